package com.dalnotec.api.persistence.relation

import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation

/**
 * Trip is always present, while the trip information and the institution may each be null.
 */
data class TripRelation(
    var trip: Trip,

    var tripInformation: TripInformation?,

    var institution: Institution?
)

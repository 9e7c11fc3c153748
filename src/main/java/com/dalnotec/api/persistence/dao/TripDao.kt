/*
 * Saves a trip together with its nested institution and request in the Trip, Institution and
 * TripInformation tables, and reads it back through TripRelation inside a transaction. Calling
 * insertTrip with clearFirst empties those tables and AmountTracking before writing. deleteTrip
 * runs the same four deletes.
 */
package com.dalnotec.api.persistence.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dalnotec.api.persistence.relation.TripRelation
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation
import com.dalnotec.core.generic.Pref

@Dao
abstract class TripDao: BaseDao<Trip> {

    // To get trip from different tables
    @Transaction
    @Query("Select * from Trip")
    abstract suspend fun getTripLocal() : TripRelation?

    // Insert One item
    @Insert
    abstract suspend fun insertTrip(trip: Trip)

    /**
     * The clears run as separate statements, not as one transaction.
     */
    open suspend fun insertTrip(trip: Trip, clearFirst: Boolean = false) {

        if(clearFirst) {
            clearTrip()
            clearInstitution()
            clearTripInformation()
            clearAmountTracking()
        }

        Log.d("AndyTag", "Insert Trip $trip")

        // With one argument Kotlin picks the abstract overload, not this method with its default,
        // so there is no recursion.
        insertTrip(trip)

        // The trip's id is copied into each child before it is inserted, which links the child
        // rows to this trip by tripId.
        trip.institution?.let {
            it.tripId = trip.id
            insertInstitution(it)
        }

        trip.requests?.let {
            it.tripId = trip.id
            // Stores the request's own id, not the trip's id, in Pref.tripId.
            Pref.tripId = it.id
            Log.d("AndyTag", "Insert Trip Information $it, Trip Id ${trip.id}")
            insertTripInformation(it)
        }
    }

    /**
     * Both child inserts use Room's default ABORT strategy, so an existing primary key makes the
     * insert throw; clearing first avoids this.
     */
    @Insert
    abstract suspend fun insertInstitution(institution: Institution)

    @Insert
    abstract suspend fun insertTripInformation(tripInformation: TripInformation)


    @Query("Select * from trip")
    abstract suspend fun getTrip() : Trip?

    @Query("Delete from trip")
    abstract suspend fun clearTrip()

    @Query("Delete from institution")
    abstract suspend fun clearInstitution()

    @Query("Delete from tripInformation")
    abstract suspend fun clearTripInformation()

    @Query("Delete from amountTracking")
    abstract suspend fun clearAmountTracking()

    open suspend fun deleteTrip(){
        clearTrip()
        clearInstitution()
        clearTripInformation()
        clearAmountTracking()
    }

}

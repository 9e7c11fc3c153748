/*
 * Holds one trip record that Moshi decodes from JSON through its generated adapter, mapping the
 * snake_case keys to these properties and falling back to the defaults for keys that are absent.
 * The record also implements Parcelable so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must agree field by field, and the nested payment,
 * service type and rating objects handle their own parcel data in between.
 */
package com.dalnotec.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class YourTripsResponse(
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "booking_id")
        var bookingId: String = "",
        @Json(name = "user_id")
        var userId: Int = 0,
        @Json(name = "s_address")
        var sAddress: String = "",
        @Json(name = "d_address")
        var dAddress: String = "",
        @Json(name = "finished_at")
        var finishedAt: String = "",
        @Json(name = "is_dispute")
        var isDispute: Int = 0,
        @Json(name = "nombre_completo")
        var completeName: String = "",
        @Json(name = "payment_mode")
        var paymentMode: String = "",
        @Json(name = "payment")
        var payment: PaymentResponse = PaymentResponse(),
        @Json(name = "service_type")
        var serviceType: ServiceType = ServiceType(),
        @Json(name="schedule_at")
        var scheduleAt:String? = "",
        @Json(name= "rating")
        var ratingResponse: RatingResponse = RatingResponse()
) : com.dalnotec.api.response.Response, Parcelable {
    /**
     * The order of writes here is the parcel format, so createFromParcel must read the same types
     * in the same sequence, or every later field shifts. scheduleAt is the only nullable value
     * here, and writeString accepts null for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bookingId)
        parcel.writeInt(userId)
        parcel.writeString(sAddress)
        parcel.writeString(dAddress)
        parcel.writeString(finishedAt)
        parcel.writeInt(isDispute)
        parcel.writeString(completeName)
        parcel.writeString(paymentMode)
        // Nested objects are written inline without a class marker, so the reader calls their
        // creators directly at the matching position.
        payment.writeToParcel(parcel,flags)
        serviceType.writeToParcel(parcel, flags)
        parcel.writeString(scheduleAt)
        ratingResponse.writeToParcel(parcel, flags)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YourTripsResponse> {
        /**
         * The reads mirror writeToParcel. Each !! throws if the parcel holds a null string there,
         * and scheduleAt alone is read without it.
         */
        override fun createFromParcel(parcel: Parcel): YourTripsResponse {
            return YourTripsResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PaymentResponse.CREATOR.createFromParcel(parcel),
                    ServiceType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcelableCreator<RatingResponse>().createFromParcel(parcel)
            )
        }
        /**
         * Returns an array of nulls that the Parcel fills when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<YourTripsResponse?> {
           return arrayOfNulls(size)
        }
    }
}

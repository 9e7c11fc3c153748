/*
 * Holds one trip-list entry that Moshi fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and createFromParcel must handle the properties in the
 * same order and with the same types, because a parcel carries values without their names.
 */
package com.dalnotec.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripList(

    @Json(name = "id")
    var id: Int = 0,

    @Json(name = "booking_id")
    var bookingId: String = "",

    @Json(name = "d_address")
    var dAddress: String = "",

    @Json(name = "dark_mode")
    var darkMode: Boolean = false,

    @Json(name = "distance")
    var distance: Double = 0.0,

    @Json(name = "nombre_completo")
    var completeName: String? = "",

    @Json(name = "first_name_client")
    var firstName: String = "",

    @Json(name = "last_name_client")
    var lastNameClient: String = "",

    @Json(name = "payment_mode")
    var paymentMode: String = "",

    @Json(name = "s_address")
    var sAddress: String = "",

    @Json(name = "s_address_detail")
    var sAddressDetail: String? = "",

    @Json(name = "schedule_at")
    var scheduleAt: String? = "",

    @Json(name = "status")
    var status: String = ""

) : Response, Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bookingId)
        parcel.writeString(dAddress)
        // darkMode travels as the int 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        parcel.writeInt(if (darkMode) 1 else 0)
        parcel.writeDouble(distance)
        parcel.writeString(completeName)
        parcel.writeString(firstName)
        parcel.writeString(lastNameClient)
        parcel.writeString(paymentMode)
        parcel.writeString(sAddress)
        parcel.writeString(sAddressDetail)
        parcel.writeString(scheduleAt)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<TripList> {
        override fun createFromParcel(parcel: Parcel): TripList {
            // Arguments are positional in constructor order, which matches the write order. The !!
            // reads are on properties written from non-null values, while completeName,
            // sAddressDetail and scheduleAt may come back null.
            return TripList(
                parcel.readInt(), // id
                parcel.readString()!!, // bookingId
                parcel.readString()!!, // dAddress
                parcel.readInt() != 0, // darkMode
                parcel.readDouble(), // distance
                parcel.readString(), // completeName
                parcel.readString()!!, // firstName
                parcel.readString()!!, // lastNameClient
                parcel.readString()!!, // paymentMode
                parcel.readString()!!, // sAddress
                parcel.readString(), // sAddressDetail
                parcel.readString(), // scheduleAt
                parcel.readString()!! // status
            )
        }

        /**
         * Returns an array of empty slots of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TripList?> = arrayOfNulls(size)
    }
}

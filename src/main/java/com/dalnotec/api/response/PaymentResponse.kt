/*
 * A payment total and trip id that arrive as JSON and can be written to an Android Parcel and read
 * back. writeToParcel and Creator must use the same field order.
 */
package com.dalnotec.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResponse(
    @Json(name = "total")
    var total: Double = 0.0,
    @Json(name = "trip_id")
    var tripId: Int = 0
): Response {
    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The order is fixed: createFromParcel reads the double first and then the int, so a
            // change here must be mirrored there.
            writeDouble(total)
            writeInt(tripId)
        }
    }

    class Creator : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResponse {
            with(parcel) {
                return PaymentResponse(
                    total = readDouble(),
                    tripId = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResponse> = Creator()
    }
}

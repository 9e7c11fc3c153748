/*
 * Holds one cancellation reason that Moshi decodes from JSON, Room stores as a row keyed by id,
 * and Android parcels through hand-written writeToParcel and Creator code.
 */
package com.dalnotec.api.response

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class CancelReasons(
    @PrimaryKey @Json(name = "id") var id: Int = 0,
    @Json(name = "type") var type: String = "" ,
    @Json(name = "reason") var reason: String  = "",
    @Json(name = "status") var status: Int = 0
) : Response, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as id, type, reason, status; createFromParcel reads them in exactly this
     * order, so changing one side alone misassigns values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(type)
            writeString(reason)
            writeInt(status)
        }
    }

    class Creator : Parcelable.Creator<CancelReasons> {
        override fun createFromParcel(parcel: Parcel): CancelReasons {
            return CancelReasons(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CancelReasons?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelReasons> = Creator()
    }
}

/*
 * Holds one service type (id, name, calculator, status) that Moshi reads from JSON, Room stores as
 * an entity keyed by id, and Android passes between components as a Parcelable.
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
data class ServiceType(@PrimaryKey @Json(name = "id") var id: Int = 0,
                       @Json(name = "name") var name: String = "",
                       @Json(name = "calculator") var calculator: String = "",
                       @Json(name = "status") var status: Int = 0
) : Response, Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them (int, string, string, int),
     * so reordering one method means reordering the other.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )



    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(calculator)
            writeInt(status)
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField val CREATOR: Parcelable.Creator<ServiceType> = object : Parcelable.Creator<ServiceType> {
            override fun createFromParcel(parcel: Parcel): ServiceType {
                return ServiceType(parcel)
            }

            override fun newArray(size: Int): Array<ServiceType?> {
                return arrayOfNulls(size)
            }
        }
    }
}

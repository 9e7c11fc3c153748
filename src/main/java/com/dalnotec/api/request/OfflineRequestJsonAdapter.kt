/*
 * Converts OfflineRequest to and from a JSON object with four string keys, all read and written
 * through one shared String adapter. While reading, each recognised key clears its own bit in a
 * mask, unknown keys are skipped, and a JSON null for a known key fails. When all four keys were
 * present the plain constructor runs. Otherwise a reflective defaults constructor, looked up once
 * and cached, receives the mask so that missing fields take their empty-string defaults. Writing
 * always emits all four keys in declaration order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineRequest>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service_status", "version_name", "device_id",
            "device_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "serviceStatus")

    @Volatile
    private var constructorRef: Constructor<OfflineRequest>? = null

    override fun fromJson(reader: JsonReader): OfflineRequest? {
        var serviceStatus: String? = null
        var versionName: String? = null
        var deviceId: String? = null
        var deviceToken: String? = null
        // Bits 0 to 3 track the four keys in options order, and a bit still set means that key was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serviceStatus = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("serviceStatus", "service_status", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    versionName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("versionName", "version_name", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                            "device_id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    deviceToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceToken", "device_token", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. Example: {"device_id":"x"} gives -1 and ~4
        // = 0xfffffffb, so the defaults path runs and the other three fields become empty strings.
        return if (mask0 == 0xfffffff0.toInt()) {
            OfflineRequest(
                    serviceStatus = serviceStatus!!,
                    versionName = versionName!!,
                    deviceId = deviceId!!,
                    deviceToken = deviceToken!!
            )
        } else {
            val localConstructorRef = constructorRef
            val constructorToUse =
                    if (localConstructorRef == null) {
                        val localConstructor = OfflineRequest::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        this.constructorRef = localConstructor
                        localConstructor
                    } else {
                        localConstructorRef
                    }
            // The argument order must match the types given to getDeclaredConstructor: four
            // strings, then the mask, then the marker.
            constructorToUse.newInstance(serviceStatus, versionName, deviceId, deviceToken, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfflineRequest?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service_status")
        stringAdapter.toJson(writer, value_.serviceStatus)
        writer.name("version_name")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("device_token")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("OfflineRequest").append(')')
        }
    }
}

/*
 * Converts between UpdateLocation objects and JSON objects with the keys lat, lng, current_rate,
 * datetime and request_id. fromJson reads the keys in any order through the options table and
 * hands each value to a delegate adapter for its type. If both optional fields were present it
 * calls the normal constructor. Otherwise it calls a cached reflective constructor, which fills in
 * the class's own defaults. toJson always writes all five keys in the same fixed order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateLocationJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLocation>() {
    /**
     * selectName returns an index into this list, and the when branches 0 to 4 in fromJson depend
     * on that order, so reordering these names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng", "current_rate",
            "datetime", "request_id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "latitude")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "currentRate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "datetime")

    /**
     * The boxed Int type lets this delegate read and write a JSON null for request_id, which the
     * primitive delegates above cannot do.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "requestId")

    /**
     * The reflective constructor is looked up on the first use of the defaults path and reused
     * after that. Volatile makes a thread see a complete reference, and threads that race here at
     * worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateLocation>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UpdateLocation").append(')') }

    override fun fromJson(reader: JsonReader): UpdateLocation? {
        var latitude: Double? = null
        var longitude: Double? = null
        var currentRate: Float? = null
        var datetime: String? = null
        var requestId: Int? = null
        // A set bit i means constructor parameter i should take its default. Only bit 3 (datetime)
        // and bit 4 (requestId) are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The required numbers reject an explicit JSON null here; a key that is
                    // missing altogether is caught after the loop by missingProperty.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "lat", reader)
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "lng", reader)
                }
                2 -> {
                    currentRate = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRate",
                            "current_rate", reader)
                }
                3 -> {
                    datetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("datetime",
                            "datetime", reader)
                    // Clear the default bit: datetime was given explicitly.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit null is accepted and still clears bit 4, so it overrides the
                    // default instead of falling back to it.
                    requestId = nullableIntAdapter.fromJson(reader)
                    // Clear the default bit: requestId was given explicitly.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional fields were read. For
        // example, a body with datetime but no request_id leaves mask at 0xfffffff7, fails this
        // test and takes the reflective path.
        if (mask == 0xffffffe7.toInt()) {
            // We are using the primary constructor
            return UpdateLocation(
                    latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
                    longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader),
                    currentRate = currentRate ?: throw Util.missingProperty("currentRate", "current_rate", reader),
                    datetime = datetime as String,
                    requestId = requestId
            )
        }
        // Reflection lookup for:
        // [kotlin.Double, kotlin.Double, kotlin.Float, kotlin.String, kotlin.Int, kotlin.Int,
        //   com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER]
        @Suppress("UNCHECKED_CAST")
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameter list matches the constructor Kotlin emits for default arguments: the
            // five properties, then the int mask, then the marker type.
            localConstructor = UpdateLocation::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The mask tells the constructor to substitute a default for each parameter whose bit is
        // still set, so the null passed for an absent datetime or requestId is not used.
        return localConstructor.newInstance(
                latitude ?: throw Util.missingProperty("latitude", "lat", reader),
                longitude ?: throw Util.missingProperty("longitude", "lng", reader),
                currentRate ?: throw Util.missingProperty("currentRate", "current_rate", reader),
                datetime,
                requestId,
                mask,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateLocation?) {
        // Only non-null values can be written; a caller who needs null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("current_rate")
        floatAdapter.toJson(writer, value_.currentRate)
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.datetime)
        writer.name("request_id")
        nullableIntAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }
}

/*
 * Converts between UpdateLocations and JSON objects with the keys mode and locations, using a
 * String delegate and a List<StoreLocation> delegate from the same Moshi instance. fromJson
 * requires mode. It uses the plain constructor when locations is present, and otherwise a cached
 * reflective constructor so that the empty-list default applies. toJson always writes both keys.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateLocationsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLocations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mode", "locations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mode")

    /**
     * The parameterized type makes Moshi resolve an adapter for StoreLocation elements rather than
     * for a raw list.
     */
    private val listOfStoreLocationAdapter: JsonAdapter<List<StoreLocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StoreLocation::class.java),
            emptySet(), "locations")

    @Volatile
    private var constructorRef: Constructor<UpdateLocations>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("UpdateLocations").append(')') }

    override fun fromJson(reader: JsonReader): UpdateLocations? {
        var mode: String? = null
        var locations: List<StoreLocation>? = null
        // Only bit 1, for locations, is ever cleared; mode has no default and is checked with
        // missingProperty instead.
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
                    mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                }
                1 -> {
                    // An explicit JSON null for locations is rejected rather than replaced by the
                    // default.
                    locations = listOfStoreLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
                            "locations", reader)
                    // Clear the default bit: locations was given explicitly.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // This is true only when locations was read, so the cast below never sees null; when the
        // key is absent, mask0 stays at -1.
        if (mask0 == 0xfffffffd.toInt()) {
            // We are using the primary constructor
            return UpdateLocations(
                    mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                    locations = locations as List<StoreLocation>
            )
        }
        // Reflection lookup for:
        // [kotlin.String, kotlin.collections.List`1<com.dalnotec.api.request.StoreLocation>, kotlin.Int,
        //   com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER]
        @Suppress("UNCHECKED_CAST")
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameters are String, then List, then the int mask and the marker, matching the
            // constructor Kotlin emits for default arguments.
            localConstructor = UpdateLocations::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Because bit 1 is still set, the constructor replaces the null locations argument with
        // emptyList().
        return localConstructor.newInstance(
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                locations,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateLocations?) {
        // Only non-null values can be written; a caller who needs null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode")
        stringAdapter.toJson(writer, value_.mode)
        writer.name("locations")
        listOfStoreLocationAdapter.toJson(writer, value_.locations)
        writer.endObject()
    }
}

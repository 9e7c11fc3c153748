/*
 * Converts between JSON objects and User values for Moshi, with reader and writer sharing one key
 * list and one set of per-type adapters. fromJson walks the object's keys, fills locals and
 * records in a bitmask which keys it saw. When all twelve were seen it calls User's primary
 * constructor; otherwise it calls User's defaults constructor through reflection, kept in
 * constructorRef after the first lookup. toJson writes all twelve keys in a fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Each key's position here is the index selectName returns and the bit cleared in mask0, so
     * reordering keys means changing the matching when branches and masks too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "first_name", "last_name", "email", "gender", "mobile", "avatar", "rating", "access_token",
        "id_users_sap", "receive_multiple", "service")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * stringAdapter serves the eight non-null String properties; only avatar uses
     * nullableStringAdapter, so it alone may read or write JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "receiveMultiple")

    private val serviceAdapter: JsonAdapter<Service> = moshi.adapter(Service::class.java,
        emptySet(), "service")

    // Cached defaults constructor, used when some properties are absent from the JSON.
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    /**
     * Unknown keys are skipped, an explicit null for any key but avatar throws, and a missing key
     * leaves User's default in place.
     */
    override fun fromJson(reader: JsonReader): User {
        // id and receiveMultiple start non-null because the defaults constructor declares them as
        // primitive int and boolean, and reflection cannot pass null into a primitive parameter.
        var id: Int? = 0
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var gender: String? = null
        var mobile: String? = null
        var avatar: String? = null
        var rating: String? = null
        var accessToken: String? = null
        var idUserSap: String? = null
        var receiveMultiple: Boolean? = false
        var service: Service? = null
        // Starts with every bit set; reading the key at index n clears bit n, so a bit still set
        // after the loop marks a property the defaults constructor must fill from User's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so unknown keys of any
                    // shape are tolerated.
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // id is index 0, so 0xfffffffe clears bit 0; if a key repeats, its bit is
                    // cleared again and the later value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "last_name", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    mobile = stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        throw Util.unexpectedNull("mobile", "mobile", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // No null check: an explicit JSON null clears bit 6 and gives a User whose
                    // avatar is null, while an absent key keeps User's default.
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    rating = stringAdapter.fromJson(reader)
                    if (rating == null) {
                        throw Util.unexpectedNull("rating", "rating", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    idUserSap = stringAdapter.fromJson(reader)
                    if (idUserSap == null) {
                        throw Util.unexpectedNull("idUserSap", "id_users_sap", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    receiveMultiple = booleanAdapter.fromJson(reader)
                    if (receiveMultiple == null) {
                        throw Util.unexpectedNull("receiveMultiple", "receive_multiple", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    service = serviceAdapter.fromJson(reader)
                    if (service == null) {
                        throw Util.unexpectedNull("service", "service", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 has bits 0 to 11 clear, meaning all twelve keys were present. Example: JSON
        // lacking only rating leaves bit 7 set, mask0 is 0xfffff080, and the reflective branch
        // runs.
        return if (mask0 == 0xfffff000.toInt()) {
            User(
                id = id!!,
                firstName = firstName!!,
                lastName = lastName!!,
                email = email!!,
                gender = gender!!,
                mobile = mobile!!,
                avatar = avatar,
                rating = rating!!,
                accessToken = accessToken!!,
                idUserSap = idUserSap!!,
                receiveMultiple = receiveMultiple!!,
                service = service!!
            )
        } else {
            // The lookup finds the constructor Kotlin emits for default arguments, whose extra int
            // takes mask0 and whose last parameter is the marker type; two threads may both look
            // it up, and either result is stored.
            @Suppress("UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
            val localConstructor: Constructor<User> = this.constructorRef ?:
                User::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Service::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow User's property order; for each set bit in mask0 the constructor
            // computes that property's default rather than using the passed value, so null for an
            // absent String causes no error.
            localConstructor.newInstance(
                id,
                firstName,
                lastName,
                email,
                gender,
                mobile,
                avatar,
                rating,
                accessToken,
                idUserSap,
                receiveMultiple,
                service,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property, avatar as JSON null when null, using the same key names as options so
     * fromJson can read back what this writes.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("rating")
        stringAdapter.toJson(writer, value_.rating)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("id_users_sap")
        stringAdapter.toJson(writer, value_.idUserSap)
        writer.name("receive_multiple")
        booleanAdapter.toJson(writer, value_.receiveMultiple)
        writer.name("service")
        serviceAdapter.toJson(writer, value_.service)
        writer.endObject()
    }
}

/*
 * Converts UpdateProfileRequest to and from a JSON object keyed first_name, last_name, email and
 * mobile. fromJson reads the keys in any order, skips names it does not know, and clears one mask
 * bit for each property it finds. With all four present it calls the constructor directly.
 * Otherwise the synthetic defaults constructor, cached in constructorRef, gives each absent
 * property its default. toJson writes all four keys in declaration order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProfileRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateProfileRequest>() {
  /**
   * Option index i matches mask bit (1 shl i) below, from first_name at bit 0 to mobile at bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "email", "mobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  @Volatile
  private var constructorRef: Constructor<UpdateProfileRequest>? = null

  /**
   * 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateProfileRequest? {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var mobile: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for any of the four keys throws instead of leaving the default in place.
          firstName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lastName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          mobile = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing four bits of -1 gives 0xfffffff0 (-16). A body with only first_name and email
    // leaves -1 & ~1 & ~4 = -6, so bits 1 and 3 stay set and lastName and mobile get the default
    // "".
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateProfileRequest(
          firstName = firstName!!,
          lastName = lastName!!,
          email = email!!,
          mobile = mobile!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UpdateProfileRequest> = this.constructorRef ?:
          UpdateProfileRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter, which is what sets the synthetic
      // constructor's signature apart from the plain one.
      localConstructor.newInstance(
          firstName,
          lastName,
          email,
          mobile,
          mask0,
          null
      )
    }
  }

  /**
   * The properties are non-null Strings, so all four keys are always written with string values.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    this.stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("mobile")
    this.stringAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}

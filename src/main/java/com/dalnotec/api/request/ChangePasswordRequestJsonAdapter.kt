/*
 * Converts ChangePasswordRequest to and from a JSON object keyed password_old, password and
 * password_confirmation. fromJson starts every field as an empty string and matches each key
 * against options by index. One shared string adapter reads each value, so an absent key keeps the
 * empty default and a repeated key keeps its last value. toJson always writes all three keys in
 * that fixed order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
  /**
   * The order here fixes the indexes 0, 1 and 2 that the when branches in fromJson rely on, so
   * reordering it would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password_old", "password",
      "password_confirmation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentPassword")

  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var currentPassword: String = ""
    var newPassword: String = ""
    var confirmedPassword: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws, naming the property and the key, instead of falling back
        // to the empty default.
        0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currentPassword", "password_old", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "password", reader)
        2 -> confirmedPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "confirmedPassword", "password_confirmation", reader)
        else -> {
          // An unknown key makes selectName return -1 without consuming the name, so both the name
          // and its value are skipped; for example {"password":"x","extra":1} gives ("", "x", "").
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangePasswordRequest(
        currentPassword = currentPassword,
        newPassword = newPassword,
        confirmedPassword = confirmedPassword
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
    if (value_ == null) {
      // Null is refused here; a caller that must write null needs the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password_old")
    stringAdapter.toJson(writer, value_.currentPassword)
    writer.name("password")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.name("password_confirmation")
    stringAdapter.toJson(writer, value_.confirmedPassword)
    writer.endObject()
  }
}

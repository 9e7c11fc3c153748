/*
 * Reads and writes a Register as a JSON object with fourteen snake_case string keys through Moshi.
 * fromJson walks the object once. It matches each key against the options table, decodes the value
 * with the one shared String adapter and clears that field's bit in a mask. After the object ends,
 * the mask picks how to build the result: the primary constructor when every key was seen,
 * otherwise a reflected defaults constructor that is cached in constructorRef after the first
 * lookup. toJson writes the same fourteen keys in the order of the options table.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Register>() {
  /**
   * Order matters here: selectName returns a key's position in this table, and fromJson's branch
   * numbers and mask bits 0x1 through 0x2000 follow the same order, so inserting a key shifts
   * every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "email",
      "mobile", "country_code", "password", "password_confirmation", "device_token", "device_id",
      "service_type", "service_model", "service_number", "device_type", "referral_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "firstName")

  @Volatile
  private var constructorRef: Constructor<Register>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Register").append(')') }

  override fun fromJson(reader: JsonReader): Register {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var mobile: String? = null
    var countryCode: String? = null
    var password: String? = null
    var passwordConfirmation: String? = null
    var deviceToken: String? = null
    var deviceId: String? = null
    var serviceType: String? = null
    var serviceModel: String? = null
    var serviceNumber: String? = null
    var deviceType: String? = null
    var referralCode: String? = null
    // Starts with every bit set, and each key read clears its own bit, so a set bit among the low
    // fourteen marks a field absent from the JSON. A repeated key clears the same bit again, and
    // its later value overwrites the earlier one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values, so extra fields in the JSON
      // do not fail the read.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of being stored, and the exception names both the
          // property and the JSON key.
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "first_name", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "last_name", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "country_code", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          passwordConfirmation = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passwordConfirmation", "password_confirmation", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
              "device_token", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          serviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceType",
              "service_type", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          serviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceModel",
              "service_model", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          serviceNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceNumber", "service_number", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
              "device_type", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
              "referral_code", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read: no defaults needed, use the primary constructor
    if (mask0 == 0xffffc000.toInt()) {
      // Reached only when all fourteen low bits were cleared, so every local was assigned and none
      // of the !! casts can fail.
      return Register(
        firstName!!,
        lastName!!,
        email!!,
        mobile!!,
        countryCode!!,
        password!!,
        passwordConfirmation!!,
        deviceToken!!,
        deviceId!!,
        serviceType!!,
        serviceModel!!,
        serviceNumber!!,
        deviceType!!,
        referralCode!!
      )
    }

    // Some fields missing: call the synthetic defaults constructor with the mask
    @Suppress("UNCHECKED_CAST")
    var constructor = this.constructorRef
    if (constructor == null) {
      // The parameter list is the fourteen Strings, then an Int mask and the marker type, the
      // shape of the Kotlin constructor used for default arguments. getDeclaredConstructor throws
      // NoSuchMethodException if Register has no constructor of that shape.
      constructor = Register::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // Absent fields are passed as null, and each set mask bit tells the defaults constructor to
    // use that parameter's declared default. For example, JSON lacking only referral_code leaves
    // mask0 as 0xffffe000, with bit 13 set, so only referralCode gets its default. The final null
    // fills the marker slot.
    return constructor.newInstance(
      firstName,
      lastName,
      email,
      mobile,
      countryCode,
      password,
      passwordConfirmation,
      deviceToken,
      deviceId,
      serviceType,
      serviceModel,
      serviceNumber,
      deviceType,
      referralCode,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Register?) {
    // A null value fails at once rather than writing JSON null, and a caller that needs nulls must
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password_confirmation")
    stringAdapter.toJson(writer, value.passwordConfirmation)
    writer.name("device_token")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("service_type")
    stringAdapter.toJson(writer, value.serviceType)
    writer.name("service_model")
    stringAdapter.toJson(writer, value.serviceModel)
    writer.name("service_number")
    stringAdapter.toJson(writer, value.serviceNumber)
    writer.name("device_type")
    stringAdapter.toJson(writer, value.deviceType)
    writer.name("referral_code")
    stringAdapter.toJson(writer, value.referralCode)
    writer.endObject()
  }
}

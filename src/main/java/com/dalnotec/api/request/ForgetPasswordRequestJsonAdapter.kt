package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps ForgetPasswordRequest to an object with keys "country_code" and "mobile"; one String
 * adapter serves both fields.
 */
class ForgetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgetPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "mobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  @Volatile
  private var constructorRef: Constructor<ForgetPasswordRequest>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ForgetPasswordRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ForgetPasswordRequest {
    var countryCode: String? = null
    var mobile: String? = null
    // Bit 0 is countryCode and bit 1 is mobile; each bit is cleared when its key is read with a
    // non-null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // countryCode was declared non-null, so fail if 'null' was parsed.
          countryCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryCode", "country_code", reader)
          // countryCode is non-null now, so clear the corresponding mask bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null fails here instead of falling back to the default "".
        1 -> {
          // mobile was declared non-null, so fail if 'null' was parsed.
          mobile = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mobile", "mobile", reader)
          // mobile is non-null now, so clear the corresponding mask bit.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared; if either key was missing, e.g. mask 0xfffffffd
    // with only country_code present, the defaults constructor runs instead.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ForgetPasswordRequest(
          countryCode = countryCode!!,
          mobile = mobile!!
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor. Use mask to find which parameters
      // are absent.
      val localConstructor: Constructor<ForgetPasswordRequest> = this.constructorRef ?:
          ForgetPasswordRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Absent fields are passed as null and the set mask bits swap in their defaults, e.g. "502"
      // for countryCode.
      return localConstructor.newInstance(
          countryCode,
          mobile,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ForgetPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are always written, in this fixed order.
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}

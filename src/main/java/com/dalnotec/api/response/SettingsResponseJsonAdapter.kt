/*
 * Converts SettingsResponse to and from JSON with the keys serviceTypes, referral, android_api_key
 * and waiting_time_minutes. fromJson accepts keys in any order, skips unknown keys, and lets any
 * field be JSON null without failing. Nested values go to Moshi adapters for a list of
 * ServiceType, for Referral and for String. The single String adapter serves both string fields.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class SettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsResponse>() {
  /**
   * The indices 0 to 3 from selectName follow this key order and map to the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceTypes", "referral",
      "android_api_key", "waiting_time_minutes")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves the element type as ServiceType
   * instead of treating it as an untyped list.
   */
  private val nullableListOfServiceTypeAdapter: JsonAdapter<List<ServiceType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceType::class.java),
      emptySet(), "serviceTypes")

  private val nullableReferralAdapter: JsonAdapter<Referral?> = moshi.adapter(Referral::class.java,
      emptySet(), "referral")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "apiKey")

  @Volatile
  private var constructorRef: Constructor<SettingsResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SettingsResponse").append(')') }

  override fun fromJson(reader: JsonReader): SettingsResponse {
    var localServiceTypes: List<ServiceType>? = null
    var localReferral: Referral? = null
    var localApiKey: String? = null
    var localWaitingTime: String? = null
    // Each key seen clears one bit, from serviceTypes at bit 0 through waiting_time_minutes at bit
    // 3. A bit still set asks the constructor for that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // serviceTypes
          localServiceTypes = nullableListOfServiceTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // referral
          localReferral = nullableReferralAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // apiKey
          localApiKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // waiting_time_minutes
          localWaitingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff0.toInt()) {
      SettingsResponse(
          serviceTypes = localServiceTypes,
          referral = localReferral,
          apiKey = localApiKey,
          waiting_time_minutes = localWaitingTime
      )
    } else {
      // Otherwise Kotlin's default-argument constructor is found once by reflection and then
      // cached. Every default is null, so an absent key ends up null, just as in the direct
      // branch.
      val localConstructor: Constructor<SettingsResponse> = this.constructorRef ?:
          SettingsResponse::class.java.getDeclaredConstructor(List::class.java, Referral::class.java,
          String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          localServiceTypes,
          localReferral,
          localApiKey,
          localWaitingTime,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. All four keys are always written, and null fields are passed to their
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: SettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceTypes")
    nullableListOfServiceTypeAdapter.toJson(writer, value_.serviceTypes)
    writer.name("referral")
    nullableReferralAdapter.toJson(writer, value_.referral)
    writer.name("android_api_key")
    nullableStringAdapter.toJson(writer, value_.apiKey)
    writer.name("waiting_time_minutes")
    nullableStringAdapter.toJson(writer, value_.waiting_time_minutes)
    writer.endObject()
  }
}

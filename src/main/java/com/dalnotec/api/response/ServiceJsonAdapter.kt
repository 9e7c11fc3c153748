/*
 * Converts Service objects to and from a seven-key JSON object with Moshi. fromJson reads keys in
 * any order, delegates to Int, String or ServiceType adapters, and clears one mask bit per key
 * seen. A complete object goes straight to the Service constructor, and an incomplete one goes
 * through a reflective default-argument constructor cached in constructorRef. toJson always writes
 * all seven keys in one fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Service>() {
  /**
   * The index selectName returns for each name picks the when branch and the mask bit, so
   * reordering this list breaks both; unlisted names give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service_id",
      "provider_id",
      "service_type_id",
      "status",
      "service_number",
      "service_model",
      "service_type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "serviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val serviceTypeAdapter: JsonAdapter<ServiceType> =
      moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

  /**
   * Looked up on the first incomplete object and reused after; concurrent first calls may each
   * store one, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<Service>? = null

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(Service)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Service").append(')') }

  override fun fromJson(reader: JsonReader): Service {
    // The three Int locals start at 0 rather than null, so their !! below cannot fail.
    var serviceId: Int? = 0
    var providerId: Int? = 0
    var serviceTypeId: Int? = 0
    var status: String? = null
    var serviceNumber: String? = null
    var serviceModel: String? = null
    var serviceType: ServiceType? = null
    // Bits 0 to 6 match options indexes and stay set while their key is unread; a duplicate key
    // overwrites its value and clears the same bit.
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
          // serviceId is non-null primitive
          serviceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
              "service_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // providerId is non-null primitive
          providerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
              "provider_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // serviceTypeId is non-null primitive
          serviceTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceTypeId",
              "service_type_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null throws for any key, while an omitted key just keeps its bit set.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          serviceNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceNumber",
              "service_number", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceModel",
              "service_model", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          serviceType = serviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceType",
              "service_type", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Holds only when the low seven bits are clear, i.e. every key was read. For example, JSON
    // with just service_id and status leaves 0xfffffff6, so the else branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      return Service(
        serviceId = serviceId!!,
        providerId = providerId!!,
        serviceTypeId = serviceTypeId!!,
        status = status!!,
        serviceNumber = serviceNumber!!,
        serviceModel = serviceModel!!,
        serviceType = serviceType!!
      )
    } else {
      // Takes the seven values plus an Int mask and a marker. By Kotlin's default-argument
      // convention, each set bit selects that parameter's default. In the example above,
      // providerId and serviceTypeId become 0, serviceNumber and serviceModel become "", and
      // serviceType becomes ServiceType().
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Service::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, ServiceType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          serviceId,
          providerId,
          serviceTypeId,
          status,
          serviceNumber,
          serviceModel,
          serviceType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Service?) {
    // A null Service throws; wrap the adapter with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service_id")
    intAdapter.toJson(writer, value_.serviceId)
    writer.name("provider_id")
    intAdapter.toJson(writer, value_.providerId)
    writer.name("service_type_id")
    intAdapter.toJson(writer, value_.serviceTypeId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("service_number")
    stringAdapter.toJson(writer, value_.serviceNumber)
    writer.name("service_model")
    stringAdapter.toJson(writer, value_.serviceModel)
    writer.name("service_type")
    serviceTypeAdapter.toJson(writer, value_.serviceType)
    writer.endObject()
  }
}

/*
 * Converts UpdateLocationResponse to and from JSON for Moshi by mapping five snake_case keys to
 * properties. fromJson reads the object once and sends each known key to a delegate adapter for
 * its type. A bit mask records which properties were seen. When every key was present, the result
 * is built with the plain constructor; otherwise it goes through the data class's default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes all five keys in a
 * fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateLocationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateLocationResponse>() {
  /**
   * The position of each name in this table is the index that selectName returns, so this order
   * fixes the branch numbers 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service_status", "penalty_config",
      "current_request", "request_status", "providers")

  /**
   * One String adapter is shared by service_status, current_request and request_status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceStatus")

  private val penaltyConfigAdapter: JsonAdapter<PenaltyConfig> =
      moshi.adapter(PenaltyConfig::class.java, emptySet(), "penaltyConfig")

  private val listOfProvidersResponseAdapter: JsonAdapter<List<ProvidersResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProvidersResponse::class.java),
      emptySet(), "providersList")

  /**
   * This field is filled on the first object that lacks a key; volatile makes the cached
   * constructor visible across threads, and a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateLocationResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateLocationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateLocationResponse {
    var serviceStatus: String? = null
    var penaltyConfig: PenaltyConfig? = null
    var currentRequest: String? = null
    var requestStatus: String? = null
    var providersList: List<ProvidersResponse>? = null
    // Each property read clears its bit; any bit left set means that property takes its default
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one, and clearing a bit
        // that is already clear changes nothing.
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default; only a key
          // that is absent gets the default.
          serviceStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceStatus",
              "service_status", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          penaltyConfig = penaltyConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("penaltyConfig",
              "penalty_config", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          currentRequest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRequest",
              "current_request", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          requestStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestStatus",
              "request_status", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          providersList = listOfProvidersResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providersList",
              "providers", reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 0 to 4 gives 0xffffffe0, so this test passes only when
    // all five keys were read and every local is non-null.
    return if (mask == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      UpdateLocationResponse(
        serviceStatus = serviceStatus!!,
        penaltyConfig = penaltyConfig!!,
        currentRequest = currentRequest!!,
        requestStatus = requestStatus!!,
        providersList = providersList!!,
      )
    } else {
      // For example, a body with only service_status and providers leaves the mask at 0xffffffee,
      // so bits 1 to 3 tell the synthetic constructor to use defaults for penaltyConfig,
      // currentRequest and requestStatus; the trailing null fills the marker parameter.
      val localConstructor: Constructor<UpdateLocationResponse> = this.constructorRef ?:
          UpdateLocationResponse::class.java.getDeclaredConstructor(String::class.java,
          PenaltyConfig::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(serviceStatus, penaltyConfig, currentRequest, requestStatus,
          providersList, mask, null)
    }
  }

  /**
   * A null value is rejected, and every property is written, empty defaults included, so the
   * output always carries all five keys.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateLocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    with(writer) {
      name("service_status")
      stringAdapter.toJson(writer, value_.serviceStatus)
      name("penalty_config")
      penaltyConfigAdapter.toJson(writer, value_.penaltyConfig)
      name("current_request")
      stringAdapter.toJson(writer, value_.currentRequest)
      name("request_status")
      stringAdapter.toJson(writer, value_.requestStatus)
      name("providers")
      listOfProvidersResponseAdapter.toJson(writer, value_.providersList)
    }
    writer.endObject()
  }
}

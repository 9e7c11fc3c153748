/*
 * Converts TripInformation objects to and from JSON objects with Moshi, mapping 34 JSON keys onto
 * TripInformation's constructor parameters. Decoding walks the object once. Each key is matched by
 * index against the options table, its value is read with one of six shared type adapters, and
 * that index's bit is cleared in one of two 32-bit masks. If every key was seen, the ordinary
 * constructor is called; otherwise a reflected constructor receives the masks so that absent
 * parameters take their declared defaults. Encoding writes all 34 keys in the same order, and the
 * only state kept between calls is the cached reflected constructor.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Component adapters are resolved once from the given Moshi at construction, and fromJson keeps
 * all its working state in locals, so one instance serves repeated calls.
 */
class TripInformationJsonAdapter(moshi: Moshi) : JsonAdapter<TripInformation>() {

  /**
   * The position of each key here is the index selectName returns, the when branch that handles it
   * and the mask bit it clears, so inserting or reordering a key shifts all three at once. Several
   * keys differ from property names, for example "nombre_completo" feeds completeName and
   * "mobile_cliente" feeds mobileClient.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "booking_id",
      "email",
      "nombre_completo",
      "user_id",
      "user_card",
      "payment_mode",
      "first_name_client",
      "last_name_client",
      "s_address",
      "s_address_detail",
      "s_latitude",
      "s_longitude",
      "d_address",
      "d_latitude",
      "d_longitude",
      "is_scheduled",
      "schedule_at",
      "assigned_at",
      "type_priority",
      "started_at",
      "finished_at",
      "nit",
      "status",
      "origin",
      "mobile_cliente",
      "time_left_to_respond",
      "is_instant_ride",
      "travel_time",
      "distance",
      "user_country_code",
      "user_mobile",
      "user_card_enabled",
      "tripId")

  /**
   * A single instance decodes and encodes all six Int properties (id, userId, timeLeftToRespond,
   * instantRide, travelTime, tripId); "id" is only the label passed to the lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used for every non-null String property; a JSON null read through it is turned into an error
   * by the callers in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bookingId")

  /**
   * Used for the seven nullable String properties, where a JSON null is stored as null and still
   * counts as read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "completeName")

  /**
   * Shared by userCard and userCardEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "userCard")

  /**
   * Shared by the four coordinates, sLatitude, sLongitude, dLatitude and dLongitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "sLatitude")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "distance")

  @Volatile
  private var constructorRef: Constructor<TripInformation>? = null

  /**
   * The capacity 37 equals the length of the resulting text
   * "GeneratedJsonAdapter(TripInformation)".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("TripInformation").append(')')
  }

  /**
   * Reads one JSON object and builds a TripInformation, throwing a JsonDataException that names
   * both the property and the JSON key when a non-null property receives null. Unknown keys are
   * skipped, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): TripInformation {
    // The starting values 0, 0.0, 0f and false are placeholders. Reflective newInstance rejects
    // null for primitive parameters, and the constructor ignores any argument whose mask bit is
    // still set.
    var id: Int? = 0
    var bookingId: String? = null
    var email: String? = null
    var completeName: String? = null
    var userId: Int? = 0
    var userCard: Boolean? = false
    var paymentMode: String? = null
    var firstNameClient: String? = null
    var lastNameClient: String? = null
    var sAddress: String? = null
    var sAddressDetail: String? = null
    var sLatitude: Double? = 0.0
    var sLongitude: Double? = 0.0
    var dAddress: String? = null
    var dLatitude: Double? = 0.0
    var dLongitude: Double? = 0.0
    var scheduledIs: String? = null
    var scheduleAt: String? = null
    var assignedAt: String? = null
    var typePriority: String? = null
    var startedAt: String? = null
    var finishedAt: String? = null
    var nit: String? = null
    var status: String? = null
    var origin: String? = null
    var mobileClient: String? = null
    var timeLeftToRespond: Int? = 0
    var instantRide: Int? = 0
    var travelTime: Int? = 0
    var distance: Float? = 0f
    var countryCode: String? = null
    var mobile: String? = null
    var userCardEnabled: Boolean? = false
    var tripId: Int? = 0
    // A cleared bit marks a parameter that was read; set bits fall back to the constructor defaults.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index from options, or -1 when the name is not one of the 34 keys.
      when (reader.selectName(options)) {
        0 -> {
          // For example, reading "id" clears bit 0, so mask0 goes from -1 (0xffffffff) to
          // 0xfffffffe.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          bookingId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bookingId", "booking_id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "email", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // No null check here, so JSON null becomes null and the property is still marked as
          // supplied.
          completeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          userId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userId", "user_id", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          userCard = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userCard", "user_card", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          paymentMode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMode", "payment_mode", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          firstNameClient = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("firstNameClient", "first_name_client", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          lastNameClient = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lastNameClient", "last_name_client", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          sAddress = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sAddress", "s_address", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          sAddressDetail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          sLatitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sLatitude", "s_latitude", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          sLongitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sLongitude", "s_longitude", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          dAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          dLatitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dLatitude", "d_latitude", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          dLongitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dLongitude", "d_longitude", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          scheduledIs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          scheduleAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          assignedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("assignedAt", "assigned_at", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          // The property label in the error is type_priority, matching the constructor parameter
          // name.
          typePriority = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type_priority", "type_priority", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          startedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          finishedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          nit = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nit", "nit", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          origin = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("origin", "origin", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          mobileClient = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mobileClient", "mobile_cliente", reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          timeLeftToRespond = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timeLeftToRespond", "time_left_to_respond", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          instantRide = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instantRide", "is_instant_ride", reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          travelTime = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("travelTime", "travel_time", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          distance = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("distance", "distance", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          countryCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryCode", "user_country_code", reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          mobile = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mobile", "user_mobile", reader)
          // 1 shl 31 is Int.MIN_VALUE, and its inverse 0x7fffffff clears the sign bit, so once all
          // 32 keys are read mask0 becomes exactly 0.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          userCardEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userCardEnabled", "user_card_enabled", reader)
          // Index 32 maps to bit 0 of mask1, so -1 becomes 0xfffffffe; reading tripId as well
          // clears bit 1, which gives 0xfffffffc.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          tripId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tripId", "tripId", reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        -1 -> {
          // Both the name and its whole value, nested objects included, are consumed so the loop
          // stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; trailing keys have already been handled by the loop.
    reader.endObject()
    // Every key was present only when all 32 bits of mask0 are clear and mask1 has cleared exactly
    // its two low bits. A single missing key, for example "email", leaves mask0 at 0x00000004 and
    // sends control to the reflective path below.
    if (mask0 == 0 && mask1 == 0xfffffffc.toInt()) {
      // The casts cannot fail here, because each non-null variable is assigned only through a read
      // that throws on null, and every bit being clear means each was assigned.
      return TripInformation(
          id = id as Int,
          bookingId = bookingId as String,
          email = email as String,
          completeName = completeName,
          userId = userId as Int,
          userCard = userCard as Boolean,
          paymentMode = paymentMode as String,
          firstNameClient = firstNameClient as String,
          lastNameClient = lastNameClient as String,
          sAddress = sAddress as String,
          sAddressDetail = sAddressDetail,
          sLatitude = sLatitude as Double,
          sLongitude = sLongitude as Double,
          dAddress = dAddress,
          dLatitude = dLatitude as Double,
          dLongitude = dLongitude as Double,
          scheduledIs = scheduledIs,
          scheduleAt = scheduleAt,
          assignedAt = assignedAt as String,
          type_priority = typePriority as String,
          startedAt = startedAt,
          finishedAt = finishedAt,
          nit = nit as String,
          status = status as String,
          origin = origin as String,
          mobileClient = mobileClient as String,
          timeLeftToRespond = timeLeftToRespond as Int,
          instantRide = instantRide as Int,
          travelTime = travelTime as Int,
          distance = distance as Float,
          countryCode = countryCode as String,
          mobile = mobile as String,
          userCardEnabled = userCardEnabled as Boolean,
          tripId = tripId as Int)
    }
    // Looks up the constructor taking the 34 parameter types in declaration order, then two Int
    // masks, then the marker type, and caches it in constructorRef. The primitive types must match
    // the property types exactly, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<TripInformation> = this.constructorRef
        ?: TripInformation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The two masks follow the 34 values, so the constructor substitutes defaults wherever a bit
    // is set. The final null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        bookingId,
        email,
        completeName,
        userId,
        userCard,
        paymentMode,
        firstNameClient,
        lastNameClient,
        sAddress,
        sAddressDetail,
        sLatitude,
        sLongitude,
        dAddress,
        dLatitude,
        dLongitude,
        scheduledIs,
        scheduleAt,
        assignedAt,
        typePriority,
        startedAt,
        finishedAt,
        nit,
        status,
        origin,
        mobileClient,
        timeLeftToRespond,
        instantRide,
        travelTime,
        distance,
        countryCode,
        mobile,
        userCardEnabled,
        tripId,
        mask0,
        mask1,
        null)
  }

  /**
   * Writes every property unconditionally in options order, so output keys match what fromJson
   * accepts.
   */
  override fun toJson(writer: JsonWriter, value_: TripInformation?) {
    // A null TripInformation is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("booking_id")
    stringAdapter.toJson(writer, value_.bookingId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("nombre_completo")
    // Whether a null completeName appears as null or is left out depends on the writer's
    // serializeNulls setting; the same holds for the other nullable fields.
    nullableStringAdapter.toJson(writer, value_.completeName)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("user_card")
    booleanAdapter.toJson(writer, value_.userCard)
    writer.name("payment_mode")
    stringAdapter.toJson(writer, value_.paymentMode)
    writer.name("first_name_client")
    stringAdapter.toJson(writer, value_.firstNameClient)
    writer.name("last_name_client")
    stringAdapter.toJson(writer, value_.lastNameClient)
    writer.name("s_address")
    stringAdapter.toJson(writer, value_.sAddress)
    writer.name("s_address_detail")
    nullableStringAdapter.toJson(writer, value_.sAddressDetail)
    writer.name("s_latitude")
    doubleAdapter.toJson(writer, value_.sLatitude)
    writer.name("s_longitude")
    doubleAdapter.toJson(writer, value_.sLongitude)
    writer.name("d_address")
    nullableStringAdapter.toJson(writer, value_.dAddress)
    writer.name("d_latitude")
    doubleAdapter.toJson(writer, value_.dLatitude)
    writer.name("d_longitude")
    doubleAdapter.toJson(writer, value_.dLongitude)
    writer.name("is_scheduled")
    nullableStringAdapter.toJson(writer, value_.scheduledIs)
    writer.name("schedule_at")
    nullableStringAdapter.toJson(writer, value_.scheduleAt)
    writer.name("assigned_at")
    stringAdapter.toJson(writer, value_.assignedAt)
    writer.name("type_priority")
    // The property is read by its declared name type_priority, while fromJson stores it through
    // the local typePriority.
    stringAdapter.toJson(writer, value_.type_priority)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("finished_at")
    nullableStringAdapter.toJson(writer, value_.finishedAt)
    writer.name("nit")
    stringAdapter.toJson(writer, value_.nit)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("mobile_cliente")
    stringAdapter.toJson(writer, value_.mobileClient)
    writer.name("time_left_to_respond")
    intAdapter.toJson(writer, value_.timeLeftToRespond)
    writer.name("is_instant_ride")
    intAdapter.toJson(writer, value_.instantRide)
    writer.name("travel_time")
    intAdapter.toJson(writer, value_.travelTime)
    writer.name("distance")
    floatAdapter.toJson(writer, value_.distance)
    writer.name("user_country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("user_mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("user_card_enabled")
    booleanAdapter.toJson(writer, value_.userCardEnabled)
    writer.name("tripId")
    intAdapter.toJson(writer, value_.tripId)
    // Closes the object opened by beginObject; the two calls must stay paired or the writer
    // reports a nesting error.
    writer.endObject()
  }
}

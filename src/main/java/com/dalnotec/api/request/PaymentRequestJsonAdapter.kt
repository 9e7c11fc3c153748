/*
 * Converts PaymentRequest objects to and from JSON objects with the keys status, _method, nit,
 * email and invoice_name, each holding a string. fromJson reads the object once and matches keys
 * through the options table. For each field that arrives, it clears one bit in a mask, and an
 * explicit JSON null for any key throws. When the object ends, the mask chooses between the
 * primary constructor and a defaults constructor found by reflection, which is looked up once and
 * cached. toJson writes all five keys in a fixed order and refuses a null value.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentRequest>() {

    /**
     * The order here is what selectName returns in fromJson: status is index 0 and invoice_name is
     * index 4. Each index i clears bit 1 shl i of the mask.
     */
    private val options = JsonReader.Options.of(
            "status", "_method", "nit", "email", "invoice_name")

    /**
     * One String adapter serves all five properties.
     */
    private val stringAdapter = moshi.adapter<String>(
            String::class.java, emptySet(), "status")

    /**
     * Caches the constructor found by reflection. It is volatile so other threads see it once it
     * is set, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentRequest>? = null

    override fun fromJson(reader: JsonReader): PaymentRequest {
        var status: String? = null
        var method: String? = null
        var nit: String? = null
        var email: String? = null
        var invoiceName: String? = null
        // All bits start set, and reading the key at options index i clears bit i. A bit that is
        // still set therefore marks a property that was absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and its bit is
            // already clear.
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    method = stringAdapter.fromJson(reader)
                    if (method == null) {
                        throw Util.unexpectedNull("method", "_method", reader)
                    }
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    nit = stringAdapter.fromJson(reader)
                    if (nit == null) {
                        throw Util.unexpectedNull("nit", "nit", reader)
                    }
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    mask0 = mask0 and (8).inv()
                }
                4 -> {
                    invoiceName = stringAdapter.fromJson(reader)
                    if (invoiceName == null) {
                        throw Util.unexpectedNull("invoiceName", "invoice_name", reader)
                    }
                    mask0 = mask0 and (0x10).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, so all five keys were seen and the casts cannot
        // fail. For example, if only status, nit and email are present, bits 1 and 4 stay set and
        // the mask is -14, which takes the else branch.
        if (mask0 == -32) {
            return PaymentRequest(status as String, method as String, nit as String, email as String,
                    invoiceName as String)
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor: Constructor<PaymentRequest> = this.constructorRef ?:
            PaymentRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The Kotlin synthetic constructor takes the mask after the five values, then a null
            // marker. Each set bit makes it use the declared default for that parameter instead of
            // the null passed here.
            return localConstructor.newInstance(status, method, nit, email, invoiceName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentRequest?) {
        // A null value is refused rather than written as JSON null. Callers that need nulls must
        // wrap the adapter in nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("_method")
        stringAdapter.toJson(writer, value.method)
        writer.name("nit")
        stringAdapter.toJson(writer, value.nit)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("invoice_name")
        stringAdapter.toJson(writer, value.invoiceName)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentRequest)"
    }
}

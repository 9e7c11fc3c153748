/*
 * Builds Retrofit HttpExceptions around JSON and non-JSON error bodies and checks the ErrorData
 * that ErrorInformation.getInformation returns.
 */
package com.dalnotec.core.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** The error bodies the backend sends, read the way every screen reads them. */
@RunWith(RobolectricTestRunner::class)
class ErrorInformationTest {

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    /**
     * The message field wins over error, and its code is kept (7). With only error, the error text
     * is used and the code is 0. With only code, the message is empty and the code is 401. With
     * neither, a fixed default message and code 0 come back.
     */
    @Test
    fun readsMessageErrorAndCodeFromTheBody() {
        assertEquals(ErrorData("El correo ya existe", 7),
            ErrorInformation.getInformation(httpError(422, """{"message":"El correo ya existe","error":"x","code":7}""")))
        assertEquals(ErrorData("Sin saldo", 0),
            ErrorInformation.getInformation(httpError(403, """{"error":"Sin saldo","code":3}""")))
        assertEquals(ErrorData("", 401),
            ErrorInformation.getInformation(httpError(401, """{"code":401}""")))
        assertEquals(ErrorData("Ha ocurrido un error", 0),
            ErrorInformation.getInformation(httpError(500, """{"status":false}""")))
    }

    @Test
    fun aBodyThatIsNotJsonOrAnErrorThatIsNotHttpGivesNoDetails() {
        // A non-HTTP error has an empty message, while an HTML body still yields some message and
        // code 0.
        assertEquals("", ErrorInformation.getInformation(IllegalStateException("boom")).message)
        val unreadable = ErrorInformation.getInformation(httpError(502, "<html>Bad gateway</html>"))
        assertEquals(0, unreadable.code)
        assertEquals(true, unreadable.message.isNotEmpty())
    }
}

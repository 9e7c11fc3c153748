/*
 * A server on a free local port records each request as "method URI body". It answers the bare
 * text "true" to any path ending in update_payment_method, and a JSON envelope with two earnings
 * rows to every other path. The goupiloto.backend setting is pointed at that port before the
 * RetrofitFactory is built, so both the API and the back-office services reach the same server.
 * After each test the server stops and the setting is cleared.
 */
package com.dalnotec.goupiloto.base.data

import com.dalnotec.api.factory.RetrofitFactory
import com.dalnotec.api.model.calcularGananciaTotal
import com.dalnotec.api.request.UpdatePaymentMethod
import com.dalnotec.core.generic.BaseApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's Retrofit setup (its Application is a BaseApplication) against a server on this machine
 * named by the goupiloto.backend setting: the raw "true" of the payment-method change (J22) and
 * the earnings query (J29).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {

    private val seen = mutableListOf<String>()
    /**
     * Port 0 lets the system choose a free port, which is read back later through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // trim drops the trailing space left when the body is empty, as it is for the GET
            // below.
            seen += "${exchange.requestMethod} ${exchange.requestURI} $body".trim()
            val answer = if (exchange.requestURI.path.endsWith("update_payment_method")) "true"
            else """{"message":"ok","success":true,"data":[""" +
                """{"balance":"3","comision":"1","descripcion":"v","gananciapiloto":"10.5","montoviaje":"20","piloto":"p","porcganancia":80,"rideid":"7","tipopago":"Efectivo","fecha":"2024-05-01","saldoa":null,"saldof":null},""" +
                """{"balance":"1","comision":"1","descripcion":"v","gananciapiloto":"4.5","montoviaje":"9","piloto":"p","porcganancia":80,"rideid":"8","tipopago":"Tarjeta","fecha":"2024-05-02","saldoa":"5","saldof":"6"}]}"""
            // A length of 0 sends the response chunked, so any answer size works without computing
            // it first.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(answer.toByteArray()) }
        }
        start()
    }

    private val remote = run {
        // This initializer runs after the server's, so the port exists here, and the setting is in
        // place before the factory is created.
        System.setProperty("goupiloto.backend", "http://127.0.0.1:${server.address.port}/")
        val factory = RetrofitFactory(RuntimeEnvironment.getApplication() as BaseApplication)
        RemoteDataSource(factory.getApi(), factory.getBackOffice())
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("goupiloto.backend")
    }

    @Test
    fun thePaymentMethodChangeAnswersWithTheRawBody() = runBlocking {
        // The answer is plain "true", not JSON, and comes back unchanged as a string.
        assertEquals("true", remote.updatePaymentMethod(UpdatePaymentMethod(41, "CORPORATE")))
        // single() fails unless exactly one request reached the server.
        assertEquals("""POST /api/provider/update_payment_method {"id":41,"status":"CORPORATE"}""", seen.single())
    }

    @Test
    fun earningsAreAskedOfTheSameBackendAndAddUp() = runBlocking {
        val earnings = remote.getEarnings("SAP7", "2024-05-01", "2024-05-31")
        assertEquals("GET /bosapg/index.php/Products/vale/?&codigosap=SAP7&fechaini=2024-05-01&fechafin=2024-05-31", seen.single())
        // The two gananciapiloto values, 10.5 and 4.5, add up to 15.0, which comes back as text.
        assertEquals("15.0", earnings.data.calcularGananciaTotal())
    }
}

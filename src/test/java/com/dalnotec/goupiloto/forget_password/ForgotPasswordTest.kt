/*
 * Covers the forgot-password journey from the log-in screen: sending the SMS code, the limits on
 * those sends, and resetting the password with the code. The setup method delivers a push token,
 * launches the app, goes from welcome to log-in, and taps the "forgot password" text. That text is
 * found by a search of the view tree because the method looks it up by its text rather than by an
 * id. The sendCodeTo helper moves to the code-validation screen and returns the OTP from that
 * screen's navigation arguments, and enterCode later types it back into the boxes. Send limits are
 * set up by writing SendCodeTimer rows directly through the Repository from Koin.
 */
package com.dalnotec.goupiloto.forget_password

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.dalnotec.api.model.SendCodeTimer
import com.dalnotec.api.request.Login
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.navigation.INavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J5 (send the SMS code) and J6 (reset the password with it), from the log-in screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val host = AppHost()
    private val repository get() = GlobalContext.get().get<Repository>()

    @After
    fun tearDown() = host.stop()

    @Before
    fun openForgotPassword() {
        host.deliverPushToken()
        host.launch()
        host.waitFor(R.id.welcomeFragment)
        host.activity.findViewById<Button>(R.id.sign_in).performClick()
        host.waitFor(R.id.login_fragment)
        viewWithText(host.activity.window.decorView, host.activity.getString(R.string.i_forgot_my_password))!!.performClick()
        host.waitFor(R.id.forget_password_fragment)
    }

    /**
     * Depth-first search of the view tree. It returns the first TextView whose text equals the
     * given string exactly, or null, and a null makes the !! in the setup method fail the test.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    private fun type(id: Int, text: String) = host.activity.findViewById<EditText>(id).setText(text)

    /** Taps continue and returns the text of the alert it shows (then dismissed). */
    private fun submitForAlert(): String {
        // host.click and host.alertMessage are used as a pair: the click raises the alert and
        // alertMessage reads its message.
        host.click(R.id.next)
        return host.alertMessage()
    }

    private fun sendCodeTo(phone: String): String {
        type(R.id.phone_input_et, phone)
        host.activity.findViewById<Button>(R.id.next).performClick()
        host.waitFor(R.id.validate_code_fragment)
        // the code the SMS carries
        return host.activity.findNavController(R.id.main_nav_host).currentBackStackEntry!!.arguments!!
            .getString(INavigator.ARG_VALIDATION_CODE_OTP)!!
    }

    @Test
    fun aDriverAsksForTheCodeAndTheSendIsCounted() {
        sendCodeTo("55501234")
        // Reads the timer row for id 1. The !! fails the test if sending the code recorded no row.
        val timer = runBlocking { repository.getSendCodeTimer(1) }!!
        assertEquals(1, timer.totalSendOtpAttempts)
    }

    @Test
    fun thePhoneIsCheckedAndSendsAreLimitedToOneAMinuteAndThreeADay() {
        val resources = host.activity.resources
        // With the phone field still empty, the first check that fires is validmobile.
        assertEquals(resources.getString(R.string.validmobile), submitForAlert())
        type(R.id.phone_input_et, "5550123")
        // Seven digits passes the empty check but fails the length check.
        assertEquals(resources.getString(R.string.invalid_phone_number_length), submitForAlert())
        type(R.id.phone_input_et, "55500000")
        // An unknown number still counts as a send. The next submit of the same number is refused
        // by the one-minute rule, and that alert reports 2 of 3 attempts left.
        assertEquals("No hay un piloto registrado con ese número", submitForAlert())
        assertEquals(
            "Debe esperar al menos un minuto para volver a enviar el SMS de validación. Por las próximas 24hs dispone de 2 intentos",
            submitForAlert()
        )
        val now = System.currentTimeMillis()
        val minute = 60_000L
        // The second and fourth arguments are times 2 and 60 minutes back, and the third is 3.
        // With 60 minutes of the 24-hour window gone, the expected alert asks for 23 hours.
        runBlocking { repository.updateSendCodeTimer(SendCodeTimer(1, now - 2 * minute, 3, now - 60 * minute)) }
        assertEquals("Debe esperar 23hs para volver a enviar el SMS de validación.", submitForAlert())
        // in the 24th hour after the first send the count starts again
        runBlocking { repository.updateSendCodeTimer(SendCodeTimer(1, now - 2 * minute, 3, now - (24 * 60 + 30) * minute)) }
        // Once the window has passed, the send is no longer blocked and reaches the number lookup
        // again. The lookup fails again, and the attempt count restarts at 1.
        assertEquals("No hay un piloto registrado con ese número", submitForAlert())
        assertEquals(1, runBlocking { repository.getSendCodeTimer(1) }!!.totalSendOtpAttempts)
    }

    /**
     * Fills the five code boxes one character each. A shorter code leaves the remaining boxes
     * empty.
     */
    private fun enterCode(code: String) =
        listOf(R.id.code_1, R.id.code_2, R.id.code_3, R.id.code_4, R.id.code_5).forEachIndexed { i, id ->
            type(id, code.getOrNull(i)?.toString() ?: "")
        }

    @Test
    fun theDriverResetsThePasswordWithTheCodeAndLogsInWithIt() {
        val code = sendCodeTo("55501234")
        type(R.id.password_input_et, "nueva456")
        type(R.id.password_input_repeat_et, "nueva456")
        enterCode(code)
        host.activity.findViewById<Button>(R.id.next).performClick()
        host.waitFor(R.id.login_fragment)
        assertEquals("Contraseña restablecida; ya puede iniciar sesión", ShadowToast.getTextOfLatestToast())
        // Logging in through the Repository with the new password must return user id 1, which
        // shows the backend stored the password.
        val user = runBlocking { repository.login(Login(email = "carlos.mendez@correo.gt", password = "nueva456")) }
        assertEquals(1, user.id)
    }

    @Test
    fun theNewPasswordAndTheCodeAreCheckedBeforeTheBackendAndItsRefusalIsShown() {
        val code = sendCodeTo("55501234")
        val resources = host.activity.resources
        assertEquals(resources.getString(R.string.invalid_new_password), submitForAlert())
        type(R.id.password_input_et, "nueva456")
        assertEquals(resources.getString(R.string.invalid_new_password), submitForAlert())
        type(R.id.password_input_repeat_et, "nueva457")
        assertEquals(resources.getString(R.string.password_should_be_same), submitForAlert())
        type(R.id.password_input_repeat_et, "nueva456")
        assertEquals(resources.getString(R.string.enter_otp), submitForAlert())
        // Four digits leave the fifth box blank, which gives the same enter_otp alert as no code
        // at all.
        enterCode(code.take(4))
        assertEquals(resources.getString(R.string.enter_otp), submitForAlert())
        // Adds 1 to the last digit modulo 10 (for example a code ending in 9 ends in 0 instead).
        // The code keeps five digits, so it passes the local check and is refused by the backend.
        enterCode(code.take(4) + ((code.last() - '0' + 1) % 10))
        assertEquals("El código ingresado no es válido", submitForAlert())
        enterCode(code)
        // A five-character password that matches its repeat passes the local checks. The code is
        // correct by now, so only the backend's six-character rule rejects it.
        type(R.id.password_input_et, "corta")
        type(R.id.password_input_repeat_et, "corta")
        assertEquals("La contraseña debe tener al menos 6 caracteres", submitForAlert())
        // After all the refusals the app stays on the validation screen.
        assertEquals(R.id.validate_code_fragment, host.currentScreen())
    }
}

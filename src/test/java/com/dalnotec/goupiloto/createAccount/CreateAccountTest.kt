/*
 * Tests sign-up from Welcome. The @Before step delivers a push token, launches the app, taps sign
 * up and waits until the service-type spinner has entries. Plain setText fills a field without its
 * backend check. typeAndLeave fires the field's focus listener, which runs the e-mail or phone
 * check and may show an alert. latestAlert reads the newest dialog, accepts or dismisses it, then
 * resets the shadow, so each call sees one alert only. The tests cover the order of the checks, a
 * full registration, and a taken e-mail or phone being cleared.
 */
package com.dalnotec.goupiloto.createAccount

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dalnotec.api.request.VerifyEmail
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

/** J4: create an account, from Welcome. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Before
    fun openCreateAccount() {
        host.deliverPushToken()
        host.launch()
        host.waitFor(R.id.welcomeFragment)
        host.activity.findViewById<Button>(R.id.sign_up).performClick()
        host.waitFor(R.id.create_account_fragment)
        // fillAll selects position 1, so the spinner must have entries before any test runs.
        host.waitUntil("the service types") { spinner().adapter?.count ?: 0 > 0 }
    }

    private fun spinner() = host.activity.findViewById<Spinner>(R.id.spinnerServiceType)
    private fun field(id: Int) = host.activity.findViewById<EditText>(id)

    /** Types into a field and leaves it, as the driver moving to the next field does. */
    private fun typeAndLeave(id: Int, text: String) {
        val view = field(id)
        view.setText(text)
        // Calls the focus listener with hasFocus false, as leaving the field would; the ?. skips
        // the call when no listener is set.
        view.onFocusChangeListener?.onFocusChange(view, false)
        // The sleep and idle give the check's answer time to arrive and its alert time to be
        // posted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps continue and returns the text of the alert it shows (then dismissed). */
    private fun submitForAlert(): String {
        host.click(R.id.next)
        return latestAlert()
    }

    /** The text of the alert shown, which is then accepted ([accept]) or dismissed. */
    private fun latestAlert(accept: Boolean = false): String {
        // Holds until some dialog exists, so callers use it only where an alert is expected.
        host.waitUntil("an alert") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(android.R.id.message).text.toString().also {
            // button1 is the dialog's positive button. Accepting runs the screen's handler, which
            // clears the field in the taken-value tests; dismissing does not.
            if (accept) dialog.findViewById<Button>(android.R.id.button1).performClick() else dialog.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
            // Resetting clears the latest dialog, so the next wait needs a new one to appear.
            ShadowDialog.reset()
        }
    }

    private fun fillAll(email: String, phone: String) {
        // E-mail and phone go through typeAndLeave so their backend checks run; the other fields
        // are set directly.
        typeAndLeave(R.id.txtEmail, email)
        field(R.id.txtFirstName).setText("Pedro")
        field(R.id.txtLastName).setText("Ajú")
        // Position 1 needs the adapter filled, which openCreateAccount waits for.
        spinner().setSelection(1)
        field(R.id.txtVehicleModel).setText("Nissan Sentra 2020")
        field(R.id.txtVehicleNumber).setText("P-555XYZ")
        typeAndLeave(R.id.phoneNumber, phone)
        field(R.id.txtPassword).setText("secreta1")
        field(R.id.txtConfirmPassword).setText("secreta1")
        // Ticking the terms box passes the last local check.
        host.activity.findViewById<CheckBox>(R.id.chkTerms).isChecked = true
    }

    @Test
    fun aNewDriverRegistersWithTheServiceTypesTheBackendOffers() {
        val spinner = spinner()
        // The first three service types, in the order the spinner lists them.
        assertEquals(listOf("Blanco", "Amarillo", "Ejecutivo"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }.take(3))
        fillAll("pedro.aju@correo.gt", "55509876")
        host.activity.findViewById<Button>(R.id.next).performClick()
        host.waitFor(R.id.welcomeFragment)
        assertEquals("Registro exitoso. Su cuenta será revisada por operaciones.", ShadowToast.getTextOfLatestToast())
        // the backend now holds the account: its e-mail is taken
        val repository = GlobalContext.get().get<Repository>()
        // Checking the just-registered e-mail throws an HttpException, which shows the backend
        // holds the account.
        assertThrows(HttpException::class.java) { runBlocking { repository.verifyEmail(VerifyEmail("pedro.aju@correo.gt")) } }
    }

    @Test
    fun theFormIsCheckedInOrderBeforeAnythingIsSent() {
        val resources = host.activity.resources
        // Each expect taps continue and compares the alert with one string resource. Fields are
        // fixed one at a time, so the alerts give the order of the checks.
        fun expect(message: Int) = assertEquals(resources.getString(message), submitForAlert())
        expect(R.string.email_is_empty)
        field(R.id.txtEmail).setText("pedro.aju@correo.gt")
        expect(R.string.invalid_first_name)
        field(R.id.txtFirstName).setText("Pedro")
        expect(R.string.invalid_last_name)
        field(R.id.txtLastName).setText("Ajú")
        expect(R.string.invalid_car_model)
        field(R.id.txtVehicleModel).setText("Nissan Sentra 2020")
        expect(R.string.invalid_car_number)
        field(R.id.txtVehicleNumber).setText("P-555XYZ")
        expect(R.string.invalid_phone_number)
        // The padded seven-digit number gets past the first phone check and fails the length one.
        field(R.id.phoneNumber).setText(" 5550987 ")
        expect(R.string.invalid_phone_number_length)
        field(R.id.phoneNumber).setText("55509876")
        // An empty password gives this alert.
        expect(R.string.invalid_old_password)
        // A five-letter password fails the length check.
        field(R.id.txtPassword).setText("clave")
        expect(R.string.invalid_password_length)
        field(R.id.txtPassword).setText("secreta1")
        expect(R.string.invalid_confirm_password)
        field(R.id.txtConfirmPassword).setText("secreta2")
        expect(R.string.password_should_be_same)
        field(R.id.txtConfirmPassword).setText("secreta1")
        expect(R.string.please_accept_terms_conditions)
        host.activity.findViewById<CheckBox>(R.id.chkTerms).isChecked = true
        // neither field has been checked with the backend yet (it is checked when the field is left)
        expect(R.string.email_already_exist)
        typeAndLeave(R.id.txtEmail, "pedro.aju@correo.gt")
        expect(R.string.phone_number_already_exists)
        // No alert let the form through, so the screen stays.
        assertEquals(R.id.create_account_fragment, host.currentScreen())
    }

    @Test
    fun aTakenEmailOrPhoneIsRefusedWhenItsFieldIsLeftAndCleared() {
        val resources = host.activity.resources
        typeAndLeave(R.id.txtEmail, "ana.lopez@correo.gt")
        // Accepting the taken-e-mail alert empties the field.
        assertEquals(resources.getString(R.string.email_already_exist), latestAlert(accept = true))
        assertEquals("", field(R.id.txtEmail).text.toString())
        typeAndLeave(R.id.phoneNumber, "55501234")
        assertEquals(resources.getString(R.string.phone_number_already_exists), latestAlert(accept = true))
        assertEquals("", field(R.id.phoneNumber).text.toString())
    }

    @Test
    fun anEmailChangedToATakenOneIsRefusedAsTheEmailWhenTheDriverMovesOnToThePhone() {
        val resources = host.activity.resources
        fillAll("pedro.aju@correo.gt", "55509876")
        // Moving focus from e-mail to phone fires the e-mail's focus-lost check on the changed
        // value.
        field(R.id.txtEmail).requestFocus()
        field(R.id.txtEmail).setText("ana.lopez@correo.gt")
        field(R.id.phoneNumber).requestFocus()
        assertEquals(resources.getString(R.string.email_already_exist), latestAlert(accept = true))
        assertEquals("", field(R.id.txtEmail).text.toString())
        // Only the e-mail is cleared; the phone keeps its value.
        assertEquals("55509876", field(R.id.phoneNumber).text.toString())
        // Submitting now stops at the first check, the empty e-mail.
        assertEquals(resources.getString(R.string.email_is_empty), submitForAlert())
    }
}

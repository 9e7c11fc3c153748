/*
 * Hides the soft keyboard for an EditText through the system input method service, and clears the
 * field's focus unless told not to.
 */
package com.dalnotec.goupiloto.base.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.hideKeyboard(clearFocus: Boolean = true) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    if(clearFocus) {
        this.clearFocus()
    }
}

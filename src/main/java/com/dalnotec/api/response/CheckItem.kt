/*
 * Wraps a Response with an observable checked flag; toggle inverts it so bound views see each
 * change.
 */
package com.dalnotec.api.response

import androidx.databinding.ObservableBoolean

class CheckItem<T : Response>(val data: T, isChecked: Boolean) {

    val isChecked: ObservableBoolean = ObservableBoolean(isChecked)

    fun toggle() {
        isChecked.set(!isChecked.get())
    }

    override fun toString(): String = "CheckItem(data=$data, isChecked=${isChecked.get()})"
}

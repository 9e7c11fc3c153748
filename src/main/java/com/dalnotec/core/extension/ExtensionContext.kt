/*
 * Small Context and Fragment helpers: a short toast, and a check of whether a single permission is
 * granted.
 */
package com.dalnotec.core.extension

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.toast(message: String) {
    requireContext().toast(message)
}

/**
 * True when this one runtime permission is already granted.
 */
fun Context.checkSinglePermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

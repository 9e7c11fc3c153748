/*
 * Mutable error message and code, filled in by ErrorInformation.
 */
package com.dalnotec.core.util

data class ErrorData(
    var message: String = "",
    var code: Int = 0
)

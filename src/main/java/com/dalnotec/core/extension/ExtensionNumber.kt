package com.dalnotec.core.extension

import kotlin.math.roundToLong

/**
 * Rounds an amount to two decimals, halves up: 12.345 gives 12.35.
 */
fun Double.toRound(): Double = (this * 100).roundToLong() / 100.0

/**
 * The Float form of toRound: two decimals, halves up.
 */
fun Float.decimalValue(): Float = ((this * 100).toDouble().roundToLong() / 100.0).toFloat()

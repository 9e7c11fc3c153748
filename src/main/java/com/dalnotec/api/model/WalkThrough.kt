/*
 * Mutable data holder for a title, a description and an Int drawable; every field has a default.
 */
package com.dalnotec.api.model

data class WalkThrough(var title: String = "", var description: String = "", var drawable: Int = 0)

package com.dalnotec.core.list

/**
 * Receives a tap on a list row (or on a control inside it), with the row's item and position.
 */
interface ItemListClickListener<T> {
    fun onItemListClickListener(item: T, position: Int)
}

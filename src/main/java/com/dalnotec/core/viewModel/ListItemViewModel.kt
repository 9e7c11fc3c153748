package com.dalnotec.core.viewModel

/**
 * Base of the view model of one list row. BaseViewHolder calls onBindViewHolder each time the row
 * is bound, before the row's binding reads the view model.
 */
abstract class ListItemViewModel {

    /**
     * Subclasses fill their observable fields from the row's item here.
     */
    open fun onBindViewHolder() {
    }
}

/*
 * Row view model for one past trip: holds the trip, its position and the click listener, and on
 * bind formats the payment total as text with a "Q. " prefix.
 */
package com.dalnotec.goupiloto.your_past_trips.adapter

import androidx.databinding.ObservableField
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.viewModel.ListItemViewModel

class YourPastTripsListItemViewModel(
    val item: YourTripsResponse,
    val listener: ItemListClickListener<YourTripsResponse>,
    val position: Int,
) : ListItemViewModel() {

    val total: ObservableField<String?> = ObservableField("")

    override fun onBindViewHolder() {
        super.onBindViewHolder()
        total.set("Q. ${item.payment.total}")
    }
}

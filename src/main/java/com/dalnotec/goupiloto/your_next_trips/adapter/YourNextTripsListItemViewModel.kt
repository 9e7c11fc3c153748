/*
 * Holds one row's trip, both click listeners and its position as public properties a binding can
 * reach; it has no logic of its own.
 */
package com.dalnotec.goupiloto.your_next_trips.adapter

import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.viewModel.ListItemViewModel

class YourNextTripsListItemViewModel(
    val item: YourTripsResponse,
    val parentListener: ItemListClickListener<YourTripsResponse>,
    val listener: ItemListClickListener<YourTripsResponse>,
    val position: Int
): ListItemViewModel() {

}

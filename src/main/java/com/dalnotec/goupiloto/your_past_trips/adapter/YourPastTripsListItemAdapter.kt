/*
 * Adapter for the past-trips list on BaseListAdapter: every row uses one layout, gets a
 * YourPastTripsListItemViewHolder, and is paired with a row view model holding the trip, its
 * position and the shared click listener.
 */
package com.dalnotec.goupiloto.your_past_trips.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.list.BaseListAdapter
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemYourPastTripsBinding

class YourPastTripsListItemAdapter(
    private val listener: ItemListClickListener<YourTripsResponse>
) :
    BaseListAdapter<YourTripsResponse, YourPastTripsListItemViewModel, YourPastTripsListItemViewHolder, ListItemYourPastTripsBinding>() {

    override fun layoutRes(viewType: Int): Int {
        return R.layout.list_item_your_past_trips
    }

    override fun getViewHolder(
        viewDataBinding: ViewDataBinding,
        view: View,
        viewType: Int
    ): YourPastTripsListItemViewHolder {
        // The holder is built from the view alone and finds its children by id itself.
        return YourPastTripsListItemViewHolder(view)
    }

    override fun getViewModel(
        holder: YourPastTripsListItemViewHolder,
        item: YourTripsResponse,
        position: Int
    ): YourPastTripsListItemViewModel {
        return YourPastTripsListItemViewModel(item, listener, position)
    }
}

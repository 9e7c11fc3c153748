/*
 * Supplies the generic list adapter with what it needs to show scheduled trips: one item layout, a
 * view holder built from the inflated view, and a new view model for each trip and its position.
 * The two click listeners given to the constructor are passed unchanged into every item view
 * model.
 */
package com.dalnotec.goupiloto.scheduled_trips.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.dalnotec.api.response.TripList
import com.dalnotec.core.list.BaseListAdapter
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemScheduledTripsBinding

class ScheduledTripsListItemAdapter(
    private val listener: ItemListClickListener<TripList>,
    private val parentListener: ItemListClickListener<TripList>
) :
    BaseListAdapter<
            TripList,
            ScheduledTripsListItemViewModel,
            ScheduledTripsListItemViewHolder,
            ListItemScheduledTripsBinding>() {

    /**
     * Every view type maps to the same layout, so all rows look alike.
     */
    override fun layoutRes(viewType: Int): Int =
        R.layout.list_item_scheduled_trips

    override fun getViewHolder(viewDataBinding: ViewDataBinding, view: View, viewType: Int) =
        ScheduledTripsListItemViewHolder(view)

    override fun getViewModel(
        holder: ScheduledTripsListItemViewHolder,
        item: TripList,
        position: Int
    ) = ScheduledTripsListItemViewModel(item, listener, parentListener, position)
}

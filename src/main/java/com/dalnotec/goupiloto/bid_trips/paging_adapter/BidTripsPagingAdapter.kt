/*
 * This adapter feeds paged TripList data into the same item layout, holder and item view model as
 * the plain list adapter. The diff callback passed in goes to BasePagingAdapter to compare items
 * when new data arrives. Each call to getViewModel builds a fresh BidTripsListItemViewModel that
 * carries both listeners and the item's position.
 */
package com.dalnotec.goupiloto.bid_trips.paging_adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.api.response.TripList
import com.dalnotec.core.list.BasePagingAdapter
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.bid_trips.adapter.BidTripListItemViewHolder
import com.dalnotec.goupiloto.bid_trips.adapter.BidTripsListItemViewModel
import com.dalnotec.goupiloto.databinding.ListItemBidTripsBinding

// Adaptador para Paging 3; el DiffUtil.ItemCallback indica los cambios entre los elementos de la lista.
class BidTripsPagingAdapter(diffCallback: DiffUtil.ItemCallback<TripList>, listener: ItemListClickListener<TripList>, parentListener: ItemListClickListener<TripList>)
    : BasePagingAdapter<TripList, BidTripsListItemViewModel, BidTripListItemViewHolder, ListItemBidTripsBinding>(diffCallback) {

    /**
     * Every item view model this adapter creates shares these two listeners, so item clicks and
     * parent-level clicks reach the same two handlers.
     */
    val listener = listener
    val parentListener = parentListener

    override fun layoutRes(viewType: Int): Int {
        return R.layout.list_item_bid_trips
    }

    override fun getViewHolder(
        viewDataBinding: ViewDataBinding,
        view: View,
        viewType: Int
    ): BidTripListItemViewHolder {
        // The binding argument is ignored here; the holder is built from the view alone.
        return BidTripListItemViewHolder(view)
    }

    override fun getViewModel(
        holder: BidTripListItemViewHolder,
        item: TripList,
        position: Int
    ): BidTripsListItemViewModel {
        // The position is stored as given, so it is the value at the moment this view model is
        // created.
        return BidTripsListItemViewModel(item, listener, parentListener, position)
    }
}

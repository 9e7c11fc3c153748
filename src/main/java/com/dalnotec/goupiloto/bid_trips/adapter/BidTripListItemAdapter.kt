package com.dalnotec.goupiloto.bid_trips.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalnotec.api.response.TripList
import com.dalnotec.core.list.BaseListAdapter
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemBidTripsBinding

/*
* Los eventos que suceden dentro del RecyclerView (Item Click, Item Click Widget[Button], etc)
* se entregan mediante la interfaz 'ItemListClickListener<Data>', que se pasa a cada ViewModel de item.
* */
class BidTripListItemAdapter(listener: ItemListClickListener<TripList>, parentListener: ItemListClickListener<TripList>) : BaseListAdapter<TripList, BidTripsListItemViewModel, BidTripListItemViewHolder, ListItemBidTripsBinding>() {

    /**
     * Each item view model gets both listeners, so clicks inside a row can reach either the item
     * handler or the parent screen.
     */
    private val listener = listener
    private val parentListener = parentListener

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun layoutRes(viewType: Int): Int {
        return R.layout.list_item_bid_trips
    }

    /**
     * The binding is not passed on; the holder is built from the inflated view alone.
     */
    override fun getViewHolder(viewDataBinding: ViewDataBinding, view: View, viewType: Int): BidTripListItemViewHolder {
        return BidTripListItemViewHolder(view)
    }

    override fun getViewModel(
        holder: BidTripListItemViewHolder,
        item: TripList,
        position: Int
    ): BidTripsListItemViewModel {
        // The position is fixed when the view model is created, so it stays correct only while the
        // list is not reordered under an existing row.
        return BidTripsListItemViewModel(item, listener, parentListener, position)
    }
}

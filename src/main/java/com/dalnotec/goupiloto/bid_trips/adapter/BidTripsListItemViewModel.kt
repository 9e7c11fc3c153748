/*
 * This view model holds one TripList, both click listeners and the item's list position for the
 * item layout. It fills the observable completeName when the holder binds.
 */
package com.dalnotec.goupiloto.bid_trips.adapter

import androidx.databinding.ObservableField
import com.dalnotec.api.response.TripList
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.viewModel.ListItemViewModel

/* ViewModel que empaqueta los datos de un TripList para la vista del item */
class BidTripsListItemViewModel(item: TripList, listener: ItemListClickListener<TripList>, parentListener: ItemListClickListener<TripList>, position: Int) : ListItemViewModel() {

    val item                  = item
    val listener              = listener
    val parentListener        = parentListener
    val position              = position
    /**
     * The field starts empty, so the view shows nothing until onBindViewHolder sets a value.
     */
    val completeName          = ObservableField("")

    override fun onBindViewHolder() {
        super.onBindViewHolder()
        // A null completeName falls back to the first name and the client's last name joined by a
        // hyphen; for example, firstName "A" and lastNameClient "B" give "A-B".
        if(item.completeName == null){
            completeName.set(item.firstName + "-" + item.lastNameClient)
        }else{
            completeName.set(item.completeName)
        }
    }
}

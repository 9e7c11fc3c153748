/*
 * Holds one trip row's data, listeners and position, and on each bind fills the observable name
 * that the row displays.
 */
package com.dalnotec.goupiloto.scheduled_trips.adapter

import androidx.databinding.ObservableField

import com.dalnotec.api.response.TripList
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.viewModel.ListItemViewModel

class ScheduledTripsListItemViewModel(
    val item: TripList,
    val listener:ItemListClickListener<TripList>,
    val parentListener:ItemListClickListener<TripList>,
    val position: Int
) : ListItemViewModel() {
    val completeName = ObservableField<String>("")
    override fun onBindViewHolder() {
        super.onBindViewHolder()
        // Without a full name, it joins first and last name with a hyphen, e.g. first A and last B
        // give A-B; a null part is printed as the text null.
        if(item.completeName == null){
            completeName.set( "${item.firstName}-${item.lastNameClient}")
        }else{
            completeName.set(item.completeName)
        }
    }
}

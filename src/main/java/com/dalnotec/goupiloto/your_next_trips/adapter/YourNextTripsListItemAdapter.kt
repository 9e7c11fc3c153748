/*
 * Supplies the list adapter for upcoming trips by telling the base adapter which row layout to
 * inflate, how to wrap an inflated view in a holder, and how to build each row's view model. Both
 * click listeners and the row position go into every view model, so each row can reach them.
 */
package com.dalnotec.goupiloto.your_next_trips.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.list.BaseListAdapter
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemYourNextTripsBinding

class YourNextTripsListItemAdapter(
  private val parentListener: ItemListClickListener<YourTripsResponse>,
  private val listener: ItemListClickListener<YourTripsResponse>
) : BaseListAdapter<YourTripsResponse, YourNextTripsListItemViewModel, YourNextTripsListItemViewHolder, ListItemYourNextTripsBinding>() {
  /**
   * Every row uses the same layout whatever the view type.
   */
  override fun layoutRes(viewType: Int): Int = R.layout.list_item_your_next_trips

  override fun getViewHolder(
    viewDataBinding: ViewDataBinding,
    view: View,
    viewType: Int
  ): YourNextTripsListItemViewHolder =
    YourNextTripsListItemViewHolder(view)

  override fun getViewModel(
    holder: YourNextTripsListItemViewHolder,
    item: YourTripsResponse,
    position: Int
  ): YourNextTripsListItemViewModel = YourNextTripsListItemViewModel(
    item,
    parentListener,
    listener,
    position
  )
}

/*
 * Recolors a trip row for dark mode when its holder is created. It looks up the card, two label
 * and value text pairs and the cancel button by id. If the dark-mode preference is set, it paints
 * them with dark colors and gives the button a dark background.
 */
package com.dalnotec.goupiloto.your_next_trips.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.list.BaseViewHolder
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemYourNextTripsBinding

class YourNextTripsListItemViewHolder(view: View) : BaseViewHolder<ListItemYourNextTripsBinding, YourNextTripsListItemViewModel>(view) {
  init {
    // Set colors
    val card: CardView = view.findViewById(R.id.parent)
    val txtLabelOne: TextView = view.findViewById(R.id.booking_id)
    val txtValueOne: TextView = view.findViewById(R.id.booking_id_value)
    val txtLabelTwo: TextView = view.findViewById(R.id.client_name_title)
    val txtValueTwo: TextView = view.findViewById(R.id.client_name_value)
    val btnCancel: Button = view.findViewById(R.id.btnCancelRide)

    // Only the dark branch changes anything; otherwise the views keep the colors they were
    // inflated with. This runs once per holder in init, so a preference change reaches only
    // holders created after it.
    if (Pref.isDarkMode) {
      card.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
      txtLabelOne.setTextColor(ResourceFetcher.getColor(R.color.white))
      txtLabelTwo.setTextColor(ResourceFetcher.getColor(R.color.white))
      txtValueOne.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
      txtValueTwo.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
      btnCancel.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
      btnCancel.background = ResourceFetcher.getDrawable(R.drawable.curve_background_transparent_yellow_dark)
    }
  }
}

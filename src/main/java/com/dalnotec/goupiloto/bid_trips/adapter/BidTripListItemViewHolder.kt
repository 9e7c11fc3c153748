/*
 * This view holder finds the item layout's card, labels, values and confirm button once, when it
 * is built, and recolours them only when Pref.isDarkMode is set. Otherwise the layout keeps its
 * own styling. Both the plain list adapter and the paging adapter create this same holder type, so
 * this styling applies to both lists.
 */
package com.dalnotec.goupiloto.bid_trips.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.list.BaseViewHolder
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemBidTripsBinding

/*
* ViewHolder del item de viajes; indica su vista y el ViewModel correspondiente.
* En modo oscuro ajusta los colores y estilos de la vista.
* */
class BidTripListItemViewHolder(view: View) : BaseViewHolder<ListItemBidTripsBinding, BidTripsListItemViewModel>(view) {

    /**
     * This runs once per holder, at construction, not on each bind. Holders that already exist
     * keep the styling chosen when they were created, even if the preference changes later.
     */
    init {
        val parent = view.findViewById<CardView>(R.id.parent)
        val bookingId = view.findViewById<TextView>(R.id.booking_id)
        val bookingIdValue = view.findViewById<TextView>(R.id.booking_id_value)
        val clientNameTitle = view.findViewById<TextView>(R.id.client_name_title)
        val clientNameValue = view.findViewById<TextView>(R.id.client_name_value)
        val sourceTitle = view.findViewById<TextView>(R.id.source_title)
        val sourceValue = view.findViewById<TextView>(R.id.source_value)
        val destinationTitle = view.findViewById<TextView>(R.id.destination_title)
        val destinationValue = view.findViewById<TextView>(R.id.destination_value)
        val button = view.findViewById<AppCompatButton>(R.id.confirm_trip)
        if(Pref.isDarkMode) {
            // Tinting keeps the card's own background drawable and changes only its colour to
            // black.
            parent.setBackgroundTintList(ColorStateList.valueOf(ResourceFetcher.getColor(R.color.black)));
            // Titles turn white while the values below use colorSecondary in bold, so labels and
            // data stay distinct on the black card.
            bookingId.setTextColor(ResourceFetcher.getColor(R.color.white));
            clientNameTitle.setTextColor(ResourceFetcher.getColor(R.color.white));
            sourceTitle.setTextColor(ResourceFetcher.getColor(R.color.white));
            destinationTitle.setTextColor(ResourceFetcher.getColor(R.color.white));
            bookingIdValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary));
            bookingIdValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            clientNameValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary));
            clientNameValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            sourceValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary));
            sourceValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            destinationValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary));
            destinationValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // The confirm button replaces its whole background drawable instead of tinting it, and
            // its text turns white to stay readable on that background.
            button.setBackground(ResourceFetcher.getDrawable(R.drawable.curve_background_transparent_black))
            button.setTextColor(ResourceFetcher.getColor(R.color.white))
        }
    }
}

/*
 * Restyles a scheduled-trip card for dark mode once, when the holder is created. The init block
 * looks up the card, its title and value text views and the confirm button by id. If the dark-mode
 * preference is set, it paints the card black, the titles white and the values in the secondary
 * color with bold type. In light mode nothing is changed, so the layout's own styling applies.
 */
package com.dalnotec.goupiloto.scheduled_trips.adapter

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
import com.dalnotec.goupiloto.databinding.ListItemScheduledTripsBinding

class ScheduledTripsListItemViewHolder(
    view: View
) : BaseViewHolder<ListItemScheduledTripsBinding, ScheduledTripsListItemViewModel>(view) {
    /**
     * This runs once per holder, not on each bind, so a holder keeps the style chosen when it was
     * built and is not restyled here if the preference changes later.
     */
    init {
        // Each lookup assumes the inflated layout has these ids; a missing id gives null and
        // fails, in dark mode, at its first use below.
        val parentCard = view.findViewById<CardView>(R.id.parent)
        val bookingId = view.findViewById<TextView>(R.id.booking_id)
        val bookingIdValue = view.findViewById<TextView>(R.id.booking_id_value)
        val clientNameTitle = view.findViewById<TextView>(R.id.client_name_title)
        val clientNameValue = view.findViewById<TextView>(R.id.client_name_value)
        val sourceTitle = view.findViewById<TextView>(R.id.source_title)
        val sourceValue = view.findViewById<TextView>(R.id.source_value)
        val destinationTitle = view.findViewById<TextView>(R.id.destination_title)
        val destinationValue = view.findViewById<TextView>(R.id.destination_value)
        val dateTitle = view.findViewById<TextView>(R.id.date_title)
        val dateValue = view.findViewById<TextView>(R.id.date_value)
        val confirmTrip = view.findViewById<AppCompatButton>(R.id.confirm_trip)
        if (Pref.isDarkMode) {
            parentCard.backgroundTintList = ColorStateList.valueOf(ResourceFetcher.getColor(R.color.black))
            bookingId.setTextColor(ResourceFetcher.getColor(R.color.white))
            clientNameTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            sourceTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            dateTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            destinationTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            // Values are set apart from the white labels by the secondary color and bold type.
            bookingIdValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            bookingIdValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            clientNameValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            clientNameValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            sourceValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            sourceValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            destinationValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            destinationValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            dateValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            dateValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // In dark mode the button's background from the layout is replaced by this drawable.
            confirmTrip.background = ResourceFetcher.getDrawable(R.drawable.curve_background_transparent_yellow_dark)
            confirmTrip.setTextColor(ResourceFetcher.getColor(R.color.white))
        }
        }
}

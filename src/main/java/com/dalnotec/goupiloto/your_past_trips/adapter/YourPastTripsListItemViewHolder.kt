/*
 * Row holder for a past trip that restyles the row once, when it is created, if dark mode is on.
 * It finds the card and its eight text views by id, then paints the card black, the four titles
 * white, and the four values in the secondary color and bold. Nothing is set in light mode, so the
 * row keeps its layout's styling.
 */
package com.dalnotec.goupiloto.your_past_trips.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.list.BaseViewHolder
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemYourPastTripsBinding

class YourPastTripsListItemViewHolder(view: View) :
    BaseViewHolder<ListItemYourPastTripsBinding, YourPastTripsListItemViewModel>(view) {


    /**
     * Runs per holder, not per bind; reused holders keep the style they got when made, so a later
     * change to Pref.isDarkMode only affects new holders.
     */
    init {
        val cardViewParent: CardView = view.findViewById(R.id.card_view_parent)
        val bookingIdTxt: TextView = view.findViewById(R.id.booking_id)
        val bookingIdValueTxt: TextView = view.findViewById(R.id.booking_id_value)
        val dateTxt: TextView = view.findViewById(R.id.date_title)
        val dateValueTxt: TextView = view.findViewById(R.id.date_value)
        val sourceTxt: TextView = view.findViewById(R.id.source_title)
        val sourceValueTxt: TextView = view.findViewById(R.id.source_value)
        val destinationTxt: TextView = view.findViewById(R.id.destination_title)
        val destinationValueTxt: TextView = view.findViewById(R.id.destination_value)

        if (Pref.isDarkMode) {
            // The tint list wraps the single black color for every view state.
            cardViewParent.backgroundTintList = ColorStateList.valueOf(ResourceFetcher.getColor(R.color.black))
            bookingIdTxt.setTextColor(ResourceFetcher.getColor(R.color.white))
            dateTxt.setTextColor(ResourceFetcher.getColor(R.color.white))
            sourceTxt.setTextColor(ResourceFetcher.getColor(R.color.white))

            destinationTxt.setTextColor(ResourceFetcher.getColor(R.color.white))
            bookingIdValueTxt.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            // defaultFromStyle(BOLD) picks the default bold typeface, not a bold form of the
            // view's current font.
            bookingIdValueTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            dateValueTxt.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            dateValueTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            sourceValueTxt.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            sourceValueTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            destinationValueTxt.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            destinationValueTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }
}

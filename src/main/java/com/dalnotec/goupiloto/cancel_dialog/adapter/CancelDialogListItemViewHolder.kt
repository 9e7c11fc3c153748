/*
 * Row view holder for the cancel-reason list that gives the row a black background and white
 * reason text when dark mode is on.
 */
package com.dalnotec.goupiloto.cancel_dialog.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.list.BaseViewHolder
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemCancelDialogBinding

class CancelDialogListItemViewHolder(view: View) : BaseViewHolder<ListItemCancelDialogBinding, CancelDialogListItemViewModel>(
    view
) {
    init {
        val layout = view.findViewById<ConstraintLayout>(R.id.parent)
        val reasonText = view.findViewById<TextView>(R.id.tvReason)
        // The mode is read once, when the holder is created, so holders made earlier keep the old
        // colours. When dark mode is off, the layout's own colours stay.
        if (Pref.isDarkMode) {
            layout.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            reasonText.setTextColor(ResourceFetcher.getColor(R.color.white))
        }
    }
}

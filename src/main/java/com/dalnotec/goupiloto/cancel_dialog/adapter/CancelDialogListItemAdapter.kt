/*
 * Shows a list of checkable cancel reasons, each row built from the list_item_cancel_dialog
 * layout. Every row gets a view holder made from its view and a view model holding the item, the
 * shared click listener and its position. refresh clears the other reasons after a choice, so only
 * that id can stay checked.
 */
package com.dalnotec.goupiloto.cancel_dialog.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.CheckItem
import com.dalnotec.core.list.BaseListAdapter
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.databinding.ListItemCancelDialogBinding

class CancelDialogListItemAdapter(
    private val listener: ItemListClickListener<CheckItem<CancelReasons>>
) :
    BaseListAdapter<CheckItem<CancelReasons>, CancelDialogListItemViewModel, CancelDialogListItemViewHolder, ListItemCancelDialogBinding>() {
    override fun layoutRes(viewType: Int): Int {
        return R.layout.list_item_cancel_dialog
    }

    override fun getViewHolder(
        viewDataBinding: ViewDataBinding,
        view: View,
        viewType: Int
    ): CancelDialogListItemViewHolder {
        return CancelDialogListItemViewHolder(view)
    }

    override fun getViewModel(
        holder: CancelDialogListItemViewHolder,
        item: CheckItem<CancelReasons>,
        position: Int
    ): CancelDialogListItemViewModel {
        return CancelDialogListItemViewModel(item, listener, position)
    }

    /**
     * The matching item keeps whatever checked state it already has. If several items share the
     * id, none of them is touched.
     */
    fun refresh(id: Int) {
        // Uncheck every reason except the one with the given id
        data.filter { it.data.id != id }
            .forEach { it.isChecked.set(false) }

        // The whole list is rebound because any number of rows may have just changed.
        notifyDataSetChanged()
    }
}

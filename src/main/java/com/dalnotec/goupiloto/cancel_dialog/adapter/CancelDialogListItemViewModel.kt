/*
 * Holds, for one cancel-reason row, the checkable item, the click listener shared by every row,
 * and the row's position.
 */
package com.dalnotec.goupiloto.cancel_dialog.adapter

import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.CheckItem
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.viewModel.ListItemViewModel

class CancelDialogListItemViewModel(
    val item: CheckItem<CancelReasons>,
    val listener: ItemListClickListener<CheckItem<CancelReasons>>,
    val position: Int
) : ListItemViewModel()

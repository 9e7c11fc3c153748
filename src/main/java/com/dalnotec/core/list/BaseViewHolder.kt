package com.dalnotec.core.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.core.viewModel.ListItemViewModel
import com.dalnotec.goupiloto.BR

/**
 * Holds one row inflated through data binding (the row's binding is read back from its view) and
 * binds a row view model to the layout's viewModel variable.
 */
abstract class BaseViewHolder<B : ViewDataBinding, VM : ListItemViewModel>(view: View) :
    RecyclerView.ViewHolder(view) {

    /**
     * Null when the view was not inflated through data binding; bind then only calls
     * onBindViewHolder.
     */
    val binding: B? = DataBindingUtil.getBinding(view)

    fun bind(viewModel: VM) {
        viewModel.onBindViewHolder()
        binding?.setVariable(BR.viewModel, viewModel)
        // Binds at once, so a recycled row does not draw its old item for a frame.
        binding?.executePendingBindings()
    }
}

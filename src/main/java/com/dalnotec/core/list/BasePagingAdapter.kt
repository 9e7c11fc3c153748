package com.dalnotec.core.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dalnotec.core.viewModel.ListItemViewModel

/**
 * The diffing counterpart of BaseListAdapter: pages are handed over with submitList and only the
 * rows the item callback finds changed are redrawn. Built on RecyclerView's ListAdapter (the
 * Paging library is not available to this build).
 */
abstract class BasePagingAdapter<T : Any, VM : ListItemViewModel, VH : BaseViewHolder<B, VM>, B : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    /**
     * viewType comes from getItemViewType, which is 0 unless overridden.
     */
    @LayoutRes
    abstract fun layoutRes(viewType: Int): Int

    abstract fun getViewHolder(viewDataBinding: ViewDataBinding, view: View, viewType: Int): VH

    abstract fun getViewModel(holder: VH, item: T, position: Int): VM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes(viewType), parent, false)
        return getViewHolder(binding, binding.root, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem reads the list last submitted and diffed, not a mutable copy.
        holder.bind(getViewModel(holder, getItem(position), position))
    }
}

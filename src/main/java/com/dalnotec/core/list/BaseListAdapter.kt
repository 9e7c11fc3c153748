package com.dalnotec.core.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.core.viewModel.ListItemViewModel

/**
 * RecyclerView adapter over a list set with setData: each row's layout is inflated through data
 * binding, and each bind makes a fresh row view model from the item and its position.
 */
abstract class BaseListAdapter<T, VM : ListItemViewModel, VH : BaseViewHolder<B, VM>, B : ViewDataBinding> :
    RecyclerView.Adapter<VH>() {

    /**
     * Change this list only through setData, so the notify call matches the contents.
     */
    protected val data: MutableList<T> = mutableListOf()

    @LayoutRes
    abstract fun layoutRes(viewType: Int): Int

    abstract fun getViewHolder(viewDataBinding: ViewDataBinding, view: View, viewType: Int): VH

    abstract fun getViewModel(holder: VH, item: T, position: Int): VM

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        // With no diff, every row is rebound and item animations are lost.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes(viewType), parent, false)
        return getViewHolder(binding, binding.root, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Runs on every bind, so a recycled holder gets a new view model for its new item.
        holder.bind(getViewModel(holder, data[position], position))
    }
}

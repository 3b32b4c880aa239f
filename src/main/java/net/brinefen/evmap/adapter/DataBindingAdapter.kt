/*
 * Underlies the list adapters whose rows are data-binding layouts: a subclass only names the
 * layout per position, and this class inflates it, wires the optional click and binds the item.
 */
package net.brinefen.evmap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brinefen.evmap.BR

/**
 * A list whose rows are data-binding layouts: each item is bound to its row's `item` variable.
 * The layout of a row is its view type, given by [getItemViewType]; the items come through
 * `setRecyclerViewData` or [submitList].
 */
abstract class DataBindingAdapter<T : Equatable>(
    var onClickListener: ((T) -> Unit)? = null
) : ListAdapter<T, DataBindingAdapter.ViewHolder<T>>(DiffCallback()) {
    class ViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view type is taken as a layout resource id, so every subclass must return one from
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
        ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        val item = getItem(position)
        // set before binding, so that a binding that sets the row's clickable state wins
        onClickListener?.let { listener ->
            holder.binding.root.setOnClickListener { listener(item) }
        }
        holder.binding.setVariable(BR.item, item)
        /**
         * Binds at once, so a recycled row never briefly shows its previous item.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * Equality decides both checks, so any changed item is replaced rather than updated in place.
     */
    private class DiffCallback<T : Equatable> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}

/*
 * Lists favorites, with separate handlers for opening and for deleting a row.
 */
package net.brinefen.evmap.adapter

import net.brinefen.evmap.R
import net.brinefen.evmap.databinding.ItemFavoriteBinding
import net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem

/**
 * The favorites list: a click on a row opens it, its delete button deletes it.
 */
class FavoritesAdapter(
    private val onClick: (FavoritesListItem) -> Unit,
    private val onDelete: (FavoritesListItem) -> Unit
) : DataBindingAdapter<FavoritesListItem>() {
    override fun getItemViewType(position: Int) = R.layout.item_favorite

    override fun onBindViewHolder(holder: ViewHolder<FavoritesListItem>, position: Int) {
        // The base call binds the item first; the listeners then go on the foreground and the
        // delete button, not on the row root.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val binding = holder.binding as ItemFavoriteBinding
        binding.foreground.setOnClickListener { onClick(item) }
        binding.btnDelete.setOnClickListener { onDelete(item) }
    }

    /**
     * Made public so code holding only a position can read that row's favorite.
     */
    public override fun getItem(position: Int): FavoritesListItem = super.getItem(position)
}

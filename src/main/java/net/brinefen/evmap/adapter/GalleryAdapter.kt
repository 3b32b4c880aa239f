/*
 * Shows a charger's photos, one image view per row, each requested at a size matching the
 * gallery's height.
 */
package net.brinefen.evmap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brinefen.evmap.R
import net.brinefen.evmap.model.ChargerPhoto
import net.brinefen.evmap.ui.loadImage

/**
 * The photos of the charger in the detail sheet's gallery, each loaded from its source at the
 * gallery's height.
 */
class GalleryAdapter : ListAdapter<ChargerPhoto, GalleryAdapter.ViewHolder>(DiffCallback()) {
    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.gallery_item, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The gallery height in pixels is passed to getUrl, so each photo is asked for at that
         * size.
         */
        val size = holder.image.resources.getDimensionPixelSize(R.dimen.gallery_height)
        loadImage(holder.image, getItem(position).getUrl(size))
    }

    private class DiffCallback : DiffUtil.ItemCallback<ChargerPhoto>() {
        /**
         * Photos are matched by id and compared by equality, so one whose data changes under the
         * same id is rebound in place rather than replaced.
         */
        override fun areItemsTheSame(oldItem: ChargerPhoto, newItem: ChargerPhoto) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChargerPhoto, newItem: ChargerPhoto) = oldItem == newItem
    }
}

/*
 * Feeds the price comparison screen: rows for choosing a connector and a vehicle, and the price
 * list with its tags. All adapters diff by plain equality, and state kept outside the items (the
 * enabled test, the checked or selected entry, the tariff settings) forces a full rebind when it
 * changes, because diffing can't see it.
 */
package net.brinefen.evmap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brinefen.evmap.R
import net.brinefen.evmap.api.chargeprice.ChargePrice
import net.brinefen.evmap.api.chargeprice.ChargepriceCar
import net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta
import net.brinefen.evmap.api.chargeprice.ChargepriceTag
import net.brinefen.evmap.databinding.ItemChargepriceBinding
import net.brinefen.evmap.databinding.ItemChargepriceVehicleChipBinding
import net.brinefen.evmap.databinding.ItemConnectorButtonBinding
import net.brinefen.evmap.model.Chargepoint

/**
 * Uses equality for both identity and contents, so an item that changed at all is taken as removed
 * and inserted, not as changed in place.
 */
private class SameItem<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/** The connectors of a charger to choose from; those the vehicle can't use are disabled. */
class CheckableConnectorAdapter(private val onClick: (Chargepoint) -> Unit) :
    ListAdapter<Chargepoint, RecyclerView.ViewHolder>(SameItem()) {
    /**
     * Called for each row at bind time; a new test rebinds every row, since the items themselves
     * are unchanged.
     */
    var isEnabled: (Chargepoint) -> Boolean = { true }
        set(value) { field = value; notifyDataSetChanged() }
    var checked: Chargepoint? = null
        set(value) { field = value; notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBindingAdapter.ViewHolder<Any>(
        ItemConnectorButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as DataBindingAdapter.ViewHolder<*>).binding as ItemConnectorButtonBinding
        binding.item = item
        binding.enabled = isEnabled(item)
        (binding.root as Checkable).isChecked = item == checked
        binding.root.setOnClickListener { onClick(item) }
        // Binds now rather than on the next frame, so a recycled row never briefly shows its
        // previous connector.
        binding.executePendingBindings()
    }
}

/** The user's vehicles as chips, the chosen one checked. */
class VehicleSelectionAdapter(private val onClick: (ChargepriceCar) -> Unit) :
    ListAdapter<ChargepriceCar, RecyclerView.ViewHolder>(SameItem()) {
    /**
     * Passed into every row so each chip can compare itself with it; setting it rebinds all rows.
     */
    var selectedItem: ChargepriceCar? = null
        set(value) { field = value; notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBindingAdapter.ViewHolder<Any>(
        ItemChargepriceVehicleChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as DataBindingAdapter.ViewHolder<*>).binding as ItemChargepriceVehicleChipBinding
        binding.item = item
        binding.selectedItem = selectedItem
        binding.root.setOnClickListener { onClick(item) }
        binding.executePendingBindings()
    }
}

class ChargepriceTagsAdapter : DataBindingAdapter<ChargepriceTag>() {
    override fun getItemViewType(position: Int) = R.layout.item_chargeprice_tag
}

/**
 * The tariffs' prices, under the headers "my tariffs" and "other tariffs" where the user has
 * chosen tariffs of their own.
 */
class ChargepriceAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(SameItem()) {
    /**
     * Meta and the two tariff settings are read only at bind time; set them before setPrices,
     * whose full rebind makes them show.
     */
    var meta: ChargepriceChargepointMeta? = null
    var myTariffs: Set<String>? = null
    var myTariffsAll: Boolean? = null

    fun setPrices(prices: List<ChargePrice>?) {
        // A price counts as mine only when myTariffsAll is false and its tariff id is listed; with
        // myTariffsAll true or null nothing is mine, and the list has no headers.
        val mine = prices.orEmpty().filter { myTariffsAll == false && it.tariffId in myTariffs.orEmpty() }
        val others = prices.orEmpty() - mine.toSet()
        // Headers are string resource ids mixed into the list. For prices A, B, C with only A's
        // tariff mine: mine header, A, others header, B, C; if all three are mine, the others
        // header is left out.
        submitList(if (mine.isEmpty()) others else listOf(R.string.chargeprice_header_my_tariffs) + mine +
                (if (others.isEmpty()) emptyList() else listOf(R.string.chargeprice_header_other_tariffs) + others))
        // The full rebind also refreshes rows whose price is unchanged but whose tariff settings
        // differ.
        notifyDataSetChanged()
    }

    /**
     * 0 marks a header row; no layout id is 0, so it can't clash with the price layout.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) is ChargePrice) R.layout.item_chargeprice else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) return object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            TextViewCompat.setTextAppearance(this, com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle2)
            setPadding(24, 24, 24, 8)
        }) {}
        val binding = ItemChargepriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each price row gets its own horizontal tag list once, at creation, and keeps it across
        // recycling.
        binding.rvTags.adapter = ChargepriceTagsAdapter()
        binding.rvTags.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return DataBindingAdapter.ViewHolder<Any>(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is Int) {
            (holder.itemView as TextView).setText(item)
            return
        }
        val binding = (holder as DataBindingAdapter.ViewHolder<*>).binding as ItemChargepriceBinding
        binding.item = item as ChargePrice
        binding.meta = meta
        binding.myTariffs = myTariffs
        binding.myTariffsAll = myTariffsAll
        binding.executePendingBindings()
    }
}

/** One view that stands before a list's items, such as a screen's header. */
class HeaderAdapter(private val view: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always exactly one row, holding the view passed in.
     */
    override fun getItemCount() = 1
    /**
     * Layout ids are positive, so -1 keeps this row's type apart from the layout-keyed types of
     * the other adapters.
     */
    override fun getItemViewType(position: Int) = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(view) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/*
 * Edits filter values in place through each row: a slider, chips or a dialog write straight into
 * the item's value object. The view type follows the filter's kind, and a multiple-choice filter
 * with many choices gets a button that opens a checkbox dialog instead of chips.
 */
package net.brinefen.evmap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import net.brinefen.evmap.BR
import net.brinefen.evmap.R
import net.brinefen.evmap.databinding.ItemFilterMultipleChoiceBinding
import net.brinefen.evmap.databinding.ItemFilterMultipleChoiceLargeBinding
import net.brinefen.evmap.databinding.ItemFilterSliderBinding
import net.brinefen.evmap.fragment.MultiSelectItem
import net.brinefen.evmap.model.BooleanFilter
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.FilterWithValue
import net.brinefen.evmap.model.MultipleChoiceFilter
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilter
import net.brinefen.evmap.model.SliderFilterValue

/**
 * The rows of the filter screen, each editing its filter's value: a switch, chips or the
 * multi-select dialog for multiple choice (many choices), a slider.
 */
class FiltersAdapter : DataBindingAdapter<FilterWithValue<out FilterValue>>() {
    override fun getItemViewType(position: Int) = when (val filter = getItem(position).filter) {
        is BooleanFilter -> R.layout.item_filter_boolean
        is MultipleChoiceFilter -> if (filter.manyChoices) R.layout.item_filter_multiple_choice_large
        else R.layout.item_filter_multiple_choice
        is SliderFilter -> R.layout.item_filter_slider
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateViewHolder(parent, viewType).also { holder ->
            val binding = holder.binding as? ItemFilterSliderBinding ?: return@also
            // the slider's position, from the filter's minimum, sets the value
            binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val item = binding.item ?: return
                    if (propertyId != BR.progress) return
                    // Progress counts from the filter's minimum: with a minimum of 10, progress 25
                    // writes 35.
                    item.value.value = binding.progress + (item.filter as SliderFilter).min
                    binding.mappedValue = item.value.value
                }
            })
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder<FilterWithValue<out FilterValue>>, position: Int) {
        // The base binds the item; the type-specific state set below is applied at once by the
        // final executePendingBindings.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ItemFilterSliderBinding -> {
                val value = item.value as SliderFilterValue
                // The reverse mapping: value 35 with minimum 10 puts the slider at 25.
                binding.progress = value.value - (item.filter as SliderFilter).min
                binding.mappedValue = value.value
            }
            is ItemFilterMultipleChoiceBinding ->
                bindChips(binding, item.filter as MultipleChoiceFilter, item.value as MultipleChoiceFilterValue)
            is ItemFilterMultipleChoiceLargeBinding -> binding.btnEdit.setOnClickListener {
                showMultiSelectDialog(it.context, item.filter as MultipleChoiceFilter, item.value as MultipleChoiceFilterValue)
            }
        }
        holder.binding.executePendingBindings()
    }

    /** One chip for each choice, checked if chosen. */
    private fun bindChips(binding: ItemFilterMultipleChoiceBinding, filter: MultipleChoiceFilter, value: MultipleChoiceFilterValue) {
        // The holder may have been bound before, so old chips are removed before new ones are made
        // for this filter.
        binding.chipMore.visibility = View.GONE
        binding.chipGroup.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        val chips = filter.choices.map { (key, name) ->
            (inflater.inflate(R.layout.item_filter_multiple_choice_chip, binding.chipGroup, false) as Chip).apply {
                text = name
                // Checked state is set before the listener is attached, so building the chips
                // writes nothing back.
                isChecked = value.all || key in value.values
                setOnCheckedChangeListener { _, checked ->
                    val chosen = if (value.all) filter.choices.keys.toMutableSet() else value.values
                    if (checked) chosen.add(key) else chosen.remove(key)
                    value.values = chosen
                    // With choices a, b, c and all set, unchecking b leaves a and c with all
                    // false; checking b again restores all to true.
                    value.all = chosen.containsAll(filter.choices.keys)
                }
                binding.chipGroup.addView(this)
            }
        }
        // Checking each chip in turn fires each chip's listener, so the value updates chip by
        // chip.
        binding.btnAll.setOnClickListener { chips.forEach { it.isChecked = true } }
        binding.btnNone.setOnClickListener { chips.forEach { it.isChecked = false } }
    }

    /** The choices of a filter with many, as a list of checkboxes in a dialog. */
    private fun showMultiSelectDialog(context: Context, filter: MultipleChoiceFilter, value: MultipleChoiceFilterValue) {
        // The dialog works on new items keyed by choice; the value changes only on OK, and cancel
        // leaves it as it was.
        val items = filter.choices.mapValues { (key, name) -> MultiSelectItem(name, value.all || key in value.values) }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MultiSelectAdapter().apply { submitList(items.values.toList()) }
        }
        AlertDialog.Builder(context)
            .setTitle(filter.name)
            .setView(list)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                value.values = items.filterValues { it.selected }.keys.toMutableSet()
                // All is recomputed from the chosen keys, the same way the chips do it.
                value.all = value.values.containsAll(filter.choices.keys)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private class MultiSelectAdapter : DataBindingAdapter<MultiSelectItem>() {
        override fun getItemViewType(position: Int) = R.layout.dialog_multi_select_item
    }
}

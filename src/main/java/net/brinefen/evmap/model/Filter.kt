/*
 * Describes the filters a data source offers; each kind creates its own value type, and
 * FilterWithValue pairs a filter with the value currently set. A multiple-choice filter's default
 * has all set and no single choice, and a slider's default sits at its minimum.
 */
package net.brinefen.evmap.model

import net.brinefen.evmap.adapter.Equatable

/**
 * A filter that a data source offers, shown on the filter screen; [defaultValue] filters nothing.
 */
sealed class Filter<T : FilterValue> {
    abstract val name: String
    abstract val key: String
    abstract fun defaultValue(): T
}

data class BooleanFilter(override val name: String, override val key: String) :
    Filter<BooleanFilterValue>() {
    override fun defaultValue() = BooleanFilterValue(key, false)
}

data class MultipleChoiceFilter(
    override val name: String,
    override val key: String,
    val choices: Map<String, String>,
    val manyChoices: Boolean = false
) : Filter<MultipleChoiceFilterValue>() {
    override fun defaultValue() = MultipleChoiceFilterValue(key, mutableSetOf(), true)
}

data class SliderFilter(
    override val name: String,
    override val key: String,
    val max: Int,
    val min: Int = 0,
    val unit: String? = ""
) : Filter<SliderFilterValue>() {
    override fun defaultValue() = SliderFilterValue(key, min)
}

data class FilterWithValue<T : FilterValue>(val filter: Filter<T>, val value: T) : Equatable

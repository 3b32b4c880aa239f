package net.brinefen.evmap.model

/**
 * A filter that a data source offers, shown on the filter screen.
 */
sealed class Filter<T : FilterValue> {
    abstract val name: String
    abstract val key: String
}

data class BooleanFilter(override val name: String, override val key: String) :
    Filter<BooleanFilterValue>()

data class MultipleChoiceFilter(
    override val name: String,
    override val key: String,
    val choices: Map<String, String>,
    val manyChoices: Boolean = false
) : Filter<MultipleChoiceFilterValue>()

data class SliderFilter(
    override val name: String,
    override val key: String,
    val max: Int,
    val min: Int = 0,
    val unit: String? = ""
) : Filter<SliderFilterValue>()

data class FilterWithValue<T : FilterValue>(val filter: Filter<T>, val value: T)

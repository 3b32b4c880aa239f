/*
 * Marks the item types of the data-binding lists, which diff items by equals.
 */
package net.brinefen.evmap.adapter

/**
 * An item of a [DataBindingAdapter]: the list tells changed items apart by [equals], so each
 * item type has to declare it (a data class does).
 */
interface Equatable {
    override fun equals(other: Any?): Boolean
}

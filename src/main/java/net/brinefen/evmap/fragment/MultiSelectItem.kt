package net.brinefen.evmap.fragment

import net.brinefen.evmap.adapter.Equatable

/**
 * A choice in the multi-select dialog, checked or not.
 */
data class MultiSelectItem(val name: String, var selected: Boolean) : Equatable

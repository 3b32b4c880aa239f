/*
 * A car screen whose subclasses supply the items, labels and selection logic, while the base keeps
 * the load state and the search text. onGetTemplate starts the load on its first call. Every later
 * invalidate() rebuilds the template from the current fields, so load results, clicks and search
 * changes all take effect through invalidate().
 */
package net.brinefen.evmap.auto

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import retrofit2.HttpException
import java.io.IOException

/**
 * A list of items to choose from, searchable by text: shows a loading state while [loadData]
 * runs, then the items with their selected state (or the error), and select-all / select-none
 * actions where [shouldShowSelectAll].
 */
abstract class MultiSelectSearchScreen<T>(ctx: CarContext) : Screen(ctx), SearchTemplate.SearchCallback {
    protected abstract val shouldShowSelectAll: Boolean
    /**
     * When true a click toggles and redraws the list; when false it toggles and closes the screen.
     */
    protected abstract val isMultiSelect: Boolean

    /**
     * Null until loadData returns; together with error and loading it decides what onGetTemplate
     * shows.
     */
    private var items: List<T>? = null
    private var error: String? = null
    private var loading = false
    private var searchText = ""

    abstract fun isSelected(it: T): Boolean
    abstract fun toggleSelected(item: T)
    abstract fun getLabel(it: T): String
    abstract fun getDetails(it: T): String
    abstract suspend fun loadData(): List<T>

    override fun onGetTemplate(): Template {
        // Loads only once: loading blocks a second launch while the first runs, and a set error
        // blocks a retry.
        if (items == null && error == null && !loading) load()
        val builder = SearchTemplate.Builder(this)
            .setHeaderAction(Action.BACK)
            .setShowKeyboardByDefault(false)
            .setInitialSearchText(searchText)
        val all = items
        // Nothing loaded and no error yet, so only the loading state is shown.
        if (all == null && error == null) return builder.setLoading(true).build()

        val list = ItemList.Builder()
        // After a failure items stay null, so the list is empty and shows the message.
        error?.let { list.setNoItemsMessage(it) }
        all?.filter { matches(it) }?.forEach { item ->
            list.addItem(
                Row.Builder()
                    .setTitle(getLabel(item))
                    .addText(getDetails(item))
                    .setImage(icon(if (isSelected(item)) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked))
                    .setOnClickListener {
                        toggleSelected(item)
                        if (isMultiSelect) invalidate() else screenManager.pop()
                    }
                    .build()
            )
        }
        builder.setItemList(list.build())
        if (shouldShowSelectAll && all != null) {
            // Select all toggles the shown unselected items and select none the shown selected
            // ones. With three shown and one selected, select all toggles the other two.
            builder.setActionStrip(
                ActionStrip.Builder()
                    .addAction(selectAction(R.drawable.ic_select_all, R.string.selecting_all) { !isSelected(it) })
                    .addAction(selectAction(R.drawable.ic_select_none, R.string.selecting_none) { isSelected(it) })
                    .build()
            )
        }
        return builder.build()
    }

    /**
     * Case-insensitive substring match on label or details; a blank search shows everything, e.g.
     * ion matches Ionity.
     */
    private fun matches(item: T) = searchText.isBlank() ||
            getLabel(item).contains(searchText, true) || getDetails(item).contains(searchText, true)

    private fun icon(res: Int) = CarIcon.Builder(IconCompat.createWithResource(carContext, res)).build()

    /** Toggles the items shown that [toToggle] picks. */
    private fun selectAction(icon: Int, toast: Int, toToggle: (T) -> Boolean) = Action.Builder()
        .setIcon(icon(icon))
        .setOnClickListener {
            CarToast.makeText(carContext, toast, CarToast.LENGTH_SHORT).show()
            items?.filter { matches(it) && toToggle(it) }?.forEach { toggleSelected(it) }
            invalidate()
        }
        .build()

    private fun load() {
        loading = true
        lifecycleScope.launch {
            // Only connection and HTTP failures become an error message.
            try {
                items = loadData()
            } catch (e: IOException) {
                error = carContext.getString(R.string.generic_connection_error, e.message)
            } catch (e: HttpException) {
                error = carContext.getString(R.string.generic_connection_error, e.message)
            }
            loading = false
            invalidate()
        }
    }

    override fun onSearchTextChanged(searchText: String) {
        this.searchText = searchText
        invalidate()
    }

    /**
     * Submitting filters the same way as typing.
     */
    override fun onSearchSubmitted(searchText: String) = onSearchTextChanged(searchText)
}

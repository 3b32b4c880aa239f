/*
 * Makes the autocomplete field show its dropdown whenever it gains focus and for any text length,
 * even no text at all.
 */
package net.brinefen.evmap.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A search field that offers its suggestions (such as recent places) as soon as it has the
 * focus, before anything is typed.
 */
class AutocompleteTextViewWithSuggestions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {
    /**
     * Always true, so even an empty text is filtered and its suggestions are shown.
     */
    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Without an adapter there is nothing to filter. Filtering starts on the current text
        // before the dropdown opens.
        if (focused && adapter != null) {
            performFiltering(text, 0)
            showDropDown()
        }
    }
}

/*
 * Measures the text view a second time when its text wraps, this time at the width of its widest
 * line, so that balanced lines leave no empty space at the side.
 */
package net.brinefen.evmap.ui

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A TextView that breaks its text into lines of about equal length and is only as wide as its
 * longest line, instead of taking all the width it may have once the text wraps.
 */
class BalancedBreakingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        breakStrategy = Layout.BREAK_STRATEGY_BALANCED
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        // A single line already fills its measured width, so only wrapped text is narrowed.
        if (layout.lineCount <= 1) return
        val widest = (0 until layout.lineCount).maxOf { layout.getLineWidth(it) }
        // For example, a widest line of 180.3 px and compound padding of 8 px on each side give
        // 181 + 16 = 197 px.
        val width = ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight
        // Measures again only when the result is narrower, so the view never grows past what the
        // first pass allowed.
        if (width < measuredWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec
            )
        }
    }
}

/*
 * Draws bars from a map of times to values. The three setters store their value and invalidate the
 * view, and onDraw sorts the entries by time and lays them out in equal-width slots. Setting data
 * also rebuilds the content description, so screen readers read each time and value.
 */
package net.brinefen.evmap.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import net.brinefen.evmap.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A bar graph of values over time, such as the predicted occupancy of a charger: one bar per
 * time, in time order, scaled to [maxValue], with the time written under every third bar.
 */
class BarGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var data: Map<ZonedDateTime, Double>? = null
        set(value) {
            field = value
            // Reads, for example, as "14:00: 42 %, 15:00: 55 %". The format uses isPercentage as
            // it is when data is set, so set isPercentage first for the description to match.
            contentDescription = value?.entries?.sortedBy { it.key }?.joinToString {
                "${it.key.format(timeFormat)}: ${format(it.value)}"
            }
            invalidate()
        }

    var maxValue: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    var isPercentage: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.hint_text_color)
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * As a percentage, 0.42 gives "42 %"; otherwise it gives "0.4".
     */
    private fun format(value: Double) =
        if (isPercentage) "%.0f %%".format(value * 100) else "%.1f".format(value)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val entries = data?.entries?.sortedBy { it.key } ?: return
        // No data, an empty map or a maxValue of zero or less draws nothing, which also avoids
        // dividing by zero.
        if (entries.isEmpty() || maxValue <= 0) return
        val labelHeight = labelPaint.textSize * 1.5f
        val graphHeight = height - paddingTop - paddingBottom - labelHeight
        // For example, 300 px of width without padding and 10 entries give 30 px slots with 4.5 px
        // gaps, so each bar is 21 px wide.
        val slot = (width - paddingLeft - paddingRight).toFloat() / entries.size
        val gap = slot * 0.15f
        entries.forEachIndexed { i, (time, value) ->
            val left = paddingLeft + i * slot
            // Values above maxValue or below zero are clamped to a full or an empty bar.
            val barHeight = (value / maxValue).coerceIn(0.0, 1.0).toFloat() * graphHeight
            val bottom = paddingTop + graphHeight
            canvas.drawRect(left + gap, bottom - barHeight, left + slot - gap, bottom, barPaint)
            // Labels go under bars 0, 3, 6 and so on, centred in their slot on the bottom padding
            // line.
            if (i % 3 == 0) {
                canvas.drawText(
                    time.format(timeFormat), left + slot / 2, height - paddingBottom.toFloat(),
                    labelPaint
                )
            }
        }
    }
}

/*
 * Collects the functions that layouts call through data binding. Binding adapters set view
 * properties from bound values. Plain functions turn chargepoint statuses, distances, durations,
 * currencies and tariffs into text, colours and drawables for layout expressions. The availability
 * helpers share availabilityColor, and the secondary and primary text colours come from the theme
 * through themeColor.
 */
package net.brinefen.evmap.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.slider.RangeSlider
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.model.Chargepoint
import java.text.DateFormat
import java.time.Instant
import java.util.Currency

@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    // GONE takes the view out of the layout, while invisibleUnless keeps its space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleUnless")
fun invisibleUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Like [invisibleUnless], but fades the view in or out when the value changes.
 */
@BindingAdapter("invisibleUnlessAnimated")
fun invisibleUnlessAnimated(view: View, oldValue: Boolean, newValue: Boolean) {
    // Cancelling first stops a running fade. The end action of a cancelled fade does not run, so
    // it cannot hide a view that was just shown again.
    view.animate().cancel()
    // Without a change, the state is set at once and alpha is reset to 1, undoing any fade that
    // was partly run.
    if (oldValue == newValue) {
        invisibleUnless(view, newValue)
        view.alpha = 1f
    } else if (newValue) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f)
    } else {
        // The view stays visible while it fades and is hidden only once alpha reaches 0.
        view.animate().alpha(0f).withEndAction { view.visibility = View.INVISIBLE }
    }
}

/**
 * Hands the items to the list's adapter (a [ListAdapter], such as the app's DataBindingAdapter
 * subclasses), which shows them through their item layouts.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter("data")
fun <T> setRecyclerViewData(recyclerView: RecyclerView, items: List<T>?) {
    (recyclerView.adapter as? ListAdapter<T, *>)?.submitList(items)
}

/**
 * The number of available chargepoints, or "?" while none has a known status.
 */
fun availabilityText(status: List<ChargepointStatus>?): String =
    if (status == null || status.all { it == ChargepointStatus.UNKNOWN }) "?"
    else status.count { it == ChargepointStatus.AVAILABLE }.toString()

/**
 * The status of a single chargepoint in words, with the time of its last change if known.
 */
fun availabilityText(status: ChargepointStatus?, lastChange: Instant?, context: Context): String {
    val text = context.getString(
        when (status) {
            ChargepointStatus.AVAILABLE -> R.string.status_available
            ChargepointStatus.CHARGING -> R.string.status_charging
            ChargepointStatus.OCCUPIED -> R.string.status_occupied
            ChargepointStatus.FAULTED -> R.string.status_faulted
            ChargepointStatus.UNKNOWN, null -> R.string.status_unknown
        }
    )
    if (lastChange == null) return text
    // formatSameDayTime shows only the time for a change made today and the date otherwise, both
    // in short style.
    val since = DateUtils.formatSameDayTime(
        lastChange.toEpochMilli(), System.currentTimeMillis(), DateFormat.SHORT, DateFormat.SHORT
    )
    return context.getString(R.string.status_since, text, since)
}

/**
 * Joins the status lists of several chargepoint groups into one list for the list-based helpers;
 * null stays null.
 */
fun flatten(statuses: Iterable<Iterable<ChargepointStatus>>?): List<ChargepointStatus>? = statuses?.flatten()

/**
 * The colour of a group of chargepoints: all available, some available, none available, or
 * unknown when no status is known.
 */
@ColorRes
fun availabilityColor(status: List<ChargepointStatus>?): Int = when {
    // The checks run in order. An empty list passes all() and shows as unknown. A list mixing
    // unknown and available statuses counts as some available. For example, [AVAILABLE, OCCUPIED]
    // gives some_available.
    status == null || status.all { it == ChargepointStatus.UNKNOWN } -> R.color.unknown
    status.all { it == ChargepointStatus.AVAILABLE } -> R.color.available
    status.any { it == ChargepointStatus.AVAILABLE } -> R.color.some_available
    else -> R.color.unavailable
}

/**
 * The colour of a single chargepoint's status.
 */
@ColorRes
fun availabilityColor(status: ChargepointStatus?): Int = when (status) {
    ChargepointStatus.AVAILABLE -> R.color.available
    ChargepointStatus.CHARGING, ChargepointStatus.OCCUPIED -> R.color.charging
    ChargepointStatus.FAULTED -> R.color.unavailable
    ChargepointStatus.UNKNOWN, null -> R.color.unknown
}

@BindingAdapter("backgroundTintAvailability")
fun setBackgroundTintAvailability(view: View, status: List<ChargepointStatus>?) {
    ViewCompat.setBackgroundTintList(
        view, ContextCompat.getColorStateList(view.context, availabilityColor(status))
    )
}

/**
 * Tints the image in the colour of the chargepoints' status; without live data it keeps its own
 * colours.
 */
@BindingAdapter("imageTintAvailability")
fun setImageTintAvailability(view: ImageView, status: List<ChargepointStatus>?) {
    // A null tint list removes any tint.
    ImageViewCompat.setImageTintList(
        view, status?.let { ContextCompat.getColorStateList(view.context, availabilityColor(it)) }
    )
}

@BindingAdapter("imageTintAvailability")
fun setImageTintAvailability(view: ImageView, status: ChargepointStatus?) {
    ImageViewCompat.setImageTintList(
        view, ContextCompat.getColorStateList(view.context, availabilityColor(status))
    )
}

/**
 * Colours the text by the chargepoints' status; without live data it has the secondary text
 * colour.
 */
@BindingAdapter("textColorAvailability")
fun setTextColorAvailability(view: TextView, status: List<ChargepointStatus>?) {
    view.setTextColor(
        if (status != null) ContextCompat.getColor(view.context, availabilityColor(status))
        else themeColor(view.context, android.R.attr.textColorSecondary)
    )
}

@DrawableRes
fun iconForPlugType(type: String?): Int = when (type) {
    // Tethered type 2 shares the type 2 icon, and unknown or null types get the generic icon.
    Chargepoint.TYPE_1 -> R.drawable.ic_connector_typ1
    Chargepoint.TYPE_2, Chargepoint.TYPE_2_TETHERED -> R.drawable.ic_connector_typ2
    Chargepoint.CCS -> R.drawable.ic_connector_ccs_typ2
    Chargepoint.CHADEMO -> R.drawable.ic_connector_chademo
    Chargepoint.SUPERCHARGER, Chargepoint.ROADSTER_HPC -> R.drawable.ic_connector_supercharger
    Chargepoint.SCHUKO -> R.drawable.ic_connector_schuko
    Chargepoint.CEE_BLAU -> R.drawable.ic_connector_cee_blau
    Chargepoint.CEE_ROT -> R.drawable.ic_connector_cee_rot
    Chargepoint.MCS -> R.drawable.ic_connector_mcs
    else -> R.drawable.ic_connector_unknown
}

/**
 * Shows the icon of the plug type.
 */
@BindingAdapter("connectorIcon")
fun getConnectorItem(view: ImageView, type: String?) {
    view.setImageResource(iconForPlugType(type))
}

/**
 * A distance in meters, as the user reads it.
 */
@Suppress("UNUSED_PARAMETER")
fun distance(distance: Double?, context: Context): String? {
    if (distance == null) return null
    return when {
        // For example, 950 gives "950 m", 1234 gives "1.2 km" and 12345 gives "12 km".
        distance < 1000 -> "%.0f m".format(distance)
        distance < 10000 -> "%.1f km".format(distance / 1000)
        else -> "%.0f km".format(distance / 1000)
    }
}

/**
 * Shows whether the action of the button is on (such as following the location).
 */
@BindingAdapter("fabActive")
fun isFabActive(view: FloatingActionButton, active: Boolean) {
    ImageViewCompat.setImageTintList(
        view, ColorStateList.valueOf(
            if (active) ContextCompat.getColor(view.context, R.color.colorPrimary)
            else themeColor(view.context, android.R.attr.textColorSecondary)
        )
    )
}

@BindingAdapter("isPercentage")
fun setIsPercentage(view: BarGraphView, isPercentage: Boolean) {
    view.isPercentage = isPercentage
}

@BindingAdapter("tooltipTextCompat")
fun setTooltipTextCompat(view: View, text: String?) {
    // A null text removes the tooltip.
    TooltipCompat.setTooltipText(view, text)
}

/**
 * Unknown or null kinds fall back to the info colour, just as setChargepriceTagIcon falls back to
 * the help icon.
 */
@ColorRes
private fun chargepriceTagColor(kind: String?) = when (kind) {
    "star" -> R.color.chargeprice_star
    "alert" -> R.color.chargeprice_alert
    "lock" -> R.color.chargeprice_lock
    else -> R.color.chargeprice_info
}

@BindingAdapter("chargepriceTagColor")
fun setChargepriceTagColor(view: TextView, kind: String?) {
    val color = ContextCompat.getColorStateList(view.context, chargepriceTagColor(kind))
    // The same colour list tints the text and its compound drawable, so the icon set by
    // chargepriceTagIcon takes the same colour.
    view.setTextColor(color)
    TextViewCompat.setCompoundDrawableTintList(view, color)
}

@BindingAdapter("chargepriceTagIcon")
fun setChargepriceTagIcon(view: TextView, kind: String?) {
    val icon = when (kind) {
        "star" -> R.drawable.ic_fav
        "alert" -> R.drawable.ic_fault_report
        "lock" -> R.drawable.ic_payment
        else -> R.drawable.ic_help
    }
    // Uses the relative start position, so the icon goes before the text in either layout
    // direction.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
}

@BindingAdapter("imageTintActive")
fun imageTintActive(view: ImageView, active: Boolean) {
    ImageViewCompat.setImageTintList(
        view, ColorStateList.valueOf(
            if (active) Color.WHITE else themeColor(view.context, android.R.attr.textColorSecondary)
        )
    )
}

@BindingAdapter("backgroundTintActive")
fun backgroundTintActive(view: View, active: Boolean) {
    ViewCompat.setBackgroundTintList(
        view, ContextCompat.getColorStateList(
            view.context, if (active) R.color.colorPrimary else R.color.chip_background
        )
    )
}

@BindingAdapter("imageResource")
fun setImageResource(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("contentDescriptionResource")
fun setContentDescriptionResource(view: View, resId: Int) {
    // An id of 0 stands for no text: it clears the description instead of being passed to
    // getString.
    view.contentDescription = if (resId != 0) view.context.getString(resId) else null
}

/**
 * Gives a clickable view the ripple that shows a touch.
 */
@BindingAdapter("selectableItemBackground")
fun applySelectableItemBackground(view: View, apply: Boolean) {
    if (apply) {
        val value = TypedValue()
        // Resolves the theme's touch ripple. Setting it replaces any background the view had
        // before.
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        view.setBackgroundResource(value.resourceId)
    } else {
        view.background = null
    }
}

/**
 * Makes links of the parts of the text that the mask names; the text is set again, so this works
 * whether the text was set before or after.
 */
@BindingAdapter("linkify")
fun setLinkify(view: TextView, oldMask: Int, newMask: Int) {
    // Unchanged masks return early, so the text is not set again on every binding.
    if (oldMask == newMask) return
    view.autoLinkMask = newMask
    // LinkMovementMethod makes the links react to taps; without a mask it is removed.
    view.movementMethod = if (newMask != 0) LinkMovementMethod.getInstance() else null
    view.text = view.text
}

@BindingAdapter("layout_marginTop")
fun setTopMargin(view: View, margin: Float) {
    // The view's layout params must be MarginLayoutParams, or the cast throws. The float margin is
    // cut to whole pixels, so 12.7 gives 12.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin.toInt()
    // Setting the params back asks for a new layout, so the margin takes effect.
    view.layoutParams = params
}

@ColorInt
fun colorEnabled(context: Context, enabled: Boolean): Int =
    if (enabled) themeColor(context, android.R.attr.textColorPrimary)
    else ContextCompat.getColor(context, R.color.hint_text_color)

@BindingAdapter("tint")
fun setImageTintList(view: ImageView, @ColorInt color: Int) {
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
}

/**
 * Together with valuesAttrChanged, this gives two-way binding of the slider's values.
 */
@InverseBindingAdapter(attribute = "values")
fun getRangeSliderValue(slider: RangeSlider): List<Float> = slider.values

@BindingAdapter("valuesAttrChanged")
fun setRangeSliderListeners(slider: RangeSlider, listener: InverseBindingListener?) {
    if (listener != null) {
        // Only changes made by the user notify the binding, so values set from the model are not
        // reported back.
        slider.addOnChangeListener { _, _, fromUser -> if (fromUser) listener.onChange() }
    }
}

/**
 * A duration in minutes, as the user reads it.
 */
fun time(minutes: Int): String =
    if (minutes < 60) "$minutes min" else "%d:%02d h".format(minutes / 60, minutes % 60)

/**
 * The symbol of a currency, or its code where it has none.
 */
fun currency(code: String?): String = try {
    // A null or unknown code throws inside getInstance. The result then falls back to the code
    // itself, or to an empty string for null.
    Currency.getInstance(code).symbol
} catch (e: Exception) {
    code ?: ""
}

/**
 * The background of a tariff: highlighted as one of the user's tariffs, else in the brand's
 * colour where it has one.
 */
fun tariffBackground(context: Context, highlighted: Boolean, backgroundColor: String?): Drawable? =
    when {
        highlighted -> ContextCompat.getDrawable(context, R.drawable.my_tariff_background)
        // mutate gives this drawable its own state, so the tint does not spread to other uses of
        // the same resource. Color.parseColor throws on a string it cannot read.
        backgroundColor != null -> ContextCompat.getDrawable(
            context, R.drawable.branded_tariff_background
        )?.mutate()?.also { DrawableCompat.setTint(it, Color.parseColor(backgroundColor)) }
        else -> null
    }

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // A null URL clears the image at once instead of leaving the previous one showing.
    if (url == null) {
        view.setImageDrawable(null)
        return
    }
    // The image loader fetches the URL in the background and sets the result on the view when it
    // arrives.
    Coil.imageLoader(view.context)
        .enqueue(ImageRequest.Builder(view.context).data(url).target(view).build())
}

@ColorInt
private fun themeColor(context: Context, attr: Int): Int {
    // A theme attribute can hold a colour resource or a direct colour value. A resource id is
    // looked up; otherwise the raw data is the colour.
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId)
    else value.data
}

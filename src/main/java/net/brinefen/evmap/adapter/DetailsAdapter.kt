/*
 * Builds and shows the rows of a charger's detail sheet. buildDetails turns a location, the known
 * charge cards, the active card filter and optional Tesla pricing into an ordered list of rows,
 * dropping every fact that is missing; helper functions format the cost, opening hours, cards and
 * prices. A row that carries per-day hours gets its own expandable layout.
 */
package net.brinefen.evmap.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.tesla.Pricing
import net.brinefen.evmap.api.availability.tesla.Rates
import net.brinefen.evmap.model.ChargeCard
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Cost
import net.brinefen.evmap.model.OpeningHours
import net.brinefen.evmap.model.OpeningHoursDays
import net.brinefen.evmap.ui.currency
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The details list of the charger detail sheet: one row per fact, the opening hours as a row
 * that expands to the hours of each day.
 */
class DetailsAdapter : DataBindingAdapter<DetailsAdapter.Detail>() {
    data class Detail(
        val icon: Int,
        val contentDescription: Int,
        val text: CharSequence,
        val detailText: CharSequence? = null,
        val links: Boolean = true,
        val clickable: Boolean = false,
        val hoursDays: OpeningHoursDays? = null
    ) : Equatable

    override fun getItemViewType(position: Int) =
        if (getItem(position).hoursDays != null) R.layout.item_detail_openinghours
        else R.layout.item_detail
}

/**
 * The rows of the details list for a charger: address, fault report, operator, network, prices,
 * opening hours, the charge cards it takes (those of the filter in bold) and its coordinates.
 */
fun buildDetails(
    loc: ChargeLocation?,
    chargeCards: Map<Long, ChargeCard>?,
    filteredChargeCards: Set<Long>?,
    teslaPricing: Pricing?,
    ctx: Context
): List<DetailsAdapter.Detail> {
    // With no location there are no rows at all, not even coordinates.
    if (loc == null) return emptyList()
    // listOfNotNull drops each absent fact, while the order here is the order on screen; the
    // coordinates row is always present and last.
    return listOfNotNull(
        loc.address?.let {
            DetailsAdapter.Detail(
                R.drawable.ic_address, R.string.address, it.toString(), loc.locationDescription
            )
        },
        loc.faultReport?.let {
            DetailsAdapter.Detail(
                R.drawable.ic_fault_report, R.string.fault_report,
                it.created?.let { created ->
                    val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                        .format(created.atZone(ZoneId.systemDefault()))
                    ctx.getString(R.string.fault_report_date, date)
                } ?: ctx.getString(R.string.fault_report),
                it.description
            )
        },
        loc.operator?.let { DetailsAdapter.Detail(R.drawable.ic_operator, R.string.operator, it) },
        loc.network?.let {
            DetailsAdapter.Detail(
                R.drawable.ic_network, R.string.network, it, loc.networkUrl,
                clickable = loc.networkUrl != null
            )
        },
        teslaPricing?.let { teslaPricingDetail(it, ctx) },
        loc.cost?.let { costDetail(it, ctx) },
        loc.openinghours?.let {
            val text = openingHoursText(it, ctx)
            DetailsAdapter.Detail(
                R.drawable.ic_hours, R.string.hours, text, it.description.takeIf { d -> d != text },
                hoursDays = it.days
            )
        },
        chargeCardsText(loc, chargeCards, filteredChargeCards)?.let {
            DetailsAdapter.Detail(
                R.drawable.ic_payment, R.string.charge_cards, it, clickable = true
            )
        },
        DetailsAdapter.Detail(
            R.drawable.ic_location, R.string.coordinates,
            "%.6f, %.6f".format(java.util.Locale.ROOT, loc.coordinates.lat, loc.coordinates.lng),
            clickable = true
        )
    )
}

private fun costDetail(cost: Cost, ctx: Context): DetailsAdapter.Detail? {
    val text = listOfNotNull(
        cost.freecharging?.let {
            ctx.getString(if (it) R.string.charging_free else R.string.charging_paid)
        },
        cost.freeparking?.let {
            ctx.getString(if (it) R.string.parking_free else R.string.parking_paid)
        }
    ).joinToString(", ").ifEmpty { cost.descriptionShort } ?: return null
    return DetailsAdapter.Detail(
        R.drawable.ic_cost, R.string.cost, text, cost.descriptionLong ?: cost.descriptionShort
    )
}

/**
 * Whether the charger is open at [now], and until or from when.
 */
internal fun openingHoursText(
    hours: OpeningHours, ctx: Context, now: LocalDateTime = LocalDateTime.now()
): String {
    if (hours.twentyfourSeven) return ctx.getString(R.string.open_247)
    // No days, or no hours for today, gives the description, or else plain closed.
    val today = hours.days?.getHoursForDayOfWeek(now.dayOfWeek)
        ?: return hours.description ?: ctx.getString(R.string.closed)
    val time = now.toLocalTime()
    val fmt = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    // An end after the start is a same-day window; otherwise it wraps past midnight. With 22:00 to
    // 06:00, both 23:00 and 03:00 are open and 12:00 is not. When start equals end the wrap test
    // always holds, so it counts as open all day.
    val open = if (today.end > today.start) time >= today.start && time < today.end
    else time >= today.start || time < today.end
    return when {
        open -> ctx.getString(R.string.open_closesat, today.end.format(fmt))
        // Before today's start it says when it opens; after the end it just says closed, with no
        // time for the next day.
        time < today.start -> ctx.getString(R.string.closed_opensat, today.start.format(fmt))
        else -> ctx.getString(R.string.closed)
    }
}

private fun chargeCardsText(
    loc: ChargeLocation, chargeCards: Map<Long, ChargeCard>?, filtered: Set<Long>?
): CharSequence? {
    // Card ids missing from the known cards are skipped, and with none left the row is dropped.
    val cards = loc.chargecards?.mapNotNull { chargeCards?.get(it.id) }
    if (cards.isNullOrEmpty()) return null
    val text = SpannableStringBuilder()
    cards.sortedBy { it.name.lowercase() }.forEachIndexed { i, card ->
        if (i > 0) text.append(", ")
        val start = text.length
        text.append(card.name)
        if (filtered?.contains(card.id) == true) {
            // Cards in the active filter are bold; the span covers only the name, and its
            // exclusive ends keep text appended later from taking it on.
            text.setSpan(
                StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return text
}

/**
 * Tesla's price per unit for those who charge with a membership and for others, with the
 * blocking fee in the detail line.
 */
private fun teslaPricingDetail(pricing: Pricing, ctx: Context): DetailsAdapter.Detail? {
    val lines = listOfNotNull(
        pricing.memberRates?.let {
            ctx.getString(R.string.tesla_pricing_members, formatRates(it, ctx))
        },
        pricing.userRates?.let {
            ctx.getString(R.string.tesla_pricing_others, formatRates(it, ctx))
        }
    )
    if (lines.isEmpty()) return null
    // The blocking fee comes from the user rates where present, else from the member rates.
    val parking = (pricing.userRates ?: pricing.memberRates)?.activePricebook?.parking
    return DetailsAdapter.Detail(
        R.drawable.ic_cost, R.string.cost, lines.joinToString("\n"),
        parking?.rates?.maxOrNull()?.let {
            val price = DecimalFormat("0.00").format(it)
            ctx.getString(
                R.string.tesla_pricing_blocking_fee,
                "$price ${currency(parking.currencyCode)}/${parking.uom}"
            )
        }
    )
}

/**
 * The price per unit; where it depends on the time or on the power, the highest one ("up to").
 */
private fun formatRates(rates: Rates, ctx: Context): String {
    val charging = rates.activePricebook.charging
    // Time-of-use pricing gathers the rates of all time windows; duplicates are dropped so one
    // price repeated across windows stays a single price.
    val all = (if (charging.touRates.enabled) {
        charging.touRates.activeRatesByTime.flatMap { it.rates }
    } else charging.rates).distinct()
    val price = "${DecimalFormat("0.00").format(all.maxOrNull() ?: 0.0)} " +
            "${currency(charging.currencyCode)}/${charging.uom}"
    // More than one distinct rate shows the highest as up to: rates 0.40, 0.52, 0.40 give two
    // distinct ones and up to 0.52. No rates at all give a plain 0.00.
    return if (all.size > 1) ctx.getString(R.string.pricing_up_to, price) else price
}

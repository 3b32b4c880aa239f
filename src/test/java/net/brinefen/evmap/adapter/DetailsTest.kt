/*
 * Tests the detail rows built for a charger, Tesla prices, the opening-hours text at a given time
 * and the pairing of chargepoints with statuses. charger() builds a ChargeLocation with a fixed
 * name, coordinates, two chargepoints, operator and location text, and leaves the parts a test
 * varies as parameters. buildDetails takes the charger, the known charge cards, the ids of the
 * cards in the filter, Tesla pricing and a context. It returns rows whose contentDescription is
 * the string resource that names the row.
 */
package net.brinefen.evmap.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import org.robolectric.RuntimeEnvironment
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.tesla.ActiveRatesByTime
import net.brinefen.evmap.api.availability.tesla.Pricebook
import net.brinefen.evmap.api.availability.tesla.PricebookDetails
import net.brinefen.evmap.api.availability.tesla.Pricing
import net.brinefen.evmap.api.availability.tesla.Rates
import net.brinefen.evmap.api.availability.tesla.TouRates
import net.brinefen.evmap.api.availability.ChargepointStatus.AVAILABLE
import net.brinefen.evmap.api.availability.ChargepointStatus.CHARGING
import net.brinefen.evmap.model.Address
import net.brinefen.evmap.model.ChargeCard
import net.brinefen.evmap.model.ChargeCardId
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.Coordinate
import net.brinefen.evmap.model.Cost
import net.brinefen.evmap.model.Hours
import net.brinefen.evmap.model.OpeningHours
import net.brinefen.evmap.model.OpeningHoursDays
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Two Type 2 chargepoints at 22 kW; the third argument is the count.
     */
    private val type2 = Chargepoint(Chargepoint.TYPE_2, 22.0, 2)
    private val ccs = Chargepoint(Chargepoint.CCS, 150.0, 1)
    /**
     * 07:00 to 20:00, used for every open day below.
     */
    private val weekdays = Hours(LocalTime.of(7, 0), LocalTime.of(20, 0))

    /**
     * The fixed arguments give every charger an operator ("Stadtwerke") and coordinates, which is
     * why even a bare charger has those two rows.
     */
    private fun charger(
        address: Address? = null, network: String? = null, networkUrl: String? = null,
        cost: Cost? = null, hours: OpeningHours? = null, cards: List<Long>? = null
    ) = ChargeLocation(
        1, "goingelectric", "Alexanderplatz", Coordinate(52.5, 13.4), address,
        listOf(type2, ccs), network, "https://example.org/1", null, null, null, true, null,
        "Stadtwerke", null, null, "Level -1", null, cards?.map { ChargeCardId(it) }, null,
        hours, cost, null, null, networkUrl, null, Instant.now(), true
    )

    @Test
    fun detailsOfACharger() {
        // Card ids 1, 2 and 3 are given, but only 1 and 2 are known; card 1 is the one in the
        // filter.
        val details = buildDetails(
            charger(
                Address("Berlin", "DE", "10178", "Alexanderplatz 1"), "VoltNetz",
                "https://voltnetz.example", Cost(true, false, null, "Parking 2 EUR/h"),
                OpeningHours(true, null, null), listOf(1, 2, 3)
            ),
            mapOf(1L to ChargeCard(1, "Zappa", ""), 2L to ChargeCard(2, "Ample", "")),
            setOf(1L), null, ctx
        )
        // Each present part makes one row, in this order; contentDescription holds the string
        // resource id, compared here as a number.
        assertEquals(
            listOf(
                R.string.address, R.string.operator, R.string.network, R.string.cost,
                R.string.hours, R.string.charge_cards, R.string.coordinates
            ), details.map { it.contentDescription }
        )
        // List destructuring goes up to five components, so the last two rows come from drop(5).
        val (address, operator, network, cost, hours) = details
        val (cards, coordinates) = details.drop(5)
        // Street first, then postcode and city.
        assertEquals("Alexanderplatz 1, 10178 Berlin", address.text)
        assertEquals("Level -1", address.detailText)
        assertEquals("Stadtwerke", operator.text)
        assertTrue(network.clickable)
        assertEquals("https://voltnetz.example", network.detailText)
        // Cost(true, false, …) reads as free charging and paid parking; the free-text note becomes
        // the detail text.
        assertEquals("Free charging, Paid parking", cost.text)
        assertEquals("Parking 2 EUR/h", cost.detailText)
        assertEquals("Open 24/7", hours.text)
        // unknown cards are left out, the cards of the filter are bold
        assertEquals("Ample, Zappa", cards.text.toString())
        // The text is a Spanned with the cards in name order, and exactly one bold StyleSpan
        // covering just the filtered card.
        val text = cards.text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("Zappa", text.substring(text.getSpanStart(bold), text.getSpanEnd(bold)))
        // Each coordinate is shown with six decimal places.
        assertEquals("52.500000, 13.400000", coordinates.text)

        // a bare charger has its operator and coordinates; the opening hours row expands to the days
        assertEquals(listOf(R.string.operator, R.string.coordinates), buildDetails(charger(), null, null, null, ctx)
            .map { it.contentDescription })
        // No charger gives no rows at all.
        assertEquals(emptyList<Any>(), buildDetails(null, null, null, null, ctx))
        val days = OpeningHoursDays(weekdays, weekdays, weekdays, weekdays, weekdays, weekdays, weekdays, null)
        // Index 1, because with only operator and coordinates otherwise, the hours row falls
        // between them.
        val row = buildDetails(charger(hours = OpeningHours(false, "Mo-So", days)), null, null, null, ctx)[1]
        // A row with per-day hours carries them for expanding, and the description string moves to
        // the detail text.
        assertEquals(days, row.hoursDays)
        assertEquals("Mo-So", row.detailText)
        // without the days (GoingElectric) the description is the row's text, shown once
        val described = buildDetails(charger(hours = OpeningHours(false, "Mo-Fr 07:00-20:00", null)), null, null, null, ctx)[1]
        assertEquals("Mo-Fr 07:00-20:00", described.text)
        assertNull(described.detailText)
    }

    @Test
    fun teslaPrices() {
        // Builds Rates whose charging pricebook has the flat rates and, if tou is given, one
        // time-of-use window from midnight to noon with those rates; parking is always 0.5 per
        // minute.
        fun rates(rates: List<Double>, tou: List<Double>?) = Rates(
            Pricebook(
                PricebookDetails(
                    "kw", emptyList(), "EUR", "", rates,
                    TouRates(listOfNotNull(tou?.let {
                        ActiveRatesByTime(LocalTime.MIDNIGHT, LocalTime.NOON, it)
                    }), tou != null), "kWh", ""
                ),
                PricebookDetails("", emptyList(), "EUR", "", listOf(0.5), TouRates(emptyList(), false), "min", ""),
                null
            )
        )
        // The first rates (0.45) print as the members' price and the second as the others'. Their
        // highest rate across flat and time-of-use, 0.60, gives the "up to" text.
        val pricing = Pricing(true, false, true, rates(listOf(0.45), null), rates(listOf(0.5), listOf(0.52, 0.6)))
        // Index 1 again: the price row falls between operator and coordinates.
        val row = buildDetails(charger(), null, null, pricing, ctx)[1]
        assertEquals("Members: 0.45 €/kWh\nOthers: up to 0.60 €/kWh", row.text)
        // The parking pricebook's per-minute rate becomes the blocking fee.
        assertEquals("Blocking fee: 0.50 €/min", row.detailText)
    }

    @Test
    fun openingHoursAtATime() {
        val days = OpeningHoursDays(weekdays, weekdays, weekdays, weekdays, weekdays, null, null, null)
        val hours = OpeningHours(false, "Mo-Fr", days)
        val monday = LocalDateTime.of(2026, 12, 14, 0, 0)
        // Hours 12, 6 and 21 fall inside, before and after the 07:00 to 20:00 window on that day.
        assertTrue(openingHoursText(hours, ctx, monday.withHour(12)).startsWith("Open, closes at "))
        assertTrue(openingHoursText(hours, ctx, monday.withHour(6)).startsWith("Closed, opens at "))
        // After closing time the text names no opening time.
        assertEquals("Closed", openingHoursText(hours, ctx, monday.withHour(21)))
        // no hours known for Saturday: the description stands in
        assertEquals("Mo-Fr", openingHoursText(hours, ctx, monday.plusDays(5)))
    }

    @Test
    fun connectorsWithTheirAvailability() {
        val merged = listOf(type2, ccs)
        // Statuses are looked up by the whole chargepoint; type2 has none, so its status is null,
        // not an empty list.
        val withStatus = chargepointWithAvailability(merged, mapOf(ccs to listOf(CHARGING)))!!
        assertEquals(listOf(type2, ccs), withStatus.map { it.chargepoint })
        assertEquals(listOf(null, listOf(CHARGING)), withStatus.map { it.status })
        // a chargepoint of another power is another connector
        assertNull(chargepointWithAvailability(listOf(type2), mapOf(type2.copy(power = 11.0) to listOf(AVAILABLE)))!![0].status)
        // Without statuses every connector is still listed, each with a null status.
        assertEquals(listOf(null, null), chargepointWithAvailability(merged, null)!!.map { it.status })
        // Without chargepoints the result is null, whatever the statuses are.
        assertNull(chargepointWithAvailability(null, mapOf(ccs to listOf(CHARGING))))
    }
}

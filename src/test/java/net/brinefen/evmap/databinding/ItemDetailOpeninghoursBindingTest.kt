/*
 * Inflates the opening-hours detail row with the app theme, binds a Detail whose only set day is
 * Monday, and checks the day rows' texts and that they go from GONE to VISIBLE after the expand
 * toggle is clicked.
 */
package net.brinefen.evmap.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.DetailsAdapter
import net.brinefen.evmap.model.Hours
import net.brinefen.evmap.model.OpeningHoursDays
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class ItemDetailOpeninghoursBindingTest {
    @Test
    fun openingHoursRowBindsOneRowPerDayAndExpands() {
        // The AppTheme wrapper lets the layout's theme attributes resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflated through DataBindingUtil and the app's mapper, which also binds the eight included day rows.
        val binding = ItemDetailOpeninghoursBinding.inflate(LayoutInflater.from(context))
        val mondays = Hours(LocalTime.of(8, 0), LocalTime.of(18, 0))
        binding.item = DetailsAdapter.Detail(
            R.drawable.ic_hours, R.string.hours, "Open",
            hoursDays = OpeningHoursDays(mondays, null, null, null, null, null, null, null)
        )
        // Bindings are applied here at once rather than on the next frame, so the text checks
        // below see bound values; the click further down needs the same call.
        binding.executePendingBindings()

        assertEquals("Open", binding.txtTariff.text.toString())
        assertEquals("Monday", binding.hoursMon.textView24.text.toString())
        assertEquals("08:00 - 18:00", binding.hoursMon.textView25.text.toString())
        assertEquals("closed", binding.hoursTue.textView25.text.toString())
        assertEquals("Holiday", binding.hoursHoliday.textView24.text.toString())
        assertEquals(View.GONE, binding.hoursMon.root.visibility)

        binding.expandToggle.performClick()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.hoursMon.root.visibility)
        assertEquals(View.VISIBLE, binding.hoursHoliday.root.visibility)
    }
}

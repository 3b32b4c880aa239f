/*
 * Checks the filter DAOs. Filter values are stored per profile and data source, copied to the
 * custom profile and removed with their profile. Profiles get new ids, a display order and names
 * unique per data source. A value needs an existing profile, so tests insert profiles first, and
 * the of helper tags each value with its profile and data source before insertion.
 */
package net.brinefen.evmap.storage

import android.database.SQLException
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.model.BooleanFilterValue
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilterValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterValueDaoTest : DbTest() {
    /**
     * Sets the fields on the same instance and returns it, so a value built in a list can be
     * inserted and later compared with what is read back.
     */
    private fun <T : FilterValue> T.of(profile: Long, dataSource: String = "goingelectric") =
        apply { this.profile = profile; this.dataSource = dataSource }

    @Test
    fun valuesPerProfileAndDataSource() = runBlocking {
        val profiles = db.filterProfileDao()
        profiles.insert(FilterProfile("fast", "goingelectric", 1, 0))
        // The nameless custom profile must exist before values are copied into it.
        profiles.insert(FilterProfile("", "goingelectric", FILTERS_CUSTOM, 0))
        profiles.insert(FilterProfile("fast", "openchargemap", 1, 0))
        val dao = db.filterValueDao()
        val fast = listOf(BooleanFilterValue("freecharging", true).of(1),
            MultipleChoiceFilterValue("plugs", mutableSetOf("CCS", "Type 2"), false).of(1),
            SliderFilterValue("min_power", 50).of(1))
        dao.insert(*fast.toTypedArray())
        // Same profile id 1 but under openchargemap, so it must not appear among goingelectric's
        // values.
        dao.insert(SliderFilterValue("min_power", 11).of(1, "openchargemap"))
        assertEquals(fast, dao.getFilterValues(1, "goingelectric").await())

        dao.copyFiltersToCustom(1, "goingelectric")
        // copyTo gives each value with its profile and data source replaced, which is what the
        // copy must have stored.
        assertEquals(fast.map { it.copyTo(FILTERS_CUSTOM, "goingelectric") },
            dao.getFilterValuesAsync(FILTERS_CUSTOM, "goingelectric"))

        // deleting a profile deletes its values, and only those
        profiles.delete(FilterProfile("fast", "goingelectric", 1, 0))
        assertEquals(emptyList<FilterValue>(), dao.getFilterValuesAsync(1, "goingelectric"))
        // The three copied custom values outlive the profile they came from.
        assertEquals(3, dao.getFilterValuesAsync(FILTERS_CUSTOM, "goingelectric").size)
        dao.deleteFilterValuesForProfile(FILTERS_CUSTOM, "goingelectric")
        assertEquals(emptyList<FilterValue>(), dao.getFilterValuesAsync(FILTERS_CUSTOM, "goingelectric"))
        // The openchargemap value under profile 1 is untouched by every delete above.
        assertEquals(listOf(SliderFilterValue("min_power", 11).of(1, "openchargemap")), dao.getFilterValuesAsync(1, "openchargemap"))
    }

    @Test
    fun valueNeedsItsProfile() = runBlocking {
        // Profile 7 does not exist.
        val result = runCatching { db.filterValueDao().insert(SliderFilterValue("min_power", 50).of(7)) }
        assertTrue(result.exceptionOrNull() is SQLException)
    }

    @Test
    fun profiles() = runBlocking {
        val dao = db.filterProfileDao()
        // With no profiles the next id is 1, and after ids 1 and 2 it is 3, so the custom
        // profile's id does not raise it.
        assertEquals(1L, dao.getNewId("goingelectric"))
        dao.insert(FilterProfile("fast", "goingelectric", 1, 1))
        dao.insert(FilterProfile("cheap", "goingelectric", 2, 0))
        dao.insert(FilterProfile("", "goingelectric", FILTERS_CUSTOM, 0))
        assertEquals(3L, dao.getNewId("goingelectric"))
        // The last constructor argument orders the list: cheap has 0 and fast 1, and the nameless
        // custom profile is not listed.
        assertEquals(listOf("cheap", "fast"), dao.getProfiles("goingelectric").await().map { it.name })
        // rename and reorder
        dao.update(FilterProfile("quick", "goingelectric", 1, 0), FilterProfile("cheap", "goingelectric", 2, 1))
        // The update renamed profile 1 and swapped the orders, so quick now comes first.
        assertEquals(listOf("quick", "cheap"), dao.getProfiles("goingelectric").await().map { it.name })
        // names are unique per data source
        assertTrue(runCatching { dao.insert(FilterProfile("quick", "goingelectric", 3, 2)) }
            .exceptionOrNull() is SQLException)
        // The same name under openchargemap is accepted.
        dao.insert(FilterProfile("quick", "openchargemap", 1, 0))
        dao.delete(FilterProfile("quick", "goingelectric", 1, 0))
        // Deleting goingelectric's profile 1 leaves only cheap listed there.
        assertEquals(listOf("cheap"), dao.getProfiles("goingelectric").await().map { it.name })
    }
}

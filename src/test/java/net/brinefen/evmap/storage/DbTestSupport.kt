/*
 * Shared support for the storage tests. It provides a base class that opens the database before
 * each test and closes it after, and a builder for chargers with fixed defaults. It also provides
 * a photo type for checking that the cache keeps a photo's concrete class, and an await that pumps
 * the main looper until a LiveData has a value.
 */
package net.brinefen.evmap.storage

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import net.brinefen.evmap.model.Address
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargerPhoto
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.Coordinate
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Opens the app's database as the app does, and closes it after each test.
 */
abstract class DbTest {
    /**
     * Set only in openDb, so subclasses reach it through getters such as dao rather than field
     * initializers, which run too early.
     */
    lateinit var db: AppDatabase

    @Before
    fun openDb() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeDb() = db.close()
}

/**
 * Name, address, url and photo derive from the id. The time is truncated to milliseconds so
 * comparisons of chargers read back do not hinge on finer digits.
 */
fun charger(
    id: Long, lat: Double, lng: Double, time: Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS),
    dataSource: String = "goingelectric", isDetailed: Boolean = true
) = ChargeLocation(
    id, dataSource, "Charger $id", Coordinate(lat, lng), Address("Berlin", "DE", "10115", "Hauptstr. $id"),
    listOf(Chargepoint("Type 2", 22.0, 2)), null, "https://example.com/$id", null, null, null, true,
    null, null, null, null, null, listOf(TestPhoto("p$id", "https://example.com/p$id")), emptyList(), null, null, null, null, null, null, null, time, isDetailed
)

/**
 * A data source's kind of photo: the cache must give it back as such.
 */
@Parcelize
data class TestPhoto(override val id: String, val url: String) : ChargerPhoto(id) {
    // Ignores the size and always gives back the stored url.
    override fun getUrl(size: Int?) = url
}

/**
 * The LiveData's first value, letting the main looper run until the database delivers it.
 */
fun <T> LiveData<T>.await(): T {
    // An empty observer makes the LiveData active, so it starts delivering values.
    observeForever { }
    val end = System.currentTimeMillis() + 5000
    // Stops at the first non-null value or after 5 s; a value that stays null ends in
    // AssertionError.
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value ?: throw AssertionError("no value")
}

/*
 * Gives app-starting tests a fresh process state and a shared way to start the app and wait.
 * FreshApp, used as a JUnit rule, clears two static singletons around each test. start then writes
 * the map position and builds MainActivity, and waitFor pumps the main looper until a condition
 * holds.
 */
package net.brinefen.evmap

import androidx.lifecycle.ViewModelProvider
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.storage.AppDatabase
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.StandInServers
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * For tests that start the app (`@get:Rule val freshApp = FreshApp()`): each test finds the app
 * as a new process does. The JVM outlives each test's Application: AndroidX's view model factory
 * keeps the first one that it was given, so that the view models would read that test's settings
 * and location, and the app keeps its database, so that one test's data would reach the next.
 * Both are let go before and after the test (the database unclosed, as the app never closes it:
 * the last test's work may still run on it), so that the app makes them anew for this test.
 */
class FreshApp : ExternalResource() {
    override fun before() = reset()
    override fun after() = reset()

    private fun reset() {
        // Clears each private static field by reflection; the names must match the declared
        // fields, or getDeclaredField throws NoSuchFieldException and every test using the rule
        // fails.
        listOf(ViewModelProvider.AndroidViewModelFactory::class.java to "_instance", AppDatabase::class.java to "instance")
            .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
    }

    /**
     * Starts the stand-in servers and MainActivity as the launcher does, with the map over
     * Berlin, where the stand-in data lies.
     */
    fun start(zoom: Float = 13f): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        StandInServers.start(context)
        PreferenceDataSource(context).apply {
            currentMapLocation = LatLng(52.51, 13.40)
            currentMapZoom = zoom
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
}

/** Lets the main looper run until [condition] holds. */
fun waitFor(condition: () -> Boolean) {
    // 20 s limit, shorter than AppStart's own 30 s copy; each round idles the main looper and
    // sleeps 10 ms, so other threads can progress.
    val end = System.currentTimeMillis() + 20000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/*
 * Runs the car app end to end without a car. A TestCarContext stands for the host,
 * SessionController drives the session to RESUMED, and the top of the TestScreenManager is the
 * screen under test. print re-reads that screen's template until it stops loading and returns its
 * rows, so a click can go through a row's delegate and the template can be read again. The car
 * data is fetched with a direct executor, which runs each listener on the calling thread.
 */
package net.brinefen.evmap

import android.content.Intent
import androidx.car.app.HandshakeInfo
import androidx.car.app.OnDoneCallback
import androidx.car.app.hardware.common.OnCarDataAvailableListener
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.car.app.versioning.CarAppApiLevels
import androidx.lifecycle.Lifecycle
import net.brinefen.evmap.auto.EVMapCarAppService
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import net.brinefen.evmap.auto.patchedCarInfo
import java.util.concurrent.Executor

/**
 * The README's start command for the car app: starts the stand-in servers, starts the car app's
 * service and session on the car library's test host, prints the screen's template (the
 * vehicles, each with its details and whether it is chosen), clicks the first vehicle and prints
 * the template again. As a car's host does, it first sets the car API level by the handshake; it
 * then prints the car's model and energy profile, read through patchedCarInfo.
 */
@RunWith(RobolectricTestRunner::class)
class CarAppStart {
    @Test
    fun start() {
        StandInServers.start(RuntimeEnvironment.getApplication())
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        // Set before the session exists, so the session and its screens see the latest car API
        // level from the start.
        carContext.updateHandshakeInfo(HandshakeInfo("androidx.car.app.testing", CarAppApiLevels.getLatest()))
        val service = Robolectric.setupService(EVMapCarAppService::class.java)
        // Only after the session is RESUMED is the screen manager's top read.
        SessionController(service.onCreateSession(), carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
        val screen = carContext.getCarService(TestScreenManager::class.java).top
        println("Screen ${screen.javaClass.simpleName}:")
        val rows = print { screen.onGetTemplate() as SearchTemplate }
        println("Click on ${rows[0].title}")
        // The click's callback is an empty OnDoneCallback; its effect shows only in the next
        // template.
        rows[0].onClickDelegate!!.sendClick(object : OnDoneCallback {})
        print { screen.onGetTemplate() as SearchTemplate }
        val carInfo = carContext.patchedCarInfo
        carInfo.fetchModel(Executor { it.run() }, OnCarDataAvailableListener {
            println("Car: ${it.manufacturer.value} ${it.name.value} (${it.year.value})")
        })
        carInfo.fetchEnergyProfile(Executor { it.run() }, OnCarDataAvailableListener {
            println("Energy profile: connector types ${it.evConnectorTypes.value}, fuel types ${it.fuelTypes.value}")
        })
    }

    private fun print(template: () -> SearchTemplate): List<Row> {
        val end = System.currentTimeMillis() + 30000
        // Calls onGetTemplate anew each round, since each template is a snapshot: one that was
        // built while loading stays loading.
        while (template().isLoading) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // A loaded SearchTemplate must carry an item list; when the list is empty its no-items
        // message is printed and no rows are returned.
        val list = template().itemList!!
        list.noItemsMessage?.let { println(it) }
        val rows = list.items.map { it as Row }
        rows.forEach { row ->
            val chosen = row.image?.icon?.resId == R.drawable.ic_checkbox_checked
            println("  [${if (chosen) "x" else " "}] ${row.title} (${row.texts.joinToString()})")
        }
        return rows
    }
}

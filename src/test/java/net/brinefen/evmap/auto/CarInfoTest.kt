/*
 * Runs the patchedCarInfo extension of a car context on the car library's Robolectric test host
 * and checks that fetchModel answers with a successful model name and the expected maker and name.
 */
package net.brinefen.evmap.auto

import androidx.car.app.HandshakeInfo
import androidx.car.app.hardware.common.CarValue
import androidx.car.app.hardware.common.OnCarDataAvailableListener
import androidx.car.app.hardware.info.Model
import androidx.car.app.testing.TestCarContext
import androidx.car.app.versioning.CarAppApiLevels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CarInfoTest {
    @Test
    fun patchedCarInfoGivesTheCarsModelOnTheTestHost() {
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        carContext.updateHandshakeInfo(HandshakeInfo("androidx.car.app.testing", CarAppApiLevels.getLatest()))
        var model: Model? = null
        // The executor runs each task at once on the calling thread, so model is already set when
        // the assertions below read it.
        carContext.patchedCarInfo.fetchModel(Executor { it.run() }, OnCarDataAvailableListener { model = it })
        assertEquals(CarValue.STATUS_SUCCESS, model!!.name.status)
        assertEquals("Stand-in Motors Ampere 60", "${model!!.manufacturer.value} ${model!!.name.value}")
    }
}

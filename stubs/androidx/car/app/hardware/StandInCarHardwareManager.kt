// Stand-in for the car's hardware, which the car library's projected module (app-projected, not
// served) reads from the host; the car is not rebuilt. It is registered as that module registers
// its manager, by the CarAppMetadataHolderService meta-data in the manifest, and gives a parked
// stand-in electric car: fetchModel and fetchEnergyProfile answer its values, and each listener
// answers once with them (unavailable where the car has none, such as fuel or a toll card).
package androidx.car.app.hardware

import androidx.car.app.CarContext
import androidx.car.app.HostDispatcher
import androidx.car.app.hardware.common.CarUnit
import androidx.car.app.hardware.common.CarValue
import androidx.car.app.hardware.common.OnCarDataAvailableListener
import androidx.car.app.hardware.info.CarInfo
import androidx.car.app.hardware.info.EnergyLevel
import androidx.car.app.hardware.info.EnergyProfile
import androidx.car.app.hardware.info.EvStatus
import androidx.car.app.hardware.info.Mileage
import androidx.car.app.hardware.info.Model
import androidx.car.app.hardware.info.Speed
import androidx.car.app.hardware.info.TollCard
import java.util.concurrent.Executor

/**
 * Both constructor arguments are ignored, so nothing reaches the host. getCarSensors is not
 * overridden and keeps CarHardwareManager's default, which throws UnsupportedOperationException.
 * The library's projected manager instead returns sensors backed by the host.
 */
@Suppress("UNUSED_PARAMETER")
class StandInCarHardwareManager(carContext: CarContext, hostDispatcher: HostDispatcher) : CarHardwareManager {
    override fun getCarInfo(): CarInfo = StandInCarInfo
}

private fun <T> known(value: T) = CarValue(value, System.currentTimeMillis(), CarValue.STATUS_SUCCESS)
private fun <T> unavailable() = CarValue<T>(null, System.currentTimeMillis(), CarValue.STATUS_UNAVAILABLE)

private object StandInCarInfo : CarInfo {
    private fun <T : Any> answer(executor: Executor, listener: OnCarDataAvailableListener<T>, value: T) =
        executor.execute { listener.onCarDataAvailable(value) }

    override fun fetchModel(executor: Executor, listener: OnCarDataAvailableListener<Model>) = answer(
        executor, listener, Model.Builder().setManufacturer(known("Stand-in Motors"))
            .setName(known("Ampere 60")).setYear(known(2024)).build()
    )

    override fun fetchEnergyProfile(executor: Executor, listener: OnCarDataAvailableListener<EnergyProfile>) = answer(
        executor, listener, EnergyProfile.Builder()
            .setEvConnectorTypes(known(listOf(EnergyProfile.EVCONNECTOR_TYPE_MENNEKES, EnergyProfile.EVCONNECTOR_TYPE_COMBO_2)))
            .setFuelTypes(known(listOf(EnergyProfile.FUEL_TYPE_ELECTRIC))).build()
    )

    override fun addTollListener(executor: Executor, listener: OnCarDataAvailableListener<TollCard>) =
        answer(executor, listener, TollCard.Builder().setCardState(unavailable()).build())

    override fun addEnergyLevelListener(executor: Executor, listener: OnCarDataAvailableListener<EnergyLevel>) = answer(
        executor, listener, EnergyLevel.Builder().setBatteryPercent(known(72f)).setEnergyIsLow(known(false))
            .setRangeRemainingMeters(known(281000f)).setDistanceDisplayUnit(known(CarUnit.KILOMETER))
            .setFuelPercent(unavailable()).setFuelVolumeDisplayUnit(unavailable()).build()
    )

    override fun addSpeedListener(executor: Executor, listener: OnCarDataAvailableListener<Speed>) = answer(
        executor, listener, Speed.Builder().setRawSpeedMetersPerSecond(known(0f))
            .setDisplaySpeedMetersPerSecond(known(0f)).setSpeedDisplayUnit(known(CarUnit.KILOMETERS_PER_HOUR)).build()
    )

    override fun addMileageListener(executor: Executor, listener: OnCarDataAvailableListener<Mileage>) = answer(
        executor, listener, Mileage.Builder().setOdometerMeters(known(18420000f))
            .setDistanceDisplayUnit(known(CarUnit.KILOMETER)).build()
    )

    override fun addEvStatusListener(executor: Executor, listener: OnCarDataAvailableListener<EvStatus>) = answer(
        executor, listener, EvStatus.Builder().setEvChargePortOpen(known(false))
            .setEvChargePortConnected(known(false)).build()
    )

    // Each listener answers once, so there is nothing to stop.
    override fun removeTollListener(listener: OnCarDataAvailableListener<TollCard>) {}
    override fun removeEnergyLevelListener(listener: OnCarDataAvailableListener<EnergyLevel>) {}
    override fun removeSpeedListener(listener: OnCarDataAvailableListener<Speed>) {}
    override fun removeMileageListener(listener: OnCarDataAvailableListener<Mileage>) {}
    override fun removeEvStatusListener(listener: OnCarDataAvailableListener<EvStatus>) {}
}

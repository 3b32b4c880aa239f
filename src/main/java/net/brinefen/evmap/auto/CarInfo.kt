/*
 * Gets the car's hardware information on each access by asking the CarContext for its hardware
 * service and reading carInfo from it.
 */
package net.brinefen.evmap.auto

import androidx.car.app.CarContext
import androidx.car.app.hardware.CarHardwareManager
import androidx.car.app.hardware.info.CarInfo

val CarContext.patchedCarInfo: CarInfo
    get() {
        // The hardware service is cast; a different type throws ClassCastException.
        val carService = getCarService(CarContext.HARDWARE_SERVICE) as CarHardwareManager
        return carService.carInfo
    }

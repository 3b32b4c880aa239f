package unnamed

import androidx.car.app.CarContext
import androidx.car.app.hardware.CarHardwareManager
import androidx.car.app.hardware.info.CarInfo

val CarContext.patchedCarInfo: CarInfo
    get() {
        // The "hardware" service is cast; a different type throws ClassCastException.
        val carService = getCarService("hardware") as CarHardwareManager
        val carInfo = carService.carInfo
        return carInfo
    }

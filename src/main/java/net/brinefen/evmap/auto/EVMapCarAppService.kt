/*
 * Entry point of the Android Auto app. The service validates hosts and opens sessions, and each
 * session starts on the vehicle selection screen.
 */
package net.brinefen.evmap.auto

import android.content.Intent
import androidx.car.app.CarAppService
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.validation.HostValidator

/**
 * The car app (Android Auto): its session opens the choice of vehicles for the prices.
 */
class EVMapCarAppService : CarAppService() {
    /**
     * Only hosts on the car app library's sample allowlist may connect.
     */
    override fun createHostValidator(): HostValidator = HostValidator.Builder(applicationContext)
        .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
        .build()

    override fun onCreateSession(): Session = EVMapSession()
}

class EVMapSession : Session() {
    override fun onCreateScreen(intent: Intent): Screen = SelectVehiclesScreen(carContext)
}

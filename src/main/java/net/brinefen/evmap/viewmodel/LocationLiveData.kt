/*
 * A LiveData of the device location. While it has observers and fine-location permission is
 * granted, it registers with every enabled provider. start seeds the value with the newest
 * last-known fix and then requests updates on the main looper. onInactive removes the listener
 * again. distanceBetween is a helper that turns a location and a coordinate into a distance in
 * metres.
 */
package net.brinefen.evmap.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import net.brinefen.evmap.model.Coordinate

/**
 * The device's location from the platform's location providers, while it is observed and the
 * location permission is granted.
 */
class LocationLiveData(private val context: Context) : LiveData<Location>(), LocationListener {
    private val manager = context.getSystemService(LocationManager::class.java)!!

    override fun onActive() = start()

    /** Starts the updates; called again once the permission has been granted. */
    fun start() {
        // Without observers, or without fine-location permission, nothing is registered.
        if (!hasActiveObservers() || ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        // Each enabled provider's last-known fix replaces the value only if that fix is newer, so
        // the freshest fix across providers wins.
        manager.getProviders(true).forEach { provider ->
            manager.getLastKnownLocation(provider)?.let { last ->
                if (value.let { it == null || it.time < last.time }) value = last
            }
            // Updates come at most every 5000 ms or every 10 m. They arrive on the main looper, so
            // onLocationChanged can set value directly.
            manager.requestLocationUpdates(provider, 5000, 10f, this, Looper.getMainLooper())
        }
    }

    override fun onInactive() = manager.removeUpdates(this)

    override fun onLocationChanged(location: Location) {
        // Every update from any provider replaces the value, whatever its time.
        value = location
    }
}

/** The distance in metres from [location] to [coordinate]; null without either. */
fun distanceBetween(location: Location?, coordinate: Coordinate?): Double? {
    if (location == null || coordinate == null) return null
    // Location.distanceBetween writes the distance into the first element, so a one-element array
    // is enough.
    val result = FloatArray(1)
    Location.distanceBetween(location.latitude, location.longitude, coordinate.lat, coordinate.lng, result)
    return result[0].toDouble()
}

// Entry point of the local stand-ins for the outside services: starts each server once on
// 127.0.0.1 and points the app's settings (PreferenceDataSource) at them. Runs and tests call
// start(context) before the app asks any service.
package net.brinefen.evmap.stubs

import android.content.Context
import net.brinefen.evmap.R
import net.brinefen.evmap.storage.PreferenceDataSource

object StandInServers {
    private var servers: List<LocalServer>? = null
    private val liveStatusServers by lazy {
        listOf(NewMotionServer().start(), EnBwServer().start(), ChargecloudServer().start())
    }

    @JvmStatic
    @Synchronized
    fun start(context: Context) {
        val (ge, ocm, osm) = servers ?: listOf(
            GoingElectricServer(context.getString(R.string.goingelectric_key)).start(),
            OpenChargeMapServer(context.getString(R.string.openchargemap_key)).start(),
            OverpassServer().start()
        ).also { servers = it }
        val prefs = PreferenceDataSource(context)
        prefs.goingelectricApiUrl = ge.url
        prefs.openchargemapApiUrl = ocm.url
        prefs.openstreetmapApiUrl = osm.url
        val (newmotion, enbw, chargecloud) = liveStatusServers
        prefs.newmotionApiUrl = newmotion.url
        prefs.enbwApiUrl = enbw.url
        prefs.chargecloudApiUrl = chargecloud.url
    }
}

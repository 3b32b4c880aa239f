// Entry point of the local stand-ins for the outside services: starts each server once on
// 127.0.0.1 and points the app's settings (PreferenceDataSource) at them. Runs and tests call
// start(context) before the app asks any service.
package net.brinefen.evmap.stubs

import android.content.Context
import net.brinefen.evmap.R
import net.brinefen.evmap.storage.PreferenceDataSource

object StandInServers {
    private var servers: List<LocalServer>? = null
    private var fronyxServer: LocalServer? = null
    private val liveStatusServers by lazy {
        listOf(NewMotionServer().start(), EnBwServer().start(), ChargecloudServer().start())
    }
    private val teslaAuth by lazy { TeslaAuthServer().apply { start() } }
    private val tesla by lazy { TeslaGraphQlServer(teslaAuth).start() }

    @JvmStatic
    @Synchronized
    fun start(context: Context) {
        val (ge, ocm, osm, chargeprice) = servers ?: listOf(
            GoingElectricServer(context.getString(R.string.goingelectric_key)).start(),
            OpenChargeMapServer(context.getString(R.string.openchargemap_key)).start(),
            OverpassServer().start(),
            ChargepriceServer(context.getString(R.string.chargeprice_key)).start()
        ).also { servers = it }
        val prefs = PreferenceDataSource(context)
        prefs.goingelectricApiUrl = ge.url
        prefs.openchargemapApiUrl = ocm.url
        prefs.openstreetmapApiUrl = osm.url
        // the Chargeprice client's setting is a system property (see ChargepriceApi.create)
        System.setProperty("chargeprice_api_url", chargeprice.url)
        val (newmotion, enbw, chargecloud) = liveStatusServers
        prefs.newmotionApiUrl = newmotion.url
        prefs.enbwApiUrl = enbw.url
        prefs.chargecloudApiUrl = chargecloud.url
        prefs.fronyxApiUrl = (fronyxServer ?: FronyxServer(context.getString(R.string.fronyx_key)).start()
            .also { fronyxServer = it }).url
        prefs.teslaAuthUrl = teslaAuth.url
        prefs.teslaOwnershipApiUrl = tesla.url
        prefs.teslaGuestApiUrl = tesla.url + "guest/"
    }
}

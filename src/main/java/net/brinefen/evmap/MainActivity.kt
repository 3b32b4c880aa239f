/*
 * Hosts the navigation graph and its side drawer in one activity. The graph is set in code so its
 * start destination receives appStart, and drawer clicks go through the navigation controller,
 * with one item routed by a map action instead.
 */
package net.brinefen.evmap

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import net.brinefen.evmap.fragment.MapFragmentArgs
import net.brinefen.evmap.fragment.MapFragmentDirections

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // These arguments become the start destination's arguments, so the map opened at launch
        // sees appStart as true.
        navHost.navController.setGraph(
            R.navigation.nav_graph, MapFragmentArgs(appStart = true).toBundle()
        )
        // the drawer's items are destinations of the graph, under the same ids
        val navController = navHost.navController
        val navView = findViewById<NavigationView>(R.id.nav_view)!!
        navView.setupWithNavController(navController)
        // from the map, the donations item takes the map's action to the donations dialog
        navView.setNavigationItemSelectedListener { item ->
            val fromMap = item.itemId == R.id.opensource_donations && navController.currentDestination?.id == R.id.map
            if (fromMap) navController.navigate(MapFragmentDirections.actionMapToOpensourceDonations())
            (fromMap || NavigationUI.onNavDestinationSelected(item, navController)).also {
                if (it) findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawer(navView)
            }
        }
    }
}

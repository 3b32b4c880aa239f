package net.brinefen.evmap

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import net.brinefen.evmap.fragment.MapFragmentArgs

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.setGraph(
            R.navigation.nav_graph, MapFragmentArgs(appStart = true).toBundle()
        )
        // the drawer's items are destinations of the graph, under the same ids
        findViewById<NavigationView>(R.id.nav_view)!!.setupWithNavController(navHost.navController)
    }
}

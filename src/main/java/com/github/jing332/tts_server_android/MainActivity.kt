/*
 * Hosts the app's screens. It inflates the drawer layout, makes the toolbar the action bar, and
 * links the drawer menu, the toolbar and the navigation host. Drawer taps go to
 * NavigationItemListener along with the controller. The toolbar's up button goes through
 * onSupportNavigateUp.
 */
package com.github.jing332.tts_server_android

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.binding.MainActivityBinding
import navigation.NavigationItemListener

class MainActivity : AppCompatActivity() {
    lateinit var binding: MainActivityBinding
        private set
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.drawerLayout)
        setSupportActionBar(binding.appBarMain.toolbar)

        // The host fragment comes from the layout, so this lookup only works after setContentView
        // has run.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Every drawer item is a top-level screen: the toolbar's button opens the drawer on each.
        appBarConfiguration = AppBarConfiguration.Builder(binding.navigationView.menu)
            .setOpenableLayout(binding.drawerLayout).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        binding.navigationView.setNavigationItemSelectedListener(
            NavigationItemListener(navController, binding.navigationView)
        )
    }

    /**
     * The navigation controller handles up first, which opens the drawer on a top-level screen.
     * The activity's default runs only when that returns false.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
}

/*
 * Hosts two pages in a ViewPager2 with swiping turned off, so the page changes only through the
 * view model's selectedPage. Page 0 is ForwarderHomeFragment and page 1 is a WebPageFragment
 * pointed at the forwarder on this device. Bottom navigation selections go to an EventAdapter, and
 * the pager follows selectedPage without animation.
 */
package server

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.help.config.SysTtsForwarderConfig
import com.github.jing332.tts_server_android.ui.forwarder.ForwarderHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The server screen: its log and its web page, switched by the bottom navigation. */
class ServerFragment : Fragment() {
    /**
     * Public, and viewModel below delegates to it, so both resolve the same ServerViewModel scoped
     * to this fragment.
     */
    @JvmField
    val viewModelLazy = ViewModelLazy(ServerViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val viewModel by viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.server_fragment, container, false)
        val pager = root.findViewById<ViewPager2>(R.id.viewPager)!!
        val bottomNav = root.findViewById<BottomNavigationView>(R.id.bnv)!!
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = if (position == 0) ForwarderHomeFragment()
            else WebPageFragment().apply {
                // The address is built when the page is created, from the configured forwarder
                // port on localhost.
                arguments = bundleOf(WebPageFragment.KEY_URL to "http://localhost:${SysTtsForwarderConfig.port}")
            }
        }
        val adapter = EventAdapter(this)
        bottomNav.setOnItemSelectedListener {
            adapter.onMenuItem(it)
            // Returning true lets the bottom navigation show the item as selected.
            true
        }
        viewModel.selectedPage.observe(viewLifecycleOwner) { pager.setCurrentItem(it, false) }
        return root
    }
}

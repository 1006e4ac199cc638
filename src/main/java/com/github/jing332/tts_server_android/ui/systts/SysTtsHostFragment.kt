/*
 * Builds the system TTS screen: a two-page pager whose pages are created on demand, and a bottom
 * navigation whose selections go to NavigationHandler with this fragment. delegatedProperties
 * holds the binding property as an unbound KProperty.
 */
package com.github.jing332.tts_server_android.ui.systts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.SysttsHostFragmentBinding
import app.ui.dialog2.NavigationHandler
import kotlin.reflect.KProperty
import tts.TtsListController

/** The system TTS screen: its pages in a pager under a bottom navigation. */
class SysTtsHostFragment : Fragment() {
    companion object {
        /** The delegated properties of the screen (its binding). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SysTtsHostFragment::binding)
    }

    lateinit var binding: SysttsHostFragmentBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SysttsHostFragmentBinding.inflate(inflater, container, false)
        // Page 0 is the config list, page 1 the log; the bottom navigation switches them.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            // Any position other than 0 gives the log page. Because getItemCount is 2, the pager
            // only asks for 0 and 1.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) TtsListController() else SysTtsLogFragment()
        }
        binding.bottomNav.setOnItemSelectedListener(NavigationHandler(this))
        return binding.root
    }
}

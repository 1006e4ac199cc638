/*
 * Hosts the forwarder pages in a ViewPager2. The adapter has one page, so position is ignored and
 * a new ForwarderHomeFragment is created whenever the pager needs that page.
 */
package com.github.jing332.tts_server_android.ui.forwarder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.ForwarderHostFragmentBinding

/** The system TTS forwarder screen: its home page in a pager. */
class ForwarderHostFragment : Fragment() {
    lateinit var binding: ForwarderHostFragmentBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ForwarderHostFragmentBinding.inflate(inflater, container, false)
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle, so they are kept and restored along with it.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = ForwarderHomeFragment()
        }
        return binding.root
    }
}

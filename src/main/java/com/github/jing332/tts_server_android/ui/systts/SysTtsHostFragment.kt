package com.github.jing332.tts_server_android.ui.systts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.SysttsHostFragmentBinding

/** The system TTS screen: its pages in a pager under a bottom navigation. */
class SysTtsHostFragment : Fragment() {
    lateinit var binding: SysttsHostFragmentBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SysttsHostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}

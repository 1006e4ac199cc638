package com.github.jing332.tts_server_android.ui.systts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.LogFragmentBinding
import com.github.jing332.tts_server_android.R

/** The log page of the system TTS screen. */
class SysTtsLogFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.systts_log_fragment, container, false).also { LogFragmentBinding.bind(it) }
}

/*
 * Builds the forwarder's home page. The switch starts at the service's running state, read through
 * OnStartingBoolSetting, and the port field starts at the port read through OnStartingIntSetting.
 * The log list fills the rest of the page.
 */
package com.github.jing332.tts_server_android.ui.forwarder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ForwarderHomeFragmentBinding
import com.github.jing332.tts_server_android.service.forwarder.system.SysTtsForwarderService
import com.github.jing332.tts_server_android.ui.LogListAdapter
import forwarder.OnStartingBoolSetting
import forwarder.OnStartingIntSetting

/** The forwarder's switch and port: the switch starts and stops the forwarding server on that port. */
class ForwarderHomeFragment : Fragment() {
    lateinit var binding: ForwarderHomeFragmentBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ForwarderHomeFragmentBinding.inflate(inflater, container, false)
        val setting = OnStartingBoolSetting()
        // Both values are read once when the view is built, and nothing here updates the switch
        // later.
        binding.switchOnOff.isChecked = setting.isServiceRunning()
        binding.tilPort.editText!!.setText(OnStartingIntSetting().getPort().toString())
        // Each change of the switch sends a start or a stop for the same service. Starting a
        // service that is already running does not create it again, so onCreate and the server run
        // only once.
        binding.switchOnOff.setOnCheckedChangeListener { _, isChecked ->
            val intent = Intent(requireContext(), SysTtsForwarderService::class.java)
            if (isChecked) {
                // The port typed is saved first: the service serves the saved port. Not a number: the old one.
                binding.tilPort.editText!!.text.toString().toIntOrNull()?.let { setting.setPort(it) }
                requireContext().startService(intent)
            } else {
                requireContext().stopService(intent)
            }
        }
        return binding.root
    }

    // Below them, the log.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogListAdapter().show(binding.rvLog, viewLifecycleOwner)
    }
}

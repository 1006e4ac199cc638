/*
 * Shows a log page whose RecyclerView is filled by a LogListAdapter, plus a button that jumps to
 * the newest line. The binding is created in onCreateView and used in onViewCreated, so that order
 * is required.
 */
package com.github.jing332.tts_server_android.ui.systts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.LogFragmentBinding
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.ui.LogListAdapter

/** The log page of the system TTS screen: the services' lines; the button scrolls to the last. */
class SysTtsLogFragment : Fragment() {
    /**
     * Only this fragment assigns it; reading it before onCreateView throws, because it is
     * lateinit.
     */
    lateinit var binding: LogFragmentBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.systts_log_fragment, container, false).also { binding = LogFragmentBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = LogListAdapter()
        // The adapter gets viewLifecycleOwner rather than the fragment, so it follows the view,
        // which can be destroyed and rebuilt while the fragment lives on.
        adapter.show(binding.recyclerViewLog, viewLifecycleOwner)
        binding.btnToBottom.setOnClickListener {
            // The guard stops scrollToPosition(-1) on an empty list. With 10 items it scrolls to
            // position 9.
            if (adapter.itemCount > 0) binding.recyclerViewLog.scrollToPosition(adapter.itemCount - 1)
        }
    }
}

/*
 * Keeps the enabled items of the TTS list in configs. It loads them on creation and again whenever
 * a broadcast says they changed. notifyConfigChanged sends that broadcast to this package only,
 * and the receiver skips the reload when only the replace rules changed.
 */
package com.github.jing332.tts_server_android.service.systts

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.github.jing332.tts_server_android.App
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.help.AppLog
import systts.ListItemData
import tts.TtsListController

/** The system TTS service: keeps the enabled configs, loaded again when told they changed. */
class SystemTtsService : Service() {
    companion object {
        const val ACTION_UPDATE_CONFIG = "com.github.jing332.tts_server_android.ACTION_UPDATE_CONFIG"
        const val KEY_IS_ONLY_REPLACER = "isOnlyReplacer"

        /** Tells a running service that the configs (or, if isOnlyReplacer, only the replace rules) changed. */
        fun notifyConfigChanged(isOnlyReplacer: Boolean) {
            App.app.sendBroadcast(
                Intent(ACTION_UPDATE_CONFIG).setPackage(App.app.packageName).putExtra(KEY_IS_ONLY_REPLACER, isOnlyReplacer)
            )
        }
    }

    var configs: List<ListItemData> = emptyList()
        private set

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as false, so a bare ACTION_UPDATE_CONFIG reloads. True leaves
            // configs as they are.
            if (!intent.getBooleanExtra(KEY_IS_ONLY_REPLACER, false)) loadConfigs()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The receiver is registered as not exported, so only broadcasts from this app reach it.
        // It is registered before the first load, so no change sent after this point is missed.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(ACTION_UPDATE_CONFIG), ContextCompat.RECEIVER_NOT_EXPORTED)
        loadConfigs()
    }

    private fun loadConfigs() {
        // Items with isEnabled false are dropped, and the log line reports how many remain.
        configs = TtsListController.loadItems().filter { it.isEnabled }
        AppLog.add(getString(R.string.systts_configs_loaded, configs.size))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

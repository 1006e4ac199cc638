/*
 * Binds the ACTION_ON_STARTING boolean setting to the forwarder: the port reads and writes
 * SysTtsForwarderConfig directly, and the text is always empty.
 */
package forwarder

import com.github.jing332.tts_server_android.help.config.SysTtsForwarderConfig
import com.github.jing332.tts_server_android.service.forwarder.system.SysTtsForwarderService
import settings.BoolActionSetting

class OnStartingBoolSetting : BoolActionSetting("ACTION_ON_STARTING") {
    val onStarting: Boolean

    /**
     * Sampled once here, so isServiceRunning keeps reporting the construction-time state.
     */
    init {
        onStarting = SysTtsForwarderService.isRunning()
    }

    override fun getPort(): Int {
        return SysTtsForwarderConfig.port
    }

    override fun getText(): String {
        return ""
    }

    override fun isServiceRunning(): Boolean {
        return onStarting
    }

    override fun setPort(value: Int) {
        SysTtsForwarderConfig.port = value
    }
}

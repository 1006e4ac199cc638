/*
 * Binds the ACTION_ON_STARTING integer setting to the forwarder port, copying
 * SysTtsForwarderConfig.port once at construction.
 */
package forwarder

import com.github.jing332.tts_server_android.help.config.SysTtsForwarderConfig
import com.github.jing332.tts_server_android.service.forwarder.system.SysTtsForwarderService
import settings.IntActionSetting

class OnStartingIntSetting : IntActionSetting("ACTION_ON_STARTING") {
    val defaultValue: Int

    init {
        SysTtsForwarderService.isRunning()
        // This is a copy, so later port changes in the config never reach getPort.
        defaultValue = SysTtsForwarderConfig.port
    }

    override fun getPort(): Int {
        return defaultValue
    }
}

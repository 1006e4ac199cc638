package com.github.jing332.tts_server_android.model.speech.tts

import kotlinx.serialization.Serializable
import systts.AudioParams
import systts.PlayerParams

/** A TTS of an engine installed on the system: engine package, locale and voice. */
@Serializable
open class SystemTts(
    var engine: String? = null,
    var locale: String = "",
    var voiceName: String? = null,
    override var audioParams: AudioParams = AudioParams()
) : TtsConfig() {
    override var playerParams: PlayerParams = PlayerParams()

    override fun getType() = "System"

    override fun getDescription() = "${engine ?: ""}<br>${voiceName ?: locale}"

    override fun getBottomContent() =
        "${audioParams.speed} | ${audioParams.volume} | ${audioParams.pitch}"
}

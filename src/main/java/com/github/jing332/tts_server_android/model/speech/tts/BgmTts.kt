/*
 * A serializable config for background music that fills a list row. The type is "BGM", the
 * description is its music paths joined by HTML line breaks, and the bottom line is the volume.
 */
package com.github.jing332.tts_server_android.model.speech.tts

import kotlinx.serialization.Serializable
import systts.AudioParams
import systts.PlayerParams

/** Background music played under the speech: its music files and folders and its volume (0 follows). */
@Serializable
class BgmTts(
    var musicList: MutableList<String> = mutableListOf(),
    var volume: Int = 0,
    override var audioParams: AudioParams = AudioParams(),
    override var playerParams: PlayerParams = PlayerParams()
) : TtsConfig() {
    override fun getType() = "BGM"

    override fun getDescription() = musicList.joinToString("<br>")

    override fun getBottomContent() = "$volume"
}

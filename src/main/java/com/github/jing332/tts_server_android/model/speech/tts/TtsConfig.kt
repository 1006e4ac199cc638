package com.github.jing332.tts_server_android.model.speech.tts

import systts.AudioParams

/** A TTS's settings as a list row shows them. */
abstract class TtsConfig {
    abstract var audioParams: AudioParams

    /** The kind of TTS, shown as the row's type. */
    abstract fun getType(): String

    /** HTML text of the row's description. */
    abstract fun getDescription(): String

    /** The row's bottom line. */
    abstract fun getBottomContent(): String
}

/*
 * Holds how an installed engine should speak and turns that into TextToSpeech calls. speakParams
 * applies rate and pitch to an engine instance and packs each LocalTtsParameter into the Bundle
 * handed to speak. The list row shows the engine and the voice, or the locale when there is no
 * voice, along with the speed, volume and pitch of its audio params.
 */
package com.github.jing332.tts_server_android.model.speech.tts

import android.os.Bundle
import android.speech.tts.TextToSpeech
import kotlinx.serialization.Serializable
import systts.AudioParams
import systts.PlayerParams

/**
 * A TTS of an engine installed on the system: engine package, locale and voice, and what it reads
 * with: rate and pitch (100 is normal, 0 the engine's own), sample rate, direct play and extra parameters.
 */
@Serializable
open class SystemTts(
    var engine: String? = null,
    var locale: String = "",
    var voiceName: String? = null,
    override var audioParams: AudioParams = AudioParams()
) : TtsConfig() {
    override var playerParams: PlayerParams = PlayerParams()
    var speechRate: Int = 0
    var pitch: Int = 0
    var sampleRate: Int = 16000
    var isDirectPlay: Boolean = false
    var extraParams: MutableList<LocalTtsParameter> = mutableListOf()

    override fun getType() = "System"

    override fun getDescription() = "${engine ?: ""}<br>${voiceName ?: locale}"

    override fun getBottomContent() =
        "${audioParams.speed} | ${audioParams.volume} | ${audioParams.pitch}"

    /** Sets the rate and pitch on [tts] (0 leaves them alone) and returns the extra parameters as speak's params. */
    fun speakParams(tts: TextToSpeech): Bundle {
        // For example, speechRate 150 sets a rate of 1.5 and pitch 80 sets 0.8. At 0 nothing is
        // called, so the engine keeps whatever was set on it before.
        if (speechRate != 0) tts.setSpeechRate(speechRate / 100f)
        if (pitch != 0) tts.setPitch(pitch / 100f)
        return Bundle().apply { extraParams.forEach { it.putTo(this) } }
    }
}

/** One extra parameter handed to the engine in speak's params: its key, type (one of TYPES) and value as typed. */
@Serializable
data class LocalTtsParameter(var type: String = "String", var key: String = "", var value: String = "") {
    companion object {
        @JvmField
        val TYPES = listOf("Int", "Float", "Boolean", "String")
    }

    /** Whether the value reads as its type. */
    fun isValid() = when (type) {
        "Int" -> value.toIntOrNull() != null
        "Float" -> value.toFloatOrNull() != null
        else -> true
    }

    /**
     * Callers check isValid first, because an Int or Float value that fails it makes toInt or
     * toFloat throw here. For Boolean, anything except "true" in any case becomes false.
     */
    fun putTo(bundle: Bundle) = when (type) {
        "Int" -> bundle.putInt(key, value.toInt())
        "Float" -> bundle.putFloat(key, value.toFloat())
        "Boolean" -> bundle.putBoolean(key, value.toBoolean())
        else -> bundle.putString(key, value)
    }
}

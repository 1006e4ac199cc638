/*
 * Defines what every TTS config exposes to a list row, and chooses the concrete class from the
 * object's keys when reading JSON. Writing uses the runtime class's own serializer, while reading
 * only looks for a musicList key.
 */
package com.github.jing332.tts_server_android.model.speech.tts

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import systts.AudioParams
import systts.PlayerParams

/** A TTS's settings as a list row shows them. Stored as the JSON of its own kind (see TtsConfigSerializer). */
@Serializable(with = TtsConfigSerializer::class)
abstract class TtsConfig {
    abstract var audioParams: AudioParams

    /** The built-in player's settings. */
    abstract var playerParams: PlayerParams

    /** The kind of TTS, shown as the row's type. */
    abstract fun getType(): String

    /** HTML text of the row's description. */
    abstract fun getDescription(): String

    /** The row's bottom line. */
    abstract fun getBottomContent(): String
}

/** Writes a TtsConfig as its kind's JSON; reads background music by its music list, anything else as a SystemTts. */
object TtsConfigSerializer : JsonContentPolymorphicSerializer<TtsConfig>(TtsConfig::class) {
    /**
     * For example, an object with "musicList" is read as BgmTts, while one with only "engine", or
     * any other object without that key, becomes a SystemTts. element.jsonObject throws when the
     * element is not a JSON object.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TtsConfig> =
        if ("musicList" in element.jsonObject) BgmTts.serializer() else SystemTts.serializer()
}

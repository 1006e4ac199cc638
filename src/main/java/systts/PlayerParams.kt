package systts

import kotlinx.serialization.Serializable

/** The built-in player's settings of a TTS: on or off, and its rate, volume and pitch; 0 means follow. */
@Serializable
data class PlayerParams(
    @JvmField var isEnabled: Boolean = false,
    @JvmField var rate: Float = 0f,
    @JvmField var volume: Float = 0f,
    @JvmField var pitch: Float = 0f
)

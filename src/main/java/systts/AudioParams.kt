package systts

import kotlinx.serialization.Serializable

/** Speed, volume and pitch of a TTS or a group; 0 means follow the next level. */
@Serializable
data class AudioParams(
    @JvmField var speed: Float = 0f,
    @JvmField var volume: Float = 0f,
    @JvmField var pitch: Float = 0f
)

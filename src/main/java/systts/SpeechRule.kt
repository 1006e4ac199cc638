package systts

import kotlinx.serialization.Serializable

/** Which text a TTS reads: its target, standby flag and the tag of a speech rule (the speechRule_ columns). */
@Serializable
data class SpeechRule(
    @JvmField var target: Int = 0,
    @JvmField var isStandby: Boolean = false,
    @JvmField var tag: String? = null,
    @JvmField var tagRuleId: String? = "",
    @JvmField var tagName: String? = "",
    @JvmField var tagData: MutableMap<String, String> = mutableMapOf(),
    @JvmField var configId: Long = 0
)

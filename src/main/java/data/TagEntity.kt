package data

/** A TTS plugin: name, version, summary, its labels and aliases, and whether it is enabled. */
data class TagEntity(
    @JvmField var name: String = "",
    @JvmField var version: Int = 0,
    @JvmField var summary: String? = null,
    @JvmField var labels: MutableList<String> = mutableListOf(),
    @JvmField var aliases: MutableList<String> = mutableListOf(),
    @JvmField var enabled: Boolean = true
)

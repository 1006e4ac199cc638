package tags

/** A TTS plugin: its name, version, summary, labels and aliases, and whether it is on. */
class TagEntity(
    @JvmField var name: String = "",
    @JvmField var version: Int = 0,
    @JvmField var summary: String = "",
    @JvmField var labels: List<String> = emptyList(),
    @JvmField var aliases: List<String> = emptyList(),
    @JvmField var enabled: Boolean = true
)

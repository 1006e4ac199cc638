package configs

/** A speech rule: its name, version, description, on/off state and the names of its tags. */
class ConfigEntity(
    @JvmField var name: String = "",
    @JvmField var version: Int = 0,
    @JvmField var description: String = "",
    @JvmField var enabled: Boolean = true,
    /** Tag key to tag name. */
    @JvmField var ruleNames: Map<String, String> = emptyMap()
) {
    /** Its row id in the `speechRule` table. */
    @JvmField
    var id: Long = 0

    /** The key it is found by (ItemGroupRepository.findOrCreate). */
    @JvmField
    var ruleId: String = ""
}

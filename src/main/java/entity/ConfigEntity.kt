package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A speech rule: a row of `speechRule`, found by its ruleId. ruleNames maps each tag it sets to
 * the tag's display name.
 */
@Entity(tableName = "speechRule")
data class ConfigEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var ruleId: String = "",
    @JvmField var name: String = "",
    @JvmField var version: Int = 0,
    @JvmField var description: String? = null,
    @JvmField var ruleNames: MutableMap<String, String> = mutableMapOf(),
    @JvmField var enabled: Boolean = true,
    @JvmField var order: Int = 0
)

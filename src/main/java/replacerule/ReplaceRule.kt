package replacerule

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One replace rule: a row of `replaceRule`, in the group `groupId`. */
@Entity(tableName = "replaceRule")
data class ReplaceRule(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var groupId: Long = 0,
    @JvmField var name: String? = null,
    @JvmField var isEnabled: Boolean = true,
    @JvmField var isRegex: Boolean = false,
    @JvmField var pattern: String? = null,
    @JvmField var replacement: String? = null,
    @JvmField var order: Int = 0
)

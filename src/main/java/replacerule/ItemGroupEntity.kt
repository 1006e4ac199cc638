package replacerule

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A group of replace rules: a row of `replaceRuleGroup`. */
@Entity(tableName = "replaceRuleGroup")
data class ItemGroupEntity(
    @JvmField @PrimaryKey var id: Long = 0,
    @JvmField var name: String? = null,
    @JvmField var order: Int = 0,
    @JvmField var isExpanded: Boolean = false
)

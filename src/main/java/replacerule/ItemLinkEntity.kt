package replacerule

import androidx.room.Embedded
import androidx.room.Relation

/** A rule group with its rules (the rules whose groupId is the group's id). */
data class ItemLinkEntity(
    @JvmField @Embedded val group: ItemGroupEntity,
    @JvmField @Relation(parentColumn = "id", entityColumn = "groupId") val rules: List<ReplaceRule>
)

package systts

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A group of system TTS rows: a row of `SystemTtsGroup`, with the group's audio params. */
@Entity(tableName = "SystemTtsGroup")
data class ChapterEntity(
    @JvmField @PrimaryKey var groupId: Long = 0,
    @JvmField var name: String? = null,
    @JvmField var order: Int = 0,
    @JvmField var isExpanded: Boolean = false,
    @JvmField @Embedded(prefix = "audioParams_") var audioParams: AudioParams? = null
)

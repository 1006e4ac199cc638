/*
 * A Room entity for one sysTts row that is also kotlinx-serializable. Writing and reading a Parcel
 * both use JsonUtils.json with the generated serializer, so everything the serializer covers
 * survives the round trip. The id defaults to the creation time in milliseconds.
 */
package systts

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts
import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig
import converter.JsonUtils
import kotlinx.serialization.Serializable

/** One system TTS: a row of `sysTts`; tts is stored as JSON. It travels in an Intent as its JSON. */
@Serializable
@Entity(tableName = "sysTts")
data class ListItemData(
    @JvmField @PrimaryKey var id: Long = System.currentTimeMillis(),
    @JvmField var groupId: Long = 0,
    @JvmField var displayName: String? = null,
    @JvmField var isEnabled: Boolean = false,
    @JvmField var tts: TtsConfig = SystemTts(),
    @JvmField var order: Int = 0,
    @JvmField @Embedded(prefix = "speechRule_") var speechRule: SpeechRule? = SpeechRule()
) : Parcelable {
    /**
     * The Lazy only defers reading JsonUtils.json until first use.
     */
    object TtsCompanion {
        /** The Json that the tts column is written and read with. */
        @JvmField
        val json: Lazy<kotlinx.serialization.json.Json> = lazy { JsonUtils.json }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel holds a single string, the whole object, and nothing else.
        dest.writeString(JsonUtils.json.encodeToString(serializer(), this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListItemData> {
            override fun createFromParcel(source: Parcel) =
                JsonUtils.json.decodeFromString(serializer(), source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ListItemData>(size)
        }
    }
}

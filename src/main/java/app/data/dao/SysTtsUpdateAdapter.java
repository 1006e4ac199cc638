/*
 * Room update adapter that writes a ListItemData into the sysTts row with the same id. The TTS
 * config is stored as JSON text. The optional speech rule is flattened into seven speechRule_
 * columns, and its tag data map is also stored as JSON text. With UPDATE OR REPLACE, a conflicting
 * row is replaced rather than the statement aborting.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig;

import converter.JsonUtils;
import systts.ListItemData;
import systts.SpeechRule;

import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class SysTtsUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public final SysTtsDao owner;

    public SysTtsUpdateAdapter(SysTtsDao owner, AppDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "UPDATE OR REPLACE `sysTts` SET `id` = ?,`groupId` = ?,`displayName` = ?,`isEnabled` = ?,`tts` = ?,`order` = ?,`speechRule_target` = ?,`speechRule_isStandby` = ?,`speechRule_tag` = ?,`speechRule_tagRuleId` = ?,`speechRule_tagName` = ?,`speechRule_tagData` = ?,`speechRule_configId` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        ListItemData item = (ListItemData)entity;
        statement.bindLong(1, item.id);
        statement.bindLong(2, item.groupId);
        String displayName = item.displayName;
        if (displayName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, displayName);
        }

        statement.bindLong(4, (long)(item.isEnabled ? 1 : 0));
        TtsConfig tts = item.tts;
        // The JSON encoder comes from a shared holder on ListItemData.TtsCompanion, so every row
        // is encoded with the same configuration.
        kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) ListItemData.TtsCompanion.json.getValue();
        // Column 5 is always bound with a string: tts is encoded as JSON through TtsConfig's
        // serializer.
        statement.bindString(5, json.encodeToString(TtsConfig.Companion.serializer(), tts));

        statement.bindLong(6, item.order);
        SpeechRule rule = item.speechRule;
        // When there is a speech rule, its fields fill columns 7 to 13. Otherwise, the else branch
        // binds NULL to all seven, so no placeholder is ever left unbound.
        if (rule != null) {
            statement.bindLong(7, rule.target);
            statement.bindLong(8, (long)(rule.isStandby ? 1 : 0));
            String tag = rule.tag;
            if (tag == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, tag);
            }

            String tagRuleId = rule.tagRuleId;
            if (tagRuleId == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, tagRuleId);
            }

            String tagName = rule.tagName;
            if (tagName == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, tagName);
            }

            // The tag map is encoded as a JSON object of string pairs; for example, a map holding
            // a→1 becomes {"a":"1"}.
            Map<String, String> tagData = rule.tagData;
            String tagDataJson;
            // If encoding throws, the error is printed and the update goes on with no JSON instead
            // of failing as a whole.
            try {
                kotlinx.serialization.json.Json tagJson = JsonUtils.getJson();
                tagDataJson = tagJson.encodeToString(new kotlinx.serialization.internal.LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), tagData);
            } catch (Exception exception) {
                exception.printStackTrace();
                tagDataJson = null;
            }
            // When a rule exists this column is never NULL: a failed encoding stores an empty
            // string.
            statement.bindString(12, tagDataJson == null ? "" : tagDataJson);

            statement.bindLong(13, rule.configId);
        } else {
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
        }

        // The WHERE key is item.id, the same value written to column 1.
        statement.bindLong(14, item.id);
    }

}

package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;

import converter.JsonUtils;
import systts.ListItemData;
import systts.SpeechRule;

import gd.i1_2;

import java.util.Map;

/**
 * Binds a ListItemData to an update of its sysTts row, with the speech rule flattened into the
 * speechRule_ columns.
 */
public final class SysTtsUpdateAdapter extends s1.g_2 {

    public final SysTtsDao owner;

    public SysTtsUpdateAdapter(SysTtsDao owner, AppDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override // s1.g_2
    public String c() {
        // With OR REPLACE, an update that clashes with a uniqueness constraint removes the
        // clashing row instead of failing. Indexes 1 to 13 follow the SET list, and 14 is the
        // WHERE id.
        return "UPDATE OR REPLACE `sysTts` SET `id` = ?,`groupId` = ?,`displayName` = ?,`isEnabled` = ?,`tts` = ?,`order` = ?,`speechRule_target` = ?,`speechRule_isStandby` = ?,`speechRule_tag` = ?,`speechRule_tagRuleId` = ?,`speechRule_tagName` = ?,`speechRule_tagData` = ?,`speechRule_configId` = ? WHERE `id` = ?";
    }

    @Override // s1.g_2
    public void e(w1.f_2 statement, Object entity) {
        ListItemData item = (ListItemData)entity;
        statement.A(1, item.id);
        statement.A(2, item.groupId);
        String displayName = item.displayName;
        if (displayName == null) {
            statement.r(3);
        } else {
            statement.h(3, displayName);
        }

        statement.A(4, (long)(item.isEnabled ? 1 : 0));
        SystemTts tts = item.tts;
        hd.a_2 json = (hd.a_2) ListItemData.TtsCompanion.json.getValue();
        // tts is stored in one text column as JSON, encoded with the companion's shared
        // serializer.
        statement.h(5, json.c(SystemTts.Companion.serializer(), tts));

        statement.A(6, item.order);
        SpeechRule rule = item.speechRule;
        if (rule != null) {
            statement.A(7, rule.target);
            statement.A(8, (long)(rule.isStandby ? 1 : 0));
            String tag = rule.tag;
            if (tag == null) {
                statement.r(9);
            } else {
                statement.h(9, tag);
            }

            String tagRuleId = rule.tagRuleId;
            if (tagRuleId == null) {
                statement.r(10);
            } else {
                statement.h(10, tagRuleId);
            }

            String tagName = rule.tagName;
            if (tagName == null) {
                statement.r(11);
            } else {
                statement.h(11, tagName);
            }

            Map<String, String> tagData = rule.tagData;
            String tagDataJson;
            // If tagData cannot be encoded, the error is logged and an empty string is written, so
            // the row is still updated.
            try {
                hd.a_2 tagJson = JsonUtils.getJson();
                tagDataJson = tagJson.c(new gd.g0_2<>(i1_2.a), tagData);
            } catch (Exception exception) {
                exception.printStackTrace();
                tagDataJson = null;
            }
            statement.h(12, tagDataJson == null ? "" : tagDataJson);

            statement.A(13, rule.configId);
        } else {
            // Without a speech rule, all seven speechRule_ columns take the same call as the null
            // fields above.
            statement.r(7);
            statement.r(8);
            statement.r(9);
            statement.r(10);
            statement.r(11);
            statement.r(12);
            statement.r(13);
        }

        // This is the same id as index 1, so the row keeps its key.
        statement.A(14, item.id);
    }

}

package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

public final class ReplaceRuleDeleteByGroupQuery extends s1.d0_2 {

    public ReplaceRuleDeleteByGroupQuery(AppDatabase database) {
        super(database);
    }

    @Override // s1.d0_2
    public String c() {
        // Deletes all rules of one group. The group row is left to its own delete.
        return "DELETE from ReplaceRule WHERE groupId = ?";
    }

}

package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ReplaceRule;

public final class ReplaceRuleDeleteAdapter extends s1.g_2 {

    public ReplaceRuleDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override // s1.g_2
    public String c() {
        return "DELETE FROM `replaceRule` WHERE `id` = ?";
    }

    @Override // s1.g_2
    public void e(w1.f_2 statement, Object entity) {
        // Only the id is used, so an outdated copy of a rule still deletes the right row.
        statement.A(1, ((ReplaceRule)entity).id);
    }

}

package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ItemGroupEntity;

public final class ReplaceRuleGroupDeleteAdapter extends s1.g_2 {

    public ReplaceRuleGroupDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override // s1.g_2
    public String c() {
        return "DELETE FROM `replaceRuleGroup` WHERE `id` = ?";
    }

    @Override // s1.g_2
    public void e(w1.f_2 statement, Object entity) {
        // Only the id is read, so the other fields do not affect which row is deleted.
        statement.A(1, ((ItemGroupEntity)entity).id);
    }

}

package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ItemGroupEntity;

public final class ReplaceRuleGroupUpdateAdapter extends s1.g_2 {

    public ReplaceRuleGroupUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // s1.g_2
    public String c() {
        // OR ABORT makes a constraint clash fail the statement instead of removing the other row,
        // unlike the sysTts update.
        return "UPDATE OR ABORT `replaceRuleGroup` SET `id` = ?,`name` = ?,`order` = ?,`isExpanded` = ? WHERE `id` = ?";
    }

    @Override // s1.g_2
    public void e(w1.f_2 statement, Object entity) {
        ItemGroupEntity group = (ItemGroupEntity)entity;
        statement.A(1, group.id);
        String name = group.name;
        if (name == null) {
            statement.r(2);
        } else {
            statement.h(2, name);
        }

        statement.A(3, group.order);
        statement.A(4, (long)(group.isExpanded ? 1 : 0));
        // Index 5 is the WHERE id. It has the same value as index 1, so the id never changes.
        statement.A(5, group.id);
    }

}

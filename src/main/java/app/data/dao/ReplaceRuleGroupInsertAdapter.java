package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ItemGroupEntity;

public final class ReplaceRuleGroupInsertAdapter extends s1.h_2 {

    public ReplaceRuleGroupInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override // s1.h_2
    public String c() {
        // OR REPLACE overwrites an existing group with the same id instead of failing.
        return "INSERT OR REPLACE INTO `replaceRuleGroup` (`id`,`name`,`order`,`isExpanded`) VALUES (?,?,?,?)";
    }

    @Override // s1.h_2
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
        // Stored as 1 or 0 because SQLite has no boolean type.
        statement.A(4, (long)(group.isExpanded ? 1 : 0));
    }

}

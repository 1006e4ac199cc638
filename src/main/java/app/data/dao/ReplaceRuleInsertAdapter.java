package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ReplaceRule;

public final class ReplaceRuleInsertAdapter extends s1.h_2 {

    public ReplaceRuleInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override // s1.h_2
    public String c() {
        // nullif sends an id of 0 as NULL, so no row is written with id 0. A nonzero id that
        // already exists is replaced through OR REPLACE.
        return "INSERT OR REPLACE INTO `replaceRule` (`id`,`groupId`,`name`,`isEnabled`,`isRegex`,`pattern`,`replacement`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override // s1.h_2
    public void e(w1.f_2 statement, Object entity) {
        ReplaceRule rule = (ReplaceRule)entity;
        // The id is bound unchanged, and the SQL maps 0 to NULL.
        statement.A(1, rule.id);
        statement.A(2, rule.groupId);
        String name = rule.name;
        if (name == null) {
            statement.r(3);
        } else {
            statement.h(3, name);
        }

        statement.A(4, (long)(rule.isEnabled ? 1 : 0));
        statement.A(5, (long)(rule.isRegex ? 1 : 0));
        String pattern = rule.pattern;
        if (pattern == null) {
            statement.r(6);
        } else {
            statement.h(6, pattern);
        }

        String replacement = rule.replacement;
        if (replacement == null) {
            statement.r(7);
        } else {
            statement.h(7, replacement);
        }

        statement.A(8, rule.order);
    }

}

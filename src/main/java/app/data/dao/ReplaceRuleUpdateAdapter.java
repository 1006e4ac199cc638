package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ReplaceRule;

public final class ReplaceRuleUpdateAdapter extends s1.g_2 {

    public ReplaceRuleUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // s1.g_2
    public String c() {
        // OR ABORT means an update that would break a constraint fails. Unlike the insert, id 0 is
        // not turned into NULL here, so it only matches a stored row with id 0.
        return "UPDATE OR ABORT `replaceRule` SET `id` = ?,`groupId` = ?,`name` = ?,`isEnabled` = ?,`isRegex` = ?,`pattern` = ?,`replacement` = ?,`order` = ? WHERE `id` = ?";
    }

    @Override // s1.g_2
    public void e(w1.f_2 statement, Object entity) {
        ReplaceRule rule = (ReplaceRule)entity;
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
        // This is the WHERE id and matches index 1, so this update never changes a rule's id.
        statement.A(9, rule.id);
    }

}

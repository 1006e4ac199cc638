package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import systts.AudioParams;
import systts.ChapterEntity;

public final class SystemTtsGroupUpdateAdapter extends s1.g_2 {

    public SystemTtsGroupUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // s1.g_2
    public String c() {
        // OR REPLACE removes any other row that would clash with the new values. Index 8 is the
        // WHERE groupId and gets the same groupId as index 1.
        return "UPDATE OR REPLACE `SystemTtsGroup` SET `groupId` = ?,`name` = ?,`order` = ?,`isExpanded` = ?,`audioParams_speed` = ?,`audioParams_volume` = ?,`audioParams_pitch` = ? WHERE `groupId` = ?";
    }

    @Override // s1.g_2
    public void e(w1.f_2 statement, Object entity) {
        ChapterEntity group = (ChapterEntity)entity;
        statement.A(1, group.groupId);
        String name = group.name;
        if (name == null) {
            statement.r(2);
        } else {
            statement.h(2, name);
        }

        statement.A(3, group.order);
        statement.A(4, (long)(group.isExpanded ? 1 : 0));
        AudioParams audioParams = group.audioParams;
        // Speed, volume and pitch are set or cleared together, following audioParams as a whole.
        if (audioParams != null) {
            statement.j(audioParams.speed, 5);
            statement.j(audioParams.volume, 6);
            statement.j(audioParams.pitch, 7);
        } else {
            statement.r(5);
            statement.r(6);
            statement.r(7);
        }

        statement.A(8, group.groupId);
    }

}

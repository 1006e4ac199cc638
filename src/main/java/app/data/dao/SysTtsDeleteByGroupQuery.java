package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

public final class SysTtsDeleteByGroupQuery extends s1.d0_2 {

    public SysTtsDeleteByGroupQuery(AppDatabase database) {
        super(database);
    }

    @Override // s1.d0_2
    public String c() {
        // Removes every sysTts row of one group. The group row itself is not touched here.
        return "DELETE from sysTts WHERE groupId = ?";
    }

}

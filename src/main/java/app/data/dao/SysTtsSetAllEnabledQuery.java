package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

/**
 * There is no WHERE clause, so every sysTts row gets the same isEnabled.
 */
public final class SysTtsSetAllEnabledQuery extends s1.d0_2 {

    public SysTtsSetAllEnabledQuery(AppDatabase database) {
        super(database);
    }

    @Override // s1.d0_2
    public String c() {
        return "UPDATE sysTts SET isEnabled = ?";
    }

}

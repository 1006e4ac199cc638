package data;

import com.github.jing332.tts_server_android.App;
import com.github.jing332.tts_server_android.data.AppDatabase;

/** The app's shared services, made on first use. */
public final class ServiceLocator {
    private static AppDatabase database;

    public static synchronized AppDatabase getDatabase() {
        if (database == null) {
            database = AppDatabase.create(App.Companion.getApp());
        }
        return database;
    }
}

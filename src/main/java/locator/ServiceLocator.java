/*
 * Builds the one AppDatabase lazily, on the first getInstance or getDatabase call, from the App
 * object. The static field keeps it for the life of the process.
 */
package locator;

import com.github.jing332.tts_server_android.App;
import com.github.jing332.tts_server_android.data.AppDatabase;

import app.data.dao.ItemGroupRepository;

/**
 * Hands out the app's one database (created on first use in the app's files) and its DAOs.
 */
public final class ServiceLocator {

    private static ServiceLocator instance;

    private final AppDatabase database;

    private ServiceLocator(AppDatabase database) {
        this.database = database;
    }

    /**
     * Because this is synchronized, two threads calling at once still build only one database.
     */
    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator(AppDatabase.create(App.Companion.getApp()));
        }
        return instance;
    }

    public static AppDatabase getDatabase() {
        return getInstance().database;
    }

    public ItemGroupRepository getItemGroupRepository() {
        // The item-group repository is served by the database's speech-rule DAO.
        return this.database.getSpeechRuleDao();
    }

}

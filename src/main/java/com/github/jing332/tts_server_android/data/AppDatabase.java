/*
 * Declares the Room database over five entity classes at schema version 1, with its three dao
 * getters. create opens the file named NAME through Room's builder.
 */
package com.github.jing332.tts_server_android.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.ReplaceRuleDao;
import app.data.dao.SpeechRuleDao;
import app.data.dao.SysTtsDao;
import configs.ConfigEntity;
import replacerule.ItemGroupEntity;
import replacerule.ReplaceRule;
import systts.ChapterEntity;
import systts.ListItemData;

/**
 * The app's Room database. AppDatabase_Impl is its implementation (what Room would generate).
 */
@Database(entities = {ReplaceRule.class, ItemGroupEntity.class, ListItemData.class, ChapterEntity.class, ConfigEntity.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    public static final String NAME = "systts.db";

    public abstract ReplaceRuleDao getReplaceRuleDao();

    public abstract SysTtsDao getTtsDao();

    public abstract SpeechRuleDao getSpeechRuleDao();

    /** Opens the on-disk database in the app's files. */
    public static AppDatabase create(Context context) {
        // Each call builds a new instance on the same file. allowMainThreadQueries turns off
        // Room's check that refuses queries on the main thread.
        return Room.databaseBuilder(context, AppDatabase.class, NAME).allowMainThreadQueries().build();
    }

}

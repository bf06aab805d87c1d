package com.bradevio.sdfas3.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bradevio.sdfas3.bean.HistoryBean;

/**
 * The app's Room database. DataBase_Impl is its generated implementation.
 */
@Database(entities = {HistoryBean.class, SubTab.class, NetAddress.class}, version = 2, exportSchema = false)
public abstract class DataBase extends RoomDatabase {

    private static volatile DataBase instance;

    public abstract MediaDataDao getDataDao();

    /**
     * MediaDataService queries on the calling thread, which is the main thread, so that is allowed.
     */
    public static DataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (DataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "media_data.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}

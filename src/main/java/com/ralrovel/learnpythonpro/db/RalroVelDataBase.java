/*
 * Builds one Room database named ralrovel_db for the category, program and app tables. Date fields
 * are converted through DateTypeConverters, and the class hands out its three DAOs.
 */
package com.ralrovel.learnpythonpro.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ralrovel.learnpythonpro.db.dao.AppMstDAO;
import com.ralrovel.learnpythonpro.db.dao.ProgramCatDAO;
import com.ralrovel.learnpythonpro.db.dao.ProgramMstDAO;
import com.ralrovel.learnpythonpro.db.entity.AppMst;
import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.util.DateTypeConverters;

/**
 * The app's database. Room finds RalroVelDataBase_Impl by name; there is one instance per process.
 */
@Database(entities = {ProgramCategoryMst.class, ProgramMst.class, AppMst.class}, version = 2, exportSchema = false)
@TypeConverters(DateTypeConverters.class)
public abstract class RalroVelDataBase extends RoomDatabase {
    public static final String DATABASE_NAME = "ralrovel_db";

    private static RalroVelDataBase instance;

    public abstract ProgramMstDAO getProgramMstDAO();

    public abstract ProgramCatDAO getProgramCatDAO();

    public abstract AppMstDAO getAppMstDAO();

    // Synchronized so two threads cannot each build a database; using the application context
    // keeps the singleton from holding on to the caller's Activity.
    public static synchronized RalroVelDataBase getInstance(Context context) {
        if (instance == null) {
            // fallbackToDestructiveMigration lets Room drop and recreate the tables when the
            // stored schema version differs and no migration is given, so local data such as read
            // marks is lost.
            instance = Room.databaseBuilder(context.getApplicationContext(), RalroVelDataBase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}

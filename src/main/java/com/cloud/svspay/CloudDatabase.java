/*
 * A single Room database named cloud_database, through which the app gets each of its DAOs.
 * getInstance builds it on the first call, and later calls return the same object.
 */
package com.cloud.svspay;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CloudDatabase extends RoomDatabase {
    public static CloudDatabase instance;

    public abstract PaymentRequestUserListDao getTransactionDao();
    public abstract UserDao getSessionDao();
    public abstract CloudAppSettingDao getRechargeDao();
    public abstract CircleDao getRegionDao();
    public abstract ProductDao getReportItemDao();
    public abstract OperatorDao getWalletDao();
    public abstract MenuListDao getOperatorDao();
    public abstract PaymentUserListDao getComplaintDao();
    public abstract ImageGalleryListDao getReportDao();
    public abstract RegionDao getSettingsDao();

    /**
     * Synchronized so that concurrent first calls build only one database. The application context
     * keeps the instance from holding an activity, and the destructive fallback drops and
     * recreates tables when the schema version changes without a migration.
     */
    public static synchronized CloudDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<CloudDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), CloudDatabase.class, "cloud_database");
            builder.fallbackToDestructiveMigration();

            instance = (CloudDatabase) builder.build();
        }
        return instance;
    }


}

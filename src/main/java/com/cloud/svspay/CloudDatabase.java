package com.cloud.svspay;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CloudDatabase extends RoomDatabase {
    public static CloudDatabase instance;

    public abstract PaymentRequestStore getTransactionDao();
    public abstract RegionDataSource getSessionDao();
    public abstract ReportDataSource getRechargeDao();
    public abstract RegionListView getRegionDao();
    public abstract ServiceDao getReportItemDao();
    public abstract MenuDao getWalletDao();
    public abstract ReportListView getOperatorDao();
    public abstract PaymentUserListContract getComplaintDao();
    public abstract ReportDataStore getReportDao();
    public abstract ReportDataSource3 getSettingsDao();

    /**
     * Lazily built singleton. Synchronization keeps concurrent first calls from building two
     * instances, and the application context keeps the database from holding an activity.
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

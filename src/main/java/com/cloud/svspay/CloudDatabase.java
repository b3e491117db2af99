package com.cloud.svspay;

import android.content.Context;

public abstract class CloudDatabase extends b1.q_2 {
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
            b1.q_2.a_2 builder = q3.a_2.o(context.getApplicationContext());
            builder.j = false;
            builder.k_4 = true;

            instance = (CloudDatabase) builder.a();
        }
        return instance;
    }


}

package com.cloud.svspay;

/**
 * Every request error shows the fixed EX004 dialog, then hides the progress indicator.
 */
public final class SalesOrderErrorCallback implements o1.p_2.a_2 {
    public final SalesOrderActivity activity;

    public SalesOrderErrorCallback(SalesOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o1.s_2 error) {
        SalesOrderActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.showProgress(false);
    }
}

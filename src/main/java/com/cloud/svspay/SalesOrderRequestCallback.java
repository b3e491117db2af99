package com.cloud.svspay;

import android.widget.Toast;

public final class SalesOrderRequestCallback implements o1.p_2.a_2 {
    public final SalesOrderActivity activity;

    public SalesOrderRequestCallback(SalesOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the response message in a long toast, then turns off the activity's loading state.
     */
    @Override
    public final void a(o1.s_2 response) {
        SalesOrderActivity activity = this.activity;
        Toast.makeText(activity.self, response.getMessage().toString(), Toast.LENGTH_LONG).show();
        activity.setLoading(false);
    }
}

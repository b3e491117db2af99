package com.cloud.svspay;

import android.widget.Toast;

/**
 * Shows the error message in a long toast, then clears the loading state.
 */
public final class DthRefreshErrorListener implements o1.p_2.a_2 {

    public final DTHRefreshActivity activity;

    public DthRefreshErrorListener(DTHRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {

        // String.valueOf turns a null message into "null" instead of throwing.
        Toast.makeText(this.activity.activity,
                String.valueOf(error.getMessage()),
                Toast.LENGTH_LONG).show();
        this.activity.setLoading(false);
    }
}

package com.cloud.svspay;

import android.widget.Toast;

public final class PostpaidErrorListener implements o1.p_2.a_2 {

        public final PostpaidRechargeActivity activity;

        public PostpaidErrorListener(PostpaidRechargeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void a(o1.s_2 error) {
            Toast.makeText(activity.self, error.getMessage().toString(), Toast.LENGTH_LONG).show();
            activity.setLoading(false);
        }
    }

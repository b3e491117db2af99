package com.cloud.svspay;

public final class PostpaidRechargeErrorListener
        implements o1.p_2.a_2 {

    public final PostpaidRechargeActivity activity;

    public PostpaidRechargeErrorListener(
            PostpaidRechargeActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void a(o1.s_2 error) {

        PostpaidRechargeActivity.showResponseDialog(
                activity,
                "ERROR",
                "Error Occurred EX004",
                true
        );

        activity.setLoading(false);
    }
}

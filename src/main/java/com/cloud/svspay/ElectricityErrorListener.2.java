package com.cloud.svspay;

public final class ElectricityErrorListener implements o1.p_2.a_2 {

    public final ElectricityRechargeActivity activity;

    public ElectricityErrorListener(ElectricityRechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * Any error shows the fixed EX004 dialog, whatever its cause, then ends loading.
     */
    @Override
    public final void a(o1.s_2 error) {
        ElectricityRechargeActivity.showResponseDialog(activity, "ERROR",
                "Error Occurred EX004", true);
        activity.setLoading(false);
    }
}

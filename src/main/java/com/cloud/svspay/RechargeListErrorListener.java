package com.cloud.svspay;

/**
 * Any request error shows the same EX004 error dialog.
 */
public final class RechargeListErrorListener implements o1.p_2.a_2 {

    public final DTHRechargeActivity activity;

    public RechargeListErrorListener(DTHRechargeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void a(o1.s_2 error) {
        DTHRechargeActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
    }
}

package com.cloud.svspay;

import o1.p_2;
import o1.s_2;

/**
 * Any error on the recharge request shows the fixed EX004 dialog. The error's own message is not
 * shown.
 */
public final class RechargeErrorListener implements p_2.a_2 {
    public final MobileRechargeActivity activity;

    public RechargeErrorListener(MobileRechargeActivity mobileRechargeActivity) {
        this.activity = mobileRechargeActivity;
    }

    @Override
    public final void a(s_2 error) {
        MobileRechargeActivity.showMessageDialog(this.activity, "ERROR", "Error Occurred EX004", true);
    }
}

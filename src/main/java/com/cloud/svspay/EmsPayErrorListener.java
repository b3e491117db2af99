package com.cloud.svspay;

/**
 * Every request error shows the fixed "EX004" alert and hides the spinner. Error details are not
 * shown.
 */
public final class EmsPayErrorListener implements o1.p_2.a_2 {

    public final EMSPayActivity activity;

    public EmsPayErrorListener(EMSPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        EMSPayActivity.showAlertDialog(
                this.activity, "ERROR", "Error Occurred EX004", true);
        this.activity.setProgressVisible(false);
    }
}

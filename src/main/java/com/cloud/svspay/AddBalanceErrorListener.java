package com.cloud.svspay;

/**
 * Every request error shows the fixed "EX005" alert and hides the spinner.
 */
public final class AddBalanceErrorListener implements o1.p_2.a_2 {

    public final AddBalanceRequestActivity activity;

    public AddBalanceErrorListener(AddBalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        AddBalanceRequestActivity.showAlertDialog(
                this.activity, "ERROR", "Error Occurred EX005", true);
        this.activity.setProgressVisible(false);
    }
}

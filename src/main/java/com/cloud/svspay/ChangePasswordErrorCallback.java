package com.cloud.svspay;

/**
 * Every request error shows the same EX004 dialog, ignoring the error's details, then hides the
 * PIN progress.
 */
public final class ChangePasswordErrorCallback implements o1.p_2.a_2 {
    public final ChangePasswordActivity activity;

    public ChangePasswordErrorCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o1.s_2 error) {
        ChangePasswordActivity.showResponseDialogWithAction(activity, "ERROR", "Error Occurred EX004", true);
        activity.showPinProgress(false);
    }
}

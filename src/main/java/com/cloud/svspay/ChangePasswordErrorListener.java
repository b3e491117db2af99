package com.cloud.svspay;

/**
 * Every error shows the same EX004 message whatever its cause, then the password progress is
 * hidden.
 */
public final class ChangePasswordErrorListener implements o1.p_2.a_2 {
    public final ChangePasswordActivity activity;

    public ChangePasswordErrorListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 volleyError) {
        ChangePasswordActivity changePasswordActivity = ChangePasswordErrorListener.this.activity;
        String description = "Error Occurred EX004";
        boolean isError = true;
        ChangePasswordActivity.showResponseDialog(changePasswordActivity, "ERROR", description,isError);
        changePasswordActivity.showPasswordProgress(false);
    }
}

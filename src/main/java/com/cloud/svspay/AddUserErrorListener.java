package com.cloud.svspay;

public final class AddUserErrorListener implements o1.p_2.a_2 {
    public final AddUserActivity activity;

    /**
     * Every failure shows the same fixed EX004 text, not the error's details, and then clears the
     * loading state.
     */
    @Override
    public final void a(final o1.s_2 error) {
        AddUserActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.setLoading(false);
    }

    public AddUserErrorListener(final AddUserActivity activity) {
        this.activity = activity;
    }
}

package com.cloud.svspay;

public final class AddBalanceErrorListener2 implements o1.p_2.a_2 {
    public final AddBalanceRequestActivity activity;

    public AddBalanceErrorListener2(AddBalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(o1.s_2 error) {
        AddBalanceRequestActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX005", true);
    }
}

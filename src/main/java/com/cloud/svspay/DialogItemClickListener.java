/*
 * Picks a broadband plan. A tap on a plan row copies the row's price text into the activity's
 * amount field, makes that field focusable and focuses it, then dismisses the plan dialog.
 */
package com.cloud.svspay;

import android.view.View;

import androidx.annotation.NonNull;

public final class DialogItemClickListener implements View.OnClickListener {

    public final BroadbandRechargeActivity.MyPlanAdapter outer;

    public final BroadbandRechargeActivity.MyPlanAdapter.PlanViewHolder holder;

    public DialogItemClickListener(final BroadbandRechargeActivity.MyPlanAdapter outer, final BroadbandRechargeActivity.MyPlanAdapter.PlanViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(@NonNull final View v) {
        outer.activity.amountInput.setText(holder.priceText.getText().toString());
        // requestFocus fails on a view that is not focusable, so both focus flags are set first.
        outer.activity.amountInput.setFocusable(true);
        outer.activity.amountInput.setFocusableInTouchMode(true);
        outer.activity.amountInput.requestFocus();
        outer.activity.responseDialog.dismiss();
    }
}

/*
 * Countdown that polls the status of an add-balance transaction on one-second ticks. Its counter
 * lives on the activity as statusCheckCount, so the activity and this timer share it. Ticks call
 * checkStatus on a fixed schedule and call sendResponse on the first tick. When the countdown
 * ends, the progress dialog closes, a not-done message is shown and sendResponse runs once more
 * with empty fields.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.os.CountDownTimer;

public final class StatusPollTimer extends CountDownTimer {
    public final AddBalanceRequestActivity.PaymentResultCallback holder;
    public final AlertDialog dialog;

    public StatusPollTimer(AddBalanceRequestActivity.PaymentResultCallback holder, long length, AlertDialog dialog) {
        // length is the total run time in milliseconds; a tick comes every 1000 ms.
        super(length, 1000);
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // The dialog is dismissed before the result dialog is shown.
        dialog.dismiss();
        AddBalanceRequestActivity.showResultDialog(holder.activity, "ADD BALANCE RESPONSE", "Transaction not done or the status still in progress only. So please check the status and try again later.", true);
        holder.activity.sendResponse(holder.activity.userName, holder.activity.password, holder.activity.androidId, holder.activity.apiUrl, "", "", "", "", "", holder.activity.requestType);
    }

    @Override
    public void onTick(long l) {
        // This class does not reset the count at start, so it continues from whatever value the
        // activity holds.
        holder.activity.statusCheckCount += 1;
        int count = holder.activity.statusCheckCount;

        // Check the status every 10 ticks of a 60-tick cycle; send the response once on the first tick.
        if (count == 1 || count == 10 || count == 20 || count == 30 || count == 40 || count == 50 || count == 60) {
            holder.activity.checkStatus(holder.activity.userName, holder.activity.password, holder.activity.androidId, holder.activity.apiUrl, holder.activity.transactionId, dialog);
            if (holder.activity.statusCheckCount == 1) {
                holder.activity.sendResponse(holder.activity.userName, holder.activity.password, holder.activity.androidId, holder.activity.apiUrl, "", "", "", "", "", holder.activity.requestType);
            }
        }

        // Resetting at 60 makes the next tick count 1 again. On a run longer than 60 ticks, tick
        // 61 therefore brings another status check and another sendResponse.
        if (holder.activity.statusCheckCount == 60) {
            holder.activity.statusCheckCount = 0;
        }
    }
}

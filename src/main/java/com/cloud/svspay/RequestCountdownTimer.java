/*
 * Countdown shown while an add-balance request is pending: each one-second tick updates an
 * hh:mm:ss label, enables the submit button once the warning window has passed, and polls the
 * request status through the activity. At the end it dismisses the progress dialog, shows a
 * still-in-progress notice and reloads the request report. The tick counter lives on the activity,
 * so its value carries over between timers built for the same activity.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

public final class RequestCountdownTimer extends CountDownTimer {
    public final AddBalanceResponseListener2 request;
    public final Integer warningSeconds;
    public final Integer totalMinutes;
    public final MaterialButton submitButton;
    public final TextView timerText;
    public final AlertDialog progressDialog;

    public RequestCountdownTimer(AddBalanceResponseListener2 request, long millisInFuture, Integer warningSeconds, Integer totalMinutes,MaterialButton submitButton, TextView timerText,AlertDialog progressDialog) {
        // Ticks every 1000 ms; millisInFuture sets the total length.
        super(millisInFuture, 1000);
        this.request = request;
        this.warningSeconds = warningSeconds;
        this.totalMinutes = totalMinutes;
        this.submitButton = submitButton;
        this.timerText = timerText;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFinish() {
        timerText.setText("00:00:00");
        progressDialog.dismiss();
        AddBalanceRequestActivity.showResponseDialog(request.activity, "ADD BALANCE RESPONSE", "Transaction not done or the status still in progress only. So please check the status and try again later.", true);
        // Passes empty strings for the five middle arguments, the same reload call made on the
        // first counted tick.
        request.activity.loadRequestReport(request.username, request.password, request.androidId, request.activity.requestToken, "", "", "", "", "", request.activity.reportType);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String hms;
        NumberFormat f = new DecimalFormat("00");
        // 3,725,000 ms left gives hour 1, min 62 % 60 = 2 and sec 3725 % 60 = 5, shown as
        // 01:02:05.
        long hour = (millisUntilFinished / 3600000) % 24;
        long min = (millisUntilFinished / 60000) % 60;
        long sec = (millisUntilFinished / 1000) % 60;

        long resendTime = TimeUnit.SECONDS.toMillis(warningSeconds);
        // The button unlocks once the time left drops to totalMinutes minus warningSeconds;
        // totalMinutes 5 and warningSeconds 60 give 300,000 − 60,000 = 240,000 ms, reached one
        // minute after a five-minute start.
        long actualWaitTime = TimeUnit.MINUTES.toMillis(totalMinutes) - resendTime;

        if (millisUntilFinished <= actualWaitTime) {
            // Re-enabled on every later tick as well; nothing here disables it again.
            submitButton.setEnabled(true);
        }

        hms = f.format(hour) + ":" + f.format(min) + ":" + f.format(sec);
        timerText.setText(hms);

        // Counts ticks on the activity rather than in the timer, so the polling schedule depends
        // on the activity's current value.
        request.activity.statusCheckCount = request.activity.statusCheckCount + 1;

        // Poll the request status on the first tick and every tenth tick after it
        if (request.activity.statusCheckCount == 1 || request.activity.statusCheckCount == 10 || request.activity.statusCheckCount == 20 || request.activity.statusCheckCount == 30 || request.activity.statusCheckCount == 40 || request.activity.statusCheckCount == 50 || request.activity.statusCheckCount == 60) {
            request.activity.checkRequestStatus(request.username, request.password, request.androidId, request.activity.requestToken, request.activity.statusToken, progressDialog);
            // The report reloads only at count 1, which comes back after each reset at 60.
            if (request.activity.statusCheckCount == 1) {
                request.activity.loadRequestReport(request.username, request.password, request.androidId, request.activity.requestToken, "", "", "", "", "", request.activity.reportType);
            }
        }

        // After 60 the counter returns to 0, so the next tick counts 1 and polls again: checks
        // fall on ticks 1, 10, 20 … 60, then 61, 70, and so on.
        if (request.activity.statusCheckCount == 60)
            request.activity.statusCheckCount = 0;
    }
}

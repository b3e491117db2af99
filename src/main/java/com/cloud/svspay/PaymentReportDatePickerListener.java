/*
 * Click handler that opens a spinner-style date picker preset to the year, month and day it was
 * built with. It writes the picked date into the payment report's date input as year/month/day,
 * then focuses that input.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class PaymentReportDatePickerListener
        implements View.OnClickListener {
    public final PaymentReportActivity activity;
    /**
     * Passed straight to DatePickerDialog, so month uses its zero-based form, where 0 is January.
     */
    public final int year;
    public final int month;
    public final int day;

    public PaymentReportDatePickerListener(PaymentReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog dialog = new DatePickerDialog(this.activity.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker view, int y, int m, int d) {
                        // DatePicker months are zero-based, so m + 1 is written with no zero
                        // padding; for m = 0 and d = 5 the text ends in "/1/5".
                        activity.dateInput.setText(new StringBuilder().append(y).append("/").append(m + 1).append("/").append(d));
                        activity.dateInput.requestFocus();
                    }
                },
                this.year, this.month, this.day);
        // Turning the calendar view off and the spinners on gives the compact spinner form of the
        // Holo dialog theme.
        dialog.getDatePicker().setCalendarViewShown(false);
        dialog.getDatePicker().setSpinnersShown(true);
        // A transparent window background leaves only the picker's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}

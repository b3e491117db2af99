/*
 * Click handler that opens a spinner-style date dialog preset to the stored year, month and day,
 * then writes the picked date into the payment request report's date field as year/month/day text
 * and focuses that field.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final PaymentRequestReportActivity activity;
    public final int year;
    public final int month;
    public final int day;

    public DatePickerClickListener2(PaymentRequestReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {
        // month is passed to the dialog unchanged, so callers must supply it zero-based, as
        // DatePicker expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int p_year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so monthOfYear 0 is written as 1; no zero
                // padding is added, so single-digit months and days stay one digit.
                activity.dateInput.setText(new StringBuilder().append(p_year).append("/").append(monthOfYear+1).append("/").append(dayOfMonth) );
                activity.dateInput.requestFocus();
            }
        }, year, month, day);
        // Hides the calendar grid and shows the spinners instead, matching the Holo dialog theme
        // chosen above.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        // A transparent window background lets only the themed dialog content draw, without the
        // default window frame behind it.
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

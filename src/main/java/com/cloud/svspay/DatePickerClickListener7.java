/*
 * Opens a spinner-style date picker that starts at the year, month and day passed to the
 * constructor, and writes the date the user picks into the activity's to-date field.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener7 implements View.OnClickListener {
    public final TransactionReportActivity activity;
    public final int dayOfMonth;
    /**
     * Passed straight to DatePickerDialog, which counts months from 0, so 0 means January.
     */
    public final int month;
    public final int year;

    public DatePickerClickListener7(TransactionReportActivity transactionReportActivity, int i10, int i11, int i12) {
        this.activity = transactionReportActivity;
        this.year = i10;
        this.month = i11;
        this.dayOfMonth = i12;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int i10, int i11, int i12) {
                com.cloud.svspay.DatePickerClickListener7 listener = DatePickerClickListener7.this;
                // Writes year/month/day and shifts the month from zero-based to one-based. For
                // example, year Y, month index 2 and day 5 become "Y/3/5".
                listener.activity.toDateInput.setText(i10 + "/" + (i11 + 1) + "/" + i12);
                listener.activity.toDateInput.requestFocus();
            }
        }, this.year, this.month, this.dayOfMonth);
        // Hides the calendar view so only the spinners show. The transparent window background
        // removes the dialog's default backdrop.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

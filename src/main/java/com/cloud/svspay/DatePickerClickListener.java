/*
 * Opens a spinner-style date picker when a view is clicked, starting on the year, month and day
 * fixed at construction, and writes the picked date into the activity's dateInput field. The
 * activity supplies both the context for the dialog and the field that receives the result.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int day;
    public final SalesOrderReportActivity activity;
    public final int month;
    public final int year;

    /**
     * i, i2 and i3 are the year, month and day in that order; the month is zero-based, as
     * DatePickerDialog expects.
     */
    public DatePickerClickListener(SalesOrderReportActivity activity, int i, int i2, int i3) {
        this.activity = activity;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override
    public final void onClick(View view) {
        SalesOrderReportActivity cloud_googleActivity = this.activity;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
                // The picker reports months from 0, so one is added: picking month index 2, day 7
                // writes year/3/7. Day and month are not zero-padded.
                cloud_googleActivity.dateInput.setText(new StringBuilder().append(i).append("/").append(i2 + 1).append("/").append(i3));
                cloud_googleActivity.dateInput.requestFocus();
            }
        }, this.year, this.month, this.day);
        // Hides the calendar grid and shows spinners instead; the transparent window background
        // removes the window's own fill behind the Holo dialog theme.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

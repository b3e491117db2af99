/*
 * Opens a spinner-style date picker preset to the year, month and day given at construction, and
 * writes the chosen date into the activity's from-date field as year/month/day.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class CompliantReportDateClickListener implements View.OnClickListener {
    public final CompliantReportActivity activity;

    public final int year;
    public final int month;
    public final int day;

    public CompliantReportDateClickListener(CompliantReportActivity activity, int year, int month, int day) {
        this.activity = activity;

        this.year = year;
        this.month = month;
        this.day = day;
    }


    @Override
    public final void onClick(View v) {
        CompliantReportActivity self = this.activity;
        // DatePickerDialog counts months from 0 to 11, so the preset month uses that range too.
        // The picked month is shifted by one for display with no zero padding: month index 0 and
        // day 5 in year Y give Y/1/5.
        DatePickerDialog datePickerDialog = new DatePickerDialog(self.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int month, int day) {
                self.fromDateInput.setText("" + year + "/" + (month + 1) + "/" + day);
                self.fromDateInput.requestFocus();
            }
        }, year, month, day);
        // Hiding the calendar view, showing the spinners and clearing the window background give
        // the Holo dialog its compact spinner look.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

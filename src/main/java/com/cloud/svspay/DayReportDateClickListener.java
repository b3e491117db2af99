/*
 * Opens a spinner-style date picker preset to the year, month and day given at construction, and
 * writes the chosen date into the day report's date field as year/month/day.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DayReportDateClickListener implements View.OnClickListener {
    public final DayReportActivity activity;

    public final int year;
    public final int month;
    public final int day;

    public DayReportDateClickListener(DayReportActivity activity, int year, int month, int day) {
        this.activity = activity;

        this.year = year;
        this.month = month;
        this.day = day;
    }


    @Override
    public final void onClick(View v) {
        DayReportActivity self = this.activity;
        // Months arrive from 0 to 11 and are shown plus one with no padding: month index 11 and
        // day 3 in year Y give Y/12/3. Focus then moves to the date field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(self.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int month, int day) {
                self.dateInput.setText("" + year + "/" + (month + 1) + "/" + day);
                self.dateInput.requestFocus();
            }
        }, year, month, day);
        // The calendar view is hidden and the spinners shown, so only the compact wheels appear on
        // a transparent background.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

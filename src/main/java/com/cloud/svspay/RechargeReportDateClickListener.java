/*
 * Opens a spinner-style date picker preset to the year, month and day given at construction, and
 * writes the chosen date into the recharge report's from-date field as year/month/day.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class RechargeReportDateClickListener implements View.OnClickListener {
    public final RechargeReportActivity activity;
    public final int year;
    public final int month;
    public final int day;

    public RechargeReportDateClickListener(RechargeReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }


    @Override
    public final void onClick(View v) {
        RechargeReportActivity self = this.activity;
        DatePickerDialog datePickerDialog = new DatePickerDialog(self.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int mon, int day) {
                // year is an int, but adding "/" turns the expression into a string, so no leading
                // "" is needed. Month index 0 and day 7 in year Y give Y/1/7.
                self.fromDateInput.setText(year + "/" + (mon + 1) + "/" + day);
                self.fromDateInput.requestFocus();
            }
        }, year, month, day);
        // The calendar view is hidden and the spinners shown on a transparent background, giving
        // the same compact picker as the other reports.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

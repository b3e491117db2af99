/*
 * Opens a spinner-style date picker preset to the year, month and day given at construction, and
 * writes the chosen date into the payment report's from-date field as year/month/day.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class PaymentDateClickListener implements View.OnClickListener {
    public final PaymentReportActivity activity;
    public final int year;
    public final int month;
    public final int day;

    public PaymentDateClickListener(PaymentReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }


    @Override
    public final void onClick(View v) {
        PaymentReportActivity self = this.activity;
        // The picker reports months from 0 to 11, so one is added for display with no padding:
        // month index 8 and day 30 in year Y give Y/9/30.
        DatePickerDialog datePickerDialog = new DatePickerDialog(self.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener(){
            @Override
            public final void onDateSet(DatePicker view, int year, int mon, int day) {
                self.fromDateInput.setText(""+year+"/"+(mon+1)+"/"+day);
                self.fromDateInput.requestFocus();
            }
        },year, month, day);
        // The calendar view is hidden and the spinners shown on a transparent window background,
        // matching the other report pickers.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

/*
 * Opens a spinner-style date picker that starts at the year, month and day given at construction,
 * and writes the chosen date into the activity's to-date field.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class SalesOrderDatePickerListener implements View.OnClickListener {
    
    public final SalesOrderReportActivity activity;
    public final int year;
    public final int month;
    public final int day;

    /**
     * The start date is fixed here, so each opening starts from it and not from the last choice.
     */
    public SalesOrderDatePickerListener(SalesOrderReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month= month;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, so 1 is added: month index 2 and day 5 in year Y
                // give "Y/3/5", with no zero padding.
                activity.toDateInput.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                activity.toDateInput.requestFocus();
            }
        }, this.year, this.month, this.day);

        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        
        // Show the dialog
        datePickerDialog.show();
    }
}

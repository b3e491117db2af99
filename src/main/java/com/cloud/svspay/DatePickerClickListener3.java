/*
 * Opens a spinner-style date picker when the bound view is clicked, starting at the year, month
 * and day fixed at construction. It writes the chosen date into the report activity's date input
 * and then gives that input focus.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener3 implements View.OnClickListener {
    public final PaymentRequestReportActivity activity;
    public final int year;
    public final int month;
    public final int day;

    public DatePickerClickListener3(PaymentRequestReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity.context,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int yr, int mo, int dy) {
                        // DatePicker months run 0 to 11, so mo + 1 gives the usual month number.
                        // Nothing is zero padded: the ninth day of the third month ends as yr/3/9.
                        activity.reportDateInput.setText(yr + "/" + (mo + 1) + "/" + dy);
                        activity.reportDateInput.requestFocus();
                    }
                }, year, month, day);
        // Hiding the calendar grid and showing spinners leaves only the wheel pickers in the Holo
        // dialog theme. The transparent window background removes the default dialog frame behind
        // them.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

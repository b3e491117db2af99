/*
 * Opens a spinner-style date picker, preset to the year, month and day given at construction. The
 * chosen date is written into the report screen's date input as year/month/day. The preset fields
 * are final and never updated, so each click starts from the same date and not from the last pick.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener6 implements View.OnClickListener {

    public final TransactionReportActivity activity;

    public final int year;

    public final int month;

    public final int day;

    public DatePickerClickListener6(
            TransactionReportActivity activity,
            int year, int month, int day
    ) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {

        final DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity.self,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(
                            DatePicker datePicker, int year, int month, int dayOfMonth
                    ) {
                        final TransactionReportActivity activity = DatePickerClickListener6.this.activity;

                        // DatePicker months are zero-based, so 1 is added. Month 0 with day 7
                        // writes "<year>/1/7", and no field is zero-padded.
                        activity.dateInput.setText(new StringBuilder().append(year).append("/")
                                .append(month + 1).append("/").append(dayOfMonth));
                        // Focus moves to the date input once the text is set.
                        activity.dateInput.requestFocus();
                    }
                }, year, month, day
        );

        // The calendar view is turned off and spinners on, which together with the Holo dialog
        // theme gives the spinner-only layout.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);

        datePickerDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );

        datePickerDialog.show();
    }
}

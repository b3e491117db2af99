/*
 * Opens a spinner-style date picker for NotificationReportActivity and writes the chosen date into
 * the activity's dateInput. The picker starts at the year, month and day fixed at construction.
 * Because those start values are captured only once, reopening the picker always starts from that
 * same date, not from the last pick.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener4
        implements View.OnClickListener {

    public final NotificationReportActivity activity;
    public final int year;
    public final int month;
    public final int day;

    public DatePickerClickListener4(
            NotificationReportActivity activity,
            int year,
            int month,
            int day
    ) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(View v) {

        DatePickerDialog datePickerDialog;
        datePickerDialog = new DatePickerDialog(
                activity.self,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(
                            DatePicker datePicker,
                            int year,
                            int month,
                            int day
                    ) {

                        // DatePicker months are zero-based, hence month + 1. Month index 0 with
                        // day 7 produces text ending in "/1/7", with no zero padding.
                        activity.dateInput.setText(
                                year +
                                        "/" +
                                        (month + 1) +
                                        "/" +
                                        day
                        );

                        // Moves focus to the field once it is filled, so the updated input becomes
                        // the focused view.
                        activity.dateInput.requestFocus();
                    }
                },
                year,
                month,
                day
        );

        // Shows only the spinner wheels inside the Holo dialog theme, not the calendar grid.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);

        // A transparent window background lets the themed dialog draw without the default window
        // frame behind it.
        datePickerDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );

        datePickerDialog.show();
    }
}

/*
 * Seeds the dialog with the year, month and day passed at construction, which stay the same for
 * every click. After a pick, the text goes into the activity's to-date input and that input takes
 * focus. The Holo dialog theme, with the calendar view off and spinners on, gives a wheel-style
 * picker, and the window background is made transparent.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

// Open a date picker and write the chosen date into the day-report date field.
public final class DayReportDatePickerListener implements View.OnClickListener {

    public final DayReportActivity activity;
    public final int year, month, day;

    public DayReportDatePickerListener(DayReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this.activity.self,android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // The picker reports a 0-based month, so month + 1 is written. Fields are
                        // unpadded, so month index 11 and day 5 give "year/12/5".
                        activity.toDateInput.setText(new StringBuilder()
                                .append(year).append("/")
                                .append(month + 1).append("/")
                                .append(day));
                        activity.toDateInput.requestFocus();
                    }
                }, this.year, this.month, this.day);
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        datePickerDialog.show();
    }
}

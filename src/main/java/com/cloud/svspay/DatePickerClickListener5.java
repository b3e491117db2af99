/*
 * Opens a spinner-style date picker that starts on a fixed year, month and day. The chosen date is
 * written into the report screen's date field.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener5 implements View.OnClickListener {
    public final NotificationReportActivity activity;
    /**
     * These three fields set the starting selection of each dialog. The month keeps the picker's
     * zero-based numbering, so 0 stands for the first month.
     */
    public final int year;
    public final int month;
    public final int day;

    @Override
    public final void onClick(final View view) {
        final DatePickerDialog dialog = new DatePickerDialog(activity.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
                // The picker gives a zero-based month, so 1 is added before writing. Months and
                // days get no zero padding, so month index 0 and day 7 come out as "/1/7".
                activity.dateEditText.setText(new StringBuilder().append(year).append("/").append(month + 1).append("/").append(day));
                activity.dateEditText.requestFocus();
            }
        }, year, month, day);
        // Hides the calendar view and shows the spinners, so the holo dialog theme shows wheels
        // only.
        dialog.getDatePicker().setCalendarViewShown(false);
        dialog.getDatePicker().setSpinnersShown(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    public DatePickerClickListener5(final NotificationReportActivity activity, final int year, final int month, final int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }
}

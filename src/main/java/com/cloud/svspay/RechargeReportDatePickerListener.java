/*
 * Click handler that opens a spinner-style date picker, starting at the year, month and day given
 * at construction. The chosen date goes into the recharge report's date input as year/month/day,
 * and focus moves there.
 */
package com.cloud.svspay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

public final class RechargeReportDatePickerListener
        implements View.OnClickListener {
    public final RechargeReportActivity activity;
    /**
     * The month field stays zero-based because it goes straight into DatePickerDialog, which
     * counts January as 0.
     */
    public final int year;
    public final int month;
    public final int day;

    public RechargeReportDatePickerListener(RechargeReportActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog dialog = new DatePickerDialog(this.activity.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public final void onDateSet(DatePicker view, int y, int m, int d) {
                        // The picker returns zero-based months, hence m + 1; days and months are
                        // not padded, so m = 11 and d = 3 give text ending in "/12/3".
                        activity.dateInput.setText(new StringBuilder().append(y).append("/").append(m + 1).append("/").append(d));
                        activity.dateInput.requestFocus();
                    }
                },
                this.year, this.month, this.day);
        // The calendar grid is hidden and spinners are shown, for the compact Holo spinner form.
        dialog.getDatePicker().setCalendarViewShown(false);
        dialog.getDatePicker().setSpinnersShown(true);
        // The transparent background makes only the picker itself visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}

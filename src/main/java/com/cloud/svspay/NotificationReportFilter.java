package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Case-insensitive substring filter over notification messages.
 */
public final class NotificationReportFilter extends Filter {

    public final NotificationReportActivity.NotificationReportAdapter adapter;

    public NotificationReportFilter(NotificationReportActivity.NotificationReportAdapter notificationReportAdapter) {
        adapter = notificationReportAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        NotificationReportActivity.NotificationReportAdapter reportAdapter = adapter;
        String q = constraint.toString();
        if (q.isEmpty()) {
            reportAdapter.filteredItems = reportAdapter.allItems;
        } else {
            List<NotificationReportItem> filteredList = new ArrayList<>();
            for (NotificationReportItem obj : reportAdapter.allItems) {
                // Both sides are lowercased for each item, so "otp" matches "Your OTP is".
                if (obj.getMessage().toLowerCase().contains(q.toLowerCase())) {
                    filteredList.add(obj);
                }
            }
            reportAdapter.filteredItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = reportAdapter.filteredItems;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        NotificationReportActivity.NotificationReportAdapter reportAdapter = adapter;
        reportAdapter.filteredItems = (List<NotificationReportItem>) results.values;
        reportAdapter.notifyDataSetChanged();
    }

}

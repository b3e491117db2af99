/*
 * Filters the notification report adapter by case-insensitive substring match on each item's
 * message. performFiltering builds the matching list from allItems, and publishResults installs it
 * as filteredItems and refreshes the adapter. An empty query returns the allItems list itself
 * rather than a copy.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class NotificationReportFilter extends Filter {

    public final NotificationReportActivity.NotificationReportAdapter adapter;

    public NotificationReportFilter(NotificationReportActivity.NotificationReportAdapter notificationReportAdapter) {
        adapter = notificationReportAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        NotificationReportActivity.NotificationReportAdapter reportAdapter = adapter;
        // A null constraint would throw here, so callers must pass a string, even an empty one.
        String q = constraint.toString();
        List<NotificationReportItem> resultList;
        if (q.isEmpty()) {
            resultList = reportAdapter.allItems;
        } else {
            List<NotificationReportItem> filteredList = new ArrayList<>();
            for (NotificationReportItem obj : reportAdapter.allItems) {
                // Lowercasing both sides makes a message containing "Paid" match the query "PAID".
                if (obj.getMessage().toLowerCase().contains(q.toLowerCase())) {
                    filteredList.add(obj);
                }
            }
            resultList = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = resultList;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        NotificationReportActivity.NotificationReportAdapter reportAdapter = adapter;
        // The unchecked cast holds because performFiltering only ever stores a
        // List<NotificationReportItem> in values.
        reportAdapter.filteredItems = (List<NotificationReportItem>) results.values;
        reportAdapter.notifyDataSetChanged();
    }

}

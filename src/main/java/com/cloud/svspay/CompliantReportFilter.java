/*
 * Filters a report adapter's items by message text. performFiltering builds the matching list,
 * which android.widget.Filter runs off the UI thread. publishResults then sets it as the adapter's
 * shown items and refreshes the view.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class CompliantReportFilter extends Filter {
    public final CompliantReportActivity.ReportAdapter adapter;

    public CompliantReportFilter(CompliantReportActivity.ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String str = charSequence.toString();
        List result;
        // An empty query returns allItems itself, not a copy, so items and allItems then refer to
        // one list.
        if (str.isEmpty()) {
            result = adapter.allItems;
        } else {
            ArrayList arrayList = new ArrayList();
            for (CompliantReportItem next : adapter.allItems) {
                String lowerCase = next.getMessage().toLowerCase();
                String lowerCase2 = str.toLowerCase();
                // Case-insensitive substring match: the query "fail" keeps a message "Payment
                // FAILED".
                if (lowerCase.contains(lowerCase2)) {
                    arrayList.add(next);
                }
            }
            result = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Assigns the list that performFiltering produced.
        adapter.items = (List) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}

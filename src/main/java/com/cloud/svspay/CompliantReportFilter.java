package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters complaint report rows by message text.
 */
public final class CompliantReportFilter extends Filter {
    public final CompliantReportActivity.ReportAdapter adapter;

    public CompliantReportFilter(CompliantReportActivity.ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String str = charSequence.toString();
        // An empty query restores the full list by reusing the same list object, not a copy.
        if (str.isEmpty()) {
            adapter.items = adapter.allItems;
        } else {
            ArrayList arrayList = new ArrayList();
            for (CompliantReportItem next : adapter.allItems) {
                // A row matches on a case-insensitive substring of its message only.
                String lowerCase = next.getMessage().toLowerCase();
                String lowerCase2 = str.toLowerCase();
                if (lowerCase.contains(lowerCase2)) {
                    arrayList.add(next);
                }
            }
            adapter.items = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.items;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Assigns the same list that performFiltering already stored.
        adapter.items = (List) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}

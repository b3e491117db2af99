/*
 * Text filter for the day report list. Filter runs performFiltering off the UI thread and then
 * publishResults on it, which swaps the holder's visible items and refreshes the list.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class DayReportFilter extends Filter {
    public final DayReportActivity.DayReportHolder holder;

    public DayReportFilter(DayReportActivity.DayReportHolder holder) {
        this.holder = holder;
    }

    @Override
    public final FilterResults performFiltering(CharSequence keyword) {
        String query = keyword.toString();
        List<DayReportItem> result;
        // An empty query returns the holder's full list itself, not a copy, so items then points
        // at allItems.
        if (query.isEmpty()) {
            result = holder.allItems;
        } else {
            ArrayList<DayReportItem> filteredList = new ArrayList<>();
            for (DayReportItem item : holder.allItems) {
                // Case-insensitive substring match on TDate only; a query of AB keeps an item
                // whose TDate contains ab.
                if (item.getTDate().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence keyword, FilterResults results) {
        holder.items = (List<DayReportItem>) results.values;
        holder.notifyDataSetChanged();
    }
}

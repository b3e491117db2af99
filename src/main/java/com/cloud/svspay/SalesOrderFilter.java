/*
 * Text filter for the sales order report. performFiltering keeps the items whose product name
 * contains the query, ignoring case. publishResults installs that list as the adapter's filtered
 * items and refreshes the adapter.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class SalesOrderFilter extends Filter {
    public final SalesOrderReportActivity.SalesOrderAdapter adapter;

    public SalesOrderFilter(SalesOrderReportActivity.SalesOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        List<SalesOrderReportItem> matched;
        // An empty query passes back the adapter's full list itself, so every order shows again.
        // For example, the query "oil" keeps "Mustard Oil 1L" but drops "Rice".
        if (query.isEmpty()) {
            matched = adapter.allItems;
        } else {
            List<SalesOrderReportItem> filteredList = new ArrayList<>();
            for (SalesOrderReportItem item : adapter.allItems) {
                if (item.getProductName().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            matched = filteredList;
        }
        FilterResults results = new FilterResults();
        results.values = matched;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = (List<SalesOrderReportItem>) results.values;
        adapter.notifyAdapterChanged();
    }
}

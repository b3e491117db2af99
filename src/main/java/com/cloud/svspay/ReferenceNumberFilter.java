/*
 * Filters the payment report by reference number. Matching runs over adapter.allItems, and the
 * result replaces adapter.filteredItems, which the adapter then redraws.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class ReferenceNumberFilter extends Filter {
    
    public final PaymentRequestReportActivity.PaymentRequestReportAdapter adapter;

    public ReferenceNumberFilter(
            PaymentRequestReportActivity.PaymentRequestReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String search = charSequence.toString();
        FilterResults results = new FilterResults();
        // An empty query returns allItems itself, not a copy, so filteredItems then shares that
        // list.
        if (search.isEmpty()) {
            results.values = adapter.allItems;
        } else {
            ArrayList<PaymentRequestReportItem> list = new ArrayList<>();
            for (PaymentRequestReportItem record : adapter.allItems) {
                // Case-insensitive substring match: a search for "ab12" keeps "XAB123".
                if (record.getReferenceNumber().toLowerCase().contains(search.toLowerCase())) {
                    list.add(record);
                }
            }
            results.values = list;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Android's Filter calls this on the UI thread after performFiltering has run off it, so
        // the swap and refresh are safe for the view.
        adapter.filteredItems = (List<PaymentRequestReportItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}

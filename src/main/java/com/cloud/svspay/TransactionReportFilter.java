/*
 * Filters the transaction report adapter's items by a typed query, keeping rows whose transaction
 * details contain it regardless of case. performFiltering builds the list from adapter.items, and
 * publishResults stores it as adapter.filteredItems before asking the adapter to refresh, so the
 * full list stays intact.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class TransactionReportFilter extends Filter {

    public final TransactionReportActivity.TransactionReportAdapter adapter;

    public TransactionReportFilter(TransactionReportActivity.TransactionReportAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        List<TransactionReportItem> resultList;
        // An empty query yields the full items list itself rather than a copy.
        if (charString.isEmpty()) {
            resultList = adapter.items;
        } else {
            List<TransactionReportItem> filteredList = new ArrayList();
            for (TransactionReportItem item : adapter.items) {
                // Only transaction details are searched. Both sides are lower-cased, so "upi"
                // matches "UPI ref".
                if (item.getTransactionDetails().toLowerCase().contains(charString.toLowerCase()))
                    filteredList.add(item);
            }
            resultList = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = resultList;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread once filtering is done. The cast relies on performFiltering
        // storing a list of this type, which both of its branches do.
        adapter.filteredItems = (List<TransactionReportItem>) results.values;
        adapter.refresh();
    }
}

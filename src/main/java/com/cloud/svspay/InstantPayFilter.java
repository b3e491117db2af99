/*
 * Text filter for the money-transfer beneficiary list. performFiltering builds the matching subset
 * from the adapter's full list. publishResults then stores that subset as the adapter's filtered
 * list and tells the adapter to redraw.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class InstantPayFilter extends Filter {
    public final MoneyTransferActivity.BeneficiaryAdapter adapter;

    public InstantPayFilter(MoneyTransferActivity.BeneficiaryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        List<InstantPayBeneficiaryReportItem> resultList;
        // An empty query hands back the full list object itself rather than a new list, so every
        // beneficiary is shown.
        if (query.isEmpty()) {
            resultList = adapter.allItems;
        } else {
            List<InstantPayBeneficiaryReportItem> filteredList = new ArrayList<>();
            for (InstantPayBeneficiaryReportItem item : adapter.allItems) {
                // This is a case-insensitive substring match on name, account, bank or IFSC. For
                // example, the query "12" keeps any item whose account number contains 12.
                if (item.getName().toLowerCase().contains(query.toLowerCase()) ||
                        item.getAccount().toLowerCase().contains(query.toLowerCase()) ||
                        item.getBank().toLowerCase().contains(query.toLowerCase()) ||
                        item.getIfsc().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            resultList = filteredList;
        }
        FilterResults results = new FilterResults();
        results.values = resultList;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = (List<InstantPayBeneficiaryReportItem>) results.values;
        adapter.notifyAdapterChanged();
    }
}

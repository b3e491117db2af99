/*
 * Filters the bank list of the money-transfer screen's contact adapter by a typed query, matching
 * the bank name or IFSC text without regard to case. performFiltering builds the result list from
 * adapter.items, and publishResults stores it as adapter.filteredItems and asks the adapter to
 * refresh. The adapter therefore keeps its full list untouched and shows the filtered one.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class InstantPayBankFilter extends Filter {

    public final MoneyTransferActivity.ContactAdapter adapter;

    public InstantPayBankFilter(MoneyTransferActivity.ContactAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        List<InstantPayBankReportItem> resultList;
        // An empty query yields the adapter's full items list itself, not a copy.
        if (charString.isEmpty()) {
            resultList = adapter.items;
        } else {
            List<InstantPayBankReportItem> filteredList = new ArrayList();
            for (InstantPayBankReportItem item : adapter.items) {
                // Both sides are lower-cased, so "sbi" matches a name or IFSC code containing
                // "SBI".
                if (item.getName().toLowerCase().contains(charString.toLowerCase()) || item.getIfscGlobal().toLowerCase().contains(charString.toLowerCase()))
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
        // Filter runs publishResults on the UI thread after filtering, so the shown list is
        // updated in step with the view.
        adapter.filteredItems = (List<InstantPayBankReportItem>) results.values;
        adapter.refresh();
    }
}

/*
 * Filters a recharge report adapter by mobile number or operator name. performFiltering builds the
 * list of matches, and publishResults sets it as the adapter's shown items and refreshes the view.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class RechargeReportFilter extends Filter {
    public final RechargeReportActivity.RechargeReportAdapter adapter;

    public RechargeReportFilter(RechargeReportActivity.RechargeReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String str = charSequence.toString();
        List list;
        // An empty query hands back allItems itself rather than a copy.
        if (str.isEmpty()) {
            list = adapter.allItems;
        } else {
            ArrayList arrayList = new ArrayList();
            for (RechargeReportItem next : adapter.allItems) {
                String lowerCase = next.getMobileNumber().toLowerCase();
                String lowerCase2 = str.toLowerCase();
                // Case-insensitive substring match on either field: the query "98" keeps the
                // number "9876543210", and "tel" keeps any operator whose name contains TEL in any
                // case.
                if (lowerCase.contains(lowerCase2) || next.getOperatorName().toLowerCase().contains(str.toLowerCase())) {
                    arrayList.add(next);
                }
            }
            list = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = list;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Assigns the list that performFiltering produced.
        adapter.items = (List) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}

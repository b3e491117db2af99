package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

// This is a filter used for filtering the PaymentReportItems in the PaymentReportAdapter class.
public final class PaymentReportFilter extends Filter {

    // The instance of the PaymentReportAdapter class that is associated with this filter.
    public final PaymentReportActivity.PaymentReportAdapter holder;

    // Method that performs the filtering based on a search query string.
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // performFiltering runs on the Filter worker thread, so it only builds and returns
        // the list; publishResults sets holder.filteredItems on the UI thread.
        String searchQueryString = constraint.toString();
        List<PaymentReportItem> resultList;
        if (searchQueryString.isEmpty()) {
            // An empty query shares the same list object as items, not a copy.
            resultList = holder.items; // Filter is empty, return all items.
        } else {
            ArrayList<PaymentReportItem> filteredList = new ArrayList<>(); // Initialize a new arraylist to store filtered items.
            for (PaymentReportItem row : holder.items) { // Loop through items in the adapter.
                // Check if the item contains the search query string in its transaction details field.
                if (row.getTransactionDetails().toLowerCase().contains(searchQueryString.toLowerCase())) {
                    filteredList.add(row); // Item matches search query, add it to the filtered list.
                }
            }
            resultList = filteredList; // Set the filtered items list.
        }
        FilterResults filterResults = new FilterResults(); // Initialize a new FilterResults object.
        filterResults.values = resultList; // Set the filter results values to the filtered items list.
        return filterResults; // Return the filtered results.
    }

    // Method that publishes the filtering results to the PaymentReportAdapter class.
    @SuppressWarnings("unchecked")
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // publishResults runs on the UI thread. It sets the list and refreshes, so the
        // adapter redraws with the filtered rows.
        holder.filteredItems = (List<PaymentReportItem>) results.values; // Set the filtered items in the adapter.
        holder.refresh(); // Refresh the adapter to reflect the filtered items.
    }

    public PaymentReportFilter(PaymentReportActivity.PaymentReportAdapter holder) {
        super();
        this.holder = holder;
    }
}

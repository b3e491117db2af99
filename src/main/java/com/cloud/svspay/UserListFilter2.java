/*
 * Android Filter for the payment user list adapter. performFiltering collects users whose id,
 * username, name or user type contains the query, ignoring case. publishResults stores that list
 * as the adapter's filtered list and refreshes the view. Filter runs the first step on a worker
 * thread and the second on the UI thread.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class UserListFilter2 extends Filter {
    public final ToUserListActivity.UserListAdapter activity;

    public UserListFilter2(ToUserListActivity.UserListAdapter activity) {
        this.activity = activity;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        ToUserListActivity.UserListAdapter self = this.activity;
        String charString = constraint.toString();
        List<PaymentUserList> resultList;

        // An empty query returns the adapter's original list object itself, not a copy.
        if (charString.isEmpty()) {
            resultList = self.originalList;
        } else {
            List<PaymentUserList> filteredList = new ArrayList<>();
            for (PaymentUserList charSequence : self.originalList) {
                // Case-insensitive substring test on four fields, kept in original order: the
                // query "ad" matches a user whose type is Admin.
                if (charSequence.getUserid().toLowerCase().contains(charString.toLowerCase())
                        ||
                        charSequence.getUsername().toLowerCase().contains(charString.toLowerCase())
                        ||
                        charSequence.getName().toLowerCase().contains(charString.toLowerCase())
                        ||
                        charSequence.getUsertype().toLowerCase().contains(charString.toLowerCase())
                ) {
                    filteredList.add(charSequence);
                }
            }

            resultList = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = resultList;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        ToUserListActivity.UserListAdapter self = this.activity;
        // Replaces the adapter's shown list with the result and redraws all rows.
        self.filteredList = (List<PaymentUserList>) results.values;
        self.notifyDataSetChanged();
    }
}

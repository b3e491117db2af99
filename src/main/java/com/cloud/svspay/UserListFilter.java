/*
 * Search filter for the user list adapter. performFiltering matches the query against each item's
 * user id, user name, name and user type. publishResults stores the matches in the adapter's
 * filteredItems and asks the adapter to refresh. The full list in items is never changed.
 */
package com.cloud.svspay;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class UserListFilter extends Filter {

    public final UserListActivity.UserListAdapter filterHolder;

    public UserListFilter(UserListActivity.UserListAdapter filterHolder) {
        this.filterHolder = filterHolder;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {

        String charString = charSequence.toString();
        List<UserListItem> resultList;

        // An empty query returns the items list itself rather than a copy, so filteredItems then
        // shares that list.
        if (charString.isEmpty()) {
            resultList = filterHolder.items;
        } else {

            ArrayList<UserListItem> filteredList = new ArrayList<>();

            for (UserListItem item : filterHolder.items) {

                // Matching is a case-insensitive substring test on any of the four fields. For
                // example, the query "ad" matches a user name "Admin" or a type "ADMIN".
                if (item.getUserID().toLowerCase().contains(charString.toLowerCase())
                        || item.getUserName().toLowerCase().contains(charString.toLowerCase())
                        || item.getName().toLowerCase().contains(charString.toLowerCase())
                        || item.getUserType().toLowerCase().contains(charString.toLowerCase())) {

                    filteredList.add(item);
                }
            }

            resultList = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = resultList;

        return filterResults;
    }

    /**
     * Under the Filter contract this runs on the UI thread, which is where the adapter gets
     * refreshed.
     */
    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {

        List updatedList = (List) filterResults.values;

        filterHolder.filteredItems = updatedList;
        filterHolder.refresh();
    }
}

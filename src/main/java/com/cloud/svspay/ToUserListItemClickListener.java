/*
 * Click handler on a user row that returns the text of the row's user id view to the caller under
 * the "result" extra and finishes the picker activity.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class ToUserListItemClickListener implements View.OnClickListener {
    public final ToUserListActivity.UserListAdapter adapter;
    public final ToUserListActivity.UserListAdapter.UserViewHolder holder;

    public ToUserListItemClickListener(ToUserListActivity.UserListAdapter adapter, ToUserListActivity.UserListAdapter.UserViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", holder.userIdView.getText().toString());
        // -1 is Activity.RESULT_OK, so the caller's launcher sees a successful pick.
        adapter.activity.setResult(-1, resultIntent);
        adapter.activity.finish();
    }
}

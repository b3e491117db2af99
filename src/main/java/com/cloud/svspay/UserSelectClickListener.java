/*
 * Returns the tapped user to the screen that opened the list. The row's user name text goes into
 * the result Intent under the key "result", then RESULT_OK is set and the list activity finishes.
 */
package com.cloud.svspay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class UserSelectClickListener implements View.OnClickListener {
    public final UserListActivity.UserListAdapter adapter;
    public final UserListActivity.UserListAdapter.ViewHolder holder;
    public UserSelectClickListener(UserListActivity.UserListAdapter adapter,UserListActivity.UserListAdapter.ViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The text is read at click time, so the value comes from whatever row the holder is bound
        // to at that moment.
        intent.putExtra("result", holder.userNameValueView.getText().toString());
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }
}

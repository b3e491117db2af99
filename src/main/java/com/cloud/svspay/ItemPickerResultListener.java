package com.cloud.svspay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Returns the tapped row's rsView text to the caller under the "result" extra, then finishes the
 * host activity.
 */
public final class ItemPickerResultListener implements View.OnClickListener {
    public final PlanListFragment.PlanListAdapter parent;
    public final PlanListFragment.PlanListAdapter.PlanViewHolder viewHolder;

    public ItemPickerResultListener(PlanListFragment.PlanListAdapter parent, PlanListFragment.PlanListAdapter.PlanViewHolder viewHolder) {
        this.parent = parent;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", viewHolder.rsView.getText().toString());
        androidx.fragment.app.w host = parent.fragment.t;
        // host is null when the fragment is detached, and setResult then throws. A click therefore
        // needs an attached fragment.
        androidx.fragment.app.q_2 activity = host == null ? null : (androidx.fragment.app.q_2) host.a;
        activity.setResult(Activity.RESULT_OK, resultIntent);
        androidx.fragment.app.w host2 = parent.fragment.t;
        androidx.fragment.app.q_2 activity2 = host2 == null ? null : (androidx.fragment.app.q_2) host2.a;
        activity2.finish();
    }
}

/*
 * Click handler on a plan row that hands the text of the row's rsView back as the hosting
 * activity's result with RESULT_OK, then finishes that activity. The caller that launched it for a
 * result gets the chosen value under the "result" extra.
 */
package com.cloud.svspay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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
        // The text is read at click time, so it is whatever the row shows when tapped.
        resultIntent.putExtra("result", viewHolder.rsView.getText().toString());
        // getActivity() is null when the fragment is detached, and setResult then throws. A click therefore
        // needs an attached fragment.
        FragmentActivity activity = parent.fragment.getActivity();
        activity.setResult(Activity.RESULT_OK, resultIntent);
        FragmentActivity activity2 = parent.fragment.getActivity();
        activity2.finish();
    }
}

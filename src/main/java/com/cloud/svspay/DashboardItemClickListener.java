/*
 * Handles a tap on one dashboard tile by looking up the MenuItem2 at this position in the
 * adapter's list. An item named Exit finishes the current activity, starts MainActivity and moves
 * the task to the back. Any other item is resolved as a class in the app's package and opened with
 * its title, and OtherActivity opens if that fails.
 */
package com.cloud.svspay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

public final class DashboardItemClickListener implements View.OnClickListener
{
    public final DashboardActivity.DashboardAdapter adapter;
    public final Integer position;

    @Override
    public void onClick(View view)
    {
        Integer index = position;
        DashboardActivity.DashboardAdapter owner = adapter;
        List<MenuItem2> items;
        try {
            items = owner.items;
        } catch (Exception ex) {
            return;
        }

        List menuItems = owner.items;
        boolean isExit;
        try {
            // An out-of-range position, a null list or a null activityName throws here, and the
            // tap is then ignored.
            isExit = items.get(index).activityName.equals("Exit");
        } catch (Exception ex) {
            return;
        }

        Context context = owner.context;

        if (isExit) {
            try {
                ((Activity)context).finish();
                context.startActivity(new Intent(context, MainActivity.class));
                ((Activity)context).moveTaskToBack(true);
                return;
            } catch (Exception ex) {
                return;
            }
        }

        // Opens the activity named by the menu item, falling back to OtherActivity.
        Intent intent;
        try {
            intent = new Intent(
                context,
                Class.forName(
                    owner.outer.self.getPackageName() + "." + ((MenuItem2) menuItems.get(index)).activityName.toString()
                )
            );
            intent.putExtra("title", ((MenuItem2) menuItems.get(index)).title);
            context.startActivity(intent);
            return;
        } catch (Exception ex) {
            try {
                context.startActivity(new Intent(context, OtherActivity.class));
                return;
            } catch (Exception ignored) {
                return;
            }
        }
    }

    public DashboardItemClickListener(DashboardActivity.DashboardAdapter adapter, Integer position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}

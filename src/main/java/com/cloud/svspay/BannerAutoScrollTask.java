/*
 * Each run scrolls the banner pager smoothly to the page index held in the activity's shared
 * counter, advancing the counter and resetting it to zero once it reaches pageCount.
 */
package com.cloud.svspay;

import androidx.viewpager.widget.ViewPager;

public final class BannerAutoScrollTask implements Runnable {

    public final DashboardActivity activity;

    public final ViewPager pager;

    public BannerAutoScrollTask(DashboardActivity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void run() {
        // Wrap around to the first page after the last one.
        if (activity.currentPage == activity.pageCount) {
            activity.currentPage = 0;
        }
        // Post-increment shows the stored index, then saves the next one: currentPage 2 shows page
        // 2 and leaves 3.
        pager.setCurrentItem(activity.currentPage++, true);
    }

}

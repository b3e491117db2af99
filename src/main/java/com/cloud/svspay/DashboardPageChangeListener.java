/*
 * Keeps the dashboard's indicator dots in step with its ViewPager: on each page selection every
 * dot is reset to inactive, then the selected one is marked active. Scroll callbacks do nothing.
 */
package com.cloud.svspay;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

public final class DashboardPageChangeListener implements ViewPager.OnPageChangeListener {
	public final DashboardActivity activity;

	public DashboardPageChangeListener(final DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		for (int i = 0; i < activity.dotCount; i++) {
			activity.dots[i].setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.non_active_dot));
		}
		// Resetting first leaves exactly one active dot. position must be below the dots array
		// length.
		activity.dots[position].setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.active_dot));
	}
}

package com.cloud.svspay;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the dot indicator in step with the selected page.
 */
public final class DashboardPageChangeListener implements ViewPager.OnPageChangeListener {
	public final DashboardActivity activity;

	public DashboardPageChangeListener(final DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(int state) {
	}

	@Override
	public final void c(float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void b(int position) {
		// Every dot is reset first, so exactly one dot is active afterwards. dotCount must not
		// exceed dots.length, and position must be below dots.length.
		for (int i = 0; i < activity.dotCount; i++) {
			activity.dots[i].setImageDrawable(a0.b_2.d(activity.getApplicationContext(), R.drawable.non_active_dot));
		}
		activity.dots[position].setImageDrawable(a0.b_2.d(activity.getApplicationContext(), R.drawable.active_dot));
	}
}

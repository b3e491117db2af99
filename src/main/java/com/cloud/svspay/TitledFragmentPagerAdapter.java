package com.cloud.svspay;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Page count and tab labels both come from pageTitles; title and subtitle are only stored.
 */
public final class TitledFragmentPagerAdapter extends androidx.fragment.app.e0_2 {
    public ArrayList<String> pageTitles = new ArrayList<>();
    public String title = "", subtitle = "";

    public TitledFragmentPagerAdapter(FragmentManager fm, String subtitle, String title, ArrayList pageTitles) {
        super(fm);
        // The caller's list is kept by reference, so later changes to it change the page count.
        this.pageTitles = pageTitles;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final int getCount() {
        return pageTitles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // position must lie in 0..size-1.
        return pageTitles.get(position);
    }
}

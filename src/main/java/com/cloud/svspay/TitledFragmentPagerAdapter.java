/*
 * Pager adapter for plan lists. Every page is a new PlanListFragment whose arguments carry its
 * index, the shared subtitle and title, and its own tab title; the page count and tab labels both
 * come from pageTitles.
 */
package com.cloud.svspay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The second constructor appends into this default list. The first replaces it with the
     * caller's list itself, so later edits to that list change the count.
     */
    public ArrayList<String> pageTitles = new ArrayList<>();
    public String title = "", subtitle = "";

    public TitledFragmentPagerAdapter(FragmentManager fm, String subtitle, String title, ArrayList pageTitles) {
        super(fm);
        this.pageTitles = pageTitles;
        this.subtitle = subtitle;
        this.title = title;
    }

    /** Tab titles given as any list of text (the plan screens build a List): kept as strings. */
    public TitledFragmentPagerAdapter(FragmentManager fm, String subtitle, String title, List<? extends CharSequence> pageTitles) {
        super(fm);
        for (CharSequence pageTitle : pageTitles) {
            this.pageTitles.add(pageTitle.toString());
        }
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("pos", position);
        // subtitle is stored under operatortype and title under data, and the fragment must read
        // those keys.
        arguments.putString("operatortype", subtitle);
        arguments.putString("data", title);
        arguments.putString("title", pageTitles.get(position));
        PlanListFragment fragment = new PlanListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getCount() {
        return pageTitles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }
}

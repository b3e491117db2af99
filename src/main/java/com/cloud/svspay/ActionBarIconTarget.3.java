package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import d.a_2;

/**
 * Glide target for the action bar icon. i ignores its drawable, and only j hands one to the action
 * bar.
 */
public final class ActionBarIconTarget extends l2.c<Drawable> {
    private final a_2 actionBar;

    public ActionBarIconTarget(a_2 actionBar) {
        super(0);
        this.actionBar = actionBar;
    }

    @Override
    public final void i(Drawable placeholder) {

    }

    @Override
    public final void j(Drawable resource) {
        actionBar.d(resource);
    }
}

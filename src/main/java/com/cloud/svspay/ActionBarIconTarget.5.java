package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import d.a_2;

/**
 * Receives the loaded logo and sets it as the action bar icon. The placeholder callback does
 * nothing.
 */
public final class ActionBarIconTarget extends l2.c<Drawable> {
    public final a_2 actionBarHelper;

    public ActionBarIconTarget(final a_2 actionBarHelper) {
        super(0);
        this.actionBarHelper = actionBarHelper;
    }

    @Override
    public final void i(final Drawable placeholder) { }

    @Override
    public final void j(final Object resource) {
        actionBarHelper.d((Drawable) resource);
    }
}

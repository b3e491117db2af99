package com.cloud.svspay;

import android.graphics.drawable.Drawable;

/**
 * Receives the loaded logo image and hands it to the action bar helper. The placeholder callback
 * does nothing.
 */
public final class ActionBarIconTarget extends l2.c<Drawable> {

    public final d.a_2 actionBarHelper;

    public ActionBarIconTarget(d.a_2 actionBarHelper) {
        super(0);
        this.actionBarHelper = actionBarHelper;
    }

    @Override
    public void i(Drawable placeholder) {

    }

    @Override
    public void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        actionBarHelper.d(drawable);
    }

}

package com.cloud.svspay;

import android.graphics.drawable.Drawable;

/**
 * Glide target that puts the loaded drawable into the action bar icon slot. i ignores its
 * drawable, so the current icon is left as it is.
 */
public final class ActionBarIconTarget extends l2.c<Drawable> {

    public final d.a_2 actionBarHelper;

    public ActionBarIconTarget(d.a_2 actionBarHelper) {
        super(0);
        this.actionBarHelper = actionBarHelper;
    }

    @Override
    public final void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        actionBarHelper.d(drawable);
    }

    @Override
    public final void i(Drawable placeholder) {
    }
}

package com.cloud.svspay;

import android.graphics.drawable.Drawable;

/**
 * Image target that sets a loaded drawable as the action bar's home icon.
 */
public final class DrawableTarget extends l2.c<Drawable> {

    public final d.a_2 actionBar;

    public DrawableTarget(d.a_2 actionBar) {
        super(0);
        this.actionBar = actionBar;
    }

    // Loaded image becomes the action bar's home icon
    @Override
    public final void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        actionBar.d(drawable);
    }

    /**
     * The placeholder is ignored and the current icon stays.
     */
    @Override
    public final void i(Drawable placeholder) {

    }
}

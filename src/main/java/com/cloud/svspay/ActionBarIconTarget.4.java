package com.cloud.svspay;

import android.graphics.drawable.Drawable;

/**
 * Puts a loaded drawable on the action bar. A failed load is ignored, so the current icon stays.
 */
public final class ActionBarIconTarget extends l2.c<Drawable> {

    private final d.a_2 actionBar;

    public ActionBarIconTarget(d.a_2 actionBar){
        super(0);
        this.actionBar = actionBar;
    }

    @Override
    public final void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.actionBar.d(drawable);
    }

    @Override
    public final void i(Drawable errorDrawable){}
}

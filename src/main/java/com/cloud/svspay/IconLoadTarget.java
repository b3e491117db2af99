package com.cloud.svspay;

import android.graphics.drawable.Drawable;

/**
 * j passes the loaded drawable to actionBar; i ignores the placeholder.
 */
public final class IconLoadTarget extends l2.c<Drawable> {
    public final d.a_2 actionBar;
    public IconLoadTarget(d.a_2 actionBar) { super(0); this.actionBar = actionBar; }
    @Override public final void i(Drawable placeholder) {}
    @Override public final void j(Drawable resource) { actionBar.d(resource); }
}

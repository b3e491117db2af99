package com.cloud.svspay;

import android.graphics.drawable.Drawable;

/**
 * Glide target that passes the loaded action bar icon to the stored action bar helper.
 */
public final class ImageTarget extends l2.c<Drawable> {
    public final d.a_2 actionBarHelper;

    public ImageTarget(d.a_2 actionBarHelper) {
        super(0);
        this.actionBarHelper = actionBarHelper;
    }

    @Override
    public final void j(Object resource) {
        Drawable icon = (Drawable) resource;
        this.actionBarHelper.d(icon);
    }

    /**
     * Empty, so nothing changes when this is called.
     */
    @Override
    public final void i(Drawable drawable) {
    }
}

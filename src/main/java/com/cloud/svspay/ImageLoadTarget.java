package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import compat.ActionBarHelper;
import target.ResourceTarget;

/**
 * Glide target that puts the loaded drawable into the action bar logo.
 */
@SuppressWarnings("all")
public final class ImageLoadTarget extends ResourceTarget<Drawable> {
    public final ActionBarHelper actionBar;
    public ImageLoadTarget(ActionBarHelper d) {
        super(0);
        actionBar = d;
    }
    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        actionBar.setLogo(drawable);
    }
    @Override
    public final void onLoadCleared(Drawable placeholder) { }
}

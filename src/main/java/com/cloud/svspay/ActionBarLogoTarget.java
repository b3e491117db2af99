package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import imagetarget.CustomImageTarget;
import uicompat.ActionBarHelper;

/**
 * Shows a loaded image as the action bar logo.
 */
public final class ActionBarLogoTarget extends CustomImageTarget<Drawable> {
    public final ActionBarHelper actionBar;

    public ActionBarLogoTarget(ActionBarHelper actionBar) {
        super(0);
        this.actionBar = actionBar;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        this.actionBar.setLogo(resource);
    }

    /**
     * Nothing happens when the load is cleared, so the last logo stays shown.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}

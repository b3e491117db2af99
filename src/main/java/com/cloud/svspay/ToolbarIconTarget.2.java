package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import compat.ActionBarHelper;
import imageload.ImageTarget;

// Puts the loaded drawable into the action bar.
public final class ToolbarIconTarget extends ImageTarget<Drawable> {

    public final ActionBarHelper actionBar;

    public ToolbarIconTarget(ActionBarHelper actionBar){
        super(0);
        this.actionBar = actionBar;
    }

	@Override
	public final void onResourceReady(Drawable resource) {
		actionBar.setIcon(resource);
	}

	/**
	 * Leaves the current action bar icon in place when the load is cleared.
	 */
	@Override
	public final void onLoadCleared(Drawable placeholder) {

	}
}

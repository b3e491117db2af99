/*
 * Glide target that installs each loaded drawable as the home-as-up indicator of the action bar
 * passed in, so a remotely loaded image takes the place of the toolbar's up icon.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ActionBarLogoTarget extends CustomTarget<Drawable> {
    public final ActionBar actionBar;

    public ActionBarLogoTarget(ActionBar actionBar) {
        super();
        this.actionBar = actionBar;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        this.actionBar.setHomeAsUpIndicator(resource);
    }

    /**
     * Nothing is undone when the load is cleared, so the last drawable set stays on the action
     * bar.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}

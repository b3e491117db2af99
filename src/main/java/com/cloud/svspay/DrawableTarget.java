/*
 * Glide target that places a loaded image into an action bar as its home/up indicator.
 * UserSettingsActivity uses it to show the header image there.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableTarget extends CustomTarget<Drawable> {

    public final ActionBar actionBar;

    public DrawableTarget(ActionBar actionBar) {
        super();
        this.actionBar = actionBar;
    }

    // Loaded image becomes the action bar's home icon
    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        actionBar.setHomeAsUpIndicator(drawable);
    }

    /**
     * Nothing is done when the load is cleared, so whatever indicator was last set stays on the
     * action bar. The target keeps no reference to the drawable that would need releasing.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }
}

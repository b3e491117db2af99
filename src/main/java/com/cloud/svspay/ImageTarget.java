/*
 * Glide target that puts a loaded drawable on an ActionBar as its up (home) indicator. The
 * recharge screen's onCreate loads the circle-cropped operator icon into it. Clearing the load
 * does nothing, so the last icon stays in place.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget extends CustomTarget<Drawable> {
    public final ActionBar actionBarHelper;

    public ImageTarget(ActionBar actionBarHelper) {
        super();
        this.actionBarHelper = actionBarHelper;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable icon = (Drawable) resource;
        this.actionBarHelper.setHomeAsUpIndicator(icon);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}

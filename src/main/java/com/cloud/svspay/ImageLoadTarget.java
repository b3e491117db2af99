/*
 * Glide target that puts a loaded drawable into an action bar as its home-as-up indicator, so a
 * fetched image takes the place of the default back arrow.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

@SuppressWarnings("all")
public final class ImageLoadTarget extends CustomTarget<Drawable> {
    public final ActionBar actionBar;
    public ImageLoadTarget(ActionBar d) {
        super();
        actionBar = d;
    }
    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        actionBar.setHomeAsUpIndicator(drawable);
    }
    /**
     * Nothing is undone when the load is cleared, so the last indicator set stays on the action
     * bar.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) { }
}

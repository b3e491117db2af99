/*
 * Glide hands a loaded Drawable to this target, and it is set as the background of the
 * RelativeLayout given at construction.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundImageTarget extends CustomTarget<Drawable> {
    public final RelativeLayout layout;

    /**
     * Glide calls this once the image is ready, and the drawable stays as the layout's background
     * until something else replaces it.
     */
    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        this.layout.setBackground(drawable);
    }

    /**
     * This is empty, so clearing the load leaves the current background as it is.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public BackgroundImageTarget(RelativeLayout layout) {
        super();
        this.layout = layout;
    }
}

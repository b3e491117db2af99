/*
 * Glide target that receives the circle-cropped icon loaded by AddUserActivity and installs it as
 * the action bar's up indicator.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class IconLoadTarget extends CustomTarget<Drawable> {
    public final ActionBar actionBar;
    public IconLoadTarget(ActionBar actionBar) { super(); this.actionBar = actionBar; }
    /**
     * The indicator is left in place when the load is cleared.
     */
    @Override public final void onLoadCleared(@Nullable Drawable placeholder) {}
    /**
     * Called with the resized icon once loading completes.
     */
    @Override public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) { actionBar.setHomeAsUpIndicator(resource); }
}

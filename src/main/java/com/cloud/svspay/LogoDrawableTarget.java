/*
 * A Glide target that sets the loaded drawable as the action bar's home-as-up indicator. Nothing
 * happens when the load is cleared, so the icon already showing stays in place.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LogoDrawableTarget extends CustomTarget<Drawable> {
    public final ActionBar helper;

    public LogoDrawableTarget(ActionBar actionBarHelper) {
        super();
        this.helper = actionBarHelper;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Drawable obj, @Nullable Transition<? super Drawable> transition) {
        this.helper.setHomeAsUpIndicator((Drawable) obj);
    }
}

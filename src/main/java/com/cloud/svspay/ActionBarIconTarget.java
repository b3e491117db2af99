/*
 * Glide target that takes a loaded image and sets it as an action bar's up-navigation indicator.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ActionBarIconTarget extends CustomTarget<Drawable> {

    public final ActionBar actionBarHelper;

    public ActionBarIconTarget(ActionBar actionBarHelper) {
        super();
        this.actionBarHelper = actionBarHelper;
    }

    /**
     * Nothing is restored when Glide clears the load, so the last indicator stays on the action
     * bar.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        // The indicator shows only where home-as-up display has been enabled on the bar.
        actionBarHelper.setHomeAsUpIndicator(drawable);
    }

}

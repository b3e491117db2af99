/*
 * Glide target that puts a loaded drawable on the given ActionBar as its up indicator;
 * onLoadCleared does nothing, so the last icon set stays in place.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ToolbarIconTarget extends CustomTarget<Drawable>
{
    public final ActionBar actionBarHelper;

    public ToolbarIconTarget(ActionBar actionBar)
    {
        super();
        actionBarHelper = actionBar;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable res, @Nullable Transition<? super Drawable> transition)
    {
        // Replaces the home/up arrow, which onCreate enables, with this icon.
        actionBarHelper.setHomeAsUpIndicator(res);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder)
    {
    }


}

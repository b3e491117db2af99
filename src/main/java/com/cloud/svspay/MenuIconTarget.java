/*
 * A Glide target that assigns the loaded drawable as the icon of the menu item given at
 * construction. SimpleTarget supplies the sizing, and there is no clear hook.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuIconTarget extends SimpleTarget<Drawable> {
    public final MenuItem menuItem;

    public MenuIconTarget(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable obj, @Nullable Transition<? super Drawable> transition) {
        this.menuItem.setIcon((Drawable) obj);
    }
}

/*
 * Glide target that puts a loaded drawable into the action bar as its home-as-up indicator, so the
 * back arrow shows a loaded image.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class IconTarget extends CustomTarget<Drawable> {
   public final ActionBar actionBarHelper;

   public IconTarget(ActionBar actionBarHelper) {
      super();
      this.actionBarHelper = actionBarHelper;
   }

   @Override
   public final void onResourceReady(@NonNull Drawable icon, @Nullable Transition<? super Drawable> transition) {
      actionBarHelper.setHomeAsUpIndicator(icon);
   }

   /**
    * Nothing is released on clear, so the indicator keeps the last drawable and the placeholder is
    * ignored.
    */
   @Override
   public final void onLoadCleared(@Nullable Drawable placeholder) {
   }
}

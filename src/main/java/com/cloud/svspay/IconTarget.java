package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import compat.ActionBarHelper;
import loader.ImageTarget;

/**
 * Sets the loaded image as the action bar icon. Clearing the load leaves the icon unchanged.
 */
public final class IconTarget extends ImageTarget<Drawable> {
   public final ActionBarHelper actionBarHelper;

   public IconTarget(ActionBarHelper actionBarHelper) {
      super(0);
      this.actionBarHelper = actionBarHelper;
   }

   @Override
   public final void onResourceReady(Drawable icon) {
      actionBarHelper.setIcon(icon);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }
}

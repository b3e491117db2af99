package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import imagetarget.SimpleImageTarget;

/**
 * Sets a loaded image as the icon of one menu item.
 */
public final class MenuIconTarget extends SimpleImageTarget<Drawable> {
    public final MenuItem menuItem;

    @Override
    public final void onResourceReady(Drawable resource) {
      this.menuItem.setIcon(resource);
   }

   public MenuIconTarget(MenuItem menuItem) {
      super();
      this.menuItem = menuItem;
   }
}

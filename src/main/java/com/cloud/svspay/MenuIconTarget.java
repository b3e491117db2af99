package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import l2.g_2;

/**
 * Sets each Drawable received through j as the icon of the given menu item.
 */
public final class MenuIconTarget extends g_2<Drawable> {
    public final MenuItem menuItem;

    public MenuIconTarget(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public final void j(Object obj) {
        this.menuItem.setIcon((Drawable) obj);
    }
}

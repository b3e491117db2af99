package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * Puts the loaded drawable on the given menu item as its icon.
 */
public final class ContactIconTarget extends l2.g_2<Drawable> {
    public final MenuItem menuItem;

    @Override
    public final void j(Drawable resource) {
        menuItem.setIcon(resource);
    }

    public ContactIconTarget(MenuItem mnuwishlist) {
        super();
        menuItem = mnuwishlist;
    }
}

package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * Sets the contact menu item's icon once Glide delivers the loaded drawable.
 */
public final class ContactIconTarget extends l2.g_2<Drawable> {

    private final MenuItem contactItem;

    @Override
    public final void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.contactItem.setIcon(drawable);
    }

    public ContactIconTarget(MenuItem contactItem){
        super();
        this.contactItem = contactItem;
    }
}

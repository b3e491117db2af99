package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * Sets the WhatsApp menu item's icon once Glide delivers the loaded drawable.
 */
public final class WhatsappIconTarget extends l2.g_2<Drawable> {

    private final MenuItem whatsappItem;

    @Override
    public final void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.whatsappItem.setIcon(drawable);
    }

    public WhatsappIconTarget(MenuItem whatsappItem){
        super();
        this.whatsappItem = whatsappItem;
    }
}

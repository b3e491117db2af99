package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

// Image target that sets the loaded drawable as the WhatsApp menu icon
public final class WhatsAppIconTarget extends l2.g_2<Drawable> {
    public final MenuItem menuItem;

    public WhatsAppIconTarget(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * Casts the result to Drawable, the type this target is declared for, and sets it as the menu
     * item's icon.
     */
    @Override
    public final void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        menuItem.setIcon(drawable);
    }
}

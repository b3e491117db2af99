/*
 * Glide target bound to a MenuItem. When a load finishes, onResourceReady puts the drawable on
 * that item. RegisterActivity creates one for the whatsapp menu item, with the pixel size fixed by
 * the request's override call.
 */
package com.cloud.svspay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

// Image target that sets the loaded drawable as the WhatsApp menu icon
public final class WhatsAppIconTarget extends SimpleTarget<Drawable> {
    public final MenuItem menuItem;

    public WhatsAppIconTarget(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        menuItem.setIcon(drawable);
    }
}

/*
 * Takes a Drawable loaded by Glide and sets it as the icon of the menu item given at construction;
 * ForgotPasswordActivity uses it for the contact menu entry.
 */
package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ContactIconTarget extends SimpleTarget<Drawable> {

    private final MenuItem contactItem;

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        this.contactItem.setIcon(drawable);
    }

    public ContactIconTarget(MenuItem contactItem){
        super();
        this.contactItem = contactItem;
    }
}

package com.cloud.svspay;

import android.graphics.drawable.Drawable;

import d.a_2;
import l2.c;

/**
 * Passes each Drawable received through j to the helper given at construction; i does nothing.
 */
public final class EmsPayLogoTarget extends c<Drawable> {
    public final a_2 helper;

    public EmsPayLogoTarget(a_2 actionBarHelper) {
        super(0);
        this.helper = actionBarHelper;
    }

    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void j(Object obj) {
        this.helper.d((Drawable) obj);
    }
}

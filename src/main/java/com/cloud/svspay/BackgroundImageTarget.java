package com.cloud.svspay;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

public final class BackgroundImageTarget extends l2.c<Drawable> {
    public final RelativeLayout layout;

    /**
     * Sets the delivered drawable as the layout's background.
     */
    @Override
    public final void j(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.layout.setBackground(drawable);
    }

    /**
     * Empty: the argument is ignored and the background is kept.
     */
    @Override
    public final void i(Drawable placeholder) {
    }

    public BackgroundImageTarget(RelativeLayout layout) {
        super(0);
        this.layout = layout;
    }
}

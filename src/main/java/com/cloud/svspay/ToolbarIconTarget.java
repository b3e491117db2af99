package com.cloud.svspay;

import android.graphics.drawable.Drawable;

/**
 * Passes each loaded drawable to the stored action bar helper. The placeholder callback does
 * nothing.
 */
public final class ToolbarIconTarget extends l2.c<Drawable>
{
    public final d.a_2 actionBarHelper;

    public ToolbarIconTarget(d.a_2 actionBar)
    {
        super(0);
        actionBarHelper = actionBar;
    }

    @Override
    public final void j(Drawable res)
    {
        actionBarHelper.d(res);
    }

    @Override
    public final void i(Drawable placeholder)
    {
    }


}

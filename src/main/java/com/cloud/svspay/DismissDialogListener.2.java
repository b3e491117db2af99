package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

/**
 * Only dismisses the dialog; the clicked view is ignored.
 */
public final class DismissDialogListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}

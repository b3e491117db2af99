/*
 * Holds the dialog it was built with and dismisses it on every click of the view it is attached
 * to. The reference is final, so one instance can only ever close that one dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog it was built with. Any view can use it as a close handler for that dialog.
 */
public final class DetailsDialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog; // The dialog to dismiss

    // This method is called when the user clicks on the view to which this listener is attached
    @Override
    public final void onClick(View view) {
        dialog.dismiss(); // Dismiss the dialog
    }

    // This is the constructor for this class, which takes in the dialog to dismiss as a parameter
    public DetailsDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog; // Store the dialog in the final variable
    }
}

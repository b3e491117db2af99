/*
 * The flag is fixed per instance. When it is true, the click only dismisses and leaves the form
 * untouched; when it is false, the two text views and seven inputs are emptied first.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

// Clear the sales-order form fields and their errors (unless the flag is set) and dismiss the dialog.
public final class SalesOrderClearClickListener implements View.OnClickListener {
    public final SalesOrderActivity activity;
    public final boolean deleteRowCallUpdate;
    public final AlertDialog dialog;

    public SalesOrderClearClickListener(SalesOrderActivity activity, boolean deleteRowCallUpdate, AlertDialog dialog) {
        this.activity = activity;
        this.deleteRowCallUpdate = deleteRowCallUpdate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(!this.deleteRowCallUpdate) {
            activity.firstOrderText.setText("");
            activity.secondOrderText.setText("");
            activity.firstOrderInput.setText("");
            activity.secondOrderInput.setText("");
            activity.thirdOrderInput.setText("");
            activity.fourthOrderInput.setText("");
            activity.fifthOrderInput.setText("");
            activity.sixthOrderInput.setText("");
            activity.seventhOrderInput.setText("");
            // setError(null) removes any error marker set on these inputs, so a cleared form does
            // not still show old messages.
            activity.firstOrderInput.setError(null);
            activity.secondOrderInput.setError(null);
            activity.thirdOrderInput.setError(null);
            activity.fourthOrderInput.setError(null);
            activity.fifthOrderInput.setError(null);
            activity.sixthOrderInput.setError(null);
            activity.seventhOrderInput.setError(null);
        }
        // Dismissal runs on both branches, so the dialog closes whatever the flag is.
        dialog.dismiss();
    }
}

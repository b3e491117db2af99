/*
 * Cancels the dialog whose button was pressed; the beneficiary-lookup confirmation uses it for its
 * CANCEL button.
 */
package com.cloud.svspay;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}

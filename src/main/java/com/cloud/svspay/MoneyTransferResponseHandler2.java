/*
 * Handles errors from a money-transfer request: it ends the activity's loading state and, when a
 * dialog was supplied, dismisses it.
 */
package com.cloud.svspay;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MoneyTransferResponseHandler2 implements Response.ErrorListener {
	public final AlertDialog dialog;
	public final MoneyTransferActivity activity;

	public MoneyTransferResponseHandler2(final MoneyTransferActivity activity, final AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onErrorResponse(final VolleyError error) {
		activity.setLoading(false);
		if (dialog != null) {
			// Dismiss failures are swallowed, so this error path never throws.
			try {
				dialog.dismiss();
			} catch (Exception ex) {
			}
		}
	}
}

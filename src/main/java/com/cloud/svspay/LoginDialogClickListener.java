/*
 * Button handler for a login dialog: it reruns LoginActivity.startLogin with the handler's stored
 * mobile number, device id and mpin, an empty fifth argument and registrationUrl, then closes the
 * dialog.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.view.View;

public final class LoginDialogClickListener implements View.OnClickListener {
	public final LoginResponseHandler args;
	public final AlertDialog dialog;

	public LoginDialogClickListener(final LoginResponseHandler args, final AlertDialog dialog) {
		this.args = args;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		LoginResponseHandler args = this.args;
		LoginActivity activity = args.activity;
		LoginActivity.startLogin(activity, args.mobileNumber, args.deviceId, args.mpin, "", activity.registrationUrl);
		dialog.dismiss();
	}
}

/*
 * Reads the JSON reply to a change-password or change-PIN request and shows the result in a dialog
 * on ChangePasswordActivity.
 */
package com.cloud.svspay;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ChangePasswordResponseListener2 implements Response.Listener<String> {
    public final ChangePasswordActivity activity;

    @Override
    public final void onResponse(final String object) {
        final String response = (String) object;
        final ChangePasswordActivity currentActivity = activity;
        try {
            final JSONObject jsonObject = new JSONObject(response);
            // A missing Status, StatusDescription or StatusType key throws JSONException. So does
            // a body that is not valid JSON. Both jump to the generic EX003 dialog.
            final String statusCode = jsonObject.getString("Status");
            final String statusMessage = jsonObject.getString("StatusDescription");
            final String statusType = jsonObject.getString("StatusType");
            if (statusCode.equals("SUCCESS")) {
                // A SUCCESS whose type is not CHANGEPIN shows no dialog. Only the progress
                // indicator is turned off.
                if (statusType.equals("CHANGEPIN")) {
                    try {
                        // Clears the stored session before the success dialog appears. A failure
                        // here still lets the dialog show.
                        currentActivity.sessionViewModel.deleteAll();
                    } catch (final Exception exception) {
                        // a failure while clearing the session is ignored
                    }
                    ChangePasswordActivity.showResponseDialogWithAction(currentActivity, statusCode, statusMessage, false);
                }
            } else {
                ChangePasswordActivity.showResponseDialogWithAction(currentActivity, statusCode, statusMessage, true);
            }
        } catch (final Exception exception) {
            ChangePasswordActivity.showResponseDialogWithAction(currentActivity, "ERROR", "Error Occurred EX003", true);
        }
        // This line sits outside the try block, so it runs after success, after a server error and
        // after a parse failure alike.
        currentActivity.showPinProgress(false);
    }

    public ChangePasswordResponseListener2(final ChangePasswordActivity activity) {
        this.activity = activity;
    }
}

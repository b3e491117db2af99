/*
 * Handles the registration server's JSON reply by routing on Status. SUCCESS with StatusType
 * REGISTER shows the response dialog and starts LoginActivity; VERSIONUPDATE shows an update
 * prompt whose OK button goes to OpenUrlClickListener3; any other status shows the response dialog
 * with true as its last argument. A reply that fails to parse toasts a fixed message, and loading
 * is switched off afterward in every case.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import org.json.JSONObject;

final public class RegisterResponseListener implements Response.Listener<String> {

    public final RegisterActivity activity;

    public RegisterResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        String resString = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(resString);
            String Status, StatusDescription, StatusType;
            Status = jsonObject.getString("Status");
            StatusDescription = jsonObject.getString("StatusDescription");
            StatusType = jsonObject.getString("StatusType");
            if (Status.equals("SUCCESS")) {
                // A SUCCESS with any other StatusType shows nothing and only ends loading.
                if (StatusType.equals("REGISTER")) {
                    RegisterActivity.showResponseDialog(activity, Status, StatusDescription, false);
                    Intent loginIntent = new Intent(activity.self, LoginActivity.class);
                    activity.startActivity(loginIntent);
                }
            } else if (Status.equals("VERSIONUPDATE")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity.self);
                alertDialog.setTitle("New Update");
                alertDialog.setMessage(StatusDescription);
                // Not cancelable, so back presses and outside taps cannot close it; only OK does.
                alertDialog.setCancelable(false);
                // The OK handler receives this listener, not the activity.
                alertDialog.setPositiveButton("OK", new OpenUrlClickListener3(this));
                alertDialog.create().show();
            } else {
                RegisterActivity.showResponseDialog(activity, Status, StatusDescription, true);
            }
        } catch (Exception e) {
            Toast.makeText(activity.self, "Register Error", Toast.LENGTH_LONG).show();
        }
        activity.setLoading(false);
    }
}

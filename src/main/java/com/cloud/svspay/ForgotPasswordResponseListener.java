/*
 * Parses the forgot-password reply as JSON with Status and StatusDescription. On SUCCESS it opens
 * the main screen, and it toasts the description whenever both keys parse.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ForgotPasswordResponseListener implements Response.Listener<String> {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordResponseListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String o) {
        String response = (String) o;
        ForgotPasswordActivity self = this.activity;
        try {
            JSONObject jsonObject=new JSONObject(response);
            String status=jsonObject.getString("Status");
            String msg=jsonObject.getString("StatusDescription");
            // Any other status keeps the user on this screen. A body that is not JSON, or lacks
            // either key, jumps to the catch and shows the exception message instead.
            if(status.equals("SUCCESS")){
                Intent intent=new Intent(self.self, MainActivity.class);
                self.startActivity(intent);
            }
            Toast.makeText(self.self,msg, Toast.LENGTH_SHORT).show();

        }catch (Exception ee){
            Toast.makeText(self.self,"Error"+ee.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        int defaultFlag = ForgotPasswordActivity.defaultFlag;
        // Loading is cleared after both the parsed path and the catch path.
        self.setLoading(false);
    }
}

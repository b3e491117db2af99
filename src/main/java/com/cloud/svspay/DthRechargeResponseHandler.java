/*
 * Handles a plan-lookup response on the DTH recharge screen. It stores the raw text on the
 * activity, passes it as the "response" extra to DTHPlanActivity (started with request code 1),
 * and then clears loading.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Response;

public final class DthRechargeResponseHandler implements Response.Listener<String> {
	public final DTHRechargeActivity activity;

	public DthRechargeResponseHandler(final DTHRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		String planResponse = (String) response;
		try {
			Intent dthPlanActivity = new Intent(activity.self, DTHPlanActivity.class);
			Bundle bundle = new Bundle();
			activity.planResponse = planResponse;
			bundle.putString("response", planResponse);
			dthPlanActivity.putExtras(bundle);
			activity.startActivityForResult(dthPlanActivity, 1);
		} catch (Exception ex) {
			Toast.makeText(activity.self, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
		}
		// Sits outside the try, so loading ends whether the launch worked or a toast reported the
		// error.
		activity.setLoading(false);
	}
}

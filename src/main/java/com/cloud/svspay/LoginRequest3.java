/*
 * Builds a POST request whose form body carries six stored values under fixed lowercase keys.
 * Responses go to the given listener and failures to the given error handler.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequest3 extends StringRequest {
	
	public final String username;
	public final String password;
	public final String androidId;
	public final String mobileNumber;
	public final String operatorName;
	public final String circleName;

	public LoginRequest3(final String url, final MobileRechargeResponseListener2 responseListener, final MobileRechargeErrorHandler errorHandler, final String username, final String password, final String androidId, final String mobileNumber, final String operatorName, final String circleName) {
		super(Method.POST, url, responseListener, errorHandler);
		this.username = username;
		this.password = password;
		this.androidId = androidId;
		this.mobileNumber = mobileNumber;
		this.operatorName = operatorName;
		this.circleName = circleName;
	}

	/**
	 * Volley calls this after construction, when it builds the request body, which is why the
	 * values are kept as fields. A new map is built on each call, and a null field becomes a null
	 * map value.
	 */
	@Override
	public final Map<String, String> getParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		params.put("password", password);
		params.put("androidid", androidId);
		params.put("mobilenumber", mobileNumber);
		params.put("operatorname", operatorName);
		params.put("circlename", circleName);
		return params;
    }
}

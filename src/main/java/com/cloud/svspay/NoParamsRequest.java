package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request with no form fields. getParams() always returns an empty map.
 */
public final class NoParamsRequest extends StringRequest {

    public NoParamsRequest(String requestUrl, ContactResponseListener onContactResponseListener, ContactErrorListener onContactErrorListener) {
        super(Method.POST, requestUrl, onContactResponseListener, onContactErrorListener);
    }

    @Override
    public final Map<String, String> getParams() {

        return new HashMap<>();
    }
}

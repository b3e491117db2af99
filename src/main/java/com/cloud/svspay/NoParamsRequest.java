package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request with method code 1 and no form fields. getParams() always returns an empty map.
 */
public final class NoParamsRequest extends StringRequest {

    public NoParamsRequest(String requestUrl, ContactResponseListener onContactResponseListener, ContactErrorListener onContactErrorListener) {
        super(1, requestUrl, onContactResponseListener, onContactErrorListener);
    }

    @Override
    public final Map<String, String> getParams() {

        return new HashMap<>();
    }
}

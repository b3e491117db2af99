package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

/**
 * Request with method code 1 and no form fields. g() always returns an empty map.
 */
public final class NoParamsRequest extends p1.i_2 {

    public NoParamsRequest(String requestUrl, ContactResponseListener onContactResponseListener, ContactErrorListener onContactErrorListener) {
        super(1, requestUrl, onContactResponseListener, onContactErrorListener);
    }

    @Override
    public final Map<String, String> g() {

        return new HashMap<>();
    }
}

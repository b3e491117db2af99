/*
 * Volley POST request for the money-transfer form. It sends the stored username, password and
 * Android id as form fields together with a fixed form name, and hands the reply text or the error
 * to the given listeners.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class MoneyTransferRequest extends StringRequest {
    public final String androidId;
    public final String password;
    public final String username;

    public MoneyTransferRequest(String str, MoneyTransferResponseListener moneyTransferResponseListener, MoneyTransferErrorListener moneyTransferErrorListener, String username, String password, String androidId) {
        // str is the target URL.
        super(Method.POST, str, moneyTransferResponseListener, moneyTransferErrorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    /**
     * Volley calls this to build the URL-encoded POST body. The formname entry is the same on
     * every request.
     */
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> paramsMap = new HashMap<>();

        paramsMap.put("username", username);
        paramsMap.put("password", password);
        paramsMap.put("androidid", androidId);

        paramsMap.put("formname", "MONEYTRANSFER");

        return paramsMap;
    }
}

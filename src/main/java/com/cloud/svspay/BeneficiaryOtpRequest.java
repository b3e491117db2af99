/*
 * Volley POST request that sends login, device, sender, beneficiary and OTP values as form
 * parameters. The constructor stores each value in a final field. Volley calls getParams() when it
 * builds the request body. The raw reply string goes to the given MoneyTransferResponseListener3,
 * and failures go to MoneyTransferErrorListener3.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * All fields are final and set once in the constructor, so every call to getParams() yields the same
 * values.
 */
public final class BeneficiaryOtpRequest extends StringRequest {
    public final String username;
    public final String password;
    public final String androidId;
    public final String senderMobileNumber;
    public final String beneficiaryApiBid;
    public final String beneficiaryOtp;
    public final String beneficiaryOtpRef;

    public BeneficiaryOtpRequest(String url, MoneyTransferResponseListener3 listener, MoneyTransferErrorListener3 errorListener, String username, String password, String androidId, String senderMobileNumber, String beneficiaryApiBid, String beneficiaryOtp, String beneficiaryOtpRef) {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.senderMobileNumber = senderMobileNumber;
        this.beneficiaryApiBid = beneficiaryApiBid;
        this.beneficiaryOtp = beneficiaryOtp;
        this.beneficiaryOtpRef = beneficiaryOtpRef;
    }

    /**
     * A new map is built on each call, and the keys are sent exactly as written. apitype is always
     * the constant INSTANTPAY rather than a value taken from a field.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        params.put("sendermobilenumber", senderMobileNumber);
        params.put("beneficiaryapibid", beneficiaryApiBid);
        params.put("beneficiaryotp", beneficiaryOtp);
        params.put("beneficiaryotpref", beneficiaryOtpRef);
        params.put("apitype", "INSTANTPAY");
        return params;
    }
}

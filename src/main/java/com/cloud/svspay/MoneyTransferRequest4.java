/*
 * Builds a Volley POST request that sends the user's credentials and device id together with the
 * sender's name, pin code, OTP and OTP reference. Replies go to MoneyTransferResponseListener2 and
 * failures to MoneyTransferErrorListener2.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries sender details and OTP data for a money transfer call. The values are sent as the map
 * built in getParams().
 */
public final class MoneyTransferRequest4 extends StringRequest {

    public final MoneyTransferActivity activity;
    public final String username, password, androidId, senderMobileNumber, senderFirstName, senderLastName, senderPinCode, senderOtp, senderOtpRef;

    public MoneyTransferRequest4(MoneyTransferActivity act, String url, MoneyTransferResponseListener2 responseListener, MoneyTransferErrorListener2 errorListener,
                          String userName, String userPassword, String deviceId, String mobileNumber, String firstName, String lastName, String pinCode, String otp, String otpRef) {
        // With Method.POST, StringRequest takes the body from getParams(), encoded as form fields;
        // both listeners go straight to the superclass.
        super(Method.POST, url, responseListener, errorListener);
        activity = act;
        username = userName;
        password = userPassword;
        androidId = deviceId;
        senderMobileNumber = mobileNumber;
        senderFirstName = firstName;
        senderLastName = lastName;
        senderPinCode = pinCode;
        senderOtp = otp;
        senderOtpRef = otpRef;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", androidId);
        // senderApiId is read from the activity when the body is built, not when the request is
        // constructed, so it sends the activity's value at that moment.
        params.put("senderapisid", activity.senderApiId);
        params.put("sendermobilenumber", senderMobileNumber);
        params.put("senderfirstname", senderFirstName);
        params.put("senderlastname", senderLastName);
        params.put("senderpincode", senderPinCode);
        params.put("senderotp", senderOtp);
        params.put("senderotpref", senderOtpRef);
        // Every request of this class sends the same fixed api type.
        params.put("apitype", "INSTANTPAY");
        return params;
    }

}

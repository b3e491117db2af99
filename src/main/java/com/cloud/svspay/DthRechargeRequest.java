/*
 * Volley POST request for a DTH recharge. The constructor copies the caller's strings into final
 * fields, and getParams, which Volley calls when it builds the body, turns those fields and some
 * fixed constants into form parameters. The reply body goes as a string to the response handler,
 * and any failure goes to the error listener passed in. Because the fields are final, one instance
 * always sends the same form, so each recharge needs a new request.
 */
package com.cloud.svspay;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class DthRechargeRequest extends StringRequest {

    /**
     * The caller's strings are stored unchanged, with no trimming or checking here.
     */
    public final String username;
    public final String password;
    public final String androidId;
    public final String mobileNumber;
    public final String amount;
    public final String pinNumber;
    public final String operatorName;
    public final String circleName;
    public final String rechargeType;
    public final String requestType;
    public final String rechargeId;
    public final String compliantMessage;

    public DthRechargeRequest(String url, DthRechargeResponseHandler2 listener, DthRechargeErrorListener3 errorListener,
                           String username, String password, String androidId, String mobileNumber, String amount,
                           String pinNumber, String operatorName, String rechargeType, String requestType, String rechargeId,
                           String compliantMessage) {
        // The listener types tie this request to the DTH recharge response and error handlers.
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.operatorName = operatorName;
        // circleName is always empty. No constructor argument sets it.
        this.circleName = "";
        this.rechargeType = rechargeType;
        this.requestType = requestType;
        this.rechargeId = rechargeId;
        this.compliantMessage = compliantMessage;
    }

    /**
     * Every key is always sent, the unused ones as empty strings, so each request carries the same
     * key set. A new map is built on every call.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();

        // The first entries carry the caller's credentials and device id, taken as given.
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("mobilenumber", this.mobileNumber);
        // A DTH form has no landline or customer mobile, so these keys are sent empty.
        params.put("landlinenumber", "");
        params.put("customermobilenumber", "");
        params.put("amount", this.amount);
        params.put("pinnumber", this.pinNumber);
        params.put("operatorname", this.operatorName);
        params.put("circlename", this.circleName);
        // operatortype is fixed to DTH and reporttype to SHORT for every request built by this
        // class, whatever the caller passes.
        params.put("operatortype", "DTH");
        params.put("rechargetype", this.rechargeType);
        params.put("requesttype", this.requestType);
        // The bill keys, which ElectricityRechargeRequest fills in, stay empty for DTH.
        params.put("customername", "");
        params.put("billnumber", "");
        params.put("billdate", "");
        params.put("billperiod", "");
        params.put("duedate", "");
        params.put("dueamount", "");
        params.put("referenceid", "");
        params.put("billid", "");

        // No beneficiary, IFSC, mode, date-range, status or user keys are set by this class, so
        // all go out empty.
        params.put("beneficiaryid", "");
        params.put("ifsc", "");
        params.put("mode", "");
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status","");
        params.put("userid","");
        params.put("reporttype","SHORT");
        params.put("lastrecordid","");

        // rechargeid and compliantmessage are sent exactly as given by the caller, including empty
        // strings.
        params.put("rechargeid", this.rechargeId);
        params.put("compliantmessage", this.compliantMessage);
        return params;
    }
}

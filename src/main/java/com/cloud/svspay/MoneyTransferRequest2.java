/*
 * Posts one money-transfer call to a server URL as a Volley form request. The constructor takes
 * every value the call needs and hands the success and error handlers to StringRequest. When
 * Volley needs the body, getParams() turns the fields into form data. Every call sends the same
 * full key set, using blanks or fixed values for keys that have no field here.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class MoneyTransferRequest2 extends StringRequest {
    /**
     * Read again when getParams() runs, for the beneficiary ID; every other value is fixed at
     * construction.
     */
    public final MoneyTransferActivity activity;
    public final String username;
    public final String password;
    public final String androidId;
    public final String mobileNumber;
    public final String customerMobileNumber;
    public final String amount;
    public final String pinNumber;
    public final String rechargeType;
    public final String requestType;
    public final String customerName;
    public final String bankName;
    public final String bankId;
    public final String ifscCode;
    public final String transferMode;
    public final String rechargeId;
    public final String complaintMessage;

    @Override
    public final Map<String, String> getParams() {
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("mobilenumber", this.mobileNumber);
        params.put("landlinenumber", "");
        params.put("customermobilenumber", this.customerMobileNumber);
        params.put("amount", this.amount);
        params.put("pinnumber", this.pinNumber);
        // Both operator keys are fixed to MONEYTRANSFER, whatever requestType or rechargeType
        // hold.
        params.put("operatorname", "MONEYTRANSFER");
        params.put("circlename", "");
        params.put("operatortype", "MONEYTRANSFER");
        params.put("rechargetype", this.rechargeType);
        params.put("requesttype", this.requestType);
        // The customer name is sent twice: as customername here and again as beneficiaryname
        // further down.
        final String customerNameParam = this.customerName;
        params.put("customername", customerNameParam);
        params.put("billnumber", "");
        params.put("billdate", "");
        params.put("billperiod", "");
        params.put("duedate", "");
        params.put("dueamount", "");
        params.put("referenceid", "");
        params.put("billid", "");
        // This is read from the activity when getParams() runs, not captured in the constructor, so a
        // beneficiary chosen after construction is the one sent.
        params.put("beneficiaryid", this.activity.selectedBeneficiaryId);
        params.put("beneficiaryname", customerNameParam);
        params.put("bankname", this.bankName);
        params.put("bankid", this.bankId);
        params.put("ifsc", this.ifscCode);
        params.put("mode", this.transferMode);
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("userid", "");
        // Report keys get fixed values here, and the report type is always SHORT.
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        params.put("rechargeid", this.rechargeId);
        params.put("compliantmessage", this.complaintMessage);


        return params;
    }

    /**
     * Almost every parameter is a String, so two swapped arguments still compile; callers must
     * follow this exact order.
     */
    public MoneyTransferRequest2(final MoneyTransferActivity activity, final String url, final MoneyTransferResponseHandler responseHandler,
                          final MoneyTransferResponseHandler2 responseHandler2, final String username, final String password,
                          final String androidId, final String mobileNumber, final String customerMobileNumber,
                          final String amount, final String pinNumber, final String rechargeType, final String requestType,
                          final String customerName, final String bankName, final String bankId, final String ifscCode,
                          final String transferMode, final String rechargeId, final String complaintMessage) {

        // POST makes Volley send getParams() as a URL-encoded form body; responseHandler receives
        // the reply text and responseHandler2 receives network or server errors.
        super(Method.POST, url, responseHandler, responseHandler2);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.customerMobileNumber = customerMobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.rechargeType = rechargeType;
        this.requestType = requestType;
        this.customerName = customerName;
        this.bankName = bankName;
        this.bankId = bankId;
        this.ifscCode = ifscCode;
        this.transferMode = transferMode;
        this.rechargeId = rechargeId;
        this.complaintMessage = complaintMessage;
    }
}

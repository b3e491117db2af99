/*
 * Posts a product sales order as a Volley form request. The constructor stores the credentials,
 * device id, product, quantity, amounts and customer details, and getParams() maps them to the
 * form keys the server reads, plus two fixed keys. The success and error callbacks go straight to
 * StringRequest, which delivers the reply or failure.
 */
package com.cloud.svspay;

import com.android.volley.toolbox.StringRequest;
import java.util.HashMap;
import java.util.Map;

public final class ProductOrderRequest extends StringRequest {

    public final String username;
    public final String password;
    public final String androidId;
    public final String productName;
    public final String productCategory;
    public final String quantity;
    public final String amount;
    public final String totalAmount;
    public final String mobileNumber;
    public final String customerName;
    public final String address;
    public final String pinCode;


    /**
     * Every argument after the callbacks is a String, so swapping two of them, such as amount and
     * total amount, still compiles but sends the wrong values.
     */
    public ProductOrderRequest(String url, SalesOrderResponseCallback callback, SalesOrderErrorCallback Ecallback,
                               String uname,String password,String androidid
            , String productName, String productCategory, String quantity,
                               String Amount, String total_amount, String mobile_number, String customerName,

                               String Adress, String Pincode) {
        super(Method.POST, url, callback, Ecallback);

        this.username = uname;
        this.password = password;
        this.androidId = androidid;
        this.productName = productName;
        this.productCategory = productCategory;
        this.quantity = quantity;
        this.amount = Amount;
        this.totalAmount = total_amount;
        this.mobileNumber = mobile_number;
        this.customerName = customerName;
        this.address = Adress;
        this.pinCode = Pincode;


    }
    @Override
    public final Map<String, String> getParams() {
        // A fresh map is built each time Volley asks for the body, so every send uses the values
        // fixed at construction.
        Map<String, String> params = new HashMap<>();
        // Form keys are lowercase and differ from some field names: quantity goes out as qty and
        // pinCode as pincode.
        params.put("username",username);
        params.put("password",password);
        params.put("androidid",androidId);
        params.put("productname",productName);
        params.put("productcategory",productCategory);
        params.put("qty",quantity);//quantity
        params.put("amount",amount);
        params.put("totalamount",totalAmount);
        params.put("mobilenumber",mobileNumber);
        params.put("customername",customerName);
        params.put("address",address);
        params.put("pincode",pinCode);
        // Every order sends reporttype SHORT and an empty lastrecordid, whatever the inputs.
        params.put("reporttype","SHORT");
        params.put("lastrecordid","");
        return params;
    }


}

/*
 * Turns the server's JSON login reply into app state and the next screen. A full SUCCESS writes
 * both balances to the application object, replaces the stored user, and refreshes eight tables
 * from the reply's lists through the activity's view models: operators, circles, payment users,
 * payment-request users, gallery, menu, regions and products. It also preloads operator, gallery
 * and menu images with Glide, then starts DashboardActivity. VERSIONUPDATE and LOGINOTP build
 * non-cancelable dialogs whose listeners receive this handler, and any exception becomes a "Login
 * Error" toast. The activity's dashboardOpened flag links these branches to the last step, which
 * clears the loading state unless the dashboard was just opened.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the login reply passed to onResponse(). The Status field picks the path: SUCCESS stores the user
 * and every list, then opens the dashboard. VERSIONUPDATE and LOGINOTP show dialogs, and any other
 * status is shown as a toast.
 */
public final class LoginResponseHandler implements Response.Listener<String> {
    /**
     * The owning screen: every branch reads its view models, views, style values and context, and
     * writes its dashboardOpened flag and dialog view fields.
     */
    public final LoginActivity activity;
    /**
     * Put into the UserDetails row on success; the reply itself supplies no device value here.
     */
    public final String deviceId;
    /**
     * Kept with the login attempt; onResponse() passes this handler to the update and OTP
     * listeners, so they can read this field and mpin.
     */
    public final String mobileNumber;
    public final String mpin;

    /**
     * Volley calls this with the raw body of the login request; all parsing, storing and UI work
     * happens inline in this one call.
     */
    @Override
    public final void onResponse(String responseObject) {
        // The response must be a String. This cast comes before the try block, so any other type
        // throws out of onResponse() and never reaches the loading reset at the end.
        String response = (String) responseObject;

        try {
            // Status and StatusDescription are required on every path; if either is missing, or
            // the body is not a JSON object, control jumps to the Login Error toast.
            JSONObject jsonResponse = new JSONObject(response);
            String status = jsonResponse.getString("Status");
            String statusDescription = jsonResponse.getString("StatusDescription");
            // The value is discarded, but the lookup still makes StatusType a required key:
            // without it the reply is treated as a Login Error even when Status is SUCCESS.
            jsonResponse.getString("StatusType");
            if (status.equals("SUCCESS")) {
                // A SUCCESS status with any other description falls through silently: no toast, no
                // dashboard, and only the loading reset at the end runs.
                if (statusDescription.equals("SUCCESS")) {
                    String name = jsonResponse.getString("Name");
                    String userId = jsonResponse.getString("UserID");
                    String userName = jsonResponse.getString("UserName");
                    String mPin = jsonResponse.getString("MPin");
                    String userType = jsonResponse.getString("UserType");
                    String balance = jsonResponse.getString("Balance");
                    String dmrBalance = jsonResponse.getString("DMRBalance");
                    // Balances go to the shared application object before the remaining keys are
                    // read, so a reply missing Notification, for example, still updates both
                    // balances but stores no user.
                    MyCloudValues app = (MyCloudValues) activity.getApplication();
                    app.balance = balance;
                    app.dmrBalance = dmrBalance;
                    String notification = jsonResponse.getString("Notification");

                    // deviceId comes from this handler; the other eight values come from the
                    // reply, in the constructor's positional order.
                    final UserDetails userDetails = new UserDetails(
                            userId,
                            userName,
                            deviceId,
                            mPin,
                            name,
                            userType,
                            balance,
                            dmrBalance,
                            notification);

                    // insert is still attempted after a failed clear, so a new user row is written
                    // either way.
                    try {
                        activity.loginViewModel.deleteAll();
                    } catch (Exception e) {
                        // Clearing the stored user details is allowed to fail
                    }
                    activity.loginViewModel.insert(userDetails);


                    // Each list key must be present. A missing one throws and shows "Login Error",
                    // and everything stored before it stays. deleteAll only runs when the array
                    // has entries, so an empty list keeps the previously stored rows. The same
                    // rule holds for every list below but the two user lists, which belong to the
                    // user just logged in and are always replaced.
                    JSONArray array = jsonResponse.getJSONArray("OperatorsList");
                    if (array.length() > 0) {
                        activity.viewModel2.deleteAll();
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        int id2 = obj.getInt("ID");
                        String name2 = obj.getString("Name");
                        String operatorType = obj.getString("OperatorType");
                        String rechargeType = obj.getString("RechargeType");
                        boolean rcType = obj.getBoolean("RCType");
                        String operatorImageUrl = obj.getString("ImageURL");
                        String inputSetup = obj.getString("InputSetup");
                        final OperatorItem operatorItem = new OperatorItem(
                                id2,
                                name2,
                                operatorType,
                                rechargeType,
                                rcType,
                                operatorImageUrl,
                                inputSetup);
                        activity.viewModel2.insert(operatorItem);
                        // Queues a Glide download of each operator image into its cache so the
                        // image can show later without waiting; these loads do not block the loop.
                        Glide.with(activity.context)
                                .load(operatorImageUrl)
                                .preload();
                    }

                    JSONArray array2 = jsonResponse.getJSONArray("CirclesList");
                    if (array2.length() > 0) {
                        activity.viewModel3.deleteAll();
                    }
                    for (int i2 = 0; i2 < array2.length(); i2++) {
                        JSONObject obj3 = array2.getJSONObject(i2);
                        int id3 = obj3.getInt("ID");
                        String name3 = obj3.getString("Name");
                        // IntStringPair takes the name first and the ID second, the reverse of the
                        // order in which the fields are read.
                        final IntStringPair c = new IntStringPair(name3, id3);
                        activity.viewModel3.insert(c);
                    }

                    JSONArray arrayPayment = jsonResponse.getJSONArray("PaymentUserList");
                    activity.viewModel6.deleteAll();
                    for (int i3 = 0; i3 < arrayPayment.length(); i3++) {
                        JSONObject obj4 = arrayPayment.getJSONObject(i3);
                        int id4 = obj4.getInt("ID");
                        String name4 = obj4.getString("Name");
                        String userId4 = obj4.getString("UserID");
                        String userName4 = obj4.getString("UserName");
                        String userType4 = obj4.getString("UserType");
                        final PaymentUserList c2 = new PaymentUserList(id4, name4, userId4, userName4, userType4);
                        activity.viewModel6.insert(c2);
                    }

                    JSONArray arrayPaymentRequest = jsonResponse.getJSONArray("PaymentRequestUserList");
                    activity.viewModel7.deleteAll();
                    for (int i4 = 0; i4 < arrayPaymentRequest.length(); i4++) {
                        JSONObject obj5 = arrayPaymentRequest.getJSONObject(i4);
                        int id5 = obj5.getInt("ID");
                        String name5 = obj5.getString("Name");
                        String userId5 = obj5.getString("UserID");
                        String userName5 = obj5.getString("UserName");
                        String userType5 = obj5.getString("UserType");
                        final PaymentRequestUser c3 = new PaymentRequestUser(id5, name5, userId5, userName5, userType5);
                        activity.viewModel7.insert(c3);
                    }

                    JSONArray arrayImageGallery = jsonResponse.getJSONArray("ImageGalleryList");
                    if (arrayImageGallery.length() > 0) {
                        activity.viewModel8.deleteAll();
                    }
                    for (int i5 = 0; i5 < arrayImageGallery.length(); i5++) {
                        JSONObject obj6 = arrayImageGallery.getJSONObject(i5);
                        int id6 = obj6.getInt("ID");
                        String name6 = obj6.getString("Name");
                        String description = obj6.getString("Description");
                        String imageUrl = obj6.getString("ImageURL");
                        String action = obj6.getString("Action");
                        String target = obj6.getString("Target");
                        final GalleryImageItem galleryItem = new GalleryImageItem(
                                id6,
                                name6,
                                description,
                                imageUrl,
                                action,
                                target);
                        activity.viewModel8.insert(galleryItem);
                        // Same cache preloading as for operators; gallery and menu images are
                        // warmed here, but product images are not.
                        Glide.with(activity.context)
                                .load(imageUrl)
                                .preload();
                    }

                    JSONArray arrayMenuList = jsonResponse.getJSONArray("MenuList");
                    if (arrayMenuList.length() > 0) {
                        activity.viewModel9.deleteAll();
                    }
                    for (int i6 = 0; i6 < arrayMenuList.length(); i6++) {
                        JSONObject obj7 = arrayMenuList.getJSONObject(i6);
                        int id7 = obj7.getInt("ID");
                        String name7 = obj7.getString("Name");
                        String title = obj7.getString("Title");
                        String imageUrl2 = obj7.getString("ImageURL");
                        final MenuItem2 menuItem = new MenuItem2(id7, name7, title, imageUrl2);
                        activity.viewModel9.insert(menuItem);
                        Glide.with(activity.context)
                                .load(imageUrl2)
                                .preload();
                    }

                    JSONArray arrayRegionsList = jsonResponse.getJSONArray("RegionsList");
                    if (arrayRegionsList.length() > 0) {
                        activity.viewModel4.deleteAll();
                    }
                    for (int i7 = 0; i7 < arrayRegionsList.length(); i7++) {
                        JSONObject obj8 = arrayRegionsList.getJSONObject(i7);
                        int id8 = obj8.getInt("ID");
                        String name8 = obj8.getString("Name");
                        String code = obj8.getString("Code");
                        String zones = obj8.getString("Zones");
                        final RegionItem regionItem = new RegionItem(id8, name8, code, zones);
                        activity.viewModel4.insert(regionItem);
                    }

                    JSONArray arrayProductsList = jsonResponse.getJSONArray("ProductsList");
                    if (arrayProductsList.length() > 0) {
                        activity.viewModel5.deleteAll();
                    }
                    for (int i8 = 0; i8 < arrayProductsList.length(); i8++) {
                        JSONObject obj9 = arrayProductsList.getJSONObject(i8);
                        int id9 = obj9.getInt("ID");
                        String name9 = obj9.getString("Name");
                        String category = obj9.getString("Category");
                        String price = obj9.getString("Price");
                        String imageUrl3 = obj9.getString("ImageURL");
                        final ProductEntity productEntity = new ProductEntity(id9, name9, category, price, imageUrl3);
                        activity.viewModel5.insert(productEntity);
                    }
                    // Reached only after every list parsed, so a failed parse leaves the password
                    // in the field for a retry.
                    activity.passwordInput.setText("");
                    // Set before startActivity so the check after the try block skips
                    // setLoading(false), leaving the loading state on while the dashboard opens.
                    this.activity.dashboardOpened = true;
                    final Intent intent = new Intent(activity.context, DashboardActivity.class);
                    this.activity.startActivity(intent);
                }
            } else {
                if (status.equals("VERSIONUPDATE")) {
                    final AlertDialog.Builder updateDialog = new AlertDialog.Builder(this.activity.context);
                    updateDialog.setTitle("New Update");
                    updateDialog.setMessage(statusDescription);
                    // Back presses and outside taps cannot dismiss it; the dialog closes only
                    // through OK, which also runs OpenUrlClickListener with this handler.
                    updateDialog.setCancelable(false);

                    updateDialog.setPositiveButton("OK", new OpenUrlClickListener(this));
                    final AlertDialog updateDialogObj = updateDialog.create();
                    updateDialogObj.show();
                } else if (status.equals("LOGINOTP")) {
                    final AlertDialog.Builder loginOtpDialog = new AlertDialog.Builder(this.activity.context);
                    // The layout is inflated without a parent; its own submit, cancel and resend
                    // views stand in for builder buttons, so tapping them does not close the
                    // dialog by itself.
                    View loginOtpView = LayoutInflater.from(this.activity.context).inflate(R.layout.loginotp, null);

                    TextView textView_LoginOTP_Title = loginOtpView.findViewById(R.id.textView_LoginOTP_Title);
                    this.activity.styleUtils.applyTextViewStyle(textView_LoginOTP_Title, this.activity.primaryColor, this.activity.accentColor, this.activity.titleFontSize, this.activity.titleFontStyle);

                    TextView textView_LoginOTP_Message = loginOtpView.findViewById(R.id.textView_LoginOTP_Message);
                    textView_LoginOTP_Message.setText(statusDescription);
                    this.activity.styleUtils.applyTextViewStyle(textView_LoginOTP_Message, "", this.activity.messageColor, this.activity.messageFontSize, this.activity.messageFontStyle);

                    TextInputLayout textInputLayout_LoginOTP_OTPNumber = loginOtpView.findViewById(R.id.textInputLayout_LoginOTP_OTPNumber);
                    this.activity.styleUtils.applyInputLayoutStyle(textInputLayout_LoginOTP_OTPNumber, this.activity.inputTextColor, this.activity.inputHint, this.activity.inputLayoutFontSize);

                    // The OTP field, the resend text and both buttons are stored on activity
                    // fields, not locals, so OtpSubmitClickListener, which gets only this handler,
                    // can reach them through activity.
                    this.activity.extraInput = loginOtpView.findViewById(R.id.textInputEditText_LoginOTP_OTPNumber);
                    this.activity.styleUtils.applyEditTextStyle(this.activity.extraInput, this.activity.linkColor, this.activity.inputFontSize, this.activity.inputFontStyle);

                    this.activity.titleText = loginOtpView.findViewById(R.id.textView_LoginOTP_Resend);
                    this.activity.styleUtils.applyLinkTextStyle(this.activity.titleText, this.activity.linkTextColor, this.activity.resendFontSize, this.activity.resendFontStyle);

                    this.activity.secondaryButton = loginOtpView.findViewById(R.id.materialButton_LoginOTP_Submit);
                    this.activity.styleUtils.applyButtonStyle(this.activity.secondaryButton, this.activity.submitBackground, this.activity.submitTextColor, this.activity.submitFontSize, this.activity.submitFontStyle, this.activity.submitCornerRadius);

                    this.activity.tertiaryButton = loginOtpView.findViewById(R.id.materialButton_LoginOTP_Cancel);
                    this.activity.styleUtils.applyButtonStyle(this.activity.tertiaryButton, this.activity.secondaryColor, this.activity.secondaryTextColor, this.activity.secondaryFontSize, this.activity.secondaryFontStyle, this.activity.secondaryCornerRadius);

                    loginOtpDialog.setView(loginOtpView);
                    loginOtpDialog.setCancelable(false);
                    final AlertDialog otpAlertDialog = loginOtpDialog.create();
                    otpAlertDialog.show();


                    // The cancel and resend listeners receive this dialog instance; the submit
                    // listener receives only the handler.
                    this.activity.secondaryButton.setOnClickListener(new OtpSubmitClickListener(this));
                    this.activity.tertiaryButton.setOnClickListener(new DialogCancelListener(otpAlertDialog));
                    this.activity.titleText.setOnClickListener(new LoginDialogClickListener(this, otpAlertDialog));
                } else {
                    // Any status other than the three above shows StatusDescription as a long
                    // toast and stores nothing.
                    Toast.makeText(this.activity.context, statusDescription, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Catches any exception thrown in the block, such as a missing key or wrong type in
            // the JSON or a failure in a view model, dialog or startActivity; work done before the
            // failure is not undone.
            Toast.makeText(this.activity.context, "Login Error", Toast.LENGTH_LONG).show();
        }
        // Runs after the success path and after the catch. Example: VERSIONUPDATE shows its dialog
        // and then clears loading here, while a full SUCCESS set dashboardOpened, so loading stays
        // on.
        if (!this.activity.dashboardOpened) {
            this.activity.setLoading(false);
        }
    }

    /**
     * Keeps the screen and the values of this login attempt; nothing is parsed until Volley calls
     * onResponse().
     */
    public LoginResponseHandler(final LoginActivity activity, final String deviceId, final String mobileNumber, final String mpin) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.mobileNumber = mobileNumber;
        this.mpin = mpin;
    }
}

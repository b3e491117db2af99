/*
 * Turns each JSON reply to an add-balance screen request into UI updates on the owning
 * AddBalanceRequestActivity. The reply is parsed once, and Status and StatusType pick a branch.
 * The branch writes shared activity state such as orderId, requestToken, paymentInitiated,
 * countdownTimer and the balance views, and may call submitTransaction again with the stored
 * credentials. Any parse or lookup failure that escapes a branch becomes the EX004 error dialog.
 * Whatever path is taken, the loading state is cleared at the end.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the server's answer to the add balance screen's requests.
 *
 * <p>On SUCCESS the {@code StatusType} decides what happens:
 *  - ADDBALANCEREQUEST    : save orderid and start the payment, either through a
 *                           deeplink chooser or a QR code dialog with countdown timer.
 *  - CHECKBALANCEREQUEST  : show the response, refresh the balances, then submit
 *                           the pending transaction again.
 *  - PAYMENTREQUESTLIST   : fill the payment request list.
 *  - GETUSERBALANCEREQUEST: show the balances and the min / max amount.
 * Any other status shows the response and submits the pending transaction again.
 */
public final class AddBalanceResponseListener2 implements Response.Listener<String> {

    /**
     * All state this listener changes lives on this activity. The listener keeps only the values
     * given to its constructor.
     */
    public final AddBalanceRequestActivity activity;
    /**
     * amount is parsed only when the QR dialog is built. userId, mobileNumber and password are
     * sent back unchanged whenever submitTransaction is called again.
     */
    public final String amount, userId, mobileNumber, password;
    /** The user name and device id RequestCountdownTimer reads; the activity passes them as userId and mobileNumber. */
    public final String username, androidId;

    public AddBalanceResponseListener2(AddBalanceRequestActivity activity,
                                String amount, String userId,
                                String mobileNumber, String password) {
        this.activity     = activity;
        this.amount       = amount;
        this.userId       = userId;
        this.mobileNumber = mobileNumber;
        this.password     = password;
        this.username     = userId;
        this.androidId    = mobileNumber;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // Malformed JSON, or a missing Status, StatusDescription or StatusType key, throws
            // here and ends in the EX004 dialog without any UI change.
            JSONObject jsonObject         = new JSONObject((String) response);
            String recievedStatus         = jsonObject.getString("Status");
            String recievedStatusDesc     = jsonObject.getString("StatusDescription");
            String recievedStatusType     = jsonObject.getString("StatusType");

            // The match is exact and case-sensitive, so any other Status, including "success",
            // takes the failure branch that submits again.
            if (recievedStatus.equals("SUCCESS")) {

                // A SUCCESS reply with an unknown StatusType matches no branch, so only
                // setLoading(false) runs.
                if (recievedStatusType.equals("ADDBALANCEREQUEST")) {

                    // orderid is saved first because the CHECKBALANCEREQUEST and failure branches
                    // later pass activity.orderId to submitTransaction.
                    activity.orderId = jsonObject.getString("orderid");
                    // RequestCountdownTimer checks the order under this name.
                    activity.requestToken = activity.orderId;

                    String gateway        = jsonObject.getString("paymentgatewayname");
                    String deepLink       = jsonObject.getString("deeplink");
                    // Only required to be present; the dialog shows "qrimage1"
                    jsonObject.getString("qrimage");
                    // getInt throws if either wait value is missing or not numeric. Control then
                    // leaves before paymentInitiated is set or any payment is started.
                    int    waitMinutes    = jsonObject.getInt("waitminutes");
                    int    closeBtnWait   = jsonObject.getInt("closebuttonwaitseconds");

                    // The flag is set before any launch is tried, so it stays true even when no
                    // app can handle the chooser.
                    activity.paymentInitiated = true;

                    if (gateway.equals("PAYTM")) {
                        // PAYTM → open the deeplink in a chooser
                        Uri externalUri = Uri.parse(deepLink);
                        Intent externalPaymentIntent =
                                new Intent(Intent.ACTION_VIEW, externalUri);
                        Intent chooser =
                                Intent.createChooser(externalPaymentIntent, "Pay with");
                        // When nothing resolves, only a toast is shown and no activity result will
                        // arrive through paymentLauncher.
                        if (chooser.resolveActivity(activity.getPackageManager()) != null) {
                            activity.paymentLauncher.launch(chooser);
                        } else {
                            Toast.makeText(activity.self,
                                    "No activity found to handle UPI Payment",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Non-PAYTM gateway → branch on qrOnlyCheckBox
                        if (!activity.qrOnlyCheckBox.isChecked()) {
                            // Checkbox unchecked → decode "qrimage1" base64 → show QR dialog
                            String qrImage1 = jsonObject.getString("qrimage1");
                            AlertDialog.Builder builder =
                                    new AlertDialog.Builder(activity.self);
                            View view = LayoutInflater.from(activity.self)
                                    .inflate(R.layout.qrcodescreen, null);
                            TextView message  = view.findViewById(R.id.textView_ConfirmQRCode_Message);
                            TextView timeText = view.findViewById(R.id.textView_ConfirmQRCode_Time);
                            ImageView qrImageView = view.findViewById(R.id.imageView_ConfirmQRCode_QRCode);
                            // Amount "100" shows as "Amount ₹100.00". String.format uses the
                            // default locale, so the decimal separator follows the device. A
                            // non-numeric amount throws here, before the dialog exists, and ends
                            // in EX004.
                            message.setText("Amount ₹"
                                    + String.format("%.2f", Double.parseDouble(amount)) + "");
                            // Invalid base64 throws IllegalArgumentException and reaches the outer
                            // catch before the dialog is shown.
                            byte[] decoded = Base64.decode(qrImage1, Base64.DEFAULT);
                            Glide.with(activity.self).load(decoded).into(qrImageView);
                            MaterialButton cancelButton =
                                    view.findViewById(R.id.materialButton_ConfirmQRCode_Cancel);
                            // The dialog cannot be cancelled, so while this button is disabled the
                            // user has no way to close it. The timer below is handed the button
                            // and closebuttonwaitseconds.
                            cancelButton.setEnabled(false);
                            builder.setView(view);
                            builder.setCancelable(false);
                            final AlertDialog qrDialog = builder.create();
                            qrDialog.show();
                            // The tick count is reset before each new timer, so a previous QR
                            // dialog's count does not carry over.
                            activity.qrTickCount = 0;
                            // The total run is fixed at two minutes (120000 ms) whatever
                            // waitminutes says, which is passed separately. The value returned by
                            // start() is kept on the activity.
                            activity.countdownTimer = new RequestCountdownTimer(
                                    this,
                                    TimeUnit.MINUTES.toMillis(2),
                                    closeBtnWait,
                                    waitMinutes,
                                    cancelButton,
                                    timeText,
                                    qrDialog
                            ).start();
                            // The cancel listener gets this listener and the dialog, so it can
                            // reach the same activity state and close this dialog.
                            cancelButton.setOnClickListener(new PendingRequestCancelListener(this, qrDialog));
                        } else {
                            // Checkbox checked → open "deeplink1" in a chooser
                            String upiDeepLink = jsonObject.getString("deeplink1");
                            Uri externalUri = Uri.parse(upiDeepLink);
                            Intent externalPaymentIntent =
                                    new Intent(Intent.ACTION_VIEW, externalUri);
                            Intent chooser =
                                    Intent.createChooser(externalPaymentIntent, "Pay with");
                            if (chooser.resolveActivity(activity.getPackageManager()) != null) {
                                activity.paymentLauncher.launch(chooser);
                            } else {
                                Toast.makeText(activity.self,
                                        "No activity found to handle UPI Payment",
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                } else if (recievedStatusType.equals("CHECKBALANCEREQUEST")) {

                    // Passes false here, while every failure path passes true.
                    AddBalanceRequestActivity.showResponseDialog(activity,
                            "ADD BALANCE RESPONSE", recievedStatusDesc, false);
                    activity.balanceView.setText("₹ "
                            + String.format("%.2f", jsonObject.getDouble("Balance")));
                    activity.dmrBalanceView.setText("₹ "
                            + String.format("%.2f", jsonObject.getDouble("DMRBalance")));
                    // Keep the app-wide copies of the balances up to date
                    try {
                        double balance = jsonObject.getDouble("Balance");
                        double dmrBalance = jsonObject.getDouble("DMRBalance");
                        MyCloudValues application = (MyCloudValues) activity.getApplication();
                        // String.valueOf keeps the raw double, so 250.5 is stored as "250.5", not
                        // the two-decimal text shown on screen.
                        application.balance = String.valueOf(balance);
                        application.dmrBalance = String.valueOf(dmrBalance);
                    } catch (Exception ignore) { }
                    // Sends again with the orderId saved by the last ADDBALANCEREQUEST reply. If
                    // none came, whatever activity.orderId already held is sent.
                    activity.submitTransaction(
                            userId, mobileNumber, password, activity.orderId, "", "", "", "", "",
                            activity.requestViewModel);

                } else if (recievedStatusType.equals("PAYMENTREQUESTLIST")) {

                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("PaymentRequestsList");
                        // The TypeToken subclass supplies the generic List element type, which
                        // Gson cannot infer from a raw class.
                        List<PaymentRequestReportItem> list = new Gson()
                                .fromJson(jsonArray.toString(), new PaymentRequestListTypeToken().getType());
                        AddBalanceRequestActivity.PaymentRequestAdapter adapter =
                                activity.new PaymentRequestAdapter(activity.self, list);
                        // A new adapter and layout manager are installed on every list reply,
                        // replacing the previous list wholesale.
                        activity.requestsRecyclerView.setHasFixedSize(true);
                        activity.requestsRecyclerView.setItemViewCacheSize(20);
                        activity.requestsRecyclerView.setLayoutManager(new LinearLayoutManager(activity.self, LinearLayoutManager.VERTICAL, false));
                        activity.requestsRecyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                        AddBalanceRequestActivity.showResponseDialog(activity,
                                "ERROR", "Error Occurred EX002", true);
                    }

                } else if (recievedStatusType.equals("GETUSERBALANCEREQUEST")) {

                    // Fields are set in order, so if minAmount or maxAmount is missing, the
                    // balances are already updated when EX003 shows.
                    try {
                        activity.balanceView.setText("₹ "
                                + String.format("%.2f", jsonObject.getDouble("Balance")));
                        activity.dmrBalanceView.setText("₹ "
                                + String.format("%.2f", jsonObject.getDouble("DMRBalance")));
                        activity.minAmount = jsonObject.getDouble("minAmount");
                        activity.maxAmount = jsonObject.getDouble("maxAmount");
                        // Limits print unformatted, so 100 and 5000 show as "Min ₹ 100.0, Max ₹
                        // 5000.0".
                        activity.amountLimitView.setText("Min ₹ " + String.valueOf(activity.minAmount)
                                + ", Max ₹ " + String.valueOf(activity.maxAmount));
                    } catch (Exception e) {
                        AddBalanceRequestActivity.showResponseDialog(activity,
                                "ERROR", "Error Occurred EX003", true);
                    }
                }

            } else {

                // Failures show the server's description and then submit the pending transaction
                // again with the same stored credentials and orderId.
                AddBalanceRequestActivity.showResponseDialog(activity,
                        "ADD BALANCE RESPONSE", recievedStatusDesc, true);
                activity.submitTransaction(
                        userId, mobileNumber, password, activity.orderId, "", "", "", "", "",
                        activity.requestViewModel);
            }
        } catch (Exception e) {
            AddBalanceRequestActivity.showResponseDialog(activity,
                    "ERROR", "Error Occurred EX004", true);
        }
        // Runs after every branch and after any caught exception, so the loading indicator is
        // cleared in each of those cases.
        activity.setLoading(false);
    }
}

/*
 * Runs the add-balance screen: it reads the first stored AppSettings row into its style fields
 * before the theme and layout are set, reads the cached login, then posts the blank form twice, to
 * GetUserBalance and to AddBalanceRequest, so the balances, the range and the order list load side
 * by side. Every request ends in submitAddBalanceRequest or checkRequestStatus and then queue,
 * which sets the timeout and adds it to MyCloudValues.requestQueue. The many same-shaped wrappers
 * only reorder arguments for the listeners and timers that call them. setLoading swaps the
 * progress bar and the two buttons around each request. The order being paid and both status
 * timers live in fields so that PaymentResultCallback, RunningTimers and onDestroy can reach them,
 * and paymentInitiated must be true before a UPI app is launched or its return is ignored.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Add balance through the UPI payment gateway and the list of one's own gateway orders.
 *
 * <p>On open it asks Android/GetUserBalance for the balances and the gateway's amount range and
 * Android/AddBalanceRequest (amount blank) for the order list. Submit checks the range, asks for
 * confirmation and creates an order. With the QR option the reply opens the QR dialog, whose
 * RequestCountdownTimer polls Android/AddBalanceStatus; with the UPI App option a UPI app is opened
 * through paymentLauncher, and StatusPollTimer polls once it returns. A paid order's check
 * credits the wallet, and the list is sent for again.
 *
 * <p>The listeners and timers were decompiled file by file, so they reach the same values under
 * different names: the add-balance URL is requestUrl, requestViewModel and reportType; the
 * status URL is statusToken (apiUrl is the server's Android/ base both are made from); the order
 * being checked is orderId, requestToken, transactionId and requestType.
 */
public class AddBalanceRequestActivity extends AppCompatActivity {

    /**
     * Both point to this instance; dialogs and Glide take self, so either name serves wherever an
     * Activity context is needed.
     */
    public final AddBalanceRequestActivity self = this;
    public final AddBalanceRequestActivity context = this;

    /**
     * Styled in onCreate from the balance and message colours; amountLimitView shares the message
     * style with dialog text and the row details.
     */
    public TextView balanceText, dmrBalanceText, amountLimitView;
    /** The same views under the names AddBalanceResponseListener2 uses. */
    public TextView balanceView, dmrBalanceView;
    /**
     * Two names for the one amount field, assigned together in onCreate; Cancel empties it and
     * clears its error so the next submit starts blank.
     */
    public TextInputEditText amountEditText, amountInput;
    /** Wallet: firstOptionButton (Main) or dmrWalletOption. Mode: secondOptionButton (QR) or upiOption. */
    public RadioButton firstOptionButton, dmrWalletOption, secondOptionButton, upiOption;
    /** The UPI App option under the name AddBalanceResponseListener2 uses: checked opens a UPI app. */
    public RadioButton qrOnlyCheckBox;
    /**
     * setLoading hides both while a request runs, so neither can be pressed again until they are
     * shown.
     */
    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;
    /**
     * No adapter is attached in onCreate, so the list stays empty until a PaymentRequestAdapter is
     * set on it.
     */
    public RecyclerView requestsRecyclerView;
    /**
     * Registered in onCreate with PaymentResultCallback; the AndroidX result API requires
     * registration before the activity is started, so it cannot be created at the moment the UPI
     * option is used.
     */
    public ActivityResultLauncher<Intent> paymentLauncher;

    /**
     * username and userName hold the same cached login name; when CacheViewModel has no user all
     * three stay null and are passed to every request as null.
     */
    public String username, userName, password, androidId;
    /**
     * apiUrl is the domain plus "Android/"; the rest are built from it in onCreate, e.g.
     * statusToken = apiUrl + "AddBalanceStatus", and requestViewModel and reportType repeat
     * requestUrl.
     */
    public String apiUrl = "", requestUrl = "", requestViewModel = "", reportType = "", statusToken = "", balanceUrl = "";
    /**
     * The order being paid. PaymentResultCallback copies orderId into transactionId and
     * requestType when the UPI app returns, and checkRequestStatus overwrites requestType with
     * each order it checks.
     */
    public String orderId = "", requestToken = "", transactionId = "", requestType = "";
    public double minAmount = 0, maxAmount = 0;
    /**
     * paymentInitiated gates PaymentResultCallback: only a result arriving while it is true starts
     * polling, and the callback clears it first, so one launch starts at most one poll.
     */
    public boolean paymentInitiated = false, paymentConfirmed = false;
    /**
     * statusCheckCount goes back to 0 each time PaymentResultCallback starts a poll, so counts
     * from an earlier order never carry over.
     */
    public int statusCheckCount = 0, qrTickCount = 0;

    /** The QR dialog's RequestCountdownTimer and the UPI app's StatusPollTimer. */
    public CountDownTimer countdownTimer, pollTimer;
    /** Read as countDownTimer and timer: cancelling it stops whichever status timer runs. */
    public final RunningTimers countDownTimer = new RunningTimers();
    /**
     * Same object as countDownTimer, so cancelling through either name stops both timer fields.
     */
    public final RunningTimers timer = countDownTimer;

    //ColorStart
    public String backgroundImageUrl = "", layoutColor = "", primaryColor = "", statusBarColor = "";
    /**
     * Each style field copies one of AppSettings' copy fields in onCreate, so the column it really
     * holds is the one that copy is assigned from in the AppSettings constructor; all keep their
     * defaults when no settings row can be read.
     */
    public String titleColor = "";
    public int titleFontSize = 0, titleFontStyle = 0;
    public String submitButtonColor = "", submitButtonTextColor = "";
    /**
     * Passed in this order as the last three arguments of StyleUtils.styleButton, for both the
     * Submit button and the result dialog's OK button.
     */
    public int submitButtonTextSize = 0, submitButtonRadius = 0, submitButtonStroke = 0;
    public String cancelButtonColor = "", cancelButtonTextColor = "";
    public int cancelButtonTextSize = 0, cancelButtonRadius = 0, cancelButtonStroke = 0;
    public String messageTextColor = "";
    /**
     * Message style: used for the amount-limit line, dialog messages, row details, and the text
     * size and style of each row's tag and status.
     */
    public int messageTextSize = 0, messageTextStyle = 0;
    public String inputHintColor = "", inputLabelColor = "", progressColor = "";
    public String inputTextColor = "";
    public int inputCornerRadius = 0, inputFontSize = 0, inputFontStyle = 0;
    /**
     * Applied to all four wallet and mode options in one loop in onCreate.
     */
    public String radioColor = "", radioBorderColor = "", radioTextColor = "";
    public int radioTextSize = 0, radioTextStyle = 0;
    /**
     * Picked per row in onBindViewHolder: success colours for SUCCESS or APPROVED, failure colours
     * for FAILURE or REJECTED, pending colours for anything else.
     */
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String pendingColor = "", pendingTextColor = "";
    /**
     * Shared by the two balance views at the top and the MAIN or DMR tag on each order row.
     */
    public String mainBalanceColor = "", mainBalanceTextColor = "", dmrBalanceColor = "", dmrBalanceTextColor = "";
    /**
     * cardStrokeColor and operatorStyle go through Color.parseColor in the row ViewHolder;
     * operatorLogoUrl is the action-bar icon and shareIconUrl each row's share icon.
     */
    public String cardStrokeColor = "", operatorStyle = "", operatorLogoUrl = "", shareIconUrl = "";

    /**
     * Builds a non-cancellable dialog from the responsedialog layout, styled from this activity's
     * title, message and submit fields, so back and outside touches do not close it. OK is handled
     * by AddBalanceCancelListener, which receives the dialog; the listener is attached after
     * show(), which still takes effect because both run on the UI thread before any touch can be
     * handled.
     */
    public static void showResponseDialog(AddBalanceRequestActivity activity, String title, String message, boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);
        RelativeLayout header = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // colorRed for errors, primaryColor otherwise; one try covers both, so an unparsable
        // primaryColor only leaves the header in its layout colour and the dialog still shows.
        try {
            header.setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed)
                    : Color.parseColor(activity.primaryColor));
        } catch (Exception ignored) {}
        TextView titleText = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.styleText(titleText, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        titleText.setText(title);
        TextView messageText = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.styleText(messageText, "", activity.messageTextColor, activity.messageTextSize, activity.messageTextStyle);
        messageText.setText(message);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        StyleUtils.styleButton(okButton, activity.submitButtonColor, activity.submitButtonTextColor,
                activity.submitButtonTextSize, activity.submitButtonRadius, activity.submitButtonStroke);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // OK also empties the amount and puts both options back to their first choice.
        okButton.setOnClickListener(new AddBalanceCancelListener(activity, dialog));
    }

    /**
     * Identical to showResponseDialog; isError still chooses the red header.
     */
    public static void showAlertDialog(AddBalanceRequestActivity activity, String title, String message, boolean isError) {
        showResponseDialog(activity, title, message, isError);
    }

    public static void showResultDialog(AddBalanceRequestActivity activity, String title, String message, boolean isError) {
        showResponseDialog(activity, title, message, isError);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        // Settings are read before super.onCreate because setTheme must run before the views
        // exist; an empty settings table makes get(0) throw, the catch skips every assignment, and
        // all style fields keep their defaults.
        try {
            AppSettings settings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
            // Builds a style name from the theme copy, e.g. "Blue" gives "@style/Theme.Blue",
            // looked up in this package; getIdentifier returns 0 when no such style exists.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName()));
            backgroundImageUrl = settings.otherPageBackgroundImageUrl;
            layoutColor = settings.layoutColor;
            primaryColor = settings.primaryColor;
            statusBarColor = settings.statusBarColor;
            titleColor = settings.titleColor;
            titleFontSize = settings.titleFontSize;
            titleFontStyle = settings.titleFontStyle;
            submitButtonColor = settings.submitColor;
            submitButtonTextColor = settings.submitTextColor;
            submitButtonTextSize = settings.submitFontSize;
            submitButtonRadius = settings.submitFontStyle;
            submitButtonStroke = settings.submitFontWeight;
            cancelButtonColor = settings.cancelColor;
            cancelButtonTextColor = settings.cancelButtonTextColor;
            cancelButtonTextSize = settings.cancelFontSize;
            cancelButtonRadius = settings.cancelFontStyle;
            cancelButtonStroke = settings.cancelFontWeight;
            messageTextColor = settings.reportValueColor;
            messageTextSize = settings.reportValueFontSize;
            messageTextStyle = settings.reportValueFontStyle;
            inputHintColor = settings.inputHintColor;
            inputLabelColor = settings.inputLabelColor;
            inputCornerRadius = settings.textBoxCornerRadius;
            inputTextColor = settings.dropdownColor;
            inputFontSize = settings.dropdownFontSize;
            inputFontStyle = settings.dropdownFontStyle;
            progressColor = settings.progressColor;
            radioColor = settings.checkBoxActiveColor;
            radioBorderColor = settings.checkBoxNormalColor;
            radioTextColor = settings.checkBoxTextColor;
            radioTextSize = settings.checkBoxTextSize;
            radioTextStyle = settings.checkBoxTextStyle;
            successColor = settings.successColor;
            successTextColor = settings.successTextColor;
            failureColor = settings.failureColor;
            failureTextColor = settings.failureTextColor;
            pendingColor = settings.pendingBackgroundColor;
            pendingTextColor = settings.pendingTextColor;
            mainBalanceColor = settings.mainBalanceColor;
            mainBalanceTextColor = settings.mainBalanceTextColor;
            dmrBalanceColor = settings.dmrBalanceColor;
            dmrBalanceTextColor = settings.dmrBalanceTextColor;
            cardStrokeColor = settings.cardStrokeColor;
            operatorStyle = settings.operatorStyle;
            operatorLogoUrl = settings.operatorLogoUrl;
            shareIconUrl = settings.shareIconUrl;
        } catch (Exception ignored) {}
        // Comes after setTheme so the chosen theme governs the layout inflated on the next line.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_balance_request);

        ActionBar actionBar = getSupportActionBar();
        // Default title, replaced by the launching intent's "title" extra; with no extras the
        // lookup throws and the default stays.
        String title = "ADD BALANCE";
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {}
        // Four steps share one try: when the action bar is missing or a colour fails to parse,
        // every later step is skipped, e.g. a bad primaryColor also leaves the status bar
        // uncoloured.
        try {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Glide.with(self).load(operatorLogoUrl).circleCrop().into(new ActionBarIconTarget(actionBar));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        } catch (Exception ignored) {}
        // The title is coloured through an HTML font tag carrying titleColor, not through a text
        // style.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        StyleUtils.styleScreen(findViewById(R.id.AddBalanceRequestScreen), layoutColor, backgroundImageUrl, self);

        // Concatenated with no separator, so the domain_name resource must end in "/" for paths
        // such as <domain>/Android/AddBalanceRequest to come out right.
        String domain = getResources().getString(R.string.domain_name);
        apiUrl = domain + "Android/";
        requestUrl = apiUrl + "AddBalanceRequest";
        // requestViewModel and reportType hold the very same URL as requestUrl; the Cancel button
        // and the first list load post to reportType.
        requestViewModel = requestUrl;
        reportType = requestUrl;
        statusToken = apiUrl + "AddBalanceStatus";
        balanceUrl = apiUrl + "GetUserBalance";

        // The device's ANDROID_ID, sent with every request alongside the login.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // If the cache read fails, username, userName and password stay null and the screen still
        // sends its first two requests with them.
        try {
            UserDetails user = new ViewModelProvider(this).get(CacheViewModel.class).getFirst();
            username = user.username;
            userName = user.username;
            password = user.password;
        } catch (Exception ignored) {}

        balanceText = findViewById(R.id.textView_AddBalance_Balance);
        // balanceView is the same view as balanceText, and dmrBalanceView below is dmrBalanceText;
        // styling either name changes the one view.
        balanceView = balanceText;
        StyleUtils.styleText(balanceText, mainBalanceColor, mainBalanceTextColor, titleFontSize, titleFontStyle);
        dmrBalanceText = findViewById(R.id.textView_AddBalance_DMRBalance);
        dmrBalanceView = dmrBalanceText;
        StyleUtils.styleText(dmrBalanceText, dmrBalanceColor, dmrBalanceTextColor, titleFontSize, titleFontStyle);
        amountLimitView = findViewById(R.id.textView_AddBalance_AmountLimit);
        StyleUtils.styleText(amountLimitView, "", messageTextColor, messageTextSize, messageTextStyle);

        firstOptionButton = findViewById(R.id.radioButton_AddBalance_Main);
        dmrWalletOption = findViewById(R.id.radioButton_AddBalance_DMR);
        secondOptionButton = findViewById(R.id.radioButton_AddBalance_QRCode);
        upiOption = findViewById(R.id.radioButton_AddBalance_UPI);
        // qrOnlyCheckBox is the UPI App option itself, not a separate control.
        qrOnlyCheckBox = upiOption;
        for (RadioButton option : new RadioButton[]{firstOptionButton, dmrWalletOption, secondOptionButton, upiOption}) {
            StyleUtils.applyRadioButtonStyle(option, radioColor, radioBorderColor, radioTextColor, radioTextSize, radioTextStyle);
        }

        TextInputLayout amountLayout = findViewById(R.id.textInputLayout_AddBalance_Amount);
        // The label colour traces to the text box's active colour and the hint colour to its
        // normal colour, through AppSettings' copies.
        StyleUtils.styleInputLayout(amountLayout, inputLabelColor, inputHintColor, inputCornerRadius);
        amountEditText = findViewById(R.id.textInputEditText_AddBalance_Amount);
        amountInput = amountEditText;
        StyleUtils.styleEditText(amountEditText, inputTextColor, inputFontSize, inputFontStyle);

        progressBar = findViewById(R.id.progressBar_AddBalance);
        // SRC_IN tints the spinner with progressColor; a value parseColor rejects leaves the
        // theme's tint.
        try {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        } catch (Exception ignored) {}
        submitButton = findViewById(R.id.materialButton_AddBalance_Submit);
        StyleUtils.styleButton(submitButton, submitButtonColor, submitButtonTextColor, submitButtonTextSize, submitButtonRadius, submitButtonStroke);
        cancelButton = findViewById(R.id.materialButton_AddBalance_Cancel);
        StyleUtils.styleButton(cancelButton, cancelButtonColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonRadius, cancelButtonStroke);
        requestsRecyclerView = findViewById(R.id.recyclerView_AddBalanceReport);

        // The UPI app's answer is not trusted: coming back only starts the status polling.
        paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new PaymentResultCallback(this));

        submitButton.setOnClickListener(new AddBalanceSubmitListener(this));
        // Cancel empties the amount and its error, checks Main and QR Code, then reloads the order
        // list with a blank form.
        cancelButton.setOnClickListener(view -> {
            amountEditText.setText("");
            amountEditText.setError(null);
            firstOptionButton.setChecked(true);
            secondOptionButton.setChecked(true);
            loadRequestReport(username, password, androidId, "", "", "", "", "", "", reportType);
        });

        // The blank form asks for the balances and the gateway's range, then for the order list.
        submitAddBalanceRequest(username, password, androidId, "", "", "", "", "", "", balanceUrl);
        // The balance request and this list request are queued back to back and may complete in
        // either order.
        loadRequestReport(username, password, androidId, "", "", "", "", "", "", reportType);
    }

    /**
     * Posts the add-balance form. With an amount it creates a gateway order; with the amount blank
     * the server answers with the order list (or, at balanceUrl, with the balances and the range).
     */
    public final void submitAddBalanceRequest(String username, String password, String androidId, String orderId,
                                              String fromBankDetails, String amount, String dmr, String modesOfPayment,
                                              String toBankDetails, String url) {
        // Hides both buttons first so the same form cannot be sent twice while it is in flight.
        // PaymentRequestSubmitRequest takes dmr before amount and fromBankDetails after both, so
        // its argument order differs from this method's.
        setLoading(true);
        // The listener keeps the user name and device id as userId and mobileNumber, the order
        // submitTransaction takes them back in.
        queue(new PaymentRequestSubmitRequest(url, new AddBalanceResponseListener2(this, amount, username, androidId, password),
                new AddBalanceErrorListener(this), username, password, androidId, orderId, dmr, amount,
                fromBankDetails, modesOfPayment, toBankDetails));
    }

    /** AddBalanceResponseListener2's resend: (user name, device id, password, order id, …, URL). */
    public final void submitTransaction(String username, String androidId, String password, String orderId,
                                        String fromBankDetails, String amount, String dmr, String modesOfPayment,
                                        String toBankDetails, String url) {
        // Turns the listener's (user name, device id, password) back into (user name, password,
        // device id); all other arguments pass through.
        submitAddBalanceRequest(username, password, androidId, orderId, fromBankDetails, amount, dmr, modesOfPayment, toBankDetails, url);
    }

    /** AddBalanceResponseListener's resend after a status check. */
    public final void sendRequest(String username, String password, String androidId, String orderId,
                                  String fromBankDetails, String amount, String dmr, String modesOfPayment,
                                  String toBankDetails, String url) {
        submitAddBalanceRequest(username, password, androidId, orderId, fromBankDetails, amount, dmr, modesOfPayment, toBankDetails, url);
    }

    /** RequestCountdownTimer's list reload. */
    public final void loadRequestReport(String username, String password, String androidId, String orderId,
                                        String fromBankDetails, String amount, String dmr, String modesOfPayment,
                                        String toBankDetails, String url) {
        // With orderId and amount blank, as onCreate and Cancel pass them to reportType, this
        // fetches the order list.
        submitAddBalanceRequest(username, password, androidId, orderId, fromBankDetails, amount, dmr, modesOfPayment, toBankDetails, url);
    }

    /** StatusPollTimer's list reload: the server base first, the order id last. */
    public final void sendResponse(String username, String password, String androidId, String apiUrl,
                                   String fromBankDetails, String amount, String dmr, String modesOfPayment,
                                   String toBankDetails, String orderId) {
        // Builds the URL from the given base, so passing apiUrl gives the same URL as requestUrl,
        // and moves orderId from last to fourth.
        submitAddBalanceRequest(username, password, androidId, orderId, fromBankDetails, amount, dmr, modesOfPayment,
                toBankDetails, apiUrl + "AddBalanceRequest");
    }

    /**
     * Asks the gateway whether the order is paid. SUCCESS and FAILURE close the given dialog and
     * stop the timers (AddBalanceResponseListener); PENDING leaves the polling running.
     */
    public final void checkRequestStatus(String username, String password, String androidId, String orderId,
                                         String url, AlertDialog dialog) {
        // Records the order being checked before the request leaves, so requestType already names
        // it when the reply comes back.
        requestType = orderId;
        // The dialog travels with the success listener so a final answer can close it; the error
        // listener gets only the activity.
        queue(new PaymentGatewayRequest(url, new AddBalanceResponseListener(this, dialog, username, password, androidId),
                new AddBalanceErrorListener2(this), username, password, androidId, orderId));
    }

    /** StatusPollTimer's check: the server base first, then the order id. */
    public final void checkStatus(String username, String password, String androidId, String apiUrl, String orderId,
                                  AlertDialog dialog) {
        // Appends "AddBalanceStatus" to the base, so passing apiUrl gives the same URL as
        // statusToken.
        checkRequestStatus(username, password, androidId, orderId, apiUrl + "AddBalanceStatus", dialog);
    }

    public final void queue(Request<String> request) {
        // 30-second first timeout with Volley's default of one retry and a backoff multiplier of
        // 1, so the retry gets up to 60 seconds and a reply can take about 90 seconds in all.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    public final void setLoading(boolean loading) {
        // Progress bar and buttons are always in opposite states, so exactly one side is visible.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public final void setProgressVisible(boolean visible) {
        setLoading(visible);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar Up arrow closes the screen; onDestroy then cancels any running status
        // timer.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Cancels both status timers first, so no tick runs a status check or touches a dialog
        // after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /** Cancels the QR countdown and the UPI-app poll, whichever runs. */
    public final class RunningTimers {
        /**
         * Each timer field is null until its flow first starts, hence the checks; cancelling a
         * CountDownTimer that has already finished does nothing.
         */
        public final void cancel() {
            if (countdownTimer != null) countdownTimer.cancel();
            if (pollTimer != null) pollTimer.cancel();
        }
    }

    /**
     * Called when the UPI app opened for an order returns: shows a waiting dialog and starts
     * StatusPollTimer, which checks the order every ten seconds for two minutes.
     */
    public static final class PaymentResultCallback implements ActivityResultCallback<ActivityResult> {
        /**
         * Used to read and reset the activity's order, flag, counter and timer fields when the
         * result arrives.
         */
        public final AddBalanceRequestActivity activity;

        public PaymentResultCallback(AddBalanceRequestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityResult(ActivityResult result) {
            // A result with no payment started, including a second delivery, is ignored; the UPI
            // app's result code and data are never read.
            if (!activity.paymentInitiated) return;
            activity.paymentInitiated = false;
            activity.transactionId = activity.orderId;
            activity.requestType = activity.orderId;
            activity.statusCheckCount = 0;
            // Non-cancellable, so the user stays on this dialog while the poll runs; it is handed
            // to the timer so a final status can close it.
            AlertDialog dialog = new AlertDialog.Builder(activity.self).setTitle("ADD BALANCE")
                    .setMessage("Checking the payment of order " + activity.orderId + ". Please wait.")
                    .setCancelable(false).create();
            dialog.show();
            // TimeUnit.MINUTES.toMillis(2) is 120000 ms; start() returns the timer itself, so
            // pollTimer holds the running one and RunningTimers can cancel it.
            activity.pollTimer = new StatusPollTimer(this, TimeUnit.MINUTES.toMillis(2), dialog).start();
        }
    }

    /** The caller's gateway orders, newest first; each row can be shared. */
    public final class PaymentRequestAdapter extends RecyclerView.Adapter<PaymentRequestAdapter.ViewHolder> {
        /**
         * Inner class, so it reads the activity's colour fields directly; outer serves for
         * inflating rows and for Glide.
         */
        public final AddBalanceRequestActivity outer;
        /**
         * Shown in the list's own order; the adapter neither sorts nor filters it.
         */
        public final List<PaymentRequestReportItem> items;

        public PaymentRequestAdapter(AddBalanceRequestActivity outer, List<PaymentRequestReportItem> items) {
            this.outer = outer;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return new ViewHolder(LayoutInflater.from(outer).inflate(R.layout.paymentrow, parent, false));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PaymentRequestReportItem item = items.get(position);
            // The amount uses two decimals in the device's default locale, e.g. 250.5 shows as
            // 250.50 in an English locale.
            holder.detailsView.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nOrder ID: " + item.getReferenceNumber()
                    + "\nAmount: ₹" + String.format("%.2f", item.getAmount())
                    + "\nPayment: " + item.getModesOfPayment() + " " + item.getTBankDetails()
                    + "\nRemarks: " + item.getRemarks());
            // DMR orders get the DMR balance colours and tag; every other order is labelled MAIN.
            if (item.isDMR()) {
                StyleUtils.styleText(holder.balanceTypeView, dmrBalanceColor, dmrBalanceTextColor, messageTextSize, messageTextStyle);
                holder.balanceTypeView.setText(" DMR ");
            } else {
                StyleUtils.styleText(holder.balanceTypeView, mainBalanceColor, mainBalanceTextColor, messageTextSize, messageTextStyle);
                holder.balanceTypeView.setText(" MAIN ");
            }
            // String.valueOf turns a null status into "null", and upper-casing makes the match
            // case-blind: "Approved" gets the success colours while the label still shows
            // "Approved".
            String status = String.valueOf(item.getStatus()).toUpperCase();
            if (status.equals("SUCCESS") || status.equals("APPROVED")) {
                StyleUtils.styleText(holder.statusView, successColor, successTextColor, messageTextSize, messageTextStyle);
            } else if (status.equals("FAILURE") || status.equals("REJECTED")) {
                StyleUtils.styleText(holder.statusView, failureColor, failureTextColor, messageTextSize, messageTextStyle);
            } else {
                // Everything else, PENDING or a null status included, gets the pending colours.
                StyleUtils.styleText(holder.statusView, pendingColor, pendingTextColor, messageTextSize, messageTextStyle);
            }
            holder.statusView.setText(" " + item.getStatus() + " ");
            Glide.with(outer).load(shareIconUrl).into(holder.shareIcon);
            // Each row gets its own listener holding the position it was bound at.
            holder.shareIcon.setOnClickListener(new PaymentRequestShareClickListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            // The count follows the list, so changes to it appear only once the adapter is
            // notified.
            return items.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView detailsView, balanceTypeView, statusView;
            public final ImageView shareIcon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MaterialCardView cardView = itemView.findViewById(R.id.cardView_PaymentRow_ID);
                // Card stroke and row background share one try, so a bad cardStrokeColor also
                // skips the background.
                try {
                    cardView.setStrokeColor(Color.parseColor(cardStrokeColor));
                    itemView.findViewById(R.id.relativeLayout_PaymentRow_Main).setBackgroundColor(Color.parseColor(operatorStyle));
                } catch (Exception ignored) {}
                detailsView = itemView.findViewById(R.id.textView_PaymentRow_Details);
                // Only the details text is styled once here; tag and status are styled in
                // onBindViewHolder because their colours depend on the item.
                StyleUtils.styleText(detailsView, "", messageTextColor, messageTextSize, messageTextStyle);
                balanceTypeView = itemView.findViewById(R.id.textView_PaymentRow_BalanceType);
                statusView = itemView.findViewById(R.id.textView_PaymentRow_Status);
                shareIcon = itemView.findViewById(R.id.imageView_PaymentRow_Share);
            }
        }
    }
}

/*
 * Runs the money-transfer screen. onCreate reads the stored AppSettings into the style fields,
 * styles the views, builds every server URL from the domain string, and then sends the
 * form-settings request and the recent-transfers request. Remitter look-ups and registrations go
 * through registerSender. Beneficiary removals go through selectBeneficiary. Name checks, CONFIRM,
 * the transfer itself and the list all go through sendRequest, which builds one
 * MoneyTransferRequest2 with its values in a fixed order. Every request passes through queue,
 * which sets a 30 s timeout before adding it. The separate listener classes receive the activity
 * and share its public fields (lists, picked ids, dialogs, inputs) as their state.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Money transfer (DMR) screen: looks up or registers the remitter (sender) with an OTP, lists,
 * searches, picks and removes (with an OTP) the remitter's beneficiaries, checks an account's name,
 * sends money by IMPS or NEFT after a confirmation with PIN, and shows the recent transfers with
 * details, share and complaint. Transfers are debited from the DMR balance.
 */
public class MoneyTransferActivity extends AppCompatActivity {

    public static final String logTag = "MoneyTransferActivity";

    // Server URLs, set in onCreate from R.string.domain_name.
    /** Android/Recharge: beneficiary name check and transfer CONFIRM. */
    public static String requestUrl = "";
    /** Android/Recharge: the transfer (RECHARGE). */
    public static String transferEndpoint = "";
    /**
     * Set to the Android/Compliant URL in onCreate. Like the other URL fields it is static, so
     * every instance shares it and each onCreate overwrites it.
     */
    public static String compliantUrl = "";
    /** Android/RemoveBeneficiary: the removal and its OTP answer. */
    public static String beneficiaryEndpoint = "";
    /**
     * Holds the same RemoveBeneficiary URL as beneficiaryEndpoint, because both are set by one
     * chained assignment in onCreate.
     */
    public static String otpRequestType = "";
    /** Android/Remitter: the remitter look-up, registration and its OTP answer. */
    public static String requestMode = "";
    /**
     * Holds the same Remitter URL as requestMode, because both are set by one chained assignment
     * in onCreate.
     */
    public static String transferType = "";
    /** Android/RechargeList. */
    public static String serviceUrl = "";
    /**
     * Android/FormSettings, requested once at the end of onCreate with
     * MoneyTransferResponseListener as its handler.
     */
    public static String formSettingsUrl = "";

    /** The activity as a Context, for dialogs, toasts and Glide. */
    public final MoneyTransferActivity self = this;
    /**
     * The same object as self, typed as Context; the list dialogs and adapters inflate and load
     * images through it.
     */
    public final Context context = this;
    /**
     * Supplies the cached UserDetails whose credentials go with every request.
     */
    public CacheViewModel viewModel;
    // One StyleUtils under the names the helpers use.
    public StyleUtils styleHelper, viewStyler, styleUtils;
    /**
     * username and userName always hold the same value. androidId is the device's
     * Settings.Secure.ANDROID_ID, passed to every request.
     */
    public String username, userName, password, androidId;

    // Settings, copied from the stored AppSettings row.
    public String titleBarBackgroundColor = "", titleBarTextColor = "", closeIconUrl = "";
    /**
     * All of these start as empty strings or zero. If reading AppSettings in onCreate fails they
     * keep these defaults, which is why each colour parse that uses them sits inside its own try
     * block.
     */
    public int titleBarTextSize = 0, titleBarTextStyle = 0;
    public String textBoxNormalColor = "", textBoxActiveColor = "", textBoxTextColor = "";
    public int textBoxCornerRadius = 0, textBoxTextSize = 0, textBoxTextStyle = 0;
    public String submitButtonBackgroundColor = "", submitButtonTextColor = "";
    public int submitButtonTextSize = 0, submitButtonTextStyle = 0, submitButtonCornerRadius = 0;
    public String cancelButtonBackgroundColor = "", cancelButtonTextColor = "";
    public int cancelButtonTextSize = 0, cancelButtonTextStyle = 0, cancelButtonCornerRadius = 0;
    public String progressBarColor = "", labelTextColor = "";
    public int labelTextSize = 0, labelTextStyle = 0;
    public String pageBackgroundColor = "", pageBackgroundImageUrl = "", statusBarColor = "";
    public String notificationBackgroundColor = "", notificationTextColor = "";
    public int notificationTextSize = 0, notificationTextStyle = 0;
    public String otherButtonBackgroundColor = "", otherButtonTextColor = "";
    public int otherButtonTextSize = 0, otherButtonTextStyle = 0, otherButtonCornerRadius = 0;
    /**
     * Status colours for the recent-transfers cards. The "other" pair is filled from the pending
     * colours and is used for every status that is not SUCCESS, FAILURE, SUSPENSE or REFUND.
     */
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String suspenseColor = "", suspenseTextColor = "", refundColor = "", refundTextColor = "";
    public String otherColor = "", otherTextColor = "", mainBalanceColor = "", mainBalanceTextColor = "";
    public String dmrBalanceColor = "", dmrBalanceTextColor = "", reportBackgroundColor = "", reportActionBackgroundColor = "";
    /**
     * Icon image URLs, loaded with Glide into the search icon, the delete icon and the report card
     * icons.
     */
    public String searchIconUrl = "", deleteIconUrl = "", shareIconUrl = "", compliantIconUrl = "", detailsIconUrl = "";
    // The same settings under the names the dialogs and lists use.
    public String titleBarColor = "", titleTextColor = "", closeIcon = "";
    public int titleTextSize = 0, titleTextStyle = 0;
    public String valueTextColor = "";
    public int valueTextSize = 0, valueTextStyle = 0;
    public String inputLayoutBoxColor = "", inputLayoutHintColor = "", inputLayoutStrokeColor = "";
    public String inputLayoutPrimaryColor = "", inputLayoutSecondaryColor = "";
    /**
     * readSettings gives all three of these the text-box corner radius, so inputLayoutStyle is
     * that radius value.
     */
    public int inputLayoutStrokeWidth = 0, inputLayoutCornerRadius = 0, inputLayoutStyle = 0;
    public String editTextColor = "", inputTextColor = "";
    /**
     * readSettings gives editTextPadding the text-box text style, not a padding value.
     */
    public int editTextSize = 0, editTextPadding = 0, inputTextSize = 0, inputTextStyle = 0;
    public String submitButtonColor = "", submitButtonBackground = "", cancelButtonColor = "", cancelButtonBackground = "";
    /**
     * These stroke widths are filled from the buttons' text-style settings in readSettings.
     */
    public int submitButtonStrokeWidth = 0, cancelButtonStrokeWidth = 0;

    // Form
    public TextView notificationText, senderNameText, availableLimitText;
    /**
     * Hidden before every remitter look-up, so details from an earlier remitter never stay on
     * screen while a new one is being fetched.
     */
    public View senderDetailsLayout;
    public ImageView searchIcon;
    public TextInputEditText mobileInput, bankNameInput, ifscInput, accountInput, confirmAccountInput, nameInput, amountInput;
    // The same inputs under the names other helpers use: the bank name (also sent with the
    // transfer as remarksInput), the IFSC, the beneficiary name, and the inputs focused next.
    public TextInputEditText bankNameText, remarksInput, bankName, bankDetailText, ifscCode, beneficiaryName, beneficiaryNameInput, nextInput, focusTargetInput;
    /**
     * Drives transferMode through its checked-change listener set in onCreate.
     */
    public RadioGroup modeGroup;
    public MaterialButton verifyButton, submitButton, cancelButton;
    public ProgressBar progressBar;
    public RecyclerView rechargesRecyclerView;
    /**
     * Starts as IMPS and changes only when the radio group's checked button changes. Any checked
     * id other than the NEFT button gives IMPS again.
     */
    public String transferMode = "IMPS";

    // Remitter, beneficiaries and banks
    public String senderMobile = "", senderApiId = "", currentSelection = "";
    /**
     * Defaults to 0.0 until it is assigned.
     */
    public double availableLimit;
    /**
     * This list object is handed to BeneficiaryAdapter as its allItems. Changes made to it show in
     * an open list, but assigning a new list to this field does not reach an adapter that is
     * already built.
     */
    public List<InstantPayBeneficiaryReportItem> beneficiaryList = new ArrayList<>();
    /**
     * Passed by reference to ContactAdapter each time the bank picker opens, so the picker shows
     * whatever the list holds at that moment.
     */
    public List<InstantPayBankReportItem> bankList = new ArrayList<>();
    /** Beneficiary picked from the list (sent with the transfer); beneficiaryId is the one being removed. */
    public String selectedBeneficiaryId = "", beneficiaryId = "";
    /** Bank picked from the list; bankId is resolved by name or set from the CONFIRM reply. */
    public String selectedBankId = "", bankId = "", apiBankId = "";
    /**
     * Each show replaces the reference, so only the most recently opened dialog of each kind can
     * be reached through these fields.
     */
    public AlertDialog beneficiaryDialog, bankDialog, infoDialog;

    // Confirm dialog (set by MoneyTransferResponseHandler)
    public TextView mobileNumberValue, accountNumberValue, bankNameValue, ifscValue, beneficiaryNameValue, amountValue;
    public TextInputLayout pinInputLayout, pinLayout;
    public TextInputEditText pinEditText, pinInput;
    public MaterialButton confirmSubmitButton, confirmCancelButton;

    /**
     * The settings are read and the theme set before super.onCreate, because a theme applies only
     * if it is set before the content is created. All later styling reads the fields that
     * readSettings fills.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        // get(0) throws when no settings row is stored. The theme and every setting are then
        // skipped, and the empty and zero defaults stay in place.
        try {
            AppSettings settings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
            // The theme is found by the stored name; for example, themesName "Dark" resolves
            // "@style/Theme.Dark" in this package.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themesName, null, getPackageName()));
            readSettings(settings);
        } catch (Exception ignored) {
        }
        // Runs only after setTheme, so the chosen theme is in place when the activity's content is
        // created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_transfer);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title bar and status bar colours share one try block. If the title bar colour fails
        // to parse, the status bar colour is also left unset.
        try {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(titleBarBackgroundColor)));
            Window window = getWindow();
            // Window.setStatusBarColor only takes effect when the window draws system bar
            // backgrounds and is not using a translucent status bar, so both flags are set first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        } catch (Exception ignored) {
        }
        String title = "MONEY TRANSFER";
        try {
            // When the intent carries no extras, getExtras() returns null, the call throws, and
            // the default title stays.
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {
        }
        // Wraps the title in a font tag so Html.fromHtml colours it with the title bar text
        // colour.
        setTitle(Html.fromHtml("<font color=\"" + titleBarTextColor + "\">" + title + "</font>"));

        // One StyleUtils instance is shared under all three names; the calls below use its static
        // methods.
        styleHelper = viewStyler = styleUtils = new StyleUtils();
        StyleUtils.applyLayoutStyle((RelativeLayout) findViewById(R.id.MoneyTransferScreen), pageBackgroundColor, pageBackgroundImageUrl, self);

        // The domain string is joined directly to each path, so it has to end with a path
        // separator.
        String domain = getResources().getString(R.string.domain_name);
        // These chained assignments give two static names the same URL. The transfer and CONFIRM
        // requests both post to Android/Recharge.
        requestUrl = transferEndpoint = domain + "Android/Recharge";
        compliantUrl = domain + "Android/Compliant";
        beneficiaryEndpoint = otpRequestType = domain + "Android/RemoveBeneficiary";
        requestMode = transferType = domain + "Android/Remitter";
        serviceUrl = domain + "Android/RechargeList";
        formSettingsUrl = domain + "Android/FormSettings";

        viewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        // Read once and sent unchanged with every request from this screen.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // When no user is cached, getFirst's result cannot be read and the exception is swallowed.
        // username and password then stay null and are sent that way.
        try {
            UserDetails user = viewModel.getFirst();
            username = userName = user.username;
            password = user.password;
        } catch (Exception ignored) {
        }

        notificationText = findViewById(R.id.textView_MoneyTransfer_NotificationText);
        // Selecting the TextView lets a marquee ellipsize scroll. This has an effect only if the
        // layout gives the view a marquee.
        notificationText.setSelected(true);
        StyleUtils.applyTextViewStyle(notificationText, notificationBackgroundColor, notificationTextColor, notificationTextSize, notificationTextStyle);
        senderDetailsLayout = findViewById(R.id.linearLayout_MoneyTransfer_SenderDetails);
        senderNameText = findViewById(R.id.textView_MoneyTransfer_SenderNameV);
        StyleUtils.applyTextViewStyle(senderNameText, "", labelTextColor, labelTextSize, labelTextStyle);
        availableLimitText = findViewById(R.id.textView_MoneyTransfer_AvailableLimitV);
        StyleUtils.applyTextViewStyle(availableLimitText, "", labelTextColor, labelTextSize, labelTextStyle);

        // input() styles each field's layout and edit text together, so every form field gets the
        // same text-box settings.
        mobileInput = input(R.id.textInputLayout_MoneyTransfer_MobileNumber, R.id.textInputEditText_MoneyTransfer_MobileNumber);
        bankNameInput = input(R.id.textInputLayout_MoneyTransfer_BankName, R.id.textInputEditText_MoneyTransfer_BankName);
        ifscInput = input(R.id.textInputLayout_MoneyTransfer_IFSC, R.id.textInputEditText_MoneyTransfer_IFSC);
        accountInput = input(R.id.textInputLayout_MoneyTransfer_AccountNumber, R.id.textInputEditText_MoneyTransfer_AccountNumber);
        confirmAccountInput = input(R.id.textInputLayout_MoneyTransfer_ConfirmAccountNumber, R.id.textInputEditText_MoneyTransfer_ConfirmAccountNumber);
        nameInput = input(R.id.textInputLayout_MoneyTransfer_BeneficiaryName, R.id.textInputEditText_MoneyTransfer_BeneficiaryName);
        amountInput = input(R.id.textInputLayout_MoneyTransfer_Amount, R.id.textInputEditText_MoneyTransfer_Amount);
        // The aliases are the same view objects as the originals, so setting text or errors
        // through any of the names changes the one on-screen field.
        bankNameText = remarksInput = bankName = bankNameInput;
        bankDetailText = ifscCode = ifscInput;
        beneficiaryName = beneficiaryNameInput = nameInput;
        nextInput = accountInput;
        focusTargetInput = amountInput;

        searchIcon = findViewById(R.id.imageView_MoneyTransfer_Search);
        Glide.with(self).load(searchIconUrl).into(searchIcon);
        modeGroup = findViewById(R.id.radioGroup_MoneyTransfer_Mode);
        // Only the NEFT button maps to "NEFT"; every other checked id, including a cleared
        // selection, maps to "IMPS".
        modeGroup.setOnCheckedChangeListener((group, checkedId) ->
                transferMode = checkedId == R.id.radioButton_MoneyTransfer_NEFT ? "NEFT" : "IMPS");

        verifyButton = findViewById(R.id.materialButton_MoneyTransfer_Verify);
        StyleUtils.applyButtonStyle(verifyButton, otherButtonBackgroundColor, otherButtonTextColor, otherButtonTextSize, otherButtonTextStyle, otherButtonCornerRadius);
        submitButton = findViewById(R.id.materialButton_MoneyTransfer_Submit);
        StyleUtils.applyButtonStyle(submitButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);
        cancelButton = findViewById(R.id.materialButton_MoneyTransfer_Cancel);
        StyleUtils.applyButtonStyle(cancelButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);
        progressBar = findViewById(R.id.progressBar_MoneyTransfer);
        try {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressBarColor), PorterDuff.Mode.SRC_IN);
        } catch (Exception ignored) {
        }
        rechargesRecyclerView = findViewById(R.id.recyclerView_MoneyTransferReport);

        // The remitter is looked up by its 10-digit mobile number: a known one shows its details and
        // beneficiaries, an unknown one opens the add-sender dialog.
        searchIcon.setOnClickListener(view -> {
            // The number is trimmed before it is checked. "9876543210 " passes with 10 characters;
            // "98765" fails.
            String mobile = mobileInput.getText().toString().trim();
            // Only the length is checked, so any 10 characters pass this test.
            if (mobile.length() != 10) {
                mobileInput.setError("Remitter Mobile Number Required");
                return;
            }
            // The remitter details are hidden before each look-up so that an earlier remitter's
            // name and limit are not shown next to the new number.
            senderDetailsLayout.setVisibility(View.GONE);
            // With the names, pincode, OTP and OTP reference left blank, this call is a look-up
            // against the Remitter URL.
            registerSender(this, username, password, androidId, mobile, "", "", "", "", "", requestMode);
        });
        // The bank field opens the picker instead of relying on typed input; the picked values
        // come back through BankSelectListener.
        bankNameInput.setOnClickListener(view -> showBankList());
        verifyButton.setOnClickListener(new BeneficiaryLookupClickListener(this));

        // Every field is checked before returning, so every missing one is flagged at once. A
        // valid form is sent as CONFIRM; the reply opens the confirm dialog.
        submitButton.setOnClickListener(view -> {
            String mobile = mobileInput.getText().toString().trim();
            String account = accountInput.getText().toString().trim();
            String bank = bankNameInput.getText().toString().trim();
            String ifsc = ifscInput.getText().toString().trim();
            String name = nameInput.getText().toString().trim();
            String amount = amountInput.getText().toString().trim();
            boolean hasError = false;
            if (mobile.length() != 10) {
                mobileInput.setError("Remitter Mobile Number Required");
                hasError = true;
            }
            if (account.isEmpty()) {
                accountInput.setError("Account Number Required");
                hasError = true;
            }
            // This check runs even when the account is empty. Two empty fields compare equal, so
            // only "Account Number Required" shows; "123" against "124" adds the mismatch error.
            if (!account.equals(confirmAccountInput.getText().toString().trim())) {
                confirmAccountInput.setError("Account & Confirm Account Number Not Same");
                hasError = true;
            }
            if (bank.isEmpty()) {
                bankNameInput.setError("Bank Name Required");
                hasError = true;
            }
            if (ifsc.isEmpty()) {
                ifscInput.setError("IFSC Required");
                hasError = true;
            }
            if (name.isEmpty()) {
                nameInput.setError("Beneficiary Name Required");
                hasError = true;
            }
            // Only emptiness is checked here. The amount is sent to the server as typed.
            if (amount.isEmpty()) {
                amountInput.setError("Amount Required");
                hasError = true;
            }
            if (!hasError) {
                // Sends recharge type TOPUP with request type CONFIRM and an empty PIN; the PIN is
                // asked for later in the confirm dialog. selectedBankId is empty again after every
                // clearForm. Passing a null dialog means there is no dialog for the reply to
                // dismiss.
                sendTransferRequest(this, username, password, androidId, "TOPUP", account, mobile, bank, selectedBankId, ifsc,
                        name, amount, "", transferMode, "CONFIRM", "", "", requestUrl, null);
            }
        });
        // Cancel keeps the remitter number but clears the rest of the form, then refreshes the
        // recent transfers.
        cancelButton.setOnClickListener(view -> {
            clearForm();
            loadRechargeList();
        });

        // Shows the progress bar and hides Submit and Cancel before the form-settings request is
        // sent.
        setLoading(true);
        // Uses the default retry count, so this request may be sent a second time after a timeout.
        queue(new MoneyTransferRequest(formSettingsUrl, new MoneyTransferResponseListener(this),
                new MoneyTransferErrorListener(this), username, password, androidId));
        // Runs at the same time as the form-settings request; both are in the queue at once.
        loadRechargeList();
    }

    /**
     * Copies each stored setting into its field and into that field's aliases, so the dialogs and
     * lists read the same values under other names. For example, textBoxActiveColor fills four
     * fields at once.
     */
    private void readSettings(AppSettings s) {
        titleBarBackgroundColor = titleBarColor = s.titleBarBackgroundColor;
        titleBarTextColor = titleTextColor = s.titleBarTextColor;
        titleBarTextSize = titleTextSize = s.titleBarTextSize;
        titleBarTextStyle = titleTextStyle = s.titleBarTextStyle;
        closeIconUrl = closeIcon = s.closeIconUrl;
        statusBarColor = s.statusBarBackgroundColor;
        pageBackgroundColor = s.otherPageBackgroundColor;
        pageBackgroundImageUrl = s.otherPageBackgroundImageUrl;
        // The normal text-box colour serves as both the hint colour and the secondary input-layout
        // colour. The active colour below serves as box, stroke and primary colour.
        textBoxNormalColor = inputLayoutHintColor = inputLayoutSecondaryColor = s.textBoxNormalColor;
        textBoxActiveColor = inputLayoutBoxColor = inputLayoutStrokeColor = inputLayoutPrimaryColor = s.textBoxActiveColor;
        // One corner radius value fills the stroke width, the corner radius and the style that
        // input() and listDialog pass to applyInputLayoutStyle.
        textBoxCornerRadius = inputLayoutStrokeWidth = inputLayoutCornerRadius = inputLayoutStyle = s.textBoxCornerRadius;
        textBoxTextColor = editTextColor = inputTextColor = s.textBoxTextColor;
        textBoxTextSize = editTextSize = inputTextSize = s.textBoxTextSize;
        // The text-box text style fills the text style fields and also editTextPadding.
        textBoxTextStyle = editTextPadding = inputTextStyle = s.textBoxTextStyle;
        submitButtonBackgroundColor = submitButtonColor = submitButtonBackground = s.submitButtonBackgroundColor;
        submitButtonTextColor = s.submitButtonTextColor;
        submitButtonTextSize = s.submitButtonTextSize;
        // The submit text style also fills submitButtonStrokeWidth; the cancel button's text style
        // does the same for cancelButtonStrokeWidth below.
        submitButtonTextStyle = submitButtonStrokeWidth = s.submitButtonTextStyle;
        submitButtonCornerRadius = s.submitButtonCornerRadius;
        cancelButtonBackgroundColor = cancelButtonColor = cancelButtonBackground = s.cancelButtonBackgroundColor;
        cancelButtonTextColor = s.cancelButtonTextColor;
        cancelButtonTextSize = s.cancelButtonTextSize;
        cancelButtonTextStyle = cancelButtonStrokeWidth = s.cancelButtonTextStyle;
        cancelButtonCornerRadius = s.cancelButtonCornerRadius;
        otherButtonBackgroundColor = s.otherButtonBackgroundColor;
        otherButtonTextColor = s.otherButtonTextColor;
        otherButtonTextSize = s.otherButtonTextSize;
        otherButtonTextStyle = s.otherButtonTextStyle;
        otherButtonCornerRadius = s.otherButtonCornerRadius;
        progressBarColor = s.progressBarColor;
        labelTextColor = s.labelTextColor;
        labelTextSize = s.labelTextSize;
        labelTextStyle = s.labelTextStyle;
        valueTextColor = s.bodyTextColor;
        valueTextSize = s.bodyTextSize;
        valueTextStyle = s.bodyTextStyle;
        notificationBackgroundColor = s.notificationBackgroundColor;
        notificationTextColor = s.notificationTextColor;
        notificationTextSize = s.notificationTextSize;
        notificationTextStyle = s.notificationTextStyle;
        successColor = s.successBackgroundColor;
        successTextColor = s.successTextColor;
        failureColor = s.failureBackgroundColor;
        failureTextColor = s.failureTextColor;
        suspenseColor = s.suspenseBackgroundColor;
        suspenseTextColor = s.suspenseTextColor;
        refundColor = s.refundBackgroundColor;
        refundTextColor = s.refundTextColor;
        // The pending colours fill the "other" pair, which every unrecognised status uses.
        otherColor = s.pendingBackgroundColor;
        otherTextColor = s.pendingTextColor;
        mainBalanceColor = s.normalBalanceBackgroundColor;
        mainBalanceTextColor = s.normalBalanceTextColor;
        dmrBalanceColor = s.dmrBalanceBackgroundColor;
        dmrBalanceTextColor = s.dmrBalanceTextColor;
        reportBackgroundColor = s.reportBackgroundColor;
        reportActionBackgroundColor = s.reportActionBackgroundColor;
        searchIconUrl = s.searchIconUrl;
        deleteIconUrl = s.deleteIconUrl;
        shareIconUrl = s.shareIconUrl;
        // The stored complianceIconUrl and expandIconUrl become the complaint and details icons on
        // the report cards.
        compliantIconUrl = s.complianceIconUrl;
        detailsIconUrl = s.expandIconUrl;
    }

    /**
     * Styles the TextInputLayout with the input-layout colours and style, then styles and returns
     * its edit text; both ids must exist in the current layout.
     */
    private TextInputEditText input(int layoutId, int inputId) {
        StyleUtils.applyInputLayoutStyle((TextInputLayout) findViewById(layoutId), inputLayoutPrimaryColor, inputLayoutSecondaryColor, inputLayoutStyle);
        TextInputEditText input = findViewById(inputId);
        StyleUtils.applyEditTextStyle(input, inputTextColor, inputTextSize, inputTextStyle);
        return input;
    }

    /** Every request of this screen: a 30 s timeout, then the queue. */
    public final void queue(Request<?> request) {
        // Volley's DEFAULT_MAX_RETRIES is 1, so these requests may be sent twice.
        queue(request, DefaultRetryPolicy.DEFAULT_MAX_RETRIES);
    }

    /** A 30 s timeout and maxRetries resends after it, then the queue. */
    public final void queue(Request<?> request, int maxRetries) {
        // With Volley's default backoff multiplier of 1, each retry doubles the timeout: the first
        // attempt waits 30 s and a retry waits 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, maxRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = MyCloudValues.requestQueue(this);
        queue.add(request);
    }

    /** The recent transfers (Android/RechargeList, operatortype MONEYTRANSFER). */
    public final void loadRechargeList() {
        // Every form value is left blank and no dialog is passed. The request type is empty rather
        // than RECHARGE, so this list request keeps the default retries.
        sendRequest(this, username, password, androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", serviceUrl, null);
    }

    /** Clears the beneficiary, bank and amount fields and their errors; the remitter stays. */
    public final void clearForm() {
        // The remitter mobile field is not in this array, so a new transfer can reuse the remitter
        // that is already looked up.
        for (TextInputEditText input : new TextInputEditText[]{bankNameInput, ifscInput, accountInput, confirmAccountInput, nameInput, amountInput}) {
            input.setText("");
            input.setError(null);
        }
        // The picked ids are reset so that the next CONFIRM does not send a bank id left over from
        // an earlier pick.
        selectedBeneficiaryId = "";
        selectedBankId = "";
    }

    /** Submit and Cancel are hidden while a request runs. */
    public final void setLoading(boolean loading) {
        // Submit and Cancel stay hidden until something calls this with false; nothing in this
        // class does that after a request is sent.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public final void showProgress(boolean loading) {
        setLoading(loading);
    }

    public final void setProgressVisible(boolean loading) {
        setLoading(loading);
    }

    // ------------------------------------------------------------------ remitter

    /** Look-up (names, pincode and OTP blank), registration (names and pincode) or the OTP answer. */
    public static void registerSender(MoneyTransferActivity activity, String username, String password, String androidId,
                                      String mobile, String firstName, String lastName, String pinCode, String otp, String otpRef, String url) {
        // Progress is shown before the request is queued, which hides Submit and Cancel while the
        // remitter call runs.
        activity.setLoading(true);
        // The mobile number goes to both the request and its response listener, so the reply can
        // be tied to the number that was looked up.
        activity.queue(new MoneyTransferRequest4(activity, url, new MoneyTransferResponseListener2(activity, username, password, androidId, mobile),
                new MoneyTransferErrorListener2(activity), username, password, androidId, mobile, firstName, lastName, pinCode, otp, otpRef));
    }

    /** The remitter's OTP answer. */
    public static void submitTransfer(MoneyTransferActivity activity, String username, String password, String androidId,
                                      String mobile, String firstName, String lastName, String pinCode, String otp, String otpRef, String url) {
        // The OTP answer uses the same request as a look-up; only the values filled in differ.
        registerSender(activity, username, password, androidId, mobile, firstName, lastName, pinCode, otp, otpRef, url);
    }

    // ------------------------------------------------------------------ beneficiaries

    /** Removes a beneficiary: without an OTP the server sends one to the remitter, with it the beneficiary goes. */
    public static void selectBeneficiary(MoneyTransferActivity activity, String username, String password, String androidId, int index,
                                         String senderMobile, String beneficiaryId, String otp, String otpRef, String url) {
        // index may be a row of the searched list; the removal drops the entry from the whole list.
        for (int i = 0; i < activity.beneficiaryList.size(); i++) {
            // The last beneficiary whose id matches sets the index. For example, row 0 of the
            // search results may be the beneficiary at full-list position 3, and then index
            // becomes 3. With no match, the passed index stays.
            if (activity.beneficiaryList.get(i).getId().equals(beneficiaryId)) {
                index = i;
            }
        }
        // Goes through setLoading, so Submit and Cancel are hidden while the removal runs.
        activity.showProgress(true);
        // The first call sends a blank OTP and reference; verifyOtp sends the same beneficiary
        // again with the OTP the user typed.
        activity.queue(new BeneficiaryOtpRequest(url, new MoneyTransferResponseListener3(activity, username, password, androidId, index, senderMobile, beneficiaryId),
                new MoneyTransferErrorListener3(activity), username, password, androidId, senderMobile, beneficiaryId, otp, otpRef));
    }

    /** The removal's OTP answer. */
    public static void verifyOtp(MoneyTransferActivity activity, String username, String password, String androidId, int index,
                                 String senderMobile, String beneficiaryId, String otp, String otpRef, String url) {
        // Repeats the id-to-index mapping, so the OTP answer also removes the right entry from the
        // full list.
        selectBeneficiary(activity, username, password, androidId, index, senderMobile, beneficiaryId, otp, otpRef, url);
    }

    /** The remitter's beneficiaries with a search; tapping one fills the form, its delete icon removes it. */
    public static void showBeneficiaryList(MoneyTransferActivity activity) {
        // Inflated with no parent because the view becomes the content of an AlertDialog.
        View view = LayoutInflater.from(activity.context).inflate(R.layout.beneficiarylistlayout, null);
        // Built with activity.new because BeneficiaryAdapter is an inner class and this method is
        // static. The adapter receives the activity's own list object.
        BeneficiaryAdapter adapter = activity.new BeneficiaryAdapter(activity.beneficiaryList);
        activity.beneficiaryDialog = activity.listDialog(view, R.id.relativeLayout_BeneficiaryList_TitleBar,
                R.id.textView_BeneficiaryList_Title, R.id.imageView_BeneficiaryList_Close, R.id.textInputLayout_BeneficiaryList_Search,
                R.id.textInputEditText_BeneficiaryList_Search, R.id.recyclerView_BeneficiaryList, adapter, new SearchTextWatcher(adapter));
    }

    /** The banks of the last remitter look-up with a search by name or IFSC. */
    public final void showBankList() {
        // The banks shown are whatever bankList holds when the picker opens.
        View view = LayoutInflater.from(context).inflate(R.layout.banklistlayout, null);
        ContactAdapter adapter = new ContactAdapter(bankList);
        bankDialog = listDialog(view, R.id.relativeLayout_BankList_TitleBar, R.id.textView_BankList_Title,
                R.id.imageView_BankList_Close, R.id.textInputLayout_BankList_Search, R.id.textInputEditText_BankList_Search,
                R.id.recyclerView_BankList, adapter, new AccountTextWatcher(adapter));
    }

    /**
     * Builds both pickers the same way: it styles the title bar, close icon and search box,
     * attaches the search watcher, sets a vertical list, and shows the dialog. The dialog is
     * returned so the pick listeners can dismiss it through the activity's fields.
     */
    private AlertDialog listDialog(View view, int titleBarId, int titleId, int closeId, int searchLayoutId, int searchId,
                                   int listId, RecyclerView.Adapter<?> adapter, android.text.TextWatcher searchWatcher) {
        try {
            // If the title bar colour does not parse, the title bar keeps the colour from its
            // layout.
            view.findViewById(titleBarId).setBackgroundColor(Color.parseColor(titleBarColor));
        } catch (Exception ignored) {
        }
        StyleUtils.applyTextViewStyle((TextView) view.findViewById(titleId), "", titleTextColor, titleTextSize, titleTextStyle);
        ImageView close = view.findViewById(closeId);
        // The close icon is cropped to a circle.
        Glide.with(context).load(closeIcon).circleCrop().into(close);
        StyleUtils.applyInputLayoutStyle((TextInputLayout) view.findViewById(searchLayoutId), inputLayoutPrimaryColor, inputLayoutSecondaryColor, inputLayoutStyle);
        TextInputEditText search = view.findViewById(searchId);
        StyleUtils.applyEditTextStyle(search, inputTextColor, inputTextSize, inputTextStyle);
        search.addTextChangedListener(searchWatcher);
        RecyclerView list = view.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        // The dialog is shown before the close listener is attached. The returned dialog is the
        // one that listener dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        close.setOnClickListener(new DismissClickListener(dialog));
        return dialog;
    }

    // ------------------------------------------------------------------ recharge form requests

    /**
     * The recharge form (MoneyTransferRequest2) with its values in the request's order: used for
     * the recent list, complaints, and by sendTransferRequest. The handler dismisses the dialog.
     */
    public static void sendRequest(MoneyTransferActivity activity, String username, String password, String androidId,
                                   String mobileNumber, String customerMobileNumber, String amount, String pinNumber, String rechargeType,
                                   String requestType, String customerName, String bankName, String bankId, String ifscCode,
                                   String transferMode, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // Progress is shown before the request is queued, for every request that goes through this
        // method.
        activity.showProgress(true);
        MoneyTransferRequest2 request = new MoneyTransferRequest2(activity, url,
                new MoneyTransferResponseHandler(activity, username, password, androidId, rechargeType, bankId, dialog),
                new MoneyTransferResponseHandler2(activity, dialog), username, password, androidId, mobileNumber, customerMobileNumber,
                amount, pinNumber, rechargeType, requestType, customerName, bankName, bankId, ifscCode, transferMode, rechargeId, complaintMessage);
        // A RECHARGE request gets zero retries, so Volley never resends a transfer that timed out;
        // a resend could repeat a debit the server had already made. Every other request type
        // keeps the default retry count.
        activity.queue(request, "RECHARGE".equals(requestType) ? 0 : DefaultRetryPolicy.DEFAULT_MAX_RETRIES);
    }

    /** GETBENEFICIARYNAME and CONFIRM: account number and remitter first, then the bank. */
    public static void sendTransferRequest(MoneyTransferActivity activity, String username, String password, String androidId,
                                           String rechargeType, String accountNumber, String remitterMobile, String bankName, String bankId,
                                           String ifscCode, String customerName, String amount, String pinNumber, String transferMode,
                                           String requestType, String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // The account number goes in the request's mobileNumber slot and the remitter mobile in
        // customerMobileNumber. Callers pass the bank details in the order account, remitter, bank
        // name, bank id.
        sendRequest(activity, username, password, androidId, accountNumber, remitterMobile, amount, pinNumber, rechargeType, requestType,
                customerName, bankName, bankId, ifscCode, transferMode, rechargeId, complaintMessage, url, dialog);
    }

    /**
     * The transfer (RECHARGE) from the confirm dialog. The credentials, recharge type and bank id
     * are the values the CONFIRM request was built from (kept by MoneyTransferResponseHandler).
     */
    public static void sendTransfer(MoneyTransferActivity activity, String username, String password, String androidId, String rechargeType,
                                    String remitterMobile, String customerName, String accountNumber, String transferMode, String amount,
                                    String ifscCode, String bankName, String pinNumber, String bankId, String requestType,
                                    String rechargeId, String complaintMessage, String url, AlertDialog dialog) {
        // The parameters arrive in a different order from sendTransferRequest, but they are
        // reordered into the same slots before sendRequest. Passing them straight through without
        // that reordering would send, for example, the customer name as the account number.
        sendRequest(activity, username, password, androidId, accountNumber, remitterMobile, amount, pinNumber, rechargeType, requestType,
                customerName, bankName, bankId, ifscCode, transferMode, rechargeId, complaintMessage, url, dialog);
    }

    // ------------------------------------------------------------------ dialogs

    /** Result of a recharge-form request; OK after a success clears the form. */
    public static void showResultDialog(MoneyTransferActivity activity, String title, String message, boolean isError) {
        // The dialog is already shown, so its OK button can be found through the dialog.
        AlertDialog dialog = activity.responseDialog(title, message, isError);
        dialog.findViewById(R.id.materialButton_Response_Ok).setOnClickListener(new DialogDismissListener7(activity, isError, dialog));
    }

    public static void showResponseDialog(MoneyTransferActivity activity, String title, String message, boolean isError) {
        // Kept in infoDialog so that DialogCloseListener2 can reach it later.
        activity.infoDialog = activity.responseDialog(title, message, isError);
        activity.infoDialog.findViewById(R.id.materialButton_Response_Ok).setOnClickListener(new DialogCloseListener2(activity));
    }

    public static void showMessageDialog(MoneyTransferActivity activity, String title, String message, boolean isError) {
        showResponseDialog(activity, title, message, isError);
    }

    /**
     * Shared by the result and response dialogs. An error gets a red title bar; otherwise the
     * title bar uses the title bar colour. If parsing fails, the layout's colour stays.
     */
    private AlertDialog responseDialog(String title, String message, boolean isError) {
        View view = LayoutInflater.from(self).inflate(R.layout.responsedialog, null);
        try {
            view.findViewById(R.id.relativeLayout_Response_Title).setBackgroundColor(isError
                    ? getResources().getColor(R.color.colorRed) : Color.parseColor(titleBarBackgroundColor));
        } catch (Exception ignored) {
        }
        TextView titleText = view.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(titleText, "", titleTextColor, titleTextSize, titleTextStyle);
        titleText.setText(title);
        TextView messageText = view.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(messageText, "", valueTextColor, valueTextSize, valueTextStyle);
        messageText.setText(message);
        StyleUtils.applyButtonStyle((MaterialButton) view.findViewById(R.id.materialButton_Response_Ok), submitButtonBackgroundColor,
                submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);
        // Because the dialog is not cancelable, back and outside taps do not close it; only the OK
        // button the callers wire up can.
        AlertDialog dialog = new AlertDialog.Builder(self).setView(view).setCancelable(false).create();
        // The dialog is shown before it is returned. The callers depend on this because they find
        // the OK button through dialog.findViewById right after this call.
        dialog.show();
        return dialog;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ------------------------------------------------------------------ adapters

    /** The remitter's beneficiaries; the search (InstantPayFilter) narrows filteredItems. */
    public final class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {
        /**
         * Gives the click listeners access to the activity and its fields through the adapter.
         */
        public final MoneyTransferActivity activity = MoneyTransferActivity.this;
        /**
         * The full list the search starts from. The field is final, so it always refers to the
         * list the adapter was built with.
         */
        public final List<InstantPayBeneficiaryReportItem> allItems;
        // The rows shown, under the names the filter and the click listeners use.
        public List<InstantPayBeneficiaryReportItem> filteredItems, items, beneficiaries;

        public BeneficiaryAdapter(List<InstantPayBeneficiaryReportItem> allItems) {
            this.allItems = allItems;
            // All three row lists start as the same list object as allItems, so at first the
            // adapter shows every beneficiary.
            filteredItems = items = beneficiaries = allItems;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void notifyAdapterChanged() {
            // The filter has to set filteredItems before calling this. The aliases are then
            // pointed at it so the click listeners read the same rows that are shown.
            items = beneficiaries = filteredItems;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BeneficiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with its parent but not attached to it; RecyclerView attaches the row
            // itself.
            return new BeneficiaryViewHolder(LayoutInflater.from(context).inflate(R.layout.beneficiarylayout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BeneficiaryViewHolder holder, int position) {
            // Positions count rows of the filtered list, so a row's position can differ from its
            // place in beneficiaryList.
            InstantPayBeneficiaryReportItem item = filteredItems.get(position);
            holder.nameText.setText(item.getName());
            holder.accountText.setText(item.getAccount());
            holder.bankText.setText(item.getBank());
            holder.ifscText.setText(item.getIfsc());
            // A new listener is made at each bind with that row's filtered position.
            holder.itemView.setOnClickListener(new BeneficiarySelectListener(this, position, holder));
            holder.deleteIcon.setOnClickListener(new BeneficiarySelectClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // An empty search result shows no rows.
            return filteredItems.size();
        }

        public final class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText, accountText, bankText, ifscText;
            public final ImageView deleteIcon;

            /**
             * Names use the label style; account, bank and IFSC use the value style.
             */
            public BeneficiaryViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.textView_BeneficiaryLayout_NameV);
                StyleUtils.applyTextViewStyle(nameText, "", labelTextColor, labelTextSize, labelTextStyle);
                accountText = itemView.findViewById(R.id.textView_BeneficiaryLayout_AccountV);
                bankText = itemView.findViewById(R.id.textView_BeneficiaryLayout_BankV);
                ifscText = itemView.findViewById(R.id.textView_BeneficiaryLayout_IFSCV);
                for (TextView value : new TextView[]{accountText, bankText, ifscText}) {
                    StyleUtils.applyTextViewStyle(value, "", valueTextColor, valueTextSize, valueTextStyle);
                }
                deleteIcon = itemView.findViewById(R.id.imageView_BeneficiaryLayout_Delete);
                // The delete icon image comes from the settings URL.
                Glide.with(context).load(deleteIconUrl).into(deleteIcon);
            }
        }
    }

    /** The bank picker; the search (InstantPayBankFilter) narrows filteredItems. */
    public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
        /**
         * Gives BankSelectListener access to the activity through the adapter.
         */
        public final MoneyTransferActivity activity = MoneyTransferActivity.this;
        public final List<InstantPayBankReportItem> items;
        public List<InstantPayBankReportItem> filteredItems;

        public ContactAdapter(List<InstantPayBankReportItem> items) {
            this.items = items;
            // Both fields start as the same list object; the bank search replaces filteredItems
            // while items keeps the whole list.
            this.filteredItems = items;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void refresh() {
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.banklayout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            InstantPayBankReportItem item = filteredItems.get(position);
            holder.bankName.setText(item.getName());
            holder.bankDetail.setText(item.getIfscGlobal());
            // The logo URL is built from the bank id. For bank id 12 the path ends
            // "Content/banklogos/12.png" under the domain.
            Glide.with(context).load(getResources().getString(R.string.domain_name) + "Content/banklogos/" + item.getBankId() + ".png").into(holder.logo);
            // The listener receives the position in the filtered list together with the holder.
            holder.itemView.setOnClickListener(new BankSelectListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView bankName, bankDetail;
            public final ImageView logo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                logo = itemView.findViewById(R.id.imageView_BankLayout_Logo);
                bankName = itemView.findViewById(R.id.textView_BankLayout_NameV);
                StyleUtils.applyTextViewStyle(bankName, "", labelTextColor, labelTextSize, labelTextStyle);
                bankDetail = itemView.findViewById(R.id.textView_BankLayout_IFSCV);
                StyleUtils.applyTextViewStyle(bankDetail, "", valueTextColor, valueTextSize, valueTextStyle);
            }
        }
    }

    /** The recent transfers: one card a transfer with share, complaint and details. */
    public final class RechargeListAdapter extends RecyclerView.Adapter<RechargeListAdapter.ViewHolder> {
        public final MoneyTransferActivity activity = MoneyTransferActivity.this;
        public final Context context;
        public final List<RechargeReportItem> items;
        /**
         * -1 means no row is selected; nothing in this class changes it.
         */
        public int selectedPosition = -1;

        /**
         * Uses the context it is given rather than the activity's context field when inflating and
         * loading images.
         */
        public RechargeListAdapter(Context context, List<RechargeReportItem> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rechargereportlayout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The date line also carries the transfer's ID, for example "<date> ID:42".
            RechargeReportItem item = items.get(position);
            holder.dateView.setText(item.getSDate() + " ID:" + item.getID());
            holder.sTimeView.setText(item.getSTime());
            holder.rTimeView.setText(item.getRTime());
            holder.mobileNumberView.setText(item.getMobileNumber());
            holder.transactionIdView.setText(item.getOperatorTransactionID());
            // The status is upper-cased before it is compared, so "Success" matches SUCCESS. A
            // null status becomes "NULL" and gets the other colours.
            String status = String.valueOf(item.getStatus()).toUpperCase();
            String[] colors = status.equals("SUCCESS") ? new String[]{successColor, successTextColor}
                    : status.equals("FAILURE") ? new String[]{failureColor, failureTextColor}
                    : status.equals("SUSPENSE") ? new String[]{suspenseColor, suspenseTextColor}
                    : status.equals("REFUND") ? new String[]{refundColor, refundTextColor}
                    : new String[]{otherColor, otherTextColor};
            // The status and balance colours share one try block. If a status colour fails to
            // parse, the balance colours of that row are skipped as well.
            boolean dmr = item.isDMR();
            try {
                holder.statusView.setBackgroundColor(Color.parseColor(colors[0]));
                holder.statusView.setTextColor(Color.parseColor(colors[1]));
                holder.cardView.setStrokeColor(Color.parseColor(colors[0]));
                holder.balanceTypeView.setBackgroundColor(Color.parseColor(dmr ? dmrBalanceColor : mainBalanceColor));
                holder.balanceTypeView.setTextColor(Color.parseColor(dmr ? dmrBalanceTextColor : mainBalanceTextColor));
            } catch (Exception ignored) {
            }
            // The spaces pad the text inside its coloured background.
            holder.statusView.setText(" " + item.getStatus() + " ");
            holder.balanceTypeView.setText(dmr ? " DMR " : " MAIN ");
            holder.amountView.setText(String.valueOf(item.getAmount()));
            holder.userBalanceView.setText(String.valueOf(item.getUserBalance()));
            // A transfer shows its bank's logo and "bank - account".
            if ("MONEYTRANSFER".equals(item.getOperatorName())) {
                Glide.with(context).load(getResources().getString(R.string.domain_name) + "Content/banklogos/" + item.getField3() + ".png").into(holder.operatorImage);
                holder.field3View.setText(item.getField3() + " - " + item.getField1());
            } else {
                Glide.with(context).load(item.getOperatorImageURL()).into(holder.operatorImage);
                // Holders are recycled, so the text is cleared here; without this, another row's
                // bank and account text could appear on the card.
                holder.field3View.setText("");
            }
            // The icons are loaded again on every bind because a recycled holder may have been
            // bound to another row.
            Glide.with(context).load(shareIconUrl).into(holder.shareIcon);
            Glide.with(context).load(compliantIconUrl).into(holder.compliantIcon);
            Glide.with(context).load(detailsIconUrl).into(holder.detailsIcon);
            // Each listener keeps the position it had at bind time.
            holder.shareIcon.setOnClickListener(new ShareRechargeClickListener(this, position, holder));
            holder.compliantIcon.setOnClickListener(new CompliantDialogClickListener(this, position));
            holder.detailsIcon.setOnClickListener(new RechargeDetailsClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final MaterialCardView cardView;
            public final ImageView operatorImage, shareIcon, compliantIcon, detailsIcon;
            public final TextView dateView, sTimeView, rTimeView, balanceTypeView, mobileNumberView, transactionIdView, statusView,
                    amountView, userBalanceView, field3View;

            /**
             * Label text views are styled once per holder. The value views are found and styled
             * through value().
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
                try {
                    // If the report background colour does not parse, the layout's background
                    // stays.
                    itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Content).setBackgroundColor(Color.parseColor(reportBackgroundColor));
                } catch (Exception ignored) {
                }
                operatorImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Operator);
                shareIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
                compliantIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
                detailsIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);
                // These are the label text views next to each value; they all get the label style.
                for (int id : new int[]{R.id.textView_RechargeReportLayout_Date, R.id.textView_RechargeReportLayout_BalanceType,
                        R.id.textView_RechargeReportLayout_MobileNumber, R.id.textView_RechargeReportLayout_TransactionID,
                        R.id.textView_RechargeReportLayout_Status, R.id.textView_RechargeReportLayout_Amount,
                        R.id.textView_RechargeReportLayout_UserBalance}) {
                    StyleUtils.applyTextViewStyle((TextView) itemView.findViewById(id), "", labelTextColor, labelTextSize, labelTextStyle);
                }
                // Each value view is found and given the value text style in a single call.
                dateView = value(itemView, R.id.textView_RechargeReportLayout_DateV);
                sTimeView = value(itemView, R.id.textView_RechargeReportLayout_STimeV);
                rTimeView = value(itemView, R.id.textView_RechargeReportLayout_RTimeV);
                balanceTypeView = value(itemView, R.id.textView_RechargeReportLayout_BalanceTypeV);
                mobileNumberView = value(itemView, R.id.textView_RechargeReportLayout_MobileNumberV);
                transactionIdView = value(itemView, R.id.textView_RechargeReportLayout_TransactionIDV);
                statusView = value(itemView, R.id.textView_RechargeReportLayout_StatusV);
                amountView = value(itemView, R.id.textView_RechargeReportLayout_AmountV);
                userBalanceView = value(itemView, R.id.textView_RechargeReportLayout_UserBalanceV);
                field3View = value(itemView, R.id.textView_RechargeReportLayout_Field3V);
            }

            /**
             * Returns the found view after styling it; the id must exist in the card layout.
             */
            private TextView value(View itemView, int id) {
                TextView view = itemView.findViewById(id);
                StyleUtils.applyTextViewStyle(view, "", valueTextColor, valueTextSize, valueTextStyle);
                return view;
            }
        }
    }
}

/*
 * Builds a themed form for asking an upline for balance, and lists one's own earlier requests
 * below it. onCreate copies the stored style settings into fields before super.onCreate so that
 * the theme takes effect, wires the views, and then posts an all-blank form to load the list.
 * Every server call goes through submitPaymentRequest, which hides the buttons through setLoading
 * and hands the answer to PaymentRequestResponseListener. Picking an upline posts only its user id
 * to ask for that upline's banks, and Submit posts the full form. The style fields are read by the
 * dialog, the list adapter and the views, so they must be filled before any of these is built.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Request balance from the upline: pick the upline user (paymentrequestuserlist_table), the
 * wallet, the amount, the upline's bank that was paid (the server's FBankList for that user), the
 * mode, the paying bank or UPI id and the reference number. The request waits for the upline's
 * decision; the screen lists one's own requests (Android/PaymentRequest with everything blank).
 */
public class PaymentRequestActivity extends AppCompatActivity {

    /** Read by PaymentRequestResponseListener and otherwise unused. */
    public static int requestCode = 0;

    /**
     * Both names point at this activity, so static helpers and listeners that hold the activity
     * can reach it as a Context under either name.
     */
    public final PaymentRequestActivity self = this;
    public final PaymentRequestActivity context = this;

    /** nameInput: the upline; mobileInput (= fromBankDropdown): the upline's bank; addressInput: the mode. */
    public AutoCompleteTextView nameInput, mobileInput, addressInput, fromBankDropdown;
    /** remarkInput: the paying bank or UPI id (tbankdetails); pinInput: the reference number. */
    public TextInputEditText amountInput, remarkInput, pinInput;
    public RadioButton mainWalletOption, dmrWalletOption;
    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;
    public RecyclerView requestRecyclerView;
    public ArrayList<String> fromBankList = new ArrayList<>();
    /**
     * Filled once in onCreate with "UserID - Name" strings; nameInput's adapter shows this same
     * list, and selectedUserId splits the picked label on " - " again.
     */
    public final ArrayList<String> uplineLabels = new ArrayList<>();
    /**
     * The fixed choices for the mode dropdown; "CASH" is the one mode for which Submit does not
     * require a reference number.
     */
    public final ArrayList<String> modes = new ArrayList<>(Arrays.asList("IMPS", "NEFT", "RTGS", "UPI", "CASH"));

    /**
     * username and password come from the cached UserDetails and stay null if that lookup throws;
     * they are posted as they stand with every request.
     */
    public String username, password, androidId;
    /** The Android/PaymentRequest URL. */
    public String requestPayload = "";

    //ColorStart
    public String backgroundImageUrl = "", layoutColor = "", primaryColor = "", statusBarColor = "";
    /**
     * Style values are copied from AppSettings in onCreate; if reading the settings throws, the
     * remaining fields keep their empty or zero defaults, and an empty colour makes
     * Color.parseColor throw in the guarded blocks below, so those views keep their layout
     * colours.
     */
    public String titleColor = "";
    public int titleFontSize = 0, titleFontStyle = 0;
    public String submitColor = "", submitTextColor = "";
    public int submitFontSize = 0, submitFontStyle = 0, submitFontWeight = 0;
    public String cancelColor = "", cancelTextColor = "";
    public int cancelFontSize = 0, cancelFontStyle = 0, cancelFontWeight = 0;
    public String dropdownTextColor = "";
    public int dropdownTextSize = 0, dropdownTextStyle = 0;
    public String inputHintColor = "", inputLabelColor = "", progressColor = "";
    public int inputCornerRadius = 0;
    public String radioColor = "", radioBorderColor = "", radioTextColor = "";
    public int radioTextSize = 0, radioTextStyle = 0;
    public String reportValueColor = "";
    public int reportValueFontSize = 0, reportValueFontStyle = 0;
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String pendingColor = "", pendingTextColor = "";
    public String mainBalanceColor = "", mainBalanceTextColor = "", dmrBalanceColor = "", dmrBalanceTextColor = "";
    public String cardStrokeColor = "", operatorStyle = "", operatorLogoUrl = "", shareIconUrl = "";

    /**
     * Builds a non-cancelable dialog from the responsedialog layout; the header is red for errors
     * and primaryColor otherwise, and the title, message and OK button use the screen's style
     * fields.
     */
    public static void showResponseDialog(PaymentRequestActivity activity, String title, String message, boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);
        RelativeLayout header = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        try {
            // Color.parseColor throws on an empty or malformed primaryColor; the catch leaves the
            // header in its layout colour instead of failing the whole dialog.
            header.setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed)
                    : Color.parseColor(activity.primaryColor));
        } catch (Exception ignored) {}
        TextView titleText = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.styleText(titleText, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        titleText.setText(title);
        TextView messageText = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.styleText(messageText, "", activity.reportValueColor, activity.reportValueFontSize, activity.reportValueFontStyle);
        messageText.setText(message);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        StyleUtils.styleButton(okButton, activity.submitColor, activity.submitTextColor, activity.submitFontSize,
                activity.submitFontStyle, activity.submitFontWeight);
        builder.setView(dialogView);
        // Back presses and outside taps do not dismiss the dialog, so the user has to press OK,
        // which runs the listener's clear-or-close step.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // After a success OK empties the form; after an error it only closes.
        okButton.setOnClickListener(new PaymentRequestDialogClickListener(activity, isError, dialog));
    }

    /**
     * Forwards to showResponseDialog unchanged; the Submit validation uses it for the dropdown
     * fields, which have no inline error.
     */
    public static void showMessage(PaymentRequestActivity activity, String title, String message, boolean isError) {
        showResponseDialog(activity, title, message, isError);
    }

    /**
     * Posts the PaymentRequest form. An amount makes a request; a user id alone asks for that
     * upline's banks; all blank asks for one's own requests.
     */
    public static void submitPaymentRequest(PaymentRequestActivity activity, String username, String password,
                                            String androidId, String userId, String dmr, String amount,
                                            String fromBankDetails, String modesOfPayment, String toBankDetails,
                                            String referenceNumber, String url) {
        // Hides Submit and Cancel and shows the progress bar while the post is in flight, so that
        // a second tap cannot queue the same request again.
        activity.setLoading(true);
        // The listener sends the first four values again after a request, with the user id blank
        // so that the answer is the list.
        PaymentRequest request = new PaymentRequest(url,
                new PaymentRequestResponseListener(activity, username, password, androidId, ""),
                new PaymentErrorHandler2(activity), username, password, androidId, userId, dmr, amount,
                fromBankDetails, modesOfPayment, toBankDetails, referenceNumber);
        // Each attempt may wait 30 seconds; the retry count and the backoff multiplier are
        // Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley runs the request off the main thread and delivers the listener or error handler
        // back on the main thread.
        MyCloudValues.requestQueue(activity).add(request);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        // If no settings row exists, get(0) on the empty list throws; the catch skips both the
        // theme and the style copying, and the defaults stay in place.
        try {
            AppSettings settings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
            // getIdentifier turns "@style/Theme.<themeName>" into a resource id; setTheme has to
            // run before super.onCreate and setContentView for the theme to apply to the inflated
            // views.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName()));
            backgroundImageUrl = settings.otherPageBackgroundImageUrl;
            layoutColor = settings.layoutColor;
            primaryColor = settings.primaryColor;
            statusBarColor = settings.statusBarColor;
            titleColor = settings.titleColor;
            titleFontSize = settings.titleFontSize;
            titleFontStyle = settings.titleFontStyle;
            submitColor = settings.submitColor;
            submitTextColor = settings.submitTextColor;
            submitFontSize = settings.submitFontSize;
            submitFontStyle = settings.submitFontStyle;
            submitFontWeight = settings.submitFontWeight;
            cancelColor = settings.cancelColor;
            cancelTextColor = settings.cancelButtonTextColor;
            cancelFontSize = settings.cancelFontSize;
            cancelFontStyle = settings.cancelFontStyle;
            cancelFontWeight = settings.cancelFontWeight;
            dropdownTextColor = settings.dropdownColor;
            dropdownTextSize = settings.dropdownFontSize;
            dropdownTextStyle = settings.dropdownFontStyle;
            inputHintColor = settings.inputHintColor;
            inputLabelColor = settings.inputLabelColor;
            inputCornerRadius = settings.textBoxCornerRadius;
            progressColor = settings.progressColor;
            radioColor = settings.checkBoxActiveColor;
            radioBorderColor = settings.checkBoxNormalColor;
            radioTextColor = settings.checkBoxTextColor;
            radioTextSize = settings.checkBoxTextSize;
            radioTextStyle = settings.checkBoxTextStyle;
            reportValueColor = settings.reportValueColor;
            reportValueFontSize = settings.reportValueFontSize;
            reportValueFontStyle = settings.reportValueFontStyle;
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_request);

        ActionBar actionBar = getSupportActionBar();
        String title = "PAYMENT REQUEST";
        try {
            // When the intent carries no extras, getExtras() returns null and the catch keeps the
            // default "PAYMENT REQUEST".
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {}
        try {
            // Everything sits in one try block: a null action bar or a malformed primaryColor
            // skips the steps after it, including the status bar colour.
            actionBar.setDisplayHomeAsUpEnabled(true);
            Glide.with(self).load(operatorLogoUrl).circleCrop().into(new ActionBarIconTarget(actionBar));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        } catch (Exception ignored) {}
        // The title is wrapped in a font tag so that Html.fromHtml renders it in titleColor.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        StyleUtils.styleScreen(findViewById(R.id.PaymentRequestScreen), layoutColor, backgroundImageUrl, self);

        // Every post from this screen goes to this one URL; only the filled fields decide whether
        // the server returns a request result, the upline's banks or one's own list.
        requestPayload = getResources().getString(R.string.domain_name) + "Android/PaymentRequest";
        // The device's ANDROID_ID is sent along with each post.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            UserDetails user = new ViewModelProvider(this).get(CacheViewModel.class).getFirst();
            username = user.username;
            password = user.password;
        } catch (Exception ignored) {}

        // The uplines stored at login, shown as "UserID - Name".
        try {
            AppDataRepository repository = new ViewModelProvider(this).get(AppDataViewModel.class).repository;
            // get() waits for the task's rows, so the labels are complete before the adapter below
            // is built.
            List<?> uplines = (List<?>) repository.new GetAllTask(repository.dao).execute().get();
            for (Object row : uplines) {
                // A row of another type throws ClassCastException; the catch keeps the labels
                // added so far.
                PaymentRequestUser upline = (PaymentRequestUser) row;
                // For example, a row with userId "U12" and name "Shop" becomes "U12 - Shop", and
                // selectedUserId later gives back "U12".
                uplineLabels.add(upline.userId + " - " + upline.name);
            }
        } catch (Exception ignored) {}

        // All six input layouts share the label colour, hint colour and corner radius.
        int[] layouts = {R.id.textInputLayout_PaymentRequest_User, R.id.textInputLayout_PaymentRequest_Amount,
                R.id.textInputLayout_PaymentRequest_Bank, R.id.textInputLayout_PaymentRequest_Mode,
                R.id.textInputLayout_PaymentRequest_PaidFrom, R.id.textInputLayout_PaymentRequest_Reference};
        for (int id : layouts) {
            StyleUtils.styleInputLayout((TextInputLayout) findViewById(id), inputLabelColor, inputHintColor, inputCornerRadius);
        }
        nameInput = findViewById(R.id.autoCompleteTextView_PaymentRequest_User);
        fromBankDropdown = findViewById(R.id.autoCompleteTextView_PaymentRequest_Bank);
        // mobileInput and fromBankDropdown are the same view, so code using either name reads or
        // writes the upline's bank field.
        mobileInput = fromBankDropdown;
        addressInput = findViewById(R.id.autoCompleteTextView_PaymentRequest_Mode);
        for (AutoCompleteTextView dropdown : new AutoCompleteTextView[]{nameInput, fromBankDropdown, addressInput}) {
            StyleUtils.styleDropdown(dropdown, dropdownTextColor, dropdownTextSize, dropdownTextStyle);
        }
        // Only the upline and mode dropdowns get adapters here; fromBankDropdown gets no adapter
        // in this class.
        nameInput.setAdapter(new StyledDropdownAdapter(self, R.layout.dropdownrow, uplineLabels, dropdownTextColor, dropdownTextSize, dropdownTextStyle));
        addressInput.setAdapter(new StyledDropdownAdapter(self, R.layout.dropdownrow, modes, dropdownTextColor, dropdownTextSize, dropdownTextStyle));
        amountInput = findViewById(R.id.textInputEditText_PaymentRequest_Amount);
        remarkInput = findViewById(R.id.textInputEditText_PaymentRequest_PaidFrom);
        pinInput = findViewById(R.id.textInputEditText_PaymentRequest_Reference);
        // The three text inputs take the dropdown text style so that every field looks alike.
        for (TextInputEditText input : new TextInputEditText[]{amountInput, remarkInput, pinInput}) {
            StyleUtils.styleEditText(input, dropdownTextColor, dropdownTextSize, dropdownTextStyle);
        }
        mainWalletOption = findViewById(R.id.radioButton_PaymentRequest_Main);
        dmrWalletOption = findViewById(R.id.radioButton_PaymentRequest_DMR);
        for (RadioButton option : new RadioButton[]{mainWalletOption, dmrWalletOption}) {
            StyleUtils.applyRadioButtonStyle(option, radioColor, radioBorderColor, radioTextColor, radioTextSize, radioTextStyle);
        }
        progressBar = findViewById(R.id.progressBar_PaymentRequest);
        try {
            // Tints the spinner; a malformed progressColor is caught and the default tint remains.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        } catch (Exception ignored) {}
        submitButton = findViewById(R.id.materialButton_PaymentRequest_Submit);
        StyleUtils.styleButton(submitButton, submitColor, submitTextColor, submitFontSize, submitFontStyle, submitFontWeight);
        cancelButton = findViewById(R.id.materialButton_PaymentRequest_Cancel);
        StyleUtils.styleButton(cancelButton, cancelColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontWeight);
        requestRecyclerView = findViewById(R.id.recyclerView_PaymentRequestReport);

        // Picking the upline asks for its banks; the old bank choice no longer applies.
        nameInput.setOnItemClickListener((parent, view, position, id) -> {
            // The bank is cleared first so that a bank picked for the previous upline cannot be
            // submitted with the new one.
            fromBankDropdown.setText("");
            // Only the user id is filled, which asks the server for that upline's banks.
            submitPaymentRequest(this, username, password, androidId, selectedUserId(), "", "", "", "", "", "", requestPayload);
        });

        submitButton.setOnClickListener(view -> {
            String userId = selectedUserId();
            String amount = amountInput.getText().toString().trim();
            String fromBank = fromBankDropdown.getText().toString().trim();
            String mode = addressInput.getText().toString().trim();
            String toBank = remarkInput.getText().toString().trim();
            String reference = pinInput.getText().toString().trim();
            // Every check runs before deciding, so each empty field shows its own error after a
            // single tap.
            boolean hasError = false;
            if (amount.isEmpty()) {
                amountInput.setError("Amount Required");
                hasError = true;
            }
            if (toBank.isEmpty()) {
                remarkInput.setError("Bank Details Required");
                hasError = true;
            }
            // The reference may be blank only when the mode text is exactly "CASH"; the comparison
            // is case-sensitive, so a typed "cash" still needs one.
            if (reference.isEmpty() && !mode.equals("CASH")) {
                pinInput.setError("Reference Number Required");
                hasError = true;
            }
            // The dropdowns carry no inline error, so a missing user, bank or mode is reported in
            // a dialog instead.
            if (userId.isEmpty() || fromBank.isEmpty() || mode.isEmpty()) {
                showMessage(this, "PAYREQ RESPONSE", "Select the user, the bank and the mode of payment", true);
                hasError = true;
            }
            if (!hasError) {
                // dmr is "true" when the DMR radio is checked and "false" otherwise, meaning the
                // main wallet.
                submitPaymentRequest(this, username, password, androidId, userId,
                        dmrWalletOption.isChecked() ? "true" : "false", amount, fromBank, mode, toBank, reference, requestPayload);
            }
        });

        cancelButton.setOnClickListener(view -> {
            // Empties all six fields and clears any error shown on them.
            for (TextView input : new TextView[]{nameInput, fromBankDropdown, addressInput, amountInput, remarkInput, pinInput}) {
                input.setText("");
                input.setError(null);
            }
            // The main wallet is the default choice after a reset.
            mainWalletOption.setChecked(true);
            // The all-blank post reloads one's own list.
            submitPaymentRequest(this, username, password, androidId, "", "", "", "", "", "", "", requestPayload);
        });

        // The first load runs last because setLoading touches progressBar and the buttons, which
        // are only found above.
        submitPaymentRequest(this, username, password, androidId, "", "", "", "", "", "", "", requestPayload);
    }

    /** The UserID part of the picked "UserID - Name". */
    public final String selectedUserId() {
        // For example, "U12 - Shop" gives "U12"; text without " - " comes back whole and trimmed,
        // and an empty field gives "" because splitting "" yields a single empty part.
        return nameInput.getText().toString().split(" - ")[0].trim();
    }

    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in onCreate sends android.R.id.home; finishing the activity returns
        // to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** One's own requests, newest first; each row can be shared. */
    public final class PaymentRequestAdapter extends RecyclerView.Adapter<PaymentRequestAdapter.ViewHolder> {
        /**
         * The list is kept as it is passed in; the adapter does not sort or copy it.
         */
        public final PaymentRequestActivity activity;
        public final List<PaymentRequestReportItem> items;

        public PaymentRequestAdapter(PaymentRequestActivity activity, List<PaymentRequestReportItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, because RecyclerView adds the
            // row itself.
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.paymentrow, parent, false));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PaymentRequestReportItem item = items.get(position);
            // The amount is formatted with "%.2f" in the default locale, so 1500 shows as
            // "1500.00".
            holder.details.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nTo: " + item.getTUserID()
                    + "\nAmount: ₹" + String.format("%.2f", item.getAmount())
                    + "\nBank: " + item.getFBankDetails()
                    + "\nPaid By: " + item.getModesOfPayment() + " " + item.getTBankDetails()
                    + "\nReference: " + item.getReferenceNumber()
                    + "\nRemarks: " + item.getRemarks());
            // The badge reads " DMR " in the DMR colours or " MAIN " in the main-balance colours,
            // according to the item's DMR flag.
            if (item.isDMR()) {
                StyleUtils.styleText(holder.balanceType, dmrBalanceColor, dmrBalanceTextColor, reportValueFontSize, reportValueFontStyle);
                holder.balanceType.setText(" DMR ");
            } else {
                StyleUtils.styleText(holder.balanceType, mainBalanceColor, mainBalanceTextColor, reportValueFontSize, reportValueFontStyle);
                holder.balanceType.setText(" MAIN ");
            }
            // String.valueOf turns a null status into "null" rather than throwing, and
            // upper-casing lets "approved" match; any status not listed gets the pending colours.
            String status = String.valueOf(item.getStatus()).toUpperCase();
            if (status.equals("SUCCESS") || status.equals("APPROVED")) {
                StyleUtils.styleText(holder.status, successColor, successTextColor, reportValueFontSize, reportValueFontStyle);
            } else if (status.equals("FAILURE") || status.equals("REJECTED")) {
                StyleUtils.styleText(holder.status, failureColor, failureTextColor, reportValueFontSize, reportValueFontStyle);
            } else {
                StyleUtils.styleText(holder.status, pendingColor, pendingTextColor, reportValueFontSize, reportValueFontStyle);
            }
            // The raw status text is shown, padded with spaces, so the coloured badge has some
            // margin around it.
            holder.status.setText(" " + item.getStatus() + " ");
            Glide.with(activity).load(shareIconUrl).into(holder.shareIcon);
            // The share listener is given the adapter, the row position and the holder, so that it
            // can reach both the item and the row's views.
            holder.shareIcon.setOnClickListener(new PaymentRequestShareListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView details, balanceType, status;
            public final ImageView shareIcon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MaterialCardView cardView = itemView.findViewById(R.id.cardView_PaymentRow_ID);
                try {
                    // If cardStrokeColor is malformed, the throw also skips the background colour
                    // on the next line.
                    cardView.setStrokeColor(Color.parseColor(cardStrokeColor));
                    itemView.findViewById(R.id.relativeLayout_PaymentRow_Main).setBackgroundColor(Color.parseColor(operatorStyle));
                } catch (Exception ignored) {}
                details = itemView.findViewById(R.id.textView_PaymentRow_Details);
                // Only the details text is styled once per holder; the badges are styled on each
                // bind because their colours depend on the item.
                StyleUtils.styleText(details, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
                balanceType = itemView.findViewById(R.id.textView_PaymentRow_BalanceType);
                status = itemView.findViewById(R.id.textView_PaymentRow_Status);
                shareIcon = itemView.findViewById(R.id.imageView_PaymentRow_Share);
            }
        }
    }
}

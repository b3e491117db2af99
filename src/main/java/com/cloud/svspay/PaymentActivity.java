/*
 * Runs a single form screen that both shows and sends fund transfers to downline users. onCreate
 * first reads style values from the first AppSettings row, before the layout is inflated. It then
 * reads credentials from the first cached UserDetails and the downline labels, and styles and
 * wires every widget. All server traffic goes through sendPayment, where the mix of filled
 * arguments selects a payment, a user lookup or a list load; PaymentResponseHandler and
 * PaymentErrorHandler take the reply. The style fields are shared with showResponseDialog and
 * PaymentListAdapter, so they must be set before any dialog or row is shown.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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
import java.util.List;

/**
 * Fund transfer to a downline user: pick the user (paymentuserlist_table) to see their name,
 * balance and fund-transfer discount, choose the wallet and credit or debit, enter the amount,
 * discount percent and remarks, and tick whether the amount was received. The reply carries the
 * caller's new balances and the payment list, which also loads on open (Android/FundTransfer).
 */
public class PaymentActivity extends AppCompatActivity {

    /**
     * Both names point at this activity; static and nested code such as showResponseDialog reaches
     * the activity through them.
     */
    public final PaymentActivity self = this;
    public final PaymentActivity context = this;

    /** The user picker (also read as searchInput). */
    public AutoCompleteTextView nameInput, searchInput;
    /** amountInput, mobileInput (the discount percent) and remarksInput. */
    public TextInputEditText amountInput, mobileInput, remarksInput;
    /** The picked user's name, balance and discount; PaymentClearClickListener empties them as accountInput, ifscInput and bankInput. */
    public TextView nameText, balanceText, discountText, accountInput, ifscInput, bankInput;
    /** The total the user gets: amount plus the discount. */
    public TextView branchInput;
    /**
     * Sent as the received flag, "true" only when ticked.
     */
    public CheckBox confirmCheckBox;
    /**
     * mainWalletOption and creditOption are the defaults that the cancel button restores; only
     * dmrWalletOption and debitOption are read when building a request.
     */
    public RadioButton mainWalletOption, dmrWalletOption, creditOption, debitOption;
    public MaterialButton submitButton, cancelButton;
    /**
     * Shown in place of submit and cancel while a request runs; see setLoading.
     */
    public ProgressBar progressBar;
    public RecyclerView paymentRecyclerView;
    /**
     * Filled once in onCreate with "UserID - Name" labels before the dropdown adapter is built;
     * selectedUserId depends on that separator.
     */
    public final ArrayList<String> userLabels = new ArrayList<>();

    public String username, password, androidId;
    /**
     * Stays empty until onCreate builds it from the domain_name string.
     */
    public String paymentUrl = "";

    //ColorStart
    public String backgroundImageUrl = "", layoutColor = "", primaryColor = "", statusBarColor = "";
    /**
     * titleColor also goes into the HTML font tag used for the window title.
     */
    public String titleColor = "";
    /**
     * These values keep their initial values when the AppSettings row can't be read.
     */
    public int titleFontSize = 0, titleFontStyle = 0;
    public String submitColor = "", submitTextColor = "";
    public int submitFontSize = 0, submitFontStyle = 0, submitFontWeight = 0;
    public String cancelColor = "", cancelTextColor = "";
    public int cancelFontSize = 0, cancelFontStyle = 0, cancelFontWeight = 0;
    public String dropdownColor = "";
    public int dropdownFontSize = 0, dropdownFontStyle = 0;
    public String inputHintColor = "", inputLabelColor = "", progressColor = "";
    public int inputCornerRadius = 0;
    public String checkColor = "", checkBorderColor = "", checkTextColor = "";
    public int checkTextSize = 0, checkTextStyle = 0;
    public String reportValueColor = "";
    public int reportValueFontSize = 0, reportValueFontStyle = 0;
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String mainBalanceColor = "", mainBalanceTextColor = "", dmrBalanceColor = "", dmrBalanceTextColor = "";
    public String cardStrokeColor = "", operatorStyle = "", operatorLogoUrl = "", shareIconUrl = "";

    /**
     * Shows a modal result dialog styled with the activity's colors; the header turns colorRed for
     * an error and primaryColor otherwise.
     */
    public static void showResponseDialog(PaymentActivity activity, String title, String message, boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);
        RelativeLayout header = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // An unparsable primaryColor throws and is ignored, which leaves the header with its
        // layout color.
        try {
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
        // The dialog is not cancelable, so back presses and outside taps do nothing and OK is the
        // only way to close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // After a success OK empties the form; after an error it only closes.
        okButton.setOnClickListener(new PaymentClearClickListener(activity, isError, dialog));
    }

    /**
     * The same dialog as showResponseDialog, under a second name.
     */
    public static void showResultDialog(PaymentActivity activity, String title, String message, boolean isError) {
        showResponseDialog(activity, title, message, isError);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        try {
            // get(0) throws when no AppSettings row exists; the catch then keeps every style field
            // at its initial value and skips setTheme.
            AppSettings settings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
            // setTheme must run before super.onCreate and setContentView so that the theme applies
            // to the inflated views; the style name is built as Theme.<themeName> and looked up at
            // run time.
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
            dropdownColor = settings.dropdownColor;
            dropdownFontSize = settings.dropdownFontSize;
            dropdownFontStyle = settings.dropdownFontStyle;
            inputHintColor = settings.inputHintColor;
            inputLabelColor = settings.inputLabelColor;
            inputCornerRadius = settings.textBoxCornerRadius;
            progressColor = settings.progressColor;
            checkColor = settings.checkBoxActiveColor;
            checkBorderColor = settings.checkBoxNormalColor;
            checkTextColor = settings.checkBoxTextColor;
            checkTextSize = settings.checkBoxTextSize;
            checkTextStyle = settings.checkBoxTextStyle;
            reportValueColor = settings.reportValueColor;
            reportValueFontSize = settings.reportValueFontSize;
            reportValueFontStyle = settings.reportValueFontStyle;
            successColor = settings.successColor;
            successTextColor = settings.successTextColor;
            failureColor = settings.failureColor;
            failureTextColor = settings.failureTextColor;
            mainBalanceColor = settings.mainBalanceColor;
            mainBalanceTextColor = settings.mainBalanceTextColor;
            dmrBalanceColor = settings.dmrBalanceColor;
            dmrBalanceTextColor = settings.dmrBalanceTextColor;
            cardStrokeColor = settings.cardStrokeColor;
            operatorStyle = settings.operatorStyle;
            operatorLogoUrl = settings.operatorLogoUrl;
            shareIconUrl = settings.shareIconUrl;
        } catch (Exception ignored) {}
        // super.onCreate runs only after the theme and style values are in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        ActionBar actionBar = getSupportActionBar();
        // The default title, which is kept when the intent has no extras, because the lookup then
        // throws.
        String title = "FUND TRANSFER";
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {}
        // One try covers all four calls, so a failure in one of them, such as an unparsable
        // primaryColor, skips the calls after it.
        try {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Glide loads the logo asynchronously, crops it to a circle and hands it to
            // ActionBarIconTarget.
            Glide.with(self).load(operatorLogoUrl).circleCrop().into(new ActionBarIconTarget(actionBar));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        } catch (Exception ignored) {}
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        StyleUtils.styleScreen(findViewById(R.id.PaymentScreen), layoutColor, backgroundImageUrl, self);

        // Every request from this screen goes to this one endpoint.
        paymentUrl = getResources().getString(R.string.domain_name) + "Android/FundTransfer";
        // ANDROID_ID identifies the device in each request.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // Only the first cached user is read; with none, the catch leaves username and
            // password null, and they are passed to requests as they are.
            UserDetails user = new ViewModelProvider(this).get(CacheViewModel.class).getFirst();
            username = user.username;
            password = user.password;
        } catch (Exception ignored) {}

        // The downline stored at login, shown as "UserID - Name".
        try {
            PaymentUserRepository repository = new ViewModelProvider(this).get(PaymentUserViewModel.class).repository;
            // get() waits for the task's result, so the labels are in userLabels before the
            // dropdown adapter is built below; a failure partway keeps whatever labels were added
            // so far.
            for (PaymentUserList user : new PaymentUserRepository.GetAllAsyncTask(repository.dao).execute().get()) {
                userLabels.add(user.getUserid() + " - " + user.getName());
            }
        } catch (Exception ignored) {}

        int[] layouts = {R.id.textInputLayout_Payment_User, R.id.textInputLayout_Payment_Amount,
                R.id.textInputLayout_Payment_DP, R.id.textInputLayout_Payment_Remarks};
        for (int id : layouts) {
            // The four input layouts get their label color, hint color and corner radius in one
            // pass.
            StyleUtils.styleInputLayout((TextInputLayout) findViewById(id), inputLabelColor, inputHintColor, inputCornerRadius);
        }
        nameInput = findViewById(R.id.autoCompleteTextView_Payment_User);
        searchInput = nameInput;
        StyleUtils.styleDropdown(nameInput, dropdownColor, dropdownFontSize, dropdownFontStyle);
        // The adapter shows userLabels; picking one puts the full label text into nameInput.
        nameInput.setAdapter(new StyledDropdownAdapter(self, R.layout.dropdownrow, userLabels, dropdownColor, dropdownFontSize, dropdownFontStyle));
        amountInput = findViewById(R.id.textInputEditText_Payment_Amount);
        mobileInput = findViewById(R.id.textInputEditText_Payment_DP);
        remarksInput = findViewById(R.id.textInputEditText_Payment_Remarks);
        for (TextInputEditText input : new TextInputEditText[]{amountInput, mobileInput, remarksInput}) {
            StyleUtils.styleEditText(input, dropdownColor, dropdownFontSize, dropdownFontStyle);
        }
        nameText = findViewById(R.id.textView_Payment_Name);
        balanceText = findViewById(R.id.textView_Payment_Balance);
        discountText = findViewById(R.id.textView_Payment_Discount);
        branchInput = findViewById(R.id.textView_Payment_Total);
        accountInput = nameText;
        ifscInput = balanceText;
        bankInput = discountText;
        for (TextView text : new TextView[]{nameText, balanceText, discountText, branchInput}) {
            StyleUtils.styleText(text, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
        }
        mainWalletOption = findViewById(R.id.radioButton_Payment_Main);
        dmrWalletOption = findViewById(R.id.radioButton_Payment_DMR);
        creditOption = findViewById(R.id.radioButton_Payment_Credit);
        debitOption = findViewById(R.id.radioButton_Payment_Debit);
        for (RadioButton option : new RadioButton[]{mainWalletOption, dmrWalletOption, creditOption, debitOption}) {
            StyleUtils.applyRadioButtonStyle(option, checkColor, checkBorderColor, checkTextColor, checkTextSize, checkTextStyle);
        }
        confirmCheckBox = findViewById(R.id.checkBox_Payment_Received);
        StyleUtils.styleText(confirmCheckBox, "", checkTextColor, checkTextSize, checkTextStyle);
        progressBar = findViewById(R.id.progressBar_Payment);
        try {
            // progressColor tints the spinner; an unparsable color leaves its default tint.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        } catch (Exception ignored) {}
        submitButton = findViewById(R.id.materialButton_Payment_Submit);
        StyleUtils.styleButton(submitButton, submitColor, submitTextColor, submitFontSize, submitFontStyle, submitFontWeight);
        cancelButton = findViewById(R.id.materialButton_Payment_Cancel);
        StyleUtils.styleButton(cancelButton, cancelColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontWeight);
        paymentRecyclerView = findViewById(R.id.recyclerView_PaymentReport);

        // Picking a user, or another wallet for a picked user, shows that user's details.
        nameInput.setOnItemClickListener((parent, view, position, id) -> loadUserDetails());
        // Only a change on dmrWalletOption triggers a reload, and only once the picker holds a
        // user id, so no empty lookup goes out.
        dmrWalletOption.setOnCheckedChangeListener((button, checked) -> {
            if (!selectedUserId().isEmpty()) loadUserDetails();
        });
        // One watcher on both the amount and discount inputs recomputes the total after every edit
        // to either.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A blank or non-numeric amount throws here, and the catch clears the total.
                    double amount = Double.parseDouble(amountInput.getText().toString().trim());
                    String dp = mobileInput.getText().toString().trim();
                    // The discount percent is added on top: amount 1000 with 2 gives 1000 + 1000 ×
                    // 2 / 100 = 1020, shown as "Total: ₹1020.00"; a blank percent counts as 0.
                    double total = amount + amount * (dp.isEmpty() ? 0 : Double.parseDouble(dp)) / 100;
                    branchInput.setText("Total: ₹" + String.format("%.2f", total));
                } catch (Exception e) {
                    branchInput.setText("");
                }
            }
        };
        amountInput.addTextChangedListener(totalWatcher);
        mobileInput.addTextChangedListener(totalWatcher);

        // Both checks run, so the amount error and the user dialog can appear together; the
        // request goes out only when neither fires.
        submitButton.setOnClickListener(view -> {
            String userId = selectedUserId();
            String amount = amountInput.getText().toString().trim();
            boolean hasError = false;
            if (amount.isEmpty()) {
                amountInput.setError("Amount Required");
                hasError = true;
            }
            if (userId.isEmpty()) {
                showResponseDialog(this, "PAYMENT RESPONSE", "Select the user", true);
                hasError = true;
            }
            if (!hasError) {
                // The request carries the wallet and the received tick as the strings "true" or
                // "false", and the type as DEBIT only when debitOption is checked, otherwise
                // CREDIT.
                String dmr = dmrWalletOption.isChecked() ? "true" : "false";
                sendPayment(userId, amount, mobileInput.getText().toString().trim(), dmr,
                        confirmCheckBox.isChecked() ? "true" : "false", debitOption.isChecked() ? "DEBIT" : "CREDIT",
                        remarksInput.getText().toString().trim());
            }
        });

        // Empties the form, restores main wallet, credit and an unticked box, then reloads the
        // payment list with an all-blank request.
        cancelButton.setOnClickListener(view -> {
            for (TextView text : new TextView[]{nameInput, amountInput, mobileInput, remarksInput, nameText, balanceText, discountText}) {
                text.setText("");
                // setError(null) also removes any "Amount Required" mark left by submit.
                text.setError(null);
            }
            confirmCheckBox.setChecked(false);
            mainWalletOption.setChecked(true);
            creditOption.setChecked(true);
            sendPayment("", "", "", "", "", "", "");
        });

        // This all-blank call loads the payment list as soon as the screen opens.
        sendPayment("", "", "", "", "", "", "");
    }

    /** The UserID part of the picked "UserID - Name". */
    public final String selectedUserId() {
        // "1001 - Shop" gives "1001"; text without the separator comes back whole and trimmed;
        // empty text gives an empty id, since splitting an empty string yields one empty element.
        return nameInput.getText().toString().split(" - ")[0].trim();
    }

    public final void loadUserDetails() {
        // Only the user id and the wallet flag are filled, which sendPayment treats as a request
        // for that user's details in the chosen wallet.
        sendPayment(selectedUserId(), "", "", dmrWalletOption.isChecked() ? "true" : "false", "", "", "");
    }

    /**
     * Posts the fund-transfer form: with an amount it pays; with only the user id it asks for that
     * user's details; all blank asks for the payment list.
     */
    public final void sendPayment(String userId, String amount, String dp, String dmr, String received,
                                  String paymentType, String remarks) {
        // Hides submit and cancel so that no second request can be started from them while this
        // one runs.
        setLoading(true);
        // The response handler receives dmr as well as the activity; all form values go into the
        // request in this order.
        PaymentReportRequest request = new PaymentReportRequest(paymentUrl, new PaymentResponseHandler(this, dmr),
                new PaymentErrorHandler(this), username, password, androidId, userId, amount, dp, dmr, received,
                paymentType, remarks);
        // Each attempt waits up to 30000 ms; a lookup or list load (blank amount) may be retried
        // after a timeout, while a payment gets 0 retries, so a timeout does not resend it.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, amount.isEmpty() ? DefaultRetryPolicy.DEFAULT_MAX_RETRIES : 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    /**
     * The spinner and the two buttons are never visible together.
     */
    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * The same as setLoading, under another name.
     */
    public final void showProgress(boolean show) {
        setLoading(show);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow enabled in onCreate closes the screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Payments from or to the caller, newest first; each row can be shared. */
    public final class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentReportViewHolder> {
        public final PaymentActivity activity;
        /**
         * The list is kept by reference, so changes to it show only after the adapter is notified.
         */
        public final List<PaymentReportItem> items;

        public PaymentListAdapter(PaymentActivity activity, List<PaymentReportItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @NonNull
        @Override
        public PaymentReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new PaymentReportViewHolder(LayoutInflater.from(activity).inflate(R.layout.paymentrow, parent, false));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull PaymentReportViewHolder holder, int position) {
            PaymentReportItem item = items.get(position);
            // Amount 1000, DP 2, DA 20 and total 1020 under CREDIT give "CREDIT: ₹1000.00 + 2%
            // (₹20.00) = ₹1020.00" as the third line.
            holder.detailsText.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nFrom: " + item.getFUserID() + "  To: " + item.getTUserID()
                    + "\n" + item.getPaymentType() + ": ₹" + String.format("%.2f", item.getAmount())
                    + " + " + item.getDP() + "% (₹" + String.format("%.2f", item.getDA()) + ")"
                    + " = ₹" + String.format("%.2f", item.getTotalAmount())
                    + "\n" + item.getTransactionDetails()
                    + "\nReason: " + item.getReason() + "  Remarks: " + item.getRemarks());
            // Both branches set the style and the text, because a recycled holder keeps whatever
            // the previous row left on it.
            if (item.isDMR()) {
                StyleUtils.styleText(holder.balanceTypeText, dmrBalanceColor, dmrBalanceTextColor, reportValueFontSize, reportValueFontStyle);
                holder.balanceTypeText.setText(" DMR ");
            } else {
                StyleUtils.styleText(holder.balanceTypeText, mainBalanceColor, mainBalanceTextColor, reportValueFontSize, reportValueFontStyle);
                holder.balanceTypeText.setText(" MAIN ");
            }
            if (item.isStatus()) {
                StyleUtils.styleText(holder.statusText, successColor, successTextColor, reportValueFontSize, reportValueFontStyle);
                holder.statusText.setText(" SUCCESS ");
            } else {
                StyleUtils.styleText(holder.statusText, failureColor, failureTextColor, reportValueFontSize, reportValueFontStyle);
                holder.statusText.setText(" FAILURE ");
            }
            // The share icon is loaded from shareIconUrl on every bind.
            Glide.with(activity).load(shareIconUrl).into(holder.shareIcon);
            // The listener receives the position and holder of this bind.
            holder.shareIcon.setOnClickListener(new SharePaymentClickListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class PaymentReportViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per holder and reused on every bind.
             */
            public final TextView detailsText, balanceTypeText, statusText;
            public final ImageView shareIcon;

            public PaymentReportViewHolder(@NonNull View itemView) {
                super(itemView);
                MaterialCardView cardView = itemView.findViewById(R.id.cardView_PaymentRow_ID);
                // The stroke and background colors come from settings; if cardStrokeColor fails to
                // parse, the background is skipped too, and the view lookups below still run
                // because they sit after the try.
                try {
                    cardView.setStrokeColor(Color.parseColor(cardStrokeColor));
                    itemView.findViewById(R.id.relativeLayout_PaymentRow_Main).setBackgroundColor(Color.parseColor(operatorStyle));
                } catch (Exception ignored) {}
                detailsText = itemView.findViewById(R.id.textView_PaymentRow_Details);
                StyleUtils.styleText(detailsText, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
                balanceTypeText = itemView.findViewById(R.id.textView_PaymentRow_BalanceType);
                statusText = itemView.findViewById(R.id.textView_PaymentRow_Status);
                shareIcon = itemView.findViewById(R.id.imageView_PaymentRow_Share);
            }
        }
    }
}

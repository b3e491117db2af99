/*
 * Screen that sends an EMS payment to a chosen downline user and lists EMS payments. onCreate
 * first copies the stored display settings into fields. It then builds and styles the views, fills
 * the user dropdown from the local table, and posts a blank form so the list is fetched. Submit
 * checks the form and posts the user id and amount through sendPayment. Cancel clears the form and
 * refetches, and setLoading swaps the buttons for the progress bar while a request runs. The
 * static dialog helpers and the inner adapter read the style fields, so those fields must be
 * loaded before any of them runs.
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
 * EMS pay: pay an amount from the main wallet to a downline user (paymentuserlist_table)
 * through Android/EMSPay, which takes the fund-transfer form; the screen lists the EMS payments.
 */
public class EMSPayActivity extends AppCompatActivity {

    /** Read by PaymentResponseHandler2 and otherwise unused. */
    public static int retryCount = 0;

    /**
     * Both fields hold this. The static helpers use self wherever a Context is needed.
     */
    public final EMSPayActivity self = this;
    public final EMSPayActivity context = this;

    /** firstEditText: the user picker; secondEditText: the amount. */
    public AutoCompleteTextView firstEditText;
    public TextInputEditText secondEditText;
    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;
    public RecyclerView paymentList;
    /**
     * Filled once in onCreate before the dropdown adapter is built. The submit handler splits the
     * chosen label to get the id back.
     */
    public final ArrayList<String> userLabels = new ArrayList<>();

    public String username, password, androidId;
    /**
     * Empty until onCreate builds it from the domain resource. sendPayment posts every request
     * here.
     */
    public String emsPayUrl = "";

    //ColorStart
    public String backgroundImageUrl = "", layoutColor = "", primaryColor = "", statusBarColor = "";
    /**
     * The style fields start as "" and 0. If the settings can't be read they keep those values,
     * the colour parses that use them fail inside their try blocks, and the layout's own look
     * remains.
     */
    public String titleColor = "";
    public int titleFontSize = 0, titleFontStyle = 0;
    public String submitColor = "", submitTextColor = "";
    public int submitFontSize = 0, submitFontStyle = 0, submitFontWeight = 0;
    public String cancelColor = "", cancelTextColor = "";
    public int cancelFontSize = 0, cancelFontStyle = 0, cancelFontWeight = 0;
    public String dropdownColor = "";
    public int dropdownFontSize = 0, dropdownFontStyle = 0;
    public String inputHintColor = "", inputLabelColor = "", progressColor = "";
    public int inputCornerRadius = 0;
    public String reportValueColor = "";
    public int reportValueFontSize = 0, reportValueFontStyle = 0;
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String mainBalanceColor = "", mainBalanceTextColor = "", dmrBalanceColor = "", dmrBalanceTextColor = "";
    public String cardStrokeColor = "", operatorStyle = "", operatorLogoUrl = "", shareIconUrl = "";

    /** The reply dialog; after a successful payment its OK empties the form. */
    public static void showMessage(EMSPayActivity activity, String title, String message, boolean isError) {
        // buildDialog has already shown the dialog, so its OK button can be looked up here and
        // given a listener that knows whether the reply was an error.
        AlertDialog dialog = buildDialog(activity, title, message, isError);
        dialog.findViewById(R.id.materialButton_Response_Ok).setOnClickListener(new EmsPayDialogClickListener(activity, isError, dialog));
    }

    /** An error dialog whose OK only closes it. */
    public static void showAlertDialog(EMSPayActivity activity, String title, String message, boolean isError) {
        AlertDialog dialog = buildDialog(activity, title, message, isError);
        dialog.findViewById(R.id.materialButton_Response_Ok).setOnClickListener(new EmsDismissDialogListener(dialog));
    }

    public static AlertDialog buildDialog(EMSPayActivity activity, String title, String message, boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);
        RelativeLayout header = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // An error header is always colorRed. Otherwise primaryColor is parsed, and if parsing
        // fails the header keeps the colour from the layout.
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
        // Back and outside taps don't close the dialog. Only the OK listener that the caller
        // attaches does.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The dialog is shown before it is returned because the callers find the OK button through
        // dialog.findViewById, which only works once the dialog's content is installed.
        dialog.show();
        return dialog;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Uses the first stored settings row. An empty list or any other failure stops the
            // copying, so the theme and every field after that point keep their defaults.
            AppSettings settings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
            // The theme must be set before super.onCreate and setContentView so the views are
            // inflated with it. The name is resolved to a style id at runtime, and an unknown name
            // gives 0.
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ems_pay);

        ActionBar actionBar = getSupportActionBar();
        String title = "EMS PAY";
        try {
            // The default "EMS PAY" remains only when reading the extras throws, as when the
            // intent has none.
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {}
        try {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Glide loads the operator logo in the background, crops it round, and passes it to
            // EmsPayLogoTarget together with the action bar.
            Glide.with(self).load(operatorLogoUrl).circleCrop().into(new EmsPayLogoTarget(actionBar));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        } catch (Exception ignored) {}
        // The title is inserted into a font tag as is, so it is shown in titleColor.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        StyleUtils.styleScreen(findViewById(R.id.EMSPayScreen), layoutColor, backgroundImageUrl, self);

        // The path is appended directly to domain_name, so that resource must end with a
        // separator.
        emsPayUrl = getResources().getString(R.string.domain_name) + "Android/EMSPay";
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // Credentials come from the first cached user. If there is none, username and password
            // stay null.
            UserDetails user = new ViewModelProvider(this).get(CacheViewModel.class).getFirst();
            username = user.username;
            password = user.password;
        } catch (Exception ignored) {}

        // The downline stored at login, shown as "UserID - Name".
        try {
            PaymentUserRepository repository = new ViewModelProvider(this).get(PaymentUserViewModel.class).repository;
            // get() blocks until the task has read every row, so the labels are complete before
            // the adapter is created below. Any failure leaves the dropdown empty.
            for (PaymentUserList user : new PaymentUserRepository.GetAllAsyncTask(repository.dao).execute().get()) {
                userLabels.add(user.getUserid() + " - " + user.getName());
            }
        } catch (Exception ignored) {}

        StyleUtils.styleInputLayout((TextInputLayout) findViewById(R.id.textInputLayout_EMSPay_User), inputLabelColor, inputHintColor, inputCornerRadius);
        StyleUtils.styleInputLayout((TextInputLayout) findViewById(R.id.textInputLayout_EMSPay_Amount), inputLabelColor, inputHintColor, inputCornerRadius);
        firstEditText = findViewById(R.id.autoCompleteTextView_EMSPay_User);
        StyleUtils.styleDropdown(firstEditText, dropdownColor, dropdownFontSize, dropdownFontStyle);
        // The adapter is given userLabels itself, so the dropdown lists exactly the labels added
        // above.
        firstEditText.setAdapter(new StyledDropdownAdapter(self, R.layout.dropdownrow, userLabels, dropdownColor, dropdownFontSize, dropdownFontStyle));
        secondEditText = findViewById(R.id.textInputEditText_EMSPay_Amount);
        StyleUtils.styleEditText(secondEditText, dropdownColor, dropdownFontSize, dropdownFontStyle);
        progressBar = findViewById(R.id.progressBar_EMSPay);
        try {
            // The spinner is tinted with progressColor, and a bad colour leaves the default tint.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        } catch (Exception ignored) {}
        submitButton = findViewById(R.id.materialButton_EMSPay_Submit);
        StyleUtils.styleButton(submitButton, submitColor, submitTextColor, submitFontSize, submitFontStyle, submitFontWeight);
        cancelButton = findViewById(R.id.materialButton_EMSPay_Cancel);
        StyleUtils.styleButton(cancelButton, cancelColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontWeight);
        paymentList = findViewById(R.id.recyclerView_EMSPayReport);

        submitButton.setOnClickListener(view -> {
            // The text before the first " - " is the user id, so "AB12 - Name" gives "AB12". Text
            // without the separator is used whole, and an empty field gives an empty id.
            String userId = firstEditText.getText().toString().split(" - ")[0].trim();
            String amount = secondEditText.getText().toString().trim();
            boolean hasError = false;
            // Both checks run before deciding, so a missing amount and a missing user are reported
            // together. The amount is not checked to be numeric or positive here.
            if (amount.isEmpty()) {
                secondEditText.setError("Amount Required");
                hasError = true;
            }
            if (userId.isEmpty()) {
                showAlertDialog(this, "PAYMENT RESPONSE", "Select the user", true);
                hasError = true;
            }
            if (!hasError) {
                sendPayment(userId, amount);
            }
        });

        cancelButton.setOnClickListener(view -> {
            firstEditText.setText("");
            secondEditText.setText("");
            secondEditText.setError(null);
            // After the form is cleared, a blank request refetches the list, the same as when the
            // screen first opens.
            sendPayment("", "");
        });

        // This first blank request fills the payment list as soon as the screen opens.
        sendPayment("", "");
    }

    /** Posts the EMS pay form: with an amount it pays from the main wallet; blank asks for the list. */
    public final void sendPayment(String userId, String amount) {
        // Nothing here turns loading off again. That is left to the response and error listeners
        // passed below.
        setLoading(true);
        FundTransferRequest request = new FundTransferRequest(emsPayUrl, new PaymentResponseHandler2(this),
                new EmsPayErrorListener(this), username, password, androidId, userId, amount,
                "0", "false", "false", "EMSPAY", "");
        // The timeout is 30 seconds. A blank list request gets Volley's default retry count, but a
        // payment gets 0, so Volley never resends a timed-out payment.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, amount.isEmpty() ? DefaultRetryPolicy.DEFAULT_MAX_RETRIES : 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    public final void setLoading(boolean loading) {
        // While loading, both buttons are GONE, which stops a second post until loading is turned
        // off.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public final void setProgressVisible(boolean visible) {
        setLoading(visible);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** EMS payments from or to the caller, newest first; each row can be shared. */
    public class PaymentReportAdapter extends RecyclerView.Adapter<PaymentReportAdapter.ViewHolder> {
        /**
         * This class is inner, not static, so binding reads the enclosing screen's colour and font
         * fields directly. The item list is used as given.
         */
        public final EMSPayActivity activity;
        public final List<PaymentReportItem> items;

        public PaymentReportAdapter(EMSPayActivity activity, List<PaymentReportItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.paymentrow, parent, false));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PaymentReportItem item = items.get(position);
            // Amounts show two decimals, so 1500.5 appears as ₹1500.50. The default locale decides
            // the decimal mark.
            holder.detailsText.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nFrom: " + item.getFUserID() + "  To: " + item.getTUserID()
                    + "\n" + item.getPaymentType() + ": ₹" + String.format("%.2f", item.getTotalAmount())
                    + "\n" + item.getTransactionDetails()
                    + "\nRemarks: " + item.getRemarks());
            // Both badges are restyled on every bind, DMR or MAIN here and then SUCCESS or
            // FAILURE, so a recycled row never keeps the previous row's look.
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
            Glide.with(activity).load(shareIconUrl).into(holder.shareIcon);
            // The listener receives the position and holder as they are at bind time.
            holder.shareIcon.setOnClickListener(new ShareReportClickListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView detailsText, balanceTypeText, statusText;
            public final ImageView shareIcon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MaterialCardView cardView = itemView.findViewById(R.id.cardView_PaymentRow_ID);
                try {
                    // Both colours are set in one try, so a bad stroke colour also leaves the row
                    // background unset.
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

    /** The same adapter under the name PaymentResponseHandler2 builds. */
    public final class PaymentListAdapter extends PaymentReportAdapter {
        public PaymentListAdapter(EMSPayActivity activity, List<PaymentReportItem> items) {
            super(activity, items);
        }
    }
}

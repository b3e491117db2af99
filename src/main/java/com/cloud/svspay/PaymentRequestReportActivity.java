/*
 * Shows a paged, filterable list of payment requests, built on ReportScreenActivity. onCreate
 * reads the badge colours, sets up the screen and the list, registers the user-picker result and
 * loads the first page with blank filters. loadReport posts the filters along with lastRecordId
 * and appends each returned page to reportItems, which the adapter shows; loadNextPage repeats
 * this with the filter in force until an empty page sets isLastPage. The filter dialog copies the
 * active filter into its fields, and its button listeners work through the field aliases declared
 * here. The adapter sets lastRecordId as rows are bound, so paging depends on binding having taken
 * place.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Payment-request report: the payment requests the user sent or received (gateway top-ups
 * included), newest first, page by page, filtered by a date range, a user and a status, searched by
 * reference number; each row can be shared.
 */
public class PaymentRequestReportActivity extends ReportScreenActivity {

    /**
     * The activity under another name, used as the Context for Glide, adapters and inflation.
     */
    public final PaymentRequestReportActivity self = this;
    public PaymentRequestReportAdapter reportAdapter;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    /**
     * The listeners name the dialog's four inputs in several ways: firstFilterInput, dateInput and
     * mobileNumberInput are the from-date field; secondFilterInput, reportDateInput and
     * beneficiaryNameInput the to-date field; thirdFilterInput and accountNumberInput the user;
     * fourthFilterInput and ifscCodeInput the status.
     */
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, dateInput, reportDateInput;
    public EditText mobileNumberInput, beneficiaryNameInput, accountNumberInput, ifscCodeInput;
    /**
     * Set each time the filter dialog is shown; tapping it opens the user list through
     * ToUserListClickListener.
     */
    public ImageView userListIcon;
    /**
     * The badge colours stay empty when loadStyle returns null.
     */
    public String shareIconUrl = "", successBackgroundColor = "", successTextColor = "", failureBackgroundColor = "", failureTextColor = "";
    public String pendingBackgroundColor = "", pendingTextColor = "", normalBalanceBackgroundColor = "", normalBalanceTextColor = "", dmrBalanceBackgroundColor = "", dmrBalanceTextColor = "";
    /**
     * Filled from the cached UserDetails; they stay null if that lookup throws, and are posted as
     * they stand.
     */
    public String username, password, androidId, userType;
    /** reportType is the report's URL, the last argument loadReport is called with. */
    public String reportType = "";
    /** lastRecordId is the paging cursor (the ID of the last row loaded); empty asks for the first page. */
    public String lastRecordId = "", firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "", fourthFilterValue = "";
    /**
     * After Reset or Clear, setActiveFilter is fed from these four; this file itself only gives
     * them their empty defaults.
     */
    public String mobileNumber = "", beneficiaryName = "", accountNumber = "", ifscCode = "";
    /** isLastPage stops loading after an empty page. */
    public boolean isLastPage = false, resetFlag = false;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<PaymentRequestReportItem> reportItems = new ArrayList<>();

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The colours are read before super.onCreate, so they are ready before any view or adapter
        // uses them.
        AppSettings style = this.loadStyle();
        if (style != null) {
            this.shareIconUrl = style.shareIconUrl;
            this.successBackgroundColor = style.successBackgroundColor;
            this.successTextColor = style.successTextColor;
            this.failureBackgroundColor = style.failureBackgroundColor;
            this.failureTextColor = style.failureTextColor;
            this.pendingBackgroundColor = style.pendingBackgroundColor;
            this.pendingTextColor = style.pendingTextColor;
            this.normalBalanceBackgroundColor = style.normalBalanceBackgroundColor;
            this.normalBalanceTextColor = style.normalBalanceTextColor;
            this.dmrBalanceBackgroundColor = style.dmrBalanceBackgroundColor;
            this.dmrBalanceTextColor = style.dmrBalanceTextColor;
        }
        super.onCreate(savedInstanceState);
        this.setUpScreen(R.layout.activity_payment_request_report, R.id.PaymentRequestReportScreen, "PAYMENT REQUEST REPORT");
        this.viewStyler = new StyleUtils();
        // The report URL; it is kept so that loadNextPage can pass it again on every page.
        this.reportType = this.getResources().getString(R.string.domain_name) + "Android/PaymentRequestReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        // "android_id" is the key behind Settings.Secure.ANDROID_ID.
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.username = currentUser.userName;
            this.password = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        // An empty cursor makes the first request ask for the first page.
        this.lastRecordId = "";
        // The adapter is built on reportItems before setUpList attaches it to the RecyclerView.
        this.reportAdapter = this.new PaymentRequestReportAdapter(this.reportItems);
        this.setUpList(R.id.progressBar_PaymentRequestReport, R.id.textView_PaymentRequestReport_RecordsDetails, R.id.recyclerView_PaymentRequestReport, this.reportAdapter);
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it is done here rather than when the picker is opened.
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    // The "result" extra carries the picked UserID; the field belongs to the
                    // dialog that launched the picker.
                    PaymentRequestReportActivity.this.thirdFilterInput.setText(result.getData().getStringExtra("result"));
                    PaymentRequestReportActivity.this.thirdFilterInput.requestFocus();
                }
            }
        });
        // First load with every filter blank.
        this.loadReport(this.username, this.password, this.androidId, "", "", "", "", this.reportType);
    }

    @Override
    public final boolean lastPageReached() {
        // Becomes true once an empty page arrives.
        return this.isLastPage;
    }

    @Override
    public final void loadNextPage() {
        // Uses the stored filter values, not the dialog's current text, so paging keeps the filter
        // that was last applied.
        this.loadReport(this.username, this.password, this.androidId, this.firstFilterValue, this.secondFilterValue, this.thirdFilterValue, this.fourthFilterValue, this.reportType);
    }

    /** The rows already loaded are narrowed by reference number. */
    @Override
    public final void searchLoaded(String newText) {
        // Searches only the rows already loaded; no request is sent.
        new ReferenceNumberFilter(this.reportAdapter).filter(newText);
    }

    /** The filter dialog (reportinputdialog) with the date range, the user and the status rows. */
    @Override
    public final void showFilterDialog() {
        // The ids of the user and status rows are passed to the base class's inflateFilterDialog.
        View dialogView = this.inflateFilterDialog(R.id.relativeLayout_ReportInput_UserID, R.id.relativeLayout_ReportInput_Status);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID, R.id.textInputLayout_ReportInput_Status}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        TextInputEditText from = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        TextInputEditText to = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(from, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(to, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        TextInputEditText user = dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        this.viewStyler.applyEditTextStyle(user, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        AutoCompleteTextView status = dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_Status);
        StyleUtils.applyAutoCompleteStyle(status, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // The status choices are a fixed list; the text is sent as the status filter.
        status.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"PENDING", "APPROVED", "REJECTED", "SUCCESS"}));
        // Chained assignment: all three names refer to the same from-date view, and likewise on
        // the next three lines.
        this.firstFilterInput = this.dateInput = this.mobileNumberInput = from;
        this.secondFilterInput = this.reportDateInput = this.beneficiaryNameInput = to;
        this.thirdFilterInput = this.accountNumberInput = user;
        this.fourthFilterInput = this.ifscCodeInput = status;
        // The dialog shows the filter now in force.
        from.setText(this.firstFilterValue);
        to.setText(this.secondFilterValue);
        user.setText(this.thirdFilterValue);
        // AutoCompleteTextView's setText(text, false) sets the text without filtering, so the
        // suggestion list does not pop up as the dialog opens.
        status.setText(this.fourthFilterValue, false);
        this.userListIcon = dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        Glide.with(this.self).load(this.searchIconUrl).into(this.userListIcon);
        this.userListIcon.setOnClickListener(new ToUserListClickListener(this));
        // Today's date is the starting point for both date pickers.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener2(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DatePickerClickListener3(this, y, m, d));
        // The dialog handle is needed by each listener so that it can dismiss the dialog.
        AlertDialog dialog = this.showDialog(dialogView);
        this.submitButton.setOnClickListener(new FilterApplyClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final PaymentRequestResetListener reset = new PaymentRequestResetListener(this, dialog);
        final PaymentRequestClearListener clear = new PaymentRequestClearListener(this, dialog);
        // reset runs first; only then are the four fields read into the filter in force, so the
        // order matters.
        this.cancelButton.setOnClickListener(v -> {
            reset.onClick(v);
            this.setActiveFilter(this.mobileNumber, this.beneficiaryName, this.accountNumber, this.ifscCode);
        });
        this.closeIcon.setOnClickListener(v -> {
            clear.onClick(v);
            this.setActiveFilter(this.mobileNumber, this.beneficiaryName, this.accountNumber, this.ifscCode);
        });
    }

    /** Sets the filter in force (read by paging and the filter dialog). */
    public final void setActiveFilter(String firstFilterValue, String secondFilterValue, String thirdFilterValue, String fourthFilterValue) {
        this.firstFilterValue = firstFilterValue;
        this.secondFilterValue = secondFilterValue;
        this.thirdFilterValue = thirdFilterValue;
        this.fourthFilterValue = fourthFilterValue;
    }

    /**
     * Asks for one page of requests with the given filters after lastRecordId; the rows are
     * appended to reportItems.
     */
    public final void loadReport(final String username, final String password, final String androidId, final String fromDate, final String toDate, final String userId, final String status, String reportUrl) {
        // The progress indicator stays shown until onResponse or onErrorResponse hides it.
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                PaymentRequestReportActivity activity = PaymentRequestReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    // A missing key throws a JSONException, which the outer catch reports as
                    // EX003.
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    // SUCCESS with type PAYMENTREQUESTLIST carries rows; any other SUCCESS type
                    // shows its description as a non-error dialog, and any other status shows it
                    // as an error.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("PAYMENTREQUESTLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("PaymentRequestsList");
                                // PaymentRequestReportListType supplies the generic element type
                                // that Gson needs to build the list.
                                List<PaymentRequestReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new PaymentRequestReportListType()).getType());
                                if (page.size() != 0) {
                                    activity.isLastPage = false;
                                    activity.reportItems.addAll(page);
                                    activity.reportAdapter.notifyDataSetChanged();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.lastRecordId.isEmpty()) {
                                        activity.reportItems.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.reportAdapter.notifyDataSetChanged();
                                    // From here lastPageReached reports true.
                                    activity.isLastPage = true;
                                }
                            } catch (Exception e) {
                                PaymentRequestReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            PaymentRequestReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        PaymentRequestReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    PaymentRequestReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                // Runs after every branch above, including the caught errors, so the progress
                // indicator is always hidden.
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                PaymentRequestReportActivity.showResponseDialog(PaymentRequestReportActivity.this, "ERROR", "Error Occurred EX004", true);
                PaymentRequestReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                params.put("status", status);
                params.put("lastrecordid", PaymentRequestReportActivity.this.lastRecordId);
                return params;
            }
        };
        // Each attempt may wait 30 seconds; the retry count and the backoff multiplier are
        // Volley's defaults.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /** Sets a status badge's colours: APPROVED/SUCCESS green, REJECTED/FAILURE red, anything else pending. */
    public final void applyStatusStyle(TextView badge, String status) {
        // The match ignores case, so "Approved" gets the success colours.
        if (status.equalsIgnoreCase("APPROVED") || status.equalsIgnoreCase("SUCCESS")) {
            StyleUtils.applyTextViewStyle(badge, this.successBackgroundColor, this.successTextColor, this.recordFontSize, this.recordFontStyle);
        } else if (status.equalsIgnoreCase("REJECTED") || status.equalsIgnoreCase("FAILURE")) {
            StyleUtils.applyTextViewStyle(badge, this.failureBackgroundColor, this.failureTextColor, this.recordFontSize, this.recordFontStyle);
        } else {
            StyleUtils.applyTextViewStyle(badge, this.pendingBackgroundColor, this.pendingTextColor, this.recordFontSize, this.recordFontStyle);
        }
    }

    /** The report's adapter; filteredItems is what is shown and starts as allItems (the activity's list). */
    public final class PaymentRequestReportAdapter extends RecyclerView.Adapter<PaymentRequestReportAdapter.ViewHolder> {
        /**
         * The enclosing activity, through which the style fields and the paging cursor are
         * reached.
         */
        public final PaymentRequestReportActivity outer = PaymentRequestReportActivity.this;
        public final List<PaymentRequestReportItem> allItems;
        public List<PaymentRequestReportItem> filteredItems;

        public PaymentRequestReportAdapter(ArrayList<PaymentRequestReportItem> items) {
            this.allItems = items;
            // filteredItems starts as the same list as allItems; the search filter can later
            // replace it.
            this.filteredItems = items;
        }

        @Override
        public final int getItemCount() {
            return this.filteredItems.size();
        }

        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(this.outer.self).inflate(R.layout.paymentrequestreportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PaymentRequestReportItem item = this.filteredItems.get(position);
            // The last row loaded is the paging cursor.
            this.outer.lastRecordId = String.valueOf(this.allItems.get(this.allItems.size() - 1).getID());
            holder.balanceTypeView.setText(item.isDMR() ? "DMR" : "MAIN");
            if (item.isDMR()) {
                StyleUtils.applyTextViewStyle(holder.balanceTypeView, this.outer.dmrBalanceBackgroundColor, this.outer.dmrBalanceTextColor, this.outer.recordFontSize, this.outer.recordFontStyle);
            } else {
                StyleUtils.applyTextViewStyle(holder.balanceTypeView, this.outer.normalBalanceBackgroundColor, this.outer.normalBalanceTextColor, this.outer.recordFontSize, this.outer.recordFontStyle);
            }
            holder.statusView.setText(item.getStatus());
            this.outer.applyStatusStyle(holder.statusView, item.getStatus());
            // The amount is shown as it comes from the item, without the two-decimal formatting of
            // the request screen.
            holder.detailsView.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nFrom: " + item.getFUserID() + "  To: " + item.getTUserID()
                    + "\nAmount: " + item.getAmount()
                    + "\nMode: " + item.getModesOfPayment() + "  Reference: " + item.getReferenceNumber()
                    + "\nFrom Bank: " + item.getFBankDetails()
                    + "\nTo Bank: " + item.getTBankDetails()
                    + "\nRemarks: " + item.getRemarks());
            Glide.with(this.outer.self).load(this.outer.shareIconUrl).into(holder.shareIcon);
            // The share listener is given the adapter, the position and the holder, so that it can
            // reach the item shown.
            holder.shareIcon.setOnClickListener(new PaymentReportShareClickListener(this, position, holder));
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView shareIcon;
            public final TextView balanceTypeView, statusView, detailsView;

            public ViewHolder(View itemView) {
                super(itemView);
                PaymentRequestReportActivity activity = PaymentRequestReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_PaymentRequestReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.shareIcon = itemView.findViewById(R.id.imageView_PaymentRequestReportLayout_Share);
                this.balanceTypeView = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
                this.statusView = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
                this.detailsView = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_DetailsV);
                // The details text is styled once per holder; the badges are styled on each bind
                // because their colours depend on the item.
                StyleUtils.applyTextViewStyle(this.detailsView, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

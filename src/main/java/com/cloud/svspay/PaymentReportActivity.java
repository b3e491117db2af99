/*
 * Shows the signed-in user's payment records as a paged list, each page fetched by a POST to the
 * PaymentReport address. The request carries the cached credentials, the device ID, five filter
 * values and lastRecordId. Each returned page is appended to reportList, which the adapter shares,
 * and binding a row moves lastRecordId to the ID of the last row loaded, so the next loadNextPage
 * asks for the rows after it. The filter dialog binds its five inputs to several alias fields that
 * the separate click listeners read. setActiveFilter then stores the values that paging and the
 * next opening of the dialog use.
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
 * Payment report: the fund transfers and EMS payments from or to the user, newest first, page by
 * page, filtered by a date range, a user, the wallet and the payment type, searched by transaction
 * details; each row can be shared.
 */
public class PaymentReportActivity extends ReportScreenActivity {

    /**
     * Used wherever a Context is needed from inside the inner adapter, the holder and the
     * listeners, such as for Glide, ArrayAdapter and LayoutInflater.
     */
    public final PaymentReportActivity self = this;
    /**
     * Built in onCreate over reportList; loadReport calls refresh on it after every page.
     */
    public PaymentReportAdapter reportAdapter;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    /**
     * The listeners name the dialog's five inputs in several ways: first*Input, fromDateInput and
     * filterDateView are the from-date field; second*Input, dateInput and filterFromUserView the
     * to-date field; third*Input and filterToUserView the user; fourth*Input and filterStatusView
     * the balance type; fifth*Input and filterReferenceView the payment type.
     */
    public EditText firstSearchInput, secondSearchInput, thirdSearchInput, fourthSearchInput, fifthSearchInput;
    /**
     * All these aliases are null until showFilterDialog first runs, and they are rebound to the
     * new dialog's views on each opening.
     */
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, fifthFilterInput, fromDateInput, dateInput;
    public EditText filterDateView, filterFromUserView, filterToUserView, filterStatusView, filterReferenceView;
    public ImageView userListIcon;
    /**
     * Badge colours copied from the stored settings; they stay empty when loadStyle returns null.
     */
    public String shareIconUrl = "", successBackgroundColor = "", successTextColor = "", failureBackgroundColor = "", failureTextColor = "";
    public String pendingBackgroundColor = "", pendingTextColor = "", normalBalanceBackgroundColor = "", normalBalanceTextColor = "", dmrBalanceBackgroundColor = "", dmrBalanceTextColor = "";
    /**
     * Taken from the first cached UserDetails; they stay null if reading it throws.
     */
    public String username, password, androidId, userType;
    /** lastRecordId is the paging cursor (the ID of the last row loaded); empty asks for the first page. */
    public String reportUrl = "", lastRecordId = "";
    /**
     * The filter in force, in the order from date, to date, user ID, balance type, payment type;
     * loadNextPage sends it and showFilterDialog writes it back into the inputs.
     */
    public String firstSearchValue = "", secondSearchValue = "", thirdSearchValue = "", fourthSearchValue = "", fifthSearchValue = "";
    /**
     * The values the close handler copies into the filter in force after
     * PaymentReportClearListener has run.
     */
    public String firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "", fourthFilterValue = "", fifthFilterValue = "";
    /**
     * The values the cancel handler copies into the filter in force after
     * ClearFiltersClickListener has run.
     */
    public String filterDate = "", filterFromUser = "", filterToUser = "", filterStatus = "", filterReference = "";
    /** isFiltered stops loading after an empty page. */
    public boolean isFiltered = false, filtersActive = false;
    public Boolean isFilterApplied = Boolean.FALSE;
    /**
     * The instance used for input-layout and edit-text styling; the other StyleUtils calls here
     * are static.
     */
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<PaymentReportItem> reportList = new ArrayList<>();

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When no settings row is returned, every colour field keeps its empty default.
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
        this.setUpScreen(R.layout.activity_payment_report, R.id.PaymentReportScreen, "PAYMENT REPORT");
        this.viewStyler = new StyleUtils();
        // The domain string is joined to the path with no separator in between, so it must end
        // with its own trailing slash.
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/PaymentReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        // The "android_id" key is Settings.Secure.ANDROID_ID; the value is sent as the androidid
        // parameter.
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        try {
            // The exception is swallowed so that the screen still opens without a cached user; the
            // credentials then stay null.
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.username = currentUser.userName;
            this.password = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        // An empty cursor makes the first request ask for page one; loadReport also reads it to
        // tell an empty first page from an empty later page.
        this.lastRecordId = "";
        // The adapter holds this same list, so rows that loadReport appends become visible after
        // refresh without any copying.
        this.reportAdapter = this.new PaymentReportAdapter(this.reportList);
        this.setUpList(R.id.progressBar_PaymentReport, R.id.textView_PaymentReport_RecordsDetails, R.id.recyclerView_PaymentReport, this.reportAdapter);
        // AndroidX requires registerForActivityResult before the activity is started, so it
        // happens here and not when the icon is clicked.
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    // thirdFilterInput is set only by showFilterDialog, so this callback writes
                    // into the user field of the dialog last opened.
                    PaymentReportActivity.this.thirdFilterInput.setText(result.getData().getStringExtra("result"));
                    PaymentReportActivity.this.thirdFilterInput.requestFocus();
                }
            }
        });
        // The first load sends all five filters empty; with an empty balance type, getParams sends
        // dmr as "".
        this.loadReport(this.username, this.password, this.androidId, "", "", "", "", "", this.reportUrl);
    }

    @Override
    public final boolean lastPageReached() {
        // Set to true after an empty page and back to false after any page with rows.
        return this.isFiltered;
    }

    @Override
    public final void loadNextPage() {
        // Sends the filter in force together with the lastRecordId that binding last set.
        this.loadReport(this.username, this.password, this.androidId, this.firstSearchValue, this.secondSearchValue, this.thirdSearchValue, this.fourthSearchValue, this.fifthSearchValue, this.reportUrl);
    }

    /** The rows already loaded are narrowed by transaction details. */
    @Override
    public final void searchLoaded(String newText) {
        // Only the adapter is handed over, and no request is sent for a search; the filter in
        // force and lastRecordId are left as they were.
        new PaymentReportFilter(this.reportAdapter).filter(newText);
    }

    /** The filter dialog (reportinputdialog) with the date range, user, balance type and payment type rows. */
    @Override
    public final void showFilterDialog() {
        // The three row IDs passed are the rows this report uses in addition to the date range.
        View dialogView = this.inflateFilterDialog(R.id.relativeLayout_ReportInput_UserID, R.id.relativeLayout_ReportInput_BalanceType, R.id.relativeLayout_ReportInput_PaymentType);
        // All five input layouts get the same date colours and label size.
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID, R.id.textInputLayout_ReportInput_BalanceType, R.id.textInputLayout_ReportInput_PaymentType}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        TextInputEditText from = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        TextInputEditText to = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(from, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(to, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        TextInputEditText user = dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        this.viewStyler.applyEditTextStyle(user, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        AutoCompleteTextView balanceType = dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_BalanceType);
        StyleUtils.applyAutoCompleteStyle(balanceType, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // MAIN and DMR are the only values that getParams maps to a dmr value of false or true;
        // any other text is sent as "".
        balanceType.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"MAIN", "DMR"}));
        AutoCompleteTextView paymentType = dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_PaymentType);
        StyleUtils.applyAutoCompleteStyle(paymentType, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // The chosen payment type is sent unchanged as the paymenttype parameter.
        paymentType.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"CREDIT", "DEBIT", "EMSPAY"}));
        // Chained assignment makes each alias refer to the same view, so listeners reading any of
        // the names see this dialog's inputs.
        this.firstSearchInput = this.firstFilterInput = this.fromDateInput = this.filterDateView = from;
        this.secondSearchInput = this.secondFilterInput = this.dateInput = this.filterFromUserView = to;
        this.thirdSearchInput = this.thirdFilterInput = this.filterToUserView = user;
        this.fourthSearchInput = this.fourthFilterInput = this.filterStatusView = balanceType;
        this.fifthSearchInput = this.fifthFilterInput = this.filterReferenceView = paymentType;
        // The dialog shows the filter now in force.
        from.setText(this.firstSearchValue);
        to.setText(this.secondSearchValue);
        user.setText(this.thirdSearchValue);
        // Passing false to setText turns off filtering, so putting back a saved value does not pop
        // up the dropdown.
        balanceType.setText(this.fourthSearchValue, false);
        paymentType.setText(this.fifthSearchValue, false);
        this.userListIcon = dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        Glide.with(this.self).load(this.searchIconUrl).into(this.userListIcon);
        this.userListIcon.setOnClickListener(new ToUserListClickListener2(this));
        // Both date pickers start at today; Calendar.MONTH is zero-based, so March gives 2.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new PaymentDateClickListener(this, y, m, d));
        this.toDateIcon.setOnClickListener(new PaymentReportDatePickerListener(this, y, m, d));
        // The returned dialog is passed to the submit, cancel and close listeners.
        AlertDialog dialog = this.showDialog(dialogView);
        this.submitButton.setOnClickListener(new PaymentReportSearchClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final ClearFiltersClickListener reset = new ClearFiltersClickListener(this, dialog);
        final PaymentReportClearListener clear = new PaymentReportClearListener(this, dialog);
        // Cancel copies the filterDate…filterReference fields, while close copies the
        // firstFilterValue…fifthFilterValue fields; the two groups are separate.
        this.cancelButton.setOnClickListener(v -> {
            reset.onClick(v);
            this.setActiveFilter(this.filterDate, this.filterFromUser, this.filterToUser, this.filterStatus, this.filterReference);
        });
        this.closeIcon.setOnClickListener(v -> {
            clear.onClick(v);
            this.setActiveFilter(this.firstFilterValue, this.secondFilterValue, this.thirdFilterValue, this.fourthFilterValue, this.fifthFilterValue);
        });
    }

    /** Sets the filter in force (read by paging and the filter dialog). */
    public final void setActiveFilter(String firstSearchValue, String secondSearchValue, String thirdSearchValue, String fourthSearchValue, String fifthSearchValue) {
        // This method only stores the values; it neither resets lastRecordId nor sends a request.
        this.firstSearchValue = firstSearchValue;
        this.secondSearchValue = secondSearchValue;
        this.thirdSearchValue = thirdSearchValue;
        this.fourthSearchValue = fourthSearchValue;
        this.fifthSearchValue = fifthSearchValue;
    }

    /**
     * Asks for one page of payments with the given filters after lastRecordId; the rows are
     * appended to reportList. The balance type MAIN or DMR is sent as dmr false or true.
     */
    public final void loadReport(final String username, final String password, final String androidId, final String fromDate, final String toDate, final String userId, final String balanceType, final String paymentType, String reportUrl) {
        // Both the success and error listeners hide the progress bar again when they finish.
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                PaymentReportActivity activity = PaymentReportActivity.this;
                try {
                    // A response with no Status, StatusDescription or StatusType key throws here
                    // and ends in the EX003 dialog.
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    // SUCCESS with PAYMENTLIST parses the rows; SUCCESS with any other type shows
                    // the server message with false; any other status shows it with true.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("PAYMENTLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("PaymentsList");
                                // The TypeToken subclass supplies the generic List of
                                // PaymentReportItem type to Gson; a missing PaymentsList array
                                // throws and leads to EX002.
                                List<PaymentReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new PaymentReportTypeToken()).getType());
                                // For example, with 20 rows already loaded, a page of 10 is
                                // appended and the list then holds 30.
                                if (page.size() != 0) {
                                    activity.isFiltered = false;
                                    activity.reportList.addAll(page);
                                    activity.reportAdapter.refresh();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.lastRecordId.isEmpty()) {
                                        activity.reportList.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.reportAdapter.refresh();
                                    // From here on lastPageReached returns true until a later page
                                    // brings rows.
                                    activity.isFiltered = true;
                                }
                            } catch (Exception e) {
                                PaymentReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            PaymentReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        PaymentReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    PaymentReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                // This is reached on every outcome, since both parse paths catch their exceptions.
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Network failures and timeouts, after the retries are used up, land here.
                PaymentReportActivity.showResponseDialog(PaymentReportActivity.this, "ERROR", "Error Occurred EX004", true);
                PaymentReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so lastrecordid is read
                // when the request is sent, not when loadReport is called.
                HashMap<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                // For example, "DMR" sends "true", "MAIN" sends "false" and "" sends "".
                params.put("dmr", balanceType.equals("DMR") ? "true" : balanceType.equals("MAIN") ? "false" : "");
                params.put("paymenttype", paymentType);
                params.put("lastrecordid", PaymentReportActivity.this.lastRecordId);
                return params;
            }
        };
        // 30000 ms is the initial socket timeout; the retry count and backoff keep Volley's
        // defaults.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /**
     * The report's adapter: filteredItems is the search result over items (the activity's list),
     * and reportList is what is shown, set from filteredItems on refresh().
     */
    public final class PaymentReportAdapter extends RecyclerView.Adapter<PaymentReportAdapter.PaymentViewHolder> {
        /**
         * The enclosing activity, read for colours, fonts, the context and the paging cursor.
         */
        public final PaymentReportActivity this$0 = PaymentReportActivity.this;
        public final List<PaymentReportItem> items;
        public List<PaymentReportItem> filteredItems, reportList;

        /**
         * All three fields start as the same list instance, so pages appended by the activity are
         * counted without copying.
         */
        public PaymentReportAdapter(ArrayList<PaymentReportItem> items) {
            this.items = items;
            this.filteredItems = items;
            this.reportList = items;
        }

        /**
         * Points the shown list at the current search result and redraws every row.
         */
        public final void refresh() {
            this.reportList = this.filteredItems;
            this.notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
            // After a search this count can be smaller than the number of rows loaded.
            return this.reportList.size();
        }

        @NonNull
        @Override
        public final PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PaymentViewHolder(LayoutInflater.from(this.this$0.self).inflate(R.layout.paymentreportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
            PaymentReportActivity activity = this.this$0;
            PaymentReportItem item = this.reportList.get(position);
            // The last row loaded is the paging cursor.
            activity.lastRecordId = String.valueOf(this.items.get(this.items.size() - 1).getID());
            // isDMR picks both the badge text and the DMR or MAIN colour pair.
            if (item.isDMR()) {
                StyleUtils.applyTextViewStyle(holder.balanceTypeText, activity.dmrBalanceBackgroundColor, activity.dmrBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceTypeText.setText("DMR");
            } else {
                StyleUtils.applyTextViewStyle(holder.balanceTypeText, activity.normalBalanceBackgroundColor, activity.normalBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceTypeText.setText("MAIN");
            }
            // Only two states are shown: isStatus true gives SUCCESS with the success colours,
            // otherwise FAILURE.
            if (item.isStatus()) {
                StyleUtils.applyTextViewStyle(holder.statusText, activity.successBackgroundColor, activity.successTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.statusText.setText("SUCCESS");
            } else {
                StyleUtils.applyTextViewStyle(holder.statusText, activity.failureBackgroundColor, activity.failureTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.statusText.setText("FAILURE");
            }
            // With amount 100, DP 2, DA 2 and total 102 on a CREDIT row, the third line reads
            // "CREDIT: 100 + 2% (2) = 102".
            holder.detailsText.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nFrom: " + item.getFUserID() + "  To: " + item.getTUserID()
                    + "\n" + item.getPaymentType() + ": " + item.getAmount() + " + " + item.getDP() + "% (" + item.getDA() + ") = " + item.getTotalAmount()
                    + "\n" + item.getTransactionDetails()
                    + "\nReason: " + item.getReason() + "  Remarks: " + item.getRemarks());
            Glide.with(activity.self).load(activity.shareIconUrl).into(holder.shareIcon);
            // The position is captured when the row is bound and handed to the listener with the
            // adapter and the holder.
            holder.shareIcon.setOnClickListener(new PaymentShareClickListener(this, position, holder));
        }

        public final class PaymentViewHolder extends RecyclerView.ViewHolder {
            public final ImageView shareIcon;
            public final TextView balanceTypeText, statusText, detailsText;

            public PaymentViewHolder(View itemView) {
                super(itemView);
                // cardStrokeColor must be a string that Color.parseColor accepts, such as
                // "#RRGGBB", or parseColor throws; the stroke and detail styling run once per
                // holder, not on each bind.
                PaymentReportActivity activity = PaymentReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_PaymentReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.shareIcon = itemView.findViewById(R.id.imageView_PaymentReportLayout_Share);
                this.balanceTypeText = itemView.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
                this.statusText = itemView.findViewById(R.id.textView_PaymentReportLayout_StatusV);
                this.detailsText = itemView.findViewById(R.id.textView_PaymentReportLayout_DetailsV);
                StyleUtils.applyTextViewStyle(this.detailsText, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

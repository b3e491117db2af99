/*
 * Shows one user's ledger, loaded page by page from a POST endpoint through Volley. onCreate reads
 * styling and stored credentials, then calls search for the first page with empty filters. Each
 * later scroll calls loadNextPage, which repeats the request with the filter in force and with
 * searchQuery as the cursor. The adapter's onBindViewHolder keeps that cursor equal to the ID of
 * the last row in resultList. The response handler appends rows and sets filterApplied to TRUE
 * when a page comes back empty, which stops paging through lastPageReached. The filter dialog
 * writes the filter in force through setActiveFilter and its click listeners.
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
 * Transaction report: the user's ledger (every movement of the Main and the DMR wallet with its
 * opening and closing balance), newest first, page by page, filtered by a date range, a user, the
 * wallet and a reference ID, searched by transaction details; each row can be shared.
 */
public class TransactionReportActivity extends ReportScreenActivity {

    /**
     * Used wherever a Context is needed from inside the inner and anonymous classes, such as Glide
     * and the dropdown adapter.
     */
    public final TransactionReportActivity self = this;
    public TransactionReportAdapter adapter;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    /**
     * The listeners name the dialog's five inputs in several ways: keywordInput, fromDateInput,
     * dateInput and firstFilterInput are the from-date field; referenceInput, toDateInput and
     * secondFilterInput the to-date field; mobileInput, userIdInput and thirdFilterInput the user;
     * amountInput and fourth*Input the balance type; statusInput and fifth*Input the reference ID.
     */
    public EditText keywordInput, referenceInput, mobileInput, amountInput, statusInput, fromDateInput, toDateInput, dateInput, userIdInput;
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, fifthFilterInput;
    public ImageView userListIcon;
    /**
     * These values stay empty strings when loadStyle returns null; they are handed to StyleUtils
     * and Glide unchanged.
     */
    public String shareIconUrl = "", creditBackgroundColor = "", creditTextColor = "", debitBackgroundColor = "", debitTextColor = "";
    public String normalBalanceBackgroundColor = "", normalBalanceTextColor = "", dmrBalanceBackgroundColor = "", dmrBalanceTextColor = "";
    public String userType;
    /**
     * The search listener passes the credentials and the URL under these names: fromDate is the
     * username, toDate the password, pageNo the ANDROID_ID and pageSize the report URL.
     */
    public String fromDate, toDate, pageNo, pageSize = "";
    /** The five filter values the search listener reads from the dialog. */
    public String keyword = "", reference = "", mobile = "", amount = "", status = "";
    /** searchQuery is the paging cursor (the ID of the last row loaded); empty asks for the first page. */
    public String searchQuery = "";
    /**
     * These values are read right after the Reset listener runs and copied into the filter in
     * force.
     */
    public String fromDateFilter = "", toDateFilter = "", userIdFilter = "", fourthFilter = "", fifthFilter = "";
    /**
     * These values are read right after the Clear listener runs and copied into the filter in
     * force.
     */
    public String firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "", fourthFilterValue = "", fifthFilterValue = "";
    /** filterApplied stops loading after an empty page. */
    public boolean isFiltered = false;
    /**
     * FALSE after any non-empty page and TRUE after an empty one; lastPageReached returns it as
     * is.
     */
    public Boolean filterApplied = Boolean.FALSE;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<TransactionReportItem> resultList = new ArrayList<>();

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The styling has to be read before super.onCreate, which applies the theme.
        AppSettings style = this.loadStyle();
        if (style != null) {
            this.shareIconUrl = style.shareIconUrl;
            this.creditBackgroundColor = style.creditBackgroundColor;
            this.creditTextColor = style.creditTextColor;
            this.debitBackgroundColor = style.debitBackgroundColor;
            this.debitTextColor = style.debitTextColor;
            this.normalBalanceBackgroundColor = style.normalBalanceBackgroundColor;
            this.normalBalanceTextColor = style.normalBalanceTextColor;
            this.dmrBalanceBackgroundColor = style.dmrBalanceBackgroundColor;
            this.dmrBalanceTextColor = style.dmrBalanceTextColor;
        }
        super.onCreate(savedInstanceState);
        this.setUpScreen(R.layout.activity_transaction_report, R.id.TransactionReportScreen, "TRANSACTION REPORT");
        this.viewStyler = new StyleUtils();
        // pageSize holds the full report endpoint, built as the domain_name string resource plus
        // the path; every search call receives it as reportUrl.
        this.pageSize = this.getResources().getString(R.string.domain_name) + "Android/TransactionReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        // The ANDROID_ID is sent with each request as androidid.
        this.pageNo = Settings.Secure.getString(this.getContentResolver(), "android_id");
        // If no stored user can be read, the exception is swallowed; fromDate, toDate and userType
        // then stay null and are sent as they are.
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.fromDate = currentUser.userName;
            this.toDate = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        // An empty cursor makes the first request ask for the first page.
        this.searchQuery = "";
        // The adapter wraps resultList itself, so rows that search appends show up after a
        // notifyDataSetChanged call.
        this.adapter = this.new TransactionReportAdapter(this.resultList);
        this.setUpList(R.id.progressBar_TransactionReport, R.id.textView_TransactionReport_RecordsDetails, R.id.recyclerView_TransactionReport, this.adapter);
        // The launcher has to be registered in onCreate, because the activity result API does not
        // allow registering it after the activity has started.
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    // thirdFilterInput is assigned only in showFilterDialog, so this result is
                    // meant for a dialog that is already open.
                    TransactionReportActivity.this.thirdFilterInput.setText(result.getData().getStringExtra("result"));
                    TransactionReportActivity.this.thirdFilterInput.requestFocus();
                }
            }
        });
        // The first load sends all five filters empty, which the dmr mapping in getParams also
        // turns into an empty string.
        this.search(this.fromDate, this.toDate, this.pageNo, "", "", "", "", "", this.pageSize);
    }

    @Override
    public final boolean lastPageReached() {
        return this.filterApplied;
    }

    @Override
    public final void loadNextPage() {
        // Each page repeats the filter in force; only searchQuery, updated during binding, moves
        // the request forward.
        this.search(this.fromDate, this.toDate, this.pageNo, this.keyword, this.reference, this.mobile, this.amount, this.status, this.pageSize);
    }

    /** The rows already loaded are narrowed by transaction details. */
    @Override
    public final void searchLoaded(String newText) {
        // Filtering works only on rows already in the adapter and sends no request to the server.
        new TransactionReportFilter(this.adapter).filter(newText);
    }

    /** The filter dialog (reportinputdialog) with the date range, user, balance type and reference ID rows. */
    @Override
    public final void showFilterDialog() {
        View dialogView = this.inflateFilterDialog(R.id.relativeLayout_ReportInput_UserID, R.id.relativeLayout_ReportInput_BalanceType, R.id.relativeLayout_ReportInput_TransactionType);
        // The same date colours and label size are applied to all five input layouts.
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID, R.id.textInputLayout_ReportInput_BalanceType, R.id.textInputLayout_ReportInput_TransactionType}) {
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
        // The only two choices match the values that getParams maps to dmr true or false.
        balanceType.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"MAIN", "DMR"}));
        ((TextInputLayout) dialogView.findViewById(R.id.textInputLayout_ReportInput_TransactionType)).setHint("Reference ID");
        TextInputEditText referenceId = dialogView.findViewById(R.id.textInputEditText_ReportInput_TransactionType);
        this.viewStyler.applyEditTextStyle(referenceId, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // All alias fields point at the same five views, so listeners can reach a view under any
        // of its names.
        this.keywordInput = this.fromDateInput = this.dateInput = this.firstFilterInput = from;
        this.referenceInput = this.toDateInput = this.secondFilterInput = to;
        this.mobileInput = this.userIdInput = this.thirdFilterInput = user;
        this.amountInput = this.fourthFilterInput = balanceType;
        this.statusInput = this.fifthFilterInput = referenceId;
        // The dialog shows the filter now in force.
        from.setText(this.keyword);
        to.setText(this.reference);
        user.setText(this.mobile);
        // Passing false sets the text without starting the dropdown's filtering, so the list does
        // not pop up on open.
        balanceType.setText(this.amount, false);
        referenceId.setText(this.status);
        this.userListIcon = dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        Glide.with(this.self).load(this.searchIconUrl).into(this.userListIcon);
        this.userListIcon.setOnClickListener(new TransactionReportToUserClickListener(this));
        // Today's year, zero-based month and day are handed to both date-picker listeners.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener6(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DatePickerClickListener7(this, y, m, d));
        // The dialog is shown first, because its handle is what the button listeners below
        // receive.
        AlertDialog dialog = this.showDialog(dialogView);
        // Submit is handled entirely by TransactionSearchClickListener, which gets both the
        // activity and the dialog.
        this.submitButton.setOnClickListener(new TransactionSearchClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final TransactionFilterResetListener reset = new TransactionFilterResetListener(this, dialog);
        final TransactionReportResetListener clear = new TransactionReportResetListener(this, dialog);
        // The order matters: the reset listener must finish before its fields are copied, or the
        // old values would become the filter in force.
        this.cancelButton.setOnClickListener(v -> {
            reset.onClick(v);
            this.setActiveFilter(this.fromDateFilter, this.toDateFilter, this.userIdFilter, this.fourthFilter, this.fifthFilter);
        });
        // The same order applies here with the Clear listener's fields.
        this.closeIcon.setOnClickListener(v -> {
            clear.onClick(v);
            this.setActiveFilter(this.firstFilterValue, this.secondFilterValue, this.thirdFilterValue, this.fourthFilterValue, this.fifthFilterValue);
        });
    }

    /** Sets the filter in force (read by paging and the filter dialog). */
    public final void setActiveFilter(String keyword, String reference, String mobile, String amount, String status) {
        // The parameter names follow the field aliases; for example, keyword here is the from-date
        // and amount is MAIN, DMR or empty.
        this.keyword = keyword;
        this.reference = reference;
        this.mobile = mobile;
        this.amount = amount;
        this.status = status;
    }

    /**
     * Asks for one page of ledger rows with the given filters after searchQuery; the rows are
     * appended to resultList. The balance type MAIN or DMR is sent as dmr false or true.
     */
    public final void search(final String username, final String password, final String androidId, final String fromDate, final String toDate, final String userId, final String balanceType, final String referenceId, String reportUrl) {
        // The progress indicator is hidden again in every branch of both listeners.
        this.showProgress(true);
        // Volley delivers both callbacks on the main thread, so they can touch the views and lists
        // directly.
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                TransactionReportActivity activity = TransactionReportActivity.this;
                try {
                    // A missing Status, StatusDescription or StatusType key throws here and ends
                    // in the EX003 dialog.
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    // Three outcomes are possible: rows on SUCCESS with TRANSACTIONLIST, a dialog
                    // with flag false for any other SUCCESS type, and a dialog with flag true for
                    // any other status.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("TRANSACTIONLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("TransactionsList");
                                // Gson uses the type from TransactionReportListType to build a
                                // typed list of TransactionReportItem.
                                List<TransactionReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new TransactionReportListType()).getType());
                                if (page.size() != 0) {
                                    // Any non-empty page reopens paging, even if an earlier page
                                    // had ended it.
                                    activity.filterApplied = Boolean.FALSE;
                                    // New rows go after the ones already loaded, so each page
                                    // extends the list instead of replacing it.
                                    activity.resultList.addAll(page);
                                    activity.adapter.notifyDataSetChanged();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.searchQuery.isEmpty()) {
                                        activity.resultList.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.adapter.notifyDataSetChanged();
                                    // From now on lastPageReached returns true, so no further
                                    // pages are requested until a non-empty page comes back.
                                    activity.filterApplied = Boolean.TRUE;
                                }
                            } catch (Exception e) {
                                // A bad TransactionsList, whether missing or not convertible by
                                // Gson, ends here with paging state unchanged.
                                TransactionReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            TransactionReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        TransactionReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    TransactionReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                // This runs after every parsing outcome, because each exception is caught above.
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Any network or HTTP error comes here, and the dialog does not say what failed.
                TransactionReportActivity.showResponseDialog(TransactionReportActivity.this, "ERROR", "Error Occurred EX004", true);
                TransactionReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                // getParams is called when Volley builds the POST body, so values are read at that
                // moment, not when search is called.
                HashMap<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                // For example, "DMR" becomes "true", "MAIN" becomes "false", and an empty or
                // typed-in value becomes "".
                params.put("dmr", balanceType.equals("DMR") ? "true" : balanceType.equals("MAIN") ? "false" : "");
                params.put("referenceid", referenceId);
                // This reads the live field, so the cursor is whatever binding had set by the time
                // the request is sent.
                params.put("lastrecordid", TransactionReportActivity.this.searchQuery);
                return params;
            }
        };
        // Allows 30000 ms per try, with Volley's default retry count and backoff.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // Every report sends its requests through the queue that MyCloudValues.requestQueue
        // returns.
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /**
     * The report's adapter: filteredItems is what is shown, the search result over items (the
     * activity's list).
     */
    public final class TransactionReportAdapter extends RecyclerView.Adapter<TransactionReportAdapter.ViewHolder> {
        /**
         * Holds the enclosing activity so it can read styling and write the paging cursor.
         */
        public final TransactionReportActivity activity = TransactionReportActivity.this;
        public final List<TransactionReportItem> items;
        public List<TransactionReportItem> filteredItems;

        public TransactionReportAdapter(ArrayList<TransactionReportItem> items) {
            this.items = items;
            // Until a search replaces filteredItems, it is the same list as items, so newly
            // appended pages appear without copying.
            this.filteredItems = items;
        }

        /**
         * Rebinds every visible row; it is also the hook for code that swaps filteredItems.
         */
        public final void refresh() {
            this.notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
            // The count comes from filteredItems, so a search result limits how many rows are
            // shown.
            return this.filteredItems.size();
        }

        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(this.activity.self).inflate(R.layout.transactionreportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TransactionReportActivity activity = this.activity;
            // position indexes filteredItems, which after a search can differ from items.
            TransactionReportItem item = this.filteredItems.get(position);
            // The last row loaded is the paging cursor.
            activity.searchQuery = String.valueOf(this.items.get(this.items.size() - 1).getID());
            // The balance label and its colours come from the row's DMR flag: DMR styling when it
            // is set, MAIN styling otherwise.
            if (item.isDMR()) {
                StyleUtils.applyTextViewStyle(holder.balanceType, activity.dmrBalanceBackgroundColor, activity.dmrBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceType.setText("DMR");
            } else {
                StyleUtils.applyTextViewStyle(holder.balanceType, activity.normalBalanceBackgroundColor, activity.normalBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceType.setText("MAIN");
            }
            // Only a positive credit counts as CREDIT; a row with credit 0 is shown as DEBIT
            // whatever its debit amount.
            if (item.getCredit() > 0) {
                StyleUtils.applyTextViewStyle(holder.typeText, activity.creditBackgroundColor, activity.creditTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.typeText.setText("CREDIT");
            } else {
                StyleUtils.applyTextViewStyle(holder.typeText, activity.debitBackgroundColor, activity.debitTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.typeText.setText("DEBIT");
            }
            // All ledger values are joined into one multi-line text in a fixed order: date and
            // time, IDs, details, opening balance, debit and credit, closing balance.
            holder.detailsText.setText("Date: " + item.getTDate() + " " + item.getTTime()
                    + "\nUserID: " + item.getUserID() + "  ReferenceID: " + item.getReferenceID()
                    + "\n" + item.getTransactionDetails()
                    + "\nOpening Balance: " + item.getOBalance()
                    + "\nDebit: " + item.getDebit() + "  Credit: " + item.getCredit()
                    + "\nClosing Balance: " + item.getCBalance());
            Glide.with(activity.self).load(activity.shareIconUrl).into(holder.shareIcon);
            // A new listener is attached on every bind, so the share action always uses this row's
            // position and holder.
            holder.shareIcon.setOnClickListener(new TransactionShareListener(this, position, holder));
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView shareIcon;
            public final TextView balanceType, typeText, detailsText;

            public ViewHolder(View itemView) {
                super(itemView);
                TransactionReportActivity activity = TransactionReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_TransactionReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.shareIcon = itemView.findViewById(R.id.imageView_TransactionReportLayout_Share);
                this.balanceType = itemView.findViewById(R.id.textView_TransactionReportLayout_BalanceTypeV);
                this.typeText = itemView.findViewById(R.id.textView_TransactionReportLayout_StatusV);
                this.detailsText = itemView.findViewById(R.id.textView_TransactionReportLayout_DetailsV);
                // An empty background string is passed, with the detail colour, size and style
                // applied to the text.
                StyleUtils.applyTextViewStyle(this.detailsText, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

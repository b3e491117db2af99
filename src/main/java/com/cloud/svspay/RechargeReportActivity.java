/*
 * Shows a paged list of recharge transactions fetched by POST from Android/RechargeReport and
 * sends complaints to Android/Compliant. onCreate reads colours and icon URLs from the stored
 * settings and the login from the view model, then builds the adapter over reportList and asks for
 * the first page with lastRecordId empty. Each reply appends its rows to reportList. Binding a row
 * stores the ID of the last loaded row in lastRecordId, which the next page request sends, and an
 * empty page sets isFiltered so that lastPageReached reports the end. The seven *SearchValue
 * fields hold the filter in force: loadNextPage sends them with every page, and the filter dialog
 * is prefilled from them.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.RelativeLayout;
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
 * Recharge report: the user's recharges, bill payments and money transfers, newest first, page by
 * page, filtered by a date range, a user, the status, the operator type, the mobile number and the
 * transaction ID, searched by mobile number or operator; each row shows its details, can be shared
 * and can take a complaint.
 */
public class RechargeReportActivity extends ReportScreenActivity {

    /**
     * Gives the inner listener code a name for the activity, used as the Context for the status
     * ArrayAdapter and for Glide in showFilterDialog.
     */
    public final RechargeReportActivity self = this;
    /**
     * Created in onCreate over reportList; loadReport notifies it after each page.
     */
    public RechargeReportAdapter reportAdapter;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * The listeners name the dialog's seven inputs in several ways: first*Input, fromDateInput and
     * fromDateView are the from-date field; second*Input, dateInput and toDateView the to-date field;
     * third*Input and amountView the user; fourth*Input and statusView the status; fifth*Input and
     * typeView the operator type; sixth*Input and mobileView the mobile number; seventh*Input and
     * transactionView the transaction ID.
     */
    public EditText firstSearchInput, secondSearchInput, thirdSearchInput, fourthSearchInput, fifthSearchInput, sixthSearchInput, seventhSearchInput;
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, fifthFilterInput, sixthFilterInput, seventhFilterInput;
    public EditText fromDateInput, dateInput, fromDateView, toDateView, amountView, statusView, typeView, mobileView, transactionView;
    /**
     * Its click listener is RechargeReportToUserListListener; the user picked there comes back
     * through resultLauncher.
     */
    public ImageView userListIcon;
    /**
     * operatorStyle is parsed as the background colour of every card's content area.
     */
    public String operatorStyle = "", labelColor = "", hintColor = "";
    /**
     * statusColors returns each status's pair as {background, text}: the first value colours the
     * badge and the card border, the second the badge text.
     */
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "", suspenseColor = "", suspenseTextColor = "";
    /**
     * The refund and other pairs work like the ones above, and the fallback pair covers any status
     * not named there. The main and DMR pairs colour the balance-type tag, chosen by isDMR.
     */
    public String refundColor = "", refundTextColor = "", otherColor = "", otherTextColor = "", mainBalanceColor = "", mainBalanceTextColor = "", dmrBalanceColor = "", dmrBalanceTextColor = "";
    /**
     * Glide loads these into every row's share, complaint and details icons on each bind.
     */
    public String shareIconUrl = "", compliantIconUrl = "", detailsIconUrl = "";
    /** The colours ("font names") the title, the detail headers and the detail values are drawn in. */
    public String titleFontName = "", headerFontName = "", valueFontName = "";
    /**
     * Read by RechargeReportHolder: the header pair styles the seven label views, and the value
     * pair styles each value view through value().
     */
    public int headerFontSize = 0, headerFontStyle = 0, valueFontSize = 0, valueFontStyle = 0;
    /** The report is asked for with username, the complaint sent with userName: both are the login. */
    public String username, userName, password, androidId, userType;
    /** lastRecordId is the paging cursor (the ID of the last row loaded); empty asks for the first page. */
    public String reportUrl = "", complaintUrl = "", lastRecordId = "";
    /**
     * The filter in force, in the order loadReport takes it: from date, to date, user, status,
     * operator type, mobile number, transaction ID.
     */
    public String firstSearchValue = "", secondSearchValue = "", thirdSearchValue = "", fourthSearchValue = "", fifthSearchValue = "", sixthSearchValue = "", seventhSearchValue = "";
    /**
     * The close icon's handler passes these to setActiveFilter after RechargeReportClearListener
     * has run.
     */
    public String firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "", fourthFilterValue = "", fifthFilterValue = "", sixthFilterValue = "", seventhFilterValue = "";
    /**
     * The cancel button's handler passes these to setActiveFilter after
     * RechargeReportResetListener has run.
     */
    public String fromDateFilter = "", toDateFilter = "", userIdFilter = "", statusFilter = "", typeFilter = "", mobileFilter = "", transactionFilter = "";
    /** isFiltered stops loading after an empty page. */
    public Boolean isFiltered = Boolean.FALSE, isFilterApplied = Boolean.FALSE;
    /**
     * Used for input layouts and edit texts; applyAutoCompleteStyle and applyTextViewStyle are
     * called on the class itself.
     */
    public StyleUtils styler;
    /** The adapter shows this same list instance. */
    public final ArrayList<RechargeReportItem> reportList = new ArrayList<>();

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // If loadStyle returns null, every style field keeps its initial empty string or zero.
        AppSettings style = this.loadStyle();
        if (style != null) {
            this.operatorStyle = style.operatorStyle;
            this.labelColor = style.inputLabelColor;
            this.hintColor = style.inputHintColor;
            this.titleFontName = style.titleColor;
            this.headerFontName = style.reportLabelColor;
            this.headerFontSize = style.reportLabelFontSize;
            this.headerFontStyle = style.reportLabelFontStyle;
            this.valueFontName = style.reportValueColor;
            this.valueFontSize = style.reportValueFontSize;
            this.valueFontStyle = style.reportValueFontStyle;
            this.successColor = style.successColor;
            this.successTextColor = style.successTextColor;
            this.failureColor = style.failureColor;
            this.failureTextColor = style.failureTextColor;
            this.suspenseColor = style.suspenseColor;
            this.suspenseTextColor = style.suspenseTextColor;
            this.refundColor = style.refundColor;
            this.refundTextColor = style.refundTextColor;
            this.otherColor = style.otherColor;
            this.otherTextColor = style.otherTextColor;
            this.mainBalanceColor = style.mainBalanceColor;
            this.mainBalanceTextColor = style.mainBalanceTextColor;
            this.dmrBalanceColor = style.dmrBalanceColor;
            this.dmrBalanceTextColor = style.dmrBalanceTextColor;
            this.shareIconUrl = style.shareIconUrl;
            this.compliantIconUrl = style.compliantIconUrl;
            this.detailsIconUrl = style.detailsIconUrl;
        }
        super.onCreate(savedInstanceState);
        this.setUpScreen(R.layout.activity_recharge_report, R.id.RechargeReportScreen, "RECHARGE REPORT");
        this.styler = new StyleUtils();
        // The paths are appended with no separator, so domain_name must end with "/" for the
        // endpoint URLs to form.
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/RechargeReport";
        this.complaintUrl = this.getResources().getString(R.string.domain_name) + "Android/Compliant";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        // Read once and sent as androidid with both the report request and the complaint request.
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        // If reading the stored user throws, the exception is swallowed and the login fields stay
        // null for every later request.
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.username = currentUser.userName;
            this.userName = currentUser.userName;
            this.password = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        // An empty cursor makes the first request ask for the first page.
        this.lastRecordId = "";
        // The adapter is an inner class, so it is created through this activity instance and
        // shares reportList with it.
        this.reportAdapter = this.new RechargeReportAdapter(this.reportList);
        this.setUpList(R.id.progressBar_RechargeReport, R.id.textView_RechargeReport_RecordsDetails, R.id.recyclerView_RechargeReport, this.reportAdapter);
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity is started, not at click time.
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    // thirdFilterInput is only assigned once showFilterDialog has run, so this
                    // relies on the filter dialog having been opened.
                    RechargeReportActivity.this.thirdFilterInput.setText(result.getData().getStringExtra("result"));
                    RechargeReportActivity.this.thirdFilterInput.requestFocus();
                }
            }
        });
        // The first load sends every filter empty and passes no dialog, so nothing is dismissed
        // when it returns.
        this.loadReport(this.username, this.password, this.androidId, "", "", "", "", "", "", "", "", "", this.reportUrl, null);
    }

    @Override
    public final boolean lastPageReached() {
        // This turns true after an empty page and back to false when a later page brings rows.
        return this.isFiltered;
    }

    @Override
    public final void loadNextPage() {
        // The filter in force goes out with every page; amount and operator name are always sent
        // empty from here, and getParams adds lastRecordId.
        this.loadReport(this.username, this.password, this.androidId, this.firstSearchValue, this.secondSearchValue, this.thirdSearchValue, this.fourthSearchValue, this.fifthSearchValue, this.sixthSearchValue, this.seventhSearchValue, "", "", this.reportUrl, null);
    }

    /** The rows already loaded are narrowed by mobile number or operator. */
    @Override
    public final void searchLoaded(String newText) {
        // A new filter object is built over the adapter for each query text.
        new RechargeReportFilter(this.reportAdapter).filter(newText);
    }

    /** The filter dialog (reportinputdialog) with the date range, user, status, operator type, mobile number
     * and transaction ID rows. */
    @Override
    public final void showFilterDialog() {
        View dialogView = this.inflateFilterDialog(R.id.relativeLayout_ReportInput_UserID, R.id.relativeLayout_ReportInput_Status, R.id.relativeLayout_ReportInput_Operator,
                R.id.relativeLayout_ReportInput_MobileNumber, R.id.relativeLayout_ReportInput_TransactionType);
        // All seven input layouts get the same date background, date text colour and label size.
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID,
                R.id.textInputLayout_ReportInput_Status, R.id.textInputLayout_ReportInput_Operator, R.id.textInputLayout_ReportInput_MobileNumber, R.id.textInputLayout_ReportInput_TransactionType}) {
            this.styler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        TextInputEditText from = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        TextInputEditText to = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.styler.applyEditTextStyle(from, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.styler.applyEditTextStyle(to, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        TextInputEditText user = dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        this.styler.applyEditTextStyle(user, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        AutoCompleteTextView status = dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_Status);
        StyleUtils.applyAutoCompleteStyle(status, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // The status choices: PENDING has no pair of its own in statusColors, so pending rows are
        // drawn in the other colours.
        status.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"SUCCESS", "PENDING", "FAILURE", "SUSPENSE", "REFUND"}));
        ((TextInputLayout) dialogView.findViewById(R.id.textInputLayout_ReportInput_Operator)).setHint("Operator Type");
        TextInputEditText type = dialogView.findViewById(R.id.textInputEditText_ReportInput_Operator);
        TextInputEditText mobile = dialogView.findViewById(R.id.textInputEditText_ReportInput_MobileNumber);
        ((TextInputLayout) dialogView.findViewById(R.id.textInputLayout_ReportInput_TransactionType)).setHint("Transaction ID");
        TextInputEditText transaction = dialogView.findViewById(R.id.textInputEditText_ReportInput_TransactionType);
        for (TextInputEditText input : new TextInputEditText[]{type, mobile, transaction}) {
            this.styler.applyEditTextStyle(input, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        }
        // Chained assignment makes every name point at the same view, so a write through any one
        // of them, such as resultLauncher setting thirdFilterInput, shows up in this dialog's user
        // field.
        this.firstSearchInput = this.firstFilterInput = this.fromDateInput = this.fromDateView = from;
        this.secondSearchInput = this.secondFilterInput = this.dateInput = this.toDateView = to;
        this.thirdSearchInput = this.thirdFilterInput = this.amountView = user;
        this.fourthSearchInput = this.fourthFilterInput = this.statusView = status;
        this.fifthSearchInput = this.fifthFilterInput = this.typeView = type;
        this.sixthSearchInput = this.sixthFilterInput = this.mobileView = mobile;
        this.seventhSearchInput = this.seventhFilterInput = this.transactionView = transaction;
        // The dialog shows the filter now in force.
        from.setText(this.firstSearchValue);
        to.setText(this.secondSearchValue);
        user.setText(this.thirdSearchValue);
        // The false argument sets the text without filtering the dropdown, so reopening the dialog
        // does not pop up the suggestion list.
        status.setText(this.fourthSearchValue, false);
        type.setText(this.fifthSearchValue);
        mobile.setText(this.sixthSearchValue);
        transaction.setText(this.seventhSearchValue);
        this.userListIcon = dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        // The user-list icon shows the image at searchIconUrl.
        Glide.with(this.self).load(this.searchIconUrl).into(this.userListIcon);
        this.userListIcon.setOnClickListener(new RechargeReportToUserListListener(this));
        // Today's date is the starting point for both date listeners; Calendar.MONTH counts from
        // 0, so January is 0.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new RechargeReportDateClickListener(this, y, m, d));
        this.toDateIcon.setOnClickListener(new RechargeReportDatePickerListener(this, y, m, d));
        // The submit, reset and clear listeners need the shown AlertDialog, so they are attached
        // only after showDialog returns it.
        AlertDialog dialog = this.showDialog(dialogView);
        this.submitButton.setOnClickListener(new RechargeReportSearchClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final RechargeReportResetListener reset = new RechargeReportResetListener(this, dialog);
        final RechargeReportClearListener clear = new RechargeReportClearListener(this, dialog);
        this.cancelButton.setOnClickListener(v -> {
            reset.onClick(v);
            this.setActiveFilter(this.fromDateFilter, this.toDateFilter, this.userIdFilter, this.statusFilter, this.typeFilter, this.mobileFilter, this.transactionFilter);
        });
        this.closeIcon.setOnClickListener(v -> {
            clear.onClick(v);
            this.setActiveFilter(this.firstFilterValue, this.secondFilterValue, this.thirdFilterValue, this.fourthFilterValue, this.fifthFilterValue, this.sixthFilterValue, this.seventhFilterValue);
        });
    }

    /** Sets the filter in force (read by paging and the filter dialog). */
    public final void setActiveFilter(String firstSearchValue, String secondSearchValue, String thirdSearchValue, String fourthSearchValue, String fifthSearchValue, String sixthSearchValue, String seventhSearchValue) {
        this.firstSearchValue = firstSearchValue;
        this.secondSearchValue = secondSearchValue;
        this.thirdSearchValue = thirdSearchValue;
        this.fourthSearchValue = fourthSearchValue;
        this.fifthSearchValue = fifthSearchValue;
        this.sixthSearchValue = sixthSearchValue;
        this.seventhSearchValue = seventhSearchValue;
    }

    /**
     * Asks for one page of recharges with the given filters after lastRecordId; the rows are
     * appended to reportList. A dialog passed in is closed when the reply has been handled.
     */
    public final void loadReport(final String username, final String password, final String androidId, final String fromDate, final String toDate, final String userId, final String status,
            final String operatorType, final String mobileNumber, final String transactionId, final String amount, final String operatorName, String reportUrl, final AlertDialog dialog) {
        // The progress indicator is hidden again in both the reply and the error listener.
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                RechargeReportActivity activity = RechargeReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    // A reply missing any of the three keys throws JSONException, which the outer
                    // catch reports as EX003.
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("RECHARGELIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("RechargesList");
                                // Gson reads the array text into RechargeReportItem objects using
                                // the type from RechargeReportTypeToken; a parse failure lands in
                                // the inner catch as EX002.
                                List<RechargeReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new RechargeReportTypeToken()).getType());
                                if (page.size() != 0) {
                                    activity.isFiltered = Boolean.FALSE;
                                    // Rows are appended, never replaced, so each page extends the
                                    // list the adapter already shows.
                                    activity.reportList.addAll(page);
                                    activity.reportAdapter.notifyDataSetChanged();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.lastRecordId.isEmpty()) {
                                        activity.reportList.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.reportAdapter.notifyDataSetChanged();
                                    activity.isFiltered = Boolean.TRUE;
                                }
                            } catch (Exception e) {
                                RechargeReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            // A SUCCESS reply whose StatusType is not RECHARGELIST is only shown
                            // as a message and adds no rows.
                            RechargeReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        RechargeReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    RechargeReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                // Progress is hidden after every reply, whether or not it could be parsed.
                activity.showProgress(false);
                // Only a reply closes the dialog passed in; onErrorResponse leaves it open.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Volley calls this for failures that remain after its retries, including timeouts
                // and HTTP error statuses.
                RechargeReportActivity.showResponseDialog(RechargeReportActivity.this, "ERROR", "Error Occurred EX004", true);
                RechargeReportActivity.this.showProgress(false);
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
                params.put("operatortype", operatorType);
                params.put("mobilenumber", mobileNumber);
                params.put("transactionid", transactionId);
                params.put("amount", amount);
                params.put("operatorname", operatorName);
                params.put("lastrecordid", RechargeReportActivity.this.lastRecordId);
                return params;
            }
        };
        // The first attempt times out after 30000 ms; the retry count and the backoff multiplier
        // are Volley's defaults.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /**
     * Sends a complaint on one recharge (the recharge form to Android/Compliant with only rechargeid
     * and compliantmessage set) and shows the reply; the complaint dialog is closed with it.
     */
    public final void submitCompliant(final String userName, final String password, final String androidId, final String mobileNumber, final String amount, final String pinNumber,
            final String operatorName, final String circleName, final String rechargeType, final String requestType, final String rechargeId, final String compliantMessage,
            String complaintUrl, final AlertDialog dialog) {
        // The progress indicator is hidden again in both listeners below.
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(Request.Method.POST, complaintUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                RechargeReportActivity activity = RechargeReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    // A non-SUCCESS status is checked first, so the COMPLIANT title is used only
                    // for successful replies.
                    if (!status.equals("SUCCESS")) {
                        RechargeReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    } else if (statusType.equals("COMPLIANT")) {
                        RechargeReportActivity.showResponseDialog(activity, "COMPLIANT RESPONSE", statusDesc, false);
                    } else {
                        RechargeReportActivity.showResponseDialog(activity, status, statusDesc, false);
                    }
                } catch (Exception e) {
                    RechargeReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                activity.showProgress(false);
                // Both listeners call dismiss on the dialog, so dialog must not be null for this
                // method.
                dialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                RechargeReportActivity.showResponseDialog(RechargeReportActivity.this, "ERROR", "Error Occurred EX004", true);
                RechargeReportActivity.this.showProgress(false);
                dialog.dismiss();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("username", userName);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("mobilenumber", mobileNumber);
                // The landline, customer mobile and operator type are always sent empty.
                params.put("landlinenumber", "");
                params.put("customermobilenumber", "");
                params.put("amount", amount);
                params.put("pinnumber", pinNumber);
                params.put("operatorname", operatorName);
                params.put("circlename", circleName);
                params.put("operatortype", "");
                params.put("rechargetype", rechargeType);
                params.put("requesttype", requestType);
                // Each of these keys is sent with an empty value, so this request carries the same
                // field set as the recharge form.
                for (String key : new String[]{"customername", "billnumber", "billdate", "billperiod", "duedate", "dueamount", "referenceid", "billid",
                        "beneficiaryid", "ifsc", "mode", "fromdate", "todate", "status", "userid", "lastrecordid"}) {
                    params.put(key, "");
                }
                // The report type is always sent as SHORT.
                params.put("reporttype", "SHORT");
                params.put("rechargeid", rechargeId);
                params.put("compliantmessage", compliantMessage);
                return params;
            }
        };
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /** The status badge and card border colours of a recharge status (compared in upper case). */
    public final String[] statusColors(String status) {
        // The status is upper-cased before matching, so "success" picks the success pair; any
        // other value, such as "PENDING", gets the other pair.
        switch (status.toUpperCase()) {
            case "SUCCESS":
                return new String[]{this.successColor, this.successTextColor};
            case "FAILURE":
                return new String[]{this.failureColor, this.failureTextColor};
            case "SUSPENSE":
                return new String[]{this.suspenseColor, this.suspenseTextColor};
            case "REFUND":
                return new String[]{this.refundColor, this.refundTextColor};
            default:
                return new String[]{this.otherColor, this.otherTextColor};
        }
    }

    /**
     * The report's adapter; items is what is shown and starts as allItems (the activity's list).
     * selectedPosition is the row whose details were opened last (-1: none).
     */
    public final class RechargeReportAdapter extends RecyclerView.Adapter<RechargeReportAdapter.RechargeReportHolder> {
        /**
         * Both fields are the enclosing activity; context is used for inflating the layout and for
         * Glide.
         */
        public final RechargeReportActivity activity = RechargeReportActivity.this;
        public final Context context = RechargeReportActivity.this;
        /**
         * allItems is always the activity's reportList; items can be reassigned to a narrowed list
         * while allItems stays complete.
         */
        public final List<RechargeReportItem> allItems;
        public List<RechargeReportItem> items;
        public int selectedPosition = -1;

        public RechargeReportAdapter(ArrayList<RechargeReportItem> items) {
            this.allItems = items;
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // This counts the rows shown, which can be fewer than allItems while a search is
            // active.
            return this.items.size();
        }

        @NonNull
        @Override
        public final RechargeReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The false argument leaves attaching to RecyclerView, which adds the row view itself.
            return new RechargeReportHolder(LayoutInflater.from(this.context).inflate(R.layout.rechargereportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RechargeReportHolder holder, int position) {
            RechargeReportActivity activity = this.activity;
            // The row is taken from items, the list being shown.
            RechargeReportItem item = this.items.get(position);
            // The last row loaded is the paging cursor.
            activity.lastRecordId = String.valueOf(this.allItems.get(this.allItems.size() - 1).getID());
            // The date and the record ID share one line; an ID of 42 shows as "<date> ID:42".
            holder.dateValue.setText(item.getSDate() + " ID:" + item.getID());
            holder.sTimeValue.setText(item.getSTime());
            holder.rTimeValue.setText(item.getRTime());
            holder.mobileNumberValue.setText(item.getMobileNumber());
            holder.transactionIdValue.setText(item.getOperatorTransactionID());
            // colors[0] is the badge background and card border, colors[1] the badge text.
            String[] colors = activity.statusColors(item.getStatus());
            holder.statusValue.setTextColor(Color.parseColor(colors[1]));
            holder.statusValue.setBackgroundColor(Color.parseColor(colors[0]));
            holder.card.setStrokeColor(Color.parseColor(colors[0]));
            holder.statusValue.setText(" " + item.getStatus() + " ");
            holder.amountValue.setText(String.valueOf(item.getAmount()));
            holder.userBalanceValue.setText(String.valueOf(item.getUserBalance()));
            // isDMR picks between the DMR and MAIN tags and their colour pairs.
            if (item.isDMR()) {
                holder.balanceTypeView.setBackgroundColor(Color.parseColor(activity.dmrBalanceColor));
                holder.balanceTypeView.setTextColor(Color.parseColor(activity.dmrBalanceTextColor));
                holder.balanceTypeView.setText(" DMR ");
            } else {
                holder.balanceTypeView.setBackgroundColor(Color.parseColor(activity.mainBalanceColor));
                holder.balanceTypeView.setTextColor(Color.parseColor(activity.mainBalanceTextColor));
                holder.balanceTypeView.setText(" MAIN ");
            }
            // A money transfer shows its bank's logo and "bank - account".
            if (item.getOperatorName().equals("MONEYTRANSFER")) {
                // field3 is used both as the logo file name under Content/banklogos/ and as the
                // bank shown before field1.
                Glide.with(this.context).load(activity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + item.getField3() + ".png").into(holder.operatorIcon);
                holder.field3Value.setText(item.getField3() + " - " + item.getField1());
            } else {
                Glide.with(this.context).load(item.getOperatorImageURL()).into(holder.operatorIcon);
                // The text is cleared because holders are reused; without it, a recycled holder
                // would keep a previous money transfer's bank text.
                holder.field3Value.setText("");
            }
            Glide.with(this.context).load(activity.shareIconUrl).into(holder.shareIcon);
            Glide.with(this.context).load(activity.compliantIconUrl).into(holder.compliantIcon);
            Glide.with(this.context).load(activity.detailsIconUrl).into(holder.detailsIcon);
            // The listeners are rebuilt on every bind, so each one carries the position it was
            // bound at.
            holder.shareIcon.setOnClickListener(new ShareReportListener(this, position, holder));
            holder.compliantIcon.setOnClickListener(new ComplaintDialogClickListener(this, position));
            holder.detailsIcon.setOnClickListener(new RechargeDetailsClickListener4(this, position));
        }

        /** One recharge card; labels are styled once, values on each bind. */
        public final class RechargeReportHolder extends RecyclerView.ViewHolder {
            public final MaterialCardView card;
            public final ImageView operatorIcon, shareIcon, compliantIcon, detailsIcon;
            public final TextView dateValue, sTimeValue, rTimeValue, balanceTypeView, mobileNumberValue, transactionIdValue, statusValue, amountValue, userBalanceValue, field3Value;

            public RechargeReportHolder(View itemView) {
                super(itemView);
                RechargeReportActivity activity = RechargeReportActivity.this;
                this.card = itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
                // This starting stroke colour is replaced on each bind by the row's status colour.
                this.card.setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                ((RelativeLayout) itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main)).setBackgroundColor(Color.parseColor(activity.cardStrokeColor));
                ((RelativeLayout) itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Content)).setBackgroundColor(Color.parseColor(activity.operatorStyle));
                this.operatorIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Operator);
                this.shareIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
                this.compliantIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
                this.detailsIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);
                // The seven fixed label views are styled once here with the header font settings.
                for (int labelId : new int[]{R.id.textView_RechargeReportLayout_Date, R.id.textView_RechargeReportLayout_BalanceType, R.id.textView_RechargeReportLayout_MobileNumber,
                        R.id.textView_RechargeReportLayout_TransactionID, R.id.textView_RechargeReportLayout_Status, R.id.textView_RechargeReportLayout_Amount, R.id.textView_RechargeReportLayout_UserBalance}) {
                    StyleUtils.applyTextViewStyle((TextView) itemView.findViewById(labelId), "", activity.headerFontName, activity.headerFontSize, activity.headerFontStyle);
                }
                this.dateValue = this.value(itemView, R.id.textView_RechargeReportLayout_DateV);
                this.sTimeValue = this.value(itemView, R.id.textView_RechargeReportLayout_STimeV);
                this.rTimeValue = this.value(itemView, R.id.textView_RechargeReportLayout_RTimeV);
                this.balanceTypeView = this.value(itemView, R.id.textView_RechargeReportLayout_BalanceTypeV);
                this.mobileNumberValue = this.value(itemView, R.id.textView_RechargeReportLayout_MobileNumberV);
                this.transactionIdValue = this.value(itemView, R.id.textView_RechargeReportLayout_TransactionIDV);
                this.statusValue = this.value(itemView, R.id.textView_RechargeReportLayout_StatusV);
                this.amountValue = this.value(itemView, R.id.textView_RechargeReportLayout_AmountV);
                this.userBalanceValue = this.value(itemView, R.id.textView_RechargeReportLayout_UserBalanceV);
                this.field3Value = this.value(itemView, R.id.textView_RechargeReportLayout_Field3V);
            }

            /**
             * Finds one value view and applies the value font settings to it, so each value field
             * is styled once when the holder is created.
             */
            public final TextView value(View itemView, int id) {
                TextView view = itemView.findViewById(id);
                StyleUtils.applyTextViewStyle(view, "", RechargeReportActivity.this.valueFontName, RechargeReportActivity.this.valueFontSize, RechargeReportActivity.this.valueFontStyle);
                return view;
            }
        }
    }
}

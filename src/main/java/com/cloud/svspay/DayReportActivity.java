/*
 * Shows the day report screen. On creation it reads the stored theme and the cached login, then
 * posts the credentials, device ID, an optional date range and a user ID to the DayReport
 * endpoint. Each returned page of rows is appended to reportItems, which the nested adapter
 * renders as cards. Paging is keyed by lastRecordId: the adapter sets it while binding, from the
 * last loaded row, and the request reads it when Volley builds the body, so each later page
 * continues after the rows already held. The filter dialog is prefilled from fromDateFilter,
 * toDateFilter and userIdFilter, which loadNextPage also sends. A user ID picked on another screen
 * comes back through the launcher into the dialog's user field.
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
 * Day report: one row per day with the opening balance, payments in and out, recharges, discount
 * and closing balance of the Main and the DMR wallet, fetched page by page and filtered by a date
 * range and a user (the picker is not offered to a Retailer).
 */
public class DayReportActivity extends ReportScreenActivity {

    /**
     * Activity reference used as the context inside inner classes, for Glide.with and
     * LayoutInflater.from.
     */
    public final DayReportActivity self = this;
    public DayReportHolder reportAdapter;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> launcher;
    /** dateInput is the field the from-date picker writes; it is the from-date input itself. */
    public TextInputEditText fromDateInput, toDateInput, userIdInput, dateInput;
    public ImageView userListIcon;
    /**
     * These stay empty strings when no settings row is found, and are passed to StyleUtils as they
     * are.
     */
    public String normalBalanceBackgroundColor = "", normalBalanceTextColor = "", dmrBalanceBackgroundColor = "", dmrBalanceTextColor = "";
    /**
     * These stay null if reading the cached user fails in onCreate.
     */
    public String userName, password, androidId, userType;
    /** lastRecordId is the paging cursor (the ID of the last row loaded); empty asks for the first page. */
    public String reportUrl = "", lastRecordId = "", fromDateFilter = "", toDateFilter = "", userIdFilter = "";
    /** noMoreRecords stops loading after an empty page. */
    public boolean noMoreRecords = false, filterApplied = false;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<DayReportItem> reportItems = new ArrayList<>();

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // loadStyle may return null; the four wallet colour fields then keep their empty defaults.
        AppSettings style = this.loadStyle();
        if (style != null) {
            this.normalBalanceBackgroundColor = style.normalBalanceBackgroundColor;
            this.normalBalanceTextColor = style.normalBalanceTextColor;
            this.dmrBalanceBackgroundColor = style.dmrBalanceBackgroundColor;
            this.dmrBalanceTextColor = style.dmrBalanceTextColor;
        }
        super.onCreate(savedInstanceState);
        this.setUpScreen(R.layout.activity_day_report, R.id.DayReportScreen, "DAY REPORT");
        this.viewStyler = new StyleUtils();
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/DayReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        // Any exception here, for example when no user is cached, is swallowed, so the request
        // later sends whatever values these fields hold, possibly null.
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.userName = currentUser.userName;
            this.password = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        // An empty cursor makes the first request ask for the first page.
        this.lastRecordId = "";
        this.reportAdapter = this.new DayReportHolder(this.reportItems);
        this.setUpList(R.id.progressBar_DayReport, R.id.textView_DayReport_RecordsDetails, R.id.recyclerView_DayReport, this.reportAdapter);
        // Registration happens in onCreate because AndroidX requires registerForActivityResult to
        // be called before the activity reaches STARTED.
        this.launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    // userIdInput is assigned only in showFilterDialog, so this path expects the
                    // dialog to have been opened first; getData() is assumed to be non-null on
                    // success.
                    DayReportActivity.this.userIdInput.setText(result.getData().getStringExtra("result"));
                    DayReportActivity.this.userIdInput.requestFocus();
                }
            }
        });
        // The first page is requested with no date or user filter.
        this.fetchDayReports(this.userName, this.password, this.androidId, "", "", "", this.reportUrl);
    }

    @Override
    public final boolean lastPageReached() {
        // The flag is set by the response handler in fetchDayReports, true after an empty page and
        // false after a non-empty one.
        return this.noMoreRecords;
    }

    @Override
    public final void loadNextPage() {
        // Sends the stored filters, so every later page keeps the same filter as the first one
        // while lastRecordId moves forward.
        this.fetchDayReports(this.userName, this.password, this.androidId, this.fromDateFilter, this.toDateFilter, this.userIdFilter, this.reportUrl);
    }

    /** The rows already loaded are narrowed by date. */
    @Override
    public final void searchLoaded(String newText) {
        // A new DayReportFilter is built on each query and works on the adapter's rows; no request
        // goes to the server.
        new DayReportFilter(this.reportAdapter).filter(newText);
    }

    /** The filter dialog (reportinputdialog) with the date range and the user rows. */
    @Override
    public final void showFilterDialog() {
        View dialogView = this.inflateFilterDialog(R.id.relativeLayout_ReportInput_UserID);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        // The fields are looked up again on every opening, because each call inflates a new dialog
        // view.
        this.fromDateInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        this.dateInput = this.fromDateInput;
        this.toDateInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.userIdInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        for (TextInputEditText input : new TextInputEditText[]{this.fromDateInput, this.toDateInput, this.userIdInput}) {
            this.viewStyler.applyEditTextStyle(input, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        }
        // The dialog shows the filter now in force.
        this.fromDateInput.setText(this.fromDateFilter);
        this.toDateInput.setText(this.toDateFilter);
        this.userIdInput.setText(this.userIdFilter);
        this.userListIcon = dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        // Glide loads the icon from searchIconUrl asynchronously into the view.
        Glide.with(this.self).load(this.searchIconUrl).into(this.userListIcon);
        this.userListIcon.setOnClickListener(new DayReportClickListener(this));
        // Both pickers start at today's date, captured once per opening; Calendar.MONTH is
        // zero-based (January is 0), the same convention DatePickerDialog uses.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DayReportDateClickListener(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DayReportDatePickerListener(this, y, m, d));
        // The submit, cancel and close listeners receive the AlertDialog, so they are attached
        // only after showDialog returns it.
        AlertDialog dialog = this.showDialog(dialogView);
        this.submitButton.setOnClickListener(new DayReportFilterListener(this, dialog));
        this.cancelButton.setOnClickListener(new DayReportResetListener(this, dialog));
        this.closeIcon.setOnClickListener(new DayReportClearListener(this, dialog));
    }

    /**
     * Asks for one page of day rows with the given filters after lastRecordId; the rows are
     * appended to reportItems.
     */
    public final void fetchDayReports(final String userName, final String password, final String androidId, final String fromDate, final String toDate, final String userId, String reportUrl) {
        // The spinner is hidden again both at the end of the response handler and in the error
        // listener.
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                DayReportActivity activity = DayReportActivity.this;
                try {
                    // JSONObject.getString throws when a key is missing, so a reply without
                    // Status, StatusDescription or StatusType ends in EX003.
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    // A SUCCESS with another StatusType shows its description with the flag false;
                    // any other Status shows it with the flag true.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("DAYREPORTLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("DayReportsList");
                                // The type from DayReportItemListType tells Gson the element type
                                // of the list; a malformed array is caught below as EX002.
                                List<DayReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new DayReportItemListType()).getType());
                                if (page.size() != 0) {
                                    // A non-empty page re-enables paging and appends; the cursor
                                    // moves later, when the adapter binds the rows.
                                    activity.noMoreRecords = false;
                                    activity.reportItems.addAll(page);
                                    activity.reportAdapter.refresh();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.lastRecordId.isEmpty()) {
                                        activity.reportItems.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.reportAdapter.refresh();
                                    activity.noMoreRecords = true;
                                }
                            } catch (Exception e) {
                                DayReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            DayReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        DayReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    DayReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                // Runs after every branch of the handler, including the caught exceptions, so a
                // received response always hides the spinner.
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Reached on a network failure or a timeout once the retries are used up; no rows
                // change.
                DayReportActivity.showResponseDialog(DayReportActivity.this, "ERROR", "Error Occurred EX004", true);
                DayReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so the values are read
                // then, not when fetchDayReports is called.
                HashMap<String, String> params = new HashMap<>();
                params.put("username", userName);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                // Reads the live field rather than a captured copy, picking up the cursor the
                // adapter set during the last bind.
                params.put("lastrecordid", DayReportActivity.this.lastRecordId);
                return params;
            }
        };
        // 30 000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // Requests go through the queue shared via MyCloudValues, not a queue created per call.
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /** The report's adapter; items is what is shown and starts as allItems (the activity's list). */
    public final class DayReportHolder extends RecyclerView.Adapter<DayReportHolder.DayReportViewHolder> {
        /**
         * allItems is the activity's reportItems; items is not final, so it can point to a
         * narrower list while allItems keeps every loaded row.
         */
        public final List<DayReportItem> allItems;
        public List<DayReportItem> items;

        public DayReportHolder(ArrayList<DayReportItem> items) {
            this.allItems = items;
            this.items = items;
        }

        public final void refresh() {
            // Rebinds every visible row, which also rewrites lastRecordId through
            // onBindViewHolder.
            this.notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
            // Counts the shown list, so a narrowed search changes the row count without touching
            // allItems.
            return this.items.size();
        }

        @NonNull
        @Override
        public final DayReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DayReportViewHolder(LayoutInflater.from(DayReportActivity.this.self).inflate(R.layout.dayreportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull DayReportViewHolder holder, int position) {
            DayReportItem item = this.items.get(position);
            // The last row loaded is the paging cursor.
            DayReportActivity.this.lastRecordId = String.valueOf(this.allItems.get(this.allItems.size() - 1).getID());
            holder.dateValue.setText(item.getTDate() + "  " + item.getUserID());
            // The Main and the DMR block each list seven figures, one per line, in the same order.
            holder.mainValue.setText("Opening Balance: " + item.getMainOpeningBalance()
                    + "\nPayment Credit: " + item.getMainTotalPaymentCredit()
                    + "\nPayment Debit: " + item.getMainTotalPaymentDebit()
                    + "\nRecharge: " + item.getMainTotalRecharge()
                    + "\nDiscount: " + item.getMainTotalDiscount()
                    + "\nSMS Cost: " + item.getMainTotalSMSCost()
                    + "\nClosing Balance: " + item.getMainClosingBalance());
            holder.dmrValue.setText("Opening Balance: " + item.getDMROpeningBalance()
                    + "\nPayment Credit: " + item.getDMRTotalPaymentCredit()
                    + "\nPayment Debit: " + item.getDMRTotalPaymentDebit()
                    + "\nRecharge: " + item.getDMRTotalRecharge()
                    + "\nDiscount: " + item.getDMRTotalDiscount()
                    + "\nSMS Cost: " + item.getDMRTotalSMSCost()
                    + "\nClosing Balance: " + item.getDMRClosingBalance());
        }

        /** One day: the date, then the Main and the DMR wallet figures under their badges. */
        public final class DayReportViewHolder extends RecyclerView.ViewHolder {
            public final TextView dateValue, mainValue, dmrValue;

            public DayReportViewHolder(View itemView) {
                super(itemView);
                DayReportActivity activity = DayReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_DayReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                // The two wallet badges take the colours read from the settings row in onCreate;
                // the styling runs once per created holder, not on every bind.
                StyleUtils.applyTextViewStyle((TextView) itemView.findViewById(R.id.textView_DayReportLayout_Main), activity.normalBalanceBackgroundColor, activity.normalBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView) itemView.findViewById(R.id.textView_DayReportLayout_DMR), activity.dmrBalanceBackgroundColor, activity.dmrBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.dateValue = itemView.findViewById(R.id.textView_DayReportLayout_DateV);
                StyleUtils.applyTextViewStyle(this.dateValue, "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.mainValue = itemView.findViewById(R.id.textView_DayReportLayout_MainV);
                StyleUtils.applyTextViewStyle(this.mainValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.dmrValue = itemView.findViewById(R.id.textView_DayReportLayout_DMRV);
                StyleUtils.applyTextViewStyle(this.dmrValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

/*
 * Shows a paged list of notifications fetched by POST from the server, with a date-range filter
 * dialog and a text search over the rows already loaded. onCreate reads the stored style and
 * cached credentials, builds the adapter around notificationList and asks for the first page;
 * loadNextPage repeats the request with the current fromDate and toDate. Paging rests on shared
 * state: the adapter writes lastId from the last loaded row whenever any row is bound, and the
 * request sends lastId as lastrecordid at the moment Volley reads its parameters. Each reply
 * either appends its rows to the shared list or, when empty, sets allLoaded, which lastPageReached
 * reports to the base class.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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
 * Notification report: the notifications sent to this user or to everyone, newest first, page by
 * page, filtered by a date range and searched by message text.
 */
public class NotificationReportActivity extends ReportScreenActivity {

    /**
     * The same instance as NotificationReportActivity.this; the adapter uses it as the context for
     * inflating row views.
     */
    public final NotificationReportActivity self = this;
    public NotificationReportAdapter notificationAdapter;
    /**
     * The listeners name the two date inputs in several ways: fromDateInput, dateInput and
     * firstFilterInput are the from-date field; toDateInput, dateEditText and secondFilterInput the
     * to-date field.
     */
    public TextInputEditText fromDateInput, toDateInput, dateInput, dateEditText, firstFilterInput, secondFilterInput;
    /**
     * Colours for the message-type cell of every row. They stay empty strings when no settings row
     * is stored.
     */
    public String pendingBackgroundColor = "", pendingTextColor = "";
    /** The credentials under the names loadNotifications is called with: username, password, ANDROID_ID. */
    public String userId, token, deviceId;
    /** lastId is the paging cursor (the ID of the last row loaded); empty asks for the first page. */
    public String reportUrl = "", lastId = "", fromDate = "", toDate = "", firstFilterValue = "", secondFilterValue = "";
    /** allLoaded stops loading after an empty page. */
    public Boolean allLoaded = Boolean.FALSE;
    public boolean isFiltered = false, isFilterApplied = false;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<NotificationReportItem> notificationList = new ArrayList<>();

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When loadStyle returns null, the two pending colours keep their empty defaults.
        AppSettings style = this.loadStyle();
        if (style != null) {
            this.pendingBackgroundColor = style.pendingBackgroundColor;
            this.pendingTextColor = style.pendingTextColor;
        }
        super.onCreate(savedInstanceState);
        this.setUpScreen(R.layout.activity_notification_report, R.id.NotificationReportScreen, "NOTIFICATION REPORT");
        this.viewStyler = new StyleUtils();
        // One URL serves both the first page and every later page.
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/NotificationReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        // The string "android_id" is the value of Settings.Secure.ANDROID_ID; it is sent as the
        // androidid parameter.
        this.deviceId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        // Any exception here, such as a null user from getFirst, is swallowed, and userId and
        // token stay null for every request this screen sends.
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.userId = currentUser.userName;
            this.token = currentUser.password;
        } catch (Exception e) {
        }
        // An empty cursor marks the coming request as the first page, so an empty reply to it
        // shows "No records found".
        this.lastId = "";
        this.notificationAdapter = this.new NotificationReportAdapter(this.notificationList);
        this.setUpList(R.id.progressBar_NotificationReport, R.id.textView_NotificationReport_RecordsDetails, R.id.recyclerView_NotificationReport, this.notificationAdapter);
        // The first page is asked for with empty from and to dates and an empty userid.
        this.loadNotifications(this.userId, this.token, this.deviceId, "", "", "", this.reportUrl);
    }

    @Override
    public final boolean lastPageReached() {
        // Unboxed from the Boolean field; it stays true from an empty page until a page with rows
        // comes back.
        return this.allLoaded;
    }

    @Override
    public final void loadNextPage() {
        // The next page keeps the date range now in force; lastId, already moved forward by row
        // binding, decides where it starts.
        this.loadNotifications(this.userId, this.token, this.deviceId, this.fromDate, this.toDate, "", this.reportUrl);
    }

    /** The rows already loaded are narrowed by message text. */
    @Override
    public final void searchLoaded(String newText) {
        new NotificationReportFilter(this.notificationAdapter).filter(newText);
    }

    /** The filter dialog (reportinputdialog) with the date range rows only. */
    @Override
    public final void showFilterDialog() {
        View dialogView = this.inflateFilterDialog();
        // Both date rows get the same date colours and label size.
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        // The chained assignment makes all three names refer to one view, so listeners using any
        // of them see the same field.
        this.fromDateInput = this.dateInput = this.firstFilterInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        this.toDateInput = this.dateEditText = this.secondFilterInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(this.fromDateInput, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(this.toDateInput, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // The dialog shows the filter now in force.
        this.fromDateInput.setText(this.fromDate);
        this.toDateInput.setText(this.toDate);
        // Both picker listeners get today's year, zero-based month (as Calendar.MONTH gives it)
        // and day.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener4(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DatePickerClickListener5(this, y, m, d));
        // The submit, cancel and close listeners are attached only after the dialog exists,
        // because each one is given the dialog.
        AlertDialog dialog = this.showDialog(dialogView);
        this.submitButton.setOnClickListener(new NotificationReportRefreshListener(this, dialog));
        this.cancelButton.setOnClickListener(new ResetTransferFormClickListener(this, dialog));
        this.closeIcon.setOnClickListener(new NotificationReportResetListener(this, dialog));
    }

    /**
     * Asks for one page of notifications in the date range after lastId; the rows are appended
     * to notificationList. userIdFilter is sent as userid.
     */
    public final void loadNotifications(final String userId, final String token, final String deviceId, final String fromDate, final String toDate, final String userIdFilter, String reportUrl) {
        // The spinner is hidden again on every path: after a parsed reply, after a caught
        // exception and on a network error.
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                NotificationReportActivity activity = NotificationReportActivity.this;
                try {
                    // Status, StatusDescription and StatusType must all be present; if any is
                    // missing, getString throws and the outer catch shows EX003.
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("NOTIFICATIONLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("NotificationsList");
                                // The type object from NotificationReportItemListType gives Gson
                                // the element type for the list.
                                List<NotificationReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new NotificationReportItemListType()).getType());
                                // A page with rows clears allLoaded, so scrolling can ask for
                                // more; for example, a reply of ten rows is appended after those
                                // already shown.
                                if (page.size() != 0) {
                                    activity.allLoaded = Boolean.FALSE;
                                    activity.notificationList.addAll(page);
                                    // Rebinding the visible rows also moves lastId to the ID of
                                    // the newest appended row.
                                    activity.notificationAdapter.notifyDataSetChanged();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.lastId.isEmpty()) {
                                        activity.notificationList.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.notificationAdapter.notifyDataSetChanged();
                                    activity.allLoaded = Boolean.TRUE;
                                }
                            } catch (Exception e) {
                                NotificationReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            // A SUCCESS reply of another StatusType is reported with its own
                            // status and description and the last argument false; a non-SUCCESS
                            // reply uses true.
                            NotificationReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        NotificationReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    NotificationReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                // Runs after either catch block as well, so a reply that fails to parse still
                // hides the spinner.
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Covers network failures, HTTP errors and timeouts after the retries run out.
                NotificationReportActivity.showResponseDialog(NotificationReportActivity.this, "ERROR", "Error Occurred EX004", true);
                NotificationReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                // Volley calls getParams when it builds the body, so lastrecordid carries lastId
                // as it is then, not as it was when loadNotifications was called.
                HashMap<String, String> params = new HashMap<>();
                params.put("username", userId);
                params.put("password", token);
                params.put("androidid", deviceId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userIdFilter);
                params.put("lastrecordid", NotificationReportActivity.this.lastId);
                return params;
            }
        };
        // A 30-second timeout with Volley's default retry count and backoff; each retry sends the
        // same parameters again.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /** The report's adapter; filteredItems is what is shown and starts as allItems (the activity's list). */
    public final class NotificationReportAdapter extends RecyclerView.Adapter<NotificationReportAdapter.NotificationViewHolder> {
        /**
         * allItems is the activity's notificationList itself, so rows appended by
         * loadNotifications appear here without being copied.
         */
        public final List<NotificationReportItem> allItems;
        public List<NotificationReportItem> filteredItems;

        public NotificationReportAdapter(ArrayList<NotificationReportItem> items) {
            this.allItems = items;
            // Until something replaces filteredItems, the adapter shows allItems directly.
            this.filteredItems = items;
        }

        @Override
        public final int getItemCount() {
            // The count follows filteredItems, so a search that narrows the rows lowers it while
            // allItems keeps every loaded row.
            return this.filteredItems.size();
        }

        @NonNull
        @Override
        public final NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NotificationViewHolder(LayoutInflater.from(NotificationReportActivity.this.self).inflate(R.layout.notificationreportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            NotificationReportItem item = this.filteredItems.get(position);
            // The last row loaded is the paging cursor.
            NotificationReportActivity.this.lastId = String.valueOf(this.allItems.get(this.allItems.size() - 1).getID());
            // Date and time are joined with one space, for example NDate "01-02" and NTime "10:30"
            // show as "01-02 10:30".
            holder.dateValue.setText(item.getNDate() + " " + item.getNTime());
            holder.typeValue.setText(item.getMessageType());
            holder.messageValue.setText(item.getMessage());
        }

        public final class NotificationViewHolder extends RecyclerView.ViewHolder {
            public final TextView dateValue, typeValue, messageValue;

            public NotificationViewHolder(View itemView) {
                super(itemView);
                // Colours are applied once per holder when it is created, so a holder reused for
                // other rows keeps the same styling.
                NotificationReportActivity activity = NotificationReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_NotificationReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.dateValue = itemView.findViewById(R.id.textView_NotificationReportLayout_DateV);
                StyleUtils.applyTextViewStyle(this.dateValue, "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.typeValue = itemView.findViewById(R.id.textView_NotificationReportLayout_TypeV);
                // Only the type cell gets a background colour, taken from the pending colours
                // loaded in onCreate; the date and message cells pass an empty background.
                StyleUtils.applyTextViewStyle(this.typeValue, activity.pendingBackgroundColor, activity.pendingTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.messageValue = itemView.findViewById(R.id.textView_NotificationReportLayout_MessageV);
                StyleUtils.applyTextViewStyle(this.messageValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

/*
 * Paged sales-order report built on ReportScreenActivity. onCreate reads style colours,
 * credentials and the device ID, builds SalesOrderAdapter over orderItems and asks for the first
 * page. Each loadReport posts the active filter plus lastRecordId; rows are appended to
 * orderItems, and binding any row sets lastRecordId to the last loaded order's ID, which the next
 * request sends as its cursor. An empty page sets isLoadingMore, which lastPageReached reports.
 * The filter dialog writes the active filter through setActiveFilter, and searching narrows only
 * the rows already loaded.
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
 * Sales-order report: the user's product orders, newest first, page by page, filtered by a date
 * range and a status, searched by product name; each row can be shared.
 */
public class SalesOrderReportActivity extends ReportScreenActivity {

    /**
     * The activity itself, named so listeners and the adapter can reach it.
     */
    public final SalesOrderReportActivity self = this;
    /**
     * Shows orderItems; created in onCreate before the first request goes out.
     */
    public SalesOrderAdapter orderAdapter;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    /**
     * The listeners name the dialog's inputs in several ways: fromDateInput, dateInput,
     * fromDateText and firstFilterInput are the from-date field; toDateInput, toDateText and
     * secondFilterInput the to-date field; statusInput, statusText and thirdFilterInput the status.
     */
    public EditText fromDateInput, toDateInput, dateInput, statusInput, fromDateText, toDateText, statusText, firstFilterInput, secondFilterInput, thirdFilterInput;
    /**
     * Rebound each time the filter dialog opens; the user-list result is written into it.
     */
    public TextInputEditText userIdInput;
    public ImageView userListIcon;
    /**
     * Badge and share-icon values copied from the stored style; they stay empty when no style row
     * is found.
     */
    public String shareIconUrl = "", successBackgroundColor = "", successTextColor = "", failureBackgroundColor = "", failureTextColor = "";
    public String pendingBackgroundColor = "", pendingTextColor = "";
    /**
     * Credentials from the first cached user, null if there is none; username, password and
     * androidId go into every page request.
     */
    public String username, password, androidId, userType;
    /** lastRecordId is the paging cursor (the ID of the last row loaded); empty asks for the first page. */
    public String reportUrl = "", lastRecordId = "", fromDate = "", toDate = "", statusFilter = "";
    /**
     * Values the Reset and Clear listeners leave behind; they are copied into fromDate, toDate and
     * statusFilter after those listeners run.
     */
    public String filterFromDate = "", filterToDate = "", filterStatus = "", firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "";
    /** isLoadingMore is set once an empty page has come (no more rows). */
    public boolean isLoadingMore = false, filterApplied = false, isFilterApplied = false;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<SalesOrderReportItem> orderItems = new ArrayList<>();

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // loadStyle may return null, in which case the badge and share-icon fields keep their
        // empty defaults.
        AppSettings style = this.loadStyle();
        if (style != null) {
            this.shareIconUrl = style.shareIconUrl;
            this.successBackgroundColor = style.successBackgroundColor;
            this.successTextColor = style.successTextColor;
            this.failureBackgroundColor = style.failureBackgroundColor;
            this.failureTextColor = style.failureTextColor;
            this.pendingBackgroundColor = style.pendingBackgroundColor;
            this.pendingTextColor = style.pendingTextColor;
        }
        super.onCreate(savedInstanceState);
        this.setUpScreen(R.layout.activity_sales_order_report, R.id.SalesOrderReportScreen, "SALES ORDER REPORT");
        this.viewStyler = new StyleUtils();
        // Endpoint for every page of this report.
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/SalesOrderReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        // "android_id" is the key that Settings.Secure.ANDROID_ID names.
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        try {
            // A missing user is swallowed; username, password and userType then stay null.
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.username = currentUser.userName;
            this.password = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        // An empty cursor makes the first request ask for the first page.
        this.lastRecordId = "";
        // The adapter holds orderItems itself, so appending to that list is enough for new rows to
        // appear after notifyAdapterChanged.
        this.orderAdapter = this.new SalesOrderAdapter(this.orderItems);
        this.setUpList(R.id.progressBar_SalesOrderReport, R.id.textView_SalesOrderReport_RecordsDetails, R.id.recyclerView_SalesOrderReport, this.orderAdapter);
        // Registered inside onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    // userIdInput is the field of the most recently opened filter dialog.
                    SalesOrderReportActivity.this.userIdInput.setText(result.getData().getStringExtra("result"));
                    SalesOrderReportActivity.this.userIdInput.requestFocus();
                }
            }
        });
        // The first load sends no dates and no status.
        this.loadReport(this.username, this.password, this.androidId, "", "", "", this.reportUrl);
    }

    @Override
    public final boolean lastPageReached() {
        // True after the last request returned no rows; a page that brings rows sets it back to
        // false.
        return this.isLoadingMore;
    }

    @Override
    public final void loadNextPage() {
        // Each next page repeats the active filter; the cursor comes from lastRecordId when the
        // request body is built.
        this.loadReport(this.username, this.password, this.androidId, this.fromDate, this.toDate, this.statusFilter, this.reportUrl);
    }

    /** The rows already loaded are narrowed by product name. */
    @Override
    public final void searchLoaded(String newText) {
        // Only rows already in orderItems are searched; no request is sent.
        new SalesOrderFilter(this.orderAdapter).filter(newText);
    }

    /**
     * The filter dialog (reportinputdialog) with the date range and the status rows. loadReport
     * takes no user, so the user row stays hidden.
     */
    @Override
    public final void showFilterDialog() {
        // The status row's id is passed so that row is shown; the date and status layouts are then
        // styled alike.
        View dialogView = this.inflateFilterDialog(R.id.relativeLayout_ReportInput_Status);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_Status}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        TextInputEditText from = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        TextInputEditText to = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(from, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(to, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        AutoCompleteTextView status = dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_Status);
        StyleUtils.applyAutoCompleteStyle(status, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // Only these three statuses can be picked from the list.
        status.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"PENDING", "DELIVERED", "CANCELLED"}));
        // Chained assignment points every alias of a field at the same view, so a listener reading
        // any of the names sees the one input.
        this.fromDateInput = this.dateInput = this.fromDateText = this.firstFilterInput = from;
        this.toDateInput = this.toDateText = this.secondFilterInput = to;
        this.statusInput = this.statusText = this.thirdFilterInput = status;
        this.userIdInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        // The dialog shows the filter now in force.
        from.setText(this.fromDate);
        to.setText(this.toDate);
        // false sets the text without filtering, so the suggestion list does not pop open when the
        // dialog appears.
        status.setText(this.statusFilter, false);
        this.userListIcon = dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        this.userListIcon.setOnClickListener(new SalesOrderRetailerClickListener(this));
        // Both pickers start at today; Calendar.MONTH is zero-based, so January is 0.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener(this, y, m, d));
        this.toDateIcon.setOnClickListener(new SalesOrderDatePickerListener(this, y, m, d));
        AlertDialog dialog = this.showDialog(dialogView);
        // The submit listener gets the dialog along with this activity.
        this.submitButton.setOnClickListener(new ReportFilterClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final SalesOrderReportResetClickListener reset = new SalesOrderReportResetClickListener(this, dialog);
        final SalesOrderResetListener clear = new SalesOrderResetListener(this, dialog);
        this.cancelButton.setOnClickListener(v -> {
            reset.onClick(v);
            this.setActiveFilter(this.filterFromDate, this.filterToDate, this.filterStatus);
        });
        this.closeIcon.setOnClickListener(v -> {
            clear.onClick(v);
            this.setActiveFilter(this.firstFilterValue, this.secondFilterValue, this.thirdFilterValue);
        });
    }

    /** Sets the filter in force (read by paging and the filter dialog). */
    public final void setActiveFilter(String fromDate, String toDate, String statusFilter) {
        // Only the three filter fields change here; lastRecordId, orderItems and isLoadingMore are
        // left as they are.
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.statusFilter = statusFilter;
    }

    /**
     * Asks for one page of orders with the given filters after lastRecordId; the rows are
     * appended to orderItems.
     */
    public final void loadReport(final String username, final String password, final String androidId, final String fromDate, final String toDate, final String status, String reportUrl) {
        // The loader is shown here and hidden on every outcome, including errors.
        this.showProgress(true);
        // POST to reportUrl; the params come from this call's arguments, except the cursor.
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                SalesOrderReportActivity activity = SalesOrderReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    // Status, StatusDescription and StatusType are all required; a missing one
                    // throws into the outer catch.
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    // Only SUCCESS with StatusType SALESORDERLIST carries rows; any other SUCCESS
                    // type is shown as a plain message dialog, and any other Status as an error
                    // dialog.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("SALESORDERLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("SalesOrdersList");
                                // SalesOrderReportListType supplies the generic list type Gson
                                // needs to build SalesOrderReportItem objects.
                                List<SalesOrderReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new SalesOrderReportListType()).getType());
                                // A non-empty page is appended, never replacing earlier rows, and
                                // clears the end flag. For example, a first page of 20 rows fills
                                // orderItems; binding sets lastRecordId to the 20th row's ID, and
                                // the next request sends it.
                                if (page.size() != 0) {
                                    activity.isLoadingMore = false;
                                    activity.orderItems.addAll(page);
                                    activity.orderAdapter.notifyAdapterChanged();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.lastRecordId.isEmpty()) {
                                        activity.orderItems.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.orderAdapter.notifyAdapterChanged();
                                    // Any empty page marks the end, so lastPageReached returns
                                    // true until a page brings rows again.
                                    activity.isLoadingMore = true;
                                }
                            } catch (Exception e) {
                                // A list that fails to parse is reported as EX002, a malformed
                                // response body as EX003, and a network or server failure as
                                // EX004.
                                SalesOrderReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            SalesOrderReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        SalesOrderReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    SalesOrderReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                // Runs after every branch above, since each dialog path falls through to here.
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                SalesOrderReportActivity.showResponseDialog(SalesOrderReportActivity.this, "ERROR", "Error Occurred EX004", true);
                SalesOrderReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                // Volley asks for these params when it builds the body, so lastRecordId carries
                // whatever cursor binding has left at that moment, not its value when loadReport
                // was called.
                HashMap<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("status", status);
                params.put("lastrecordid", SalesOrderReportActivity.this.lastRecordId);
                return params;
            }
        };
        // 30-second timeout with the default retry count and backoff.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /** Sets a status badge's colours: DELIVERED green, CANCELLED red, anything else pending. */
    public final void applyStatusStyle(TextView badge, String status) {
        // The comparison ignores case: "delivered" gets the success colours, while FAILURE or an
        // empty status gets the pending ones.
        if (status.equalsIgnoreCase("DELIVERED")) {
            StyleUtils.applyTextViewStyle(badge, this.successBackgroundColor, this.successTextColor, this.recordFontSize, this.recordFontStyle);
        } else if (status.equalsIgnoreCase("CANCELLED")) {
            StyleUtils.applyTextViewStyle(badge, this.failureBackgroundColor, this.failureTextColor, this.recordFontSize, this.recordFontStyle);
        } else {
            StyleUtils.applyTextViewStyle(badge, this.pendingBackgroundColor, this.pendingTextColor, this.recordFontSize, this.recordFontStyle);
        }
    }

    /**
     * The report's adapter: filteredItems is the search result over allItems (the activity's
     * list), and items is what is shown, set from filteredItems when the adapter is told of a change.
     */
    public final class SalesOrderAdapter extends RecyclerView.Adapter<SalesOrderAdapter.SalesOrderViewHolder> {
        /**
         * Points to the enclosing activity, for its context, cursor and colours.
         */
        public final SalesOrderReportActivity activity = SalesOrderReportActivity.this;
        public final List<SalesOrderReportItem> allItems;
        public List<SalesOrderReportItem> filteredItems, items;

        /**
         * All three references start as the activity's orderItems instance itself.
         */
        public SalesOrderAdapter(ArrayList<SalesOrderReportItem> items) {
            this.allItems = items;
            this.filteredItems = items;
            this.items = items;
        }

        /**
         * Whatever filteredItems holds becomes the shown list before a full rebind; while it is
         * still allItems, newly appended rows appear.
         */
        public final void notifyAdapterChanged() {
            this.items = this.filteredItems;
            this.notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @NonNull
        @Override
        public final SalesOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SalesOrderViewHolder(LayoutInflater.from(this.activity.self).inflate(R.layout.salesorderreportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull SalesOrderViewHolder holder, int position) {
            SalesOrderReportItem item = this.items.get(position);
            // The last row loaded is the paging cursor.
            this.activity.lastRecordId = String.valueOf(this.allItems.get(this.allItems.size() - 1).getID());
            holder.productValue.setText(item.getProductName() + " (" + item.getProductCategory() + ")");
            holder.statusValue.setText(item.getStatus());
            this.activity.applyStatusStyle(holder.statusValue, item.getStatus());
            // Delivery date and time are printed as received, even when they are empty or null.
            holder.detailsValue.setText("Order Date: " + item.getODate() + " " + item.getOTime()
                    + "\nDelivery Date: " + item.getDDate() + " " + item.getDTime()
                    + "\nAmount: " + item.getAmount() + " x " + item.getQty() + " = " + item.getTotalAmount()
                    + "\nCustomer: " + item.getCustomerName() + ", " + item.getMobileNumber()
                    + "\nAddress: " + item.getAddress() + " - " + item.getPinCode()
                    + "\nRemarks: " + item.getRemarks());
            // The product picture comes from each item, and the share icon from the stored style.
            Glide.with(this.activity.self).load(item.getProductImageURL()).into(holder.productIcon);
            Glide.with(this.activity.self).load(this.activity.shareIconUrl).into(holder.shareIcon);
            // The share listener gets the adapter and the row's position in the shown list.
            holder.shareIcon.setOnClickListener(new SalesOrderShareClickListener(this, position));
        }

        public final class SalesOrderViewHolder extends RecyclerView.ViewHolder {
            public final ImageView productIcon, shareIcon;
            public final TextView productValue, statusValue, detailsValue;

            public SalesOrderViewHolder(View itemView) {
                super(itemView);
                SalesOrderReportActivity activity = SalesOrderReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_SalesOrderReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.productIcon = itemView.findViewById(R.id.imageView_SalesOrderReportLayout_Product);
                this.shareIcon = itemView.findViewById(R.id.imageView_SalesOrderReportLayout_Share);
                this.productValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_ProductV);
                // Product and details texts get fixed styles here; the status badge is styled per
                // row because its colours depend on the status.
                StyleUtils.applyTextViewStyle(this.productValue, "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.statusValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_StatusV);
                this.detailsValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_DetailsV);
                StyleUtils.applyTextViewStyle(this.detailsValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

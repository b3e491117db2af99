package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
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
public class SalesOrderReportActivity extends AppCompatActivity {

    public final SalesOrderReportActivity self = this;
    public final Context context = this;
    public LinearLayoutManager layoutManager;
    public SalesOrderAdapter orderAdapter;
    public RecyclerView recyclerView;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * The listeners name the dialog's inputs in several ways: fromDateInput, dateInput,
     * fromDateText and firstFilterInput are the from-date field; toDateInput, toDateText and
     * secondFilterInput the to-date field; statusInput, statusText and thirdFilterInput the status.
     */
    public EditText fromDateInput, toDateInput, dateInput, statusInput, fromDateText, toDateText, statusText, firstFilterInput, secondFilterInput, thirdFilterInput;
    public TextInputEditText userIdInput;
    public MaterialButton submitButton, cancelButton;
    public ImageView fromDateIcon, toDateIcon, userListIcon, closeIcon;
    public String backgroundColor = "", backgroundImageUrl = "", toolbarColor = "", titleColor = "", statusBarColor = "", buttonColor = "", buttonTextColor = "";
    public String cancelButtonColor = "", cancelButtonTextColor = "", dateTextColor = "", dateBackgroundColor = "", progressColor = "", inputTextColor = "", recordTextColor = "";
    public String detailValueColor = "", cardStrokeColor = "", shareIconUrl = "", successBackgroundColor = "", successTextColor = "", failureBackgroundColor = "", failureTextColor = "";
    public String pendingBackgroundColor = "", pendingTextColor = "";
    public String filterIconUrl = "", calendarIconUrl = "", searchIconUrl = "", toolbarIconUrl = "", closeIconUrl = "", searchCloseIconUrl = "";
    public int titleFontSize = 0, titleFontStyle = 0, buttonFontSize = 0, buttonFontStyle = 0, buttonFontWeight = 0, cancelFontSize = 0, cancelFontStyle = 0;
    public int cancelFontWeight = 0, inputFontSize = 0, inputFontStyle = 0, labelFontSize = 0, recordFontSize = 0, recordFontStyle = 0, detailFontSize = 0, detailFontStyle = 0;
    public CacheViewModel sessionViewModel;
    public String username, password, androidId, userType;
    /** lastRecordId is the paging cursor (the ID of the last row bound); empty asks for the first page. */
    public String reportUrl = "", lastRecordId = "", fromDate = "", toDate = "", statusFilter = "";
    public String filterFromDate = "", filterToDate = "", filterStatus = "", firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "";
    /** scrollIdle allows one page load per drag; isLoadingMore is set once an empty page has come (no more rows). */
    public boolean scrollIdle = false, isLoadingMore = false, filterApplied = false, isFilterApplied = false;
    public int firstVisibleItem, lastVisibleItem, totalItemCount;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<SalesOrderReportItem> orderItems = new ArrayList<>();

    /** A modal message dialog: red title bar for errors, toolbar-coloured otherwise. */
    public static void showResponseDialog(SalesOrderReportActivity activity, String message, String statusDesc, boolean isError) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);
        ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_Response_Title)).setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(activity.toolbarColor));
        TextView title = (TextView) dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(title, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        title.setText(message);
        TextView text = (TextView) dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(text, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
        text.setText(statusDesc);
        MaterialButton okButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_Response_Ok);
        StyleUtils.applyButtonStyle(okButton, activity.buttonColor, activity.buttonTextColor, activity.buttonFontSize, activity.buttonFontStyle, activity.buttonFontWeight);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        okButton.setOnClickListener(new DialogDismissListener4(dialog));
    }

    /** The theme is set from the stored settings row before super.onCreate, as on the other reports. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            AppSettings style = (AppSettings) (new androidx.lifecycle.ViewModelProvider(this)).get(ItemListViewModel.class).loadItems().get(0);
            this.setTheme(this.getResources().getIdentifier("@style/Theme." + style.themeName, null, this.getPackageName()));
            this.backgroundColor = style.otherPageBackgroundColor;
            this.backgroundImageUrl = style.otherPageBackgroundImageUrl;
            this.toolbarColor = style.toolbarColor;
            this.titleColor = style.titleColor;
            this.titleFontSize = style.titleFontSize;
            this.titleFontStyle = style.titleFontStyle;
            this.statusBarColor = style.statusBarColor;
            this.buttonColor = style.buttonColor;
            this.buttonTextColor = style.buttonTextColor;
            this.buttonFontSize = style.buttonFontSize;
            this.buttonFontStyle = style.buttonFontStyle;
            this.buttonFontWeight = style.buttonFontWeight;
            this.cancelButtonColor = style.cancelButtonColor;
            this.cancelButtonTextColor = style.cancelButtonTextColor;
            this.cancelFontSize = style.cancelFontSize;
            this.cancelFontStyle = style.cancelFontStyle;
            this.cancelFontWeight = style.cancelFontWeight;
            this.dateTextColor = style.dateTextColor;
            this.dateBackgroundColor = style.dateBackgroundColor;
            this.progressColor = style.progressColor;
            this.inputTextColor = style.inputTextColor;
            this.inputFontSize = style.inputFontSize;
            this.inputFontStyle = style.inputFontStyle;
            this.labelFontSize = style.labelFontSize;
            this.recordTextColor = style.recordTextColor;
            this.recordFontSize = style.recordFontSize;
            this.recordFontStyle = style.recordFontStyle;
            this.detailValueColor = style.detailValueColor;
            this.detailFontSize = style.bodyTextSize;
            this.detailFontStyle = style.bodyTextStyle;
            this.cardStrokeColor = style.cardStrokeColor;
            this.shareIconUrl = style.shareIconUrl;
            this.successBackgroundColor = style.successBackgroundColor;
            this.successTextColor = style.successTextColor;
            this.failureBackgroundColor = style.failureBackgroundColor;
            this.failureTextColor = style.failureTextColor;
            this.pendingBackgroundColor = style.pendingBackgroundColor;
            this.pendingTextColor = style.pendingTextColor;
            this.filterIconUrl = style.filterIconUrl;
            this.calendarIconUrl = style.calendarIconUrl;
            this.searchIconUrl = style.searchIconUrl;
            this.toolbarIconUrl = style.toolbarIconUrl;
            this.closeIconUrl = style.closeIconUrl;
            this.searchCloseIconUrl = style.searchCloseIconUrl;
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sales_order_report);
        ActionBar actionBarHelper = this.getSupportActionBar();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        int drawableSize = (int) TypedValue.applyDimension(1, 32.0F, this.getResources().getDisplayMetrics());
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.toolbarIconUrl).override(drawableSize, drawableSize).circleCrop()).into(new ActionBarLogoTarget(actionBarHelper));
        actionBarHelper.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.toolbarColor)));
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = this.getWindow();
            w.clearFlags(67108864);
            w.addFlags(Integer.MIN_VALUE);
            w.setStatusBarColor(Color.parseColor(this.statusBarColor));
        }
        String titleValue = "SALES ORDER REPORT";
        try {
            titleValue = this.getIntent().getExtras().getString("title", titleValue);
        } catch (Exception e) {
        }
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        this.viewStyler = new StyleUtils();
        StyleUtils.applyLayoutStyle((RelativeLayout) this.findViewById(R.id.SalesOrderReportScreen), this.backgroundColor, this.backgroundImageUrl, this.self);
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/SalesOrderReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.username = currentUser.userName;
            this.password = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        this.lastRecordId = "";
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar_SalesOrderReport);
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = (TextView) this.findViewById(R.id.textView_SalesOrderReport_RecordsDetails);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        this.layoutManager = new LinearLayoutManager(this.self, RecyclerView.VERTICAL, false);
        this.orderAdapter = this.new SalesOrderAdapter(this.orderItems);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView_SalesOrderReport);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.orderAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SalesOrderReportActivity.this.scrollIdle = true;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                SalesOrderReportActivity activity = SalesOrderReportActivity.this;
                activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
                activity.lastVisibleItem = activity.layoutManager.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();
                // The next page is asked for once a user drag reaches the end of the list.
                if (dy > 0 && !activity.isLoadingMore && activity.scrollIdle && activity.firstVisibleItem + activity.lastVisibleItem == activity.totalItemCount) {
                    activity.scrollIdle = false;
                    activity.loadReport(activity.username, activity.password, activity.androidId, activity.fromDate, activity.toDate, activity.statusFilter, activity.reportUrl);
                }
            }
        });
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    SalesOrderReportActivity.this.userIdInput.setText(result.getData().getStringExtra("result"));
                    SalesOrderReportActivity.this.userIdInput.requestFocus();
                }
            }
        });
        this.loadReport(this.username, this.password, this.androidId, "", "", "", this.reportUrl);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.reportmenu, menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        ImageView searchIcon = (ImageView) searchView.findViewById(this.getResources().getIdentifier("android:id/search_button", null, null));
        ImageView searchCloseIcon = (ImageView) searchView.findViewById(this.getResources().getIdentifier("android:id/search_close_btn", null, null));
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.searchIconUrl).circleCrop()).into(searchIcon);
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.searchCloseIconUrl).circleCrop()).into(searchCloseIcon);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String newText) {
                // The rows already loaded are narrowed by product name;
                // the server is not asked again.
                new SalesOrderFilter(SalesOrderReportActivity.this.orderAdapter).filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            this.showFilterDialog();
        } else if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        int size = (int) TypedValue.applyDimension(1, 32.0F, this.getResources().getDisplayMetrics());
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.filterIconUrl).override(size, size).circleCrop()).into(new MenuIconTarget(menu.findItem(R.id.filter)));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The filter dialog (reportinputdialog) with the date range and the status rows. loadReport
     * takes no user, so the user row stays hidden.
     */
    public final void showFilterDialog() {
        View dialogView = LayoutInflater.from(this.self).inflate(R.layout.reportinputdialog, null);
        ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar)).setBackgroundColor(Color.parseColor(this.toolbarColor));
        TextView title = (TextView) dialogView.findViewById(R.id.textView_ReportInput_Title);
        title.setText("Report Filter");
        StyleUtils.applyTextViewStyle(title, "", this.titleColor, this.titleFontSize, this.titleFontStyle);
        this.closeIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_Close);
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.closeIconUrl).circleCrop()).into(this.closeIcon);
        for (int rowId : new int[]{R.id.relativeLayout_ReportInput_UserID, R.id.relativeLayout_ReportInput_MobileNumber, R.id.relativeLayout_ReportInput_Operator,
                R.id.relativeLayout_ReportInput_PaymentType, R.id.relativeLayout_ReportInput_TransactionType, R.id.relativeLayout_ReportInput_BalanceType}) {
            dialogView.findViewById(rowId).setVisibility(View.GONE);
        }
        dialogView.findViewById(R.id.relativeLayout_ReportInput_Status).setVisibility(View.VISIBLE);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_Status}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        TextInputEditText from = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        TextInputEditText to = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(from, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(to, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        AutoCompleteTextView status = (AutoCompleteTextView) dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_Status);
        StyleUtils.applyAutoCompleteStyle(status, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        status.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"PENDING", "DELIVERED", "CANCELLED"}));
        this.fromDateInput = this.dateInput = this.fromDateText = this.firstFilterInput = from;
        this.toDateInput = this.toDateText = this.secondFilterInput = to;
        this.statusInput = this.statusText = this.thirdFilterInput = status;
        this.userIdInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        // The dialog shows the filter now in force.
        from.setText(this.fromDate);
        to.setText(this.toDate);
        status.setText(this.statusFilter, false);
        this.submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Submit);
        StyleUtils.applyButtonStyle(this.submitButton, this.buttonColor, this.buttonTextColor, this.buttonFontSize, this.buttonFontStyle, this.buttonFontWeight);
        this.cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
        StyleUtils.applyButtonStyle(this.cancelButton, this.cancelButtonColor, this.cancelButtonTextColor, this.cancelFontSize, this.cancelFontStyle, this.cancelFontWeight);
        this.fromDateIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_FromDate);
        Glide.with(this.self).load(this.calendarIconUrl).into(this.fromDateIcon);
        this.toDateIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_ToDate);
        Glide.with(this.self).load(this.calendarIconUrl).into(this.toDateIcon);
        this.userListIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        this.userListIcon.setOnClickListener(new SalesOrderRetailerClickListener(this));
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener(this, y, m, d));
        this.toDateIcon.setOnClickListener(new SalesOrderDatePickerListener(this, y, m, d));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.self);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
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
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.statusFilter = statusFilter;
    }

    /**
     * Asks for one page of orders with the given filters after lastRecordId; the rows are
     * appended to orderItems.
     */
    public final void loadReport(final String username, final String password, final String androidId, final String fromDate, final String toDate, final String status, String reportUrl) {
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(1, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                SalesOrderReportActivity activity = SalesOrderReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("SALESORDERLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("SalesOrdersList");
                                List<SalesOrderReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new SalesOrderReportListType()).getType());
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
                                    activity.isLoadingMore = true;
                                }
                            } catch (Exception e) {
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
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    public final void showProgress(boolean needShow) {
        this.progressBar.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }

    /** Sets a status badge's colours: DELIVERED green, CANCELLED red, anything else pending. */
    public final void applyStatusStyle(TextView badge, String status) {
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
        public final SalesOrderReportActivity activity = SalesOrderReportActivity.this;
        public final List<SalesOrderReportItem> allItems;
        public List<SalesOrderReportItem> filteredItems, items;

        public SalesOrderAdapter(ArrayList<SalesOrderReportItem> items) {
            this.allItems = items;
            this.filteredItems = items;
            this.items = items;
        }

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
            // The last row bound is the paging cursor.
            this.activity.lastRecordId = String.valueOf(item.getID());
            holder.productValue.setText(item.getProductName() + " (" + item.getProductCategory() + ")");
            holder.statusValue.setText(item.getStatus());
            this.activity.applyStatusStyle(holder.statusValue, item.getStatus());
            holder.detailsValue.setText("Order Date: " + item.getODate() + " " + item.getOTime()
                    + "\nDelivery Date: " + item.getDDate() + " " + item.getDTime()
                    + "\nAmount: " + item.getAmount() + " x " + item.getQty() + " = " + item.getTotalAmount()
                    + "\nCustomer: " + item.getCustomerName() + ", " + item.getMobileNumber()
                    + "\nAddress: " + item.getAddress() + " - " + item.getPinCode()
                    + "\nRemarks: " + item.getRemarks());
            Glide.with(this.activity.self).load(item.getProductImageURL()).into(holder.productIcon);
            Glide.with(this.activity.self).load(this.activity.shareIconUrl).into(holder.shareIcon);
            holder.shareIcon.setOnClickListener(new SalesOrderShareClickListener(this, position));
        }

        public final class SalesOrderViewHolder extends RecyclerView.ViewHolder {
            public final ImageView productIcon, shareIcon;
            public final TextView productValue, statusValue, detailsValue;

            public SalesOrderViewHolder(View itemView) {
                super(itemView);
                SalesOrderReportActivity activity = SalesOrderReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_SalesOrderReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.productIcon = (ImageView) itemView.findViewById(R.id.imageView_SalesOrderReportLayout_Product);
                this.shareIcon = (ImageView) itemView.findViewById(R.id.imageView_SalesOrderReportLayout_Share);
                this.productValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_ProductV);
                StyleUtils.applyTextViewStyle(this.productValue, "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.statusValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_StatusV);
                this.detailsValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_DetailsV);
                StyleUtils.applyTextViewStyle(this.detailsValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

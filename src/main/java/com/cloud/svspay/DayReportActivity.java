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
 * Day report: one row per day with the opening balance, payments in and out, recharges, discount
 * and closing balance of the Main and the DMR wallet, fetched page by page and filtered by a date
 * range and a user (the picker is not offered to a Retailer).
 */
public class DayReportActivity extends AppCompatActivity {

    public final DayReportActivity self = this;
    public final Context context = this;
    public LinearLayoutManager layoutManager;
    public DayReportHolder reportAdapter;
    public RecyclerView recyclerView;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> launcher;
    public ProgressBar progressBar;
    public TextView messageText;
    /** dateInput is the field the from-date picker writes; it is the from-date input itself. */
    public TextInputEditText fromDateInput, toDateInput, userIdInput, dateInput;
    public MaterialButton submitButton, cancelButton;
    public ImageView fromDateIcon, toDateIcon, userListIcon, closeIcon;
    public String backgroundColor = "", backgroundImageUrl = "", toolbarColor = "", titleColor = "", statusBarColor = "", buttonColor = "", buttonTextColor = "";
    public String cancelButtonColor = "", cancelButtonTextColor = "", dateTextColor = "", dateBackgroundColor = "", progressColor = "", inputTextColor = "", recordTextColor = "";
    public String detailValueColor = "", cardStrokeColor = "", normalBalanceBackgroundColor = "", normalBalanceTextColor = "", dmrBalanceBackgroundColor = "", dmrBalanceTextColor = "";
    public String filterIconUrl = "", calendarIconUrl = "", searchIconUrl = "", toolbarIconUrl = "", closeIconUrl = "", searchCloseIconUrl = "";
    public int titleFontSize = 0, titleFontStyle = 0, buttonFontSize = 0, buttonFontStyle = 0, buttonFontWeight = 0, cancelFontSize = 0, cancelFontStyle = 0;
    public int cancelFontWeight = 0, inputFontSize = 0, inputFontStyle = 0, labelFontSize = 0, recordFontSize = 0, recordFontStyle = 0, detailFontSize = 0, detailFontStyle = 0;
    public CacheViewModel sessionViewModel;
    public String userName, password, androidId, userType;
    /** lastRecordId is the paging cursor (the ID of the last row bound); empty asks for the first page. */
    public String reportUrl = "", lastRecordId = "", fromDateFilter = "", toDateFilter = "", userIdFilter = "";
    /** scrollIdle allows one page load per drag; noMoreRecords stops loading after an empty page. */
    public boolean scrollIdle = false, noMoreRecords = false, filterApplied = false;
    public int firstVisibleItem, lastVisibleItem, totalItemCount;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<DayReportItem> reportItems = new ArrayList<>();

    /** A modal message dialog: red title bar for errors, toolbar-coloured otherwise. */
    public static void showResponseDialog(DayReportActivity activity, String message, String statusDesc, boolean isError) {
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
            this.normalBalanceBackgroundColor = style.normalBalanceBackgroundColor;
            this.normalBalanceTextColor = style.normalBalanceTextColor;
            this.dmrBalanceBackgroundColor = style.dmrBalanceBackgroundColor;
            this.dmrBalanceTextColor = style.dmrBalanceTextColor;
            this.filterIconUrl = style.filterIconUrl;
            this.calendarIconUrl = style.calendarIconUrl;
            this.searchIconUrl = style.searchIconUrl;
            this.toolbarIconUrl = style.toolbarIconUrl;
            this.closeIconUrl = style.closeIconUrl;
            this.searchCloseIconUrl = style.searchCloseIconUrl;
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_day_report);
        ActionBar actionBarHelper = this.getSupportActionBar();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        int drawableSize = (int) TypedValue.applyDimension(1, 32.0F, this.getResources().getDisplayMetrics());
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.toolbarIconUrl).override(drawableSize, drawableSize).circleCrop()).into(new DayReportLogoTarget(actionBarHelper));
        actionBarHelper.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.toolbarColor)));
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = this.getWindow();
            w.clearFlags(67108864);
            w.addFlags(Integer.MIN_VALUE);
            w.setStatusBarColor(Color.parseColor(this.statusBarColor));
        }
        String titleValue = "DAY REPORT";
        try {
            titleValue = this.getIntent().getExtras().getString("title", titleValue);
        } catch (Exception e) {
        }
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        this.viewStyler = new StyleUtils();
        StyleUtils.applyLayoutStyle((RelativeLayout) this.findViewById(R.id.DayReportScreen), this.backgroundColor, this.backgroundImageUrl, this.self);
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/DayReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.userName = currentUser.userName;
            this.password = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        this.lastRecordId = "";
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar_DayReport);
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = (TextView) this.findViewById(R.id.textView_DayReport_RecordsDetails);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        this.layoutManager = new LinearLayoutManager(this.self, RecyclerView.VERTICAL, false);
        this.reportAdapter = this.new DayReportHolder(this.reportItems);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView_DayReport);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.reportAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    DayReportActivity.this.scrollIdle = true;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                DayReportActivity activity = DayReportActivity.this;
                activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
                activity.lastVisibleItem = activity.layoutManager.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();
                // The next page is asked for once a user drag reaches the end of the list.
                if (dy > 0 && !activity.noMoreRecords && activity.scrollIdle && activity.firstVisibleItem + activity.lastVisibleItem == activity.totalItemCount) {
                    activity.scrollIdle = false;
                    activity.fetchDayReports(activity.userName, activity.password, activity.androidId, activity.fromDateFilter, activity.toDateFilter, activity.userIdFilter, activity.reportUrl);
                }
            }
        });
        this.launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    DayReportActivity.this.userIdInput.setText(result.getData().getStringExtra("result"));
                    DayReportActivity.this.userIdInput.requestFocus();
                }
            }
        });
        this.fetchDayReports(this.userName, this.password, this.androidId, "", "", "", this.reportUrl);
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
                // The rows already loaded are narrowed by date;
                // the server is not asked again.
                new DayReportFilter(DayReportActivity.this.reportAdapter).filter(newText);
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
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.filterIconUrl).override(size, size).circleCrop()).into(new DayReportMenuIconTarget(menu.findItem(R.id.filter)));
        return super.onPrepareOptionsMenu(menu);
    }

    /** The filter dialog (reportinputdialog) with the date range and the user rows. */
    public final void showFilterDialog() {
        View dialogView = LayoutInflater.from(this.self).inflate(R.layout.reportinputdialog, null);
        ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar)).setBackgroundColor(Color.parseColor(this.toolbarColor));
        TextView title = (TextView) dialogView.findViewById(R.id.textView_ReportInput_Title);
        title.setText("Report Filter");
        StyleUtils.applyTextViewStyle(title, "", this.titleColor, this.titleFontSize, this.titleFontStyle);
        this.closeIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_Close);
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.closeIconUrl).circleCrop()).into(this.closeIcon);
        for (int rowId : new int[]{R.id.relativeLayout_ReportInput_MobileNumber, R.id.relativeLayout_ReportInput_Operator, R.id.relativeLayout_ReportInput_Status,
                R.id.relativeLayout_ReportInput_PaymentType, R.id.relativeLayout_ReportInput_TransactionType, R.id.relativeLayout_ReportInput_BalanceType}) {
            dialogView.findViewById(rowId).setVisibility(View.GONE);
        }
        dialogView.findViewById(R.id.relativeLayout_ReportInput_UserID).setVisibility(View.VISIBLE);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        this.fromDateInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        this.dateInput = this.fromDateInput;
        this.toDateInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.userIdInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        for (TextInputEditText input : new TextInputEditText[]{this.fromDateInput, this.toDateInput, this.userIdInput}) {
            this.viewStyler.applyEditTextStyle(input, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        }
        // The dialog shows the filter now in force.
        this.fromDateInput.setText(this.fromDateFilter);
        this.toDateInput.setText(this.toDateFilter);
        this.userIdInput.setText(this.userIdFilter);
        this.submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Submit);
        StyleUtils.applyButtonStyle(this.submitButton, this.buttonColor, this.buttonTextColor, this.buttonFontSize, this.buttonFontStyle, this.buttonFontWeight);
        this.cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
        StyleUtils.applyButtonStyle(this.cancelButton, this.cancelButtonColor, this.cancelButtonTextColor, this.cancelFontSize, this.cancelFontStyle, this.cancelFontWeight);
        this.fromDateIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_FromDate);
        Glide.with(this.self).load(this.calendarIconUrl).into(this.fromDateIcon);
        this.toDateIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_ToDate);
        Glide.with(this.self).load(this.calendarIconUrl).into(this.toDateIcon);
        this.userListIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
        Glide.with(this.self).load(this.searchIconUrl).into(this.userListIcon);
        this.userListIcon.setOnClickListener(new DayReportClickListener(this));
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DayReportDateClickListener(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DayReportDatePickerListener(this, y, m, d));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.self);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        this.submitButton.setOnClickListener(new DayReportFilterListener(this, dialog));
        this.cancelButton.setOnClickListener(new DayReportResetListener(this, dialog));
        this.closeIcon.setOnClickListener(new DayReportClearListener(this, dialog));
    }

    /**
     * Asks for one page of day rows with the given filters after lastRecordId; the rows are
     * appended to reportItems.
     */
    public final void fetchDayReports(final String userName, final String password, final String androidId, final String fromDate, final String toDate, final String userId, String reportUrl) {
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(1, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                DayReportActivity activity = DayReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("DAYREPORTLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("DayReportsList");
                                List<DayReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new DayReportItemListType()).getType());
                                if (page.size() != 0) {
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
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                DayReportActivity.showResponseDialog(DayReportActivity.this, "ERROR", "Error Occurred EX004", true);
                DayReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("username", userName);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                params.put("lastrecordid", DayReportActivity.this.lastRecordId);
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

    /** The report's adapter; items is what is shown and starts as allItems (the activity's list). */
    public final class DayReportHolder extends RecyclerView.Adapter<DayReportHolder.DayReportViewHolder> {
        public final List<DayReportItem> allItems;
        public List<DayReportItem> items;

        public DayReportHolder(ArrayList<DayReportItem> items) {
            this.allItems = items;
            this.items = items;
        }

        public final void refresh() {
            this.notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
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
            // The last row bound is the paging cursor.
            DayReportActivity.this.lastRecordId = String.valueOf(item.getID());
            holder.dateValue.setText(item.getTDate() + "  " + item.getUserID());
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
                StyleUtils.applyTextViewStyle((TextView) itemView.findViewById(R.id.textView_DayReportLayout_Main), activity.normalBalanceBackgroundColor, activity.normalBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView) itemView.findViewById(R.id.textView_DayReportLayout_DMR), activity.dmrBalanceBackgroundColor, activity.dmrBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.dateValue = (TextView) itemView.findViewById(R.id.textView_DayReportLayout_DateV);
                StyleUtils.applyTextViewStyle(this.dateValue, "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.mainValue = (TextView) itemView.findViewById(R.id.textView_DayReportLayout_MainV);
                StyleUtils.applyTextViewStyle(this.mainValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.dmrValue = (TextView) itemView.findViewById(R.id.textView_DayReportLayout_DMRV);
                StyleUtils.applyTextViewStyle(this.dmrValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

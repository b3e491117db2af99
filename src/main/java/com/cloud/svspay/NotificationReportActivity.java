package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Context;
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
 * Notification report: the notifications sent to this user or to everyone, newest first, page by
 * page, filtered by a date range and searched by message text.
 */
public class NotificationReportActivity extends AppCompatActivity {

    public final NotificationReportActivity self = this;
    public final Context context = this;
    public LinearLayoutManager layoutManager;
    public NotificationReportAdapter notificationAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * The listeners name the two date inputs in several ways: fromDateInput, dateInput and
     * firstFilterInput are the from-date field; toDateInput, dateEditText and secondFilterInput the
     * to-date field.
     */
    public TextInputEditText fromDateInput, toDateInput, dateInput, dateEditText, firstFilterInput, secondFilterInput;
    public MaterialButton submitButton, cancelButton;
    public ImageView fromDateIcon, toDateIcon, closeIcon;
    public String backgroundColor = "", backgroundImageUrl = "", toolbarColor = "", titleColor = "", statusBarColor = "", buttonColor = "", buttonTextColor = "";
    public String cancelButtonColor = "", cancelButtonTextColor = "", dateTextColor = "", dateBackgroundColor = "", progressColor = "", inputTextColor = "", recordTextColor = "";
    public String detailValueColor = "", cardStrokeColor = "", pendingBackgroundColor = "", pendingTextColor = "";
    public String filterIconUrl = "", calendarIconUrl = "", searchIconUrl = "", toolbarIconUrl = "", closeIconUrl = "", searchCloseIconUrl = "";
    public int titleFontSize = 0, titleFontStyle = 0, buttonFontSize = 0, buttonFontStyle = 0, buttonFontWeight = 0, cancelFontSize = 0, cancelFontStyle = 0;
    public int cancelFontWeight = 0, inputFontSize = 0, inputFontStyle = 0, labelFontSize = 0, recordFontSize = 0, recordFontStyle = 0, detailFontSize = 0, detailFontStyle = 0;
    public CacheViewModel sessionViewModel;
    /** The credentials under the names loadNotifications is called with: username, password, ANDROID_ID. */
    public String userId, token, deviceId;
    /** lastId is the paging cursor (the ID of the last row bound); empty asks for the first page. */
    public String reportUrl = "", lastId = "", fromDate = "", toDate = "", firstFilterValue = "", secondFilterValue = "";
    /** scrollIdle allows one page load per drag; allLoaded stops loading after an empty page. */
    public Boolean allLoaded = Boolean.FALSE;
    public boolean scrollIdle = false, isFiltered = false, isFilterApplied = false;
    public int firstVisibleItem, lastVisibleItem, totalItemCount;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<NotificationReportItem> notificationList = new ArrayList<>();

    /** A modal message dialog: red title bar for errors, toolbar-coloured otherwise. */
    public static void showResponseDialog(NotificationReportActivity activity, String message, String statusDesc, boolean isError) {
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
        this.setContentView(R.layout.activity_notification_report);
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
        String titleValue = "NOTIFICATION REPORT";
        try {
            titleValue = this.getIntent().getExtras().getString("title", titleValue);
        } catch (Exception e) {
        }
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        this.viewStyler = new StyleUtils();
        StyleUtils.applyLayoutStyle((RelativeLayout) this.findViewById(R.id.NotificationReportScreen), this.backgroundColor, this.backgroundImageUrl, this.self);
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/NotificationReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        this.deviceId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.userId = currentUser.userName;
            this.token = currentUser.password;
        } catch (Exception e) {
        }
        this.lastId = "";
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar_NotificationReport);
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = (TextView) this.findViewById(R.id.textView_NotificationReport_RecordsDetails);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        this.layoutManager = new LinearLayoutManager(this.self, RecyclerView.VERTICAL, false);
        this.notificationAdapter = this.new NotificationReportAdapter(this.notificationList);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView_NotificationReport);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.notificationAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    NotificationReportActivity.this.scrollIdle = true;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                NotificationReportActivity activity = NotificationReportActivity.this;
                activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
                activity.lastVisibleItem = activity.layoutManager.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();
                // The next page is asked for once a user drag reaches the end of the list.
                if (dy > 0 && !activity.allLoaded && activity.scrollIdle && activity.firstVisibleItem + activity.lastVisibleItem == activity.totalItemCount) {
                    activity.scrollIdle = false;
                    activity.loadNotifications(activity.userId, activity.token, activity.deviceId, activity.fromDate, activity.toDate, "", activity.reportUrl);
                }
            }
        });
        this.loadNotifications(this.userId, this.token, this.deviceId, "", "", "", this.reportUrl);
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
                // The rows already loaded are narrowed by message text;
                // the server is not asked again.
                new NotificationReportFilter(NotificationReportActivity.this.notificationAdapter).filter(newText);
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

    /** The filter dialog (reportinputdialog) with the date range rows only. */
    public final void showFilterDialog() {
        View dialogView = LayoutInflater.from(this.self).inflate(R.layout.reportinputdialog, null);
        ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar)).setBackgroundColor(Color.parseColor(this.toolbarColor));
        TextView title = (TextView) dialogView.findViewById(R.id.textView_ReportInput_Title);
        title.setText("Report Filter");
        StyleUtils.applyTextViewStyle(title, "", this.titleColor, this.titleFontSize, this.titleFontStyle);
        this.closeIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_Close);
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.closeIconUrl).circleCrop()).into(this.closeIcon);
        for (int rowId : new int[]{R.id.relativeLayout_ReportInput_UserID, R.id.relativeLayout_ReportInput_MobileNumber, R.id.relativeLayout_ReportInput_Operator, R.id.relativeLayout_ReportInput_Status,
                R.id.relativeLayout_ReportInput_PaymentType, R.id.relativeLayout_ReportInput_TransactionType, R.id.relativeLayout_ReportInput_BalanceType}) {
            dialogView.findViewById(rowId).setVisibility(View.GONE);
        }
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        this.fromDateInput = this.dateInput = this.firstFilterInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        this.toDateInput = this.dateEditText = this.secondFilterInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(this.fromDateInput, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(this.toDateInput, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        // The dialog shows the filter now in force.
        this.fromDateInput.setText(this.fromDate);
        this.toDateInput.setText(this.toDate);
        this.submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Submit);
        StyleUtils.applyButtonStyle(this.submitButton, this.buttonColor, this.buttonTextColor, this.buttonFontSize, this.buttonFontStyle, this.buttonFontWeight);
        this.cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
        StyleUtils.applyButtonStyle(this.cancelButton, this.cancelButtonColor, this.cancelButtonTextColor, this.cancelFontSize, this.cancelFontStyle, this.cancelFontWeight);
        this.fromDateIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_FromDate);
        Glide.with(this.self).load(this.calendarIconUrl).into(this.fromDateIcon);
        this.toDateIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_ToDate);
        Glide.with(this.self).load(this.calendarIconUrl).into(this.toDateIcon);
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener4(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DatePickerClickListener5(this, y, m, d));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.self);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        this.submitButton.setOnClickListener(new NotificationReportRefreshListener(this, dialog));
        this.cancelButton.setOnClickListener(new ResetTransferFormClickListener(this, dialog));
        this.closeIcon.setOnClickListener(new NotificationReportResetListener(this, dialog));
    }

    /**
     * Asks for one page of notifications in the date range after lastId; the rows are appended
     * to notificationList. userIdFilter is sent as userid.
     */
    public final void loadNotifications(final String userId, final String token, final String deviceId, final String fromDate, final String toDate, final String userIdFilter, String reportUrl) {
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(1, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                NotificationReportActivity activity = NotificationReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("NOTIFICATIONLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("NotificationsList");
                                List<NotificationReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new NotificationReportItemListType()).getType());
                                if (page.size() != 0) {
                                    activity.allLoaded = Boolean.FALSE;
                                    activity.notificationList.addAll(page);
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
                            NotificationReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        NotificationReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    NotificationReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                NotificationReportActivity.showResponseDialog(NotificationReportActivity.this, "ERROR", "Error Occurred EX004", true);
                NotificationReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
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
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    public final void showProgress(boolean needShow) {
        this.progressBar.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }

    /** The report's adapter; filteredItems is what is shown and starts as allItems (the activity's list). */
    public final class NotificationReportAdapter extends RecyclerView.Adapter<NotificationReportAdapter.NotificationViewHolder> {
        public final List<NotificationReportItem> allItems;
        public List<NotificationReportItem> filteredItems;

        public NotificationReportAdapter(ArrayList<NotificationReportItem> items) {
            this.allItems = items;
            this.filteredItems = items;
        }

        @Override
        public final int getItemCount() {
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
            // The last row bound is the paging cursor.
            NotificationReportActivity.this.lastId = String.valueOf(item.getID());
            holder.dateValue.setText(item.getNDate() + " " + item.getNTime());
            holder.typeValue.setText(item.getMessageType());
            holder.messageValue.setText(item.getMessage());
        }

        public final class NotificationViewHolder extends RecyclerView.ViewHolder {
            public final TextView dateValue, typeValue, messageValue;

            public NotificationViewHolder(View itemView) {
                super(itemView);
                NotificationReportActivity activity = NotificationReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_NotificationReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.dateValue = (TextView) itemView.findViewById(R.id.textView_NotificationReportLayout_DateV);
                StyleUtils.applyTextViewStyle(this.dateValue, "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.typeValue = (TextView) itemView.findViewById(R.id.textView_NotificationReportLayout_TypeV);
                StyleUtils.applyTextViewStyle(this.typeValue, activity.pendingBackgroundColor, activity.pendingTextColor, activity.recordFontSize, activity.recordFontStyle);
                this.messageValue = (TextView) itemView.findViewById(R.id.textView_NotificationReportLayout_MessageV);
                StyleUtils.applyTextViewStyle(this.messageValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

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
 * Payment report: the fund transfers and EMS payments from or to the user, newest first, page by
 * page, filtered by a date range, a user, the wallet and the payment type, searched by transaction
 * details; each row can be shared.
 */
public class PaymentReportActivity extends AppCompatActivity {

    public final PaymentReportActivity self = this;
    public final Context context = this;
    public LinearLayoutManager layoutManager;
    public PaymentReportAdapter reportAdapter;
    public RecyclerView recyclerView;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * The listeners name the dialog's five inputs in several ways: first*Input, fromDateInput and
     * filterDateView are the from-date field; second*Input, dateInput and filterFromUserView the
     * to-date field; third*Input and filterToUserView the user; fourth*Input and filterStatusView
     * the balance type; fifth*Input and filterReferenceView the payment type.
     */
    public EditText firstSearchInput, secondSearchInput, thirdSearchInput, fourthSearchInput, fifthSearchInput;
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, fifthFilterInput, fromDateInput, dateInput;
    public EditText filterDateView, filterFromUserView, filterToUserView, filterStatusView, filterReferenceView;
    public MaterialButton submitButton, cancelButton;
    public ImageView fromDateIcon, toDateIcon, userListIcon, closeIcon;
    public String backgroundColor = "", backgroundImageUrl = "", toolbarColor = "", titleColor = "", statusBarColor = "", buttonColor = "", buttonTextColor = "";
    public String cancelButtonColor = "", cancelButtonTextColor = "", dateTextColor = "", dateBackgroundColor = "", progressColor = "", inputTextColor = "", recordTextColor = "";
    public String detailValueColor = "", cardStrokeColor = "", shareIconUrl = "", successBackgroundColor = "", successTextColor = "", failureBackgroundColor = "", failureTextColor = "";
    public String pendingBackgroundColor = "", pendingTextColor = "", normalBalanceBackgroundColor = "", normalBalanceTextColor = "", dmrBalanceBackgroundColor = "", dmrBalanceTextColor = "";
    public String filterIconUrl = "", calendarIconUrl = "", searchIconUrl = "", toolbarIconUrl = "", closeIconUrl = "", searchCloseIconUrl = "";
    public int titleFontSize = 0, titleFontStyle = 0, buttonFontSize = 0, buttonFontStyle = 0, buttonFontWeight = 0, cancelFontSize = 0, cancelFontStyle = 0;
    public int cancelFontWeight = 0, inputFontSize = 0, inputFontStyle = 0, labelFontSize = 0, recordFontSize = 0, recordFontStyle = 0, detailFontSize = 0, detailFontStyle = 0;
    public CacheViewModel sessionViewModel;
    public String username, password, androidId, userType;
    /** lastRecordId is the paging cursor (the ID of the last row bound); empty asks for the first page. */
    public String reportUrl = "", lastRecordId = "";
    public String firstSearchValue = "", secondSearchValue = "", thirdSearchValue = "", fourthSearchValue = "", fifthSearchValue = "";
    public String firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "", fourthFilterValue = "", fifthFilterValue = "";
    public String filterDate = "", filterFromUser = "", filterToUser = "", filterStatus = "", filterReference = "";
    /** scrollIdle allows one page load per drag; isFiltered stops loading after an empty page. */
    public boolean scrollIdle = false, isFiltered = false, filtersActive = false;
    public Boolean isFilterApplied = Boolean.FALSE;
    public int firstVisibleItem, lastVisibleItem, totalItemCount;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<PaymentReportItem> reportList = new ArrayList<>();

    /** A modal message dialog: red title bar for errors, toolbar-coloured otherwise. */
    public static void showResponseDialog(PaymentReportActivity activity, String message, String statusDesc, boolean isError) {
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
        this.setContentView(R.layout.activity_payment_report);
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
        String titleValue = "PAYMENT REPORT";
        try {
            titleValue = this.getIntent().getExtras().getString("title", titleValue);
        } catch (Exception e) {
        }
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        this.viewStyler = new StyleUtils();
        StyleUtils.applyLayoutStyle((RelativeLayout) this.findViewById(R.id.PaymentReportScreen), this.backgroundColor, this.backgroundImageUrl, this.self);
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/PaymentReport";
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
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar_PaymentReport);
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = (TextView) this.findViewById(R.id.textView_PaymentReport_RecordsDetails);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        this.layoutManager = new LinearLayoutManager(this.self, RecyclerView.VERTICAL, false);
        this.reportAdapter = this.new PaymentReportAdapter(this.reportList);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView_PaymentReport);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.reportAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    PaymentReportActivity.this.scrollIdle = true;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                PaymentReportActivity activity = PaymentReportActivity.this;
                activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
                activity.lastVisibleItem = activity.layoutManager.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();
                // The next page is asked for once a user drag reaches the end of the list.
                if (dy > 0 && !activity.isFiltered && activity.scrollIdle && activity.firstVisibleItem + activity.lastVisibleItem == activity.totalItemCount) {
                    activity.scrollIdle = false;
                    activity.loadReport(activity.username, activity.password, activity.androidId, activity.firstSearchValue, activity.secondSearchValue, activity.thirdSearchValue, activity.fourthSearchValue, activity.fifthSearchValue, activity.reportUrl);
                }
            }
        });
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    PaymentReportActivity.this.thirdFilterInput.setText(result.getData().getStringExtra("result"));
                    PaymentReportActivity.this.thirdFilterInput.requestFocus();
                }
            }
        });
        this.loadReport(this.username, this.password, this.androidId, "", "", "", "", "", this.reportUrl);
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
                // The rows already loaded are narrowed by transaction details;
                // the server is not asked again.
                new PaymentReportFilter(PaymentReportActivity.this.reportAdapter).filter(newText);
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

    /** The filter dialog (reportinputdialog) with the date range, user, balance type and payment type rows. */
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
        dialogView.findViewById(R.id.relativeLayout_ReportInput_BalanceType).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.relativeLayout_ReportInput_PaymentType).setVisibility(View.VISIBLE);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID, R.id.textInputLayout_ReportInput_BalanceType, R.id.textInputLayout_ReportInput_PaymentType}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        TextInputEditText from = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        TextInputEditText to = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(from, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(to, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        TextInputEditText user = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        this.viewStyler.applyEditTextStyle(user, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        AutoCompleteTextView balanceType = (AutoCompleteTextView) dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_BalanceType);
        StyleUtils.applyAutoCompleteStyle(balanceType, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        balanceType.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"MAIN", "DMR"}));
        AutoCompleteTextView paymentType = (AutoCompleteTextView) dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_PaymentType);
        StyleUtils.applyAutoCompleteStyle(paymentType, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        paymentType.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"CREDIT", "DEBIT", "EMSPAY"}));
        this.firstSearchInput = this.firstFilterInput = this.fromDateInput = this.filterDateView = from;
        this.secondSearchInput = this.secondFilterInput = this.dateInput = this.filterFromUserView = to;
        this.thirdSearchInput = this.thirdFilterInput = this.filterToUserView = user;
        this.fourthSearchInput = this.fourthFilterInput = this.filterStatusView = balanceType;
        this.fifthSearchInput = this.fifthFilterInput = this.filterReferenceView = paymentType;
        // The dialog shows the filter now in force.
        from.setText(this.firstSearchValue);
        to.setText(this.secondSearchValue);
        user.setText(this.thirdSearchValue);
        balanceType.setText(this.fourthSearchValue, false);
        paymentType.setText(this.fifthSearchValue, false);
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
        this.userListIcon.setOnClickListener(new ToUserListClickListener2(this));
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new PaymentDateClickListener(this, y, m, d));
        this.toDateIcon.setOnClickListener(new PaymentReportDatePickerListener(this, y, m, d));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.self);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        this.submitButton.setOnClickListener(new PaymentReportSearchClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final ClearFiltersClickListener reset = new ClearFiltersClickListener(this, dialog);
        final PaymentReportClearListener clear = new PaymentReportClearListener(this, dialog);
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
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(1, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                PaymentReportActivity activity = PaymentReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("PAYMENTLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("PaymentsList");
                                List<PaymentReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new PaymentReportTypeToken()).getType());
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
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                PaymentReportActivity.showResponseDialog(PaymentReportActivity.this, "ERROR", "Error Occurred EX004", true);
                PaymentReportActivity.this.showProgress(false);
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
                params.put("dmr", balanceType.equals("DMR") ? "true" : balanceType.equals("MAIN") ? "false" : "");
                params.put("paymenttype", paymentType);
                params.put("lastrecordid", PaymentReportActivity.this.lastRecordId);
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

    /**
     * The report's adapter: filteredItems is the search result over items (the activity's list),
     * and reportList is what is shown, set from filteredItems on refresh().
     */
    public final class PaymentReportAdapter extends RecyclerView.Adapter<PaymentReportAdapter.PaymentViewHolder> {
        public final PaymentReportActivity this$0 = PaymentReportActivity.this;
        public final List<PaymentReportItem> items;
        public List<PaymentReportItem> filteredItems, reportList;

        public PaymentReportAdapter(ArrayList<PaymentReportItem> items) {
            this.items = items;
            this.filteredItems = items;
            this.reportList = items;
        }

        public final void refresh() {
            this.reportList = this.filteredItems;
            this.notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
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
            // The last row bound is the paging cursor.
            activity.lastRecordId = String.valueOf(item.getID());
            if (item.isDMR()) {
                StyleUtils.applyTextViewStyle(holder.balanceTypeText, activity.dmrBalanceBackgroundColor, activity.dmrBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceTypeText.setText("DMR");
            } else {
                StyleUtils.applyTextViewStyle(holder.balanceTypeText, activity.normalBalanceBackgroundColor, activity.normalBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceTypeText.setText("MAIN");
            }
            if (item.isStatus()) {
                StyleUtils.applyTextViewStyle(holder.statusText, activity.successBackgroundColor, activity.successTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.statusText.setText("SUCCESS");
            } else {
                StyleUtils.applyTextViewStyle(holder.statusText, activity.failureBackgroundColor, activity.failureTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.statusText.setText("FAILURE");
            }
            holder.detailsText.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nFrom: " + item.getFUserID() + "  To: " + item.getTUserID()
                    + "\n" + item.getPaymentType() + ": " + item.getAmount() + " + " + item.getDP() + "% (" + item.getDA() + ") = " + item.getTotalAmount()
                    + "\n" + item.getTransactionDetails()
                    + "\nReason: " + item.getReason() + "  Remarks: " + item.getRemarks());
            Glide.with(activity.self).load(activity.shareIconUrl).into(holder.shareIcon);
            holder.shareIcon.setOnClickListener(new PaymentShareClickListener(this, position, holder));
        }

        public final class PaymentViewHolder extends RecyclerView.ViewHolder {
            public final ImageView shareIcon;
            public final TextView balanceTypeText, statusText, detailsText;

            public PaymentViewHolder(View itemView) {
                super(itemView);
                PaymentReportActivity activity = PaymentReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_PaymentReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.shareIcon = (ImageView) itemView.findViewById(R.id.imageView_PaymentReportLayout_Share);
                this.balanceTypeText = (TextView) itemView.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
                this.statusText = (TextView) itemView.findViewById(R.id.textView_PaymentReportLayout_StatusV);
                this.detailsText = (TextView) itemView.findViewById(R.id.textView_PaymentReportLayout_DetailsV);
                StyleUtils.applyTextViewStyle(this.detailsText, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

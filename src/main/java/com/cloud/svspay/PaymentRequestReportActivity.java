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
 * Payment-request report: the payment requests the user sent or received (gateway top-ups
 * included), newest first, page by page, filtered by a date range, a user and a status, searched by
 * reference number; each row can be shared.
 */
public class PaymentRequestReportActivity extends AppCompatActivity {

    public final PaymentRequestReportActivity self = this;
    public final Context context = this;
    public LinearLayoutManager layoutManager;
    public PaymentRequestReportAdapter reportAdapter;
    public RecyclerView recyclerView;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * The listeners name the dialog's four inputs in several ways: firstFilterInput, dateInput and
     * mobileNumberInput are the from-date field; secondFilterInput, reportDateInput and
     * beneficiaryNameInput the to-date field; thirdFilterInput and accountNumberInput the user;
     * fourthFilterInput and ifscCodeInput the status.
     */
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, dateInput, reportDateInput;
    public EditText mobileNumberInput, beneficiaryNameInput, accountNumberInput, ifscCodeInput;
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
    /** reportType is the report's URL, the last argument loadReport is called with. */
    public String reportType = "";
    /** lastRecordId is the paging cursor (the ID of the last row bound); empty asks for the first page. */
    public String lastRecordId = "", firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "", fourthFilterValue = "";
    public String mobileNumber = "", beneficiaryName = "", accountNumber = "", ifscCode = "";
    /** scrollIdle allows one page load per drag; isLastPage stops loading after an empty page. */
    public boolean scrollIdle = false, isLastPage = false, resetFlag = false;
    public int firstVisibleItem, lastVisibleItem, totalItemCount;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<PaymentRequestReportItem> reportItems = new ArrayList<>();

    /** A modal message dialog: red title bar for errors, toolbar-coloured otherwise. */
    public static void showResponseDialog(PaymentRequestReportActivity activity, String message, String statusDesc, boolean isError) {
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
        this.setContentView(R.layout.activity_payment_request_report);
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
        String titleValue = "PAYMENT REQUEST REPORT";
        try {
            titleValue = this.getIntent().getExtras().getString("title", titleValue);
        } catch (Exception e) {
        }
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        this.viewStyler = new StyleUtils();
        StyleUtils.applyLayoutStyle((RelativeLayout) this.findViewById(R.id.PaymentRequestReportScreen), this.backgroundColor, this.backgroundImageUrl, this.self);
        this.reportType = this.getResources().getString(R.string.domain_name) + "Android/PaymentRequestReport";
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
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar_PaymentRequestReport);
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = (TextView) this.findViewById(R.id.textView_PaymentRequestReport_RecordsDetails);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        this.layoutManager = new LinearLayoutManager(this.self, RecyclerView.VERTICAL, false);
        this.reportAdapter = this.new PaymentRequestReportAdapter(this.reportItems);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView_PaymentRequestReport);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.reportAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    PaymentRequestReportActivity.this.scrollIdle = true;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                PaymentRequestReportActivity activity = PaymentRequestReportActivity.this;
                activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
                activity.lastVisibleItem = activity.layoutManager.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();
                // The next page is asked for once a user drag reaches the end of the list.
                if (dy > 0 && !activity.isLastPage && activity.scrollIdle && activity.firstVisibleItem + activity.lastVisibleItem == activity.totalItemCount) {
                    activity.scrollIdle = false;
                    activity.loadReport(activity.username, activity.password, activity.androidId, activity.firstFilterValue, activity.secondFilterValue, activity.thirdFilterValue, activity.fourthFilterValue, activity.reportType);
                }
            }
        });
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    PaymentRequestReportActivity.this.thirdFilterInput.setText(result.getData().getStringExtra("result"));
                    PaymentRequestReportActivity.this.thirdFilterInput.requestFocus();
                }
            }
        });
        this.loadReport(this.username, this.password, this.androidId, "", "", "", "", this.reportType);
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
                // The rows already loaded are narrowed by reference number;
                // the server is not asked again.
                new ReferenceNumberFilter(PaymentRequestReportActivity.this.reportAdapter).filter(newText);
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

    /** The filter dialog (reportinputdialog) with the date range, the user and the status rows. */
    public final void showFilterDialog() {
        View dialogView = LayoutInflater.from(this.self).inflate(R.layout.reportinputdialog, null);
        ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar)).setBackgroundColor(Color.parseColor(this.toolbarColor));
        TextView title = (TextView) dialogView.findViewById(R.id.textView_ReportInput_Title);
        title.setText("Report Filter");
        StyleUtils.applyTextViewStyle(title, "", this.titleColor, this.titleFontSize, this.titleFontStyle);
        this.closeIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_Close);
        ((RequestBuilder<Drawable>) Glide.with(this.self).load(this.closeIconUrl).circleCrop()).into(this.closeIcon);
        for (int rowId : new int[]{R.id.relativeLayout_ReportInput_MobileNumber, R.id.relativeLayout_ReportInput_Operator,
                R.id.relativeLayout_ReportInput_PaymentType, R.id.relativeLayout_ReportInput_TransactionType, R.id.relativeLayout_ReportInput_BalanceType}) {
            dialogView.findViewById(rowId).setVisibility(View.GONE);
        }
        dialogView.findViewById(R.id.relativeLayout_ReportInput_UserID).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.relativeLayout_ReportInput_Status).setVisibility(View.VISIBLE);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID, R.id.textInputLayout_ReportInput_Status}) {
            this.viewStyler.applyInputLayoutStyle((TextInputLayout) dialogView.findViewById(layoutId), this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
        }
        TextInputEditText from = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
        TextInputEditText to = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
        this.viewStyler.applyEditTextStyle(from, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.viewStyler.applyEditTextStyle(to, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        TextInputEditText user = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
        this.viewStyler.applyEditTextStyle(user, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        AutoCompleteTextView status = (AutoCompleteTextView) dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_Status);
        StyleUtils.applyAutoCompleteStyle(status, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        status.setAdapter(new ArrayAdapter<String>(this.self, android.R.layout.simple_list_item_1, new String[]{"PENDING", "APPROVED", "REJECTED", "SUCCESS"}));
        this.firstFilterInput = this.dateInput = this.mobileNumberInput = from;
        this.secondFilterInput = this.reportDateInput = this.beneficiaryNameInput = to;
        this.thirdFilterInput = this.accountNumberInput = user;
        this.fourthFilterInput = this.ifscCodeInput = status;
        // The dialog shows the filter now in force.
        from.setText(this.firstFilterValue);
        to.setText(this.secondFilterValue);
        user.setText(this.thirdFilterValue);
        status.setText(this.fourthFilterValue, false);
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
        this.userListIcon.setOnClickListener(new ToUserListClickListener(this));
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener2(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DatePickerClickListener3(this, y, m, d));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.self);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        this.submitButton.setOnClickListener(new FilterApplyClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final PaymentRequestResetListener reset = new PaymentRequestResetListener(this, dialog);
        final PaymentRequestClearListener clear = new PaymentRequestClearListener(this, dialog);
        this.cancelButton.setOnClickListener(v -> {
            reset.onClick(v);
            this.setActiveFilter(this.mobileNumber, this.beneficiaryName, this.accountNumber, this.ifscCode);
        });
        this.closeIcon.setOnClickListener(v -> {
            clear.onClick(v);
            this.setActiveFilter(this.mobileNumber, this.beneficiaryName, this.accountNumber, this.ifscCode);
        });
    }

    /** Sets the filter in force (read by paging and the filter dialog). */
    public final void setActiveFilter(String firstFilterValue, String secondFilterValue, String thirdFilterValue, String fourthFilterValue) {
        this.firstFilterValue = firstFilterValue;
        this.secondFilterValue = secondFilterValue;
        this.thirdFilterValue = thirdFilterValue;
        this.fourthFilterValue = fourthFilterValue;
    }

    /**
     * Asks for one page of requests with the given filters after lastRecordId; the rows are
     * appended to reportItems.
     */
    public final void loadReport(final String username, final String password, final String androidId, final String fromDate, final String toDate, final String userId, final String status, String reportUrl) {
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(1, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                PaymentRequestReportActivity activity = PaymentRequestReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("PAYMENTREQUESTLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("PaymentRequestsList");
                                List<PaymentRequestReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new PaymentRequestReportListType()).getType());
                                if (page.size() != 0) {
                                    activity.isLastPage = false;
                                    activity.reportItems.addAll(page);
                                    activity.reportAdapter.notifyDataSetChanged();
                                    activity.messageText.setText("");
                                } else {
                                    // An empty first page means nothing matched; an empty later
                                    // page only marks the end.
                                    if (activity.lastRecordId.isEmpty()) {
                                        activity.reportItems.clear();
                                        activity.messageText.setText("No records found");
                                    }
                                    activity.reportAdapter.notifyDataSetChanged();
                                    activity.isLastPage = true;
                                }
                            } catch (Exception e) {
                                PaymentRequestReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            PaymentRequestReportActivity.showResponseDialog(activity, status, statusDesc, false);
                        }
                    } else {
                        PaymentRequestReportActivity.showResponseDialog(activity, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    PaymentRequestReportActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                }
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                PaymentRequestReportActivity.showResponseDialog(PaymentRequestReportActivity.this, "ERROR", "Error Occurred EX004", true);
                PaymentRequestReportActivity.this.showProgress(false);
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
                params.put("lastrecordid", PaymentRequestReportActivity.this.lastRecordId);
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

    /** Sets a status badge's colours: APPROVED/SUCCESS green, REJECTED/FAILURE red, anything else pending. */
    public final void applyStatusStyle(TextView badge, String status) {
        if (status.equalsIgnoreCase("APPROVED") || status.equalsIgnoreCase("SUCCESS")) {
            StyleUtils.applyTextViewStyle(badge, this.successBackgroundColor, this.successTextColor, this.recordFontSize, this.recordFontStyle);
        } else if (status.equalsIgnoreCase("REJECTED") || status.equalsIgnoreCase("FAILURE")) {
            StyleUtils.applyTextViewStyle(badge, this.failureBackgroundColor, this.failureTextColor, this.recordFontSize, this.recordFontStyle);
        } else {
            StyleUtils.applyTextViewStyle(badge, this.pendingBackgroundColor, this.pendingTextColor, this.recordFontSize, this.recordFontStyle);
        }
    }

    /** The report's adapter; filteredItems is what is shown and starts as allItems (the activity's list). */
    public final class PaymentRequestReportAdapter extends RecyclerView.Adapter<PaymentRequestReportAdapter.ViewHolder> {
        public final PaymentRequestReportActivity outer = PaymentRequestReportActivity.this;
        public final List<PaymentRequestReportItem> allItems;
        public List<PaymentRequestReportItem> filteredItems;

        public PaymentRequestReportAdapter(ArrayList<PaymentRequestReportItem> items) {
            this.allItems = items;
            this.filteredItems = items;
        }

        @Override
        public final int getItemCount() {
            return this.filteredItems.size();
        }

        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(this.outer.self).inflate(R.layout.paymentrequestreportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PaymentRequestReportItem item = this.filteredItems.get(position);
            // The last row bound is the paging cursor.
            this.outer.lastRecordId = String.valueOf(item.getID());
            holder.balanceTypeView.setText(item.isDMR() ? "DMR" : "MAIN");
            if (item.isDMR()) {
                StyleUtils.applyTextViewStyle(holder.balanceTypeView, this.outer.dmrBalanceBackgroundColor, this.outer.dmrBalanceTextColor, this.outer.recordFontSize, this.outer.recordFontStyle);
            } else {
                StyleUtils.applyTextViewStyle(holder.balanceTypeView, this.outer.normalBalanceBackgroundColor, this.outer.normalBalanceTextColor, this.outer.recordFontSize, this.outer.recordFontStyle);
            }
            holder.statusView.setText(item.getStatus());
            this.outer.applyStatusStyle(holder.statusView, item.getStatus());
            holder.detailsView.setText("Date: " + item.getPDate() + " " + item.getPTime()
                    + "\nFrom: " + item.getFUserID() + "  To: " + item.getTUserID()
                    + "\nAmount: " + item.getAmount()
                    + "\nMode: " + item.getModesOfPayment() + "  Reference: " + item.getReferenceNumber()
                    + "\nFrom Bank: " + item.getFBankDetails()
                    + "\nTo Bank: " + item.getTBankDetails()
                    + "\nRemarks: " + item.getRemarks());
            Glide.with(this.outer.self).load(this.outer.shareIconUrl).into(holder.shareIcon);
            holder.shareIcon.setOnClickListener(new PaymentReportShareClickListener(this, position, holder));
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView shareIcon;
            public final TextView balanceTypeView, statusView, detailsView;

            public ViewHolder(View itemView) {
                super(itemView);
                PaymentRequestReportActivity activity = PaymentRequestReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_PaymentRequestReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.shareIcon = (ImageView) itemView.findViewById(R.id.imageView_PaymentRequestReportLayout_Share);
                this.balanceTypeView = (TextView) itemView.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
                this.statusView = (TextView) itemView.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
                this.detailsView = (TextView) itemView.findViewById(R.id.textView_PaymentRequestReportLayout_DetailsV);
                StyleUtils.applyTextViewStyle(this.detailsView, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

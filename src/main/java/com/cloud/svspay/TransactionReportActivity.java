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
 * Transaction report: the user's ledger (every movement of the Main and the DMR wallet with its
 * opening and closing balance), newest first, page by page, filtered by a date range, a user, the
 * wallet and a reference ID, searched by transaction details; each row can be shared.
 */
public class TransactionReportActivity extends AppCompatActivity {

    public final TransactionReportActivity self = this;
    public final Context context = this;
    public LinearLayoutManager layoutManager;
    public TransactionReportAdapter adapter;
    public RecyclerView recyclerView;
    /** Receives the user picked on ToUserListActivity. */
    public ActivityResultLauncher<Intent> toUserListLauncher;
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * The listeners name the dialog's five inputs in several ways: keywordInput, fromDateInput,
     * dateInput and firstFilterInput are the from-date field; referenceInput, toDateInput and
     * secondFilterInput the to-date field; mobileInput, userIdInput and thirdFilterInput the user;
     * amountInput and fourth*Input the balance type; statusInput and fifth*Input the reference ID.
     */
    public EditText keywordInput, referenceInput, mobileInput, amountInput, statusInput, fromDateInput, toDateInput, dateInput, userIdInput;
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, fifthFilterInput;
    public MaterialButton submitButton, cancelButton;
    public ImageView fromDateIcon, toDateIcon, userListIcon, closeIcon;
    public String backgroundColor = "", backgroundImageUrl = "", toolbarColor = "", titleColor = "", statusBarColor = "", buttonColor = "", buttonTextColor = "";
    public String cancelButtonColor = "", cancelButtonTextColor = "", dateTextColor = "", dateBackgroundColor = "", progressColor = "", inputTextColor = "", recordTextColor = "";
    public String detailValueColor = "", cardStrokeColor = "", shareIconUrl = "", creditBackgroundColor = "", creditTextColor = "", debitBackgroundColor = "", debitTextColor = "";
    public String normalBalanceBackgroundColor = "", normalBalanceTextColor = "", dmrBalanceBackgroundColor = "", dmrBalanceTextColor = "";
    public String filterIconUrl = "", calendarIconUrl = "", searchIconUrl = "", toolbarIconUrl = "", closeIconUrl = "", searchCloseIconUrl = "";
    public int titleFontSize = 0, titleFontStyle = 0, buttonFontSize = 0, buttonFontStyle = 0, buttonFontWeight = 0, cancelFontSize = 0, cancelFontStyle = 0;
    public int cancelFontWeight = 0, inputFontSize = 0, inputFontStyle = 0, labelFontSize = 0, recordFontSize = 0, recordFontStyle = 0, detailFontSize = 0, detailFontStyle = 0;
    public CacheViewModel sessionViewModel;
    public String userType;
    /**
     * The search listener passes the credentials and the URL under these names: fromDate is the
     * username, toDate the password, pageNo the ANDROID_ID and pageSize the report URL.
     */
    public String fromDate, toDate, pageNo, pageSize = "";
    /** The five filter values the search listener reads from the dialog. */
    public String keyword = "", reference = "", mobile = "", amount = "", status = "";
    /** searchQuery is the paging cursor (the ID of the last row bound); empty asks for the first page. */
    public String searchQuery = "";
    public String fromDateFilter = "", toDateFilter = "", userIdFilter = "", fourthFilter = "", fifthFilter = "";
    public String firstFilterValue = "", secondFilterValue = "", thirdFilterValue = "", fourthFilterValue = "", fifthFilterValue = "";
    /** scrollIdle allows one page load per drag; filterApplied stops loading after an empty page. */
    public boolean scrollIdle = false, isFiltered = false;
    public Boolean filterApplied = Boolean.FALSE;
    public int firstVisibleItem, lastVisibleItem, totalItemCount;
    public StyleUtils viewStyler;
    /** The adapter shows this same list instance. */
    public final ArrayList<TransactionReportItem> resultList = new ArrayList<>();

    /** A modal message dialog: red title bar for errors, toolbar-coloured otherwise. */
    public static void showResponseDialog(TransactionReportActivity activity, String message, String statusDesc, boolean isError) {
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
            this.creditBackgroundColor = style.creditBackgroundColor;
            this.creditTextColor = style.creditTextColor;
            this.debitBackgroundColor = style.debitBackgroundColor;
            this.debitTextColor = style.debitTextColor;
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
        this.setContentView(R.layout.activity_transaction_report);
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
        String titleValue = "TRANSACTION REPORT";
        try {
            titleValue = this.getIntent().getExtras().getString("title", titleValue);
        } catch (Exception e) {
        }
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        this.viewStyler = new StyleUtils();
        StyleUtils.applyLayoutStyle((RelativeLayout) this.findViewById(R.id.TransactionReportScreen), this.backgroundColor, this.backgroundImageUrl, this.self);
        this.pageSize = this.getResources().getString(R.string.domain_name) + "Android/TransactionReport";
        this.sessionViewModel = (CacheViewModel) (new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        this.pageNo = Settings.Secure.getString(this.getContentResolver(), "android_id");
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.fromDate = currentUser.userName;
            this.toDate = currentUser.password;
            this.userType = currentUser.userType;
        } catch (Exception e) {
        }
        this.searchQuery = "";
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar_TransactionReport);
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = (TextView) this.findViewById(R.id.textView_TransactionReport_RecordsDetails);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        this.layoutManager = new LinearLayoutManager(this.self, RecyclerView.VERTICAL, false);
        this.adapter = this.new TransactionReportAdapter(this.resultList);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView_TransactionReport);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    TransactionReportActivity.this.scrollIdle = true;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                TransactionReportActivity activity = TransactionReportActivity.this;
                activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
                activity.lastVisibleItem = activity.layoutManager.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();
                // The next page is asked for once a user drag reaches the end of the list.
                if (dy > 0 && !activity.filterApplied && activity.scrollIdle && activity.firstVisibleItem + activity.lastVisibleItem == activity.totalItemCount) {
                    activity.scrollIdle = false;
                    activity.search(activity.fromDate, activity.toDate, activity.pageNo, activity.keyword, activity.reference, activity.mobile, activity.amount, activity.status, activity.pageSize);
                }
            }
        });
        this.toUserListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK; the picked UserID goes into the open filter dialog.
                if (result.getResultCode() == -1) {
                    TransactionReportActivity.this.thirdFilterInput.setText(result.getData().getStringExtra("result"));
                    TransactionReportActivity.this.thirdFilterInput.requestFocus();
                }
            }
        });
        this.search(this.fromDate, this.toDate, this.pageNo, "", "", "", "", "", this.pageSize);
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
                new TransactionReportFilter(TransactionReportActivity.this.adapter).filter(newText);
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

    /** The filter dialog (reportinputdialog) with the date range, user, balance type and reference ID rows. */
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
        dialogView.findViewById(R.id.relativeLayout_ReportInput_TransactionType).setVisibility(View.VISIBLE);
        for (int layoutId : new int[]{R.id.textInputLayout_ReportInput_FromDate, R.id.textInputLayout_ReportInput_ToDate, R.id.textInputLayout_ReportInput_UserID, R.id.textInputLayout_ReportInput_BalanceType, R.id.textInputLayout_ReportInput_TransactionType}) {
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
        ((TextInputLayout) dialogView.findViewById(R.id.textInputLayout_ReportInput_TransactionType)).setHint("Reference ID");
        TextInputEditText referenceId = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_TransactionType);
        this.viewStyler.applyEditTextStyle(referenceId, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
        this.keywordInput = this.fromDateInput = this.dateInput = this.firstFilterInput = from;
        this.referenceInput = this.toDateInput = this.secondFilterInput = to;
        this.mobileInput = this.userIdInput = this.thirdFilterInput = user;
        this.amountInput = this.fourthFilterInput = balanceType;
        this.statusInput = this.fifthFilterInput = referenceId;
        // The dialog shows the filter now in force.
        from.setText(this.keyword);
        to.setText(this.reference);
        user.setText(this.mobile);
        balanceType.setText(this.amount, false);
        referenceId.setText(this.status);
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
        this.userListIcon.setOnClickListener(new TransactionReportToUserClickListener(this));
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        this.fromDateIcon.setOnClickListener(new DatePickerClickListener6(this, y, m, d));
        this.toDateIcon.setOnClickListener(new DatePickerClickListener7(this, y, m, d));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.self);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        this.submitButton.setOnClickListener(new TransactionSearchClickListener(this, dialog));
        // Reset (Cancel) and Clear (Close) empty the fields they own; the filter in force, which
        // paging and this dialog read, is taken from those fields once they have run.
        final TransactionFilterResetListener reset = new TransactionFilterResetListener(this, dialog);
        final TransactionReportResetListener clear = new TransactionReportResetListener(this, dialog);
        this.cancelButton.setOnClickListener(v -> {
            reset.onClick(v);
            this.setActiveFilter(this.fromDateFilter, this.toDateFilter, this.userIdFilter, this.fourthFilter, this.fifthFilter);
        });
        this.closeIcon.setOnClickListener(v -> {
            clear.onClick(v);
            this.setActiveFilter(this.firstFilterValue, this.secondFilterValue, this.thirdFilterValue, this.fourthFilterValue, this.fifthFilterValue);
        });
    }

    /** Sets the filter in force (read by paging and the filter dialog). */
    public final void setActiveFilter(String keyword, String reference, String mobile, String amount, String status) {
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
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(1, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                TransactionReportActivity activity = TransactionReportActivity.this;
                try {
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("TRANSACTIONLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("TransactionsList");
                                List<TransactionReportItem> page = (List) (new Gson()).fromJson(jsonArray.toString(), (new TransactionReportListType()).getType());
                                if (page.size() != 0) {
                                    activity.filterApplied = Boolean.FALSE;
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
                                    activity.filterApplied = Boolean.TRUE;
                                }
                            } catch (Exception e) {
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
                activity.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                TransactionReportActivity.showResponseDialog(TransactionReportActivity.this, "ERROR", "Error Occurred EX004", true);
                TransactionReportActivity.this.showProgress(false);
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
                params.put("referenceid", referenceId);
                params.put("lastrecordid", TransactionReportActivity.this.searchQuery);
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
     * The report's adapter: filteredItems is what is shown, the search result over items (the
     * activity's list).
     */
    public final class TransactionReportAdapter extends RecyclerView.Adapter<TransactionReportAdapter.ViewHolder> {
        public final TransactionReportActivity activity = TransactionReportActivity.this;
        public final List<TransactionReportItem> items;
        public List<TransactionReportItem> filteredItems;

        public TransactionReportAdapter(ArrayList<TransactionReportItem> items) {
            this.items = items;
            this.filteredItems = items;
        }

        public final void refresh() {
            this.notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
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
            TransactionReportItem item = this.filteredItems.get(position);
            // The last row bound is the paging cursor.
            activity.searchQuery = String.valueOf(item.getID());
            if (item.isDMR()) {
                StyleUtils.applyTextViewStyle(holder.balanceType, activity.dmrBalanceBackgroundColor, activity.dmrBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceType.setText("DMR");
            } else {
                StyleUtils.applyTextViewStyle(holder.balanceType, activity.normalBalanceBackgroundColor, activity.normalBalanceTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.balanceType.setText("MAIN");
            }
            if (item.getCredit() > 0) {
                StyleUtils.applyTextViewStyle(holder.typeText, activity.creditBackgroundColor, activity.creditTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.typeText.setText("CREDIT");
            } else {
                StyleUtils.applyTextViewStyle(holder.typeText, activity.debitBackgroundColor, activity.debitTextColor, activity.recordFontSize, activity.recordFontStyle);
                holder.typeText.setText("DEBIT");
            }
            holder.detailsText.setText("Date: " + item.getTDate() + " " + item.getTTime()
                    + "\nUserID: " + item.getUserID() + "  ReferenceID: " + item.getReferenceID()
                    + "\n" + item.getTransactionDetails()
                    + "\nOpening Balance: " + item.getOBalance()
                    + "\nDebit: " + item.getDebit() + "  Credit: " + item.getCredit()
                    + "\nClosing Balance: " + item.getCBalance());
            Glide.with(activity.self).load(activity.shareIconUrl).into(holder.shareIcon);
            holder.shareIcon.setOnClickListener(new TransactionShareListener(this, position, holder));
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView shareIcon;
            public final TextView balanceType, typeText, detailsText;

            public ViewHolder(View itemView) {
                super(itemView);
                TransactionReportActivity activity = TransactionReportActivity.this;
                ((MaterialCardView) itemView.findViewById(R.id.cardView_TransactionReportLayout_ID)).setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                this.shareIcon = (ImageView) itemView.findViewById(R.id.imageView_TransactionReportLayout_Share);
                this.balanceType = (TextView) itemView.findViewById(R.id.textView_TransactionReportLayout_BalanceTypeV);
                this.typeText = (TextView) itemView.findViewById(R.id.textView_TransactionReportLayout_StatusV);
                this.detailsText = (TextView) itemView.findViewById(R.id.textView_TransactionReportLayout_DetailsV);
                StyleUtils.applyTextViewStyle(this.detailsText, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

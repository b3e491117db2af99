/*
 * Screen that lists report records fetched page by page from the CompliantList endpoint, lets the
 * user filter them by date range and user ID through a dialog, and narrows the shown rows with a
 * search box. onCreate first copies theme colours, fonts and icon URLs from the first stored
 * AppSettings into fields, then builds the toolbar, list and scroll listener, and issues the first
 * fetch with empty filters. fetchCompliantReports posts credentials, filters and lastRecordId,
 * appends each returned page to reportItems, and routes every other outcome to showResponseDialog.
 * ReportAdapter binds those items and on every bind stores the last loaded item's ID in
 * lastRecordId, which the scroll listener's next fetch sends as the paging cursor, while
 * noMoreRecords stops scroll fetches after an empty page.
 */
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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

public class CompliantReportActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * self and context both refer to this activity; self is what the static dialog helper and the
     * Glide calls receive when they need the activity itself.
     */
    public final CompliantReportActivity self = this;
    public final Context context = this;
    public LinearLayoutManager layoutManager;
    public ReportAdapter reportAdapter;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> resultLauncher;
    public ProgressBar progressBar;
    public TextView messageText;
    public TextInputEditText fromDateInput, toDateInput, userIdInput;
    public MaterialButton submitButton, cancelButton;
    public ImageView fromDateIcon, toDateIcon, userListIcon, closeIcon;
    /**
     * Style strings copied from AppSettings in onCreate; every colour string here is later passed
     * to Color.parseColor, so it must be in a form that method accepts, such as a hash followed by
     * hex digits.
     */
    public String backgroundColor = "", toolbarTextColor = "", toolbarColor = "", titleColor = "", statusBarColor = "", buttonColor = "", buttonTextColor = "";
    public String cancelButtonColor = "", cancelButtonTextColor = "", dateTextColor = "", dateBackgroundColor = "", progressColor = "", inputTextColor = "", recordTextColor = "";
    public String detailValueColor = "", closedBackgroundColor = "", closedTextColor = "", defaultStatusBackgroundColor = "", defaultStatusTextColor = "", openBackgroundColor = "";
    /**
     * URL fields are loaded with Glide into the toolbar, the search and filter menu icons, the
     * filter dialog icons and each row's share icon.
     */
    public String openTextColor = "", shareIconTint = "", cardStrokeColor = "", filterIconUrl = "", calendarIconUrl = "", searchIconUrl = "", toolbarIconUrl = "", shareIconUrl = "";
    public String closeIconUrl = "", searchCloseIconUrl = "";
    /**
     * Font sizes, styles and weights handed to StyleUtils; they stay 0 when the style settings
     * cannot be loaded.
     */
    public int titleFontSize = 0, titleFontStyle = 0, buttonFontSize = 0, buttonFontStyle = 0, buttonFontWeight = 0, cancelFontSize = 0, cancelFontStyle = 0;
    public int cancelFontWeight = 0, inputFontSize = 0, inputFontStyle = 0, labelFontSize = 0, recordFontSize = 0, recordFontStyle = 0, detailFontSize = 0, detailFontStyle = 0;
    public CacheViewModel sessionViewModel;
    /**
     * userName, password and androidId are posted with every fetch; the values read from the
     * stored user stay null if that read fails.
     */
    public String userName, password, androidId, apiKey;
    /**
     * lastRecordId is the paging cursor and is empty while the first page is requested; the three
     * filter fields are what scroll-triggered fetches send, so later pages keep the same filter as
     * the list already loaded.
     */
    public String reportUrl = "", lastRecordId = "", fromDateFilter = "", toDateFilter = "", userIdFilter = "";
    /**
     * scrollIdle is set TRUE when the scroll state changes to 1 and back to FALSE right before a
     * scroll fetch; noMoreRecords turns TRUE after an empty page and blocks scroll fetches until a
     * non-empty page arrives or the filter menu resets it.
     */
    public Boolean scrollIdle = Boolean.FALSE, noMoreRecords = Boolean.FALSE;
    /**
     * Rewritten on every onScrolled call: firstVisibleItem receives the child count,
     * lastVisibleItem the adapter item count and totalItemCount the first visible position, and
     * the load check adds and compares them in that form.
     */
    public int firstVisibleItem, lastVisibleItem, totalItemCount;
    public StyleUtils viewStyler;
    /**
     * Raw list handed to the adapter as allItems; each non-empty page is appended here and an
     * empty first page clears it, so the adapter always sees the same object.
     */
    public final ArrayList reportItems = new ArrayList<>();

    /**
     * Builds and shows a non-cancelable dialog whose title and message are styled from the
     * activity's fields; isError paints the title bar with colorRed, otherwise with toolbarColor.
     * A SUCCESS reply with an unexpected StatusType arrives here with isError false, any
     * non-SUCCESS Status with isError true.
     */
    public static void showResponseDialog(CompliantReportActivity activity, String message, String statusDesc, boolean isError) {
        CompliantReportActivity context;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context = activity.self);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.responsedialog, null);
        ((RelativeLayout)dialogView.findViewById(R.id.relativeLayout_Response_Title)).setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(activity.toolbarColor));
        TextView titleAppliedMessage = (TextView)dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(titleAppliedMessage, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        titleAppliedMessage.setText(message);
        TextView messageAppliedMessage = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(messageAppliedMessage, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
        messageAppliedMessage.setText(statusDesc);
        MaterialButton okAppliedButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        StyleUtils.applyButtonStyle(okAppliedButton, activity.buttonColor, activity.buttonTextColor, activity.buttonFontSize, activity.buttonFontStyle, activity.buttonFontWeight);
        dialogBuilder.setView(dialogView);
        // Back presses and outside taps are ignored, so the OK button, whose
        // DialogDismissListener4 receives the dialog, is the only control wired here to act on it.
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        okAppliedButton.setOnClickListener(new DialogDismissListener4(dialog));
    }

    /**
     * Order matters in onCreate: the theme is applied before super.onCreate and setContentView so
     * inflated views pick it up, and every style field is filled before any view or Glide call
     * below reads it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any failure while loading settings, such as an empty settings list or a bad theme
        // lookup, is swallowed; the fields then keep their empty and zero defaults and the
        // activity's default theme stays.
        try {
            // Only the first AppSettings entry is used; the theme resource is found by a name
            // built from its themeName, so a themeName of Dark leads to a lookup of Theme.Dark
            // under the style type in this package.
            AppSettings style = new androidx.lifecycle.ViewModelProvider(this).get(ItemListViewModel.class).loadItems().get(0);
            int resId = this.getResources().getIdentifier("@style/Theme." + style.themeName, null, this.getPackageName());
            this.setTheme(resId);
            this.backgroundColor = style.otherPageBackgroundImageUrl;
            this.toolbarTextColor = style.toolbarTextColor;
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
            // detailFontSize and detailFontStyle are filled from the body text size and style
            // settings, and are used for every value view and dialog message.
            this.detailFontSize = style.bodyTextSize;
            this.detailFontStyle = style.bodyTextStyle;
            this.closedBackgroundColor = style.closedBackgroundColor;
            this.closedTextColor = style.closedTextColor;
            this.defaultStatusBackgroundColor = style.defaultStatusBackgroundColor;
            this.defaultStatusTextColor = style.defaultStatusTextColor;
            this.openBackgroundColor = style.openBackgroundColor;
            this.openTextColor = style.openTextColor;
            this.shareIconTint = style.shareIconTint;
            this.cardStrokeColor = style.cardStrokeColor;
            this.filterIconUrl = style.filterIconUrl;
            this.calendarIconUrl = style.calendarIconUrl;
            this.searchIconUrl = style.searchIconUrl;
            this.toolbarIconUrl = style.toolbarIconUrl;
            this.shareIconUrl = style.shareIconUrl;
            this.closeIconUrl = style.closeIconUrl;
            this.searchCloseIconUrl = style.searchCloseIconUrl;
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_compliant_report);
        ActionBar actionBarHelper = this.getSupportActionBar();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        // applyDimension with unit 1 scales 32 by the screen's display metrics into whole pixels,
        // and that square size is what the toolbar icon is resized to before cropping.
        int drawableSize = (int)TypedValue.applyDimension(1, 32.0F, this.getResources().getDisplayMetrics());
        CompliantReportActivity context = this.self;
        // The toolbar icon is fetched, resized to the square computed above, circle-cropped and
        // delivered to ActionBarLogoTarget, which installs it as the up indicator enabled just
        // before.
        RequestBuilder<Drawable> xRequestBuilder = (RequestBuilder<Drawable>)Glide.with(context).load(this.toolbarIconUrl).override(drawableSize, drawableSize);
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) xRequestBuilder.circleCrop();
        requestBuilder.into(new ActionBarLogoTarget(actionBarHelper));
        actionBarHelper.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.toolbarColor)));
        // setStatusBarColor exists only from SDK 21, so older devices skip this block and keep the
        // theme's status bar.
        if(Build.VERSION.SDK_INT >= 21) {
            Window w = this.getWindow();
            w.clearFlags(67108864);
            w.addFlags(Integer.MIN_VALUE);
            w.setStatusBarColor(Color.parseColor(this.statusBarColor));
        }

        String titleValue = "COMPLIANT REPORT";

        // When the intent carries no extras, getExtras returns null and the lookup throws; the
        // catch then keeps the default title set above.
        try {
            titleValue = this.getIntent().getExtras().getString("title");
        } catch (Exception e) {
        }

        // The title is wrapped in a font element whose color attribute is titleColor, so
        // Html.fromHtml renders the whole title in that colour on the action bar.
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        this.viewStyler = new StyleUtils();
        RelativeLayout viewLayout = (RelativeLayout)this.findViewById(R.id.CompliantReportScreen);
        // The screen layout receives toolbarTextColor and backgroundColor, the latter copied in
        // onCreate from otherPageBackgroundImageUrl.
        StyleUtils.applyLayoutStyle(viewLayout, this.toolbarTextColor, this.backgroundColor, context);
        // The domain_name string resource is joined directly with Android/CompliantList, with no
        // separator added, so that resource must end with a slash for the endpoint to form
        // correctly.
        this.reportUrl = this.getResources().getString(R.string.domain_name) + "Android/CompliantList";
        this.sessionViewModel = (CacheViewModel)(new androidx.lifecycle.ViewModelProvider(this)).get(CacheViewModel.class);
        // The device's android_id secure setting is read once here and posted as the androidid
        // form field of every request.
        this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");

        // If no stored user can be read, the catch leaves userName, password and apiKey null, and
        // fetches are still sent with those values.
        try {
            UserDetails currentUser = this.sessionViewModel.getFirst();
            this.userName = currentUser.userName;
            this.password = currentUser.password;
            this.apiKey = currentUser.apiKey;
        } catch (Exception e) {
        }

        // An empty cursor marks the first page, which is also how the response handler tells an
        // empty first page from the end of the list.
        this.lastRecordId = "";
        this.progressBar = (ProgressBar)this.findViewById(R.id.progressBar_CompliantReport);
        // SRC_IN keeps the spinner's shape and replaces its colour with progressColor.
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = (TextView)this.findViewById(R.id.textView_CompliantReport_RecordsDetails);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        // Vertical and not reversed; the scroll listener reads its child count, item count and
        // first visible position from this manager.
        this.layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // The adapter is given reportItems itself, so pages appended by fetches appear once
        // notifyDataSetChanged runs, without rebuilding the adapter.
        this.reportAdapter = this.new ReportAdapter(context, this.reportItems);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView_CompliantReport);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.reportAdapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                // scrollIdle is armed only when the new scroll state equals 1, so a fetch requires
                // such a state change before the end is reached.
                if (scrollState == 1) {
                    CompliantReportActivity.this.scrollIdle = Boolean.TRUE;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The check below fires when the first visible position plus the child count
                // equals the item count; with 20 items, 4 children on screen and position 16 first
                // visible, 16 + 4 = 20 triggers a load, while position 15 does not.
                CompliantReportActivity.this.firstVisibleItem = CompliantReportActivity.this.layoutManager.getChildCount();
                CompliantReportActivity.this.lastVisibleItem = CompliantReportActivity.this.layoutManager.getItemCount();
                CompliantReportActivity.this.totalItemCount = CompliantReportActivity.this.layoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached during a user scroll
                if (dy > 0 && !CompliantReportActivity.this.noMoreRecords && CompliantReportActivity.this.scrollIdle && CompliantReportActivity.this.firstVisibleItem + CompliantReportActivity.this.totalItemCount == CompliantReportActivity.this.lastVisibleItem) {
                    // Disarmed before the request so further scroll events in the same gesture
                    // cannot start duplicate fetches; the next change to state 1 re-arms it.
                    CompliantReportActivity.this.scrollIdle = Boolean.FALSE;
                    // The saved filter fields are passed rather than empty strings, so every later
                    // page follows the filter the list was first loaded with.
                    CompliantReportActivity.this.fetchCompliantReports(CompliantReportActivity.this.userName, CompliantReportActivity.this.password, CompliantReportActivity.this.androidId, CompliantReportActivity.this.fromDateFilter, CompliantReportActivity.this.toDateFilter, CompliantReportActivity.this.userIdFilter, CompliantReportActivity.this.reportUrl);
                }
            }
        });
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        // Registered during onCreate because registerForActivityResult must be called before the
        // activity reaches the started state.
        this.resultLauncher = this.registerForActivityResult(resultContract, new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult o) {
                ActivityResult result = (ActivityResult) o;
                // On result code -1 the returned result extra is written into userIdInput and
                // focused; that field is assigned only when the filter dialog is built, so this
                // relies on the dialog having been opened first.
                if (result.getResultCode() == -1) {
                    CompliantReportActivity.this.userIdInput.setText(result.getData().getStringExtra("result"));
                    CompliantReportActivity.this.userIdInput.setFocusable(true);
                    CompliantReportActivity.this.userIdInput.setFocusableInTouchMode(true);
                    CompliantReportActivity.this.userIdInput.requestFocus();
                }
            }
        });
        // The first load sends empty dates and user ID with an empty cursor, which asks for the
        // first unfiltered page.
        this.fetchCompliantReports(this.userName, this.password, this.androidId, "", "", "", this.reportUrl);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // reportmenu supplies the search and filter items; the search item's action view is a
        // framework SearchView, so its inner icon views are reached through android ids.
        this.getMenuInflater().inflate(R.menu.reportmenu, menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView)menuItem.getActionView();
        // Looking up the framework ids by name yields the SearchView's own search and close
        // ImageViews, whose images are then replaced with the circle-cropped icon URLs.
        int searchIconId = this.getResources().getIdentifier("android:id/search_button", null, null);
        int closeIconId = this.getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView searchIcon = (ImageView)searchView.findViewById(searchIconId);
        ImageView closeIcon = (ImageView)searchView.findViewById(closeIconId);
        CompliantReportActivity context = this.self;
        ((RequestBuilder<Drawable>) Glide.with(context).load(this.searchIconUrl).circleCrop()).into(searchIcon);
        ((RequestBuilder<Drawable>) Glide.with(context).load(this.searchCloseIconUrl).circleCrop()).into(closeIcon);
        // The close icon is resized to 40 scaled by the display metrics; requestLayout makes the
        // changed layout parameters take effect.
        int closeSize = (int)TypedValue.applyDimension(1, 40.0F, this.getResources().getDisplayMetrics());
        closeIcon.getLayoutParams().height = closeSize;
        closeIcon.getLayoutParams().width = closeSize;
        closeIcon.requestLayout();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Clearing focus ends editing on submit; returning false leaves SearchView's
                // default submit handling in place.
                searchView.clearFocus();
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String newText) {
                // Every text change builds a fresh CompliantReportFilter on the adapter and
                // filters with the whole current text, so the rows follow each keystroke and never
                // depend on a filter instance kept between changes.
                new CompliantReportFilter(CompliantReportActivity.this.reportAdapter).filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The filter item builds and shows the filter dialog then falls through to super, while
        // the up item finishes the activity and returns true to mark the event handled.
        switch(item.getItemId()) {
            case R.id.filter:
                // Resetting the cursor and the end flag means the next fetch starts from the first
                // page again and scrolling may fetch more.
                this.lastRecordId = "";
                this.noMoreRecords = Boolean.FALSE;
                CompliantReportActivity context;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context = this.self);
                // In reportinputdialog only the user ID row is made visible here; the mobile
                // number, operator, status, payment type, transaction type and balance type rows
                // are hidden.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.reportinputdialog, null);
                RelativeLayout dialogTitleBar = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar);
                dialogTitleBar.setBackgroundColor(Color.parseColor(this.toolbarColor));
                TextView appliedTitle = dialogView.findViewById(R.id.textView_ReportInput_Title);
                appliedTitle.setText("Report Filter");
                StyleUtils.applyTextViewStyle(appliedTitle, "", this.titleColor, this.titleFontSize, this.titleFontStyle);
                // Dialog views are kept in fields rather than locals so the listeners created
                // below and the result callback can reach them; each opening of the dialog
                // replaces them with the new dialog's views.
                this.closeIcon = (ImageView)dialogView.findViewById(R.id.imageView_ReportInput_Close);
                ((RequestBuilder<Drawable>) Glide.with(context).load(this.closeIconUrl).circleCrop()).into(this.closeIcon);
                TextInputLayout fromDateLayout = (TextInputLayout)dialogView.findViewById(R.id.textInputLayout_ReportInput_FromDate);
                // All three input layouts share the date background colour, date text colour and
                // label size.
                this.viewStyler.applyInputLayoutStyle(fromDateLayout, this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
                TextInputLayout toDateLayout = dialogView.findViewById(R.id.textInputLayout_ReportInput_ToDate);
                this.viewStyler.applyInputLayoutStyle(toDateLayout, this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
                RelativeLayout userIDLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_UserID);
                userIDLayout.setVisibility(View.VISIBLE);
                RelativeLayout mobLayout = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_ReportInput_MobileNumber);
                mobLayout.setVisibility(View.GONE);
                RelativeLayout opLayout = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_ReportInput_Operator);
                opLayout.setVisibility(View.GONE);
                RelativeLayout statusLayout = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_ReportInput_Status);
                statusLayout.setVisibility(View.GONE);
                RelativeLayout payTypeLayout = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_ReportInput_PaymentType);
                payTypeLayout.setVisibility(View.GONE);
                RelativeLayout transactionTypeLayout = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_ReportInput_TransactionType);
                transactionTypeLayout.setVisibility(View.GONE);
                RelativeLayout balTypeLayout = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_ReportInput_BalanceType);
                balTypeLayout.setVisibility(View.GONE);
                TextInputLayout userIdInputLayout = (TextInputLayout)dialogView.findViewById(R.id.textInputLayout_ReportInput_UserID);
                this.viewStyler.applyInputLayoutStyle(userIdInputLayout, this.dateBackgroundColor, this.dateTextColor, this.labelFontSize);
                this.fromDateInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
                this.viewStyler.applyEditTextStyle(this.fromDateInput, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
                this.toDateInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
                this.viewStyler.applyEditTextStyle(this.toDateInput, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
                this.userIdInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
                this.viewStyler.applyEditTextStyle(this.userIdInput, this.inputTextColor, this.inputFontSize, this.inputFontStyle);
                this.submitButton = dialogView.findViewById(R.id.materialButton_ReportInput_Submit);
                StyleUtils.applyButtonStyle(this.submitButton, this.buttonColor, this.buttonTextColor, this.buttonFontSize, this.buttonFontStyle, this.buttonFontWeight);
                this.cancelButton = (MaterialButton)dialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
                StyleUtils.applyButtonStyle(this.cancelButton, this.cancelButtonColor, this.cancelButtonTextColor, this.cancelFontSize, this.cancelFontStyle, this.cancelFontWeight);
                this.fromDateIcon = (ImageView)dialogView.findViewById(R.id.imageView_ReportInput_FromDate);
                Glide.with(context).load(this.calendarIconUrl).into(this.fromDateIcon);
                this.toDateIcon = (ImageView)dialogView.findViewById(R.id.imageView_ReportInput_ToDate);
                Glide.with(context).load(this.calendarIconUrl).into(this.toDateIcon);
                this.userListIcon = (ImageView)dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
                Glide.with(context).load(this.searchIconUrl).into(this.userListIcon);
                // CompliantReportToUserListListener receives the activity itself, which gives it
                // access to the activity's fields, including resultLauncher.
                this.userListIcon.setOnClickListener(new CompliantReportToUserListListener(this));
                // Three fields of one current Calendar instance are read once and passed to both
                // date listeners, so both pickers start from the same values.
                Calendar calendar = Calendar.getInstance();
                int y = calendar.get(1);
                int m = calendar.get(2);
                int d = calendar.get(5);
                this.fromDateIcon.setOnClickListener(new CompliantReportDateClickListener(this, y, m, d));
                this.toDateIcon.setOnClickListener(new CompliantReportDatePickerListener(this, y, m, d));
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(false);
                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                // Listeners are attached after show() and each receives the dialog, so submit,
                // cancel and the close icon can each act on it through their own listener class.
                this.submitButton.setOnClickListener(new CompliantReportFilterListener(this, dialog));
                this.cancelButton.setOnClickListener(new CompliantReportResetListener(this, dialog));
                this.closeIcon.setOnClickListener(new CompliantReportClearListener(this, dialog));
                break;
            // finish is wrapped in a try whose catch ignores any exception, and true is returned
            // either way so super never sees the up event.
            case android.R.id.home:
                try {
                    this.finish();
                } catch (Exception e) {
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs each time the menu is prepared, so the filter icon is loaded
        // again every time: 32 scaled to pixels, resized, circle-cropped and delivered to
        // MenuIconTarget for this item.
        final MenuItem item = menu.findItem(R.id.filter);
        int size = (int)TypedValue.applyDimension(1, 32.0F, this.getResources().getDisplayMetrics());
        RequestBuilder<Drawable> xRequestBuilder = (RequestBuilder<Drawable>)Glide.with(this.self).load(this.filterIconUrl).override(size, size);
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) xRequestBuilder.circleCrop();
        requestBuilder.into(new MenuIconTarget(item));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Posts one page request and shows the spinner until the reply or error handler hides it; the
     * reply decides whether to append, end paging or show a dialog. Credentials, device ID and
     * filters are captured as final parameters, while lastRecordId is read from the field when the
     * form parameters are built.
     */
    public final void fetchCompliantReports(final String userName, final String password, final String androidId, final String fromDate, final String toDate, final String userId, String reportUrl) {
        this.showProgress(true);
        StringRequest requestObj = new StringRequest(Request.Method.POST, reportUrl, new Response.Listener<String>() {
            @Override
            public final void onResponse(String o) {
                String response = (String) o;

                try {
                    // getString throws when Status, StatusDescription or StatusType is missing or
                    // the body is not JSON, which lands in the outer catch and shows EX003.
                    JSONObject resp = new JSONObject(response);
                    String status = resp.getString("Status");
                    String statusDesc = resp.getString("StatusDescription");
                    String statusType = resp.getString("StatusType");
                    // Only Status SUCCESS with StatusType COMPLIANTLIST is treated as list data;
                    // SUCCESS with any other type shows a plain dialog and any other Status an
                    // error dialog.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("COMPLIANTLIST")) {
                            try {
                                JSONArray jsonArray = resp.getJSONArray("CompliantsList");
                                // Gson converts the CompliantsList array into CompliantReportItem
                                // objects using the type from CompliantReportItemListType; a
                                // missing array or parse failure is caught and shows EX002.
                                List<CompliantReportItem> act_addresult_list = (List)(new Gson()).fromJson(jsonArray.toString(), (new CompliantReportItemListType()).getType());
                                // A non-empty page is appended, so pages accumulate in
                                // reportItems; once the new rows bind, the adapter stores the new
                                // last item's ID in lastRecordId.
                                if (act_addresult_list.size() != 0) {
                                    CompliantReportActivity.this.noMoreRecords = Boolean.FALSE;
                                    CompliantReportActivity.this.reportItems.addAll(act_addresult_list);
                                    CompliantReportActivity.this.reportAdapter.notifyDataSetChanged();
                                    CompliantReportActivity.this.messageText.setText("");
                                } else {
                                    // An empty page with an empty cursor means the first request
                                    // returned nothing, so the list is cleared and the message
                                    // shown; an empty later page keeps the rows already loaded and
                                    // only marks the end.
                                    if (CompliantReportActivity.this.lastRecordId.isEmpty()) {
                                        CompliantReportActivity.this.reportItems.clear();
                                        CompliantReportActivity.this.messageText.setText("No records found");
                                    }

                                    CompliantReportActivity.this.reportAdapter.notifyDataSetChanged();
                                    // With this flag set, the scroll listener stops fetching until
                                    // a later non-empty page or the filter menu resets it.
                                    CompliantReportActivity.this.noMoreRecords = Boolean.TRUE;
                                }
                            } catch (Exception e) {
                                CompliantReportActivity.showResponseDialog(CompliantReportActivity.this, "ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            CompliantReportActivity.showResponseDialog(CompliantReportActivity.this, status, statusDesc, false);
                        }
                    } else {
                        CompliantReportActivity.showResponseDialog(CompliantReportActivity.this, status, statusDesc, true);
                    }
                } catch (Exception e) {
                    CompliantReportActivity.showResponseDialog(CompliantReportActivity.this, "ERROR", "Error Occurred EX003", true);
                }

                // Reached after every branch above, including both catches, so the spinner is
                // hidden once per reply.
                CompliantReportActivity.this.showProgress(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Network failures and attempts that still time out after the retries show EX004
                // and hide the spinner.
                CompliantReportActivity.showResponseDialog(CompliantReportActivity.this, "ERROR", "Error Occurred EX004", true);
                CompliantReportActivity.this.showProgress(false);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                // POST form fields: credentials, device ID and filters come from the captured
                // parameters, while lastrecordid takes the field's value at the moment this runs.
                HashMap<String, String> params = new HashMap<>();
                params.put("username", userName);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                params.put("lastrecordid", CompliantReportActivity.this.lastRecordId);
                return params;
            }
        };
        // Each attempt waits up to 30000 ms, with Volley's default retry count and backoff
        // multiplier, and the policy is set on the request before it is queued.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        requestObj.setRetryPolicy(retryPolicy);
        requestQueue.add(requestObj);
    }

    /**
     * VISIBLE while a request is pending and GONE afterwards, so the hidden spinner takes no
     * layout space.
     */
    public final void showProgress(boolean needShow) {
        if (needShow) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Inner adapter that reads style fields from the enclosing activity and writes its paging
     * cursor. allItems is the full list shared with reportItems, and items is the list being
     * shown, which starts as that same object.
     */
    public final class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final CompliantReportActivity activity = CompliantReportActivity.this;
        public final List<CompliantReportItem> allItems;
        public List<CompliantReportItem> items;

        /** Redraws the rows after the list has changed. */
        public final void refresh() {
            this.notifyDataSetChanged();
        }

        public ReportAdapter(CompliantReportActivity context, ArrayList items) {
            this.context = context;
            this.allItems = items;
            this.items = this.allItems;
        }

        @Override
        public final int getItemCount() {
            // Counts items rather than allItems, so the number of rows follows whatever list items
            // currently refers to.
            return this.items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, since RecyclerView attaches row views
            // itself.
            View listItem = LayoutInflater.from(this.context).inflate(R.layout.compliantreportlayout, parent, false);
            return new ReportViewHolder(listItem);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ReportViewHolder viewHolder = (ReportViewHolder)holder;
            // The ID of the last loaded item is sent as the paging cursor for the next request
            String value = String.valueOf(this.allItems.get(this.allItems.size() - 1).getID());
            // This runs on every bind, so lastRecordId always ends as the ID of the final element
            // of allItems, whatever row is bound; with 20 loaded items, binding row 3 still stores
            // the 20th item's ID.
            CompliantReportActivity.this.lastRecordId = value;
            // Date and time are shown together, joined by one space, in the date value view.
            value = this.items.get(position).getRDate() + " " + this.items.get(position).getRTime();
            viewHolder.dateValue.setText(value);
            value = this.items.get(position).getUserID();
            viewHolder.userIdValue.setText(value);
            value = this.items.get(position).getRechargeID();
            viewHolder.rechargeIdValue.setText(value);
            value = this.items.get(position).getMobileNumber();
            viewHolder.mobileNumberValue.setText(value);
            value = this.items.get(position).getAmount();
            viewHolder.amountValue.setText(value);
            value = this.items.get(position).getStatus();
            viewHolder.statusValue.setText(value);
            value = this.items.get(position).getMessage();
            viewHolder.messageValue.setText(value);
            value = this.items.get(position).getReplyMessage();
            viewHolder.replyMessageValue.setText(value);
            value = this.items.get(position).getRequestFrom();
            viewHolder.requestFromValue.setText(value);
            value = String.valueOf(this.items.get(position).getIP());
            viewHolder.ipValue.setText(value);
            value = this.items.get(position).getStatus();
            // Status selects the colours: CLOSED and OPEN use their own text and background
            // colours and anything else the default pair, and the chosen background is kept in
            // value for the card stroke. For OPEN, the text uses openTextColor while the status
            // background and card stroke both use openBackgroundColor.
            if(value.equals("CLOSED")) {
                viewHolder.statusValue.setTextColor(Color.parseColor(CompliantReportActivity.this.closedTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(CompliantReportActivity.this.closedBackgroundColor));
                value = CompliantReportActivity.this.closedBackgroundColor;
            } else if(value.equals("OPEN")) {
                viewHolder.statusValue.setTextColor(Color.parseColor(CompliantReportActivity.this.openTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(CompliantReportActivity.this.openBackgroundColor));
                value = CompliantReportActivity.this.openBackgroundColor;
            } else {
                viewHolder.statusValue.setTextColor(Color.parseColor(CompliantReportActivity.this.defaultStatusTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(CompliantReportActivity.this.defaultStatusBackgroundColor));
                value = CompliantReportActivity.this.defaultStatusBackgroundColor;
            }

            // This replaces the cardStrokeColor set when the holder was created, so each bound
            // card's stroke matches its status background.
            viewHolder.card.setStrokeColor(Color.parseColor(value));
            // Each row loads its operator image from the item's own URL and the shared share icon
            // from shareIconUrl.
            Glide.with(this.context).load(this.items.get(position).getOperatorImageURL()).into(viewHolder.operatorIcon);
            Glide.with(this.context).load(CompliantReportActivity.this.shareIconUrl).into(viewHolder.shareIcon);
            // A new ComplaintShareClickListener is attached on every bind with the adapter and the
            // bound position, so a reused holder acts on its current row.
            viewHolder.shareIcon.setOnClickListener(new ComplaintShareClickListener(this, position));
        }

        /**
         * Holds the value views of one row; styling is applied once in the constructor, so binding
         * only sets texts and status colours and a reused holder keeps its styling.
         */
        public final class ReportViewHolder extends RecyclerView.ViewHolder {
            public final MaterialCardView card;
            public final ImageView operatorIcon, shareIcon;
            public final TextView dateValue, userIdValue, rechargeIdValue, mobileNumberValue, amountValue, messageValue, replyMessageValue;
            public final TextView statusValue, requestFromValue, ipValue;

            public ReportViewHolder(View itemView) {
                super(itemView);
                CompliantReportActivity activity = CompliantReportActivity.this;
                this.card = (MaterialCardView)itemView.findViewById(R.id.cardView_CompliantReportLayout_ID);
                // cardStrokeColor serves as the initial stroke and as the main layout's
                // background, while the content layout uses shareIconTint as its background.
                this.card.setStrokeColor(Color.parseColor(activity.cardStrokeColor));
                RelativeLayout mainLayout = (RelativeLayout)itemView.findViewById(R.id.relativeLayout_CompliantReportLayout_Main);
                mainLayout.setBackgroundColor(Color.parseColor(activity.cardStrokeColor));
                RelativeLayout contentLayout = itemView.findViewById(R.id.relativeLayout_CompliantReportLayout_Content);
                contentLayout.setBackgroundColor(Color.parseColor(activity.shareIconTint));
                this.shareIcon = itemView.findViewById(R.id.imageView_CompliantReportLayout_Share);
                this.operatorIcon = (ImageView)itemView.findViewById(R.id.imageView_CompliantReportLayout_Operator);
                // Label views are styled with the record colour, size and style but not kept in
                // fields, since binding never changes their text.
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_Date), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_UserID), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_RechargeID), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_MobileNumber), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_Amount), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_Message), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_ReplyMessage), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_Status), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_RequestFrom), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                StyleUtils.applyTextViewStyle((TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_IP), "", activity.recordTextColor, activity.recordFontSize, activity.recordFontStyle);
                // Value views use detailValueColor with the body text size and style that onCreate
                // copied into detailFontSize and detailFontStyle.
                this.dateValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_DateV);
                StyleUtils.applyTextViewStyle(this.dateValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.userIdValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_UserIDV);
                StyleUtils.applyTextViewStyle(this.userIdValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.rechargeIdValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_RechargeIDV);
                StyleUtils.applyTextViewStyle(this.rechargeIdValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.mobileNumberValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_MobileNumberV);
                StyleUtils.applyTextViewStyle(this.mobileNumberValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.amountValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_AmountV);
                StyleUtils.applyTextViewStyle(this.amountValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.messageValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_MessageV);
                StyleUtils.applyTextViewStyle(this.messageValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.replyMessageValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_ReplyMessageV);
                StyleUtils.applyTextViewStyle(this.replyMessageValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.statusValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_StatusV);
                StyleUtils.applyTextViewStyle(this.statusValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.requestFromValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_RequestFromV);
                StyleUtils.applyTextViewStyle(this.requestFromValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
                this.ipValue = (TextView)itemView.findViewById(R.id.textView_CompliantReportLayout_IPV);
                StyleUtils.applyTextViewStyle(this.ipValue, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
            }
        }
    }
}

/*
 * Runs the electricity bill payment screen: onCreate copies colors, fonts and icon links from the
 * first stored AppSettings row, builds and styles the form, fills the operator and region
 * dropdowns, and queues a form settings request. Picking an operator reads that operator's field
 * settings JSON to show, hide, size and label the region, service number, customer name, mobile
 * and amount fields, and to set which of them the get-bill and submit checks require. The
 * get-bill, submit and cancel buttons check the visible fields and pass everything through
 * sendRequest, which shows the progress bar and queues a Volley request whose callback and error
 * listener both receive this activity. Request type GETBILL or CONFIRM goes to rechargeUrl, and
 * cancel goes to rechargeListUrl. showResponseDialog reports results, and RechargeReportAdapter
 * draws report rows colored by status from the same style fields.
 */
package com.cloud.svspay;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ElectricityRechargeActivity extends AppCompatActivity {

    /**
     * The activity itself, for anonymous listeners and inner classes where a bare this would mean
     * the listener rather than the activity.
     */
    public final ElectricityRechargeActivity self = this;
    /**
     * The three view models come from ViewModelProvider in onCreate. The session one supplies the
     * user id and token, the operator one supplies the dropdown list and per-operator field
     * settings, and the region one exposes the repository used for region lookups.
     */
    public CacheViewModel sessionViewModel;
    public BeneficiaryViewModel operatorViewModel;
    public ProfileViewModel regionViewModel;
    /**
     * Created in onCreate after setContentView. showResponseDialog and every
     * RechargeReportViewHolder call it, so neither may run before onCreate has reached that line.
     */
    public StyleUtils styleHelper;
    /**
     * userId and token come from the first session record in onCreate and stay null if reading it
     * throws. deviceId is the ANDROID_ID secure setting. All three go unchanged into every request
     * this class queues.
     */
    public String userId;
    public String token;
    public String deviceId;
    /**
     * The RelativeLayout wrappers and their TextInputLayouts are shown or hidden together by the
     * operator field settings and are all hidden by cancel.
     */
    public RelativeLayout regionLayout;
    public RelativeLayout serviceNumberLayout;
    public RelativeLayout customerNameLayout;
    public RelativeLayout mobileLayout;
    public RelativeLayout amountLayout;
    public TextInputLayout regionInputLayout;
    public TextInputLayout serviceNumberInputLayout;
    public TextInputLayout customerNameInputLayout;
    public TextInputLayout mobileInputLayout;
    public TextInputLayout amountInputLayout;
    /**
     * The Bill flags decide which fields the get-bill button checks, and the Submit flags decide
     * which the submit button checks. They start false in onCreate and go back to false on every
     * operator pick and on cancel. Only an operator's field settings set them true, so with no
     * settings every check is skipped and the field's value is sent as an empty string.
     */
    public boolean serviceNumberBillValidate;
    public boolean customerNameBillValidate;
    public boolean mobileBillValidate;
    public boolean serviceNumberSubmitValidate;
    public boolean customerNameSubmitValidate;
    public boolean mobileSubmitValidate;
    public boolean amountSubmitValidate;
    public AutoCompleteTextView operatorInput;
    public AutoCompleteTextView regionInput;
    public TextInputEditText serviceNumberInput;
    public TextInputEditText customerNameInput;
    public TextInputEditText mobileInput;
    public TextInputEditText amountInput;
    public TextInputEditText extraInput;
    public ImageView getBillButton;
    public ImageView phoneBookButton;
    public MaterialButton submitButton;
    public MaterialButton cancelButton;
    public MaterialButton extraButton1;
    public MaterialButton extraButton2;
    public TextView regionDetailsView;
    public TextView billDetailsView;
    public TextView extraTextView0;
    public TextView extraTextView1;
    public TextView extraTextView2;
    public TextView extraTextView3;
    public TextView extraTextView4;
    public TextView extraTextView5;
    public TextView extraTextView6;
    public TextView extraTextView7;
    public TextView extraTextView8;
    public TextView extraTextView9;
    public TextView extraTextView10;
    public TextView notificationTextView;
    public ProgressBar progressBar;
    public RecyclerView reportRecyclerView;
    public TextInputLayout extraInputLayout;
    /**
     * Static endpoints built in onCreate by appending a path to the domain_name string resource.
     * They stay empty until some instance has run onCreate, and a later instance overwrites them
     * with the same values.
     */
    public static String rechargeUrl = "";
    public static String rechargeListUrl = "";
    public static String complaintUrl = "";
    public static String formSettingsUrl = "";
    /**
     * Style values copied from AppSettings in onCreate. The color strings are fed to
     * Color.parseColor in onCreate, in showResponseDialog and in the report adapter, so they must
     * hold parseable color strings by then. The empty defaults only last when reading the settings
     * throws.
     */
    public String backgroundImageUrl = "";
    public String backgroundColor = "";
    public String primaryColor = "";
    public String titleColor = "";
    public String statusBarColor = "";
    public String submitBackgroundColor = "";
    public String submitTextColor = "";
    public String cancelBackgroundColor = "";
    public String cancelTextColor = "";
    public String notificationTextColor = "";
    public String notificationBackgroundColor = "";
    public String labelTextColor = "";
    public String labelHintColor = "";
    public String progressColor = "";
    public String fieldColor = "";
    public String detailTextColor = "";
    public String reportTextColor = "";
    public String successBackgroundColor = "";
    public String successTextColor = "";
    public String failureBackgroundColor = "";
    public String failureTextColor = "";
    public String suspenseBackgroundColor = "";
    public String suspenseTextColor = "";
    public String refundBackgroundColor = "";
    public String refundTextColor = "";
    public String otherBackgroundColor = "";
    public String otherTextColor = "";
    public String mainBalanceBackgroundColor = "";
    public String mainBalanceTextColor = "";
    public String dmrBackgroundColor = "";
    public String dmrTextColor = "";
    public String operatorStrokeColor = "";
    public String contentStrokeColor = "";
    public String phoneBookIconUrl = "";
    public String getBillIconUrl = "";
    public String operatorLogoUrl = "";
    public String compliantIconUrl = "";
    public String detailsIconUrl = "";
    public String shareIconUrl = "";
    public String unusedIconUrl = "";
    /**
     * Font sizes, styles and types from AppSettings, handed unchanged to StyleUtils. They stay 0
     * if the settings cannot be read.
     */
    public int messageFontSize = 0;
    public int messageFontStyle = 0;
    public int submitFontSize = 0;
    public int submitFontStyle = 0;
    public int submitFontType = 0;
    public int cancelFontSize = 0;
    public int cancelFontStyle = 0;
    public int cancelFontType = 0;
    public int notificationFontSize = 0;
    public int notificationFontStyle = 0;
    public int dropdownFontSize = 0;
    public int dropdownFontStyle = 0;
    public int labelFontSize = 0;
    public int detailFontSize = 0;
    public int detailFontStyle = 0;
    public int reportFontSize = 0;
    public int reportFontStyle = 0;
    /**
     * operatorNames and operatorCodes are parallel lists: index i of each comes from the same
     * OperatorItem, and DropDownImageAdapter receives both. onCreate fills them once, and onResume
     * reuses them to build fresh adapters.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>();
    public final ArrayList<String> operatorCodes = new ArrayList<>();
    /**
     * Region names loaded in onCreate for the region dropdown and reused by onResume.
     */
    public final ArrayList<String> regionNames = new ArrayList<>();
    /**
     * Bill values carried from a fetched bill into the CONFIRM request by the submit button. They
     * are reset to empty strings in onCreate, on every operator pick and on cancel, so a CONFIRM
     * sent without a fresh bill sends empty bill fields.
     */
    public String billIdValue;
    public String customerNameValue;
    public String billNumberValue;
    public String billDateValue;
    public String billPeriodValue;
    public String dueAmountValue;
    public String dueDateValue;
    public String referenceIdValue;
    /** Bill values as the GETBILL reply fills them (copied into the *Value fields above). */
    public String billId;
    public String billNumber;
    public String billDate;
    public String billPeriod;
    public String dueDate;
    public String dueAmount;
    public String referenceId;
    /** Form values the response dialog's OK listener clears. */
    public String regionValue;
    public String amountValue;
    public String mobileValue;
    public String serviceNumberValue;
    public String operatorValue;
    /** Views of the CONFIRM dialog, set by ElectricityRechargeCallback each time it opens. */
    public TextView operatorNameValueView;
    public TextView mobileNumberValueView;
    public TextView customerMobileValueView;
    public TextView customerNameValueView;
    public TextView billNumberValueView;
    public TextView billDateValueView;
    public TextView billPeriodValueView;
    public TextView dueDateValueView;
    public TextView amountValueView;
    public TextView extraAmountValueView;
    public TextView totalAmountValueView;
    public TextInputLayout pinInputLayout;
    public TextInputEditText pinInput;
    public MaterialButton confirmSubmitButton;
    public MaterialButton confirmCancelButton;
    /**
     * The same CONFIRM dialog views under the names ElectricityPinClickListener reads for the
     * RECHARGE request: operator, service number, amount, customer mobile, customer name, bill
     * number, bill date, bill period, due date, and the PIN layout.
     */
    public TextView consumerNumberInput;
    public TextView emailInput;
    public TextView billerInput;
    public TextView remarkInput;
    public TextView extraInput1;
    public TextView extraInput2;
    public TextView extraInput3;
    public TextView extraInput4;
    public TextView extraInput5;
    public TextInputLayout pinLayout;

    /**
     * Single entry point for every server call on this screen; requestType tells the server what
     * to do (GETBILL, CONFIRM, RECHARGE, or an empty string for the report list). It hides the
     * action buttons, builds the request with ElectricityRechargeCallback for replies and
     * RechargeRequestErrorListener for failures, and queues it.
     */
    public static void sendRequest(ElectricityRechargeActivity activity, String userId, String token, String deviceId,
            String operatorName, String requestType, String serviceNumber, String amount, String extraValue,
            String mobileNumber, String customerName, String billNumber, String billDate, String billPeriod,
            String dueDate, String dueAmount, String referenceId, String billId, String extraValue2,
            String extraValue3, String url) {
        // Submit and cancel are hidden before the request is queued, so they cannot be tapped
        // again while it is pending. They come back only when something calls setLoading(false).
        activity.setLoading(true);
        // The request constructor takes mobileNumber before amount and extraValue, which is not
        // the order of this method's own parameters. Keep the positions matched when adding or
        // moving arguments.
        ElectricityRechargeRequest request = new ElectricityRechargeRequest(url,
                new ElectricityRechargeCallback(activity, userId, token, deviceId),
                new RechargeRequestErrorListener(activity), userId, token, deviceId, operatorName, requestType,
                serviceNumber, mobileNumber, amount, extraValue, customerName, billNumber, billDate, billPeriod,
                dueDate, dueAmount, referenceId, billId, extraValue2, extraValue3);
        // Each attempt gets a 30000 ms timeout. A RECHARGE gets zero retries, so Volley never
        // resends a payment on its own after a timeout. Every other type, including the report
        // list sent with an empty type, gets Volley's default retry count.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, "RECHARGE".equals(requestType) ? 0 : DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(activity);
        request.setRetryPolicy(policy);
        requestQueue.add(request);
    }

    /** sendRequest under the name ElectricityPinClickListener calls for RECHARGE. */
    public static void sendRechargeRequest(ElectricityRechargeActivity activity, String userId, String token,
            String deviceId, String operatorName, String requestType, String serviceNumber, String amount,
            String extraValue, String mobileNumber, String customerName, String billNumber, String billDate,
            String billPeriod, String dueDate, String dueAmount, String referenceId, String billId,
            String extraValue2, String extraValue3, String url) {
        sendRequest(activity, userId, token, deviceId, operatorName, requestType, serviceNumber, amount, extraValue,
                mobileNumber, customerName, billNumber, billDate, billPeriod, dueDate, dueAmount, referenceId, billId,
                extraValue2, extraValue3, url);
    }

    /**
     * Shows a result popup built from the responsedialog layout. The title bar is the colorRed
     * resource for errors and the configured primary color otherwise. Title and message use the
     * message and report text styles, and the OK button uses the submit button style.
     */
    public static void showResponseDialog(ElectricityRechargeActivity activity, String title, String message,
            boolean isError) {
        // activity.self is the same object as activity; it is taken here only to serve as the
        // Context for the builder and the inflater.
        ElectricityRechargeActivity context = activity.self;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View popupView = LayoutInflater.from(context).inflate(R.layout.responsedialog, null);
        RelativeLayout relativeLayout_Response_Title = popupView.findViewById(R.id.relativeLayout_Response_Title);
        relativeLayout_Response_Title.setBackgroundColor(isError
                ? activity.getResources().getColor(R.color.colorRed)
                : Color.parseColor(activity.primaryColor));
        TextView textView_Response_Title = popupView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(textView_Response_Title, "",
                activity.titleColor, activity.messageFontSize, activity.messageFontStyle);
        textView_Response_Title.setText(title);
        TextView textView_Response_Message = popupView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(
                textView_Response_Message, "", activity.reportTextColor, activity.reportFontSize,
                activity.reportFontStyle);
        textView_Response_Message.setText(message);
        MaterialButton materialButton_Response_Ok = popupView.findViewById(R.id.materialButton_Response_Ok);
        activity.styleHelper.styleButton(materialButton_Response_Ok, activity.submitBackgroundColor,
                activity.submitTextColor, activity.submitFontSize, activity.submitFontStyle,
                activity.submitFontType);
        builder.setView(popupView);
        // Back presses and outside taps do not close the dialog. It goes away only through
        // ResponseDialogOkListener, which receives the dialog and the error flag.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The listener is attached after show(). That works because the button lives in the
        // already inflated popupView, which the shown dialog uses.
        materialButton_Response_Ok.setOnClickListener(new ResponseDialogOkListener(activity, isError, dialog));
    }

    /**
     * Sets up the whole screen in a fixed order. The theme and style fields come first, because
     * setTheme must run before super.onCreate and setContentView. The views, endpoints and session
     * values come next, and styleHelper must exist before any view is styled. The form settings
     * request and the listeners come last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Takes the first row of the stored settings list. An empty list makes get(0) throw,
            // and the catch below then leaves every style field at its default.
            AppSettings appSettings =
                    new androidx.lifecycle.ViewModelProvider(this)
                            .get(ItemListViewModel.class)
                            .loadItems()
                            .get(0);
            // Looks up the theme resource by its name, for example themeName "Blue" resolves
            // "@style/Theme.Blue" in this package, and applies it before the content view is
            // inflated.
            setTheme(
                    getResources()
                            .getIdentifier(
                                    "@style/Theme." + appSettings.themeName,
                                    null,
                                    this.getPackageName()));
            backgroundImageUrl = appSettings.otherPageBackgroundImageUrl;
            backgroundColor = appSettings.otherPageBackgroundColor;
            primaryColor = appSettings.primaryColor;
            titleColor = appSettings.titleColor;
            messageFontSize = appSettings.messageFontSize;
            messageFontStyle = appSettings.messageFontStyle;
            statusBarColor = appSettings.statusBarColor;
            submitBackgroundColor = appSettings.submitButtonBackgroundColor;
            submitTextColor = appSettings.submitButtonTextColor;
            submitFontSize = appSettings.submitFontSize;
            submitFontStyle = appSettings.submitFontStyle;
            submitFontType = appSettings.submitFontType;
            cancelBackgroundColor = appSettings.cancelButtonBackgroundColor;
            cancelTextColor = appSettings.cancelButtonTextColor;
            cancelFontSize = appSettings.cancelFontSize;
            cancelFontStyle = appSettings.cancelFontStyle;
            cancelFontType = appSettings.cancelFontType;
            notificationTextColor = appSettings.notificationBackgroundColor;
            notificationBackgroundColor = appSettings.notificationTextColor;
            notificationFontSize = appSettings.notificationFontSize;
            notificationFontStyle = appSettings.notificationFontStyle;
            labelTextColor = appSettings.textBoxNormalColor;
            labelHintColor = appSettings.labelHintColor;
            progressColor = appSettings.progressColor;
            fieldColor = appSettings.fieldColor;
            dropdownFontSize = appSettings.dropdownFontSize;
            dropdownFontStyle = appSettings.dropdownFontStyle;
            labelFontSize = appSettings.labelFontSize;
            detailTextColor = appSettings.detailTextColor;
            detailFontSize = appSettings.detailFontSize;
            detailFontStyle = appSettings.detailFontStyle;
            reportTextColor = appSettings.reportTextColor;
            reportFontSize = appSettings.reportFontSize;
            reportFontStyle = appSettings.reportFontStyle;
            successBackgroundColor = appSettings.successBackgroundColor;
            successTextColor = appSettings.successTextColor;
            failureBackgroundColor = appSettings.failureBackgroundColor;
            failureTextColor = appSettings.failureTextColor;
            suspenseBackgroundColor = appSettings.suspenseBackgroundColor;
            suspenseTextColor = appSettings.suspenseTextColor;
            refundBackgroundColor = appSettings.refundBackgroundColor;
            refundTextColor = appSettings.refundTextColor;
            otherBackgroundColor = appSettings.otherBackgroundColor;
            otherTextColor = appSettings.otherTextColor;
            mainBalanceBackgroundColor = appSettings.mainBalanceBackgroundColor;
            mainBalanceTextColor = appSettings.mainBalanceTextColor;
            dmrBackgroundColor = appSettings.dmrBackgroundColor;
            dmrTextColor = appSettings.dmrTextColor;
            operatorStrokeColor = appSettings.operatorStrokeColor;
            contentStrokeColor = appSettings.contentStrokeColor;
            phoneBookIconUrl = appSettings.phoneBookIconUrl;
            getBillIconUrl = appSettings.getBillIconUrl;
            operatorLogoUrl = appSettings.operatorLogoUrl;
            compliantIconUrl = appSettings.compliantIconUrl;
            detailsIconUrl = appSettings.detailsIconUrl;
            shareIconUrl = appSettings.shareIconUrl;
            unusedIconUrl = appSettings.unusedIconUrl;
        } catch (Exception ignored) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity_recharge);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is handled in onOptionsItemSelected, which closes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to whole pixels for the logo size; on a screen with density 2.0 this
        // gives 64 px, and on density 3.0 it gives 96 px.
        int pixel =
                (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                32,
                                getResources().getDisplayMetrics());
        // The operator logo is loaded at that square size and cropped to a circle, then used in
        // place of the up arrow.
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(self)
                        .load(operatorLogoUrl)
                        .override(pixel, pixel)
                        .circleCrop();
        requestBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Drawable drawable = (Drawable) resource;
                actionBar.setHomeAsUpIndicator(drawable);
            }

            @Override
            public final void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(primaryColor));
        actionBar.setBackgroundDrawable(colorDrawable);
        // Window.setStatusBarColor exists from API 21, so the flag changes and the color are
        // applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // clear FLAG_TRANSLUCENT_STATUS flag:
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // Fallback title. When the intent has no extras bundle, getExtras() returns null, the call
        // throws, and the catch keeps this value.
        String title = "ELECTRICITY";
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {
        }
        // The title is wrapped in a font tag so the action bar text takes titleColor.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        styleHelper = new StyleUtils();
        // Applies the background color and image to the root layout.
        styleHelper.styleScreen((RelativeLayout) findViewById(R.id.ElectricityRechargeScreen), backgroundColor, backgroundImageUrl, self);
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        complaintUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";
        // All three ViewModelProvider lookups use this activity as owner, so they are scoped to
        // this screen.
        sessionViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CacheViewModel.class);
        operatorViewModel = new androidx.lifecycle.ViewModelProvider(this).get(BeneficiaryViewModel.class);
        regionViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ProfileViewModel.class);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // The first stored session supplies the credentials; if there is none, userId and
            // token stay null and are sent that way.
            UserDetails userDetails = sessionViewModel.getFirst();
            userId = userDetails.username;
            token = userDetails.token;
        } catch (Exception ignored) {
        }
        // Starts with no bill values and every validation flag off. Fields stay unchecked until an
        // operator's settings switch them on.
        customerNameValue = "";
        billIdValue = "";
        billNumberValue = "";
        billDateValue = "";
        billPeriodValue = "";
        dueDateValue = "";
        dueAmountValue = "";
        referenceIdValue = "";
        serviceNumberBillValidate = false;
        customerNameBillValidate = false;
        mobileBillValidate = false;
        serviceNumberSubmitValidate = false;
        customerNameSubmitValidate = false;
        mobileSubmitValidate = false;
        amountSubmitValidate = false;
        try {
            // Fills the operator dropdown from the items stored under the key "ELECTRICITY". Both
            // lists are cleared first so a second fill does not duplicate entries. Any exception
            // here leaves the dropdown without an adapter until onResume sets one.
            TextInputLayout textInputLayout_Operator = findViewById(R.id.textInputLayout_ElectricityRecharge_Operator);
            styleHelper.styleInputLayout(textInputLayout_Operator, labelHintColor, labelTextColor, labelFontSize);
            operatorInput = findViewById(R.id.autoCompleteTextView_ElectricityRecharge_Operator);
            styleHelper.styleDropdown(operatorInput, fieldColor, dropdownFontSize, dropdownFontStyle);
            List<OperatorItem> operatorItemList = operatorViewModel.getListByKey("ELECTRICITY");
            operatorNames.clear();
            operatorCodes.clear();
            for (int i = 0; i < operatorItemList.size(); i++) {
                operatorNames.add(operatorItemList.get(i).name);
                operatorCodes.add(operatorItemList.get(i).code);
            }
            DropDownImageAdapter adapter = new DropDownImageAdapter(self, operatorNames, operatorCodes, fieldColor, dropdownFontSize, dropdownFontStyle);
            operatorInput.setAdapter(adapter);
        } catch (Exception ex) {
        }
        try {
            regionInputLayout = findViewById(R.id.textInputLayout_ElectricityRecharge_Region);
            styleHelper.styleInputLayout(regionInputLayout, labelHintColor, labelTextColor, labelFontSize);
            regionInput = findViewById(R.id.autoCompleteTextView_ElectricityRecharge_Region);
            styleHelper.styleDropdown(regionInput, fieldColor, dropdownFontSize, dropdownFontStyle);
            // LoadRegionsTask.execute(...).get() waits for the task's result, so onCreate does not
            // continue until all region names are read. If the load throws, the region dropdown
            // keeps no adapter until onResume.
            UserRepository repository = regionViewModel.repository;
            List<RegionItem> regionItemList =
                    (List<RegionItem>) new UserRepository.LoadRegionsTask(repository.regionDao)
                            .execute(new String[0])
                            .get();
            regionNames.clear();
            for (int i = 0; i < regionItemList.size(); i++) {
                regionNames.add(regionItemList.get(i).name);
            }
            StyledDropdownAdapter adapter = new StyledDropdownAdapter(self, R.layout.dropdownrow, regionNames, fieldColor, dropdownFontSize, dropdownFontStyle);
            regionInput.setAdapter(adapter);
        } catch (Exception ex) {
        }
        // Report list view, found here so it can be referenced by the activity's other code.
        reportRecyclerView = findViewById(R.id.recyclerView_ElectricityRechargeReport);
        // Both detail views start empty; they are filled when a region is picked or a bill arrives
        // and are cleared on each operator pick and on cancel.
        regionDetailsView = findViewById(R.id.textView_ElectricityRecharge_RegionDetails);
        regionDetailsView.setText("");
        styleHelper.styleTextView(regionDetailsView, "", detailTextColor, detailFontSize, detailFontStyle);
        billDetailsView = findViewById(R.id.textView_ElectricityRecharge_BillDetails);
        billDetailsView.setText("");
        styleHelper.styleTextView(billDetailsView, "", detailTextColor, detailFontSize, detailFontStyle);
        serviceNumberInputLayout = findViewById(R.id.textInputLayout_ElectricityRecharge_ServiceNumber);
        styleHelper.styleInputLayout(serviceNumberInputLayout, labelHintColor, labelTextColor, labelFontSize);
        mobileInputLayout = findViewById(R.id.textInputLayout_ElectricityRecharge_CustomerMobileNumber);
        styleHelper.styleInputLayout(mobileInputLayout, labelHintColor, labelTextColor, labelFontSize);
        customerNameInputLayout = findViewById(R.id.textInputLayout_ElectricityRecharge_CustomerName);
        styleHelper.styleInputLayout(customerNameInputLayout, labelHintColor, labelTextColor, labelFontSize);
        amountInputLayout = findViewById(R.id.textInputLayout_ElectricityRecharge_Amount);
        styleHelper.styleInputLayout(amountInputLayout, labelHintColor, labelTextColor, labelFontSize);
        // Input fields use the dropdown font size and style, so their text matches the operator
        // and region dropdowns.
        serviceNumberInput = findViewById(R.id.textInputEditText_ElectricityRecharge_ServiceNumber);
        styleHelper.styleEditText(serviceNumberInput, fieldColor, dropdownFontSize, dropdownFontStyle);
        mobileInput = findViewById(R.id.textInputEditText_ElectricityRecharge_CustomerMobileNumber);
        styleHelper.styleEditText(mobileInput, fieldColor, dropdownFontSize, dropdownFontStyle);
        customerNameInput = findViewById(R.id.textInputEditText_ElectricityRecharge_CustomerName);
        styleHelper.styleEditText(customerNameInput, fieldColor, dropdownFontSize, dropdownFontStyle);
        amountInput = findViewById(R.id.textInputEditText_ElectricityRecharge_Amount);
        styleHelper.styleEditText(amountInput, fieldColor, dropdownFontSize, dropdownFontStyle);
        regionLayout = findViewById(R.id.relativeLayout_ElectricityRecharge_Region);
        serviceNumberLayout = findViewById(R.id.relativeLayout_ElectricityRecharge_ServiceNumber);
        customerNameLayout = findViewById(R.id.relativeLayout_ElectricityRecharge_CustomerName);
        mobileLayout = findViewById(R.id.relativeLayout_ElectricityRecharge_CustomerMobileNumber);
        amountLayout = findViewById(R.id.relativeLayout_ElectricityRecharge_Amount);
        progressBar = findViewById(R.id.progressBar_ElectricityRecharge);
        // SRC_IN tints the spinner drawable with progressColor while keeping its shape.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(progressColor),
                        PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_ElectricityRecharge_Submit);
        styleHelper.styleButton(submitButton, submitBackgroundColor, submitTextColor, submitFontSize, submitFontStyle, submitFontType);
        cancelButton = findViewById(R.id.materialButton_ElectricityRecharge_Cancel);
        styleHelper.styleButton(cancelButton, cancelBackgroundColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontType);
        getBillButton = findViewById(R.id.imageView_ElectricityRecharge_GetBill);
        Glide.with(self).load(getBillIconUrl).into(getBillButton);
        phoneBookButton = findViewById(R.id.imageView_ElectricityRecharge_PhoneBook);
        Glide.with(self).load(phoneBookIconUrl).into(phoneBookButton);
        notificationTextView = findViewById(R.id.textView_ElectricityRecharge_NotificationText);
        // A TextView set to marquee ellipsizing only scrolls while it is selected, so this lets a
        // long notification scroll.
        notificationTextView.setSelected(true);
        // notificationTextColor is passed in the second position and notificationBackgroundColor
        // in the third.
        styleHelper.styleTextView(notificationTextView, notificationTextColor, notificationBackgroundColor, notificationFontSize, notificationFontStyle);
        // Copies of the session values and the endpoint for the form settings request below.
        String userIdValue = userId;
        String tokenValue = token;
        String deviceIdValue = deviceId;
        String formSettingsUrlValue = formSettingsUrl;
        // Hides submit and cancel while the settings request is in flight. It uses Volley's
        // default retries and a 30000 ms timeout, with the notification listener for replies and
        // the electricity error listener for failures.
        setLoading(true);
        ElectricityRequest request = new ElectricityRequest(formSettingsUrlValue, new ElectricityNotificationResponseListener(this), new ElectricityRechargeErrorListener(this), userIdValue, tokenValue, deviceIdValue);
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        request.setRetryPolicy(policy);
        requestQueue.add(request);
        // The phone book button opens the contact picker only once READ_CONTACTS has been granted.
        // Otherwise it asks for the permission with request code 100 and stops, so the user has to
        // tap again after granting, because onRequestPermissionsResult does nothing beyond the
        // default handling.
        phoneBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ElectricityRechargeActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                } else {
                    // Picks a single phone number entry. Request code 1 is the value
                    // onActivityResult checks before reading the result.
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(contactPickerIntent, 1);
                }
            }
        });
        // Reconfigures the form for the chosen operator. A null view or empty text ends the
        // handler before anything changes. Otherwise the region and bill details, the stored bill
        // values and every validation flag are cleared first, so nothing from the previous
        // operator carries over, and then the operator's field settings are applied.
        operatorInput.setOnItemClickListener((parent, view, position, id) -> {
            if (view == null) {
                return;
            }
            String operatorValue = operatorInput.getText().toString();
            if (operatorValue.equals("")) {
                return;
            }
            billDetailsView.setText("");
            billDetailsView.setBackground(null);
            billDetailsView.setVisibility(View.GONE);
            regionDetailsView.setText("");
            regionDetailsView.setBackground(null);
            regionDetailsView.setVisibility(View.GONE);
            customerNameValue = "";
            billIdValue = "";
            billNumberValue = "";
            billDateValue = "";
            billPeriodValue = "";
            dueDateValue = "";
            dueAmountValue = "";
            referenceIdValue = "";
            serviceNumberBillValidate = false;
            customerNameBillValidate = false;
            mobileBillValidate = false;
            serviceNumberSubmitValidate = false;
            customerNameSubmitValidate = false;
            mobileSubmitValidate = false;
            amountSubmitValidate = false;
            try {
                // The operator is looked up by the text shown in the dropdown, and its
                // fieldSettings text is parsed as a JSON array with one object per form field.
                OperatorItem operatorItem = operatorViewModel.getById(operatorValue);
                JSONArray jsonArray = new JSONArray(operatorItem.fieldSettings.toString());
                // Each entry needs all eight keys (Name, Title, Length, Enable, Visible,
                // InputType, BillValidate, SubmitValidate). A missing key throws, and the catch
                // then drops that entry and every later one, while earlier entries stay applied.
                // Names other than the five handled here are ignored.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String field = jsonObject.getString("Name");
                    String label = jsonObject.getString("Title");
                    Integer maxLength = jsonObject.getInt("Length");
                    boolean enabled = jsonObject.getBoolean("Enable");
                    boolean fieldVisibility = jsonObject.getBoolean("Visible");
                    // For example {"Name":"ServiceNumber","Title":"Consumer
                    // No","Length":12,"Enable":true,"Visible":true,"InputType":"NUMBER","BillValidate":true,"SubmitValidate":false}
                    // gives a numeric keyboard, a 12 character limit and the hint Consumer No. The
                    // get-bill button then requires the field, and the submit button does not.
                    String inputType = jsonObject.getString("InputType");
                    boolean enableBill = jsonObject.getBoolean("BillValidate");
                    boolean enableSubmit = jsonObject.getBoolean("SubmitValidate");
                    // For Region only visibility is read; its flags, length and input type are not
                    // used.
                    if (field.equals("Region")) {
                        if (fieldVisibility) {
                            regionLayout.setVisibility(View.VISIBLE);
                            regionInputLayout.setVisibility(View.VISIBLE);
                        } else {
                            regionLayout.setVisibility(View.GONE);
                            regionInputLayout.setVisibility(View.GONE);
                        }
                    } else if (field.equals("ServiceNumber")) {
                        serviceNumberBillValidate = enableBill;
                        serviceNumberSubmitValidate = enableSubmit;
                        // The branches for the service number, customer name, mobile and amount
                        // fields all work the same way. An InputType other than TEXT, NUMBER or
                        // DECIMAL leaves the previous keyboard type in place. The length filter
                        // replaces any existing filters, and the hint is set only when the field
                        // is visible.
                        if (inputType.equals("TEXT")) {
                            serviceNumberInput.setInputType(InputType.TYPE_CLASS_TEXT);
                        } else if (inputType.equals("NUMBER")) {
                            serviceNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (inputType.equals("DECIMAL")) {
                            serviceNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        serviceNumberInput.setEnabled(enabled);
                        serviceNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                        if (fieldVisibility) {
                            serviceNumberLayout.setVisibility(View.VISIBLE);
                            serviceNumberInputLayout.setVisibility(View.VISIBLE);
                            serviceNumberInputLayout.setHint(label);
                        } else {
                            serviceNumberLayout.setVisibility(View.GONE);
                            serviceNumberInputLayout.setVisibility(View.GONE);
                        }
                    } else if (field.equals("CustomerName")) {
                        customerNameBillValidate = enableBill;
                        customerNameSubmitValidate = enableSubmit;
                        if (inputType.equals("TEXT")) {
                            customerNameInput.setInputType(InputType.TYPE_CLASS_TEXT);
                        } else if (inputType.equals("NUMBER")) {
                            customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (inputType.equals("DECIMAL")) {
                            customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        customerNameInput.setEnabled(enabled);
                        customerNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                        if (fieldVisibility) {
                            customerNameLayout.setVisibility(View.VISIBLE);
                            customerNameInputLayout.setVisibility(View.VISIBLE);
                            customerNameInputLayout.setHint(label);
                        } else {
                            customerNameLayout.setVisibility(View.GONE);
                            customerNameInputLayout.setVisibility(View.GONE);
                        }
                    } else if (field.equals("CustomerMobileNumber")) {
                        mobileBillValidate = enableBill;
                        mobileSubmitValidate = enableSubmit;
                        if (inputType.equals("TEXT")) {
                            mobileInput.setInputType(InputType.TYPE_CLASS_TEXT);
                        } else if (inputType.equals("NUMBER")) {
                            mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (inputType.equals("DECIMAL")) {
                            mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        mobileInput.setEnabled(enabled);
                        mobileInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                        if (fieldVisibility) {
                            mobileLayout.setVisibility(View.VISIBLE);
                            mobileInputLayout.setVisibility(View.VISIBLE);
                            mobileInputLayout.setHint(label);
                        } else {
                            mobileLayout.setVisibility(View.GONE);
                            mobileInputLayout.setVisibility(View.GONE);
                        }
                    } else if (field.equals("Amount")) {
                        amountSubmitValidate = enableSubmit;
                        if (inputType.equals("TEXT")) {
                            amountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                        } else if (inputType.equals("NUMBER")) {
                            amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (inputType.equals("DECIMAL")) {
                            amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        amountInput.setEnabled(enabled);
                        amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                        if (fieldVisibility) {
                            amountLayout.setVisibility(View.VISIBLE);
                            amountInputLayout.setVisibility(View.VISIBLE);
                            amountInputLayout.setHint(label);
                        } else {
                            amountLayout.setVisibility(View.GONE);
                            amountInputLayout.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // Picking a region looks it up by its name, copies its service number into the service
        // number field and shows its details. The lookup's get() waits for the result. Any
        // exception ends the handler quietly, leaving the later updates undone.
        regionInput.setOnItemClickListener((parent, view, position, id) -> {
            if (view == null) {
                return;
            }
            try {
                String regionValue = regionInput.getText().toString();
                UserRepository repository = regionViewModel.repository;
                RegionItem regionItem =
                        (RegionItem) new UserRepository.FindRegionTask(repository.regionDao)
                                .execute(new String[]{regionValue})
                                .get();
                serviceNumberInput.setText(regionItem.serviceNumber);
                regionDetailsView.setText(regionItem.details);
                regionDetailsView.setBackground(getResources().getDrawable(R.drawable.listviewitembackground));
                regionDetailsView.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        });
        // Checks the fields the current operator marks for bill validation, then asks the server
        // for the bill with request type GETBILL. Every check runs and sets its own error before
        // the decision, so the user sees all failing fields at once.
        getBillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean error = false;
                String operatorValue = operatorInput.getText().toString();
                // Only the exact text Select Operator counts as no operator chosen here.
                if (operatorValue.equals("Select Operator")) {
                    Toast.makeText(self, "Operator Required", Toast.LENGTH_SHORT).show();
                    error = true;
                }
                String serviceNumberValue = "";
                try {
                    // A field is checked only when its bill flag is on and the input's own
                    // visibility is VISIBLE. Unchecked fields are sent as empty strings.
                    if (serviceNumberBillValidate && serviceNumberInput.getVisibility() == View.VISIBLE) {
                        serviceNumberValue = serviceNumberInput.getText().toString().trim();
                        // The error text is the field's current hint followed directly by
                        // Required.
                        String title = serviceNumberInput.getHint().toString() + "Required";
                        if (serviceNumberValue.length() == 0) {
                            serviceNumberInput.setError(title);
                            error = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                String customerNameValue = "";
                try {
                    if (customerNameBillValidate && customerNameInput.getVisibility() == View.VISIBLE) {
                        customerNameValue = customerNameInput.getText().toString().trim();
                        if (customerNameValue.length() == 0) {
                            customerNameInput.setError("Customer Name Required");
                            error = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                String mobileValue = "";
                try {
                    if (mobileBillValidate && mobileInput.getVisibility() == View.VISIBLE) {
                        mobileValue = mobileInput.getText().toString().trim();
                        // The mobile number must be exactly 10 characters after trimming; both 9
                        // and 11 are rejected.
                        if (mobileValue.length() != 10) {
                            mobileInput.setError("Customer Mobile Number Required");
                            error = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                if (!error) {
                    // A GETBILL carries only the operator, service number, mobile number and
                    // customer name. Every other argument is empty.
                    sendRequest(ElectricityRechargeActivity.this, userId, token, deviceId, operatorValue, "GETBILL",
                            serviceNumberValue, "", "", mobileValue, customerNameValue, "", "", "", "", "", "", "",
                            "", "", rechargeUrl);
                }
            }
        });
        // Runs the submit checks and, if none fails, sends a CONFIRM request that includes any
        // bill values stored from an earlier GETBILL. The checks mirror the get-bill button but
        // use the Submit flags and add the amount.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean error = false;
                String operatorValue = operatorInput.getText().toString();
                if (operatorValue.equals("Select Operator")) {
                    Toast.makeText(self, "Operator Required", Toast.LENGTH_SHORT).show();
                    error = true;
                }
                String serviceNumberValue = "";
                try {
                    if (serviceNumberSubmitValidate && serviceNumberInput.getVisibility() == View.VISIBLE) {
                        serviceNumberValue = serviceNumberInput.getText().toString().trim();
                        String title = serviceNumberInput.getHint().toString() + "Required";
                        if (serviceNumberValue.length() == 0) {
                            serviceNumberInput.setError(title);
                            error = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (customerNameSubmitValidate && customerNameInput.getVisibility() == View.VISIBLE) {
                        String customerNameValue = customerNameInput.getText().toString().trim();
                        if (customerNameValue.length() == 0) {
                            customerNameInput.setError("Customer Name Required");
                            error = true;
                        }
                        // Writes the trimmed name into the activity field, which the CONFIRM call
                        // below reads. This overwrites any name the field held before. When the
                        // name check is off, the field keeps its earlier value.
                        ElectricityRechargeActivity.this.customerNameValue = customerNameValue;
                    }
                } catch (Exception ignored) {
                }
                String mobileValue = "";
                try {
                    if (mobileSubmitValidate && mobileInput.getVisibility() == View.VISIBLE) {
                        mobileValue = mobileInput.getText().toString().trim();
                        if (mobileValue.length() != 10) {
                            mobileInput.setError("Customer Mobile Number Required");
                            error = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                String amountValue = "";
                try {
                    if (amountSubmitValidate && amountInput.getVisibility() == View.VISIBLE) {
                        amountValue = amountInput.getText().toString().trim();
                        if (amountValue.length() == 0) {
                            amountInput.setError("Amount Required");
                            error = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                if (!error) {
                    // The bill number, dates, period, due amount, reference id and bill id come
                    // from the activity's Value fields. They are empty unless a bill was stored
                    // since the last reset.
                    sendRequest(ElectricityRechargeActivity.this, userId, token, deviceId, operatorValue, "CONFIRM",
                            serviceNumberValue, amountValue, "", mobileValue, customerNameValue, billNumberValue,
                            billDateValue, billPeriodValue, dueDateValue, dueAmountValue, referenceIdValue,
                            billIdValue, "", "", rechargeUrl);
                }
            }
        });
        // Resets the whole form: all texts, errors, detail views, stored bill values and flags. It
        // hides every field layout, so only a new operator pick shows them again. Then it requests
        // the report list from rechargeListUrl with an empty request type and empty values.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operatorInput.setText("");
                regionInput.setText("");
                serviceNumberInput.setText("");
                mobileInput.setText("");
                customerNameInput.setText("");
                amountInput.setText("");
                serviceNumberInput.setError(null);
                mobileInput.setError(null);
                customerNameInput.setError(null);
                amountInput.setError(null);
                serviceNumberInputLayout.setVisibility(View.GONE);
                mobileInputLayout.setVisibility(View.GONE);
                customerNameInputLayout.setVisibility(View.GONE);
                amountInputLayout.setVisibility(View.GONE);
                regionInputLayout.setVisibility(View.GONE);
                regionLayout.setVisibility(View.GONE);
                serviceNumberLayout.setVisibility(View.GONE);
                customerNameLayout.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
                regionDetailsView.setVisibility(View.GONE);
                regionDetailsView.setText("");
                regionDetailsView.setBackground(null);
                billDetailsView.setVisibility(View.GONE);
                billDetailsView.setText("");
                billDetailsView.setBackground(null);
                customerNameValue = "";
                billIdValue = "";
                billNumberValue = "";
                billDateValue = "";
                billPeriodValue = "";
                dueDateValue = "";
                dueAmountValue = "";
                referenceIdValue = "";
                serviceNumberBillValidate = false;
                customerNameBillValidate = false;
                mobileBillValidate = false;
                serviceNumberSubmitValidate = false;
                customerNameSubmitValidate = false;
                mobileSubmitValidate = false;
                amountSubmitValidate = false;
                sendRequest(ElectricityRechargeActivity.this, userId, token, deviceId, "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", rechargeListUrl);
            }
        });

    }

    /**
     * The home (up) button closes the screen and reports the event as handled; other items go to
     * the default handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    this.finish();
                } catch (Exception ignored) {
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the number from the contact picked through request code 1 and puts a cleaned form of
     * it in the mobile field. Other request codes and cancelled picks are ignored apart from the
     * default handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                // loadInBackground is called directly, so the contact query runs on the calling
                // thread before the method continues.
                CursorLoader query = new CursorLoader(self, contactData, null, null, null, null);
                Cursor cursor = query.loadInBackground();
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = cursor.getString(columnIndex);
                    // Spaces and dashes are removed, then one country or trunk prefix is dropped.
                    // For example "+91 12345-67890" becomes "+911234567890", which has 13
                    // characters and becomes "1234567890". "01234567890", with 11 characters,
                    // becomes "1234567890". Numbers of any other shape are kept as they are.
                    number = number.replace(" ", "");
                    number = number.replace("-", "");
                    if (number.startsWith("+91") && number.length() == 13) {
                        number = number.replace("+91", "");
                    } else if (number.startsWith("0") && number.length() == 11) {
                        number = number.substring(1);
                    }
                    number = number.trim();
                    mobileInput.setText(number);
                    // Makes the field focusable and focused, with the cursor after the last digit,
                    // so the number can be edited straight away.
                    mobileInput.setFocusable(true);
                    mobileInput.setFocusableInTouchMode(true);
                    mobileInput.requestFocus();
                    mobileInput.setSelection(mobileInput.getText().length());
                }
            }
        }
    }

    /**
     * Builds new dropdown adapters from the stored name, code and region lists on every resume.
     * Since onResume follows onCreate, these replace the adapters set there. If a list failed to
     * load in onCreate, its dropdown shows no entries.
     */
    @Override
    public final void onResume() {
        super.onResume();
        operatorInput.setAdapter(new DropDownImageAdapter(
                self,
                operatorNames,
                operatorCodes,
                fieldColor,
                dropdownFontSize,
                dropdownFontStyle));
        regionInput.setAdapter(new StyledDropdownAdapter(self,
                R.layout.dropdownrow,
                regionNames,
                fieldColor,
                dropdownFontSize,
                dropdownFontStyle));
    }

    /**
     * Switches between the busy state and the idle state. Only submit and cancel are hidden; the
     * get-bill and phone book icons stay tappable while a request runs.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            // hide action buttons and show progress bar
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        } else {
            // show action buttons and hide progress bar
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only forwards to the default handling. A grant for request code 100 does not open the
     * contact picker by itself.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Inner class, so each row reads the activity's color, font and icon fields and its
     * styleHelper directly. Those fields must already hold parseable colors when rows are created
     * and bound.
     */
    public class RechargeReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int selectedPosition = -1;
        public final Context context;
        public final List<RechargeReportItem> items;
        public final ElectricityRechargeActivity activity;

        /**
         * The raw List is stored as List<RechargeReportItem> without a check, so a list holding
         * other element types fails on the first cast in onBindViewHolder. The same activity
         * serves as both context and activity.
         */
        public RechargeReportAdapter(ElectricityRechargeActivity context, List items) {
            this.context = context;
            this.items = items;
            this.activity = context;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.rechargereportlayout, viewGroup, false);
            return new RechargeReportViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RechargeReportViewHolder viewHolder = (RechargeReportViewHolder) holder;
            // each helper call fills the given view with the text and returns the item at the position
            String date = items.get(position).getSDate() + " ID:" + items.get(position).getID();
            viewHolder.dateValue.setText(date);
            String sTime = items.get(position).getSTime();
            viewHolder.sTimeValue.setText(sTime);
            String rTime = items.get(position).getRTime();
            viewHolder.rTimeValue.setText(rTime);
            String mobileNumber = items.get(position).getMobileNumber();
            viewHolder.mobileNumberValue.setText(mobileNumber);
            String operatorTransactionId = items.get(position).getOperatorTransactionID();
            viewHolder.transactionIdValue.setText(operatorTransactionId);
            // Upper-casing is only for matching, so "Success" and "SUCCESS" both take the success
            // colors. Any other status takes the other colors. The card stroke uses the status
            // background color, which replaces the stroke color set when the holder was created.
            String status = items.get(position).getStatus().toUpperCase();
            if (status.equals("SUCCESS")) {
                viewHolder.statusValue.setTextColor(Color.parseColor(successTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(successBackgroundColor));
                viewHolder.cardView.setStrokeColor(Color.parseColor(successBackgroundColor));
            } else if (status.equals("FAILURE")) {
                viewHolder.statusValue.setTextColor(Color.parseColor(failureTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(failureBackgroundColor));
                viewHolder.cardView.setStrokeColor(Color.parseColor(failureBackgroundColor));
            } else if (status.equals("SUSPENSE")) {
                viewHolder.statusValue.setTextColor(Color.parseColor(suspenseTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(suspenseBackgroundColor));
                viewHolder.cardView.setStrokeColor(Color.parseColor(suspenseBackgroundColor));
            } else if (status.equals("REFUND")) {
                viewHolder.statusValue.setTextColor(Color.parseColor(refundTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(refundBackgroundColor));
                viewHolder.cardView.setStrokeColor(Color.parseColor(refundBackgroundColor));
            } else {
                viewHolder.statusValue.setTextColor(Color.parseColor(otherTextColor));
                viewHolder.statusValue.setBackgroundColor(Color.parseColor(otherBackgroundColor));
                viewHolder.cardView.setStrokeColor(Color.parseColor(otherBackgroundColor));
            }

            // The status is shown with its original casing, padded with a space on each side.
            viewHolder.statusValue.setText(" " + items.get(position).getStatus() + " ");

            String amount = String.valueOf(items.get(position).getAmount());
            viewHolder.amountValue.setText(amount);
            String userBalance = String.valueOf(items.get(position).getUserBalance());
            viewHolder.userBalanceValue.setText(userBalance);
            // DMR items get the DMR colors and the label " DMR ", and all others get the main
            // balance colors and " MAIN ".
            boolean dmr = items.get(position).isDMR();

            String balanceType;
            if (dmr) {
                viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(dmrBackgroundColor));
                viewHolder.balanceTypeValue.setTextColor(Color.parseColor(dmrTextColor));
                balanceType = " DMR ";
            } else {
                viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(mainBalanceBackgroundColor));
                viewHolder.balanceTypeValue.setTextColor(Color.parseColor(mainBalanceTextColor));
                balanceType = " MAIN ";
            }

            viewHolder.balanceTypeValue.setText(balanceType);
            // String.valueOf turns a null operator name into "null", so such an item takes the
            // normal branch instead of throwing.
            boolean moneyTransfer = String.valueOf(items.get(position).getOperatorName()).equals("MONEYTRANSFER");
            if (moneyTransfer) {
                // For money transfers the bank logo is built from the domain, the
                // Content/banklogos/ path and Field3 with .png. For example Field3 "ABC" loads
                // .../Content/banklogos/ABC.png, and the text line shows Field3, a dash and
                // Field1.
                String ImageURL = getResources().getString(R.string.domain_name) + "Content/banklogos/" + items.get(position).getField3() + ".png";
                Glide.with(context).load(ImageURL).into(viewHolder.operatorImage);
                viewHolder.field3Value.setText(items.get(position).getField3() + " - " + items.get(position).getField1());
            } else {
                // Other operators clear the bank line, so a recycled row does not show a previous
                // transfer's bank, and they load the item's own operator image.
                viewHolder.field3Value.setText("");
                Glide.with(context).load(items.get(position).getOperatorImageURL()).into(viewHolder.operatorImage);
            }

            Glide.with(context).load(shareIconUrl).into(viewHolder.shareButton);
            Glide.with(context).load(compliantIconUrl).into(viewHolder.compliantButton);
            Glide.with(context).load(detailsIconUrl).into(viewHolder.detailsButton);

            // Each listener is given the adapter and the position at bind time; the share listener
            // also gets the holder.
            viewHolder.shareButton.setOnClickListener(new ShareRechargeClickListener3(this, position, viewHolder));
            viewHolder.compliantButton.setOnClickListener(new ElectricityCompliantDialogListener(this, position));
            viewHolder.detailsButton.setOnClickListener(new RechargeDetailsClickListener3(this, position));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Finds and styles a row's views once, when the holder is created. Label views use the
         * detail text style, and value views use the report text style. The card stroke and the
         * main layout background take contentStrokeColor, and the content layout takes
         * operatorStrokeColor, until binding sets the stroke to the status color.
         */
        public final class RechargeReportViewHolder extends RecyclerView.ViewHolder {
            public final MaterialCardView cardView;
            public final ImageView operatorImage;
            public final ImageView shareButton;
            public final ImageView compliantButton;
            public final ImageView detailsButton;
            public final TextView dateValue;
            public final TextView sTimeValue;
            public final TextView rTimeValue;
            public final TextView balanceTypeValue;
            public final TextView mobileNumberValue;
            public final TextView transactionIdValue;
            public final TextView statusValue;
            public final TextView amountValue;
            public final TextView userBalanceValue;
            public final TextView field3Value;

            public RechargeReportViewHolder(View view) {
                super(view);
                cardView = view.findViewById(R.id.cardView_RechargeReportLayout_ID);
                cardView.setStrokeColor(Color.parseColor(contentStrokeColor));
                RelativeLayout relativeLayout_RechargeReportLayout_Main = view.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
                relativeLayout_RechargeReportLayout_Main.setBackgroundColor(Color.parseColor(contentStrokeColor));
                RelativeLayout relativeLayout_RechargeReportLayout_Content = view.findViewById(R.id.relativeLayout_RechargeReportLayout_Content);
                relativeLayout_RechargeReportLayout_Content.setBackgroundColor(Color.parseColor(operatorStrokeColor));
                operatorImage = view.findViewById(R.id.imageView_RechargeReportLayout_Operator);
                shareButton = view.findViewById(R.id.imageView_RechargeReportLayout_Share);
                compliantButton = view.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
                detailsButton = view.findViewById(R.id.imageView_RechargeReportLayout_Details);
                TextView textView_RechargeReportLayout_Date = view.findViewById(R.id.textView_RechargeReportLayout_Date);
                styleHelper.styleTextView(textView_RechargeReportLayout_Date, "", detailTextColor, detailFontSize, detailFontStyle);
                TextView textView_RechargeReportLayout_BalanceType = view.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
                styleHelper.styleTextView(textView_RechargeReportLayout_BalanceType, "", detailTextColor, detailFontSize, detailFontStyle);
                TextView textView_RechargeReportLayout_MobileNumber = view.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                styleHelper.styleTextView(textView_RechargeReportLayout_MobileNumber, "", detailTextColor, detailFontSize, detailFontStyle);
                TextView textView_RechargeReportLayout_TransactionID = view.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                styleHelper.styleTextView(textView_RechargeReportLayout_TransactionID, "", detailTextColor, detailFontSize, detailFontStyle);
                TextView textView_RechargeReportLayout_Status = view.findViewById(R.id.textView_RechargeReportLayout_Status);
                styleHelper.styleTextView(textView_RechargeReportLayout_Status, "", detailTextColor, detailFontSize, detailFontStyle);
                TextView textView_RechargeReportLayout_Amount = view.findViewById(R.id.textView_RechargeReportLayout_Amount);
                styleHelper.styleTextView(textView_RechargeReportLayout_Amount, "", detailTextColor, detailFontSize, detailFontStyle);
                TextView textView_RechargeReportLayout_UserBalance = view.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                styleHelper.styleTextView(textView_RechargeReportLayout_UserBalance, "", detailTextColor, detailFontSize, detailFontStyle);
                dateValue = view.findViewById(R.id.textView_RechargeReportLayout_DateV);
                styleHelper.styleTextView(dateValue, "", reportTextColor, reportFontSize, reportFontStyle);
                sTimeValue = view.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                styleHelper.styleTextView(sTimeValue, "", reportTextColor, reportFontSize, reportFontStyle);
                rTimeValue = view.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                styleHelper.styleTextView(rTimeValue, "", reportTextColor, reportFontSize, reportFontStyle);
                balanceTypeValue = view.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
                styleHelper.styleTextView(balanceTypeValue, "", reportTextColor, reportFontSize, reportFontStyle);
                mobileNumberValue = view.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                styleHelper.styleTextView(mobileNumberValue, "", reportTextColor, reportFontSize, reportFontStyle);
                transactionIdValue = view.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                styleHelper.styleTextView(transactionIdValue, "", reportTextColor, reportFontSize, reportFontStyle);
                statusValue = view.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                styleHelper.styleTextView(statusValue, "", reportTextColor, reportFontSize, reportFontStyle);
                amountValue = view.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                styleHelper.styleTextView(amountValue, "", reportTextColor, reportFontSize, reportFontStyle);
                userBalanceValue = view.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                styleHelper.styleTextView(userBalanceValue, "", reportTextColor, reportFontSize, reportFontStyle);
                field3Value = view.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                styleHelper.styleTextView(field3Value, "", reportTextColor, reportFontSize, reportFontStyle);
            }
        }
    }

    /** The list adapter under the name ElectricityRechargeCallback builds it with. */
    public final class rechargeReportAdapter extends RechargeReportAdapter {
        /**
         * Passes the activity and list straight to RechargeReportAdapter without changing them.
         */
        public rechargeReportAdapter(ElectricityRechargeActivity context, List items) {
            super(context, items);
        }
    }
}

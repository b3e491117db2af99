/*
 * Runs the broadband payment screen: the user picks an operator, that operator's form settings
 * show, hide, type and length-cap the account, number, name, mobile and amount fields, and Get
 * Bill or Submit sends a Volley request through sendRechargeRequest. onCreate copies the cached
 * AppSettings into colour, font and icon fields, styles the views, queues a FormSettings request
 * and wires the listeners. The validate flags and submitted* strings are shared state that
 * operator selection and Cancel reset, and showProgress swaps the buttons for a spinner whenever a
 * request is queued. Request listeners receive this activity, and the two adapters draw report and
 * plan rows in its colours.
 */
package com.cloud.svspay;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Settings, views and form state are all public fields, so the listener and request classes built
 * with this activity, and the static helpers at the end, can read and write them directly. None of
 * it is saved across recreation: a new instance starts from these defaults and onCreate rebuilds
 * everything.
 */
public class BroadbandRechargeActivity extends AppCompatActivity
{
    /**
     * Alias of this that lambdas and nested classes hand to Glide, Toast, the request listeners
     * and the adapters; context further down is the same object typed as Context.
     */
    public final BroadbandRechargeActivity self = this;
    /**
     * Holds the settings' page background image URL, which styleScreen receives together with
     * screenColor.
     */
    public String theme = "";
    /**
     * Colour strings stay empty until onCreate copies them from AppSettings. Each one later
     * reaches Color.parseColor or a StyleUtils call, and parseColor throws on an empty or
     * unrecognised string, so each must be a form it accepts, such as #RRGGBB or #AARRGGBB, before
     * the views that use it are styled or bound.
     */
    public String screenColor = "";
    public String toolbarColor = "";
    public String titleColor = "";
    public String statusBarColor = "";
    public String submitTextColor = "";
    public String submitBackColor = "";
    public String cancelTextColor = "";
    public String cancelBackColor = "";
    public String notificationTextColor = "";
    public String notificationBackColor = "";
    public String fieldLabelColor = "";
    public String fieldHintColor = "";
    public String progressColor = "";
    public String inputTextColor = "";
    public String billDetailsColor = "";
    public String dialogMessageColor = "";
    public String successBackColor = "";
    public String successTextColor = "";
    public String failureBackColor = "";
    public String failureTextColor = "";
    public String suspenseBackColor = "";
    public String suspenseTextColor = "";
    public String refundBackColor = "";
    public String refundTextColor = "";
    public String defaultBackColor = "";
    public String defaultTextColor = "";
    public String mainBackColor = "";
    public String mainTextColor = "";
    public String dmrBackColor = "";
    public String dmrTextColor = "";
    /**
     * Image URLs that Glide loads into the toolbar, the get-bill and phone-book buttons and the
     * three action icons of each report row; an empty URL just leaves the image unset.
     */
    public String defaultLogoUrl = "";
    public String cardStrokeColor = "";
    public String phoneBookIconUrl = "";
    public String emsLogoUrl = "";
    public String otherLogoUrl = "";
    public String toolbarIconUrl = "";
    public String shareIconUrl = "";
    public String complaintIconUrl = "";
    public String detailsIconUrl = "";
    public String footerText = "";
    /**
     * Font sizes, styles and weights, 0 until copied from AppSettings; this class only passes them
     * on to StyleUtils and does no arithmetic on them.
     */
    public int titleFontSize = 0;
    public int titleFontStyle = 0;
    public int submitFontSize = 0;
    public int submitFontStyle = 0;
    public int submitFontWeight = 0;
    public int cancelFontSize = 0;
    public int cancelFontStyle = 0;
    public int cancelFontWeight = 0;
    public int notificationFontSize = 0;
    public int notificationFontStyle = 0;
    public int operatorFontSize = 0;
    public int operatorFontStyle = 0;
    public int labelFontStyle = 0;
    public int billFontSize = 0;
    public int billFontStyle = 0;
    public int reportFontSize = 0;
    public int reportFontStyle = 0;
    /**
     * Static, so one copy is shared by every instance and the static sendRechargeRequest callers
     * can reach it without an instance. Each stays empty until onCreate concatenates the
     * domain_name string resource with an Android/ path, so domain_name has to end with a slash
     * for the paths to join correctly.
     */
    public static String rechargeUrl = "";
    public static String rechargeListUrl = "";
    public static String planListUrl = "";
    public static String complaintUrl = "";
    public static String billInfoUrl = "";
    public static String formSettingsUrl = "";
    /**
     * Credentials passed to every request constructor. If reading the cached user fails, that
     * exception is swallowed and userCode and userToken stay null, and null is what the requests
     * then receive.
     */
    public String userCode;
    public String userToken;
    public String deviceId;
    /**
     * Values carried into the CONFIRM request. The submit handler sets submittedCustomerName from
     * the name field; within this class the seven extras are only ever reset to empty, on start,
     * on operator change, on Cancel and before each EMS account lookup.
     */
    public String submittedCustomerName;
    public String submittedExtra1;
    public String submittedExtra2;
    public String submittedExtra3;
    public String submittedExtra4;
    public String submittedExtra5;
    public String submittedExtra6;
    public String submittedExtra7;
    /**
     * The plain flags gate the Get Bill checks and the Submit flags gate the Submit checks. All
     * come from the selected operator's BillValidate and SubmitValidate settings and are false
     * until an operator is chosen, so with no operator selected no field is checked; amount has
     * only a Submit flag.
     */
    public boolean accountNumberValidate;
    public boolean numberValidate;
    public boolean customerNameValidate;
    public boolean mobileValidate;
    public boolean accountNumberSubmitValidate;
    public boolean numberSubmitValidate;
    public boolean customerNameSubmitValidate;
    public boolean mobileSubmitValidate;
    public boolean amountSubmitValidate;
    /**
     * Parallel lists filled in step from the same OperatorItem, so index i pairs a name with its
     * title. They are final and cleared rather than replaced, so the adapter built again in
     * onResume sees the same contents.
     */
    public final ArrayList<String> operatorNames = new ArrayList<String>();
    public final ArrayList<String> operatorTitles = new ArrayList<String>();
    /**
     * settingsViewModel supplies the cached user; reportViewModel supplies the operator list by
     * key and one operator's form settings by name.
     */
    public CacheViewModel settingsViewModel;
    public BeneficiaryViewModel reportViewModel;
    /**
     * Shown in place of the Submit and Cancel buttons while a request is pending; see
     * showProgress.
     */
    public ProgressBar progressBar;
    public RecyclerView reportList;
    public Dialog responseDialog;
    /**
     * Each field sits in a RelativeLayout container with a TextInputLayout inside it. Operator
     * selection and Cancel toggle container and layout together, while the Get Bill and Submit
     * checks test only the EditText's own visibility.
     */
    public RelativeLayout accountNumberContainer;
    public RelativeLayout numberContainer;
    public RelativeLayout customerNameContainer;
    public RelativeLayout mobileContainer;
    public RelativeLayout amountContainer;
    /**
     * onCreate never looks these two up, so they stay null until assigned through
     * setOperatorLayout or setOperatorInput.
     */
    public TextInputLayout operatorLayout;
    public TextInputLayout accountNumberLayout;
    public TextInputLayout numberLayout;
    public TextInputLayout customerNameLayout;
    public TextInputLayout mobileLayout;
    public TextInputLayout amountLayout;
    /**
     * Its current text, not the clicked position, is what every handler treats as the operator
     * name, passes to getById and sends in requests.
     */
    public AutoCompleteTextView operatorDropdown;
    public TextInputEditText operatorInput;
    public TextInputEditText accountNumberInput;
    public TextInputEditText numberInput;
    public TextInputEditText customerNameInput;
    public TextInputEditText mobileInput;
    public TextInputEditText amountInput;
    public TextView billDetailsView;
    public MaterialButton submitButton;
    public MaterialButton cancelButton;
    public ImageView getBillButton;
    public ImageView phoneBookButton;
    public TextView notificationText;
    public StyleUtils styler;
    /**
     * None of these labels and buttons is found in the activity layout; each starts null and is
     * filled only through its setter, so its getter returns null until then.
     */
    public TextView headerLabel;
    public TextView hintLabel;
    public TextView statusLabel;
    public TextView dateLabel;
    public TextView balanceTypeLabel;
    public TextView mobileNumberLabel;
    public TextView transactionIdLabel;
    public TextView amountLabel;
    public TextView userBalanceLabel;
    public TextView sTimeLabel;
    public TextView rTimeLabel;
    public TextView field3Label;
    public TextView remarkLabel;
    public TextView footerLabel;
    public TextView helperLabel;
    public TextView errorLabel;
    public TextView dateValueLabel;
    public TextView balanceTypeValueLabel;
    public TextView mobileNumberValueLabel;
    public TextView transactionIdValueLabel;
    public TextView statusValueLabel;
    public TextView amountValueLabel;
    public TextView userBalanceValueLabel;
    public MaterialButton okButton;
    public MaterialButton retryButton;
    /**
     * The CONFIRM dialog's PIN layout and input (operatorLayout, operatorInput) under the names
     * BroadbandRechargeConfirmClickListener reads, the plan dialog (responseDialog) under the name
     * DialogDismissListener closes, and this screen as the share listener's context.
     */
    public TextInputLayout pinLayout;
    public TextInputEditText pinEditText;
    public Dialog dialog;
    public final Context context = this;
    /** toolbarColor under the name the details dialog colours its title bar with. */
    public String titleBarColor = "";

    /**
     * Order matters here: setTheme must run before super.onCreate and setContentView so the layout
     * inflates under that theme, and the settings fields must be filled before any styling call
     * reads them. If reading AppSettings throws, the whole copy is skipped and every colour stays
     * empty, so the first unguarded parseColor call below throws out of onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // Only the first settings entry is used; an empty list makes get(0) throw, which the
            // catch below swallows.
            ItemListViewModel model = new ViewModelProvider(this).get(ItemListViewModel.class);
            AppSettings settings = (AppSettings) model.getSettings().get(0);
            // Resolves the style named Theme.<themeName> to a resource id; getIdentifier returns 0
            // when no such style exists.
            int themeId = getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName());
            setTheme(themeId);
            theme = settings.otherPageBackgroundImageUrl;
            screenColor = settings.screenColor;
            toolbarColor = settings.toolbarColor;
            titleColor = settings.titleColor;
            titleFontSize = settings.titleFontSize;
            titleFontStyle = settings.titleFontStyle;
            statusBarColor = settings.statusBarColor;
            submitTextColor = settings.submitButtonBackgroundColor;
            submitBackColor = settings.submitBackColor;
            submitFontSize = settings.submitFontSize;
            submitFontStyle = settings.submitFontStyle;
            submitFontWeight = settings.submitFontWeight;
            cancelTextColor = settings.cancelTextColor;
            cancelBackColor = settings.cancelBackColor;
            cancelFontSize = settings.cancelFontSize;
            cancelFontStyle = settings.cancelFontStyle;
            cancelFontWeight = settings.cancelFontWeight;
            notificationTextColor = settings.notificationBackgroundColor;
            notificationBackColor = settings.notificationBackColor;
            notificationFontSize = settings.notificationFontSize;
            notificationFontStyle = settings.notificationFontStyle;
            fieldLabelColor = settings.fieldLabelColor;
            fieldHintColor = settings.fieldHintColor;
            progressColor = settings.progressColor;
            inputTextColor = settings.inputTextColor;
            operatorFontSize = settings.operatorFontSize;
            operatorFontStyle = settings.operatorFontStyle;
            labelFontStyle = settings.textBoxCornerRadius;
            billDetailsColor = settings.billDetailsColor;
            billFontSize = settings.billFontSize;
            billFontStyle = settings.billFontStyle;
            dialogMessageColor = settings.dialogMessageColor;
            reportFontSize = settings.reportFontSize;
            reportFontStyle = settings.reportFontStyle;
            successBackColor = settings.successBackColor;
            successTextColor = settings.successTextColor;
            failureBackColor = settings.failureBackColor;
            failureTextColor = settings.failureTextColor;
            suspenseBackColor = settings.suspenseBackColor;
            suspenseTextColor = settings.suspenseTextColor;
            refundBackColor = settings.refundBackColor;
            refundTextColor = settings.refundTextColor;
            defaultBackColor = settings.defaultBackColor;
            defaultTextColor = settings.defaultTextColor;
            mainBackColor = settings.mainBackColor;
            mainTextColor = settings.mainTextColor;
            dmrBackColor = settings.dmrBackColor;
            dmrTextColor = settings.dmrTextColor;
            defaultLogoUrl = settings.defaultLogoUrl;
            cardStrokeColor = settings.cardStrokeColor;
            phoneBookIconUrl = settings.phoneBookIconUrl;
            emsLogoUrl = settings.emsLogoUrl;
            otherLogoUrl = settings.otherLogoUrl;
            toolbarIconUrl = settings.toolbarIconUrl;
            shareIconUrl = settings.complianceIconUrl;
            complaintIconUrl = settings.complaintIconUrl;
            detailsIconUrl = settings.shareIconUrl;
            footerText = settings.footerText;
        }
        catch (Exception ignored)
        {

        }
        // Called only after setTheme so the window and views are created with the chosen theme.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadband_recharge);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for this screen; at density 2.0 that is 64 px, and the cast to
        // int truncates any fraction.
        float toolbarIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // The toolbar icon is resized to that square, cropped to a circle and handed to
        // ToolbarIconTarget, which sets it as the up indicator once Glide delivers it.
        RequestBuilder<Drawable> toolbarIconRequest = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(self).load(toolbarIconUrl).override((int) toolbarIconSize, (int) toolbarIconSize)).circleCrop();
        toolbarIconRequest.into(new ToolbarIconTarget(actionBar));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));
        // setStatusBarColor exists only from API 21; the translucent flag is cleared and
        // system-bar drawing enabled because the window paints the status bar colour only with
        // that flag set.
        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // Blanks the title first; it is replaced below once the intent's title extra has been
        // read.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\"></font>"));
        // BROADBAND survives only when getExtras() throws, for example when there are no extras at
        // all. If extras exist without a title key, getString returns null and the title below
        // shows the text null.
        String toolbarTitle = "BROADBAND";
        try
        {
            toolbarTitle = getIntent().getExtras().getString("title");
        }
        catch (Exception ignored)
        {
        }
        // The title is wrapped in a font tag so Html.fromHtml colours it with titleColor.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + toolbarTitle + "</font>"));
        styler = new StyleUtils();
        // Copies the toolbar colour under the name the details dialog reads.
        titleBarColor = toolbarColor;
        styler.styleScreen(findViewById(R.id.BroadbandRechargeScreen), screenColor, theme, self);
        // Every endpoint is the domain_name resource plus a fixed path; e.g. a domain_name ending
        // in / followed by Android/Recharge.
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        planListUrl = getResources().getString(R.string.domain_name) + "Android/PlanList";
        complaintUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        billInfoUrl = getResources().getString(R.string.domain_name) + "Android/BroadBandCustomerBillInfo";
        formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";
        // ViewModelProvider(this) scopes both models to this activity, so they are the same
        // instances after a configuration change.
        settingsViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        reportViewModel = new ViewModelProvider(this).get(BeneficiaryViewModel.class);
        // The platform's ANDROID_ID string, passed as the device identifier to every request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            UserDetails users = settingsViewModel.getUser();
            userCode = users.userCode;
            userToken = users.userToken;
        } catch (Exception ignore) {}
        // Starts with the same cleared state that operator selection and Cancel restore, so the
        // first Get Bill or Submit before picking an operator validates nothing.
        submittedCustomerName = "";
        submittedExtra1 = "";
        submittedExtra2 = "";
        submittedExtra3 = "";
        submittedExtra4 = "";
        submittedExtra5 = "";
        submittedExtra6 = "";
        submittedExtra7 = "";
        accountNumberValidate = false;
        numberValidate = false;
        customerNameValidate = false;
        mobileValidate = false;
        accountNumberSubmitValidate = false;
        numberSubmitValidate = false;
        customerNameSubmitValidate = false;
        mobileSubmitValidate = false;
        amountSubmitValidate = false;
        try {
            // The whole operator-dropdown setup sits in one try; if any step throws, the dropdown
            // may have no adapter, or operatorDropdown may stay null when the lookup itself fails.
            TextInputLayout operatorDropdownLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Operator);
            styler.styleInputLayout(operatorDropdownLayout, fieldHintColor, fieldLabelColor, labelFontStyle);
            operatorDropdown = findViewById(R.id.autoCompleteTextView_BroadbandRecharge_Operator);
            styler.styleDropdown(operatorDropdown, inputTextColor, operatorFontSize, operatorFontStyle);
            // Operators are read under the key BROADBAND; each contributes one name and one title.
            List<OperatorItem> operatorItems = reportViewModel.getListByKey("BROADBAND");
            operatorNames.clear();
            operatorTitles.clear();
            for (int i = 0; i < operatorItems.size(); ++i) {
                operatorNames.add(operatorItems.get(i).name);
                operatorTitles.add(operatorItems.get(i).title);
            }
            DropDownImageAdapter operatorsAdapter = new DropDownImageAdapter(self, operatorNames, operatorTitles, inputTextColor, operatorFontSize, operatorFontStyle);
            operatorDropdown.setAdapter(operatorsAdapter);
        } catch (Exception ignore) {}
        reportList = findViewById(R.id.recyclerView_BroadBand);
        billDetailsView = findViewById(R.id.textView_BroadbandRecharge_BillDetails);
        // The bill area starts empty; only a later lookup response fills it.
        billDetailsView.setText("");
        styler.styleTextView(billDetailsView, "", billDetailsColor, billFontSize, billFontStyle);
        accountNumberLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_AccountNumber);
        styler.styleInputLayout(accountNumberLayout, fieldHintColor, fieldLabelColor, labelFontStyle);
        numberLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Number);
        styler.styleInputLayout(numberLayout, fieldHintColor, fieldLabelColor, labelFontStyle);
        customerNameLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_CustomerName);
        styler.styleInputLayout(customerNameLayout, fieldHintColor, fieldLabelColor, labelFontStyle);
        mobileLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_CustomerMobileNumber);
        styler.styleInputLayout(mobileLayout, fieldHintColor, fieldLabelColor, labelFontStyle);
        amountLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Amount);
        styler.styleInputLayout(amountLayout, fieldHintColor, fieldLabelColor, labelFontStyle);
        accountNumberInput = findViewById(R.id.textInputEditText_BroadbandRecharge_AccountNumber);
        styler.styleEditText(accountNumberInput, inputTextColor, operatorFontSize, operatorFontStyle);
        numberInput = findViewById(R.id.textInputEditText_BroadbandRecharge_Number);
        styler.styleEditText(numberInput, inputTextColor, operatorFontSize, operatorFontStyle);
        customerNameInput = findViewById(R.id.textInputEditText_BroadbandRecharge_CustomerName);
        styler.styleEditText(customerNameInput, inputTextColor, operatorFontSize, operatorFontStyle);
        mobileInput = findViewById(R.id.textInputEditText_BroadbandRecharge_CustomerMobileNumber);
        styler.styleEditText(mobileInput, inputTextColor, operatorFontSize, operatorFontStyle);
        amountInput = findViewById(R.id.textInputEditText_BroadbandRecharge_Amount);
        styler.styleEditText(amountInput, inputTextColor, operatorFontSize, operatorFontStyle);
        accountNumberContainer = findViewById(R.id.relativeLayout_BroadbandRecharge_AccountNumber);
        numberContainer = findViewById(R.id.relativeLayout_BroadbandRecharge_Number);
        customerNameContainer = findViewById(R.id.relativeLayout_BroadbandRecharge_CustomerName);
        mobileContainer = findViewById(R.id.relativeLayout_BroadbandRecharge_CustomerMobileNumber);
        amountContainer = findViewById(R.id.relativeLayout_BroadbandRecharge_Amount);
        progressBar = findViewById(R.id.progressBar_Broadband);
        // SRC_IN keeps the spinner's shape and replaces its colour with progressColor.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_BroadbandRecharge_Submit);
        styler.styleButton(submitButton, submitTextColor, submitBackColor, submitFontSize, submitFontStyle, submitFontWeight);
        cancelButton = findViewById(R.id.materialButton_BroadbandRecharge_Cancel);
        styler.styleButton(cancelButton, cancelTextColor, cancelBackColor, cancelFontSize, cancelFontStyle, cancelFontWeight);
        getBillButton = findViewById(R.id.imageView_BroadbandRecharge_GetBill);
        // The get-bill button starts with the generic logo; choosing EMSBROADBAND switches it to
        // emsLogoUrl and any other operator switches it back.
        Glide.with(self).load(otherLogoUrl).into(getBillButton);
        phoneBookButton = findViewById(R.id.imageView_BroadbandRecharge_PhoneBook);
        Glide.with(self).load(phoneBookIconUrl).into(phoneBookButton);
        notificationText = findViewById(R.id.textView_BroadbandRecharge_NotificationText);
        // A TextView marquee scrolls only while the view is selected, so this lets a
        // marquee-styled notification move without focus.
        notificationText.setSelected(true);
        styler.styleTextView(notificationText, notificationTextColor, notificationBackColor, notificationFontSize, notificationFontStyle);
        String settingsUserCode = userCode;
        String settingsUserToken = userToken;
        String settingsDeviceId = deviceId;
        String settingsUrl = formSettingsUrl;
        // The spinner goes up before the FormSettings request is queued; the response goes to
        // BroadbandResponseListener and failures to BroadbandRechargeErrorCallback, both given
        // this activity.
        showProgress(true);
        BroadbandRequest formRequest = new BroadbandRequest(settingsUrl, new BroadbandResponseListener(self), new BroadbandRechargeErrorCallback(self), settingsUserCode, settingsUserToken, settingsDeviceId);
        // Volley's defaults allow one retry with backoff multiplier 1, so the first attempt times
        // out after 30000 ms and the retry after 30000 + 30000 × 1 = 60000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // All requests on this screen share the queue MyCloudValues returns for this context.
        RequestQueue requestQueue = MyCloudValues.requestQueue(self);
        formRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(formRequest);

        // Opens the contact picker once READ_CONTACTS is granted. Without it, the permission is
        // requested with code 100; onRequestPermissionsResult only calls super, so after granting
        // the user must tap the button again.
        phoneBookButton.setOnClickListener(v -> {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result means not granted.
            if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != 0) {
                ActivityCompat.requestPermissions(self, new String[] {Manifest.permission.READ_CONTACTS}, 100);
            } else {
                Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Setting the phone content type makes the picker return a phone-number row, which
                // onActivityResult reads through its NUMBER column.
                contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(contactIntent, 1);
            }
        });

        // Reconfigures the form for the chosen operator: clears the bill area and all shared
        // state, then applies each entry of that operator's form settings to its field. Each entry
        // must carry Name, Title, Length, Enable, Visible, InputType, BillValidate and
        // SubmitValidate; a missing or mistyped key throws, the catch ends the loop silently, and
        // fields not yet reached keep false flags and their previous look.
        operatorDropdown.setOnItemClickListener((parent, view, position, id) -> {
            if (view != null) {
                RelativeLayout container1;
                RelativeLayout container2;
                RelativeLayout container3;
                TextInputLayout layout1;
                TextInputLayout layout2;
                TextInputLayout layout3;
                TextInputLayout layout4;
                TextInputLayout layout5;
                // Read from the dropdown text after the click, so this is the selected item's text
                // as the adapter put it there.
                String operatorName = operatorDropdown.getText().toString();
                if (!operatorName.equals("")) {
                    // EMSBROADBAND is the one operator with its own get-bill logo, its own Get
                    // Bill path and the account-number lookup on focus loss.
                    if (operatorName.equals("EMSBROADBAND"))
                    {
                        Glide.with(self).load(emsLogoUrl).into(getBillButton);
                    }
                    else
                    {
                        Glide.with(self).load(otherLogoUrl).into(getBillButton);
                    }
                    // Clearing the bill area and every flag before the settings loop means an
                    // operator whose settings omit a field leaves that field unvalidated rather
                    // than inheriting the previous operator's rules.
                    billDetailsView.setText("");
                    billDetailsView.setVisibility(View.GONE);
                    billDetailsView.setBackground(null);
                    submittedCustomerName = "";
                    submittedExtra1 = "";
                    submittedExtra2 = "";
                    submittedExtra3 = "";
                    submittedExtra4 = "";
                    submittedExtra5 = "";
                    submittedExtra6 = "";
                    submittedExtra7 = "";
                    accountNumberValidate = false;
                    numberValidate = false;
                    customerNameValidate = false;
                    mobileValidate = false;
                    accountNumberSubmitValidate = false;
                    numberSubmitValidate = false;
                    customerNameSubmitValidate = false;
                    mobileSubmitValidate = false;
                    amountSubmitValidate = false;
                    try {
                        // The operator is fetched by its displayed name, so that name must match
                        // the stored operator's key.
                        OperatorItem item = reportViewModel.getById(operatorName);
                        // toString then re-parse accepts formSettings whether it is held as a
                        // string or as a JSON value.
                        JSONArray formList = new JSONArray(item.formSettings.toString());
                        for (int i = 0; i < formList.length(); ++i)
                        {
                            JSONObject currentFormItem = formList.getJSONObject(i);
                            String fieldName = currentFormItem.getString("Name");
                            String fieldTitle = currentFormItem.getString("Title");
                            // Length becomes an InputFilter.LengthFilter; e.g. Length 12 stops
                            // input at 12 characters, and setFilters replaces any earlier filter
                            // on the field.
                            Integer fieldLength = currentFormItem.getInt("Length");
                            boolean fieldEnable = currentFormItem.getBoolean("Enable");
                            boolean fieldVisible = currentFormItem.getBoolean("Visible");
                            String fieldInputType = currentFormItem.getString("InputType");
                            boolean fieldBillValidate = currentFormItem.getBoolean("BillValidate");
                            boolean fieldSubmitValidate = currentFormItem.getBoolean("SubmitValidate");
                            // Entries are matched on exact Name; any other name is ignored, and a
                            // later entry with the same Name overrides an earlier one.
                            if (fieldName.equals("AccountNumber")) {
                                accountNumberValidate = fieldBillValidate;
                                accountNumberSubmitValidate = fieldSubmitValidate;
                                // TEXT, NUMBER and DECIMAL map to input types; any other InputType
                                // value leaves the field's current type unchanged.
                                if (fieldInputType.equals("TEXT")) {
                                    accountNumberInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                } else if (fieldInputType.equals("NUMBER")) {
                                    accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else if (fieldInputType.equals("DECIMAL")) {
                                    accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                }
                                // A disabled field stays on screen when Visible is true; Enable
                                // and Visible are applied independently.
                                accountNumberInput.setEnabled(fieldEnable);
                                accountNumberInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(fieldLength) });
                                // Visible shows both the container and the layout and uses Title
                                // as the hint; hidden collapses both with GONE so they take no
                                // space. The container and layout locals are plain aliases of the
                                // fields.
                                if (fieldVisible) {
                                    container1 = accountNumberContainer;
                                    container1.setVisibility(View.VISIBLE);
                                    layout1 = accountNumberLayout;
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2 = accountNumberLayout;
                                    layout2.setHint(fieldTitle);
                                } else {
                                    container2 = accountNumberContainer;
                                    container2.setVisibility(View.GONE);
                                    layout3 = accountNumberLayout;
                                    layout3.setVisibility(View.GONE);
                                }
                            }
                            else if (fieldName.equals("Number")) {
                                numberValidate = fieldBillValidate;
                                numberSubmitValidate = fieldSubmitValidate;
                                if (fieldInputType.equals("TEXT")) {
                                    numberInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                } else if (fieldInputType.equals("NUMBER")) {
                                    numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else if (fieldInputType.equals("DECIMAL")) {
                                    numberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                }
                                numberInput.setEnabled(fieldEnable);
                                numberInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(fieldLength) });
                                if (fieldVisible) {
                                    numberContainer.setVisibility(View.VISIBLE);
                                    layout1 = numberLayout;
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2 = numberLayout;
                                    layout2.setHint(fieldTitle);
                                } else {
                                    container1 = numberContainer;
                                    container1.setVisibility(View.GONE);
                                    layout5 = numberLayout;
                                    layout5.setVisibility(View.GONE);
                                }
                            }
                            else if (fieldName.equals("CustomerName")) {
                                customerNameValidate = fieldBillValidate;
                                customerNameSubmitValidate = fieldSubmitValidate;
                                if (fieldInputType.equals("TEXT")) {
                                    customerNameInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                } else if (fieldInputType.equals("NUMBER")) {
                                    customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else if (fieldInputType.equals("DECIMAL")) {
                                    customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                }
                                customerNameInput.setEnabled(fieldEnable);
                                customerNameInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(fieldLength) });
                                if (fieldVisible) {
                                    customerNameContainer.setVisibility(View.VISIBLE);
                                    layout1 = customerNameLayout;
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2 = customerNameLayout;
                                    layout2.setHint(fieldTitle);
                                } else {
                                    container1 = customerNameContainer;
                                    container1.setVisibility(View.GONE);
                                    layout4 = customerNameLayout;
                                    layout4.setVisibility(View.GONE);
                                }
                            }
                            else if (fieldName.equals("CustomerMobileNumber")) {
                                mobileValidate = fieldBillValidate;
                                mobileSubmitValidate = fieldSubmitValidate;
                                if (fieldInputType.equals("TEXT")) {
                                    mobileInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                } else if (fieldInputType.equals("NUMBER")) {
                                    mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else if (fieldInputType.equals("DECIMAL")) {
                                    mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                }
                                mobileInput.setEnabled(fieldEnable);
                                mobileInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(fieldLength) });
                                if (fieldVisible) {
                                    mobileContainer.setVisibility(View.VISIBLE);
                                    layout1 = mobileLayout;
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2 = mobileLayout;
                                    layout2.setHint(fieldTitle);
                                } else {
                                    container1 = mobileContainer;
                                    container1.setVisibility(View.GONE);
                                    layout5 = mobileLayout;
                                    layout5.setVisibility(View.GONE);
                                }
                            }
                            else if (fieldName.equals("Amount")) {
                                // Amount reads only SubmitValidate, so Get Bill never checks it.
                                amountSubmitValidate = fieldSubmitValidate;
                                if (fieldInputType.equals("TEXT")) {
                                    amountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                } else if (fieldInputType.equals("NUMBER")) {
                                    amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else if (fieldInputType.equals("DECIMAL")) {
                                    amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                }
                                amountInput.setEnabled(fieldEnable);
                                amountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(fieldLength) });
                                if (fieldVisible) {
                                    amountContainer.setVisibility(View.VISIBLE);
                                    layout1 = amountLayout;
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2 = amountLayout;
                                    layout2.setHint(fieldTitle);
                                } else {
                                    container3 = amountContainer;
                                    container3.setVisibility(View.GONE);
                                    layout3 = amountLayout;
                                    layout3.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        });

        // Validates the fields whose bill flag is set and whose input is visible, then requests
        // either the plan list or a GETBILL lookup. Any failing check sets nextValidate, which
        // here means stop; all checks still run so every failing field shows its error.
        getBillButton.setOnClickListener(view -> {
            String operatorName = operatorDropdown.getText().toString();
            boolean nextValidate = false;
            // Only the literal text Select Operator counts as no operator here; an empty dropdown
            // passes this check.
            if (operatorName.equals("Select Operator")) {
                Toast.makeText(self, "Operator Required", Toast.LENGTH_SHORT).show();
                nextValidate = true;
            }
            String accountNumber = "";
            String number = "";
            String customerName = "";
            String customerMobileNumber = "";
            String amount = "";
            try {
                // A field is checked only when its flag is set and the EditText itself is visible,
                // whatever its container shows.
                if (accountNumberValidate && accountNumberInput.getVisibility() == View.VISIBLE) {
                    accountNumber = accountNumberInput.getText().toString().trim();
                    // The error text is the hint followed directly by Required. If getHint()
                    // returns null, toString throws and the catch skips this field's check
                    // entirely.
                    String hintText = accountNumberInput.getHint().toString();
                    String errorMessage = hintText + "Required";
                    if (accountNumber.length() == 0) {
                        accountNumberInput.setError(errorMessage);
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                if (numberValidate && numberInput.getVisibility() == View.VISIBLE) {
                    number = numberInput.getText().toString().trim();
                    String hintText = numberInput.getHint().toString();
                    String errorMessage = hintText + "Required";
                    if (number.length() == 0) {
                        numberInput.setError(errorMessage);
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                // Customer name only needs to be non-empty after trimming, with a fixed error
                // text.
                if (customerNameValidate && customerNameInput.getVisibility() == View.VISIBLE) {
                    customerName = customerNameInput.getText().toString().trim();
                    if (customerName.length() == 0) {
                        customerNameInput.setError("Customer Name Required");
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                if (mobileValidate && mobileInput.getVisibility() == View.VISIBLE) {
                    customerMobileNumber = mobileInput.getText().toString().trim();
                    // The mobile number must be exactly 10 characters after trimming; e.g.
                    // 09876543210 has 11 and fails, and an empty field fails too.
                    if (customerMobileNumber.length() != 10) {
                        mobileInput.setError("Customer Mobile Number Required");
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            // For EMSBROADBAND the plan-list URL is used with an empty request flag and every
            // field value blanked; any other operator sends GETBILL to the recharge URL with the
            // trimmed values checked above. Values whose flag was off or whose input was hidden
            // were never read, so they go as empty strings.
            if (!nextValidate) {
                String url2;
                String operatorType;
                String userCode1;
                String userToken1;
                String deviceId;
                if (operatorName.equals("EMSBROADBAND")) {
                    operatorType = "";
                    url2 = planListUrl;
                    userCode1 = userCode;
                    userToken1 = userToken;
                    // The local deviceId shadows the field, so the field is reached through the
                    // qualified this.
                    deviceId = BroadbandRechargeActivity.this.deviceId;
                    accountNumber = "";
                    number = "";
                    customerName = "";
                    customerMobileNumber = "";
                } else {
                    operatorType = "GETBILL";
                    url2 = rechargeUrl;
                    userCode1 = userCode;
                    userToken1 = userToken;
                    deviceId = BroadbandRechargeActivity.this.deviceId;
                }
                // Argument order: operator, flag, account number, number, amount (always empty
                // here), spare field, mobile, customer name, then empty slots for the remaining
                // fields.
                sendRechargeRequest(self, userCode1, userToken1, deviceId, operatorName, operatorType, accountNumber, number, amount, "", customerMobileNumber, customerName, "", "", "", "", "", "", "", "", "", url2);
            }
        });

        // Same check pattern as Get Bill but driven by the Submit flags and with an amount check;
        // when nothing fails it sends a CONFIRM request to the recharge URL.
        submitButton.setOnClickListener(v -> {
            String operatorName = operatorDropdown.getText().toString();
            boolean nextValidate = false;
            if (operatorName.equals("Select Operator")) {
                Toast.makeText(self, "Operator Required", Toast.LENGTH_SHORT).show();
                nextValidate = true;
            }
            String accountNumber = "";
            String number = "";
            String customerMobileNumber = "";
            String amount = "";
            try {
                if (accountNumberSubmitValidate && accountNumberInput.getVisibility() == View.VISIBLE) {
                    accountNumber = accountNumberInput.getText().toString().trim();
                    String hintText = accountNumberInput.getHint().toString();
                    String errorMessage = hintText + "Required";
                    if (accountNumber.length() == 0) {
                        accountNumberInput.setError(errorMessage);
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                if (numberSubmitValidate && numberInput.getVisibility() == View.VISIBLE) {
                    number = numberInput.getText().toString().trim();
                    String hintText = numberInput.getHint().toString();
                    String errorMessage = hintText + "Required";
                    if (number.length() == 0) {
                        numberInput.setError(errorMessage);
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                if (customerNameSubmitValidate && customerNameInput.getVisibility() == View.VISIBLE) {
                    // submittedCustomerName takes the trimmed text even when it is empty and the
                    // check fails. When the name flag is off or the field hidden, it keeps its
                    // previous value, which after any reset is empty.
                    String copy = customerNameInput.getText().toString().trim();
                    if (copy.length() == 0) {
                        customerNameInput.setError("Customer Name Required");
                        nextValidate = true;
                    }
                    submittedCustomerName = copy;
                }
            } catch (Exception ignored) {
            }
            try {
                if (mobileSubmitValidate && mobileInput.getVisibility() == View.VISIBLE) {
                    customerMobileNumber = mobileInput.getText().toString().trim();
                    if (customerMobileNumber.length() != 10) {
                        mobileInput.setError("Customer Mobile Number Required");
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                // Amount only needs to be non-empty; its format is limited solely by the input
                // type and length set from the form settings.
                if (amountSubmitValidate && amountInput.getVisibility() == View.VISIBLE) {
                    amount = amountInput.getText().toString().trim();
                    if (amount.length() == 0) {
                        amountInput.setError("Amount Required");
                        nextValidate = true;
                    }
                }
            } catch (Exception ignored) {
            }
            if (!nextValidate) {
                // The extras go out in a fixed shuffle: extra2, extra3, extra4, extra6, extra5,
                // extra7 and extra1 fill the state, DOB, address, PAN, Aadhaar, field1 and field2
                // slots, and field3 and field4 are empty. Keep this mapping when editing either
                // side.
                sendRechargeRequest(self, userCode, userToken, deviceId, operatorName, "CONFIRM", accountNumber, number, amount, "", customerMobileNumber, submittedCustomerName, submittedExtra2, submittedExtra3, submittedExtra4, submittedExtra6, submittedExtra5, submittedExtra7, submittedExtra1, "", "", rechargeUrl);
            }
        });

        // Returns the form to its start state: clears the operator and all inputs and errors,
        // hides every field, empties the bill area, resets the shared strings and flags, then
        // sends a request to the recharge-list endpoint with every field blank.
        cancelButton.setOnClickListener(v -> {
            operatorDropdown.setText("");
            accountNumberInput.setText("");
            numberInput.setText("");
            customerNameInput.setText("");
            mobileInput.setText("");
            amountInput.setText("");
            // setError(null) removes the error icon and message; setText alone would leave them
            // showing.
            accountNumberInput.setError(null);
            numberInput.setError(null);
            customerNameInput.setError(null);
            mobileInput.setError(null);
            amountInput.setError(null);
            accountNumberLayout.setVisibility(View.GONE);
            numberLayout.setVisibility(View.GONE);
            customerNameLayout.setVisibility(View.GONE);
            mobileLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            accountNumberContainer.setVisibility(View.GONE);
            numberContainer.setVisibility(View.GONE);
            customerNameContainer.setVisibility(View.GONE);
            mobileContainer.setVisibility(View.GONE);
            amountContainer.setVisibility(View.GONE);
            billDetailsView.setText("");
            billDetailsView.setVisibility(View.GONE);
            billDetailsView.setBackground(null);
            submittedCustomerName = "";
            submittedExtra1 = "";
            submittedExtra2 = "";
            submittedExtra3 = "";
            submittedExtra4 = "";
            submittedExtra5 = "";
            submittedExtra6 = "";
            submittedExtra7 = "";
            accountNumberValidate = false;
            numberValidate = false;
            customerNameValidate = false;
            mobileValidate = false;
            accountNumberSubmitValidate = false;
            numberSubmitValidate = false;
            customerNameSubmitValidate = false;
            mobileSubmitValidate = false;
            amountSubmitValidate = false;
            // The empty operator and flag reach sendRechargeRequest unchanged, so this request
            // also takes Volley's default retry.
            sendRechargeRequest(self, userCode, userToken, deviceId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", rechargeListUrl);
        });

        // On leaving the account-number field with EMSBROADBAND selected and non-empty text,
        // clears the bill area and extras and requests that account's bill info. The validate
        // flags are left as they are, and the text is sent untrimmed, unlike the Get Bill and
        // Submit paths.
        accountNumberInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String operatorName = operatorDropdown.getText().toString();
                // Only EMSBROADBAND triggers the lookup; other operators fetch their bill through
                // the Get Bill button.
                if (operatorName.equals("EMSBROADBAND")) {
                    String info = accountNumberInput.getText().toString();
                    if (!info.equals("")) {
                        billDetailsView.setText("");
                        billDetailsView.setVisibility(View.GONE);
                        billDetailsView.setBackground(null);
                        submittedCustomerName = "";
                        submittedExtra1 = "";
                        submittedExtra2 = "";
                        submittedExtra3 = "";
                        submittedExtra4 = "";
                        submittedExtra5 = "";
                        submittedExtra6 = "";
                        submittedExtra7 = "";
                        String username = userCode;
                        String token = userToken;
                        String device = deviceId;
                        String accountNumber = accountNumberInput.getText().toString();
                        String url = billInfoUrl;
                        showProgress(true);
                        // This lookup uses its own request, response and error classes rather than
                        // sendRechargeRequest, with the same 30 s timeout and default retry.
                        RechargeRequest2 req = new RechargeRequest2(url, new BroadbandRechargeResponseListener(self), new BroadbandRechargeErrorListener2(self), username, token, device, accountNumber, operatorName);
                        DefaultRetryPolicy retry = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                        RequestQueue queue = MyCloudValues.requestQueue(self);
                        req.setRetryPolicy(retry);
                        queue.add(req);
                    }
                }
            }
        });

    }

    /**
     * true shows the spinner and hides Submit and Cancel so neither can be pressed while a request
     * is pending; false restores them. Within this class only showProgress(true) is called.
     */
    public final void showProgress(boolean flag){
        if (flag){
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so it works from any caller holding the activity; it shows the spinner and queues a
     * BillPaymentRequest to url, with BroadbandRechargeCallback handling the response and
     * BroadbandRechargeErrorListener the failure.
     */
    public static void sendRechargeRequest(BroadbandRechargeActivity activity, String userCode, String userToken, String deviceId, String mobileOperator, String requestFlag, String accountNumber, String number, String amount, String SpareField1, String customerMobileNumber, String customerName, String customerState, String customerDOB, String customerAddress, String customerPAN, String customerAadhaar, String field1, String field2, String field3, String field4, String url){
        activity.showProgress(true);
        // The request's argument order differs from this method's: customerMobileNumber goes
        // before amount and SpareField1, so a change to either signature must keep the two in
        // step.
        BillPaymentRequest req = new BillPaymentRequest(url, new BroadbandRechargeCallback(activity, userCode, userToken, deviceId), new BroadbandRechargeErrorListener(activity), userCode, userToken, deviceId, mobileOperator, requestFlag, accountNumber, number, customerMobileNumber, amount, SpareField1, customerName, customerState, customerDOB, customerAddress, customerPAN, customerAadhaar, field1, field2, field3, field4);
        // A RECHARGE flag gets zero retries so that request is sent only once; every other flag
        // gets Volley's default single retry. The flags passed in this class are empty, GETBILL
        // and CONFIRM, so all of these calls can be retried once; equals is called on the literal,
        // so a null flag takes the default.
        DefaultRetryPolicy retry = new DefaultRetryPolicy(30000, "RECHARGE".equals(requestFlag) ? 0 : DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue queue = MyCloudValues.requestQueue(activity);
        req.setRetryPolicy(retry);
        queue.add(req);
    }

    /**
     * The complaint form of sendRechargeRequest, as CompliantClickListener calls it: three more
     * blank slots, then the recharge ID and the message, sent as rechargeid and compliantmessage.
     */
    public static void sendRechargeRequest(BroadbandRechargeActivity activity, String userCode, String userToken, String deviceId, String mobileOperator, String requestFlag, String accountNumber, String number, String amount, String SpareField1, String customerMobileNumber, String customerName, String customerState, String customerDOB, String customerAddress, String customerPAN, String customerAadhaar, String field1, String field2, String blank1, String blank2, String blank3, String rechargeId, String message, String url){
        // blank1 to blank3 are dropped; rechargeId and message land in the field3 and field4 slots
        // of the main overload.
        sendRechargeRequest(activity, userCode, userToken, deviceId, mobileOperator, requestFlag, accountNumber, number, amount, SpareField1, customerMobileNumber, customerName, customerState, customerDOB, customerAddress, customerPAN, customerAadhaar, field1, field2, rechargeId, message, url);
    }

    /**
     * Builds and shows a non-cancellable dialog from the responsedialog layout, styled from the
     * activity's fields. successFlag picks the title bar colour, the colorRed resource when true
     * and the toolbar colour when false, and is passed on to ClearFormClickListener on the OK
     * button.
     */
    public static void showResponseDialog(BroadbandRechargeActivity activity, String title, String message, boolean successFlag){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.self);
        LayoutInflater alertInflator = LayoutInflater.from(activity.self);
        // A null parent means the root element's layout parameters are ignored; the dialog sizes
        // the view itself.
        View dialogView = alertInflator.inflate(R.layout.responsedialog, null);
        RelativeLayout titleRelative = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        int color = successFlag ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(activity.toolbarColor);
        titleRelative.setBackgroundColor(color);
        TextView titleText = dialogView.findViewById(R.id.textView_Response_Title);
        activity.styler.styleTextView(titleText, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        titleText.setText(title);
        TextView messageText = dialogView.findViewById(R.id.textView_Response_Message);
        activity.styler.styleTextView(messageText, "", activity.dialogMessageColor, activity.reportFontSize, activity.reportFontStyle);
        messageText.setText(message);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        activity.styler.styleButton(okButton, activity.submitTextColor, activity.submitBackColor, activity.submitFontSize, activity.submitFontStyle, activity.submitFontWeight);
        alertDialogBuilder.setView(dialogView);
        // Back and outside taps do not close it, so the OK button is the only way out.
        alertDialogBuilder.setCancelable(false);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        // The listener is attached after show(); the dialog instance it receives is the one
        // displayed.
        okButton.setOnClickListener(new ClearFormClickListener(activity, successFlag, dialog));
    }

    /**
     * The toolbar's up button closes this screen; any other item goes to the default handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            try
            {
                finish();
            }
            catch (Exception ignored)
            {

            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates to super; granting READ_CONTACTS does not open the picker by itself.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Handles only the contact pick started with request code 1 and RESULT_OK; any other result
     * just passes through super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri result = data.getData();
            // loadInBackground is called directly, so the contact query runs on the calling thread
            // here, not through a LoaderManager.
            Cursor cursor = new CursorLoader(self, result, null, null, null, null).loadInBackground();
            if (cursor.moveToFirst()) {
                // The picked row's NUMBER is normalised: spaces and dashes are removed, then every
                // +91 is removed, not just a leading one. Example: +91 98765-43210 becomes
                // +919876543210 and then 9876543210.
                String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                contactNumber = contactNumber.replace(" ", "");
                contactNumber = contactNumber.replace("-", "");
                if (contactNumber.startsWith("+91"))
                {
                    String stripNumber = contactNumber.replace("+91", "");
                    contactNumber = stripNumber;
                }
                contactNumber = contactNumber.trim();
                // Anything longer than three characters is accepted; the 10-character check in Get
                // Bill and Submit, when its flag is on, is what rejects other lengths.
                if (contactNumber.length() > 3) {
                    mobileInput.setText(contactNumber);
                    // Focus moves to the mobile field with the cursor after the last character.
                    mobileInput.setFocusable(true);
                    mobileInput.setFocusableInTouchMode(true);
                    mobileInput.requestFocus();
                    mobileInput.setSelection(mobileInput.getText().length());
                }
            }
        }
    }

    /**
     * onResume also runs right after onCreate, so on first display the dropdown adapter is
     * replaced straight away; each later return to the screen again gets a fresh adapter over the
     * same name and title lists.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        DropDownImageAdapter operatorsAdapter = new DropDownImageAdapter(self, operatorNames, operatorTitles, inputTextColor, operatorFontSize, operatorFontStyle);
        operatorDropdown.setAdapter(operatorsAdapter);
    }

    /**
     * Inner rather than static, so binding reads the activity's colour and icon fields directly.
     * Each row shows date and ID, times, mobile number, operator transaction ID, a status badge
     * coloured by status, amount, balance, a MAIN or DMR badge and three action icons.
     */
    public final class RechargeReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int selectedPosition = -1;
        public final Context context;
        public final List<RechargeReportItem> reportItems;

        public final BroadbandRechargeActivity activity;

        /**
         * The raw List is assigned to a List of RechargeReportItem without a check, so callers
         * must pass only RechargeReportItem elements or binding fails with ClassCastException.
         */
        public RechargeReportAdapter(BroadbandRechargeActivity activitySelf, List list)
        {
            context = activitySelf;
            reportItems = list;
            activity = activitySelf;
        }

        @Override
        public final int getItemCount()
        {
            return reportItems.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.rechargereportlayout, parent, false);
            return new RechargeReportViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            RechargeReportViewHolder currentViewHolder = (RechargeReportViewHolder) holder;
            // Example: a date string followed by ID 456 displays as that date, then a space, then
            // ID:456.
            String displayText = reportItems.get(position).getSDate() + " ID:" + reportItems.get(position).getID();
            currentViewHolder.dateValue.setText(displayText);
            displayText = reportItems.get(position).getSTime();
            currentViewHolder.sTimeValue.setText(displayText);
            displayText = reportItems.get(position).getRTime();
            currentViewHolder.rTimeValue.setText(displayText);
            displayText = reportItems.get(position).getMobileNumber();
            currentViewHolder.mobileNumberValue.setText(displayText);
            displayText = reportItems.get(position).getOperatorTransactionID();
            currentViewHolder.transactionIdValue.setText(displayText);
            // The status is upper-cased only for comparison, so success and SUCCESS both match;
            // the badge text below keeps the original casing, padded with one space on each side.
            displayText = reportItems.get(position).getStatus();
            displayText = displayText.toUpperCase();
            String compareValue = "SUCCESS";
            // SUCCESS, FAILURE, SUSPENSE and REFUND each have their own text and background
            // colours; any other status uses the default pair. The chosen background is kept in
            // color for the card stroke.
            int color = 0;
            if (displayText.equals(compareValue))
            {
                currentViewHolder.statusValue.setTextColor(Color.parseColor(successTextColor));
                currentViewHolder.statusValue.setBackgroundColor(Color.parseColor(successBackColor));
                color = Color.parseColor(successBackColor);
            } else {
                compareValue = "FAILURE";
                if (displayText.equals(compareValue))
                {
                    currentViewHolder.statusValue.setTextColor(Color.parseColor(failureTextColor));
                    currentViewHolder.statusValue.setBackgroundColor(Color.parseColor(failureBackColor));
                    color = Color.parseColor(failureBackColor);
                } else {
                    compareValue = "SUSPENSE";
                    if (displayText.equals(compareValue))
                    {
                        currentViewHolder.statusValue.setTextColor(Color.parseColor(suspenseTextColor));
                        currentViewHolder.statusValue.setBackgroundColor(Color.parseColor(suspenseBackColor));
                        color = Color.parseColor(suspenseBackColor);
                    } else {
                        compareValue = "REFUND";
                        if (displayText.equals(compareValue)) {
                            currentViewHolder.statusValue.setTextColor(Color.parseColor(refundTextColor));
                            currentViewHolder.statusValue.setBackgroundColor(Color.parseColor(refundBackColor));
                            color = Color.parseColor(refundBackColor);
                        } else {
                            currentViewHolder.statusValue.setTextColor(Color.parseColor(defaultTextColor));
                            currentViewHolder.statusValue.setBackgroundColor(Color.parseColor(defaultBackColor));
                            color = Color.parseColor(defaultBackColor);
                        }
                    }
                }
            }
            // Overrides the cardStrokeColor set when the holder was created, so each card's border
            // matches its status badge.
            currentViewHolder.cardView.setStrokeColor(color);
            displayText = " " + reportItems.get(position).getStatus() + " ";
            currentViewHolder.statusValue.setText(displayText);
            String reportItemAmount = String.valueOf(reportItems.get(position).getAmount());
            currentViewHolder.amountValue.setText(reportItemAmount);
            reportItemAmount = String.valueOf(reportItems.get(position).getUserBalance());
            currentViewHolder.userBalanceValue.setText(reportItemAmount);
            // compareValue is reused as the badge text; DMR items get the DMR colours and all
            // others the MAIN colours.
            if (reportItems.get(position).isDMR()) {
                compareValue = " DMR ";
                currentViewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(dmrBackColor));
                currentViewHolder.balanceTypeValue.setTextColor(Color.parseColor(dmrTextColor));
            }
            else
            {
                compareValue = " MAIN ";
                currentViewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(mainBackColor));
                currentViewHolder.balanceTypeValue.setTextColor(Color.parseColor(mainTextColor));
            }
            currentViewHolder.balanceTypeValue.setText(compareValue);
            compareValue = "MONEYTRANSFER";
            // String.valueOf turns a null operator name into the text null, so such a row takes
            // the non-money-transfer branch instead of throwing.
            boolean moneyTransferFlag = String.valueOf(reportItems.get(position).getOperatorName()).equals(compareValue);
            if (moneyTransferFlag) {
                // Money-transfer rows show field3 - field1 and load a bank logo from
                // Content/banklogos/ under domain_name, named by field3 plus .png.
                currentViewHolder.field3Value.setText(reportItems.get(position).getField3() + " - " + reportItems.get(position).getField1());
                displayText = getResources().getString(R.string.domain_name) + "Content/banklogos/" + reportItems.get(position).getField3() + ".png";
                Glide.with(context)
                        .load(displayText)
                        .into(currentViewHolder.operatorImage);
            } else {
                Glide.with(context)
                        .load(reportItems.get(position).getOperatorImageURL())
                        .into(currentViewHolder.operatorImage);
                currentViewHolder.field3Value.setText("");
            }
            Glide.with(context).load(detailsIconUrl).into(currentViewHolder.shareButton);
            Glide.with(context).load(shareIconUrl).into(currentViewHolder.complaintButton);
            Glide.with(context).load(complaintIconUrl).into(currentViewHolder.detailsButton);
            // Each listener gets this adapter and the position of this bind; a row whose position
            // later changes acts on that old index until it is bound again.
            currentViewHolder.shareButton.setOnClickListener(new ShareRechargeClickListener2(this, position, currentViewHolder));
            currentViewHolder.complaintButton.setOnClickListener(new CompliantClickListener(this, position));
            currentViewHolder.detailsButton.setOnClickListener(new RechargeDetailsClickListener2(this, position));
        }

        /**
         * Styling here runs once per holder when it is created, not on each bind, so anything that
         * varies by item must be set in onBindViewHolder.
         */
        public final class RechargeReportViewHolder extends RecyclerView.ViewHolder
        {
            public final MaterialCardView cardView;
            public final ImageView operatorImage;
            public final ImageView shareButton;
            public final ImageView complaintButton;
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

            public RechargeReportViewHolder(View itemView)
            {
                super(itemView);
                cardView = itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
                // Initial border colour; every bind replaces it with the status colour.
                cardView.setStrokeColor(Color.parseColor(cardStrokeColor));
                RelativeLayout mainRelative = itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
                mainRelative.setBackgroundColor(Color.parseColor(cardStrokeColor));
                RelativeLayout contentRelative = itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Content);
                contentRelative.setBackgroundColor(Color.parseColor(defaultLogoUrl));
                operatorImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Operator);
                shareButton = itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
                complaintButton = itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
                detailsButton = itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);
                TextView dateTitle = itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
                styler.styleTextView(dateTitle, "", billDetailsColor, billFontSize, billFontStyle);
                TextView balanceTypeTitle = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
                styler.styleTextView(balanceTypeTitle, "", billDetailsColor, billFontSize, billFontStyle);
                TextView mobileNumberTitle = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                styler.styleTextView(mobileNumberTitle, "", billDetailsColor, billFontSize, billFontStyle);
                TextView transactionIdTitle = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                styler.styleTextView(transactionIdTitle, "", billDetailsColor, billFontSize, billFontStyle);
                TextView statusTitle = itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
                styler.styleTextView(statusTitle, "", billDetailsColor, billFontSize, billFontStyle);
                TextView amountTitle = itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
                styler.styleTextView(amountTitle, "", billDetailsColor, billFontSize, billFontStyle);
                TextView userBalanceTitle = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                styler.styleTextView(userBalanceTitle, "", billDetailsColor, billFontSize, billFontStyle);
                dateValue = itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
                styler.styleTextView(dateValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                sTimeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                styler.styleTextView(sTimeValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                rTimeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                styler.styleTextView(rTimeValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                balanceTypeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
                styler.styleTextView(balanceTypeValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                mobileNumberValue = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                styler.styleTextView(mobileNumberValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                transactionIdValue = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                styler.styleTextView(transactionIdValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                statusValue = itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                styler.styleTextView(statusValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                amountValue = itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                styler.styleTextView(amountValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                userBalanceValue = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                styler.styleTextView(userBalanceValue, "", dialogMessageColor, reportFontSize, reportFontStyle);
                field3Value = itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                styler.styleTextView(field3Value, "", dialogMessageColor, reportFontSize, reportFontStyle);
            }
        }
    }

    /**
     * Rows show a plan's price and description; tapping a card goes to DialogItemClickListener
     * with this adapter and the row's holder.
     */
    public final class MyPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final List<MyPlanReportItem> planItems;

        public final BroadbandRechargeActivity activity;

        /**
         * As with the report adapter, the raw List must hold only MyPlanReportItem elements.
         */
        public MyPlanAdapter(BroadbandRechargeActivity activitySelf, List list) {
            context = activitySelf;
            planItems = list;
            activity = activitySelf;
        }

        @Override
        public final int getItemCount() {
            return planItems.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.myplanlistlayout, parent, false);
            return new MyPlanAdapter.PlanViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyPlanAdapter.PlanViewHolder currentViewHolder = (MyPlanAdapter.PlanViewHolder) holder;
            String displayText = planItems.get(position).getPrice();
            currentViewHolder.priceText.setText(displayText);
            displayText = planItems.get(position).getDescription();
            currentViewHolder.descriptionText.setText(displayText);
            // The listener is given the holder rather than a position, so it can read the row the
            // card belongs to when clicked.
            currentViewHolder.cardView.setOnClickListener(new DialogItemClickListener(this, currentViewHolder));
        }

        /**
         * Holds the three views only; unlike the report rows, plan rows apply no styling from the
         * activity's fields.
         */
        public final class PlanViewHolder extends RecyclerView.ViewHolder {
            public final TextView priceText;
            public final TextView descriptionText;
            public final MaterialCardView cardView;

            public PlanViewHolder(View itemView) {
                super(itemView);
                priceText = itemView.findViewById(R.id.textView_MyPlanListLayout_Amount);
                descriptionText = itemView.findViewById(R.id.textView_MyPlanListLayout_Description);
                cardView = itemView.findViewById(R.id.cardView_MyPlanListLayout_ID);
            }
        }
    }

    /**
     * Instance forms of the static accessors below, as BroadbandRechargeCallback calls them. The
     * CONFIRM dialog's account-number value view is balanceTypeLabel and its landline value view
     * is transactionIdLabel; the due-date caption has a field of its own.
     */
    public TextView dueDateLabel;
    public final TextView getMobileNumberView() { return balanceTypeLabel; }
    public final TextView getLandlineNumberValueLabel() { return transactionIdLabel; }
    public final TextView getDueDateLabel() { return dueDateLabel; }
    public final void setDueDateLabel(TextView view) { dueDateLabel = view; }
    public final void setBalanceTypeValueLabel(TextView view) { balanceTypeValueLabel = view; }
    /**
     * Plain field reads and writes; a setter only replaces the reference and neither restyles nor
     * attaches the view.
     */
    public final int getTitleFontSize() { return titleFontSize; }
    public final TextView getMobileNumberValueLabel() { return mobileNumberValueLabel; }
    public final int getTitleFontStyle() { return titleFontStyle; }
    public final void setMobileNumberValueLabel(TextView view) { mobileNumberValueLabel = view; }
    public final String getFooterText() { return footerText; }
    public final TextView getTransactionIdValueLabel() { return transactionIdValueLabel; }
    public final String getSubmittedExtra5() { return submittedExtra5; }
    public final void setTransactionIdValueLabel(TextView view) { transactionIdValueLabel = view; }
    public final TextInputEditText getAmountInput() { return amountInput; }
    public final String getSubmittedExtra3() { return submittedExtra3; }
    public final TextView getBillDetailsView() { return billDetailsView; }
    public final TextView getStatusValueLabel() { return statusValueLabel; }
    public final void setStatusValueLabel(TextView view) { statusValueLabel = view; }
    public final String getBillDetailsColor() { return billDetailsColor; }
    public final TextInputLayout getOperatorLayout() { return operatorLayout; }
    public final int getBillFontSize() { return billFontSize; }
    public final void setOperatorLayout(TextInputLayout view) { operatorLayout = view; }
    public final int getBillFontStyle() { return billFontStyle; }
    public final String getFieldHintColor() { return fieldHintColor; }
    public final StyleUtils getStyler() { return styler; }
    public final String getFieldLabelColor() { return fieldLabelColor; }
    public final TextView getDateLabel() { return dateLabel; }
    public final int getLabelFontStyle() { return labelFontStyle; }
    public final String getDialogMessageColor() { return dialogMessageColor; }
    public final TextInputEditText getOperatorInput() { return operatorInput; }
    public final int getReportFontSize() { return reportFontSize; }
    public final void setOperatorInput(TextInputEditText view) { operatorInput = view; }
    public final int getReportFontStyle() { return reportFontStyle; }
    public final String getInputTextColor() { return inputTextColor; }
    public final TextView getStatusLabel() { return statusLabel; }
    public final int getOperatorFontSize() { return operatorFontSize; }
    public final TextView getHeaderLabel() { return headerLabel; }
    public final int getOperatorFontStyle() { return operatorFontStyle; }
    public final void setHeaderLabel(TextView view) { headerLabel = view; }
    public final MaterialButton getOkButton() { return okButton; }
    public final TextView getHintLabel() { return hintLabel; }
    public final void setOkButton(MaterialButton view) { okButton = view; }
    public final void setHintLabel(TextView view) { hintLabel = view; }
    public final String getSubmittedExtra4() { return submittedExtra4; }
    public final String getSubmitTextColor() { return submitTextColor; }
    public final void setBalanceTypeLabel(TextView view) { balanceTypeLabel = view; }
    public final String getSubmitBackColor() { return submitBackColor; }
    public final int getSubmitFontSize() { return submitFontSize; }
    public final void setMobileNumberLabel(TextView view) { mobileNumberLabel = view; }
    public final int getSubmitFontStyle() { return submitFontStyle; }
    public final TextView getMobileNumberLabel() { return mobileNumberLabel; }
    public final int getSubmitFontWeight() { return submitFontWeight; }
    public final void setTransactionIdLabel(TextView view) { transactionIdLabel = view; }
    public final MaterialButton getRetryButton() { return retryButton; }
    public final TextView getAmountLabel() { return amountLabel; }
    public final void setRetryButton(MaterialButton view) { retryButton = view; }
    public final void setAmountLabel(TextView view) { amountLabel = view; }
    public final String getCancelTextColor() { return cancelTextColor; }
    public final TextView getUserBalanceLabel() { return userBalanceLabel; }
    public final String getCancelBackColor() { return cancelBackColor; }
    public final void setUserBalanceLabel(TextView view) { userBalanceLabel = view; }
    public final int getCancelFontSize() { return cancelFontSize; }
    public final TextView getSTimeLabel() { return sTimeLabel; }
    public final int getCancelFontStyle() { return cancelFontStyle; }
    public final void setSTimeLabel(TextView view) { sTimeLabel = view; }
    public final TextView getRTimeLabel() { return rTimeLabel; }
    public final void setRTimeLabel(TextView view) { rTimeLabel = view; }
    public final TextView getField3Label() { return field3Label; }
    public final void setField3Label(TextView view) { field3Label = view; }
    public final TextView getRemarkLabel() { return remarkLabel; }
    public final void setRemarkLabel(TextView view) { remarkLabel = view; }
    public final TextView getFooterLabel() { return footerLabel; }
    public final void setFooterLabel(TextView view) { footerLabel = view; }
    public final TextView getHelperLabel() { return helperLabel; }
    public final void setHelperLabel(TextView view) { helperLabel = view; }
    public final TextView getErrorLabel() { return errorLabel; }
    public final void setErrorLabel(TextView view) { errorLabel = view; }
    public final TextView getDateValueLabel() { return dateValueLabel; }
    public final void setDateValueLabel(TextView view) { dateValueLabel = view; }
    public final String getSubmittedExtra6() { return submittedExtra6; }
    public final TextView getAmountValueLabel() { return amountValueLabel; }
    public final int getCancelFontWeight() { return cancelFontWeight; }
    public final void setAmountValueLabel(TextView view) { amountValueLabel = view; }
    public final Dialog getResponseDialog() { return responseDialog; }
    public final String getToolbarColor() { return toolbarColor; }
    public final TextView getBalanceTypeValueLabel() { return balanceTypeValueLabel; }

    /**
     * Instance form of showResponseDialog, passing this activity to the static version.
     */
    public final void showResponseDialog(String title, String message, boolean successFlag) {
        showResponseDialog(this, title, message, successFlag);
    }

    /**
     * Static forms of the accessors: each reads or writes the given activity's field and throws
     * NullPointerException when activity is null.
     */
    public static String getTitleColor(BroadbandRechargeActivity activity)
    {
        return activity.titleColor;
    }

    public static void setBalanceTypeValueLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.balanceTypeValueLabel = view;
    }

    public static int getTitleFontSize(BroadbandRechargeActivity activity)
    {
        return activity.titleFontSize;
    }

    public static TextView getMobileNumberValueLabel(BroadbandRechargeActivity activity)
    {
        return activity.mobileNumberValueLabel;
    }

    public static int getTitleFontStyle(BroadbandRechargeActivity activity)
    {
        return activity.titleFontStyle;
    }

    public static void setMobileNumberValueLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.mobileNumberValueLabel = view;
    }

    public static String getFooterText(BroadbandRechargeActivity activity)
    {
        return activity.footerText;
    }

    public static TextView getTransactionIdValueLabel(BroadbandRechargeActivity activity)
    {
        return activity.transactionIdValueLabel;
    }

    public static String getSubmittedExtra5(BroadbandRechargeActivity activity)
    {
        return activity.submittedExtra5;
    }

    public static void setTransactionIdValueLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.transactionIdValueLabel = view;
    }

    public static TextInputEditText getAmountInput(BroadbandRechargeActivity activity)
    {
        return activity.amountInput;
    }

    public static String getSubmittedExtra3(BroadbandRechargeActivity activity)
    {
        return activity.submittedExtra3;
    }

    public static TextView getBillDetailsView(BroadbandRechargeActivity activity)
    {
        return activity.billDetailsView;
    }

    public static TextView getStatusValueLabel(BroadbandRechargeActivity activity)
    {
        return activity.statusValueLabel;
    }

    public static void setStatusValueLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.statusValueLabel = view;
    }

    public static String getBillDetailsColor(BroadbandRechargeActivity activity)
    {
        return activity.billDetailsColor;
    }

    public static TextInputLayout getOperatorLayout(BroadbandRechargeActivity activity)
    {
        return activity.operatorLayout;
    }

    public static int getBillFontSize(BroadbandRechargeActivity activity)
    {
        return activity.billFontSize;
    }

    public static void setOperatorLayout(BroadbandRechargeActivity activity, TextInputLayout layout)
    {
        activity.operatorLayout = layout;
    }

    public static int getBillFontStyle(BroadbandRechargeActivity activity)
    {
        return activity.billFontStyle;
    }

    public static String getFieldHintColor(BroadbandRechargeActivity activity)
    {
        return activity.fieldHintColor;
    }

    public static StyleUtils getStyler(BroadbandRechargeActivity activity)
    {
        return activity.styler;
    }

    public static String getFieldLabelColor(BroadbandRechargeActivity activity)
    {
        return activity.fieldLabelColor;
    }

    public static TextView getDateLabel(BroadbandRechargeActivity activity)
    {
        return activity.dateLabel;
    }

    public static int getLabelFontStyle(BroadbandRechargeActivity activity)
    {
        return activity.labelFontStyle;
    }

    public static String getDialogMessageColor(BroadbandRechargeActivity activity)
    {
        return activity.dialogMessageColor;
    }

    public static TextInputEditText getOperatorInput(BroadbandRechargeActivity activity)
    {
        return activity.operatorInput;
    }

    public static int getReportFontSize(BroadbandRechargeActivity activity)
    {
        return activity.reportFontSize;
    }

    public static void setOperatorInput(BroadbandRechargeActivity activity, TextInputEditText input)
    {
        activity.operatorInput = input;
    }

    public static int getReportFontStyle(BroadbandRechargeActivity activity)
    {
        return activity.reportFontStyle;
    }

    public static String getInputTextColor(BroadbandRechargeActivity activity)
    {
        return activity.inputTextColor;
    }

    public static TextView getStatusLabel(BroadbandRechargeActivity activity)
    {
        return activity.statusLabel;
    }

    public static int getOperatorFontSize(BroadbandRechargeActivity activity)
    {
        return activity.operatorFontSize;
    }

    public static TextView getHeaderLabel(BroadbandRechargeActivity activity)
    {
        return activity.headerLabel;
    }

    public static int getOperatorFontStyle(BroadbandRechargeActivity activity)
    {
        return activity.operatorFontStyle;
    }

    public static void setHeaderLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.headerLabel = view;
    }

    public static MaterialButton getOkButton(BroadbandRechargeActivity activity)
    {
        return activity.okButton;
    }

    public static TextView getHintLabel(BroadbandRechargeActivity activity)
    {
        return activity.hintLabel;
    }

    public static void setOkButton(BroadbandRechargeActivity activity, MaterialButton button)
    {
        activity.okButton = button;
    }

    public static void setHintLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.hintLabel = view;
    }

    public static String getSubmittedExtra4(BroadbandRechargeActivity activity)
    {
        return activity.submittedExtra4;
    }

    /**
     * Reads the same field as the instance getMobileNumberView.
     */
    public static TextView getBalanceTypeLabel(BroadbandRechargeActivity activity)
    {
        return activity.balanceTypeLabel;
    }

    public static String getSubmitTextColor(BroadbandRechargeActivity activity)
    {
        return activity.submitTextColor;
    }

    public static void setBalanceTypeLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.balanceTypeLabel = view;
    }

    public static String getSubmitBackColor(BroadbandRechargeActivity activity)
    {
        return activity.submitBackColor;
    }

    public static TextView getMobileNumberLabel(BroadbandRechargeActivity activity)
    {
        return activity.mobileNumberLabel;
    }

    public static int getSubmitFontSize(BroadbandRechargeActivity activity)
    {
        return activity.submitFontSize;
    }

    public static void setMobileNumberLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.mobileNumberLabel = view;
    }

    public static int getSubmitFontStyle(BroadbandRechargeActivity activity)
    {
        return activity.submitFontStyle;
    }

    /**
     * Reads the same field as the instance getLandlineNumberValueLabel.
     */
    public static TextView getTransactionIdLabel(BroadbandRechargeActivity activity)
    {
        return activity.transactionIdLabel;
    }

    public static int getSubmitFontWeight(BroadbandRechargeActivity activity)
    {
        return activity.submitFontWeight;
    }

    public static void setTransactionIdLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.transactionIdLabel = view;
    }

    public static MaterialButton getRetryButton(BroadbandRechargeActivity activity)
    {
        return activity.retryButton;
    }

    public static TextView getAmountLabel(BroadbandRechargeActivity activity)
    {
        return activity.amountLabel;
    }

    public static void setRetryButton(BroadbandRechargeActivity activity, MaterialButton button)
    {
        activity.retryButton = button;
    }

    public static void setAmountLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.amountLabel = view;
    }

    public static String getCancelTextColor(BroadbandRechargeActivity activity)
    {
        return activity.cancelTextColor;
    }

    public static TextView getUserBalanceLabel(BroadbandRechargeActivity activity)
    {
        return activity.userBalanceLabel;
    }

    public static String getCancelBackColor(BroadbandRechargeActivity activity)
    {
        return activity.cancelBackColor;
    }

    public static void setUserBalanceLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.userBalanceLabel = view;
    }

    public static int getCancelFontSize(BroadbandRechargeActivity activity)
    {
        return activity.cancelFontSize;
    }

    public static TextView getSTimeLabel(BroadbandRechargeActivity activity)
    {
        return activity.sTimeLabel;
    }

    public static int getCancelFontStyle(BroadbandRechargeActivity activity)
    {
        return activity.cancelFontStyle;
    }

    public static void setSTimeLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.sTimeLabel = view;
    }

    public static TextView getRTimeLabel(BroadbandRechargeActivity activity)
    {
        return activity.rTimeLabel;
    }

    public static void setRTimeLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.rTimeLabel = view;
    }

    public static TextView getField3Label(BroadbandRechargeActivity activity)
    {
        return activity.field3Label;
    }

    public static void setField3Label(BroadbandRechargeActivity activity, TextView view)
    {
        activity.field3Label = view;
    }

    public static TextView getRemarkLabel(BroadbandRechargeActivity activity)
    {
        return activity.remarkLabel;
    }

    public static void setRemarkLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.remarkLabel = view;
    }

    public static TextView getFooterLabel(BroadbandRechargeActivity activity)
    {
        return activity.footerLabel;
    }

    public static void setFooterLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.footerLabel = view;
    }

    public static TextView getHelperLabel(BroadbandRechargeActivity activity)
    {
        return activity.helperLabel;
    }

    public static void setHelperLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.helperLabel = view;
    }

    public static TextView getErrorLabel(BroadbandRechargeActivity activity)
    {
        return activity.errorLabel;
    }

    public static void setErrorLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.errorLabel = view;
    }

    public static TextView getDateValueLabel(BroadbandRechargeActivity activity)
    {
        return activity.dateValueLabel;
    }

    public static void setDateValueLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.dateValueLabel = view;
    }

    public static String getSubmittedExtra6(BroadbandRechargeActivity activity)
    {
        return activity.submittedExtra6;
    }

    public static TextView getAmountValueLabel(BroadbandRechargeActivity activity)
    {
        return activity.amountValueLabel;
    }

    public static int getCancelFontWeight(BroadbandRechargeActivity activity)
    {
        return activity.cancelFontWeight;
    }

    public static void setAmountValueLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.amountValueLabel = view;
    }

    /**
     * userBalanceValueLabel is reachable only through this static pair; there is no instance
     * getter or setter for it.
     */
    public static TextView getUserBalanceValueLabel(BroadbandRechargeActivity activity)
    {
        return activity.userBalanceValueLabel;
    }

    /**
     * Nothing in this class assigns responseDialog, so this returns null unless another class has
     * set the public field.
     */
    public static Dialog getResponseDialog(BroadbandRechargeActivity activity)
    {
        return activity.responseDialog;
    }

    public static void setUserBalanceValueLabel(BroadbandRechargeActivity activity, TextView view)
    {
        activity.userBalanceValueLabel = view;
    }

    public static String getToolbarColor(BroadbandRechargeActivity activity)
    {
        return activity.toolbarColor;
    }

    public static TextView getBalanceTypeValueLabel(BroadbandRechargeActivity activity)
    {
        return activity.balanceTypeValueLabel;
    }

}

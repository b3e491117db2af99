/*
 * Runs the postpaid bill-payment screen: it loads cached look settings and the signed-in user,
 * builds the operator dropdown, and posts form requests to the server through Volley. Picking an
 * operator reads that operator's JSON field list, which decides which of the four inputs are
 * shown, their type and maximum length, and which of them Get Bill and Submit check. Get Bill
 * sends a GETBILL request, Submit a CONFIRM request carrying the bill values kept on the activity,
 * and Cancel clears that state and asks for the recharge list. All three go through
 * sendRechargeRequest, which shows the progress bar in place of the buttons. RechargeReportAdapter
 * draws report rows colored by status, and showResponseDialog shows server replies.
 */
package com.cloud.svspay;

import android.Manifest;
import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
 * Nearly all state lives in public fields, so the listener and handler classes that receive this
 * activity can read and change it directly.
 */
public class PostpaidRechargeActivity extends AppCompatActivity
{
    public AutoCompleteTextView operatorInput;
    public RecyclerView reportList;
    public TextView billDetailsView;
    /**
     * Serves the operators of the POSTPAID type and, for each operator, the JSON list of form
     * fields that the dropdown listener applies.
     */
    public BeneficiaryViewModel rechargeViewModel;
    public String userId, authToken, deviceId;
    public TextView titleView, subtitleView, hintView, errorView, mobileView, customerNameView;
    public TextView typeView, amountView, dateView, transactionView, statusView, notificationView;
    public TextInputLayout mobileNumberLayout, customerMobileInputLayout, customerNameInputLayout, amountInputLayout, extraInputLayout;
    public TextInputEditText mobileNumberInput, customerMobileInput, customerNameInput, amountInput, extraInput;
    public MaterialButton payButton, submitButton, cancelButton, refreshButton;
    public ImageView phoneBookButton, customerPhoneBookButton, getBillButton;
    public StyleUtils styleHelper;
    public RelativeLayout customerMobileLayout, customerNameLayout, amountLayout, mobileNumberLayout2;
    public ProgressBar progressBar;
    /**
     * Supplies the signed-in user, whose username and authToken go into every request this screen
     * sends.
     */
    public CacheViewModel settingsViewModel;
    /**
     * Bill values for the chosen operator. The operator listener and Cancel reset them to empty
     * strings, and Submit sends them with CONFIRM, with billField5 in the field4 slot and
     * billField4 in the field5 slot.
     */
    public String customerName, billReference, billField1, billField2, billField3, billField4, billField5, billField6;
    /**
     * Per-field flags taken from the operator's BillValidate and SubmitValidate entries. When a
     * flag is false, Get Bill or Submit neither checks that input nor reads it, and sends an empty
     * string in its place.
     */
    public boolean billValidateMobile, billValidateName, billValidateCustomerMobile, submitValidateMobile, submitValidateName, submitValidateCustomerMobile, submitValidateAmount;

    /**
     * Look settings copied from the first AppSettings row in onCreate. Colors are kept as strings
     * and handed to Color.parseColor, so they must be in a form it accepts, such as #RRGGBB.
     */
    public String headerColor = "", colorAccent = "", actionBarColor = "", titleColor = "", statusBarColor = "";
    public String submitColor = "", submitTextColor = "", cancelColor = "", cancelTextColor = "", notificationText = "", notificationColor = "";
    public String hintText = "", hintColor = "", progressColor = "", inputColor = "", billDetailsColor = "", getBillColor = "";
    public String successBackground = "", successText = "", failureBackground = "", failureText = "", suspenseBackground = "", suspenseText = "", refundBackground = "", refundText = "", otherBackground = "", otherText = "";
    public String mainBalanceBackground = "", mainBalanceText = "", dmrBackground = "", dmrText = "", operatorLayoutColor = "", contentStrokeColor = "", phoneBookColor = "", getBillIconUrl = "", operatorIconUrl = "", shareIconUrl = "", complaintIconUrl = "", detailsIconUrl = "", bannerColor = "";
    public int titleSize = 0, titleStyle = 0, submitTextSize = 0, submitStyle = 0, submitFont = 0, cancelTextSize = 0, cancelStyle = 0, cancelFont = 0, notificationTextSize = 0, notificationStyle = 0, hintTextSize = 0, hintStyle = 0, inputTextSize = 0, detailTextSize = 0, detailStyle = 0, reportTextSize = 0, reportStyle = 0;

    /**
     * Endpoints built in onCreate from the domain_name string resource. They are static, so every
     * instance shares them and each onCreate overwrites them with the same values.
     */
    public static String rechargeUrl = "";
    public static String rechargeListUrl = "";
    public static String complaintUrl = "";
    public static String formSettingsUrl = "";

    /**
     * Parallel lists: the name at index i belongs to the code at index i. Both are filled in
     * onCreate and handed to the dropdown adapter again on every onResume.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>();
    public final ArrayList<String> operatorCodes = new ArrayList<>();
    /**
     * Refers to this activity, for use as the Context and owner inside the anonymous listeners
     * below.
     */
    public final PostpaidRechargeActivity self = this;
    /**
     * The same settings, credentials and context under the names the response handler, the PIN
     * watcher and the report-row dialogs read; onCreate copies them once the settings and the
     * user are loaded.
     */
    public Context context;
    public String username, password, androidId;
    public TextView balanceView;
    public String valueColor = "";
    public int valueTextSize = 0, valueStyle = 0;
    public String titleBarColor = "", titleTextColor = "";
    public int titleTextSize = 0, titleTextStyle = 0;
    public String inputLayoutColor = "", inputLayoutHintColor = "";
    public int inputLayoutStrokeWidth = 0;
    public String editTextColor = "";
    public int editTextSize = 0, editTextStyle = 0;
    public String submitButtonColor = "", submitButtonTextColor = "";
    public int submitButtonTextSize = 0, submitButtonCornerRadius = 0, submitButtonStrokeWidth = 0;
    public String cancelButtonColor = "", cancelButtonTextColor = "";
    public int cancelButtonTextSize = 0, cancelButtonCornerRadius = 0, cancelButtonStrokeWidth = 0;
    public String progressBarColor = "";

    /**
     * Handle Initiate Method
     * @param savedInstanceState Data
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // General Settings
        try {
            // Settings are read before super.onCreate so that setTheme applies before any view is
            // built. Only the first row is used. Any failure, such as an empty list, is swallowed
            // and leaves every look field at its empty or zero default.
            ItemListViewModel itemViewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
            List<AppSettings> data = itemViewModel.getSettings();
            AppSettings persons = data.get(0);
            // The theme is looked up by name in this package; for example, a theme value "Blue"
            // resolves "@style/Theme.Blue". getIdentifier returns 0 when no such style exists.
            setTheme(getResources().getIdentifier("@style/Theme." + persons.theme, null, getPackageName()));

            headerColor = persons.headerColor;
            colorAccent = persons.colorAccent;
            actionBarColor = persons.actionBarColor;
            titleColor = persons.titleColor;
            titleSize = persons.titleSize;
            titleStyle = persons.titleStyle;
            statusBarColor = persons.statusBarColor;
            submitColor = persons.submitColor;
            submitTextColor = persons.submitTextColor;
            submitTextSize = persons.submitTextSize;
            submitStyle = persons.submitStyle;
            submitFont = persons.submitFont;
            cancelColor = persons.cancelColor;
            cancelTextColor = persons.cancelButtonTextColor;
            cancelTextSize = persons.cancelTextSize;
            cancelStyle = persons.cancelStyle;
            cancelFont = persons.cancelFont;
            notificationText = persons.notificationText;
            notificationColor = persons.notificationTextColor;
            notificationTextSize = persons.notificationTextSize;
            notificationStyle = persons.notificationStyle;
            hintText = persons.hintText;
            hintColor = persons.hintColor;
            progressColor = persons.progressColor;
            inputColor = persons.inputColor;
            hintTextSize = persons.hintTextSize;
            hintStyle = persons.hintStyle;
            // inputTextSize takes the textBoxCornerRadius setting; it becomes the last argument of
            // every applyInputLayoutStyle call below.
            inputTextSize = persons.textBoxCornerRadius;

            billDetailsColor = persons.billDetailsColor;
            detailTextSize = persons.detailTextSize;
            detailStyle = persons.detailStyle;
            getBillColor = persons.getBillColor;
            reportTextSize = persons.reportTextSize;
            reportStyle = persons.reportStyle;

            successBackground = persons.successBackground;
            successText = persons.successText;
            failureBackground = persons.failureBackground;
            failureText = persons.failureText;
            suspenseBackground = persons.suspenseBackground;
            suspenseText = persons.suspenseText;
            refundBackground = persons.refundBackground;
            refundText = persons.refundText;
            otherBackground = persons.otherBackground;
            otherText = persons.otherText;
            mainBalanceBackground = persons.mainBalanceBackground;
            mainBalanceText = persons.mainBalanceText;
            dmrBackground = persons.dmrBackground;
            dmrText = persons.dmrText;
            operatorLayoutColor = persons.operatorLayoutColor;
            contentStrokeColor = persons.contentStrokeColor;

            phoneBookColor = persons.phoneBookColor;
            getBillIconUrl = persons.getBillIconUrl;
            operatorIconUrl = persons.operatorIconUrl;
            // The icon settings cross over here. shareIconUrl holds complianceIconUrl and
            // detailsIconUrl holds the shareIconUrl setting. Combined with the loads in
            // onBindViewHolder, the share button shows the shareIconUrl setting, the complaint
            // button shows complianceIconUrl, and the details button shows complaintIconUrl.
            shareIconUrl = persons.complianceIconUrl;
            complaintIconUrl = persons.complaintIconUrl;
            detailsIconUrl = persons.shareIconUrl;
            bannerColor = persons.bannerColor;
        } catch (Exception ignored) {
        }

        // Runs only after the theme is set; setContentView must follow it so the layout inflates
        // with that theme.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postpaid_recharge);

        // Set Action Bar
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow. Its taps reach onOptionsItemSelected as android.R.id.home, which
        // closes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Set Icon
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // The load is asynchronous. When it finishes, ImageTarget replaces the up arrow with the
        // round operator icon, sized height by height pixels.
        RequestBuilder<Drawable> iconRequest = Glide.with(self).load(operatorIconUrl).override(height, height).circleCrop();
        iconRequest.into(new ImageTarget(actionBar));
        // Color.parseColor throws on a string it cannot read, so the action-bar color setting must
        // hold a valid color.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionBarColor));
        actionBar.setBackgroundDrawable(colorDrawable);

        // The status-bar color API exists from Lollipop on. Clearing the translucent flag and
        // adding the system-bar-background flag are both needed for setStatusBarColor to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // Stays "POSTPAID" when the intent has no extras, because the null extras throw and the
        // exception is ignored. Otherwise it takes the "title" extra.
        String title = "POSTPAID";
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {
        }

        // Set Title
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));

        // Style Helper
        styleHelper = new StyleUtils();

        // Set Layout Style
        RelativeLayout mainLayout = findViewById(R.id.PostpaidRechargeScreen);
        styleHelper.applyLayoutStyle(mainLayout, colorAccent, headerColor, self);

        // URL
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        complaintUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";

        // Define View Model
        settingsViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        // Both view models are scoped to this activity, so ViewModelProvider returns the same
        // instances for the life of the screen.
        rechargeViewModel = new ViewModelProvider(this).get(BeneficiaryViewModel.class);

        // Get Device Id
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Style Helper
        styleHelper = new StyleUtils();

        // Get User Data
        UserDetails user;
        // If the user cannot be read, userId and authToken stay null and the requests below carry
        // those nulls.
        try {
            user = settingsViewModel.getUser();
            userId = user.username;
            authToken = user.authToken;
        } catch (Exception ignored){}
        // The alias fields must be copied here, after the settings and the user are loaded. Each
        // one takes exactly the value written on its right, which the other listener and handler
        // classes then read by the alias name.
        context = self;
        username = userId;
        password = authToken;
        androidId = deviceId;
        valueColor = billDetailsColor;
        valueTextSize = detailTextSize;
        valueStyle = detailStyle;
        titleBarColor = actionBarColor;
        titleTextColor = titleColor;
        titleTextSize = titleSize;
        titleTextStyle = titleStyle;
        inputLayoutColor = hintColor;
        inputLayoutHintColor = hintText;
        inputLayoutStrokeWidth = inputTextSize;
        editTextColor = inputColor;
        editTextSize = hintTextSize;
        editTextStyle = hintStyle;
        submitButtonColor = submitColor;
        submitButtonTextColor = submitTextColor;
        submitButtonTextSize = submitTextSize;
        submitButtonCornerRadius = submitStyle;
        submitButtonStrokeWidth = submitFont;
        cancelButtonColor = cancelColor;
        cancelButtonTextColor = cancelTextColor;
        cancelButtonTextSize = cancelTextSize;
        cancelButtonCornerRadius = cancelStyle;
        cancelButtonStrokeWidth = cancelFont;
        progressBarColor = progressColor;

        // Starts with no bill data and with every check off, until an operator is picked.
        customerName = "";
        billReference = "";
        billField1 = "";
        billField2 = "";
        billField3 = "";
        billField4 = "";
        billField5 = "";
        billField6 = "";

        billValidateMobile = false;
        billValidateName = false;
        billValidateCustomerMobile = false;

        submitValidateMobile = false;
        submitValidateName = false;
        submitValidateCustomerMobile = false;
        submitValidateAmount = false;

        // Set Operator Title View and Dropdown
        try {
            TextInputLayout customerComplaintOperatorLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_Operator);
            styleHelper.applyInputLayoutStyle(customerComplaintOperatorLayout, hintColor, hintText, inputTextSize);

            operatorInput = findViewById(R.id.autoCompleteTextView_PostpaidRecharge_Operator);
            styleHelper.applyAutoCompleteStyle(operatorInput, inputColor, hintTextSize, hintStyle);

            // The lists are cleared first so that they hold only the operators from this load.
            operatorNames.clear();
            operatorCodes.clear();

            List<OperatorItem> operatorList = rechargeViewModel.getOperators("POSTPAID");
            for (int i = 0; i < operatorList.size(); i++) {
                operatorNames.add(operatorList.get(i).name);
                operatorCodes.add(operatorList.get(i).code);
            }

            operatorInput.setAdapter(new DropDownImageAdapter(self, operatorNames, operatorCodes, inputColor, hintTextSize, hintStyle));
        } catch (Exception ignored) { }

        // Report List
        reportList = findViewById(R.id.recyclerView_PostpaidRechargeReport);

        // Set Bill Details Style
        billDetailsView = findViewById(R.id.textView_PostpaidRecharge_BillDetails);
        // Starts empty. The operator listener and Cancel also hide it and clear its background.
        billDetailsView.setText("");
        styleHelper.applyTextViewStyle(billDetailsView, "", billDetailsColor, detailTextSize, detailStyle);

        // Input Layout Style
        mobileNumberLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_MobileNumber);
        styleHelper.applyInputLayoutStyle(mobileNumberLayout, hintColor, hintText, inputTextSize);

        customerMobileInputLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_CustomerMobileNumber);
        styleHelper.applyInputLayoutStyle(customerMobileInputLayout, hintColor, hintText, inputTextSize);

        customerNameInputLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_CustomerName);
        styleHelper.applyInputLayoutStyle(customerNameInputLayout, hintColor, hintText, inputTextSize);

        amountInputLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_Amount);
        styleHelper.applyInputLayoutStyle(amountInputLayout, hintColor, hintText, inputTextSize);

        // Input Text Style
        mobileNumberInput = findViewById(R.id.textInputEditText_PostpaidRecharge_MobileNumber);
        styleHelper.applyEditTextStyle(mobileNumberInput, inputColor, hintTextSize, hintStyle);

        customerMobileInput = findViewById(R.id.textInputEditText_PostpaidRecharge_CustomerMobileNumber);
        styleHelper.applyEditTextStyle(customerMobileInput, inputColor, hintTextSize, hintStyle);

        customerNameInput = findViewById(R.id.textInputEditText_PostpaidRecharge_CustomerName);
        styleHelper.applyEditTextStyle(customerNameInput, inputColor, hintTextSize, hintStyle);

        amountInput = findViewById(R.id.textInputEditText_PostpaidRecharge_Amount);
        styleHelper.applyEditTextStyle(amountInput, inputColor, hintTextSize, hintStyle);

        mobileNumberLayout2 = findViewById(R.id.relativeLayout_PostpaidRecharge_MobileNumber);
        customerNameLayout = findViewById(R.id.relativeLayout_PostpaidRecharge_CustomerName);
        customerMobileLayout = findViewById(R.id.relativeLayout_PostpaidRecharge_CustomerMobileNumber);
        amountLayout = findViewById(R.id.relativeLayout_PostpaidRecharge_Amount);

        // Progress Bar
        progressBar = findViewById(R.id.progressBar_PostpaidRecharge);
        // SRC_IN tints the spinner's indeterminate drawable with the progressColor setting while
        // keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        // Set Submit Button Style
        submitButton = findViewById(R.id.materialButton_PostpaidRecharge_Submit);
        styleHelper.applyButtonStyle(submitButton, submitColor, submitTextColor, submitTextSize, submitStyle, submitFont);

        // Set Cancel Button Style
        cancelButton = findViewById(R.id.materialButton_PostpaidRecharge_Cancel);
        styleHelper.applyButtonStyle(cancelButton, cancelColor, cancelTextColor, cancelTextSize, cancelStyle, cancelFont);

        // Set Image View Style
        getBillButton = findViewById(R.id.imageView_PostpaidRecharge_GetBill);
        // The three icons load from settings values. Both phone-book icons load from the
        // phoneBookColor setting, used here as an image source.
        Glide.with(self).load(getBillIconUrl).into(getBillButton);

        phoneBookButton = findViewById(R.id.imageView_PostpaidRecharge_PhoneBook);
        Glide.with(self).load(phoneBookColor).into(phoneBookButton);

        customerPhoneBookButton = findViewById(R.id.imageView_PostpaidRecharge_PhoneBook1);
        Glide.with(self).load(phoneBookColor).into(customerPhoneBookButton);

        // Set Notification Style
        notificationView = findViewById(R.id.textView_PostpaidRecharge_NotificationText);
        // The selected state lets a marquee-ellipsized TextView scroll its text.
        notificationView.setSelected(true);
        styleHelper.applyTextViewStyle(notificationView, notificationText, notificationColor, notificationTextSize, notificationStyle);

        // Request Form Settings
        String userIdValue = userId;
        String tokenValue = authToken;
        String deviceIdValue = deviceId;
        String urlValue = formSettingsUrl;
        setLoading(true);
        PostpaidLoginRequest request = new PostpaidLoginRequest(urlValue,new PostpaidRechargeNotificationCallback(this), new PostpaidErrorListener(this), userIdValue, tokenValue, deviceIdValue);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = MyCloudValues.requestQueue(self);
        queue.add(request);

        // Phone Book
        phoneBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(PostpaidRechargeActivity.this, new String[]{android.Manifest.permission.READ_CONTACTS}, 100);
                else {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(contactPickerIntent, 1);
                }
            }
        });

        // Same as the first phone-book button, but result code 2 routes the picked number into the
        // customer mobile input.
        customerPhoneBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(PostpaidRechargeActivity.this, new String[]{android.Manifest.permission.READ_CONTACTS}, 100);
                else {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(contactPickerIntent, 2);
                }
            }
        });

        // Operator Dropdown Listener
        operatorInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Picking an operator clears the previous bill, bill values and check flags, then
            // applies the new operator's field list. An input whose name does not appear in that
            // list keeps the visibility and settings left by the earlier operator.
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                // Guards against a click that arrives without a row view.
                if (v != null) {
                    String operatorName = operatorInput.getText().toString();
                    if (!operatorName.equals("")) {
                        billDetailsView.setText("");
                        billDetailsView.setBackground(null);
                        billDetailsView.setVisibility(View.GONE);

                        customerName = "";
                        billReference = "";
                        billField1 = "";
                        billField2 = "";
                        billField3 = "";
                        billField4 = "";
                        billField5 = "";
                        billField6 = "";

                        billValidateMobile = false;
                        billValidateName = false;
                        billValidateCustomerMobile = false;

                        submitValidateMobile = false;
                        submitValidateName = false;
                        submitValidateCustomerMobile = false;
                        submitValidateAmount = false;

                        try {
                            // The operator is found by the displayed name. Each entry of its
                            // fields array must have all eight keys; a missing key throws a
                            // JSONException, which ends the loop and leaves the remaining fields
                            // as they were.
                            OperatorItem operatorItem = rechargeViewModel.getOperator(operatorName);
                            JSONArray billerFields = new JSONArray(operatorItem.fields.toString());
                            for (int i = 0; i < billerFields.length(); i++) {
                                JSONObject jsonObject = billerFields.getJSONObject(i);

                                String apiName = jsonObject.getString("Name");
                                String apiTitle = jsonObject.getString("Title");
                                Integer apiLength = jsonObject.getInt("Length");
                                boolean apiEnable = jsonObject.getBoolean("Enable");
                                boolean apiVisible = jsonObject.getBoolean("Visible");
                                String apiInputType = jsonObject.getString("InputType");
                                boolean apiBillValidate = jsonObject.getBoolean("BillValidate");
                                boolean apiSubmitValidate = jsonObject.getBoolean("SubmitValidate");

                                // Each known field follows the same pattern. It sets the two check
                                // flags, the input type, whether the input is enabled, and a
                                // single LengthFilter that replaces any earlier filters. When
                                // Visible is true, it shows the wrapper and layout with Title as
                                // the hint.
                                if (apiName.equals("MobileNumber")) {
                                    billValidateMobile = apiBillValidate;
                                    submitValidateMobile = apiSubmitValidate;

                                    // Only TEXT, NUMBER and DECIMAL are mapped. Any other
                                    // InputType value leaves the input type the field already had.
                                    if (apiInputType.equals("TEXT"))
                                        mobileNumberInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                    else if (apiInputType.equals("NUMBER"))
                                        mobileNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    else if (apiInputType.equals("DECIMAL"))
                                        mobileNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                                    mobileNumberInput.setEnabled(apiEnable);
                                    // For example, Length 10 caps the input at 10 characters. The
                                    // filter limits both typing and pasting.
                                    mobileNumberInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(apiLength)});

                                    if(apiVisible) {
                                        mobileNumberLayout2.setVisibility(View.VISIBLE);
                                        mobileNumberLayout.setVisibility(View.VISIBLE);
                                        mobileNumberLayout.setHint(apiTitle);
                                    }
                                    else {
                                        mobileNumberLayout2.setVisibility(View.GONE);
                                        mobileNumberLayout.setVisibility(View.GONE);
                                    }
                                }
                                else if (apiName.equals("CustomerName")) {
                                    billValidateName = apiBillValidate;
                                    submitValidateName = apiSubmitValidate;

                                    if (apiInputType.equals("TEXT"))
                                        customerNameInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                    else if (apiInputType.equals("NUMBER"))
                                        customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    else if (apiInputType.equals("DECIMAL"))
                                        customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                                    customerNameInput.setEnabled(apiEnable);
                                    customerNameInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(apiLength)});

                                    if(apiVisible) {
                                        customerNameLayout.setVisibility(View.VISIBLE);
                                        customerNameInputLayout.setVisibility(View.VISIBLE);
                                        customerNameInputLayout.setHint(apiTitle);
                                    }
                                    else {
                                        customerNameLayout.setVisibility(View.GONE);
                                        customerNameInputLayout.setVisibility(View.GONE);
                                    }
                                }
                                else if (apiName.equals("CustomerMobileNumber")) {
                                    billValidateCustomerMobile = apiBillValidate;
                                    submitValidateCustomerMobile = apiSubmitValidate;

                                    if (apiInputType.equals("TEXT"))
                                        customerMobileInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                    else if (apiInputType.equals("NUMBER"))
                                        customerMobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    else if (apiInputType.equals("DECIMAL"))
                                        customerMobileInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                                    customerMobileInput.setEnabled(apiEnable);
                                    customerMobileInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(apiLength)});

                                    if(apiVisible) {
                                        customerMobileLayout.setVisibility(View.VISIBLE);
                                        customerMobileInputLayout.setVisibility(View.VISIBLE);
                                        customerMobileInputLayout.setHint(apiTitle);
                                    }
                                    else {
                                        customerMobileLayout.setVisibility(View.GONE);
                                        customerMobileInputLayout.setVisibility(View.GONE);
                                    }
                                }
                                else if (apiName.equals("Amount")) {
                                    // BillValidation Not Required
                                    submitValidateAmount = apiSubmitValidate;

                                    if (apiInputType.equals("TEXT"))
                                        amountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                    else if (apiInputType.equals("NUMBER"))
                                        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    else if (apiInputType.equals("DECIMAL"))
                                        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                                    amountInput.setEnabled(apiEnable);
                                    amountInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(apiLength)});

                                    if(apiVisible) {
                                        amountLayout.setVisibility(View.VISIBLE);
                                        amountInputLayout.setVisibility(View.VISIBLE);
                                        amountInputLayout.setHint(apiTitle);
                                    }
                                    else {
                                        amountLayout.setVisibility(View.GONE);
                                        amountInputLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        catch (Exception ignored) { }
                    }
                }
            }
        });

        // Get Bill Button Click
        getBillButton.setOnClickListener(new View.OnClickListener() {
            // Get Bill checks only the fields whose bill flag is on and whose input is visible. It
            // shows every error at once instead of stopping at the first.
            public void onClick(View view) {
                boolean valid = true;
                // These are local variables, so the customerName here shadows the field and Get
                // Bill never changes self.customerName. amount stays empty for GETBILL.
                String billerId = operatorInput.getText().toString(), mobileNumber = "", customerName = "", customerMobileNumber = "", amount = "";

                // Only the exact text "Select Operator" counts as no operator chosen; an empty
                // text passes this check.
                if (billerId.equals("Select Operator")) {
                    Toast.makeText(self, "Operator Required", Toast.LENGTH_SHORT).show();
                    valid = false;
                }

                try {
                    if (billValidateMobile) {
                        if (mobileNumberInput.getVisibility() == View.VISIBLE) {
                            mobileNumber = mobileNumberInput.getText().toString().trim();
                            // The error text is the input's hint followed directly by "Required".
                            // For example, a hint of "Mobile Number" gives "Mobile
                            // NumberRequired".
                            String error = mobileNumberInput.getHint().toString() + "Required";
                            if(mobileNumber.length() == 0) {
                                mobileNumberInput.setError(error);
                                valid = false;
                            }
                        }
                    }
                } catch (Exception ignored) { }

                try {
                    if (billValidateName) {
                        if (customerNameInput.getVisibility() == View.VISIBLE) {
                            customerName = customerNameInput.getText().toString().trim();
                            if(customerName.length() == 0) {
                                customerNameInput.setError("Customer Name Required");
                                valid = false;
                            }
                        }
                    }
                } catch (Exception ignored) { }

                try {
                    if (billValidateCustomerMobile) {
                        if (customerMobileInput.getVisibility() == View.VISIBLE) {
                            customerMobileNumber = customerMobileInput.getText().toString().trim();
                            // The customer mobile must be exactly 10 characters long; "98765" and
                            // "+911234567890" both fail.
                            if(customerMobileNumber.length() != 10) {
                                customerMobileInput.setError("Customer Mobile Number Required");
                                valid = false;
                            }
                        }
                    }
                } catch (Exception ignored) { }

                // A GETBILL request carries only the operator, the mobile numbers and the name.
                // The bill values, PIN and JSON arguments are all empty.
                if(valid)
                    sendRechargeRequest(self, userId, authToken, deviceId, billerId, "GETBILL", mobileNumber, amount, "", customerMobileNumber, customerName, "", "", "", "", "", "", "", "", "", rechargeUrl);
            }
        });

        // Submit Button Click
        submitButton.setOnClickListener(new View.OnClickListener() {
            // Submit applies the same checks as Get Bill, using the submit flags, and also checks
            // the amount.
            public void onClick(View view) {
                boolean valid = true;
                String billerId = operatorInput.getText().toString(), mobileNumber = "", customerName = "", customerMobileNumber = "", amount = "";

                if (billerId.equals("Select Operator")) {
                    Toast.makeText(self, "Operator Required", Toast.LENGTH_SHORT).show();
                    valid = false;
                }

                try {
                    if (submitValidateMobile) {
                        if (mobileNumberInput.getVisibility() == View.VISIBLE) {
                            mobileNumber = mobileNumberInput.getText().toString().trim();
                            String error = mobileNumberInput.getHint().toString() + "Required";
                            if(mobileNumber.length() == 0) {
                                mobileNumberInput.setError(error);
                                valid = false;
                            }
                        }
                    }
                } catch (Exception ignored) { }

                try {
                    if (submitValidateName) {
                        if (customerNameInput.getVisibility() == View.VISIBLE) {
                            customerName = customerNameInput.getText().toString().trim();
                            if(customerName.length() == 0) {
                                customerNameInput.setError("Customer Name Required");
                                valid = false;
                            }
                            // The field takes the trimmed name even when it is empty and has just
                            // been flagged as an error. If this branch is skipped, the field keeps
                            // its earlier value, and that is what CONFIRM sends.
                            self.customerName = customerName;
                        }
                    }
                } catch (Exception ignored) { }

                try {
                    if (submitValidateCustomerMobile) {
                        if (customerMobileInput.getVisibility() == View.VISIBLE) {
                            customerMobileNumber = customerMobileInput.getText().toString().trim();
                            if(customerMobileNumber.length() != 10) {
                                customerMobileInput.setError("Customer Mobile Number Required");
                                valid = false;
                            }
                        }
                    }
                } catch (Exception ignored) { }

                try {
                    if (submitValidateAmount) {
                        if (amountInput.getVisibility() == View.VISIBLE) {
                            amount = amountInput.getText().toString().trim();
                            if(amount.length() == 0) {
                                amountInput.setError("Amount Required");
                                valid = false;
                            }
                        }
                    }
                } catch (Exception ignored) { }

                // CONFIRM sends the bill values kept on the activity. The PIN and both JSON
                // arguments are empty here.
                if(valid)
                    sendRechargeRequest(self, userId, authToken, deviceId, billerId, "CONFIRM", mobileNumber, amount, "", customerMobileNumber, self.customerName, billField1, billField2, billField3, billField5, billField4, billField6, billReference, "", "", rechargeUrl);
            }
        });

        // Cancel Button Click
        cancelButton.setOnClickListener(new View.OnClickListener() {
            // Returns the form to its state before any operator was chosen. The inputs are
            // cleared, their errors removed, every input hidden, and the bill data and flags
            // reset.
            public void onClick(View view) {
                operatorInput.setText("");
                mobileNumberInput.setText("");
                customerMobileInput.setText("");
                customerNameInput.setText("");
                amountInput.setText("");

                mobileNumberInput.setError(null);
                customerMobileInput.setError(null);
                customerNameInput.setError(null);
                amountInput.setError(null);

                mobileNumberLayout.setVisibility(View.GONE);
                customerMobileInputLayout.setVisibility(View.GONE);
                customerNameInputLayout.setVisibility(View.GONE);
                amountInputLayout.setVisibility(View.GONE);

                mobileNumberLayout2.setVisibility(View.GONE);
                customerNameLayout.setVisibility(View.GONE);
                customerMobileLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);

                billDetailsView.setText("");
                billDetailsView.setBackground(null);
                billDetailsView.setVisibility(View.GONE);

                // No local variables exist in this listener, so these assignments reset the
                // activity's own fields.
                customerName = "";
                billReference = "";
                billField1 = "";
                billField2 = "";
                billField3 = "";
                billField4 = "";
                billField5 = "";
                billField6 = "";

                billValidateMobile = false;
                billValidateName = false;
                billValidateCustomerMobile = false;


                submitValidateMobile = false;
                submitValidateName = false;
                submitValidateCustomerMobile = false;
                submitValidateAmount = false;

                // Posts an all-empty request to the RechargeList endpoint, through the same
                // handler and error listener as the other requests.
                sendRechargeRequest(self, userId, authToken, deviceId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", rechargeListUrl);
            }
        });
    }

    /**
     * Shared by Get Bill, Submit and Cancel, with every value passed by position.
     * BillPaymentRequest3 takes customerMobileNumber before amount and pinNumber, so its argument
     * order differs from this method's; keep the two aligned when changing either one.
     */
    public static void sendRechargeRequest(PostpaidRechargeActivity activity, String userId, String authToken, String deviceId, String billerId, String requestType, String mobileNumber, String amount, String pinNumber, String customerMobileNumber, String customerName, String field1, String field2, String field3, String field4, String field5, String field6, String billReference, String JSON, String JSON2, String url) {
        // Hides Submit and Cancel while the request runs. They stay hidden until setLoading(false)
        // is called.
        activity.setLoading(true);
        BillPaymentRequest3 request = new BillPaymentRequest3(url, new PostpaidRechargeResponseHandler(activity, userId, authToken, deviceId), new PostpaidRechargeErrorListener(activity), userId, authToken, deviceId, billerId, requestType, mobileNumber, customerMobileNumber, amount, pinNumber, customerName, field1, field2, field3, field4, field5, field6, billReference, JSON, JSON2);
        // The timeout is 30 seconds. A request type of exactly "RECHARGE" gets zero retries, so
        // Volley sends it once. Every other type, including GETBILL, CONFIRM and the empty list
        // request, uses the default retry count.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, "RECHARGE".equals(requestType) ? 0 : DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = MyCloudValues.requestQueue(activity);
        queue.add(request);
    }

    /**
     * Shows a server reply in a custom dialog. type true gives a red header; otherwise the header
     * uses the action-bar color.
     */
    public static void showResponseDialog(PostpaidRechargeActivity activity, String message, String title, boolean type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        LayoutInflater inflater = LayoutInflater.from(activity.self);
        View view = inflater.inflate(R.layout.responsedialog, null);

        RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout_Response_Title);
        relativeLayout.setBackgroundColor(type ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(activity.actionBarColor));

        // Show Dialog
        TextView responseMessage = view.findViewById(R.id.textView_Response_Title);
        StyleUtils styleHelper = activity.styleHelper;
        String titleColor = activity.titleColor;
        int titleSize = activity.titleSize;
        int titleStyle = activity.titleStyle;
        styleHelper.applyTextViewStyle(responseMessage, "", titleColor, titleSize, titleStyle);
        responseMessage.setText(message);

        // The title goes into the view with the _Message id, styled with the getBillColor setting
        // and the report text settings.
        TextView responseTitle = view.findViewById(R.id.textView_Response_Message);
        styleHelper = activity.styleHelper;
        titleColor = activity.getBillColor;
        titleSize = activity.reportTextSize;
        titleStyle = activity.reportStyle;
        styleHelper.applyTextViewStyle(responseTitle, "", titleColor, titleSize, titleStyle);
        responseTitle.setText(title);

        MaterialButton responseOK = view.findViewById(R.id.materialButton_Response_Ok);
        styleHelper.applyButtonStyle(responseOK, activity.submitColor, activity.submitTextColor, activity.submitTextSize, activity.submitStyle, activity.submitFont);

        builder.setView(view);
        // The dialog cannot be cancelled, so only OK closes it. PostpaidClearDialogListener
        // receives type and the dialog, so it can act differently for the red case.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        responseOK.setOnClickListener(new PostpaidClearDialogListener(activity, type, dialog));
        dialog.show();
    }

    /**
     * This method get the contact number from phone book
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 come from the two phone-book buttons; any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns the content URI of one phone row, and the whole row is
                    // queried.
                    Uri contactData = data.getData();
                    //Query the content provider for the phone number
                    // this is a cursor to the row the contains the data
                    CursorLoader contactQuery = new CursorLoader(this, contactData, null, null, null, null);
                    // loadInBackground runs the query synchronously on the calling thread, here
                    // the main thread.
                    Cursor cursor = contactQuery.loadInBackground();
                    //If the cursor returned is valid, get the phone number
                    if (cursor.moveToFirst()) {
                        //Retrieve the phone number from the NUMBER column
                        int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String number = cursor.getString(column);
                        // Strips spaces and dashes, then drops the +91 prefix from 13-character
                        // numbers or a leading 0 from 11-character numbers. For example, "+91
                        // 12345-67890" becomes "+911234567890" and then "1234567890", and
                        // "01234567890" becomes "1234567890". Other forms are kept as they are.
                        String convertedNumber = number.replace(" ", "").replace("-", "");
                        if (convertedNumber.startsWith("+91") && convertedNumber.length() == 13)
                            convertedNumber = convertedNumber.replace("+91", "");
                        else if (convertedNumber.startsWith("0") && convertedNumber.length() == 11)
                            convertedNumber = convertedNumber.substring(1);
                        convertedNumber = convertedNumber.trim();
                        // The cursor is placed after the last character so the user can keep
                        // typing.
                        mobileNumberInput.setText(convertedNumber);
                        mobileNumberInput.setFocusable(true);
                        mobileNumberInput.setFocusableInTouchMode(true);
                        mobileNumberInput.requestFocus();
                        mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                    }
                }
                break;

            case (2):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    //Query the content provider for the phone number
                    // this is a cursor to the row the contains the data
                    CursorLoader contactQuery = new CursorLoader(this, contactData, null, null, null, null);
                    Cursor cursor = contactQuery.loadInBackground();

                    //If the cursor returned is valid, get the phone number
                    if (cursor.moveToFirst()) {
                        //Retrieve the phone number from the NUMBER column
                        int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String number = cursor.getString(column);
                        // Same normalization as request code 1, applied to the customer mobile
                        // input.
                        String convertedNumber = number.replace(" ", "").replace("-", "");
                        if (convertedNumber.startsWith("+91") && convertedNumber.length() == 13)
                            convertedNumber = convertedNumber.replace("+91", "");
                        else if (convertedNumber.startsWith("0") && convertedNumber.length() == 11)
                            convertedNumber = convertedNumber.substring(1);
                        convertedNumber = convertedNumber.trim();
                        customerMobileInput.setText(convertedNumber);
                        customerMobileInput.setFocusable(true);
                        customerMobileInput.setFocusableInTouchMode(true);
                        customerMobileInput.requestFocus();
                        customerMobileInput.setSelection(customerMobileInput.getText().length());
                    }
                }
                break;
        }
    }

    /**
     * This method handle permission requests
     * @param requestCode int
     * @param permissions String[]
     * @param grantResults int[]
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to super. A grant does not open the picker; the user has to tap the
        // phone-book icon again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * This method handle back operation
     * @param item MenuItem
     * @return boolean
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow, which shows the operator icon, closes the screen.
        if (id == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored)
            {
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so the first start sets the adapter twice. Each
        // later resume rebuilds it from the current lists.
        operatorInput.setAdapter(new DropDownImageAdapter(self, operatorNames, operatorCodes, inputColor, hintTextSize, hintStyle));
    }

    /**
     * Recycler List
     */
    public final class RechargeReportAdapter extends RecyclerView.Adapter<PostpaidRechargeActivity.RechargeReportAdapter.ReportViewHolder> {
        public int selectedIndex = -1;
        public final Context context;
        public final List<RechargeReportItem> reportItems;
        /** The same list, screen and selection under the names the row listeners use. */
        public final List<RechargeReportItem> items;
        public final List<RechargeReportItem> reportList;
        public final PostpaidRechargeActivity activity;
        public final PostpaidRechargeActivity outer;
        public int selectedPosition = -1;

        public RechargeReportAdapter(PostpaidRechargeActivity activity, List<RechargeReportItem> viewItems) {
            this.context = activity;
            this.reportItems = viewItems;
            this.items = viewItems;
            this.reportList = viewItems;
            this.activity = activity;
            this.outer = activity;
        }

        @Override
        public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.rechargereportlayout, parent, false);
            return new ReportViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
            // The date line appends the record ID; for example, a date of 01/02 and an ID of 55
            // gives "01/02 ID:55".
            holder.dateValue.setText((reportItems.get(position)).getSDate() + " ID:" + (reportItems.get(position)).getID());
            holder.sTimeValue.setText((reportItems.get(position)).getSTime());
            holder.rTimeValue.setText((reportItems.get(position)).getRTime());
            holder.mobileValue.setText((reportItems.get(position)).getMobileNumber());
            holder.transactionIdValue.setText((reportItems.get(position)).getOperatorTransactionID());
            // The status is uppercased only for the comparison, so "Success" and "SUCCESS" both
            // match. The text shown keeps the original case.
            String status = (reportItems.get(position)).getStatus().toUpperCase();
            int color = 0;

            // Each known status takes its own background and text colors. Any other status,
            // including PENDING or an empty string, uses the "other" colors.
            if (status.equals("SUCCESS")) {
                color = Color.parseColor(successBackground);
                holder.statusValue.setTextColor(Color.parseColor(successText));
                holder.statusValue.setBackgroundColor(Color.parseColor(successBackground));
            }
            else if (status.equals("FAILURE")) {
                color = Color.parseColor(failureBackground);
                holder.statusValue.setTextColor(Color.parseColor(failureText));
                holder.statusValue.setBackgroundColor(Color.parseColor(failureBackground));
            }
            else if (status.equals("SUSPENSE")) {
                color = Color.parseColor(suspenseBackground);
                holder.statusValue.setTextColor(Color.parseColor(suspenseText));
                holder.statusValue.setBackgroundColor(Color.parseColor(suspenseBackground));
            }
            else if (status.equals("REFUND")) {
                color = Color.parseColor(refundBackground);
                holder.statusValue.setTextColor(Color.parseColor(refundText));
                holder.statusValue.setBackgroundColor(Color.parseColor(refundBackground));
            }
            else {
                color = Color.parseColor(otherBackground);
                holder.statusValue.setTextColor(Color.parseColor(otherText));
                holder.statusValue.setBackgroundColor(Color.parseColor(otherBackground));
            }

            // The status background color also becomes the card stroke. This replaces the
            // contentStrokeColor stroke set in the view holder.
            holder.cardView.setStrokeColor(color);

            // The status text is padded with a space on each side so its colored background
            // extends past the letters.
            holder.statusValue.setText(" " + (reportItems.get(position)).getStatus() + " ");
            holder.amountValue.setText(String.valueOf((reportItems.get(position)).getAmount()));
            holder.userBalanceValue.setText(String.valueOf((reportItems.get(position)).getUserBalance()));

            // The balance tag reads " DMR " or " MAIN ", each with its own colors from the
            // settings.
            boolean dmr = (reportItems.get(position)).isDMR();
            if (dmr) {
                holder.balanceTypeValue.setBackgroundColor(Color.parseColor(dmrBackground));
                holder.balanceTypeValue.setTextColor(Color.parseColor(dmrText));
                holder.balanceTypeValue.setText(" DMR ");
            } else {
                holder.balanceTypeValue.setBackgroundColor(Color.parseColor(mainBalanceBackground));
                holder.balanceTypeValue.setTextColor(Color.parseColor(mainBalanceText));
                holder.balanceTypeValue.setText(" MAIN ");
            }

            // String.valueOf turns a null operator name into "null", so the comparison does not
            // throw.
            boolean isBankTransfer = String.valueOf((reportItems.get(position)).getOperatorName()).equals("MONEYTRANSFER");
            if (isBankTransfer) {
                // Money-transfer rows show the bank logo at domain + "Content/banklogos/" + field3
                // + ".png" and the text "field3 - field1". All other rows show the operator image
                // and an empty field3 line.
                String url = PostpaidRechargeActivity.this.getResources().getString(R.string.domain_name) + "Content/banklogos/" + (reportItems.get(position)).getField3() + ".png";
                Glide.with(context).load(url).into(holder.operatorImage);
                holder.field3Value.setText((reportItems.get(position)).getField3() + " - " + (reportItems.get(position)).getField1());
            } else {
                holder.field3Value.setText("");
                Glide.with(context).load((reportItems.get(position)).getOperatorImageURL()).into(holder.operatorImage);
            }
            // As traced in onCreate, the share button shows the shareIconUrl setting, the
            // complaint button complianceIconUrl, and the details button complaintIconUrl.
            Glide.with(context).load(detailsIconUrl).into(holder.shareButton);
            Glide.with(context).load(shareIconUrl).into(holder.complaintButton);
            Glide.with(context).load(complaintIconUrl).into(holder.detailsButton);

            // Each listener receives the adapter and the position at bind time. A row that is
            // rebound gets new listeners with its new position.
            holder.shareButton.setOnClickListener(new ShareRechargeDetailsClickListener(this, position, holder));

            holder.complaintButton.setOnClickListener(new PostpaidCompliantDialogClickListener(this, position));

            holder.detailsButton.setOnClickListener(new RechargeDetailsListener(this, position));
        }

        @Override
        public int getItemCount() {
            return reportItems.size();
        }

        /**
         * An inner class of the inner adapter, so it reads the activity's style fields and
         * styleHelper directly. It styles each row once, when the row is created.
         */
        public final class ReportViewHolder extends RecyclerView.ViewHolder {
            public final MaterialCardView cardView;
            public final ImageView operatorImage;
            public final ImageView shareButton;
            public final ImageView complaintButton;
            public final ImageView detailsButton;
            public final TextView dateValue, sTimeValue, rTimeValue, mobileValue, transactionIdValue, statusValue, amountValue, userBalanceValue, balanceTypeValue, field3Value;
            /** balanceTypeValue under the name the share listener reads. */
            public final TextView balanceTypeText;

            public ReportViewHolder(View itemView) {
                super(itemView);
                this.cardView = itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
                // The default stroke and background use contentStrokeColor. onBindViewHolder then
                // replaces the stroke with the status color.
                this.cardView.setStrokeColor(Color.parseColor(contentStrokeColor));
                RelativeLayout layout = itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
                layout.setBackgroundColor(Color.parseColor(contentStrokeColor));
                layout = itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Content);
                layout.setBackgroundColor(Color.parseColor(operatorLayoutColor));
                this.operatorImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Operator);

                this.shareButton = itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
                this.complaintButton = itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
                this.detailsButton = itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);

                // The label views use the bill-details style, while the value views below use
                // getBillColor with the report size and style.
                TextView title = itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
                styleHelper.applyTextViewStyle(title, "", billDetailsColor, detailTextSize, detailStyle);
                title = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
                styleHelper.applyTextViewStyle(title, "", billDetailsColor, detailTextSize, detailStyle);
                title = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                styleHelper.applyTextViewStyle(title, "", billDetailsColor, detailTextSize, detailStyle);
                title = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                styleHelper.applyTextViewStyle(title, "", billDetailsColor, detailTextSize, detailStyle);
                title = itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
                styleHelper.applyTextViewStyle(title, "", billDetailsColor, detailTextSize, detailStyle);
                title = itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
                styleHelper.applyTextViewStyle(title, "", billDetailsColor, detailTextSize, detailStyle);
                title = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                styleHelper.applyTextViewStyle(title, "", billDetailsColor, detailTextSize, detailStyle);

                this.dateValue = itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
                styleHelper.applyTextViewStyle(dateValue, "", getBillColor, reportTextSize, reportStyle);
                this.sTimeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                styleHelper.applyTextViewStyle(sTimeValue, "", getBillColor, reportTextSize, reportStyle);
                this.rTimeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                styleHelper.applyTextViewStyle(rTimeValue, "", getBillColor, reportTextSize, reportStyle);
                this.balanceTypeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
                this.balanceTypeText = balanceTypeValue;
                styleHelper.applyTextViewStyle(balanceTypeValue, "", getBillColor, reportTextSize, reportStyle);
                this.mobileValue = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                styleHelper.applyTextViewStyle(mobileValue, "", getBillColor, reportTextSize, reportStyle);
                this.transactionIdValue = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                styleHelper.applyTextViewStyle(transactionIdValue, "", getBillColor, reportTextSize, reportStyle);
                this.statusValue = itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                styleHelper.applyTextViewStyle(statusValue, "", getBillColor, reportTextSize, reportStyle);
                this.amountValue = itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                styleHelper.applyTextViewStyle(amountValue, "", getBillColor, reportTextSize, reportStyle);
                this.userBalanceValue = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                styleHelper.applyTextViewStyle(userBalanceValue, "", getBillColor, reportTextSize, reportStyle);
                this.field3Value = itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                styleHelper.applyTextViewStyle(field3Value, "", getBillColor, reportTextSize, reportStyle);
            }
        }
    }

    /**
     * Shows the spinner in place of Submit and Cancel, or the reverse. The Get Bill icon stays
     * visible in both states.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }
}

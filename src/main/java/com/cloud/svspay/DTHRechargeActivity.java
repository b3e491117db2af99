/*
 * Runs the DTH recharge screen. onCreate reads theme and style values from the first stored
 * AppSettings row, builds the form, fetches the form settings and loads the recharge report. A
 * CountDownTimer then reloads the report every 15 seconds while any row is pending or in suspense.
 * Each form action queues a Volley request through MyCloudValues.requestQueue, and setLoading
 * swaps the buttons for the progress bar while the screen's own requests run. The cached plan
 * reply is dropped whenever the subscriber ID or operator changes, or the form is submitted or
 * cleared. onActivityResult takes back a plan amount (request code 1) or a contact number (request
 * code 2), and the inner adapter draws each report row in its status colours.
 */
package com.cloud.svspay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Html;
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

/**
 * Fields are public because the separate listener and request classes read and write them
 * directly. For example, RechargeListResponseListener sets rechargeList and replaces the adapter
 * on reportRecyclerView, and showResponseDialog reads the style fields through the activity it is
 * given.
 */
public class DTHRechargeActivity extends AppCompatActivity
{
    /**
     * Same object as this. Lambdas and the static helpers use it where a Context or the activity
     * itself is needed, as in Glide.with(self) and new AlertDialog.Builder(activity.self).
     */
    public final DTHRechargeActivity self = this;
    /**
     * Holds the stored user; onCreate takes username and password from its first row, and every
     * request on this screen sends them.
     */
    public CacheViewModel userViewModel;
    /**
     * Supplies the operator rows; onCreate asks it only for those stored under the key "DTH".
     */
    public BeneficiaryViewModel operatorViewModel;
    public TextView headerText;
    public TextInputLayout spareLayout;
    public TextInputEditText subscriberIdInput,amountInput,spareInput;
    /**
     * The dropdown's text, not an operator code, is what the submit and plan requests send as the
     * operator name.
     */
    public AutoCompleteTextView operatorInput;
    public MaterialButton submitButton, cancelButton,spareButton1,spareButton2;
    public ProgressBar progressBar;
    public ImageView phoneBookIcon, planIcon;
    public TextView notificationText,spareText,footerText;
    /**
     * Gets a new adapter on every successful list reply instead of having its existing adapter
     * updated.
     */
    public RecyclerView reportRecyclerView;
    /** The same list as reportRecyclerView, under the name the recharge reply handler uses. */
    public RecyclerView rechargeRecyclerView;
    /** The activity as the Context the row listeners start the share chooser from. */
    public final Context context = this;
    public String username, password, androidId;
    /**
     * Rows of the last successful list reply, set by RechargeListResponseListener. It stays null
     * until the first such reply arrives; the refresh timer's catch absorbs the resulting
     * exception.
     */
    public List<RechargeReportItem> rechargeList;

    //ColorStart
    public String backgroundImageUrl = "";

    /**
     * Every style field below keeps its "" or 0 default unless onCreate's first try block reaches
     * its assignment. They are copied from AppSettings before super.onCreate and read later by the
     * dialog, the form and the report rows.
     */
    public String layoutColor = "";

    public String primaryColor = "";
    public String titleColor = "";
    public int titleFontSize = 0;
    public int titleFontStyle = 0;

    public String statusBarColor = "";

    public String submitColor = "";
    public String submitTextColor = "";
    public int submitFontSize = 0;
    public int submitFontStyle = 0;
    public int submitFontWeight = 0;

    public String cancelColor = "";
    public String cancelTextColor = "";
    public int cancelFontSize = 0;
    public int cancelFontStyle = 0;
    public int cancelFontWeight = 0;

    public String notificationColor = "";
    public String notificationTextColor = "";
    public int notificationFontSize = 0;
    public int notificationFontStyle = 0;

    public String inputHintColor = "";
    public String inputLabelColor = "";

    public String progressColor = "";

    public String dropdownColor = "";
    public int dropdownFontSize = 0;
    public int dropdownFontStyle = 0;

    public int inputFontSize = 0;

    public String reportLabelColor = "";
    public int reportLabelFontSize = 0;
    public int reportLabelFontStyle = 0;

    public String reportValueColor = "";
    public int reportValueFontSize = 0;
    public int reportValueFontStyle = 0;

    /**
     * Background and text colour pairs, chosen per row in onBindViewHolder by the upper-cased
     * status. Any status other than SUCCESS, FAILURE, SUSPENSE or REFUND uses the other pair.
     */
    public String successColor = "";
    public String successTextColor = "";
    public String failureColor = "";
    public String failureTextColor = "";
    public String suspenseColor = "";
    public String suspenseTextColor = "";
    public String refundColor = "";
    public String refundTextColor = "";
    public String otherColor = "";
    public String otherTextColor = "";

    /**
     * Colour pairs for the balance-type badge: rows whose isDMR() is true use the dmr pair, and
     * all other rows use the main pair.
     */
    public String mainBalanceColor = "";
    public String mainBalanceTextColor = "";
    public String dmrBalanceColor = "";
    public String dmrBalanceTextColor = "";

    /**
     * operatorStyle is parsed as a colour for the row content background. cardStrokeColor gives
     * each new card its stroke and outer background, until binding replaces the stroke with the
     * status colour.
     */
    public String operatorStyle = "";
    public String cardStrokeColor = "";

    // The operator dropdown's names
    public final ArrayList<String> operatorNames = new ArrayList<>();
    /**
     * Filled in the same loop as operatorNames, so index i of both lists comes from the same
     * operator row. Both lists are always handed together to each DropDownImageAdapter.
     */
    public final ArrayList<String> operatorCodes = new ArrayList<>();
    public static final int DEFAULT_CODE = 0;

    //Icons
    public String phoneBookIconUrl = "";
    public String planIconUrl = "";
    public String operatorLogoUrl = "";
    public String compliantIconUrl = "";
    public String detailsIconUrl = "";
    public String shareIconUrl = "";
    public String footerImageUrl = "";

    //Urls
    public String rechargeUrl = "";
    /**
     * All endpoints are built in onCreate by appending a path to the domain_name string resource,
     * so they stay empty before that.
     */
    public String rechargeListUrl = "";
    public String compliantUrl = "";
    public String dthPlanUrl = "";
    public String operatorNameUrl = "";
    public String formSettingsUrl = "";


    //Temp
    public String planResponse = "";

    /**
     * Compared with the dropdown text when an item is clicked. Only a different, non-empty name
     * drops the cached planResponse, so picking the same operator again keeps the cached plans.
     */
    public String selectedOperatorName = "";
    /**
     * Created in onCreate after the styles are read. showResponseDialog and the row view holders
     * call through it, so neither may run before onCreate reaches that assignment.
     */
    public StyleUtils viewStyler;

    /**
     * Started in onCreate and cancelled in onDestroy; the field exists so that the cancel has the
     * running timer to stop.
     */
    private CountDownTimer refreshTimer;

    // Helper method to show response dialog
    public static void showResponseDialog(@NonNull DTHRechargeActivity activity,
                                          String title, String message, boolean isError) {
        // Builds the dialog from responsedialog. The title uses the title style, the message uses
        // the report-value style, and the OK button copies the submit button's style.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);

        RelativeLayout header = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // An error gets the colorRed resource as its header background; any other reply gets the
        // theme's primaryColor.
        header.setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed)
                : Color.parseColor(activity.primaryColor));
        TextView titleText = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(titleText, "", activity.titleColor,
                activity.titleFontSize, activity.titleFontStyle);
        titleText.setText(title);
        TextView messageText = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(messageText, "",
                activity.reportValueColor, activity.reportValueFontSize, activity.reportValueFontStyle);
        messageText.setText(message);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        activity.viewStyler.applyButtonStyle(okButton, activity.submitColor, activity.submitTextColor, activity.submitFontSize,
                activity.submitFontStyle, activity.submitFontWeight);

        builder.setView(dialogView);
        builder.setCancelable(false);
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog,
        // leaving that to the OK button's listener. The dialog is created before the listener is
        // attached because DthRechargeDialogClickListener is given this AlertDialog instance
        // together with isError.
        AlertDialog dialog = builder.create();
        dialog.show();

        // Set click listener
        okButton.setOnClickListener(new DthRechargeDialogClickListener(activity, isError, dialog));
    }

    // Helper method to submit recharge
    public static void submitRecharge(@NonNull DTHRechargeActivity activity, String username, String password, String androidId,
                                      String subscriberId, String amount, String spareInput, String operatorName,
                                      String rechargeType, String requestType, String empty, String empty2, String url, AlertDialog dialog) {
        // Shows the progress bar first. The request then carries the dialog passed in (null from
        // both buttons on this screen) to DthRechargeResponseHandler2 and
        // DthRechargeErrorListener3. The two trailing empty strings travel into the request
        // unchanged.
        activity.setLoading(true);
        DthRechargeRequest rechargeRequest = new DthRechargeRequest(
                url,
                new DthRechargeResponseHandler2(activity, username, password, androidId, dialog),
                new DthRechargeErrorListener3(activity, dialog),
                username, password, androidId,
                subscriberId, amount, spareInput,
                operatorName, rechargeType, requestType, empty, empty2
        );

        // Every request on this screen follows the same pattern: the policy built with 30000 is
        // set as the retry policy, and only then is the request added to the queue.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, "RECHARGE".equals(requestType) ? 0 : DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // The retry count is zero only when requestType equals "RECHARGE". The submit button
        // passes rechargeType "RECHARGE" but requestType "CONFIRM", so it gets Volley's default
        // retry count, as Cancel's empty list call does. Both keep the 30000 ms timeout.
        RequestQueue queue = MyCloudValues.requestQueue(activity);
        rechargeRequest.setRetryPolicy(retryPolicy);
        queue.add(rechargeRequest);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {

        // Theme and style values are read before super.onCreate and setContentView, because
        // setTheme only affects views inflated afterwards. Any failure is swallowed, such as
        // get(0) throwing on an empty settings list. The fields assigned before the failure keep
        // their values, and the rest keep their "" or 0 defaults.
        try {
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            ItemListViewModel viewModel = viewModelProvider.get(ItemListViewModel.class);
            List<AppSettings> appSettings = viewModel.getAll();
            AppSettings settings = appSettings.get(0);
            String themeName = settings.themeName;

            // getIdentifier resolves the style by name. For example, a themeName of "Blue" looks
            // up Theme.Blue in this package; 0 comes back when no such style exists.
            int resId = getResources().getIdentifier("@style/Theme." + themeName, null, getPackageName());
            setTheme(resId);

            //ColorStart
            backgroundImageUrl = settings.otherPageBackgroundImageUrl;

            layoutColor = settings.layoutColor;

            primaryColor = settings.primaryColor;
            titleColor = settings.titleColor;
            titleFontSize = settings.titleFontSize;
            titleFontStyle = settings.titleFontStyle;

            statusBarColor = settings.statusBarColor;

            submitColor = settings.submitColor;
            submitTextColor = settings.submitTextColor;
            submitFontSize = settings.submitFontSize;
            submitFontStyle = settings.submitFontStyle;
            submitFontWeight = settings.submitFontWeight;

            cancelColor = settings.cancelColor;
            cancelTextColor = settings.cancelButtonTextColor;
            cancelFontSize = settings.cancelFontSize;
            cancelFontStyle = settings.cancelFontStyle;
            cancelFontWeight = settings.cancelFontWeight;

            notificationColor = settings.notificationColor;
            notificationTextColor = settings.notificationTextColor;
            notificationFontSize = settings.notificationFontSize;
            notificationFontStyle = settings.notificationFontStyle;

            inputHintColor = settings.inputHintColor;
            inputLabelColor = settings.inputLabelColor;

            progressColor = settings.progressColor;

            dropdownColor = settings.dropdownColor;
            dropdownFontSize = settings.dropdownFontSize;
            dropdownFontStyle = settings.dropdownFontStyle;

            inputFontSize = settings.textBoxCornerRadius;

            reportLabelColor = settings.reportLabelColor;
            reportLabelFontSize = settings.reportLabelFontSize;
            reportLabelFontStyle = settings.reportLabelFontStyle;

            reportValueColor = settings.reportValueColor;
            reportValueFontSize = settings.reportValueFontSize;
            reportValueFontStyle = settings.reportValueFontStyle;

            successColor = settings.successColor;
            successTextColor = settings.successTextColor;
            failureColor = settings.failureColor;
            failureTextColor = settings.failureTextColor;
            suspenseColor = settings.suspenseColor;
            suspenseTextColor = settings.suspenseTextColor;
            refundColor = settings.refundColor;
            refundTextColor = settings.refundTextColor;
            otherColor = settings.otherColor;
            otherTextColor = settings.otherTextColor;

            mainBalanceColor = settings.mainBalanceColor;
            mainBalanceTextColor = settings.mainBalanceTextColor;
            dmrBalanceColor = settings.dmrBalanceColor;
            dmrBalanceTextColor = settings.dmrBalanceTextColor;

            operatorStyle = settings.operatorStyle;
            cardStrokeColor = settings.cardStrokeColor;

            //Icons
            phoneBookIconUrl = settings.phoneBookIconUrl;
            planIconUrl = settings.planIconUrl;
            operatorLogoUrl = settings.operatorLogoUrl;
            compliantIconUrl = settings.compliantIconUrl;
            detailsIconUrl = settings.detailsIconUrl;
            shareIconUrl = settings.shareIconUrl;
            footerImageUrl = settings.footerImageUrl;

        } catch (Exception ignored) {

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth_recharge);

        //Toolbar
        ActionBar helper = getSupportActionBar();
        // Shows the up arrow; onOptionsItemSelected answers it by finishing the screen.
        helper.setDisplayHomeAsUpEnabled( true);

        // 32 dp converted to pixels for this display, e.g. 64 px at a density of 2.0. Glide scales
        // the operator logo to that square and crops it to a circle, then hands it to
        // ActionBarIconTarget with this action bar.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        RequestBuilder iconRequest = (RequestBuilder) ((RequestBuilder) Glide.with(self).load(operatorLogoUrl)
                .override(size, size)).circleCrop();
        iconRequest.into(new ActionBarIconTarget(helper));
        // The action bar background follows primaryColor; the title text colour is set separately
        // through the HTML title below.
        helper.setBackgroundDrawable(new ColorDrawable(Color.parseColor( primaryColor)));

        // Status bar color
        if (Build.VERSION.SDK_INT >= 21)
        {
            // setStatusBarColor only takes effect when the translucent-status flag is cleared and
            // system-bar backgrounds are drawn, hence the two flag calls first. The SDK check
            // keeps these API 21 calls off older devices.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // --- TITLE SET ---
        String title = "DTH RECHARGE";
        // The "DTH RECHARGE" default survives only if reading the extra throws, as when the Intent
        // carries no extras at all. A Bundle without the "title" key returns null here instead.
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored){}

        // The colour is applied through an HTML font tag, so titleColor goes into the color
        // attribute exactly as stored.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));

        // The single styler instance that the form, the response dialog and every report row view
        // holder call through.
        viewStyler = new StyleUtils();
        RelativeLayout dthrechargelayout = findViewById(R.id.DTHRechargeScreen);
        // Applies layoutColor and the background image URL to the screen's root layout.
        viewStyler.applyLayoutStyle(dthrechargelayout, layoutColor, backgroundImageUrl, self);

        //Temp
        planResponse = "";
        // Both caches start empty on every create, so the first plan tap always sends a request.
        selectedOperatorName = "";

        //Urls
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        compliantUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        dthPlanUrl = getResources().getString(R.string.domain_name) + "Android/DTHPlan";
        getResources().getString(R.string.domain_name);
        operatorNameUrl = getResources().getString(R.string.domain_name) + "Android/GetOperatorName";
        formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";


        // A fresh provider for the same activity gives the activity-scoped view models for the
        // user and the operator list.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        userViewModel = viewModelProvider.get(CacheViewModel.class);
        operatorViewModel = viewModelProvider.get(BeneficiaryViewModel.class);

        // The device's ANDROID_ID, sent with every request alongside the stored username and
        // password.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // If no user is stored, the exception is ignored. username and password stay null and are
        // passed as null to every request below.
        try {
            UserDetails user = userViewModel.getFirst();
            username = user.username;
            password = user.password;
        } catch (Exception ignored){}

        // The operator setup has its own try, so a failing operator query only leaves the dropdown
        // without an adapter until onResume sets one. The rest of onCreate carries on.
        try {
        //findViewById
        TextInputLayout operatortextInputLayout = findViewById(R.id.textInputLayout_DTHRecharge_Operator);
        viewStyler.applyInputLayoutStyle(operatortextInputLayout,
                inputLabelColor, inputHintColor, inputFontSize);

        operatorInput = findViewById(R.id.autoCompleteTextView_DTHRecharge_Operator);
        viewStyler.applyAutoCompleteStyle(operatorInput, dropdownColor, dropdownFontSize, dropdownFontStyle);

        // Clearing both lists before refilling them keeps names and codes aligned and free of
        // duplicates if this block runs again.
        List<OperatorItem> operatorItems = operatorViewModel.getListByKey("DTH");
        operatorNames.clear();
        operatorCodes.clear();
        for(int i = 0; i < operatorItems.size(); i++){
            operatorNames.add(operatorItems.get(i).operatorName);
            operatorCodes.add(operatorItems.get(i).operatorCode);
        }
        DropDownImageAdapter adapter =
                new DropDownImageAdapter(self, operatorNames, operatorCodes,
                        dropdownColor, dropdownFontSize, dropdownFontStyle);
            operatorInput.setAdapter(adapter);
        } catch (Exception ignored){}

        reportRecyclerView = findViewById(R.id.recyclerView_DTHRechargeReport);
        rechargeRecyclerView = reportRecyclerView;

        TextInputLayout subscriberIdTextInputLayout = findViewById(R.id.textInputLayout_DTHRecharge_SubscriberID);
        viewStyler.applyInputLayoutStyle(subscriberIdTextInputLayout,
                inputLabelColor, inputHintColor, inputFontSize);
        TextInputLayout amountTextInputLayout = findViewById(R.id.textInputLayout_DTHRecharge_Amount);
        viewStyler.applyInputLayoutStyle(amountTextInputLayout,
                inputLabelColor, inputHintColor, inputFontSize);

        subscriberIdInput = findViewById(R.id.textInputEditText_DTHRecharge_SubscriberID);
        // The subscriber ID and amount boxes reuse the dropdown's colour, font size and font
        // style.
        viewStyler.applyEditTextStyle(subscriberIdInput, dropdownColor, dropdownFontSize, dropdownFontStyle);

        amountInput = findViewById(R.id.textInputEditText_DTHRecharge_Amount);
        viewStyler.applyEditTextStyle(amountInput, dropdownColor, dropdownFontSize, dropdownFontStyle);

        progressBar = findViewById(R.id.progressBar_DTHRecharge);
        // SRC_IN tints the spinner drawable with progressColor while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        submitButton = findViewById(R.id.materialButton_DTHRecharge_Submit);
        viewStyler.applyButtonStyle(submitButton, submitColor, submitTextColor, submitFontSize, submitFontStyle, submitFontWeight);
        cancelButton = findViewById(R.id.materialButton_DTHRecharge_Cancel);
        viewStyler.applyButtonStyle(cancelButton, cancelColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontWeight);

        phoneBookIcon = findViewById(R.id.imageView_DTHRecharge_PhoneBook);
        Glide.with(self).load(phoneBookIconUrl).into(phoneBookIcon);

        planIcon = findViewById(R.id.imageView_DTHRecharge_Plan);
        Glide.with(self).load(planIconUrl).into(planIcon);

        notificationText = findViewById(R.id.textView_DTHRecharge_NotificationText);
        // Selecting the view is what lets a marquee ellipsize scroll, if the layout sets one; a
        // TextView that is not selected does not scroll.
        notificationText.setSelected(true);
        viewStyler.applyTextViewStyle(notificationText, notificationColor, notificationTextColor, notificationFontSize, notificationFontStyle);

        //DTHFormService
        setLoading(true);
        // The buttons stay hidden from the setLoading(true) above until setLoading(false) is
        // called. The form-settings reply goes to DthRechargeResponseListener, and failures go to
        // DthRechargeErrorListener.
        DthFormRequest formRequest = new DthFormRequest(formSettingsUrl, new DthRechargeResponseListener(this),
                new DthRechargeErrorListener(this), username, password, androidId);

        DefaultRetryPolicy formRetryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue formQueue = MyCloudValues.requestQueue(this);
        formRequest.setRetryPolicy(formRetryPolicy);
        formQueue.add(formRequest);

        // Without READ_CONTACTS, the tap only asks for the permission with request code 100.
        // onRequestPermissionsResult does nothing more, so the picker opens on the next tap once
        // access is granted. With the permission, the phone-number picker opens with request code
        // 2.
        phoneBookIcon.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(self, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
            }
            else {
                Intent intent=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 2);
            }
        });

        // All three checks run before the decision, so one tap flags every empty field at once.
        // The operator dropdown has no error slot and gets a toast instead.
        submitButton.setOnClickListener(view -> {
            String subscriberId = subscriberIdInput.getText().toString().trim();
            String amount = amountInput.getText().toString().trim();
            // This local shadows the spareInput field and is always empty for this screen's
            // recharge.
            String spareInput = "";
            String operatorName = operatorInput.getText().toString().trim();

            boolean hasError = false;
            if (subscriberId.isEmpty()) {
                subscriberIdInput.setError("Subscriber Number Required");
                hasError = true;
            }
            if(amount.isEmpty()) {
                amountInput.setError("Amount Required");
                hasError = true;
            }
            if(operatorName.isEmpty()) {
                Toast.makeText(self, "Operator Required", Toast.LENGTH_LONG).show();
                hasError = true;
            }

            if (!hasError) {

                // The cached plan and operator are dropped so that a plan tap after submitting
                // asks the server again.
                planResponse = "";
                selectedOperatorName = "";

                // Initiate DTH recharge
                submitRecharge(this, this.username, this.password, this.androidId,
                        subscriberId, amount, spareInput,
                        operatorName, "RECHARGE", "CONFIRM", "", "",
                        rechargeUrl, null);
            }
        });

        // Clears the form and its errors, then posts to rechargeListUrl through submitRecharge
        // with every field empty. The reply therefore goes to the recharge handlers rather than
        // RechargeListResponseListener, and the buttons stay hidden until setLoading(false) runs.
        cancelButton.setOnClickListener(view -> {

            this.subscriberIdInput.setText("");
            this.amountInput.setText("");
            this.operatorInput.setText("");

            this.subscriberIdInput.setError(null);
            this.amountInput.setError(null);

            planResponse = "";
            selectedOperatorName = "";

            // Reload the recharge report
            submitRecharge(this, this.username, this.password, this.androidId,
                    "", "", "", "", "", "", "", "",
                    rechargeListUrl, null);
        });

        // Runs when the subscriber box loses focus holding two or more characters, counted
        // untrimmed. Each such blur drops the cached plan and sends a new operator-name lookup,
        // whose reply goes to DthResponseListener.
        subscriberIdInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String subscriberId = subscriberIdInput.getText().toString();
                if(subscriberId.length() > 1) {
                    planResponse = "";
                    selectedOperatorName = "";

                    // Look up the operator name for the subscriber ID

                    String username = this.username;
                    String password = this.password;
                    String androidId = this.androidId;
                    String url = operatorNameUrl;

                    setLoading(true);
                    DthSignupRequest offerRequest = new DthSignupRequest(url,
                            new DthResponseListener(this), new DthRechargeErrorListener2(this),
                            username, password, androidId, subscriberId);

                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue queue = MyCloudValues.requestQueue(this);
                    offerRequest.setRetryPolicy(retryPolicy);
                    queue.add(offerRequest);
                }
            }
        });

        // view is checked for null before use. The cached plan is dropped only when the picked
        // name is non-empty and differs from selectedOperatorName.
        operatorInput.setOnItemClickListener((adapter, view, position, id) -> {
            if(view != null) {
                String operatorName = operatorInput.getText().toString();

                if(!operatorName.equals("") && !selectedOperatorName.equals(operatorName)){
                    planResponse = "";
                    selectedOperatorName = operatorName;
                }
            }
        });

        // Requires a subscriber ID after trimming. The operator text is sent untrimmed and may be
        // empty.
        planIcon.setOnClickListener(view -> {
            String subscriberId = subscriberIdInput.getText().toString().trim();
            String operatorName = operatorInput.getText().toString();

            boolean hasError = false;
            if (subscriberId.length() == 0) {
                hasError = true;
                subscriberIdInput.setError("SubscriberID Required");
            }

            if(!hasError) {
                // Counts as connected if any network that getAllNetworkInfo reports is in state
                // CONNECTED. Otherwise no request is made and only a toast appears.
                ConnectivityManager cm = (ConnectivityManager) this.self.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isConnected = false;

                for (NetworkInfo ni : cm.getAllNetworkInfo()) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }

                if(isConnected) {
                    // An empty planResponse means nothing is cached, so the plans are fetched with
                    // DthPlanRequest. Otherwise the cached text goes to DTHPlanActivity under
                    // "response", and the chosen plan comes back as request code 1.
                    if (planResponse.equals("")) {
                        String username = this.username;
                        String password = this.password;
                        String androidId = this.androidId;
                        String url = dthPlanUrl;

                        setLoading(true);
                        DthPlanRequest request = new DthPlanRequest(url,
                                new DthRechargeResponseHandler(this),
                                new DthRechargeErrorHandler(this),
                                username, password, androidId, subscriberId, operatorName);

                        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                        RequestQueue queue = MyCloudValues.requestQueue(this);
                        request.setRetryPolicy(retryPolicy);
                        queue.add(request);
                    } else {
                        Intent forwardIntent = new Intent(this.self, DTHPlanActivity.class);
                        Bundle forwardBundle = new Bundle();
                        forwardBundle.putString("response", planResponse);
                        forwardIntent.putExtras(forwardBundle);

                        startActivityForResult(forwardIntent, 1);
                    }
                }
                else
                    Toast.makeText(self, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
            else
                Toast.makeText(self, "SubscriberID Required", Toast.LENGTH_SHORT).show();
        });

        // With Long.MAX_VALUE as the duration, the timer keeps ticking every 15000 ms until the
        // screen is destroyed. It reloads only when some row's status contains PENDING or SUSPENSE, in
        // any letter case. Any exception in a tick is ignored.
        refreshTimer = new CountDownTimer(Long.MAX_VALUE, 15000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    boolean enableRefresh = false;
                    // Before the first list reply, rechargeList is null, so size() throws and the
                    // catch skips that tick. An empty list never triggers a reload.
                    if (rechargeList.size() > 0) {
                        for (RechargeReportItem data : rechargeList) {
                            if (data.getStatus().toUpperCase().contains("PENDING")
                                    || data.getStatus().toUpperCase().contains("SUSPENSE")) {
                                enableRefresh = true;
                                break;
                            }
                        }
                    }
                    // Reloads through loadRechargeList, which never touches setLoading, so the
                    // periodic refresh leaves the form buttons visible.
                    if (enableRefresh)
                        loadRechargeList(username, password, androidId, rechargeListUrl);
                } catch (Exception ignored){}
            }
            @Override
            public void onFinish() {}
        }.start();

        //Load recharge report
        loadRechargeList(username, password, androidId, rechargeListUrl);
    }

    /**
     * Posts the report request with the credentials it is given. The reply goes to
     * RechargeListResponseListener, which stores the rows and sets a new adapter, and a failed
     * request shows the EX004 dialog.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void loadRechargeList(String username, String password, String androidId, String url) {

        // Initiate Reload of Report
        RechargeReportRequest request = new RechargeReportRequest(url, new RechargeListResponseListener(this),
                new RechargeListErrorListener(this), username, password, androidId);

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue queue = MyCloudValues.requestQueue(this);
        request.setRetryPolicy(retryPolicy);
        queue.add(request);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TextInputEditText requestFocusInput = null;
        // Code 1 carries the amount picked on the plan screen in the "result" extra. The rupee
        // sign is removed before the text fills the amount box, e.g. "₹299" becomes "299".
        if (requestCode == 1) {

            if (resultCode != Activity.RESULT_OK)
                return;

            String result = data.getStringExtra("result");
            result = result.replace("\u20B9", "");
            amountInput.setText(result);
            amountInput.setFocusable(true);
            amountInput.setFocusableInTouchMode(true);
            amountInput.requestFocus();
            requestFocusInput = amountInput;
        }
        else if (requestCode == 2) {

            if (resultCode != Activity.RESULT_OK)
                return;

            Uri uri = data.getData();
            // Loads the picked contact row. An empty cursor returns early and leaves the form
            // unchanged.
            Cursor cursor = new CursorLoader(this, uri, null, null, null, null).loadInBackground();

            if (!cursor.moveToFirst())
                return;

            // Spaces and dashes are removed, then a leading +91, e.g. "+91 98765-43210" becomes
            // "9876543210". A result of three characters or fewer is not put into the box.
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            number = number.replace(" ", "");
            number = number.replace("-", "");

            if(number.startsWith("+91"))
                number = number.replace("+91","");

            number = number.trim();
            if(number.length() > 3) {

                subscriberIdInput.setText(number);
                subscriberIdInput.setFocusable(true);
                subscriberIdInput.setFocusableInTouchMode(true);
                subscriberIdInput.requestFocus();
                requestFocusInput = subscriberIdInput;
            }
        }

        // Moves the text cursor to the end of whichever box was just filled, so typing continues
        // after the inserted text.
        if (requestFocusInput != null) {
            requestFocusInput.setSelection(requestFocusInput.getText().length());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int firstItemId = android.R.id.home;
        // Only the up arrow is handled here; every other item falls through to the superclass.
        if( firstItemId == item.getItemId() ) {
            try {
                finish();
            } catch (Exception ignored) {}
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only passes the result on; a grant received here does not open the contact picker by
        // itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer, whose Long.MAX_VALUE duration would otherwise keep it ticking and
        // posting reloads after the screen is gone.
        if (refreshTimer != null)
            refreshTimer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sets a fresh adapter built from the same name and code lists on every resume, including
        // the first resume right after onCreate.
        operatorInput.setAdapter(new DropDownImageAdapter(self,
                operatorNames, operatorCodes,
                dropdownColor, dropdownFontSize, dropdownFontStyle));
    }

    /**
     * The progress bar and the two buttons are never visible together: while loading, both buttons
     * are GONE, so neither can be pressed.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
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
     * Binds the list it was constructed with to rechargereportlayout cards.
     * RechargeListResponseListener passes the same list it stores in rechargeList, and a later
     * reply builds a new adapter rather than changing this one.
     */
    public class RechargeReportAdapter extends RecyclerView.Adapter {

        /**
         * Starts at -1, which is before any row index.
         */
        public int selectedPosition = -1;
        public final Context context;
        public final List<RechargeReportItem> reportItems;

        /**
         * The activity is kept as a plain Context for inflating views and for Glide.
         */
        public RechargeReportAdapter(DTHRechargeActivity context, List<RechargeReportItem> reportItems) {
            this.context = context;
            this.reportItems = reportItems;
        }

        /** The screen the rows belong to; the details dialog reads its styles. */
        public final DTHRechargeActivity activity = DTHRechargeActivity.this;

        /** Redraws the rows, so the selected one shows as selected. */
        public final void notifyItemsChanged() {
            notifyDataSetChanged();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot set to false, because RecyclerView attaches the view
            // itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.rechargereportlayout, parent, false);
            return new RechargeReportViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            RechargeReportViewHolder holder = (RechargeReportViewHolder) viewHolder;

            // Shows the SDate text followed by " ID:" and the row's ID in one view.
            holder.dateValueView.setText(reportItems.get(position).getSDate() + " ID:" +
                    reportItems.get(position).getID());
            holder.sTimeValueView.setText(reportItems.get(position).getSTime());
            holder.rTimeValueView.setText(reportItems.get(position).getRTime());
            holder.mobileNumberValueView.setText(reportItems.get(position).getMobileNumber());
            holder.transactionIdValueView.setText(reportItems.get(position).getOperatorTransactionID());

            // The upper-cased status picks the colour pair, so "Success" matches SUCCESS. Any
            // other status, including PENDING, uses the other pair. The chosen background also
            // becomes the card's stroke colour.
            String status = reportItems.get(position).getStatus().toUpperCase();
            int color;
            if (status.equals("SUCCESS")) {
                holder.statusValueView.setTextColor(Color.parseColor(successTextColor));
                holder.statusValueView.setBackgroundColor(Color.parseColor(successColor));
                color = Color.parseColor(successColor);
            }
            else if (status.equals("FAILURE")) {
                holder.statusValueView.setTextColor(Color.parseColor(failureTextColor));
                holder.statusValueView.setBackgroundColor(Color.parseColor(failureColor));
                color = Color.parseColor(failureColor);
            }
            else if (status.equals("SUSPENSE")) {
                holder.statusValueView.setTextColor(Color.parseColor(suspenseTextColor));
                holder.statusValueView.setBackgroundColor(Color.parseColor(suspenseColor));
                color = Color.parseColor(suspenseColor);
            }
            else if (status.equals("REFUND")) {
                holder.statusValueView.setTextColor(Color.parseColor(refundTextColor));
                holder.statusValueView.setBackgroundColor(Color.parseColor(refundColor));
                color = Color.parseColor(refundColor);
            }
            else {
                holder.statusValueView.setTextColor(Color.parseColor(otherTextColor));
                holder.statusValueView.setBackgroundColor(Color.parseColor(otherColor));
                color = Color.parseColor(otherColor);
            }

            holder.cardView.setStrokeColor(color);

            // The status is padded with one space on each side and shown in its original case.
            holder.statusValueView.setText(
                    " " + reportItems.get(position).getStatus() + " ");
            holder.amountValueView.setText(
                    String.valueOf(reportItems.get(position).getAmount()));
            holder.userBalanceValueView.setText(
                    String.valueOf(reportItems.get(position).getUserBalance()));

            String balanceType = "";
            // The badge text is " DMR " or " MAIN ", padded like the status, and takes the
            // matching colour pair.
            if (reportItems.get(position).isDMR()) {
                holder.balanceTypeValueView.setBackgroundColor(Color.parseColor(dmrBalanceColor));
                holder.balanceTypeValueView.setTextColor(Color.parseColor(dmrBalanceTextColor));
                balanceType = " DMR ";
            }
            else {
                holder.balanceTypeValueView.setBackgroundColor(Color.parseColor(mainBalanceColor));
                holder.balanceTypeValueView.setTextColor(Color.parseColor(mainBalanceTextColor));
                balanceType = " MAIN ";
            }

            holder.balanceTypeValueView.setText(balanceType);

            String operator = String.valueOf(reportItems.get(position).getOperatorName());
            // MONEYTRANSFER rows load a bank logo from domain_name + "Content/banklogos/" + field3
            // + ".png" and show "field3 - field1". For example, a field3 of "XYZ" loads
            // .../Content/banklogos/XYZ.png.
            if(operator.equals("MONEYTRANSFER")){
                String bankImageUrl = getResources().getString(R.string.domain_name)
                        + "Content/banklogos/" + reportItems.get(position).getField3() + ".png";
                Glide.with(context).load(bankImageUrl)
                        .into(holder.operatorImage);

                holder.field3ValueView.setText(reportItems.get(position).getField3() + " - " +
                        reportItems.get(position).getField1());
            }
            else {
                // Cleared because holders are recycled. Without this, a non-transfer row could
                // keep the bank text of the row the holder showed before.
                holder.field3ValueView.setText("");
                String iconUrl = reportItems.get(position).getOperatorImageURL();
                Glide.with(context).load(iconUrl)
                        .into(holder.operatorImage);
            }

            // The three action icons are reloaded from their configured URLs on every bind.
            Glide.with(context).load(shareIconUrl)
                    .into(holder.shareIcon);
            Glide.with(context).load(compliantIconUrl)
                    .into(holder.compliantIcon);
            Glide.with(context).load(detailsIconUrl)
                    .into(holder.detailsIcon);

            // Each listener captures the position at bind time; rebinding the holder for another
            // row replaces all three listeners.
            holder.shareIcon.setOnClickListener(new DthRechargeShareClickListener(this, position, holder));

            holder.compliantIcon.setOnClickListener(new DthRechargeClickListener2(this, position));

            holder.detailsIcon.setOnClickListener(new DthRechargeDetailsClickListener(this, position));
        }

        @Override
        public final int getItemCount() {
            // Counts the list given to the constructor, so the adapter shows exactly those rows.
            return reportItems.size();
        }

        /**
         * Styling runs once per created holder. Binding afterwards only sets text, the status and
         * balance badge colours, the stroke colour and the images.
         */
        public final class RechargeReportViewHolder extends RecyclerView.ViewHolder {

            public final MaterialCardView cardView;
            public final ImageView operatorImage;
            public final ImageView shareIcon;
            public final ImageView compliantIcon;
            public final ImageView detailsIcon;
            public final TextView dateValueView;
            public final TextView sTimeValueView;
            public final TextView rTimeValueView;
            public final TextView balanceTypeValueView;
            public final TextView mobileNumberValueView;
            public final TextView transactionIdValueView;
            public final TextView statusValueView;
            public final TextView amountValueView;
            public final TextView userBalanceValueView;
            public final TextView field3ValueView;

            public RechargeReportViewHolder(@NonNull View itemView) {
                super(itemView);

                cardView = itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
                // This is the initial stroke only; onBindViewHolder overwrites it with the status
                // colour of the row being shown.
                cardView.setStrokeColor(Color.parseColor(cardStrokeColor));

                RelativeLayout mainRelativeLayout = itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
                mainRelativeLayout.setBackgroundColor(Color.parseColor(cardStrokeColor));

                RelativeLayout relativeLayout = itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Content);
                relativeLayout.setBackgroundColor(Color.parseColor(operatorStyle));
                operatorImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Operator);
                shareIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
                compliantIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
                detailsIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);

                // The seven label views get the report-label style; the value views below get the
                // report-value style.
                TextView dateView = itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
                viewStyler.applyTextViewStyle(dateView, "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);

                TextView balanceTypeView = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
                viewStyler.applyTextViewStyle(balanceTypeView, "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);

                TextView mobileNumberView = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                viewStyler.applyTextViewStyle(mobileNumberView, "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);

                TextView transactionIdView = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                viewStyler.applyTextViewStyle(transactionIdView, "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);

                TextView statusView = itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
                viewStyler.applyTextViewStyle(statusView, "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);

                TextView amountView = itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
                viewStyler.applyTextViewStyle(amountView, "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);

                TextView userBalanceView = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                viewStyler.applyTextViewStyle(userBalanceView, "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);

                // Value views are kept as fields because onBindViewHolder writes into them for
                // each row.
                dateValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
                viewStyler.applyTextViewStyle(dateValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                sTimeValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                viewStyler.applyTextViewStyle(sTimeValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                rTimeValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                viewStyler.applyTextViewStyle(rTimeValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                balanceTypeValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
                viewStyler.applyTextViewStyle(balanceTypeValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                mobileNumberValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                viewStyler.applyTextViewStyle(mobileNumberValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                transactionIdValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                viewStyler.applyTextViewStyle(transactionIdValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                statusValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                viewStyler.applyTextViewStyle(statusValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                amountValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                viewStyler.applyTextViewStyle(amountValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                userBalanceValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                viewStyler.applyTextViewStyle(userBalanceValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);

                field3ValueView = itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                viewStyler.applyTextViewStyle(field3ValueView, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
            }
        }
    }

    /** The list a recharge or list reply of the recharge form shows: the report rows, as on load. */
    public final class RechargeListAdapter extends RechargeReportAdapter {
        public RechargeListAdapter(DTHRechargeActivity context, List<RechargeReportItem> reportItems) {
            super(context, reportItems);
        }
    }

    /** What the complaint dialog of a row reads: the screen and the rows shown. */
    public final class DthRechargeHolder {
        public final Context context;
        public final DTHRechargeActivity activity = DTHRechargeActivity.this;
        public final List<RechargeReportItem> reportItems;

        /**
         * Takes the adapter's own context and list references, so it reads the same rows the
         * adapter binds.
         */
        public DthRechargeHolder(RechargeReportAdapter adapter) {
            this.context = adapter.context;
            this.reportItems = adapter.reportItems;
        }
    }
}

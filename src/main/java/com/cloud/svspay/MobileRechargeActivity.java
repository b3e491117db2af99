/*
 * Runs the prepaid mobile recharge screen, sharing its state with separate listener and handler
 * classes through public fields, methods and the inner list adapter. onCreate must run first: it
 * copies the stored style row and user into fields, finds and styles every view, builds the
 * endpoint URLs, and queues the form-settings and recent-list requests. Every request goes through
 * queue, which sets a 30-second retry policy and hands the request to the shared queue. Callers
 * show the spinner with setLoading(true) before queueing. Plan and offer replies are cached in
 * three string fields, so a repeat tap opens MobilePlanActivity at once, and any change of
 * operator or circle clears them. Picked plans and contacts come back through onActivityResult as
 * request codes 1 and 2.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepaid mobile recharge. The number's operator and circle are looked up when the number field
 * loses focus; the plan icon and the best-offers link open MobilePlanActivity with the plan
 * look-ups' replies; Submit sends the form as CONFIRM, the confirmation dialog (with the PIN) sends
 * it as RECHARGE. Below the form: the recent mobile recharges with share, complaint and details.
 * Styles come from the first stored AppSettings row, as on the DTH screen.
 */
public class MobileRechargeActivity extends AppCompatActivity {

    /** The activity as the Context of dialogs, toasts and Glide in the listener classes. */
    public final MobileRechargeActivity self = this;
    /**
     * The same activity again, typed as a plain Context.
     */
    public final Context context = this;

    /**
     * Holds the stored user; onCreate takes username and password from its first entry.
     */
    public CacheViewModel userViewModel;
    /**
     * Source of the stored operators; onCreate copies those kept under "MOBILE" into operatorNames
     * and operatorCodes.
     */
    public BeneficiaryViewModel operatorViewModel;
    /**
     * Source of the stored circles; onCreate copies every entry's label into circleNames.
     */
    public ProductViewModel circleViewModel;
    /** One styler under the two names the listener classes use. */
    public StyleUtils viewStyler, styler;

    // Form views; each is kept under every name the listener classes read it by.
    public TextInputEditText mobileNumberInput, mobileNumberEditText;
    public TextInputEditText amountInput, amountEditText;
    /**
     * Three names for one operator field; the look-ups and Submit send its current text, not
     * operatorName.
     */
    public AutoCompleteTextView operatorInput, operatorDropdown, operatorEditText;
    /**
     * Three names for one circle field; the plan look-ups and Submit read its text directly.
     */
    public AutoCompleteTextView circleInput, circleDropdown, circleEditText;
    /** The RC-type radios, shown only for operators whose look-up says RCType "True". */
    public RadioGroup rcTypeLayout;
    /**
     * defaultOptionButton is the recharge radio again; Cancel re-checks it to reset the type.
     */
    public RadioButton rechargeRadio, otherTypeRadio, defaultOptionButton;
    /** The checked RC-type radio: its text is the recharge type the PIN dialog sends. */
    public TextView customerNumberInput;
    public MaterialButton submitButton, formCancelButton;
    public ProgressBar progressBar;
    public ImageView phoneBookIcon, planIcon;
    public TextView offerLink, notificationText;
    public RecyclerView rechargeRecyclerView;

    // Views of the open confirmation dialog (set by MobileRechargeResponseHandler2).
    public TextView mobileNumberValueLabel, operatorNameValueLabel, circleNameValueLabel, rechargeTypeValueLabel, amountValueLabel;
    /**
     * Nothing in this class assigns these dialog fields, so they stay null until another class
     * sets them.
     */
    public TextInputLayout pinLayout;
    public TextInputEditText pinInput, pinEditText;
    public MaterialButton confirmButton, cancelButton;

    /**
     * Sent with every request built here; username and password stay null when no stored user can
     * be read, and androidId is the device's Settings.Secure.ANDROID_ID.
     */
    public String username, password, androidId;
    /** Rows of the recent list, from the list request and from the recharge form's replies. */
    public List<RechargeReportItem> rechargeList, rechargesList;

    // Look-up results: operator, circle, the number's best offers (plan JSON or ""), the plan
    // look-up's two jresponse entries and the offer look-up's reply.
    public String operatorName = "", circleName = "", bestOffer = "";
    /**
     * An empty string means nothing is cached: the plan icon skips its request only when both
     * first and second are non-empty, and the offer link only when lastResponse is non-empty.
     */
    public String firstResponse = "", secondResponse = "", lastResponse = "";

    //Urls
    public String rechargeListUrl = "", compliantUrl = "", operatorNameUrl = "", formSettingsUrl = "";
    /**
     * All of these are set in onCreate from the domain_name string resource plus an Android/ path,
     * and stay empty until then.
     */
    public String plansUrl = "", offersUrl = "";
    /** URL of the recharge form (Android/Recharge), where the confirmation dialog sends RECHARGE. */
    public String operatorType = "";

    //ColorStart
    public String backgroundImageUrl = "", layoutColor = "", primaryColor = "", statusBarColor = "";
    /**
     * Used inside an HTML font tag for the screen title, and as the title colour of the result
     * dialog.
     */
    public String titleColor = "";
    public int titleFontSize = 0, titleFontStyle = 0;
    /**
     * submitBackColor is copied from submitColor in onCreate, after the settings are read.
     */
    public String submitColor = "", submitTextColor = "", submitBackColor = "";
    public int submitFontSize = 0, submitFontStyle = 0, submitFontWeight = 0;
    /**
     * cancelBackColor is copied from cancelColor in onCreate, after the settings are read.
     */
    public String cancelColor = "", cancelTextColor = "", cancelBackColor = "";
    public int cancelFontSize = 0, cancelFontStyle = 0, cancelFontWeight = 0;
    public String notificationColor = "", notificationTextColor = "";
    public int notificationFontSize = 0, notificationFontStyle = 0;
    public String inputHintColor = "", inputLabelColor = "", progressColor = "";
    public int inputFontSize = 0;
    public String dropdownColor = "";
    public int dropdownFontSize = 0, dropdownFontStyle = 0;
    /**
     * Report styles are shared by the list cards' labels and values and by the result dialog's
     * message.
     */
    public String reportLabelColor = "", reportValueColor = "";
    public int reportLabelFontSize = 0, reportLabelFontStyle = 0, reportValueFontSize = 0, reportValueFontStyle = 0;
    // The confirmation dialog's labels, values and PIN field (report and input styles).
    public String labelFontName = "", valueFontName = "", pinHintColor = "", pinLabelColor = "", pinFontName = "";
    /**
     * These are derived in onCreate from the report, input and dropdown styles, not read from the
     * settings row themselves.
     */
    public int labelFontSize = 0, labelFontStyle = 0, valueFontSize = 0, valueFontStyle = 0;
    public int pinLabelSize = 0, pinInputSize = 0, pinInputStyle = 0;
    /**
     * A card gets one of these pairs by matching its status text; any status other than the four
     * named ones uses otherColor and otherTextColor.
     */
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String suspenseColor = "", suspenseTextColor = "", refundColor = "", refundTextColor = "";
    public String otherColor = "", otherTextColor = "";
    /**
     * The isDMR flag of a row picks the DMR pair or the main pair for its balance-type badge.
     */
    public String mainBalanceColor = "", mainBalanceTextColor = "", dmrBalanceColor = "", dmrBalanceTextColor = "";
    /**
     * operatorStyle is parsed as the background colour of a card's content area; cardStrokeColor
     * is a card's first stroke and its outer background.
     */
    public String operatorStyle = "", cardStrokeColor = "";

    //Icons
    public String phoneBookIconUrl = "", planIconUrl = "", operatorLogoUrl = "", compliantIconUrl = "";
    /**
     * Each of these icon addresses is handed to Glide, which loads it into the matching ImageView.
     */
    public String detailsIconUrl = "", shareIconUrl = "", footerImageUrl = "";

    /**
     * operatorNames and operatorCodes are filled in one loop, so index i of both refers to the
     * same operator, and both go to DropDownImageAdapter together.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>();
    public final ArrayList<String> operatorCodes = new ArrayList<>();
    /**
     * Final, so the dropdown adapters built in onResume always receive these same list objects.
     */
    public final ArrayList<String> circleNames = new ArrayList<>();

    /** The result dialog; its OK button clears the form after a recharge (not after an error). */
    public static void showMessageDialog(@NonNull MobileRechargeActivity activity, String title, String message, boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);
        RelativeLayout header = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // Errors get the fixed red colour resource, and every other result the settings' primary
        // colour.
        header.setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed)
                : Color.parseColor(activity.primaryColor));
        TextView titleText = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(titleText, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        titleText.setText(title);
        TextView messageText = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(messageText, "", activity.reportValueColor, activity.reportValueFontSize, activity.reportValueFontStyle);
        messageText.setText(message);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        StyleUtils.applyButtonStyle(okButton, activity.submitColor, activity.submitTextColor, activity.submitFontSize,
                activity.submitFontStyle, activity.submitFontWeight);
        builder.setView(dialogView);
        // Not cancelable: back presses and outside taps do not close it, so only the OK button and
        // its listener can.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The listener is attached after show(), and it receives the dialog itself along with the
        // error flag.
        okButton.setOnClickListener(new DialogDismissClickListener(activity, isError, dialog));
    }

    /**
     * Same as showMessageDialog.
     */
    public static void showResponseDialog(@NonNull MobileRechargeActivity activity, String title, String message, boolean isError) {
        showMessageDialog(activity, title, message, isError);
    }

    /**
     * Sends the recharge form (RechargeRequestParams) to url: CONFIRM and RECHARGE to the recharge
     * URL, blanks to the list URL, a recharge ID and message to the complaint URL. The reply goes to
     * MobileRechargeResponseHandler2, which closes dialog (may be null) afterwards.
     */
    public static void sendRechargeRequest(@NonNull MobileRechargeActivity activity, String username, String password, String androidId,
                                           String mobileNumber, String amount, String pinNumber, String operatorName, String circleName,
                                           String rechargeType, String requestType, String rechargeId, String compliantMessage,
                                           String url, AlertDialog dialog) {
        // The loading state is set first, so Submit and Cancel are already hidden when the request
        // leaves and cannot be tapped again while it is out.
        activity.setLoading(true);
        RechargeRequestParams request = new RechargeRequestParams(url,
                new MobileRechargeResponseHandler2(activity, username, password, androidId, dialog),
                new MobileRechargeErrorListener3(activity, dialog),
                username, password, androidId, mobileNumber, amount, pinNumber, operatorName, circleName,
                rechargeType, requestType, rechargeId, compliantMessage);
        // A RECHARGE gets zero retries, so after a 30-second timeout it goes to the error listener
        // instead of being sent again. CONFIRM, list reloads and complaints keep
        // DefaultRetryPolicy.DEFAULT_MAX_RETRIES.
        activity.queue(request, "RECHARGE".equals(requestType) ? 0 : DefaultRetryPolicy.DEFAULT_MAX_RETRIES);
    }

    /** The complaint dialog's submit: the same form, sent to the complaint URL. */
    public static void submitRecharge(@NonNull MobileRechargeActivity activity, String username, String password, String androidId,
                                      String mobileNumber, String amount, String pinNumber, String operatorName, String circleName,
                                      String rechargeType, String requestType, String rechargeId, String compliantMessage,
                                      String url, AlertDialog dialog) {
        // Identical to sendRechargeRequest; only the url the caller passes decides where the form
        // goes.
        sendRechargeRequest(activity, username, password, androidId, mobileNumber, amount, pinNumber, operatorName, circleName,
                rechargeType, requestType, rechargeId, compliantMessage, url, dialog);
    }

    /**
     * After the operator look-up: the circle is set, cached plan replies are dropped (they belong to
     * the previous number), and a number with best offers opens them at once.
     */
    public static void applyCircle(@NonNull MobileRechargeActivity activity, String circleName) {
        activity.circleName = circleName;
        activity.firstResponse = "";
        activity.secondResponse = "";
        activity.lastResponse = "";
        // A null or empty bestOffer only sets the circle and clears the caches; any other value is
        // passed to MobilePlanActivity unchanged as its response.
        if (activity.bestOffer != null && !activity.bestOffer.equals("")) {
            activity.openPlans(activity.bestOffer, circleName);
        }
    }

    /** The plan look-up's reply is in firstResponse/secondResponse: shows it for circleName. */
    public static void setupRecharge(@NonNull MobileRechargeActivity activity, String circleName) {
        // Joins the two cached entries into one JSON object: first {"a":1} and second {"b":2} give
        // {"jresponse":[{"a":1},{"b":2}]}. Each entry must be a complete JSON value, or the joined
        // text is not valid JSON.
        activity.openPlans("{\"jresponse\":[" + activity.firstResponse + "," + activity.secondResponse + "]}", circleName);
    }

    /** The offer look-up's reply is in lastResponse: shows it for circleName. */
    public static void handleResponse(@NonNull MobileRechargeActivity activity, String circleName) {
        // Passed unchanged, unlike setupRecharge, so lastResponse must already hold the whole
        // reply.
        activity.openPlans(activity.lastResponse, circleName);
    }

    /** Opens the plan tabs with a plan reply; a picked plan comes back as request 1. */
    public final void openPlans(String response, String circleName) {
        // The reply goes under "response" and the circle under "circlename", the extras
        // MobilePlanActivity receives.
        Intent intent = new Intent(self, MobilePlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("response", response);
        bundle.putString("circlename", circleName);
        intent.putExtras(bundle);
        // onActivityResult matches request code 1 and puts the picked plan's amount into the
        // amount field.
        startActivityForResult(intent, 1);
    }

    public final void queue(Request<?> request) {
        // Uses Volley's default retry count.
        queue(request, DefaultRetryPolicy.DEFAULT_MAX_RETRIES);
    }

    /** A 30 s timeout and maxRetries resends after it, then the queue. */
    public final void queue(Request<?> request, int maxRetries) {
        // Volley's DefaultRetryPolicy starts each attempt with a 30000 ms timeout. With a backoff
        // multiplier of 1, every retry adds the current timeout to itself, so one retry waits 30 s
        // and then 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, maxRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add() returns at once; the listeners of the request run later, when the reply or error
        // arrives.
        MyCloudValues.requestQueue(this).add(request);
    }

    /**
     * Order matters: setTheme must come before super.onCreate and setContentView to take effect,
     * so the settings are read first. The views must exist before the listeners and setLoading use
     * them, and the two requests are queued last.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        // The theme and style fields come from the settings row before any view is inflated; a
        // missing row leaves the defaults.
        try {
            // Any exception (no row, an empty list, a bad field) ends the block. Fields assigned
            // before it keep their new values, and the rest keep their defaults.
            AppSettings settings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
            // The theme is looked up by name at run time: a themeName of X resolves @style/Theme.X
            // in this package.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName()));
            backgroundImageUrl = settings.otherPageBackgroundImageUrl;
            layoutColor = settings.layoutColor;
            primaryColor = settings.primaryColor;
            statusBarColor = settings.statusBarColor;
            titleColor = settings.titleColor;
            titleFontSize = settings.titleFontSize;
            titleFontStyle = settings.titleFontStyle;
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
            phoneBookIconUrl = settings.phoneBookIconUrl;
            planIconUrl = settings.planIconUrl;
            operatorLogoUrl = settings.operatorLogoUrl;
            compliantIconUrl = settings.compliantIconUrl;
            detailsIconUrl = settings.detailsIconUrl;
            shareIconUrl = settings.shareIconUrl;
            footerImageUrl = settings.footerImageUrl;
        } catch (Exception ignored) {
        }
        // The confirmation dialog is styled as the DTH one: report label and value styles, the
        // input styles for the PIN, the form's button colours.
        labelFontName = reportLabelColor;
        labelFontSize = reportLabelFontSize;
        labelFontStyle = reportLabelFontStyle;
        valueFontName = reportValueColor;
        valueFontSize = reportValueFontSize;
        valueFontStyle = reportValueFontStyle;
        pinHintColor = inputLabelColor;
        pinLabelColor = inputHintColor;
        pinLabelSize = inputFontSize;
        pinFontName = dropdownColor;
        pinInputSize = dropdownFontSize;
        pinInputStyle = dropdownFontStyle;
        submitBackColor = submitColor;
        cancelBackColor = cancelColor;

        super.onCreate(savedInstanceState);
        // From here on, every findViewById refers to the layout inflated by this call.
        setContentView(R.layout.activity_mobile_recharge);

        ActionBar actionBar = getSupportActionBar();
        // The up arrow shown here is handled in onOptionsItemSelected, which finishes the
        // activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for the logo size; on a screen with density 2.0 this gives 64
        // px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // The operator logo is loaded at that size and cropped to a circle, then delivered to
        // ActionBarIconTarget, which holds the action bar.
        RequestBuilder iconRequest = (RequestBuilder) ((RequestBuilder) Glide.with(self).load(operatorLogoUrl)
                .override(size, size)).circleCrop();
        iconRequest.into(new ActionBarIconTarget(actionBar));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
        // setStatusBarColor exists from API 21. The translucent-status flag must be cleared and
        // the system-bar-background flag set for the colour to show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        String title = "MOBILE RECHARGE";
        // A caller may pass a "title" extra to replace the default; with no extras at all,
        // getExtras() returns null, the call throws, and the default stays.
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {
        }
        // Colours the title through an HTML font tag, so titleColor must be a colour that
        // Html.fromHtml accepts, such as #FFFFFF.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));

        viewStyler = styler = new StyleUtils();
        // Applies the layout colour and background image to the root view of the screen.
        StyleUtils.applyLayoutStyle(findViewById(R.id.MobileRechargeScreen), layoutColor, backgroundImageUrl, self);

        //Urls
        String domain = getResources().getString(R.string.domain_name);
        // Each URL is domain_name with its path appended directly, with no separator added here.
        operatorType = domain + "Android/Recharge";
        rechargeListUrl = domain + "Android/RechargeList";
        compliantUrl = domain + "Android/Compliant";
        operatorNameUrl = domain + "Android/GetOperatorName";
        formSettingsUrl = domain + "Android/FormSettings";
        plansUrl = domain + "Android/GetMobilePlans";
        offersUrl = domain + "Android/GetMobileOffers";

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        userViewModel = viewModelProvider.get(CacheViewModel.class);
        operatorViewModel = viewModelProvider.get(BeneficiaryViewModel.class);
        circleViewModel = viewModelProvider.get(ProductViewModel.class);
        // The device's ANDROID_ID, sent with every request built below.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // The first stored user; when there is none, the exception is swallowed and username
            // and password stay null.
            UserDetails user = userViewModel.getFirst();
            username = user.username;
            password = user.password;
        } catch (Exception ignored) {
        }

        StyleUtils.applyInputLayoutStyle(findViewById(R.id.textInputLayout_MobileRecharge_MobileNumber), inputLabelColor, inputHintColor, inputFontSize);
        StyleUtils.applyInputLayoutStyle(findViewById(R.id.textInputLayout_MobileRecharge_Operator), inputLabelColor, inputHintColor, inputFontSize);
        StyleUtils.applyInputLayoutStyle(findViewById(R.id.textInputLayout_MobileRecharge_Circle), inputLabelColor, inputHintColor, inputFontSize);
        StyleUtils.applyInputLayoutStyle(findViewById(R.id.textInputLayout_MobileRecharge_Amount), inputLabelColor, inputHintColor, inputFontSize);

        // Each chained assignment puts one view under all its alias fields, so the names can never
        // point at different views.
        mobileNumberInput = mobileNumberEditText = findViewById(R.id.textInputEditText_MobileRecharge_MobileNumber);
        StyleUtils.applyEditTextStyle(mobileNumberInput, dropdownColor, dropdownFontSize, dropdownFontStyle);
        amountInput = amountEditText = findViewById(R.id.textInputEditText_MobileRecharge_Amount);
        StyleUtils.applyEditTextStyle(amountInput, dropdownColor, dropdownFontSize, dropdownFontStyle);
        operatorInput = operatorDropdown = operatorEditText = findViewById(R.id.autoCompleteTextView_MobileRecharge_Operator);
        StyleUtils.applyAutoCompleteStyle(operatorInput, dropdownColor, dropdownFontSize, dropdownFontStyle);
        circleInput = circleDropdown = circleEditText = findViewById(R.id.autoCompleteTextView_MobileRecharge_Circle);
        StyleUtils.applyAutoCompleteStyle(circleInput, dropdownColor, dropdownFontSize, dropdownFontStyle);

        // Operators stored under "MOBILE" and the stored circles; a failure leaves a list empty.
        try {
            operatorNames.clear();
            operatorCodes.clear();
            // Names and codes are added in the same pass, so position i in both lists refers to
            // the same stored operator.
            for (OperatorItem item : operatorViewModel.getListByKey("MOBILE")) {
                operatorNames.add(item.operatorName);
                operatorCodes.add(item.operatorCode);
            }
        } catch (Exception ignored) {
        }
        try {
            circleNames.clear();
            // Only the label of each stored circle is kept; the dropdown offers these labels.
            for (IntStringPair circle : circleViewModel.getAll()) {
                circleNames.add(circle.label);
            }
        } catch (Exception ignored) {
        }

        rcTypeLayout = findViewById(R.id.radioGroup_MobileRecharge_RCType);
        rechargeRadio = defaultOptionButton = findViewById(R.id.radioButton_MobileRecharge_Recharge);
        otherTypeRadio = findViewById(R.id.radioButton_MobileRecharge_Special);
        // Starts as the recharge radio, so Submit has a type before the user touches the group.
        customerNumberInput = rechargeRadio;
        // Follows the checked radio: the listener fires on user taps and also on Cancel's
        // setChecked, so a reset restores the type as well.
        rcTypeLayout.setOnCheckedChangeListener((group, checkedId) -> customerNumberInput = findViewById(checkedId));

        progressBar = findViewById(R.id.progressBar_MobileRecharge);
        // Tints the spinner with progressColor; SRC_IN keeps the drawable's shape and replaces
        // only its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_MobileRecharge_Submit);
        StyleUtils.applyButtonStyle(submitButton, submitColor, submitTextColor, submitFontSize, submitFontStyle, submitFontWeight);
        formCancelButton = findViewById(R.id.materialButton_MobileRecharge_Cancel);
        StyleUtils.applyButtonStyle(formCancelButton, cancelColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontWeight);

        phoneBookIcon = findViewById(R.id.imageView_MobileRecharge_PhoneBook);
        // Glide loads the configured icon images into the phone-book and plan icons.
        Glide.with(self).load(phoneBookIconUrl).into(phoneBookIcon);
        planIcon = findViewById(R.id.imageView_MobileRecharge_Plan);
        Glide.with(self).load(planIconUrl).into(planIcon);
        offerLink = findViewById(R.id.textView_MobileRecharge_BestOffer);
        // The best-offers link takes the primary colour and the dropdown font size and style.
        StyleUtils.applyLinkTextStyle(offerLink, primaryColor, dropdownFontSize, dropdownFontStyle);

        notificationText = findViewById(R.id.textView_MobileRecharge_NotificationText);
        // Selected so that, if the layout makes it a marquee, it scrolls; a marquee only moves on
        // a selected view.
        notificationText.setSelected(true);
        StyleUtils.applyTextViewStyle(notificationText, notificationColor, notificationTextColor, notificationFontSize, notificationFontStyle);

        // No adapter or layout manager is set on it in this class.
        rechargeRecyclerView = findViewById(R.id.recyclerView_MobileRechargeReport);

        // The form's notification line.
        setLoading(true);
        // Both listeners receive the activity, so they can reach its fields and methods, such as
        // notificationText and setLoading.
        queue(new MobileFormRequest(formSettingsUrl, new MobileFormResponseListener(this), new MobileFormErrorListener(this),
                username, password, androidId));

        // Without READ_CONTACTS only the permission is asked (code 100); the user taps again.
        phoneBookIcon.setOnClickListener(view -> {
            // Code 100 only tags the permission prompt; nothing in this class reacts to its
            // answer.
            if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
            } else {
                // ACTION_PICK narrowed to phone-number rows, so the returned URI points at an
                // entry with a NUMBER column; request code 2 routes it in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 2);
            }
        });

        // Leaving the number field with a number in it looks up its operator and circle.
        mobileNumberInput.setOnFocusChangeListener((view, hasFocus) -> {
            // Runs on both gaining and losing focus. Only losing focus with more than one
            // character queues the look-up: "9" is ignored and "98" is sent.
            String mobileNumber = mobileNumberInput.getText().toString().trim();
            if (!hasFocus && mobileNumber.length() > 1) {
                setLoading(true);
                queue(new MobileOperatorRequest(operatorNameUrl, new MobileRechargeResponseListener(this),
                        new MobileRechargeErrorListener(this), username, password, androidId, mobileNumber));
            }
        });

        // Another operator or circle makes the cached plans stale.
        operatorInput.setOnItemClickListener((adapter, view, position, id) -> {
            // Only picking an item sets operatorName; typed text leaves it unchanged. Either way,
            // the cached plan replies are dropped.
            operatorName = operatorInput.getText().toString();
            firstResponse = secondResponse = lastResponse = "";
        });
        circleInput.setOnItemClickListener((adapter, view, position, id) -> {
            // The picked circle label becomes circleName, and the cached plan replies are dropped.
            circleName = circleInput.getText().toString();
            firstResponse = secondResponse = lastResponse = "";
        });

        // Plans: the number and the operator are needed; a cached reply opens at once.
        planIcon.setOnClickListener(view -> {
            // planFormReady flags the number and the operator and returns false if either is
            // missing; nothing is sent then.
            if (!planFormReady()) {
                return;
            }
            // Read from the field rather than circleName, so a typed circle counts and an empty
            // one is allowed.
            String circle = circleInput.getText().toString();
            // Both halves must be cached; a single one makes the request run again.
            if (!firstResponse.equals("") && !secondResponse.equals("")) {
                setupRecharge(this, circle);
                return;
            }
            setLoading(true);
            // The handler is given the circle when the request is queued, so edits to the circle
            // field after the tap do not change what the plans open for.
            queue(new CircleLookupRequest(plansUrl, new MobileRechargeResponseHandler(this, circle),
                    new MobileRechargeErrorListener2(this), username, password, androidId,
                    mobileNumberInput.getText().toString().trim(), operatorInput.getText().toString(), circle));
        });

        // Best offers of the number (its special offers first), the same way.
        offerLink.setOnClickListener(view -> {
            if (!planFormReady()) {
                return;
            }
            String circle = circleInput.getText().toString();
            // A cached offer reply is shown at once, with no request.
            if (!lastResponse.equals("")) {
                handleResponse(this, circle);
                return;
            }
            setLoading(true);
            // Same inputs as the plan look-up; this reply goes to MobileRechargeResponseListener2
            // with the circle fixed at the time of the tap.
            queue(new LoginRequest3(offersUrl, new MobileRechargeResponseListener2(this, circle),
                    new MobileRechargeErrorHandler(this), username, password, androidId,
                    mobileNumberInput.getText().toString().trim(), operatorInput.getText().toString(), circle));
        });

        // Every empty field is flagged at once; a complete form is sent for confirmation.
        submitButton.setOnClickListener(view -> {
            String mobileNumber = mobileNumberInput.getText().toString().trim();
            String amount = amountInput.getText().toString().trim();
            String operator = operatorInput.getText().toString().trim();
            String circle = circleInput.getText().toString().trim();
            boolean hasError = false;
            // The circle is never checked here, so it may be sent empty.
            if (mobileNumber.isEmpty()) {
                mobileNumberInput.setError("Mobile Number Required");
                hasError = true;
            }
            if (amount.isEmpty()) {
                amountInput.setError("Amount Required");
                hasError = true;
            }
            if (operator.isEmpty()) {
                Toast.makeText(self, "Operator Required", Toast.LENGTH_LONG).show();
                hasError = true;
            }
            if (!hasError) {
                // For CONFIRM, the PIN, recharge ID and complaint message are blank and the dialog
                // is null. The recharge type is the text of the checked radio.
                sendRechargeRequest(this, username, password, androidId, mobileNumber, amount, "", operator, circle,
                        customerNumberInput.getText().toString(), "CONFIRM", "", "", operatorType, null);
            }
        });

        // Clears the form and reloads the recent list.
        formCancelButton.setOnClickListener(view -> {
            mobileNumberInput.setText("");
            amountInput.setText("");
            operatorInput.setText("");
            circleInput.setText("");
            // Clearing the error markers too, so a reset form shows no stale warnings.
            mobileNumberInput.setError(null);
            amountInput.setError(null);
            // Re-checking the default radio fires the group listener, which sets
            // customerNumberInput back to that radio.
            defaultOptionButton.setChecked(true);
            // bestOffer is cleared too, so applyCircle will not reopen the old offers unless
            // something sets it again.
            firstResponse = secondResponse = lastResponse = bestOffer = "";
            // All form values are blank and the list URL is the target, which reloads the recent
            // list; the requestType is empty, so the default retry count applies.
            sendRechargeRequest(this, username, password, androidId, "", "", "", "", "", "", "", "", "",
                    rechargeListUrl, null);
        });

        //Load recharge report
        queue(new RechargeRequest(rechargeListUrl, new RechargeResponseListener(this), new RechargeErrorListener(this),
                username, password, androidId));
    }

    /** The plan look-ups need the number and the operator. */
    public final boolean planFormReady() {
        // Both checks always run, so both problems show at once; the circle is not required for
        // the look-ups.
        boolean ready = true;
        if (mobileNumberInput.getText().toString().trim().isEmpty()) {
            mobileNumberInput.setError("Mobile Number Required");
            ready = false;
        }
        if (operatorInput.getText().toString().isEmpty()) {
            Toast.makeText(self, "Operator Required", Toast.LENGTH_SHORT).show();
            ready = false;
        }
        return ready;
    }

    /**
     * Code 1 returns a picked plan (e.g. "₹199"): its amount goes in the amount field. Code 2
     * returns a picked contact: its number, without spaces, dashes and +91, goes in the number
     * field; its operator and circle are looked up when the field loses focus.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        TextInputEditText filled = null;
        if (requestCode == 1) {
            // Removes every rupee sign from the plan screen's "result" extra, so "₹199" becomes
            // "199".
            amountInput.setText(data.getStringExtra("result").replace("\u20B9", ""));
            filled = amountInput;
        } else if (requestCode == 2) {
            Uri uri = data.getData();
            // Calling loadInBackground directly runs the contact query at once, on the calling
            // thread.
            Cursor cursor = new CursorLoader(this, uri, null, null, null, null).loadInBackground();
            // An empty result leaves the number field unchanged.
            if (!cursor.moveToFirst()) {
                return;
            }
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            // Spaces and dashes go first, then +91: "+91 12345-67890" becomes "+911234567890" and
            // then "1234567890". replace removes every "+91" in the number, not only the leading
            // one.
            number = number.replace(" ", "").replace("-", "");
            if (number.startsWith("+91")) {
                number = number.replace("+91", "");
            }
            number = number.trim();
            // Numbers of three characters or fewer are dropped, and the field keeps its old value.
            if (number.length() > 3) {
                mobileNumberInput.setText(number);
                filled = mobileNumberInput;
            }
        }
        // Focuses the filled field with the cursor at its end; when the number field later loses
        // focus, its operator look-up runs.
        if (filled != null) {
            filled.setFocusable(true);
            filled.setFocusableInTouchMode(true);
            filled.requestFocus();
            filled.setSelection(filled.getText().length());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar up arrow closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // The adapters are rebuilt on every resume from the lists that onCreate filled, including
        // when the plan or contact screen returns.
        super.onResume();
        operatorInput.setAdapter(new DropDownImageAdapter(self, operatorNames, operatorCodes,
                dropdownColor, dropdownFontSize, dropdownFontStyle));
        circleInput.setAdapter(new StyledDropdownAdapter(self, R.layout.dropdownrow, circleNames,
                dropdownColor, dropdownFontSize, dropdownFontStyle));
    }

    /** Submit and Cancel are hidden while a request is out. */
    public final void setLoading(boolean loading) {
        // The spinner and the two buttons swap visibility; GONE also gives up their layout space.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        formCancelButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * Same as setLoading.
     */
    public final void showProgress(boolean loading) {
        setLoading(loading);
    }

    /**
     * The recent recharges, one card each, coloured by status and balance type; share, complaint
     * and details on every card.
     */
    public class RechargeListAdapter extends RecyclerView.Adapter<RechargeListAdapter.RechargeListViewHolder> {
        /**
         * The enclosing activity; the adapter reads the activity's style fields directly.
         */
        public final MobileRechargeActivity activity = MobileRechargeActivity.this;
        public final Context context;
        /** The rows, under the two names the row listeners read them by. */
        public final List<RechargeReportItem> items, reportItems;
        /**
         * -1 means no row is selected; no method of this class changes it.
         */
        public int selectedPosition = -1;

        public RechargeListAdapter(Context context, List<RechargeReportItem> items) {
            this.context = context;
            // Both names hold the same list object, not a copy, so changes to that list show after
            // notifyItemsChanged.
            this.items = this.reportItems = items;
        }

        public final void notifyItemsChanged() {
            // Rebinds every row, because the list may have changed in any way.
            notifyDataSetChanged();
        }

        /** The complaint dialog reads the rows through a MobileRechargeHolder. */
        public final MobileRechargeHolder complaintHolder() {
            // An adapter that is already a MobileRechargeHolder passes itself; any other adapter
            // wraps the same list in a new holder, built on every bind.
            return this instanceof MobileRechargeHolder ? (MobileRechargeHolder) this : new MobileRechargeHolder(context, reportItems);
        }

        @NonNull
        @Override
        public final RechargeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because the RecyclerView attaches the row view
            // itself.
            return new RechargeListViewHolder(LayoutInflater.from(context).inflate(R.layout.rechargereportlayout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RechargeListViewHolder holder, @SuppressLint("RecyclerView") int position) {
            RechargeReportItem item = reportItems.get(position);
            // Date and ID share one view: the date, then " ID:", then the ID.
            holder.dateValueView.setText(item.getSDate() + " ID:" + item.getID());
            holder.sTimeValueView.setText(item.getSTime());
            holder.rTimeValueView.setText(item.getRTime());
            holder.mobileNumberValueView.setText(item.getMobileNumber());
            holder.transactionIdValueView.setText(item.getOperatorTransactionID());
            // Matched in upper case, so "Success" and "SUCCESS" both pick the success colours; a
            // status such as "PENDING" keeps the other colours.
            String status = item.getStatus().toUpperCase();
            String statusColor = otherColor, statusTextColor = otherTextColor;
            if (status.equals("SUCCESS")) {
                statusColor = successColor;
                statusTextColor = successTextColor;
            } else if (status.equals("FAILURE")) {
                statusColor = failureColor;
                statusTextColor = failureTextColor;
            } else if (status.equals("SUSPENSE")) {
                statusColor = suspenseColor;
                statusTextColor = suspenseTextColor;
            } else if (status.equals("REFUND")) {
                statusColor = refundColor;
                statusTextColor = refundTextColor;
            }
            holder.statusValueView.setTextColor(Color.parseColor(statusTextColor));
            holder.statusValueView.setBackgroundColor(Color.parseColor(statusColor));
            // The stroke follows the status colour, replacing the cardStrokeColor set when the
            // view holder was created.
            holder.cardView.setStrokeColor(Color.parseColor(statusColor));
            holder.statusValueView.setText(" " + item.getStatus() + " ");
            holder.amountValueView.setText(String.valueOf(item.getAmount()));
            holder.userBalanceValueView.setText(String.valueOf(item.getUserBalance()));
            holder.balanceTypeValueView.setBackgroundColor(Color.parseColor(item.isDMR() ? dmrBalanceColor : mainBalanceColor));
            holder.balanceTypeValueView.setTextColor(Color.parseColor(item.isDMR() ? dmrBalanceTextColor : mainBalanceTextColor));
            // The badge text is padded with spaces, so its background colour shows a margin around
            // the word.
            holder.balanceTypeValueView.setText(item.isDMR() ? " DMR " : " MAIN ");
            // Cleared on every bind, so a recycled view never keeps text from an earlier row.
            holder.field3ValueView.setText("");
            Glide.with(context).load(item.getOperatorImageURL()).into(holder.operatorImage);
            Glide.with(context).load(shareIconUrl).into(holder.shareIcon);
            Glide.with(context).load(compliantIconUrl).into(holder.compliantIcon);
            Glide.with(context).load(detailsIconUrl).into(holder.detailsIcon);
            // New listeners are built on every bind with the current position, so a recycled view
            // never keeps an old row's position.
            holder.shareIcon.setOnClickListener(new MobileRechargeShareClickListener(this, position, holder));
            holder.compliantIcon.setOnClickListener(new MobileRechargeClickListener(complaintHolder(), position));
            holder.detailsIcon.setOnClickListener(new MobileRechargeDetailsClickListener(this, position));
        }

        @Override
        public final int getItemCount() {
            // Counts the shared list, so it changes whenever that list does.
            return reportItems.size();
        }

        public final class RechargeListViewHolder extends RecyclerView.ViewHolder {
            public final MaterialCardView cardView;
            public final ImageView operatorImage, shareIcon, compliantIcon, detailsIcon;
            public final TextView dateValueView, sTimeValueView, rTimeValueView, balanceTypeValueView, mobileNumberValueView;
            public final TextView transactionIdValueView, statusValueView, amountValueView, userBalanceValueView, field3ValueView;

            /**
             * Styling that never depends on the row is done once here, when the view is created,
             * instead of on every bind.
             */
            public RechargeListViewHolder(@NonNull View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
                // cardStrokeColor is only the first stroke; onBindViewHolder replaces it with the
                // status colour.
                cardView.setStrokeColor(Color.parseColor(cardStrokeColor));
                itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main).setBackgroundColor(Color.parseColor(cardStrokeColor));
                itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Content).setBackgroundColor(Color.parseColor(operatorStyle));
                operatorImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Operator);
                shareIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
                compliantIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
                detailsIcon = itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);
                // Caption views of the card; each is given the report label style and nothing
                // else.
                int[] labels = {R.id.textView_RechargeReportLayout_Date, R.id.textView_RechargeReportLayout_BalanceType,
                        R.id.textView_RechargeReportLayout_MobileNumber, R.id.textView_RechargeReportLayout_TransactionID,
                        R.id.textView_RechargeReportLayout_Status, R.id.textView_RechargeReportLayout_Amount,
                        R.id.textView_RechargeReportLayout_UserBalance};
                for (int id : labels) {
                    StyleUtils.applyTextViewStyle(itemView.findViewById(id), "", reportLabelColor, reportLabelFontSize, reportLabelFontStyle);
                }
                dateValueView = value(itemView, R.id.textView_RechargeReportLayout_DateV);
                sTimeValueView = value(itemView, R.id.textView_RechargeReportLayout_STimeV);
                rTimeValueView = value(itemView, R.id.textView_RechargeReportLayout_RTimeV);
                balanceTypeValueView = value(itemView, R.id.textView_RechargeReportLayout_BalanceTypeV);
                mobileNumberValueView = value(itemView, R.id.textView_RechargeReportLayout_MobileNumberV);
                transactionIdValueView = value(itemView, R.id.textView_RechargeReportLayout_TransactionIDV);
                statusValueView = value(itemView, R.id.textView_RechargeReportLayout_StatusV);
                amountValueView = value(itemView, R.id.textView_RechargeReportLayout_AmountV);
                userBalanceValueView = value(itemView, R.id.textView_RechargeReportLayout_UserBalanceV);
                field3ValueView = value(itemView, R.id.textView_RechargeReportLayout_Field3V);
            }

            private TextView value(View itemView, int id) {
                // Finds a value view and applies the report value style to it, so each value field
                // is set up in one call.
                TextView view = itemView.findViewById(id);
                StyleUtils.applyTextViewStyle(view, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
                return view;
            }
        }
    }

    /** The recent list as the list request's reply builds it. */
    public final class MobileRechargeHolder extends RechargeListAdapter {
        /**
         * Adds nothing to RechargeListAdapter; the complaint click listener is built with this
         * type.
         */
        public MobileRechargeHolder(Context context, List<RechargeReportItem> reportItems) {
            super(context, reportItems);
        }
    }
}

/*
 * Shows a form where the user picks a DTH operator and enters a subscriber number, then sends both
 * to a server through Volley. onCreate reads the first stored AppSettings row for colors, sizes
 * and icon URLs, styles each view through StyleUtils, loads credentials and the operator list, and
 * queues a form-settings request. Losing focus on the number field queues an operator look-up, and
 * Submit queues the refresh request. Each request carries the user id, token and device id.
 * setLoading(true) runs before each request, and a contact picked from the phone book fills the
 * number field through onActivityResult.
 */
package com.cloud.svspay;

import android.Manifest;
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.CursorLoader;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class DTHRefreshActivity extends AppCompatActivity {

    /**
     * Anonymous listeners below use this field to reach the activity, since a bare this inside
     * them would mean the listener object.
     */
    public final DTHRefreshActivity activity = this;
    /** Read, and not used, by the operator look-up reply. */
    public static final int DEFAULT_FLAG = 0;

    // Theme-driven colors and styles
    public String themeName = "", screenColor = "", actionBarColor = "", titleColor = "", statusBarColor = "";
    public String submitBgColor = "", submitTextColor = "", cancelBgColor = "", cancelTextColor = "";
    public String notificationTextColor = "", notificationBgColor = "";
    public String inputLabelColor = "", inputHintColor = "", progressColor = "", inputTextColor = "", placeholderColor = "";
    public String operatorHint = "", phoneBookIconUrl = "", actionBarIconUrl = "";

    // Theme-driven styles (corner, stroke, elevation, sizes)
    public int submitCornerRadius = 0, submitStrokeWidth = 0, submitElevation = 0;
    public int cancelCornerRadius = 0, cancelStrokeWidth = 0, cancelElevation = 0;
    public int notificationCornerRadius = 0, notificationPadding = 0;
    public int inputCornerRadius = 0, inputStrokeWidth = 0, labelCornerRadius = 0;
    /**
     * inputTextSize and notificationTextSize are filled from the headerTextStyle and bodyTextStyle
     * settings in onCreate.
     */
    public int labelTextSize = 0, inputTextSize = 0, buttonTextSize = 0, notificationTextSize = 0;

    // Views
    public TextInputEditText mobileNumberInput;
    public AutoCompleteTextView operatorInput;
    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;
    public ImageView phoneBookIcon;
    public TextView notificationText;

    // View models
    public BeneficiaryViewModel operatorModel;
    public CacheViewModel credentialsViewModel;

    // State
    public String userId, authToken, deviceId;
    /**
     * Parallel lists that are filled together in one loop, so the name at index i always belongs
     * to the code at index i.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>();
    public final ArrayList<String> operatorCodes = new ArrayList<>();
    /**
     * selectedOperator is set to empty before every request, by Cancel, and when a dropdown item
     * with new text is clicked.
     */
    public String dthRefreshUrl = "", operatorLookupUrl = "", formSettingsUrl = "", selectedOperator = "";

    public StyleUtils styler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Load theme values
        try {
            // Theme values are read before super.onCreate because setTheme only takes effect if it
            // is called before the activity's views are created.
            List<AppSettings> settingsList = new ViewModelProvider(DTHRefreshActivity.this).get(ItemListViewModel.class).getAll();
            // On an empty list, get(0) throws, the catch swallows it, and every theme field keeps
            // its "" or 0 default.
            AppSettings appSettings = settingsList.get(0);
            // Looks up the style resource named "Theme." plus the stored style name, so the stored
            // name must match a style declared in the app's resources.
            setTheme(getResources().getIdentifier("@style/Theme." + appSettings.themeStyle, null, getPackageName()));
            themeName = appSettings.otherPageBackgroundImageUrl;
            screenColor = appSettings.screenColor;
            actionBarColor = appSettings.actionBarColor;
            titleColor = appSettings.titleColor;
            statusBarColor = appSettings.statusBarColor;
            submitBgColor = appSettings.submitButtonBackgroundColor;
            submitTextColor = appSettings.submitButtonTextColor;
            submitCornerRadius = appSettings.submitCornerRadius;
            submitStrokeWidth = appSettings.submitStrokeWidth;
            submitElevation = appSettings.submitElevation;
            cancelBgColor = appSettings.cancelButtonBackgroundColor;
            cancelTextColor = appSettings.cancelButtonTextColor;
            cancelCornerRadius = appSettings.cancelCornerRadius;
            cancelStrokeWidth = appSettings.cancelStrokeWidth;
            cancelElevation = appSettings.cancelElevation;
            notificationTextColor = appSettings.notificationBackgroundColor;
            notificationBgColor = appSettings.notificationBgColor;
            notificationCornerRadius = appSettings.notificationCornerRadius;
            notificationPadding = appSettings.notificationPadding;
            inputLabelColor = appSettings.textBoxNormalColor;
            inputHintColor = appSettings.textBoxActiveColor;
            progressColor = appSettings.progressColor;
            inputTextColor = appSettings.inputTextColor;
            inputCornerRadius = appSettings.inputCornerRadius;
            inputStrokeWidth = appSettings.inputStrokeWidth;
            labelCornerRadius = appSettings.labelCornerRadius;
            placeholderColor = appSettings.placeholderColor;
            labelTextSize = appSettings.headerTextSize;
            inputTextSize = appSettings.headerTextStyle;
            operatorHint = appSettings.operatorHint;
            buttonTextSize = appSettings.buttonTextSize;
            notificationTextSize = appSettings.bodyTextStyle;
            phoneBookIconUrl = appSettings.phoneBookIconUrl;
            actionBarIconUrl = appSettings.actionBarIconUrl;
        } catch (Exception e) {
            // Use defaults if loading fails
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth_refresh);
        ActionBar actionBar = getSupportActionBar();
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Converts 32 dp to pixels for the current screen, so a density of 3.0 gives 96 px.
            // The cast drops any fraction.
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            Glide.with(activity).load(actionBarIconUrl).override(iconSize, iconSize).circleCrop()
              .into(new ActionBarIconTarget(actionBar));
            actionBar.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.parseColor(actionBarColor)));
        }
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // title
        String originalText = "DTH REFRESH";
        {
            try {
                Bundle extras = getIntent().getExtras();
                // If the launching intent has no extras, getExtras() returns null, the call
                // throws, and the catch keeps the "DTH REFRESH" default.
                originalText = extras.getString("title");
            } catch (Exception e) {
                // Use default title
            }
            // Wraps the title in a font tag so it is drawn in the theme's title color.
            setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + originalText + "</font>"));
        }
        styler = new StyleUtils();
        RelativeLayout screenLayout = findViewById(R.id.DTHRefreshScreen);
        styler.applyLayoutStyle(screenLayout, screenColor, themeName, activity);
        // initialization
        {
            selectedOperator = "";

            // URLs
            dthRefreshUrl = getResources().getString(R.string.domain_name) + "Android/DTHRefresh";
            operatorLookupUrl = getResources().getString(R.string.domain_name) + "Android/GetOperatorName";
            formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";

            // ViewModels
            credentialsViewModel = new ViewModelProvider(DTHRefreshActivity.this).get(CacheViewModel.class);
            operatorModel = new ViewModelProvider(DTHRefreshActivity.this).get(BeneficiaryViewModel.class);

            // Gather credentials
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // If getFirst throws, userId and authToken stay null, and the requests below are still
            // built with those nulls.
            try {
                UserDetails curCredentials = credentialsViewModel.getFirst();
                userId = curCredentials.username;
                authToken = curCredentials.authToken;
            } catch (Exception e) {
                // Credentials not found
            }
        }
        // operator spinner
        {
            try {
                TextInputLayout operatorInputLayout = findViewById(R.id.textInputLayout_DTHRefresh_Operator);
                styler.applyInputLayoutStyle(operatorInputLayout, inputHintColor, inputLabelColor, labelCornerRadius);
                // operator style
                operatorInput = findViewById(R.id.autoCompleteTextView_DTHRefresh_Operator);
                styler.applyAutoCompleteStyle(operatorInput, inputTextColor, inputCornerRadius, inputStrokeWidth);
                // fill data
                List<OperatorItem> operatorItems = operatorModel.getListByKey("DTH");
                operatorNames.clear();
                operatorCodes.clear();
                for (int i = 0; i < operatorItems.size(); i++) {
                    operatorNames.add(operatorItems.get(i).operatorName);
                    operatorCodes.add(operatorItems.get(i).operatorCode);
                }
                DropDownImageAdapter operatorAdapter = new DropDownImageAdapter(activity, operatorNames, operatorCodes,
                        inputTextColor, inputCornerRadius, inputStrokeWidth);
                operatorInput.setAdapter(operatorAdapter);
            } catch (Exception e) {
                // Operator list not available
            }
        }
        // mobile number
        {
            TextInputLayout mobileNumberInputLayout = findViewById(R.id.textInputLayout_DTHRefresh_MobileNumber);
            styler.applyInputLayoutStyle(mobileNumberInputLayout, inputHintColor, inputLabelColor, labelCornerRadius);
            // mobile number input style
            mobileNumberInput = findViewById(R.id.textInputEditText_DTHRefresh_MobileNumber);
            styler.applyEditTextStyle(mobileNumberInput, inputTextColor, inputCornerRadius, inputStrokeWidth);
        }
        // progressbar
        {
            progressBar = findViewById(R.id.progressBar_DTHRefresh);
            // SRC_IN keeps the spinner's shape but replaces its pixels with the progress color.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        }
        // submit button
        {
            submitButton = findViewById(R.id.materialButton_DTHRefresh_Submit);
            styler.applyButtonStyle(submitButton, submitBgColor, submitTextColor,
                    submitCornerRadius, submitStrokeWidth, submitElevation);
        }
        // cancel button
        {
            cancelButton = findViewById(R.id.materialButton_DTHRefresh_Cancel);
            styler.applyButtonStyle(cancelButton, cancelBgColor, cancelTextColor,
                    cancelCornerRadius, cancelStrokeWidth, cancelElevation);
        }
        // phone book
        {
            phoneBookIcon = findViewById(R.id.imageView_DTHRefresh_PhoneBook);
            Glide.with(activity).load(phoneBookIconUrl)
                    .into(phoneBookIcon);
        }
        // notification text
        {
            notificationText = findViewById(R.id.textView_DTHRefresh_NotificationText);
            // A TextView only runs marquee scrolling while it is selected, so this lets long
            // notification text scroll if the layout asks for a marquee.
            notificationText.setSelected(true);
            styler.applyTextViewStyle(notificationText, notificationTextColor, notificationBgColor,
                    notificationCornerRadius, notificationPadding);
        }
        // load form settings
        {
            final String dResultUserId = userId;
            final String dResultAuthtoken = authToken;
            final String dResultDeviceId = deviceId;
            final String dFormSettingsUrl = formSettingsUrl;
            // Hides Submit and Cancel before the form-settings request is queued, so no other
            // request can be started from them while it is pending.
            setLoading(true);
            DthLoginRequest2 dFormSettingsRequest = new DthLoginRequest2(
                    dFormSettingsUrl,
                    new DthRefreshResponseListener2(activity), new DthRefreshErrorListener3(activity),
                    dResultUserId, dResultAuthtoken, dResultDeviceId);
            // Every request on this screen is given the same DefaultRetryPolicy(30000) value.
            dFormSettingsRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // MyCloudValues.requestQueue supplies the Volley queue, which sends the request off
            // the main thread and calls back the listener objects given to the request.
            MyCloudValues.requestQueue(this).add(dFormSettingsRequest);
        }
        // phone book click
        phoneBookIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the contacts permission, the tap only asks for it under request code
                // 100. onRequestPermissionsResult then does nothing more, so the user must tap
                // again to open the picker.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.READ_CONTACTS}, 100);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // Setting the phone content type makes the picker return a phone-number row.
                    // onActivityResult relies on this when it reads the NUMBER column.
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    // Request code 2 is the one that onActivityResult handles for picked contacts.
                    activity.startActivityForResult(intent, 2);
                }
            }
        });
        // submit click
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag d is set by either failed check. Both checks always run, so an empty
                // number and an empty operator are both reported on one tap.
                boolean d = false;
                String dMobileNumber = mobileNumberInput.getText().toString().trim();
                // The operator text is sent as typed or chosen, without trimming. The number, by
                // contrast, is trimmed above.
                String dOperatorName = operatorInput.getText().toString();
                // validate
                if (dMobileNumber.isEmpty()) {
                    d = true;
                    mobileNumberInput.setError("Subscriber Number Required");
                }
                if (dOperatorName.isEmpty()) {
                    d = true;
                    Toast.makeText(activity, "Select Operator", Toast.LENGTH_LONG).show();
                }
                if (!d) {
                    selectedOperator = "";
                    String userId = DTHRefreshActivity.this.userId;
                    String authToken = DTHRefreshActivity.this.authToken;
                    String deviceId = DTHRefreshActivity.this.deviceId;
                    String dthRefreshUrl = DTHRefreshActivity.this.dthRefreshUrl;
                    setLoading(true);
                    DthPlanRequest toUjraRequest = new DthPlanRequest(dthRefreshUrl,
                            new DthRefreshResponseListener(activity), new DthRefreshErrorListener2(activity),
                            userId, authToken, deviceId, dMobileNumber, dOperatorName);
                    // With a 30000 ms initial timeout, Volley's default of one retry and a
                    // multiplier of 1, the retry's timeout grows to 60000 ms.
                    toUjraRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    MyCloudValues.requestQueue(DTHRefreshActivity.this).add(toUjraRequest);
                }
            }

        });
        // cancel click
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text and the error together removes the "Subscriber Number
                // Required" mark left by a failed submit.
                mobileNumberInput.setText("");
                mobileNumberInput.setError(null);
                operatorInput.setText("");
                selectedOperator = "";
            }
        });
        // mobile number input listener
        mobileNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The look-up runs only when the field loses focus with some text in it. The text
                // is not trimmed here, so a number made only of spaces still counts as non-empty.
                if (!hasFocus) {
                    if (!mobileNumberInput.getText().toString().equals("")) {
                        selectedOperator = "";
                        final String dResultUserId = userId, dResultAuthtoken = authToken, dResultDeviceId = deviceId;
                        final String dMobileNumber = mobileNumberInput.getText().toString();
                        final String dOperatorLookupUrl = operatorLookupUrl;
                        setLoading(true);
                        // Queued on every focus loss, so leaving the field twice sends two
                        // look-ups with the same number.
                        DthLoginRequest dPlanRequest = new DthLoginRequest(
                                dOperatorLookupUrl,
                                new DthOperatorResponseListener(activity), new DthRefreshErrorListener(activity),
                                dResultUserId, dResultAuthtoken, dResultDeviceId, dMobileNumber);
                        dPlanRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        MyCloudValues.requestQueue(DTHRefreshActivity.this).add(dPlanRequest);
                    }
                }
            }
        });
        // operator item click
        operatorInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips clicks that have no item view. It then takes the field's text, which the
                // dropdown has already filled, rather than reading the adapter at position.
                if (view != null) {
                    String selectedItem = operatorInput.getText().toString();
                    if (!selectedItem.equals("") && !selectedOperator.equals(selectedItem)) {
                        selectedOperator = selectedItem;
                    }
                }
            }
        });
    }

    /**
     * Shows either the progress bar or the two buttons, never both. true hides the buttons, and
     * false brings them back and hides the bar.
     */
    public final void setLoading(final boolean status) {
        if (status) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent retString) {
        super.onActivityResult(requestCode, resultCode, retString);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String resultantBarcode = retString.getStringExtra("result");
                resultantBarcode = resultantBarcode.replace("\u20b9", "");
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Uri contactData = retString.getData();

                // loadInBackground runs the query right away on the calling thread, which here is
                // the main thread, and returns the cursor directly.
                CursorLoader contactQuery = new CursorLoader(this, contactData, null, null, null, null);
                Cursor cursor = contactQuery.loadInBackground();
                // An empty cursor leaves the number field unchanged.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    // Removes spaces and dashes, then the +91 prefix. For example, "+91
                    // 12345-67890" becomes "+911234567890" and then "1234567890".
                    String contact = cursor.getString(index).replace(" ", "").replace("-", "");
                    if (contact.startsWith("+91")) {
                        contact = contact.replace("+91", "");
                    }
                    contact = contact.trim();
                    // Numbers of three characters or fewer are ignored, so the field keeps its old
                    // text.
                    if (contact.length() > 3) {
                        mobileNumberInput.setText(contact);
                        mobileNumberInput.setFocusable(true);
                        mobileNumberInput.setFocusableInTouchMode(true);
                        // Focusing the field here means that moving focus away later triggers the
                        // operator look-up for the picked number.
                        mobileNumberInput.requestFocus();
                        // Puts the cursor after the last character so further typing appends.
                        mobileNumberInput.setSelection(mobileNumberInput.getText().length());
                    }
                }
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar up arrow, enabled in onCreate, closes this screen. Returning true tells
        // the framework the click was handled.
        if (id == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
                // Unable to close
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String permissions[], int[] grantResults) {
        // Only forwards the result. A grant from the request code 100 prompt does not open the
        // contact picker by itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the dropdown from the current operator lists on every resume, including the
        // first resume right after onCreate. If the list failed to load, the dropdown is empty.
        DropDownImageAdapter operatorAdapter = new DropDownImageAdapter(activity, operatorNames, operatorCodes,
                inputTextColor, inputCornerRadius, inputStrokeWidth);
        operatorInput.setAdapter(operatorAdapter);
    }
}

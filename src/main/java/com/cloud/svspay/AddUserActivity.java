/*
 * Builds a screen for creating a subordinate user account. onCreate reads theme values from the
 * first stored AppSettings and applies them to the action bar, status bar, inputs and buttons. It
 * also fills the user-type dropdown according to the logged-in role. Submit validates the fields
 * and, when all pass, hides the buttons and queues a Volley request to the AddUser endpoint
 * carrying the session values and device id. The response and error listeners receive this
 * activity, and showResponseDialog reuses the styling fields stored here to show the outcome.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class AddUserActivity extends AppCompatActivity {

    /** self-reference used as Context */
    public final AddUserActivity self = this;

    /**
     * Colour strings later go to Color.parseColor and the ints are sizes; all start empty or zero
     * and are overwritten only if the settings lookup in onCreate succeeds.
     */
    public String titleBarColor = "", primaryColor = "", statusBarColor = "", titleText = "";
    public String accentColor = "";
    public String submitBgColor = "", submitTextColor = "", cancelBgColor = "", cancelTextColor = "";
    public String labelColor = "", labelText = "";
    public String progressColor = "";
    public String inputTextColor = "";
    public String buttonLabel = "";
    public String iconUrl = "";
    public int titleTextSize = 0, titleTextColor = 0;
    public int submitTextSize = 0, submitStrokeWidth = 0, submitCornerRadius = 0;
    public int cancelTextSize = 0, cancelStrokeColor = 0, cancelCornerRadius = 0;
    public int inputTextSize = 0, inputHintSize = 0, labelTextSize = 0;
    public int buttonTextSize = 0, buttonTextColor = 0;

    public StyleUtils styler;

    /**
     * Static, so the endpoint built in onCreate is shared by every instance; it is the domain_name
     * resource with "Android/AddUser" appended.
     */
    public static String apiUrl = "";
    public TextInputEditText userNameInput, nameInput, emailInput;
    public AutoCompleteTextView userTypeInput;
    public CacheViewModel viewModel;
    /**
     * Session values come from the cached user details and are sent with the request; deviceId is
     * the device's ANDROID_ID.
     */
    public String sessionId, sessionToken, loginRole, deviceId;
    public com.google.android.material.button.MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Theme values are read before super.onCreate because setTheme affects only views
            // created after it. Only index 0 of the settings list is used, so an empty list throws
            // here and every field keeps its initial value.
            ItemListViewModel iVM = new androidx.lifecycle.ViewModelProvider(this).get(ItemListViewModel.class);
            java.util.List<AppSettings> settings = iVM.getAppSettings();
            AppSettings theme = settings.get(0);
            // The style is looked up by name, as Theme.<themeName>, among this package's
            // resources.
            this.setTheme(this.getResources().getIdentifier("@style/Theme." + theme.themeName, null, this.getPackageName()));
            this.titleBarColor = theme.titleBarColor;
            this.primaryColor = theme.otherPageBackgroundColor;
            this.statusBarColor = theme.titleBarBackgroundColor;
            this.titleText = theme.titleText;
            this.titleTextSize = theme.titleTextSize;
            this.titleTextColor = theme.titleTextColor;
            this.accentColor = theme.statusBarBackgroundColor;
            this.submitBgColor = theme.submitBgColor;
            this.submitTextColor = theme.submitTextColor;
            this.submitTextSize = theme.submitTextSize;
            this.submitStrokeWidth = theme.submitStrokeWidth;
            this.submitCornerRadius = theme.submitButtonCornerRadius;
            this.cancelBgColor = theme.cancelBgColor;
            this.cancelTextColor = theme.cancelButtonTextColor;
            this.cancelTextSize = theme.cancelTextSize;
            this.cancelStrokeColor = theme.cancelStrokeColor;
            this.cancelCornerRadius = theme.cancelButtonCornerRadius;
            this.labelColor = theme.labelColor;
            this.labelText = theme.labelText;
            this.progressColor = theme.progressColor;
            this.inputTextColor = theme.inputTextColor;
            this.inputTextSize = theme.inputTextSize;
            this.inputHintSize = theme.inputHintSize;
            this.labelTextSize = theme.textBoxCornerRadius;
            this.buttonLabel = theme.buttonLabel;
            this.buttonTextSize = theme.buttonTextSize;
            this.buttonTextColor = theme.bodyTextStyle;
            this.iconUrl = theme.iconUrl;
        } catch (Exception ex) { /* fallback to defaults */ }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for the current screen, e.g. 64 px at density 2.0. Glide
        // resizes and circle-crops the icon to that square before IconLoadTarget sets it as the up
        // indicator.
        int iconSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(self).load(iconUrl).override(iconSizePx, iconSizePx);
        final RequestBuilder<Drawable> iconRequest = (RequestBuilder<Drawable>) requestBuilder.circleCrop();
        iconRequest.into(new IconLoadTarget(actionBar));
        actionBar.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor(statusBarColor)));
        // customize status bar
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Clearing translucent status and enabling system bar background drawing is what lets
            // setStatusBarColor take effect; the version check keeps these API 21 calls off older
            // devices.
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.parseColor(accentColor));
        }
        // customize ActionBar title
        String title = "ADD USER";
        // Without intent extras getExtras returns null, the call throws, and the default title
        // stays.
        try { title = getIntent().getExtras().getString("title"); } catch (Exception ex) { }
        // titleText is used here as the font colour of the title markup, not as text.
        setTitle(Html.fromHtml("<font color=\"" + titleText + "\">" + title + "</font>"));

        styler = new StyleUtils();
        RelativeLayout addUserScreen = findViewById(R.id.AddUserScreen);
        styler.applyLayoutStyle(addUserScreen, primaryColor, this.titleBarColor, self);

        apiUrl = getResources().getString(R.string.domain_name) + "Android/AddUser";
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(CacheViewModel.class);
        // ANDROID_ID identifies the device and travels with the add-user request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // If the user details can't be read, sessionId, sessionToken and loginRole stay null.
        try {
            UserDetails user = viewModel.getUserDetails();
            sessionId = user.sessionId;
            sessionToken = user.sessionToken;
            loginRole = user.role;
        } catch (Exception ex) { }

        // Apply styling to input layouts
        styler.applyInputLayoutStyle((TextInputLayout) findViewById(R.id.textInputLayout_User_UserName), labelText, labelColor, labelTextSize);
        styler.applyInputLayoutStyle((TextInputLayout) findViewById(R.id.textInputLayout_User_Name), labelText, labelColor, labelTextSize);
        styler.applyInputLayoutStyle((TextInputLayout) findViewById(R.id.textInputLayout_User_EmailID), labelText, labelColor, labelTextSize);
        styler.applyInputLayoutStyle((TextInputLayout) findViewById(R.id.textInputLayout_User_UserType), labelText, labelColor, labelTextSize);

        // Apply styling to edit texts
        userNameInput = findViewById(R.id.textInputEditText_User_UserName);
        styler.applyEditTextStyle(userNameInput, inputTextColor, inputTextSize, inputHintSize);
        nameInput = findViewById(R.id.textInputEditText_User_Name);
        styler.applyEditTextStyle(nameInput, inputTextColor, inputTextSize, inputHintSize);
        emailInput = findViewById(R.id.textInputEditText_User_EmailID);
        styler.applyEditTextStyle(emailInput, inputTextColor, inputTextSize, inputHintSize);

        progressBar = findViewById(R.id.progressBar_User);
        progressBar.getIndeterminateDrawable().setColorFilter(android.graphics.Color.parseColor(progressColor), android.graphics.PorterDuff.Mode.SRC_IN);

        userTypeInput = findViewById(R.id.autoCompleteTextView_User_UserType);
        styler.applyAutoCompleteStyle(userTypeInput, inputTextColor, inputTextSize, inputHintSize);

        java.util.List<String> typesList = new ArrayList<>();
        // Each role may create only the types listed for it, e.g. Distributor gets SubDistributor
        // and Retailer. Retailer, a null role or any other value leaves the list empty, so the
        // dropdown offers nothing.
        if ("Admin".equals(loginRole)) { typesList.add("Distributor"); typesList.add("API"); }
        else if ("Distributor".equals(loginRole)) { typesList.add("SubDistributor"); typesList.add("Retailer"); }
        else if ("SubDistributor".equals(loginRole)) { typesList.add("Retailer"); }
        else if ("Retailer".equals(loginRole)) { /* none */ }
        StyledDropdownAdapter typesAdapter = new StyledDropdownAdapter(self, R.layout.dropdownrow, typesList, inputTextColor, inputTextSize, inputHintSize);
        userTypeInput.setAdapter(typesAdapter);

        submitButton = findViewById(R.id.materialButton_User_Submit);
        styler.applyButtonStyle(submitButton, submitBgColor, submitTextColor, submitTextSize, submitStrokeWidth, submitCornerRadius);
        cancelButton = findViewById(R.id.materialButton_User_Cancel);
        styler.applyButtonStyle(cancelButton, cancelBgColor, cancelTextColor, cancelTextSize, cancelStrokeColor, cancelCornerRadius);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final String userName = userNameInput.getText().toString().trim();
                final String name = nameInput.getText().toString().trim();
                final String eMailID = emailInput.getText().toString().trim();
                final String userType = userTypeInput.getText().toString();

                boolean cancel = false; // field validity boolean
                // Every check runs even after an earlier failure, so all bad fields show their
                // errors together. The user name must be exactly 10 characters after trimming, so
                // "98765" (5 characters) fails.
                if (userName.length() != 10) { userNameInput.setError("UserName Required"); cancel = true; }
                if (name.isEmpty()) { nameInput.setError("Name Required"); cancel = true; }
                if (eMailID.isEmpty()) { emailInput.setError("EMailID Required"); cancel = true; }
                // An empty email fails both this check and the previous one; this later message
                // replaces the earlier one on the same field.
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(eMailID).matches()) { emailInput.setError("EMailID Not Valid"); cancel = true; }
                if (userType.isEmpty()) {
                    Toast.makeText(self, "Invalid UserType", Toast.LENGTH_LONG).show(); cancel = true;
                }
                // setLoading(true) hides both buttons before queueing, so the form cannot be
                // submitted again while the request is in flight.
                if (!cancel) { setLoading(true); MoneyTransferRequest3 request = new MoneyTransferRequest3(
                            apiUrl, new AddUserResponseListener(self), new AddUserErrorListener(self),
                            sessionId, sessionToken, deviceId, userName, name, eMailID, userType); // Set the retry policy for the request
                            // Sets a 30000 ms initial timeout, with Volley's default retry count
                            // and backoff multiplier.
                            DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                            RequestQueue queue = MyCloudValues.requestQueue(self);
                            request.setRetryPolicy(policy);
                            queue.add(request);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the three text fields ever carry errors; an empty user type was reported
                // with a toast, so that field is just emptied.
                userNameInput.setText(""); nameInput.setText(""); emailInput.setText("");
                userTypeInput.setText("");
                userNameInput.setError(null); nameInput.setError(null); emailInput.setError(null);
            }
        });
    }

    /**
     * Switches between the progress bar and the two buttons; the two states are exact opposites.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) { progressBar.setVisibility(View.VISIBLE); submitButton.setVisibility(View.GONE); cancelButton.setVisibility(View.GONE); }
        else { progressBar.setVisibility(View.GONE); submitButton.setVisibility(View.VISIBLE); cancelButton.setVisibility(View.VISIBLE); }
    }

    /**
     * Static and given the activity explicitly, so it can use that activity's stored theme fields
     * and styler to render the result dialog.
     */
    public static void showResponseDialog(AddUserActivity activity, String response, String code, boolean isError) {
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(activity.self);
        LayoutInflater inflater = LayoutInflater.from(activity.self);
        android.view.View subView = inflater.inflate(R.layout.responsedialog, null);
        RelativeLayout titleLayout = subView.findViewById(R.id.relativeLayout_Response_Title);
        // The title strip is red for errors and otherwise uses the same colour as the action bar.
        titleLayout.setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed) : android.graphics.Color.parseColor(activity.statusBarColor));
        TextView textTitle = subView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(textTitle, "", activity.titleText, activity.titleTextSize, activity.titleTextColor);
        textTitle.setText(response);
        TextView textMessage = subView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(textMessage, "", activity.buttonLabel, activity.buttonTextSize, activity.buttonTextColor);
        textMessage.setText(code);
        com.google.android.material.button.MaterialButton materialButtonOk = (com.google.android.material.button.MaterialButton) subView.findViewById(R.id.materialButton_Response_Ok);
        activity.styler.applyButtonStyle(materialButtonOk, activity.submitBgColor, activity.submitTextColor, activity.submitTextSize, activity.submitStrokeWidth, activity.submitCornerRadius);
        alertDialog1.setView(subView);
        // Not cancelable, so back presses and outside touches are ignored. The OK button, handled
        // by AddUserClearListener with the error flag and the dialog, is the way out.
        alertDialog1.setCancelable(false);
        AlertDialog alert = alertDialog1.create();
        alert.show();
        materialButtonOk.setOnClickListener(new AddUserClearListener(activity, isError, alert));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home is the up arrow enabled in onCreate; finishing closes this screen, and returning
        // true marks the item handled.
        if (id == android.R.id.home) { try { finish(); } catch (Exception ex) { } return true; }
        return super.onOptionsItemSelected(item);
    }
}

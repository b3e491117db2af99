/*
 * Profile screen that themes itself from stored app settings, loads the signed-in user's details
 * from the server, and lets the user edit and resubmit them. In onCreate, settings are read into
 * the style fields before super.onCreate so the theme takes effect. Then the views are styled, the
 * cached credentials and device id are read, and a details request is queued with the spinner
 * showing. Submit checks the form and queues an update request. setLoading swaps between the
 * spinner and the two buttons around each request. showResponseDialog builds a styled,
 * non-cancelable result dialog from this activity's style fields.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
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
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class ProfileActivity extends AppCompatActivity {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Refers to the activity itself; it is passed wherever a Context is needed, including inside
    * anonymous listeners where plain this would mean the listener.
    */
   public final ProfileActivity selfRef = this;
   // The same object again, under the name ProfileErrorHandler reads.
   public final ProfileActivity context = this;
   /**
    * Colour strings, texts and the logo address from app settings; they stay empty if settings
    * could not be read.
    */
   public String headerColor = "", backgroundColor = "", actionBarColor = "", titleColor = "", statusBarColor = "", submitButtonColor = "", submitButtonTextColor = "", cancelButtonColor = "", cancelButtonTextColor = "", labelColor = "", hintColor = "", progressColor = "", inputTextColor = "", okButtonText = "", logoUrl = "";
   /**
    * Sizes, radii and style codes from app settings; each stays 0 if settings could not be read.
    */
   public int titleSize = DEFAULT_VALUE, titleStyle = DEFAULT_VALUE, submitButtonRadius = DEFAULT_VALUE, submitButtonTextSize = DEFAULT_VALUE, submitButtonStyle = DEFAULT_VALUE, cancelButtonRadius = DEFAULT_VALUE, cancelButtonTextSize = DEFAULT_VALUE, cancelButtonStyle = DEFAULT_VALUE, inputTextSize = DEFAULT_VALUE, inputTextStyle = DEFAULT_VALUE, labelStyle = DEFAULT_VALUE, okButtonRadius = DEFAULT_VALUE, okButtonStyle = DEFAULT_VALUE;
   /**
    * userToken is filled from the cached user's username, not from a separate token field; all
    * three values are sent with both server requests.
    */
   public String userToken, userKey, androidId;
   public StyleUtils styler;
   public ProgressBar progressBar;
   public TextInputEditText userIdInput, userNameInput, nameInput, emailInput, businessNameInput, aadhaarInput, panInput, gstInput, addressInput, pinCodeInput;
   public AutoCompleteTextView gstTypeInput, stateInput;
   public MaterialButton submitButton, cancelButton;
   /**
    * Backing lists for the GST type and state dropdowns; onResume builds the adapters over
    * whatever entries they hold at that time.
    */
   public final ArrayList<String> gstTypes = new ArrayList<>(), states = new ArrayList<>();
   public CacheViewModel profileViewModel;
   public String getUserDetailsUrl = "", updateUserDetailsUrl = "";

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      try {
         // Uses the first stored settings row; if there is none, the exception is swallowed and
         // every style field keeps its default.
         AppSettings appSettings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
         // Looks up a style resource named Theme.<themeName> in this package; getIdentifier
         // returns 0 when no such style exists.
         int themeId = getResources().getIdentifier("@style/Theme." + appSettings.themeName, null, getPackageName());
         setTheme(themeId);

         headerColor = appSettings.headerColor;
         backgroundColor = appSettings.otherPageBackgroundColor;
         actionBarColor = appSettings.actionBarColor;
         titleColor = appSettings.titleColor;
         titleSize = appSettings.titleSize;
         titleStyle = appSettings.titleStyle;
         statusBarColor = appSettings.statusBarColor;

         submitButtonColor = appSettings.submitButtonColor;
         submitButtonTextColor = appSettings.submitButtonTextColor;
         submitButtonRadius = appSettings.submitButtonRadius;
         submitButtonTextSize = appSettings.submitButtonTextStyle;
         submitButtonStyle = appSettings.submitButtonStyle;

         cancelButtonColor = appSettings.cancelButtonColor;
         cancelButtonTextColor = appSettings.cancelButtonTextColor;
         cancelButtonRadius = appSettings.cancelButtonRadius;
         cancelButtonTextSize = appSettings.cancelButtonTextStyle;
         cancelButtonStyle = appSettings.cancelButtonStyle;

         labelColor = appSettings.labelColor;
         hintColor = appSettings.hintColor;

         progressColor = appSettings.progressColor;

         inputTextColor = appSettings.inputTextColor;
         inputTextSize = appSettings.inputTextSize;
         inputTextStyle = appSettings.inputTextStyle;
         labelStyle = appSettings.labelStyle;

         okButtonText = appSettings.okButtonText;
         okButtonRadius = appSettings.okButtonRadius;
         okButtonStyle = appSettings.okButtonStyle;

         logoUrl = appSettings.homeIconUrl;
      } catch (Exception e) {
      }
      // setTheme must run before super.onCreate and setContentView, or the layout inflates with
      // the manifest theme instead.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_profile);

      ActionBar actionBar = getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);

      // Converts 32 dp to pixels for the logo size, e.g. 64 px on a screen with density 2.0.
      final int logoHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

      // Glide.with(activity) ties the load to this activity's lifecycle; the image is scaled to a
      // square and cropped to a circle before IconTarget shows it.
      RequestBuilder<Drawable> builder = Glide.with(selfRef).load(logoUrl).override(logoHeight, logoHeight).circleCrop();
      IconTarget target = new IconTarget(actionBar);
      builder.into(target);
      actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));

      // setStatusBarColor exists only from API 21, and the colour only shows once translucency is
      // cleared and the window draws the system bar backgrounds.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         Window window = getWindow();
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.setStatusBarColor(Color.parseColor(statusBarColor));
      }

      String titleText = "My Profile";
      // The default title stays only if reading the extras throws, such as when the intent carries
      // no extras at all.
      try {
         Intent intent = getIntent();
         Bundle bundle = intent.getExtras();
         titleText = bundle.getString("title");
      } catch (Exception e) {
      }
      // The title is wrapped in a font tag so the action bar draws it in titleColor without a
      // custom view.
      setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + titleText + "</font>"));

      styler = new StyleUtils();

      RelativeLayout relativeLayout = findViewById(R.id.ProfileScreen);
      styler.applyScreenStyle(relativeLayout, backgroundColor, headerColor, selfRef);

      // Both endpoints append their path straight onto the domain_name resource, with no separator
      // added.
      getUserDetailsUrl = getResources().getString(R.string.domain_name) + "Android/GetUserDetails";
      updateUserDetailsUrl = getResources().getString(R.string.domain_name) + "Android/UpdateUserDetails";

      profileViewModel = new ViewModelProvider(this).get(CacheViewModel.class);

      androidId = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

      // Any exception here leaves userToken and userKey null, and both requests are still built
      // with them.
      try {
         UserDetails userDetails = profileViewModel.getFirst();
         userToken = userDetails.username;
         userKey = userDetails.userKey;
      } catch (Exception ex) {
      }

      progressBar = findViewById(R.id.progressBar_Profile);
      // Tints the indeterminate spinner with progressColor; SRC_IN keeps the spinner's shape and
      // replaces its colour.
      progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

      submitButton = findViewById(R.id.materialButton_Profile_Submit);
      styler.applyButtonStyle(submitButton, submitButtonColor, submitButtonTextColor, submitButtonRadius, submitButtonTextSize, submitButtonStyle);

      cancelButton = findViewById(R.id.materialButton_Profile_Cancel);
      styler.applyButtonStyle(cancelButton, cancelButtonColor, cancelButtonTextColor, cancelButtonRadius, cancelButtonTextSize, cancelButtonStyle);

      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_UserID), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_UserName), hintColor, labelColor, labelStyle);

      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_Name), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_EMailID), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_BusinessName), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_AadhaarNumber), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_PanNumber), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_GSTNumber), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_GSTType), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_Address), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_State), hintColor, labelColor, labelStyle);
      styler.applyInputLayoutStyle(findViewById(R.id.textInputLayout_Profile_PinCode), hintColor, labelColor, labelStyle);

      userIdInput = findViewById(R.id.textInputEditText_Profile_UserID);
      styler.applyEditTextStyle(userIdInput, inputTextColor, inputTextSize, inputTextStyle);

      userNameInput = findViewById(R.id.textInputEditText_Profile_UserName);
      styler.applyEditTextStyle(userNameInput, inputTextColor, inputTextSize, inputTextStyle);

      nameInput = findViewById(R.id.textInputEditText_Profile_Name);
      styler.applyEditTextStyle(nameInput, inputTextColor, inputTextSize, inputTextStyle);

      emailInput = findViewById(R.id.textInputEditText_Profile_EMailID);
      styler.applyEditTextStyle(emailInput, inputTextColor, inputTextSize, inputTextStyle);

      businessNameInput = findViewById(R.id.textInputEditText_Profile_BusinessName);
      styler.applyEditTextStyle(businessNameInput, inputTextColor, inputTextSize, inputTextStyle);

      aadhaarInput = findViewById(R.id.textInputEditText_Profile_AadhaarNumber);
      styler.applyEditTextStyle(aadhaarInput, inputTextColor, inputTextSize, inputTextStyle);

      panInput = findViewById(R.id.textInputEditText_Profile_PanNumber);
      styler.applyEditTextStyle(panInput, inputTextColor, inputTextSize, inputTextStyle);

      gstInput = findViewById(R.id.textInputEditText_Profile_GSTNumber);
      styler.applyEditTextStyle(gstInput, inputTextColor, inputTextSize, inputTextStyle);

      addressInput = findViewById(R.id.textInputEditText_Profile_Address);
      styler.applyEditTextStyle(addressInput, inputTextColor, inputTextSize, inputTextStyle);

      pinCodeInput = findViewById(R.id.textInputEditText_Profile_PinCode);
      styler.applyEditTextStyle(pinCodeInput, inputTextColor, inputTextSize, inputTextStyle);

      gstTypeInput = findViewById(R.id.autoCompleteTextView_Profile_GSTType);
      styler.applyAutoCompleteStyle(gstTypeInput, inputTextColor, inputTextSize, inputTextStyle);

      stateInput = findViewById(R.id.autoCompleteTextView_Profile_State);
      styler.applyAutoCompleteStyle(stateInput, inputTextColor, inputTextSize, inputTextStyle);

      submitButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            // All ten fields are read as plain strings with no trimming, so a name of only spaces
            // passes the length check.
            String Name = nameInput.getText().toString();

            String EMailID = emailInput.getText().toString();
            String BusinessName = businessNameInput.getText().toString();
            String AadhaarNumber = aadhaarInput.getText().toString();
            String PanNumber = panInput.getText().toString();
            String GSTNumber = gstInput.getText().toString();
            String GSTType = gstTypeInput.getText().toString();
            String Address = addressInput.getText().toString();
            String State = stateInput.getText().toString();
            String PinCode = pinCodeInput.getText().toString();

            // Every check runs, with no early return, so all failing fields show their errors in
            // one pass.
            boolean hasError = false;
            if (Name.length() == 0) {
               nameInput.setError("Name Required");
               hasError = true;
            }
            if (EMailID.length() == 0) {
               emailInput.setError("EMailID Required");
               hasError = true;
            }
            // An empty email fails this check too, so its "Required" error is replaced here, e.g.
            // "" shows "EMailID Not Valid".
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(EMailID).matches()) {
               emailInput.setError("EMailID Not Valid");
               hasError = true;
            }
            if (Address.isEmpty()) {
               addressInput.setError("Address Required");
               hasError = true;
            }
            if (PinCode.isEmpty()) {
               pinCodeInput.setError("PinCode Required");
               hasError = true;
            }
            // The state dropdown gets a toast rather than an inline error.
            if (State.isEmpty()) {
               Toast.makeText(selfRef, "Select State", Toast.LENGTH_LONG).show();
               hasError = true;
            }
            // The placeholder entry means no GST type was chosen
            if (GSTType.equals("Select GST Type"))
               GSTType = "";
            // Hiding both buttons while the request runs keeps the form from being submitted again
            // meanwhile.
            if (!hasError) {
               setLoading(true);
               // Arguments are positional, so their order has to match what RegistrationRequest
               // expects; the update reuses the stored credentials and device id.
               RegistrationRequest request = new RegistrationRequest(updateUserDetailsUrl, new ProfileResponseListener(ProfileActivity.this), new ProfileErrorListener(ProfileActivity.this), userToken, userKey, androidId, Name, EMailID, BusinessName, AadhaarNumber, PanNumber, GSTNumber, GSTType, Address, State, PinCode);
               // Initial timeout of 30000 ms, with Volley's default retry count and backoff
               // multiplier.
               DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
               // Both requests go through the shared queue returned by MyCloudValues rather than a
               // queue created here.
               RequestQueue requestQueue = MyCloudValues.requestQueue(selfRef);
               request.setRetryPolicy(retryPolicy);
               requestQueue.add(request);
            }
         }
      });
      // Cancel closes the screen without sending anything.
      cancelButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            finish();
         }
      });

      // The spinner shows and the buttons stay hidden until a listener changes the loading state.
      // ProfileLoadListener and ProfileErrorHandler get this activity so they can reach its
      // fields.
      setLoading(true);
      CredentialsRequest request = new CredentialsRequest(getUserDetailsUrl, new ProfileLoadListener(ProfileActivity.this), new ProfileErrorHandler(ProfileActivity.this), userToken, userKey, androidId);
      DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
      RequestQueue requestQueue = MyCloudValues.requestQueue(selfRef);
      request.setRetryPolicy(retryPolicy);
      requestQueue.add(request);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The up arrow in the action bar closes the screen, and returning true marks the event as
      // handled; every other item goes to the default handling.
      if (item.getItemId() == android.R.id.home) {
         try {
            finish();
         } catch (Exception e) {
         }
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Adapters are rebuilt on every resume over the current gstTypes and states lists. Any
      // failure, such as views that are not yet bound, is swallowed and leaves the dropdowns as
      // they were.
      try {
         AutoCompleteTextView gstTypeTextView = gstTypeInput;
         StyledDropdownAdapter adapter1 = new StyledDropdownAdapter(selfRef, R.layout.dropdownrow, gstTypes, inputTextColor, inputTextSize, inputTextStyle);
         gstTypeTextView.setAdapter(adapter1);

         AutoCompleteTextView stateTextView = stateInput;
         StyledDropdownAdapter adapter2 = new StyledDropdownAdapter(selfRef, R.layout.dropdownrow, states, inputTextColor, inputTextSize, inputTextStyle);
         stateTextView.setAdapter(adapter2);
      } catch (Exception e) {
      }
   }

   /**
    * true shows the spinner and removes both buttons from the layout with GONE; false restores
    * them.
    */
   public final void setLoading(boolean status) {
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

   /**
    * Static so the listeners can call it with the activity they hold. Each colour, size and style
    * comes from the activity's fields, so it must run after onCreate has filled them.
    */
   public static void showResponseDialog(final ProfileActivity activity, String Message, String ResponseType) {

      // activity.selfRef is the same object as activity and supplies the Context for the builder
      // and inflater.
      final AlertDialog.Builder builder = new AlertDialog.Builder(activity.selfRef);
      final View dialogLayout = LayoutInflater.from(activity.selfRef).inflate(R.layout.responsedialog, null);

      RelativeLayout relativeLayout = dialogLayout.findViewById(R.id.relativeLayout_Response_Title);
      // The title strip uses the action bar colour, so the dialog matches the screen's header.
      relativeLayout.setBackgroundColor(Color.parseColor(activity.actionBarColor));
      TextView textView = dialogLayout.findViewById(R.id.textView_Response_Title);

      StyleUtils.applyTextViewStyle(textView, "", activity.titleColor, activity.titleSize, activity.titleStyle);
      textView.setText(Message);
      textView = dialogLayout.findViewById(R.id.textView_Response_Message);

      StyleUtils.applyTextViewStyle(textView, "", activity.okButtonText, activity.okButtonRadius, activity.okButtonStyle);
      textView.setText(ResponseType);
      MaterialButton OK = dialogLayout.findViewById(R.id.materialButton_Response_Ok);

      // The OK button gets the same styling as the screen's submit button.
      activity.styler.applyButtonStyle(OK, activity.submitButtonColor, activity.submitButtonTextColor, activity.submitButtonRadius, activity.submitButtonTextSize, activity.submitButtonStyle);

      builder.setView(dialogLayout);
      // With cancel turned off, back presses and outside taps do nothing, so the OK button is the
      // only way to close the dialog.
      builder.setCancelable(false);
      final AlertDialog dialog = builder.create();
      dialog.show();

      // The listener is attached after show() and gets both the activity and the dialog, so it can
      // act on each.
      OK.setOnClickListener(new ProfileDismissListener(activity, dialog));
   }

}

/*
 * Registration screen that styles itself from stored app settings, collects name, username, email,
 * address, pin code and state, and posts them to the server. onCreate copies the first AppSettings
 * entry into the color and size fields, and every later styling call, including those in
 * showResponseDialog, reads those fields. So the copy must happen before setContentView and before
 * any styler call. The submit click checks all inputs locally. Only when every check passes does
 * it switch to the loading state and queue a ProfileUpdateRequest on the shared Volley queue, with
 * listeners that receive this activity. The options menu loads its WhatsApp and contact icons from
 * URLs and opens the matching destination.
 */
package com.cloud.svspay;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Reference to the activity for use inside anonymous listeners, where `this` is the listener.
     * showResponseDialog also uses it as the dialog's Context.
     */
    public final RegisterActivity self = this;
    public TextInputEditText usernameInput, nameInput, emailInput, addressInput, pinCodeInput;
    public AutoCompleteTextView stateInput;
    public TextView footerText, loginText, acceptText;
    public MaterialButton submitButton;
    public ProgressBar progressBar;

    /**
     * Created in onCreate. showResponseDialog reads ac.styler, so the dialog can only be built
     * after onCreate has run.
     */
    public StyleUtils styler;

    /**
     * Color strings later passed to Color.parseColor or the styler. Each keeps its "" default if
     * the settings load fails before reaching it.
     */
    public String themeStyleName = "", logoUrl = "", layoutColorStart = "", layoutColorEnd = "", primaryColor = "", titleColor = "", footerColor = "", footerTextColor = "", statusBarColor = "",
            submitColor = "", submitTextColor = "", inputBoxColor = "", inputLabelColor = "", progressColor = "", fieldTextColor = "", okButtonColor = "", loginLinkColor = "";
    public String whatsappNumber = "", whatsappIconUrl = "", contactIconUrl = "";
    /**
     * The app link, opened by the "New Update" dialog (OpenUrlClickListener3), as LoginActivity
     * keeps it in themeColor and MainActivity in primaryColor.
     */
    public String headerColor = "";

    /**
     * The *TextSize fields receive the settings' text-style values (titleBarTextStyle,
     * footerTextStyle, submitButtonTextStyle, textBoxTextStyle, linkTextStyle). okButtonTextSize
     * is the exception and receives okButtonTextSize. All stay 0 until settings load.
     */
    public int titleSize = 0, titleTextSize = 0, footerSize = 0, footerTextSize = 0, submitSize = 0, submitTextSize = 0, submitPadding = 0,
            fieldSize = 0, fieldTextSize = 0, labelSize = 0, okButtonSize = 0, okButtonTextSize = 0, linkSize = 0, linkTextSize = 0;

    /**
     * Replaced in onCreate by the fixed list of names that backs the state dropdown.
     */
    public ArrayList<String> stateNames = new ArrayList<>();

    /**
     * Built in onCreate from the domain_name string resource plus "Android/Register"; every submit
     * posts here.
     */
    public String registerUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Any exception discards the rest of the settings copy. If loadItems returns an empty
        // list, get(0) throws and every field keeps its default. If a later line throws, the
        // assignments already made stay.
        try {
            ItemListViewModel iAdapter = new ViewModelProvider(this).get(ItemListViewModel.class);
            List<AppSettings> myData = iAdapter.loadItems();

            AppSettings settings = myData.get(0);

            // The theme is resolved by name at runtime as "Theme." plus themeName. setTheme runs
            // before super.onCreate and setContentView so that the inflated layout uses it.
            int style = getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName());
            setTheme(style);

            this.themeStyleName = settings.themeStyleName;
            this.logoUrl = settings.logoUrl;

            this.layoutColorStart = settings.layoutColorStart;
            this.layoutColorEnd = settings.layoutColorEnd;

            this.primaryColor = settings.primaryColor;
            this.titleColor = settings.titleColor;
            this.titleSize = settings.titleSize;
            this.titleTextSize = settings.titleBarTextStyle;

            this.footerColor = settings.footerColor;
            this.footerTextColor = settings.footerTextColor;
            this.footerSize = settings.footerSize;
            this.footerTextSize = settings.footerTextStyle;

            this.statusBarColor = settings.statusBarColor;

            this.submitColor = settings.submitColor;
            this.submitTextColor = settings.submitTextColor;
            this.submitSize = settings.submitSize;
            this.submitTextSize = settings.submitButtonTextStyle;
            this.submitPadding = settings.submitPadding;

            this.inputBoxColor = settings.inputBoxColor;
            this.inputLabelColor = settings.inputLabelColor;
            this.progressColor = settings.progressColor;
            this.fieldTextColor = settings.fieldTextColor;
            this.fieldSize = settings.fieldSize;
            this.fieldTextSize = settings.textBoxTextStyle;
            this.labelSize = settings.labelSize;

            this.okButtonColor = settings.okButtonColor;
            this.okButtonSize = settings.okButtonSize;
            this.okButtonTextSize = settings.okButtonTextSize;
            this.loginLinkColor = settings.linkTextColor;
            this.linkSize = settings.linkSize;
            this.linkTextSize = settings.linkTextStyle;

            this.whatsappNumber = settings.whatsappNumber;
            this.whatsappIconUrl = settings.whatsappIconUrl;
            this.contactIconUrl = settings.contactIconUrl;
            this.headerColor = settings.appLink;
        } catch (Exception ignored) {
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.primaryColor)));

        // Status bar coloring needs API 21. Translucent status must be cleared and system-bar
        // background drawing enabled for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // The title is wrapped in an HTML font tag so that titleColor tints the text once
        // Html.fromHtml turns it into a styled span.
        setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + "REGISTER" + "</font>"));

        styler = new StyleUtils();

        Animation fade_transition = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        ImageView imageViewLogo = findViewById(R.id.imageView_Register_Logo);
        // Glide loads the logo asynchronously and crops it to a circle. The fade animation starts
        // at once, possibly before the image arrives.
        Glide.with(self).load(logoUrl).circleCrop().into(imageViewLogo);

        imageViewLogo.startAnimation(fade_transition);

        RelativeLayout relativeLayout = findViewById(R.id.RegisterActivityPage);
        // The end color is passed before the start color.
        styler.applyLayoutStyle(relativeLayout, this.layoutColorEnd, this.layoutColorStart, self);

        this.registerUrl = getResources().getString(R.string.domain_name) + "Android/Register";
        this.progressBar = findViewById(R.id.progressBar_Register);
        // SRC_IN tints the spinner with progressColor while keeping the drawable's own shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        this.footerText = this.findViewById(R.id.textView_Register_FooterText);
        footerText.setText(getResources().getString(R.string.footer_name) + " v1.0");
        styler.applyTextViewStyle(this.footerText, this.footerColor, this.footerTextColor, this.footerSize, this.footerTextSize);

        TextInputLayout textInputLayout = this.findViewById(R.id.textInputLayout_Register_Name);
        styler.applyInputLayoutStyle(textInputLayout, this.inputLabelColor, this.inputBoxColor, this.labelSize);
        this.nameInput = this.findViewById(R.id.textInputEditText_Register_Name);
        styler.applyEditTextStyle(this.nameInput, this.fieldTextColor, this.fieldSize, this.fieldTextSize);

        TextInputLayout textInputLayoutUsername = this.findViewById(R.id.textInputLayout_Register_Username);
        styler.applyInputLayoutStyle(textInputLayoutUsername, this.inputLabelColor, this.inputBoxColor, this.labelSize);
        this.usernameInput = this.findViewById(R.id.textInputEditText_Register_Username);
        styler.applyEditTextStyle(this.usernameInput, this.fieldTextColor, this.fieldSize, this.fieldTextSize);

        TextInputLayout textInputLayoutEmail = this.findViewById(R.id.textInputLayout_Register_EMailID);
        styler.applyInputLayoutStyle(textInputLayoutEmail, this.inputLabelColor, this.inputBoxColor, this.labelSize);
        this.emailInput = this.findViewById(R.id.textInputEditText_Register_EMailID);
        styler.applyEditTextStyle(this.emailInput, this.fieldTextColor, this.fieldSize, this.fieldTextSize);

        TextInputLayout textInputLayoutAddress = this.findViewById(R.id.textInputLayout_Register_Address);
        styler.applyInputLayoutStyle(textInputLayoutAddress, this.inputLabelColor, this.inputBoxColor, this.labelSize);
        this.addressInput = this.findViewById(R.id.textInputEditText_Register_Address);
        styler.applyEditTextStyle(this.addressInput, this.fieldTextColor, this.fieldSize, this.fieldTextSize);

        TextInputLayout textInputLayoutPinCode = this.findViewById(R.id.textInputLayout_Register_PinCode);
        styler.applyInputLayoutStyle(textInputLayoutPinCode, this.inputLabelColor, this.inputBoxColor, this.labelSize);
        this.pinCodeInput = this.findViewById(R.id.textInputEditText_Register_PinCode);
        styler.applyEditTextStyle(this.pinCodeInput, this.fieldTextColor, this.fieldSize, this.fieldTextSize);

        TextInputLayout textInputLayoutState = this.findViewById(R.id.textInputLayout_Register_State);
        styler.applyInputLayoutStyle(textInputLayoutState, this.inputLabelColor, this.inputBoxColor, this.labelSize);
        this.stateInput = this.findViewById(R.id.autoCompleteTextView_Register_State);
        styler.applyAutoCompleteStyle(this.stateInput, this.fieldTextColor, this.fieldSize, this.fieldTextSize);

        // Thirty-six names in alphabetical order; this list is exactly what the state dropdown
        // offers.
        this.stateNames = new ArrayList<>();
        this.stateNames.add("Andaman and Nicobar Islands");
        this.stateNames.add("Andhra Pradesh");
        this.stateNames.add("Arunachal Pradesh");
        this.stateNames.add("Assam");
        this.stateNames.add("Bihar");
        this.stateNames.add("Chandigarh");
        this.stateNames.add("Chattisgarh");
        this.stateNames.add("Dadra and Nagar Haveli");
        this.stateNames.add("Daman and Diu");
        this.stateNames.add("Delhi");
        this.stateNames.add("Goa");
        this.stateNames.add("Gujarat");
        this.stateNames.add("Haryana");
        this.stateNames.add("Himachal Pradesh");
        this.stateNames.add("Jammu and Kashmir");
        this.stateNames.add("Jharkhand");
        this.stateNames.add("Karnataka");
        this.stateNames.add("Kerala");
        this.stateNames.add("Lakshadweep Islands");
        this.stateNames.add("Madhya Pradesh");
        this.stateNames.add("Maharashtra");
        this.stateNames.add("Manipur");
        this.stateNames.add("Meghalaya");
        this.stateNames.add("Mizoram");
        this.stateNames.add("Nagaland");
        this.stateNames.add("Odisha");
        this.stateNames.add("Pondicherry");
        this.stateNames.add("Punjab");
        this.stateNames.add("Rajasthan");
        this.stateNames.add("Sikkim");
        this.stateNames.add("Tamil Nadu");
        this.stateNames.add("Telangana");
        this.stateNames.add("Tripura");
        this.stateNames.add("Uttar Pradesh");
        this.stateNames.add("Uttarakhand");
        this.stateNames.add("West Bengal");

        // Each dropdown row gets the same text color and sizes as the other input fields.
        StyledDropdownAdapter stateAdapter = new StyledDropdownAdapter(self, R.layout.dropdownrow, stateNames, this.fieldTextColor, this.fieldSize, this.fieldTextSize);
        stateInput.setAdapter(stateAdapter);

        this.loginText = this.findViewById(R.id.textView_Register_Login);
        styler.applyLinkTextStyle(this.loginText, this.loginLinkColor, this.linkSize, this.linkTextSize);

        this.acceptText = this.findViewById(R.id.textView_Register_Accept);
        styler.applyLinkTextStyle(this.acceptText, this.loginLinkColor, this.linkSize, this.linkTextSize);
        // LinkMovementMethod makes links inside acceptText respond to taps instead of only being
        // styled.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());

        this.submitButton = this.findViewById(R.id.materialButton_Register_Submit);
        styler.applyButtonStyle(this.submitButton, this.submitColor, this.submitTextColor, this.submitSize, this.submitTextSize, this.submitPadding);

        // Create the app's view models for this activity
        CacheViewModel cIAdapter = new ViewModelProvider(this).get(CacheViewModel.class);
        BeneficiaryViewModel bIAdapter = new ViewModelProvider(this).get(BeneficiaryViewModel.class);
        ProductViewModel pIAdapter = new ViewModelProvider(this).get(ProductViewModel.class);
        ProfileViewModel poAdapter = new ViewModelProvider(this).get(ProfileViewModel.class);
        RegionViewModel rAdapter = new ViewModelProvider(this).get(RegionViewModel.class);
        PaymentUserViewModel puAdapter = new ViewModelProvider(this).get(PaymentUserViewModel.class);
        AppDataViewModel adAdapter = new ViewModelProvider(this).get(AppDataViewModel.class);
        DthViewModel dAdapter = new ViewModelProvider(this).get(DthViewModel.class);
        SvsPayViewModel spAdapter = new ViewModelProvider(this).get(SvsPayViewModel.class);

        // READ_CONTACTS is requested with code 100 only when not yet granted. The answer arrives
        // in onRequestPermissionsResult, and registration does not wait for it.
        int permission = ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS);
        if(permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        }

        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The mobile number is read from the username field. All values are trimmed except
                // state.
                String mobile = usernameInput.getText().toString().trim();
                String name = nameInput.getText().toString().trim();

                String email = emailInput.getText().toString().trim();
                String address = addressInput.getText().toString().trim();
                String state = stateInput.getText().toString();
                String pin_code = pinCodeInput.getText().toString().trim();

                // The ANDROID_ID value is sent as the request's last argument.
                String imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                // The checks do not stop at the first failure, so every bad field shows its own
                // error in one pass.
                boolean hasError = false;

                // Only the trimmed length is checked, not whether the characters are digits. For
                // example, "98765 43210" trims to 11 characters and is rejected, while
                // "abcdefghij" passes.
                if (mobile.isEmpty() || mobile.length() != 10) {
                    usernameInput.setError("Invalid Username");
                    hasError = true;
                }

                if (name.isEmpty()) {
                    nameInput.setError("Name Required");
                    hasError = true;
                }

                if (email.isEmpty()) {
                    emailInput.setError("EMailID Required");
                    hasError = true;
                }

                // An empty email also fails the pattern, so "EMailID Not Valid" replaces the
                // "EMailID Required" error set just before.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches() == false) {
                    emailInput.setError("EMailID Not Valid");
                    hasError = true;
                }

                if (address.isEmpty()) {
                    addressInput.setError("Address Required");
                    hasError = true;
                }

                if (pin_code.isEmpty()) {
                    pinCodeInput.setError("PinCode Required");
                    hasError = true;
                }

                // State problems are reported by Toast rather than setError. Both empty text and
                // the literal "Select State" are rejected.
                if (state.isEmpty()) {
                    Toast.makeText(self, "Select State", Toast.LENGTH_LONG).show();
                    hasError = true;
                }

                if(state.equals("Select State")){
                    Toast.makeText(self, "Select State", Toast.LENGTH_LONG).show();
                    hasError = true;
                }

                if (!hasError) {
                    // Hiding the submit button while the request is in flight stops further taps
                    // from queueing duplicate registrations.
                    setLoading(true);

                    ProfileUpdateRequest stringRequest = new ProfileUpdateRequest(registerUrl,
                            new RegisterResponseListener(RegisterActivity.this),
                            new RegisterErrorListener(RegisterActivity.this),
                            mobile, name, email, address, state, pin_code, imei);

                    // Each attempt gets a 30000 ms initial timeout, with Volley's default retry
                    // count and backoff multiplier.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue requestQueue = MyCloudValues.requestQueue(RegisterActivity.this);
                    stringRequest.setRetryPolicy(retryPolicy);
                    requestQueue.add(stringRequest);
                }
            }
        });

        this.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginActivity is started on top; this activity is not finished and stays in the
                // back stack.
                startActivity(new Intent(self, LoginActivity.class));
            }
        });
    }

    /**
     * Static helper that styles its dialog from the given activity's fields, so it needs an
     * activity whose onCreate has completed.
     */
    public static void showResponseDialog(final RegisterActivity ac, String message, String okMessage, boolean isError) {
        AlertDialog.Builder alert = new AlertDialog.Builder(ac.self);

        View dialogView = LayoutInflater.from(ac.self).inflate(R.layout.responsedialog, null);

        RelativeLayout responseTitle = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // A red color resource marks errors; otherwise the header uses primaryColor.
        responseTitle.setBackgroundColor((isError == true ? ac.getResources().getColor(R.color.colorRed) : Color.parseColor(ac.primaryColor)));

        TextView title = dialogView.findViewById(R.id.textView_Response_Title);

        // The title text gets an empty background color plus the title color and sizes.
        StyleUtils.applyTextViewStyle(title, "", ac.titleColor, ac.titleSize, ac.titleTextSize);
        title.setText(message);
        TextView responseMessage = dialogView.findViewById(R.id.textView_Response_Message);

        // The message body borrows the OK-button color and sizes.
        StyleUtils.applyTextViewStyle(responseMessage, "", ac.okButtonColor, ac.okButtonSize, ac.okButtonTextSize);
        responseMessage.setText(okMessage);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        ac.styler.applyButtonStyle(okButton, ac.submitColor, ac.submitTextColor, ac.submitSize, ac.submitTextSize, ac.submitPadding);

        alert.setView(dialogView);
        // Not cancelable, so neither the back key nor a touch outside closes it; only the OK
        // button's listener can act.
        alert.setCancelable(false);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // The listener is attached after show and receives the activity, the error flag and the
        // dialog.
        okButton.setOnClickListener(new DialogDismissListener2(ac, isError, alertDialog));
    }

    /**
     * Switches between the spinner and the submit button so that only one of them is visible at a
     * time.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // homemenu supplies the whatsapp and contact items that onPrepareOptionsMenu gives icons.
        getMenuInflater().inflate(R.menu.homemenu, menu);

        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem iconWhatsapp = menu.findItem(R.id.whatsapp);
        MenuItem iconContact = menu.findItem(R.id.contact);

        // Converts 32 dp to pixels for the current density. At density 2.0 this gives 64 px, and
        // at 3.0 it gives 96 px; both icons are loaded at this square size.
        int iconSizePixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        RequestBuilder<Drawable> request = Glide.with(self)
                .load(this.whatsappIconUrl)
                .override(iconSizePixels, iconSizePixels);

        // The icon arrives asynchronously through the target. If the load fails, the item keeps
        // the icon defined in the menu.
        request.into(new WhatsAppIconTarget(iconWhatsapp));

        RequestBuilder<Drawable> requestContact = Glide.with(self)
                .load(this.contactIconUrl)
                .override(iconSizePixels, iconSizePixels);

        requestContact.into(new ContactIconTarget(iconContact));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.whatsapp) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The stored number is appended as-is and the text parameter is left empty.
                i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + this.whatsappNumber + "&text=" + ""));
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(RegisterActivity.this, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        if (id == R.id.contact) {
            try {
                // Failures opening ContactActivity are ignored, and the item is still reported as
                // handled.
                Intent i = new Intent(self, ContactActivity.class);
                startActivity(i);
            } catch (Exception e) {
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked; the only request this activity makes is code 100 from
        // onCreate.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, which the system returns when the request is interrupted,
        // falls through to the denied branch.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(self, "Contacts Permission Granted", Toast.LENGTH_SHORT).show();
        } else {
            // footerText serves only as the view from which the Snackbar finds a parent to attach
            // to.
            Snackbar.make(footerText, "Contacts Permission Denied", Snackbar.LENGTH_LONG).show();
        }

    }
}

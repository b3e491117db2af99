/*
 * Builds the login screen from stored app settings and sends the login request. onCreate reads the
 * first AppSettings item from ItemListViewModel and applies its theme before inflating the layout.
 * It then styles every view from those values and wires the submit button to startLogin, which
 * posts a LoginRequest2 through Volley. The server reply goes to LoginResponseHandler and failures
 * go to LoginActivityErrorListener. Both receive this activity and work through its public fields
 * and setLoading, which swaps the progress bar with the submit button while a request is in
 * flight.
 */
package com.cloud.svspay;

import android.Manifest;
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
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Most state is held in public fields so the response handler and its OTP dialog can read the
 * loaded settings and reach the views directly.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Anonymous listeners below use self, because inside them this would refer to the listener
     * rather than the activity.
     */
    public final LoginActivity self = this;

    /**
     * Filled from AppSettings in onCreate. A field keeps its empty default if loading throws
     * before its assignment runs.
     */
    public String appName = "", themeColor = "", logoUrl = "", titleColor = "", subtitle = "";
    public String primaryColor = "", accentColor = "", footerColor = "", footerTextColor = "", statusBarColor = "";
    public String submitBackground = "", submitTextColor = "", secondaryColor = "", secondaryTextColor = "";
    public String inputHint = "", inputTextColor = "", progressColor = "", linkColor = "", loginLinkColor = "";
    public String linkTextColor = "", whatsappNumber = "", whatsappIconUrl = "", contactIconUrl = "";
    public String contactCardColor = "", customerCareNumber = "", customerCareIconUrl = "";
    public String emailAddress = "", emailIconUrl = "", webUrl = "", webIconUrl = "";
    /**
     * Sizes and styles from AppSettings, left at 0 for any value the settings load never reached.
     */
    public int titleSize = 0, subtitleSize = 0, footerTextSize = 0, footerTextStyle = 0;
    public int submitSize = 0, submitTextSize = 0, submitPadding = 0, inputBoxSize = 0;
    public int inputLabelSize = 0, fieldTextSize = 0, inputTextSize = 0, inputTextStyle = 0;
    public int inputHintSize = 0, buttonSize = 0, buttonTextSize = 0, linkTextSize = 0, linkTextStyle = 0;

    public TextInputEditText usernameInput, passwordInput, extraInput;
    public MaterialButton submitButton, secondaryButton, tertiaryButton;
    public TextView whatsappText, customerCareText, emailText, webText, footerText, acceptText;
    public TextView registerText, forgotPasswordText;
    public ImageView whatsappImage, customerCareImage, emailImage, webImage;

    /**
     * Created in onCreate and used for every style call on this screen; styleUtils below is a
     * separate instance.
     */
    public StyleUtils styler;
    public CacheViewModel loginViewModel;
    public ProgressBar progressBar;

    /**
     * All of these are obtained in onCreate with this activity as owner, so the same instances are
     * returned across configuration changes.
     */
    public SvsPayViewModel viewModel9;
    public BeneficiaryViewModel viewModel2;
    public ProductViewModel viewModel3;
    public ProfileViewModel viewModel4;
    public RegionViewModel viewModel5;
    public PaymentUserViewModel viewModel6;
    public AppDataViewModel viewModel7;
    public DthViewModel viewModel8;

    /**
     * Set in onCreate to the domain_name string resource plus "Android/Login". The submit button
     * passes it to startLogin.
     */
    public String registrationUrl = "";
    /**
     * Filled asynchronously once the messaging token task succeeds. It stays empty if that task
     * fails or has not finished yet.
     */
    public String fcmToken = "";
    /**
     * Cleared by startLogin at the start of every request.
     */
    public boolean loginPending = false;

    // The names LoginResponseHandler and its OTP dialog use for this screen, its values and views.
    public final LoginActivity context = this;
    /**
     * A separate styling instance from styler, kept under this name for the handler classes.
     */
    public final StyleUtils styleUtils = new StyleUtils();
    /**
     * Reset to false by startLogin, so each login attempt starts from a cleared flag.
     */
    public boolean dashboardOpened = false;
    public TextView titleText;
    public String messageColor = "";
    /**
     * These aliases are copied in onCreate after the settings block, pairing by position rather
     * than by name. For example, titleFontStyle takes subtitleSize and submitCornerRadius takes
     * submitPadding. They are copies, so later changes to the source fields do not reach them.
     */
    public int titleFontSize = 0, titleFontStyle = 0, messageFontSize = 0, messageFontStyle = 0, inputLayoutFontSize = 0;
    public int inputFontSize = 0, inputFontStyle = 0, resendFontSize = 0, resendFontStyle = 0;
    public int submitFontSize = 0, submitFontStyle = 0, submitCornerRadius = 0;
    public int secondaryFontSize = 0, secondaryFontStyle = 0, secondaryCornerRadius = 0;

    /**
     * Static and given the activity explicitly, so it can run outside the activity's own methods.
     * The otp value is forwarded unchanged into LoginRequest2; the submit button passes an empty
     * string.
     */
    public static void startLogin(LoginActivity self, String userId, String userPass,
                                  String androidId, String otp, String url) {
        // Clearing both flags first keeps a repeated login from inheriting state from the previous
        // response.
        self.loginPending = false;
        self.dashboardOpened = false;
        // This hides the submit button so the request cannot be sent twice while it is pending.
        // Nothing in this method shows the button again.
        self.setLoading(true);
        LoginRequest2 request = new LoginRequest2(
                self, url,
                new LoginResponseHandler(self, userPass, userId, androidId),
                new LoginActivityErrorListener(self),
                userId, userPass, androidId, otp
        );
        // The first attempt gets a 30000 ms timeout, with Volley's default retry count and
        // backoff. With the default multiplier of 1, a retry waits 30000 + 30000 = 60000 ms. A
        // retry resends the same login body.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(self);
        // The policy must be attached before add, because the queue can dispatch the request as
        // soon as it is added.
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Settings are read before super.onCreate so the theme from setTheme applies to the
            // layout inflated afterwards. get(0) throws on an empty list, which the catch below
            // absorbs.
            ItemListViewModel sharedViewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
            AppSettings data = sharedViewModel.loadItems().get(0);
            // Looks up the style named "Theme." plus themeStyleName. getIdentifier returns 0 when
            // no such style exists.
            int themeResId = getResources().getIdentifier("@style/Theme." + data.themeStyleName, null, getPackageName());
            setTheme(themeResId);
            // Each field takes the AppSettings value on its right. Several pairings differ from
            // the names, so check the right-hand side before changing one.
            appName = data.appName;
            themeColor = data.appLink;
            logoUrl = data.logoUrl;
            titleColor = data.backgroundImageUrl;
            subtitle = data.subtitle;
            primaryColor = data.primaryColor;
            accentColor = data.accentColor;
            titleSize = data.titleSize;
            subtitleSize = data.subtitleSize;
            footerColor = data.footerColor;
            footerTextColor = data.footerTextColor;
            footerTextSize = data.footerTextSize;
            footerTextStyle = data.footerTextStyle;
            statusBarColor = data.statusBarColor;
            submitBackground = data.submitBackground;
            submitTextColor = data.submitTextColor;
            submitSize = data.submitSize;
            submitTextSize = data.submitButtonTextStyle;
            submitPadding = data.submitPadding;
            secondaryColor = data.secondaryColor;
            secondaryTextColor = data.secondaryTextColor;
            inputBoxSize = data.inputBoxSize;
            inputLabelSize = data.inputLabelSize;
            fieldTextSize = data.fieldTextSize;
            inputHint = data.inputHint;
            inputTextColor = data.textBoxActiveColor;
            progressColor = data.progressColor;
            linkColor = data.linkColor;
            inputTextSize = data.inputTextSize;
            inputTextStyle = data.inputTextStyle;
            inputHintSize = data.textBoxCornerRadius;
            loginLinkColor = data.loginLinkColor;
            buttonSize = data.buttonSize;
            buttonTextSize = data.bodyTextStyle;
            linkTextColor = data.linkTextColor;
            linkTextSize = data.linkTextSize;
            linkTextStyle = data.linkTextStyle;
            whatsappNumber = data.whatsappNumber;
            whatsappIconUrl = data.whatsappIconUrl;
            contactIconUrl = data.contactIconUrl;
            contactCardColor = data.contactCardColor;
            customerCareNumber = data.customerCareNumber;
            customerCareIconUrl = data.customerCareIconUrl;
            emailAddress = data.emailAddress;
            emailIconUrl = data.emailIconUrl;
            webUrl = data.webUrl;
            webIconUrl = data.webIconUrl;
        } catch (Exception ignored) {}

        // Copied after the try block so the aliases get whatever values were loaded, or the 0 and
        // empty defaults.
        titleFontSize = titleSize;
        titleFontStyle = subtitleSize;
        messageColor = loginLinkColor;
        messageFontSize = buttonSize;
        messageFontStyle = buttonTextSize;
        inputLayoutFontSize = inputHintSize;
        inputFontSize = inputTextSize;
        inputFontStyle = inputTextStyle;
        resendFontSize = linkTextSize;
        resendFontStyle = linkTextStyle;
        submitFontSize = submitSize;
        submitFontStyle = submitTextSize;
        submitCornerRadius = submitPadding;
        secondaryFontSize = inputBoxSize;
        secondaryFontStyle = inputLabelSize;
        secondaryCornerRadius = fieldTextSize;

        // super.onCreate runs after setTheme, and setContentView follows it, so the chosen theme
        // is in effect when the layout is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        // Color.parseColor accepts forms like "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, including an empty string.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));

        // setStatusBarColor needs API 21. The translucent flag must be cleared and the
        // bar-background flag added, or the color does not show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // The title is rendered from HTML so the app name appears in accentColor.
        setTitle(Html.fromHtml("<font color=\"" + accentColor + "\">" + appName + "</font>"));

        styler = new StyleUtils();
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);
        ImageView logoImage = findViewById(R.id.imageView_Login_Logo);
        // Glide loads the logo asynchronously with a circular crop; the fade animation starts
        // without waiting for the image.
        Glide.with(self).load(logoUrl).circleCrop().into(logoImage);
        logoImage.startAnimation(fadeIn);

        RelativeLayout root = findViewById(R.id.LoginActivityPage);
        // The root layout is styled from subtitle and titleColor.
        styler.applyLayoutStyle(root, subtitle, titleColor, self);

        registrationUrl = getResources().getString(R.string.domain_name) + "Android/Login";

        progressBar = findViewById(R.id.progressBar_Login);
        // SRC_IN replaces the spinner's own color with progressColor while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        footerText = findViewById(R.id.textView_Login_FooterText);
        footerText.setText(getResources().getString(R.string.footer_name) + " v1.0");
        styler.applyTextViewStyle(footerText, footerColor, footerTextColor, footerTextSize, footerTextStyle);

        TextInputLayout usernameLayout = findViewById(R.id.textInputLayout_Login_Username);
        // Both input fields receive the same layout and text styling.
        styler.applyInputLayoutStyle(usernameLayout, inputTextColor, inputHint, inputHintSize);
        usernameInput = findViewById(R.id.textInputEditText_Login_Username);
        styler.applyEditTextStyle(usernameInput, linkColor, inputTextSize, inputTextStyle);

        TextInputLayout passwordLayout = findViewById(R.id.textInputLayout_Login_Password);
        styler.applyInputLayoutStyle(passwordLayout, inputTextColor, inputHint, inputHintSize);
        passwordInput = findViewById(R.id.textInputEditText_Login_password);
        styler.applyEditTextStyle(passwordInput, linkColor, inputTextSize, inputTextStyle);

        registerText = findViewById(R.id.textView_Login_Register);
        styler.applyLinkTextStyle(registerText, linkTextColor, linkTextSize, linkTextStyle);
        forgotPasswordText = findViewById(R.id.textView_Login_ForgotPassword);
        styler.applyLinkTextStyle(forgotPasswordText, linkTextColor, linkTextSize, linkTextStyle);

        acceptText = findViewById(R.id.textView_Login_Accept);
        styler.applyLinkTextStyle(acceptText, linkTextColor, linkTextSize, linkTextStyle);
        // Without LinkMovementMethod, link spans in this text would not respond to taps.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());

        ((MaterialCardView) findViewById(R.id.cardView_Login_ContactInfo)).setCardBackgroundColor(Color.parseColor(contactCardColor));

        // Each contact row gets its value, the shared link style and a circular icon loaded
        // asynchronously.
        customerCareText = findViewById(R.id.textView_Login_CustomerCare);
        customerCareText.setText(customerCareNumber);
        styler.applyLinkTextStyle(customerCareText, linkTextColor, linkTextSize, linkTextStyle);
        customerCareImage = findViewById(R.id.imageView_Login_CustomerCare);
        Glide.with(self).load(customerCareIconUrl).circleCrop().into(customerCareImage);

        whatsappText = findViewById(R.id.textView_Login_Whatsapp);
        whatsappText.setText(whatsappNumber);
        styler.applyLinkTextStyle(whatsappText, linkTextColor, linkTextSize, linkTextStyle);
        whatsappImage = findViewById(R.id.imageView_Login_Whatsapp);
        Glide.with(self).load(whatsappIconUrl).circleCrop().into(whatsappImage);

        emailText = findViewById(R.id.textView_Login_Email);
        emailText.setText(emailAddress);
        styler.applyLinkTextStyle(emailText, linkTextColor, linkTextSize, linkTextStyle);
        emailImage = findViewById(R.id.imageView_Login_Email);
        Glide.with(self).load(emailIconUrl).circleCrop().into(emailImage);

        webText = findViewById(R.id.textView_Login_Web);
        webText.setText(webUrl);
        styler.applyLinkTextStyle(webText, linkTextColor, linkTextSize, linkTextStyle);
        webImage = findViewById(R.id.imageView_Login_Web);
        Glide.with(self).load(webIconUrl).circleCrop().into(webImage);

        // A row is hidden when its value is blank after trimming, so a value of "  " hides it just
        // like "".
        RelativeLayout careLayout = findViewById(R.id.relativeLayout_Login_CustomerCare);
        if (customerCareNumber.trim().isEmpty()) careLayout.setVisibility(View.GONE);
        else careLayout.setVisibility(View.VISIBLE);

        RelativeLayout waLayout = findViewById(R.id.relativeLayout_Login_Whatsapp);
        if (whatsappNumber.trim().isEmpty()) waLayout.setVisibility(View.GONE);
        else waLayout.setVisibility(View.VISIBLE);

        RelativeLayout emailLayout = findViewById(R.id.relativeLayout_Login_Email);
        if (emailAddress.trim().isEmpty()) emailLayout.setVisibility(View.GONE);
        else emailLayout.setVisibility(View.VISIBLE);

        RelativeLayout webLayout = findViewById(R.id.relativeLayout_Login_Web);
        if (webUrl.trim().isEmpty()) webLayout.setVisibility(View.GONE);
        else webLayout.setVisibility(View.VISIBLE);

        submitButton = findViewById(R.id.materialButton_Login_Submit);
        styler.applyButtonStyle(submitButton, submitBackground, submitTextColor, submitSize, submitTextSize, submitPadding);

        loginViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        viewModel2 = new ViewModelProvider(this).get(BeneficiaryViewModel.class);
        viewModel3 = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel4 = new ViewModelProvider(this).get(ProfileViewModel.class);
        viewModel5 = new ViewModelProvider(this).get(RegionViewModel.class);
        viewModel6 = new ViewModelProvider(this).get(PaymentUserViewModel.class);
        viewModel7 = new ViewModelProvider(this).get(AppDataViewModel.class);
        viewModel8 = new ViewModelProvider(this).get(DthViewModel.class);
        viewModel9 = new ViewModelProvider(this).get(SvsPayViewModel.class);

        // The token arrives later in onComplete. Login does not wait for it.
        try {
            // Fetch the FCM registration token
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public final void onComplete(@NonNull Task<String> task) {
                    // On failure a toast is shown and fcmToken keeps its previous value.
                    if (!task.isSuccessful()) {
                        Toast.makeText(self, "Fetching FCM registration token failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fcmToken = task.getResult();
                }
            });
        } catch (Exception e) {
            // This catch sees only exceptions thrown while starting the fetch; task failures
            // arrive in onComplete instead.
            Toast.makeText(self, "Notification Error", Toast.LENGTH_LONG).show();
        }

        // The request code 100 is not checked when the result arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // trim removes only outer whitespace, so an inner space still counts toward the
                // length checked below.
                String username = usernameInput.getText().toString().trim();
                String password = passwordInput.getText().toString().trim();
                // The device's Settings.Secure.ANDROID_ID value is sent along with the
                // credentials.
                String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
                boolean invalid = false;
                // The username must be exactly 10 characters, and the length test alone already
                // rejects empty input. Example: "987654321" (9 characters) gets the error, while
                // any 10 characters pass, since digits are not checked.
                if (username.isEmpty() || username.length() != 10) {
                    usernameInput.setError("Invalid Username");
                    invalid = true;
                }
                if (password.isEmpty()) {
                    passwordInput.setError("Invalid Password");
                    invalid = true;
                }
                // Both checks run before this test, so both field errors can appear at once.
                if (!invalid) {
                    startLogin(self, username, password, androidId, "", registrationUrl);
                }
            }
        });

        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(self, RegisterActivity.class));
            }
        });

        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(self, ForgotPasswordActivity.class));
            }
        });

        // The number is placed into the link unencoded. ActivityNotFoundException, raised when no
        // app handles the link, is caught and reported with the toast.
        whatsappText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsappNumber + "&text="));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem mnucart = menu.findItem(R.id.whatsapp);
        MenuItem mnuwishlist = menu.findItem(R.id.contact);
        // Converts 32 dp to pixels; at density 2.0 that is 64 px square for both icons.
        int actionIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                getResources().getDisplayMetrics());
        RequestBuilder<Drawable> whatsappIconRequest = Glide.with(self)
                .load(whatsappIconUrl)
                .override(actionIconSize, actionIconSize);
        // Each target is built with its menu item and receives the drawable once Glide finishes
        // loading.
        whatsappIconRequest.into(new WhatsappIconTarget(mnucart));
        RequestBuilder<Drawable> contactIconRequest = Glide.with(self)
                .load(contactIconUrl)
                .override(actionIconSize, actionIconSize);
        contactIconRequest.into(new ContactIconTarget(mnuwishlist));
        // This runs whenever the menu is prepared, so both icons are requested again each time.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onBackPressed() {
        // Disabled
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // homemenu holds the whatsapp and contact items that the two menu methods look up by ID.
        getMenuInflater().inflate(R.menu.homemenu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any failure to open ContactActivity is swallowed, and the item still counts as handled.
        if (id == R.id.contact) {
            try {
                startActivity(new Intent(self, ContactActivity.class));
            } catch (Exception e) { /* ignored */ }
            return true;
        }
        if (id == R.id.whatsapp) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsappNumber + "&text="));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Contacts Permission Granted", Toast.LENGTH_SHORT).show();
        } else {
            // The Snackbar needs a view to anchor to; footerText exists once onCreate has run.
            Snackbar.make(footerText, "Contacts Permission Denied", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Requires onCreate to have found progressBar and submitButton. Exactly one of the two is
     * visible after each call.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a screen where the user enters a ten-character username to send a forgot-login request,
 * with every part of it styled from the first stored AppSettings entry. onCreate copies the
 * settings into fields before super.onCreate so the theme can be applied. It then styles each view
 * through StyleUtils and builds the endpoint URL. Tapping submit checks the input and calls
 * forgotLogin, which swaps the button for a progress bar and queues a Volley request whose
 * response and error listeners receive this activity. The options menu loads WhatsApp and contact
 * icons from URLs, and its taps open a WhatsApp link, open ContactActivity or go back.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordActivity extends AppCompatActivity {

    public TextInputEditText usernameEditText;

    public MaterialButton submitButton;
    public TextView footerText;

    public ProgressBar progressBar;

    /**
     * Built in onCreate from the domain string plus the endpoint path, and stays empty until then.
     */
    public String forgotLoginUrl = "";

    /**
     * Same object as this; passed as the Context to Glide, toasts and intents.
     */
    public final ForgotPasswordActivity self = this;
    // Read (and not used) by ForgotPasswordResponseListener after each reply.
    public static int defaultFlag = 0;

    public StyleUtils styler;

    /**
     * Copied from AppSettings in onCreate; color strings go to Color.parseColor or StyleUtils, and
     * URLs are loaded with Glide. footerTextColor takes the settings' footerBackgroundColor value.
     */
    public String logoUrl = "", pageBackgroundUrl = "", pageBackgroundColor = "", actionBarColor = "", titleColor = "", footerTextColor = "",
            footerFontName = "", statusBarColor = "", submitColor = "", submitTextColor = "", usernameHintColor = "",
            usernameBoxColor = "", progressColor = "", usernameTextColor = "",  whatsappNumber = "", whatsappIconUrl = "",
            contactIconUrl = "", actionBarIconUrl = "";

    /**
     * These numeric style values are handed to StyleUtils unchanged; this screen does not
     * interpret them.
     */
    public int footerSizeA = 0;
    public int footerSizeB = 0;

    public int submitStyleA = 0;
    public int submitStyleB = 0;
    public int submitStyleC = 0;

    public int usernameStyleA = 0;
    public int usernameStyleB = 0;
    public int usernameStyleC = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because setTheme only affects views created after it. Any
        // exception here is swallowed, for example when there is no first settings entry. The
        // remaining assignments are then skipped and those fields keep their initial values.
        try {
            AppSettings appSettings = new ViewModelProvider(this).get(ItemListViewModel.class).loadItems().get(0);

            Resources resources = getResources();
            // Looks up the style resource Theme.<themeName> by name at runtime, so the theme name
            // must match a style defined in the app.
            int resId = resources.getIdentifier("@style/Theme." + appSettings.themeName, null, getPackageName());
            setTheme(resId);

            logoUrl = appSettings.logoUrl;

            pageBackgroundUrl = appSettings.pageBackgroundUrl;
            pageBackgroundColor = appSettings.pageBackgroundColor;

            actionBarColor = appSettings.actionBarColor;
            titleColor = appSettings.titleColor;

            footerTextColor = appSettings.footerBackgroundColor;
            footerFontName = appSettings.footerFontName;
            footerSizeA = appSettings.footerSizeA;
            footerSizeB = appSettings.footerSizeB;

            statusBarColor = appSettings.statusBarColor;

            submitColor = appSettings.submitColor;
            submitTextColor = appSettings.submitTextColor;
            submitStyleA = appSettings.submitStyleA;
            submitStyleB = appSettings.submitStyleB;
            submitStyleC = appSettings.submitStyleC;

            usernameHintColor = appSettings.usernameHintColor;
            usernameBoxColor = appSettings.usernameBoxColor;
            progressColor = appSettings.progressColor;

            usernameTextColor = appSettings.usernameTextColor;
            usernameStyleA = appSettings.usernameStyleA;
            usernameStyleB = appSettings.usernameStyleB;
            usernameStyleC = appSettings.usernameStyleC;

            whatsappNumber = appSettings.whatsappNumber;
            whatsappIconUrl = appSettings.whatsappIconUrl;

            contactIconUrl = appSettings.contactIconUrl;

            actionBarIconUrl = appSettings.actionBarIconUrl;

        } catch (Exception ignored) { }


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Converts 32dp to pixels for the current screen; at a density of 2.0 this gives 64 px,
        // and the cast drops any fraction.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // Loads the action bar icon asynchronously, cropped to a circle at that pixel size, and
        // passes the result to an ActionBarIconTarget that wraps the action bar.
        RequestBuilder<Drawable> actionBarIconRequest = Glide.with(self).load(actionBarIconUrl).override(size, size).circleCrop();
        actionBarIconRequest.into(new ActionBarIconTarget(actionBar));

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));

        // setStatusBarColor exists from API 21, and the color only shows once the window drops the
        // translucent status flag and draws system bar backgrounds.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // The title text is wrapped in a font tag so Html.fromHtml renders it in titleColor.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + "FORGOT PASSWORD" + "</font>"));

        styler = new StyleUtils();

        Animation fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        ImageView logoImageView = findViewById(R.id.imageView_ForgotPassword_Logo);

        Glide.with(self).load(logoUrl).circleCrop().into(logoImageView);

        logoImageView.startAnimation(fadeAnimation);

        RelativeLayout pageLayout = findViewById(R.id.ForgotPasswordActivityPage);
        styler.applyLayoutStyle(pageLayout, pageBackgroundColor, pageBackgroundUrl, self);

        Resources resources = getResources();
        String url = resources.getString(R.string.domain_name);
        // No separator is inserted here, so the domain string must end with one for the path to
        // join correctly.
        forgotLoginUrl = url + "Android/ForgotLogin";

        progressBar = findViewById(R.id.progressBar_ForgotPassword);
        // SRC_IN repaints the spinner in progressColor while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        footerText = findViewById(R.id.textView_ForgotPassword_FooterText);

        String name = resources.getString(R.string.footer_name);
        footerText.setText(name + " v1.0");

        styler.applyTextViewStyle(footerText, footerTextColor, footerFontName, footerSizeA, footerSizeB);

        TextInputLayout usernameInputLayout = findViewById(R.id.textInputLayout_ForgotPassword_Username);

        styler.applyInputLayoutStyle(usernameInputLayout, usernameBoxColor, usernameHintColor, usernameStyleC);

        usernameEditText = findViewById(R.id.textInputEditText_ForgotPassword_Username);
        styler.applyEditTextStyle(usernameEditText, usernameTextColor, usernameStyleA, usernameStyleB);

        submitButton = findViewById(R.id.materialButton_ForgotPassword_Submit);
        styler.applyButtonStyle(submitButton, submitColor, submitTextColor, submitStyleA, submitStyleB, submitStyleC);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        CacheViewModel credentialsViewModel = viewModelProvider.get(CacheViewModel.class);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The input is trimmed first, so surrounding spaces neither count toward the
                // length nor reach the server.
                String username = usernameEditText.getText().toString().trim();
                // The device's ANDROID_ID is sent with the username in the request.
                String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                // Only a username of exactly ten characters passes; for example "12345" has five,
                // so the error shows and nothing is sent.
                if(username.isEmpty() || username.length() != 10) {
                    usernameEditText.setError("Username Required");
                    return;
                }
                forgotLogin(forgotLoginUrl, username, deviceId);
            }
        });
    }

    /**
     * Shows either the progress bar or the submit button, never both, so submit can't be tapped
     * again while loading is true.
     */
    public final void setLoading(boolean loading){
        if(loading){
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        }
        else{
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem whatsappMenuItem = menu.findItem(R.id.whatsapp);
        MenuItem contactMenuItem = menu.findItem(R.id.contact);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // Both icons load asynchronously at 32dp and replace the item icons through their targets
        // once ready.
        RequestBuilder<Drawable> whatsappIconRequest = Glide.with(self).load(whatsappIconUrl).override(size, size);
        whatsappIconRequest.into(new WhatsappIconTarget(whatsappMenuItem));
        RequestBuilder<Drawable> contactIconRequest = Glide.with(self).load(contactIconUrl).override(size, size);
        contactIconRequest.into(new ContactIconTarget(contactMenuItem));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.homemenu, menu);
        // Returning true makes the inflated menu display.
        return (true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handled ids fall through to return true below; any other id is passed to the superclass.
        switch(item.getItemId())
        {
            case android.R.id.home: try {
                finish();
            } catch(Exception e) {

            }; break;

            case R.id.whatsapp: try {
                Intent sendIntent = new Intent("android.intent.action.VIEW");
                // Builds a WhatsApp send link for whatsappNumber with an empty message text.
                String url = "https://api.whatsapp.com/send?phone=" + whatsappNumber + "&text=";
                sendIntent.setData(Uri.parse(url));
                // If startActivity throws, for example when no app can open the link, a toast is
                // shown instead of a crash.
                startActivity(sendIntent);
            } catch(Exception e) {
                Toast.makeText(self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }; break;

            case R.id.contact: try {
                Intent intent = new Intent(self, ContactActivity.class);
                startActivity(intent);
            } catch(Exception e) {

            }; break;

            default: return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Hides the submit button before queueing, so one tap sends one request; both listeners get
     * this activity so they can act on the reply.
     */
    void forgotLogin(String url, String username, String deviceId){

        setLoading(true);

        ForgotLoginRequest apiRequest = new ForgotLoginRequest(url, new ForgotPasswordResponseListener(this), new ForgotPasswordErrorListener(this), username, deviceId);

        // 30 second request timeout
        DefaultRetryPolicy timeoutPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // With Volley's default of one retry and a backoff multiplier of 1, a timed-out attempt is
        // retried with a 60000 ms timeout, so a reply can take about 90 seconds.
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        // The policy is set before add so the queued request uses it.
        apiRequest.setRetryPolicy(timeoutPolicy);

        requestQueue.add(apiRequest);
    }
}

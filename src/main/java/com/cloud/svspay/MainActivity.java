/*
 * Runs the PIN unlock screen. onCreate copies the first stored AppSettings row into the String and
 * int fields, applies its theme, then styles every view from those fields through StyleUtils and
 * Glide. It also starts an in-app update check, fetches a Firebase messaging token, asks for
 * READ_CONTACTS and opens LoginActivity when no stored user can be read. A pin that matches the
 * stored one, entered by typing or by the submit button, calls submitLogin, which queues a Volley
 * login request with the stored user name, password and the device's ANDROID_ID. The fields must
 * be filled before the view code runs, because every styling call reads them.
 */
package com.cloud.svspay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity {

    /**
     * Index of the single settings row read in onCreate; getAll().get(NONE) takes the first
     * element of the list.
     */
    public static final int NONE = 0;
    /**
     * Lets the anonymous listeners below reach the activity, where a bare this would mean the
     * listener object itself.
     */
    public final MainActivity self = this;
    /**
     * Each view model is obtained in onCreate from a ViewModelProvider bound to this activity, so
     * it outlives configuration changes; within this class only userViewModel is read.
     */
    public ProfileViewModel notificationViewModel;
    public CacheViewModel userViewModel;
    public BeneficiaryViewModel settingsViewModel;
    public ProductViewModel appConfigViewModel;
    public PaymentUserViewModel sessionViewModel;
    public AppDataViewModel networkViewModel;
    public DthViewModel authViewModel;
    public SvsPayViewModel pinViewModel;
    public RegionViewModel dataViewModel;
    /**
     * Created in onCreate before the first styling call; every apply method below depends on it.
     */
    public StyleUtils viewStyler;
    /**
     * Set in onCreate and reused by onActivityResult to query update info again; if creation
     * failed, that later call throws and its catch shows a toast.
     */
    public AppUpdateManager updateManager;

    /**
     * Theme and contact values copied from AppSettings in onCreate; the whole copy shares one
     * catch, so when the read throws, each field keeps its empty or zero default.
     */
    public String appTitle = "";
    public String primaryColor = "";
    public String logoUrl = "";
    public String backgroundColor = "";
    public String backgroundUrl = "";
    public String toolbarColor = "";
    public String titleColor = "";
    public String footerTextColor = "";
    public String footerBackgroundColor = "";
    public String statusBarColor = "";
    public String submitButtonColor = "";
    public String submitButtonTextColor = "";
    public String pinHintColor = "";
    public String pinTextColor = "";
    public String progressColor = "";
    public String pinInputColor = "";
    public String linkTextColor = "";
    public String whatsappText = "";
    public String whatsappIconUrl = "";
    public String contactIconUrl = "";
    public String contactCardColor = "";
    public String customerCareNumber = "";
    public String customerCareIconUrl = "";
    public String emailAddress = "";
    public String emailIconUrl = "";
    public String websiteText = "";
    public String websiteIconUrl = "";
    /**
     * Sizes and paddings passed unchanged to the StyleUtils apply methods.
     */
    public int footerTextSize = 0;
    public int footerPaddingTop = 0;
    public int submitPaddingTop = 0;
    public int submitPaddingBottom = 0;
    public int submitTextSize = 0;
    public int pinInputPaddingTop = 0;
    public int pinInputPaddingBottom = 0;
    public int pinHintTextSize = 0;
    public int linkPaddingTop = 0;
    public int linkPaddingBottom = 0;
    /**
     * Built in onCreate as the domain_name string resource followed by Android/Login, so the
     * resource must end with a path separator for the two parts to join.
     */
    public String loginUrl = "";
    /**
     * Filled asynchronously by the token callback in onCreate; until that callback runs, and after
     * a failed fetch, it stays empty.
     */
    public String fcmToken = "";
    /**
     * View references assigned once in onCreate from activity_main and used without null checks by
     * the listeners and by setLoading.
     */
    public TextInputEditText pinInput;
    public TextView footerText;
    public TextView loginAsDifferentUserText;
    public TextView forgotPasswordText;
    public TextView acceptText;
    public TextView customerCareText;
    public TextView whatsappText2;
    public TextView emailText;
    public TextView webText;
    public ImageView whatsappIcon;
    public ImageView customerCareIcon;
    public ImageView emailIcon;
    public ImageView webIcon;
    public MaterialButton submitButton;
    public ProgressBar progressBar;
    /**
     * Cleared at the start of each submitLogin call.
     */
    public boolean loginInProgress = false;

    /**
     * Static so it can act on any MainActivity passed in. It first swaps the submit button for the
     * progress bar, then builds a LoginRequest4 whose success listener also receives the password
     * and whose error listener receives the activity.
     */
    public static void submitLogin(MainActivity activity, String userName, String password, String deviceId, String loginUrl) {
        activity.loginInProgress = false;
        activity.setLoading(true);

        LoginRequest4 loginRequest = new LoginRequest4(activity, loginUrl, new MainLoginResponseListener(activity, password), new MainErrorListener(activity), userName, password, deviceId);

        // Each attempt times out after 3000 ms, with Volley's default retry count and backoff
        // multiplier; the policy is set before add so the queue uses it from the first attempt.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(activity.self);

        loginRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(loginRequest);
    }

    /**
     * Only request code 124 is handled. Cancel and success each just show a toast, while any other
     * result code starts a fresh update-info query with a new AppUpdateListener, the same call
     * onCreate makes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 124) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();

                // A failure to start the query, including a missing updateManager, is caught and
                // reported with the 002 toast instead of ending the activity.
                try {
                    Task<AppUpdateInfo> updateInfoTask = updateManager.getAppUpdateInfo();
                    AppUpdateListener<MainActivity> updateInfoListener = new AppUpdateListener<>(this);
                    updateInfoTask.addOnSuccessListener(updateInfoListener);
                } catch (Exception ex) {
                    Toast.makeText(self, "Check Update Exception Error 002", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Settings are read and setTheme is called before super.onCreate and setContentView, because a
     * theme only takes effect when set before the views are inflated.
     */
    @SuppressLint("HardwareIds")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            ItemListViewModel configManager = new ViewModelProvider(this).get(ItemListViewModel.class);

            // Takes the first settings row; an empty list throws here and skips the rest of the
            // copy, leaving the fields at their defaults.
            AppSettings config = configManager.getAll().get(NONE);
            // Resolves the theme by name at run time; for example, a themeName of Blue looks up
            // the style resource Theme.Blue in this package.
            int theme = getResources().getIdentifier("@style/Theme." + config.themeName, null, getPackageName());
            setTheme(theme);

            appTitle = config.appTitle;
            primaryColor = config.appLink;
            logoUrl = config.logoUrl;
            backgroundColor = config.backgroundImageUrl;
            backgroundUrl = config.backgroundColor;
            toolbarColor = config.toolbarColor;
            titleColor = config.titleColor;
            footerTextColor = config.footerBackgroundColor;
            footerBackgroundColor = config.footerTextColor;
            footerTextSize = config.footerTextSize;
            footerPaddingTop = config.footerPaddingTop;
            statusBarColor = config.statusBarColor;
            submitButtonColor = config.submitButtonColor;
            submitButtonTextColor = config.submitButtonTextColor;
            submitPaddingTop = config.submitPaddingTop;
            submitPaddingBottom = config.submitPaddingBottom;
            submitTextSize = config.submitButtonCornerRadius;
            pinHintColor = config.pinHintColor;
            pinTextColor = config.pinTextColor;
            progressColor = config.progressColor;
            pinInputColor = config.pinInputColor;
            pinInputPaddingTop = config.pinInputPaddingTop;
            pinInputPaddingBottom = config.pinInputPaddingBottom;
            pinHintTextSize = config.pinHintTextSize;
            linkTextColor = config.linkTextColor;
            linkPaddingTop = config.linkPaddingTop;
            linkPaddingBottom = config.linkPaddingBottom;
            whatsappText = config.whatsappText;
            whatsappIconUrl = config.whatsappIconUrl;
            contactIconUrl = config.contactIconUrl;
            contactCardColor = config.contactCardColor;
            customerCareNumber = config.customerCareNumber;
            customerCareIconUrl = config.customerCareIconUrl;
            emailAddress = config.emailAddress;
            emailIconUrl = config.emailIconUrl;
            websiteText = config.websiteText;
            websiteIconUrl = config.websiteIconUrl;
        } catch (Exception ignored) {
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getSupportActionBar returns null when the theme has no action bar, so this code needs
        // the resolved theme to supply one.
        ActionBar toolbar = getSupportActionBar();
        toolbar.setDisplayShowHomeEnabled(true);
        toolbar.setIcon(R.mipmap.ic_launcher);
        toolbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        // Status bar coloring needs API 21; the translucent flag is cleared and the
        // system-bar-background flag added so that setStatusBarColor is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // The title is wrapped in a font tag so titleColor applies; appTitle is inserted as
        // markup, so any tags inside it are parsed as well.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + appTitle + "</font>"));

        viewStyler = new StyleUtils();

        Animation fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        ImageView logoImageView = findViewById(R.id.imageView_Main_Logo);
        // Glide loads the logo asynchronously and crops it to a circle, while the fade animation
        // starts on the view at once.
        Glide.with(self).load(logoUrl).circleCrop().into(logoImageView);
        logoImageView.startAnimation(fadeAnimation);

        RelativeLayout mainLayout = findViewById(R.id.MainActivityPage);
        viewStyler.applyLayoutStyle(mainLayout, backgroundUrl, backgroundColor, self);

        // The outer catch covers creating the update manager (toast 001) and the inner catch
        // covers starting the info query (toast 002), so a failure in either step only shows a
        // toast.
        try {
            updateManager = AppUpdateManagerFactory.create(getApplicationContext());
            try {
                Task<AppUpdateInfo> updateInfoTask = updateManager.getAppUpdateInfo();
                AppUpdateListener<MainActivity> updateInfoListener = new AppUpdateListener<>(this);
                updateInfoTask.addOnSuccessListener(updateInfoListener);
            } catch (Exception ex) {
                Toast.makeText(self, "Check Update Exception Error 002", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(self, "Check Update Exception Error 001", Toast.LENGTH_LONG).show();
        }

        loginUrl = getResources().getString(R.string.domain_name) + "Android/Login";

        progressBar = findViewById(R.id.progressBar_Main);
        // SRC_IN keeps the spinner's shape and replaces its colors with progressColor.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        footerText = findViewById(R.id.textView_Main_FooterText);
        // Footer shows the footer_name resource followed by a fixed version suffix.
        footerText.setText(getResources().getString(R.string.footer_name) + " v1.0");
        viewStyler.applyTextViewStyle(footerText, footerTextColor, footerBackgroundColor, footerTextSize, footerPaddingTop);

        TextInputLayout pinInputLayout = findViewById(R.id.textInputLayout_Main_PinNumber);
        viewStyler.applyInputLayoutStyle(pinInputLayout, pinTextColor, pinHintColor, pinHintTextSize);

        pinInput = findViewById(R.id.textInputEditText_Main_PinNumber);
        viewStyler.applyEditTextStyle(pinInput, pinInputColor, pinInputPaddingTop, pinInputPaddingBottom);

        submitButton = findViewById(R.id.materialButton_Main_Submit);
        viewStyler.applyButtonStyle(submitButton, submitButtonColor, submitButtonTextColor, submitPaddingTop, submitPaddingBottom, submitTextSize);

        loginAsDifferentUserText = findViewById(R.id.textView_Main_LoginAsDifferentUser);
        viewStyler.applyLinkTextStyle(loginAsDifferentUserText, linkTextColor, linkPaddingTop, linkPaddingBottom);

        forgotPasswordText = findViewById(R.id.textView_Main_ForgotPassword);
        viewStyler.applyLinkTextStyle(forgotPasswordText, linkTextColor, linkPaddingTop, linkPaddingBottom);

        acceptText = findViewById(R.id.textView_Main_Accept);
        viewStyler.applyLinkTextStyle(acceptText, linkTextColor, linkPaddingTop, linkPaddingBottom);
        // Makes links inside acceptText's text respond to taps.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());

        MaterialCardView contactCard = findViewById(R.id.cardView_Main_ContactInfo);
        contactCard.setCardBackgroundColor(Color.parseColor(contactCardColor));

        customerCareText = findViewById(R.id.textView_Main_CustomerCare);
        // Contact values are shown as stored; the rows are hidden further down when a value is
        // blank.
        customerCareText.setText(customerCareNumber);
        viewStyler.applyLinkTextStyle(customerCareText, linkTextColor, linkPaddingTop, linkPaddingBottom);

        customerCareIcon = findViewById(R.id.imageView_Main_CustomerCare);
        Glide.with(self).load(customerCareIconUrl).circleCrop().into(customerCareIcon);

        whatsappText2 = findViewById(R.id.textView_Main_Whatsapp);
        whatsappText2.setText(whatsappText);
        viewStyler.applyLinkTextStyle(whatsappText2, linkTextColor, linkPaddingTop, linkPaddingBottom);

        whatsappIcon = findViewById(R.id.imageView_Main_Whatsapp);
        Glide.with(self).load(whatsappIconUrl).circleCrop().into(whatsappIcon);

        emailText = findViewById(R.id.textView_Main_Email);
        emailText.setText(emailAddress);
        viewStyler.applyLinkTextStyle(emailText, linkTextColor, linkPaddingTop, linkPaddingBottom);

        emailIcon = findViewById(R.id.imageView_Main_Email);
        Glide.with(self).load(emailIconUrl).circleCrop().into(emailIcon);

        webText = findViewById(R.id.textView_Main_Web);
        webText.setText(websiteText);
        viewStyler.applyLinkTextStyle(webText, linkTextColor, linkPaddingTop, linkPaddingBottom);

        webIcon = findViewById(R.id.imageView_Main_Web);
        Glide.with(self).load(websiteIconUrl).circleCrop().into(webIcon);

        RelativeLayout customerCareLayout = findViewById(R.id.relativeLayout_Main_CustomerCare);
        // Each contact row is hidden when its text is empty or only whitespace; for example, a
        // customerCareNumber of two spaces trims to empty and sets the row GONE, so it takes no
        // layout space.
        if (customerCareNumber.trim().isEmpty()) {
            customerCareLayout.setVisibility(View.GONE);
        } else {
            customerCareLayout.setVisibility(View.VISIBLE);
        }

        RelativeLayout whatsappLayout = findViewById(R.id.relativeLayout_Main_Whatsapp);
        if (whatsappText.trim().isEmpty()) {
            whatsappLayout.setVisibility(View.GONE);
        } else {
            whatsappLayout.setVisibility(View.VISIBLE);
        }

        RelativeLayout emailLayout = findViewById(R.id.relativeLayout_Main_Email);
        if (emailAddress.trim().isEmpty()) {
            emailLayout.setVisibility(View.GONE);
        } else {
            emailLayout.setVisibility(View.VISIBLE);
        }

        RelativeLayout webLayout = findViewById(R.id.relativeLayout_Main_Web);
        if (websiteText.trim().isEmpty()) {
            webLayout.setVisibility(View.GONE);
        } else {
            webLayout.setVisibility(View.VISIBLE);
        }

        userViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        settingsViewModel = new ViewModelProvider(this).get(BeneficiaryViewModel.class);
        appConfigViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        sessionViewModel = new ViewModelProvider(this).get(PaymentUserViewModel.class);
        networkViewModel = new ViewModelProvider(this).get(AppDataViewModel.class);
        authViewModel = new ViewModelProvider(this).get(DthViewModel.class);
        pinViewModel = new ViewModelProvider(this).get(SvsPayViewModel.class);
        notificationViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        dataViewModel = new ViewModelProvider(this).get(RegionViewModel.class);

        try {
            // The token arrives in a later callback, so fcmToken is still empty when onCreate
            // returns; a failed task leaves it empty and shows a short toast.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Toast.makeText(self, "Fetching FCM registration token failed", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    fcmToken = task.getResult();
                }
            });
        } catch (Exception ignored) {
            Toast.makeText(self, "Notification Error", Toast.LENGTH_LONG).show();
        }

        // A failure here starts LoginActivity but does not stop onCreate, so the remaining setup
        // still runs and this activity stays beneath the new one.
        try {
            // fails when no user is stored yet
            userViewModel.getFirst().getClass();
        } catch (Exception ignored) {
            startActivity(new Intent(self, LoginActivity.class));
        }

        // Asks for READ_CONTACTS with request code 100 only when it is not yet granted; the answer
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        }

        // ANDROID_ID read once here and captured by both pin listeners below.
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Fewer than four characters is flagged on the field itself. Four or more is
                    // compared as a whole string with the stored pin, so with a stored pin of 1234
                    // an entry of 12345 is rejected.
                    if (pinInput.getText().length() < 4) {
                        pinInput.setError("Invalid Pin");
                    } else {
                        // Reading the stored user runs inside the try, so a missing user, or any
                        // other exception during the check, opens LoginActivity.
                        UserDetails userDetails = userViewModel.getFirst();
                        String userName = userDetails.userName;
                        String password = userDetails.password;
                        String storedPin = userDetails.pin;

                        if (pinInput.getText().toString().equals(storedPin)) {
                            submitLogin(self, userName, password, deviceId, loginUrl);
                        } else {
                            Toast.makeText(self, "Invalid Pin", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ignored) {
                    startActivity(new Intent(self, LoginActivity.class));
                }
            }
        });

        // Checks the pin automatically as it is typed, without waiting for the submit button.
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only when the length becomes exactly four: typing 1, 12 and 123 does
                // nothing, 1234 triggers the check, a fifth character does not, and deleting back
                // to four triggers it again.
                if (s.length() == 4) {
                    try {
                        UserDetails userDetails = userViewModel.getFirst();
                        String userName = userDetails.userName;
                        String password = userDetails.password;
                        String storedPin = userDetails.pin;

                        if (pinInput.getText().toString().equals(storedPin)) {
                            submitLogin(self, userName, password, deviceId, loginUrl);
                        } else {
                            Toast.makeText(self, "Invalid Pin", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ignored) {
                        startActivity(new Intent(self, LoginActivity.class));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        loginAsDifferentUserText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(self, LoginActivity.class));
            }
        });

        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(self, ForgotPasswordActivity.class));
            }
        });
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Both items come from the homemenu resource inflated in onCreateOptionsMenu.
        MenuItem whatsappMenuItem = menu.findItem(R.id.whatsapp);
        MenuItem contactMenuItem = menu.findItem(R.id.contact);

        // 32 dp converted to pixels for the current screen; at a density of 2.0 this gives 64 px,
        // used as Glide's target size for both icons.
        int iconSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        RequestBuilder<Drawable> whatsappIconRequest = Glide.with(MainActivity.this).load(whatsappIconUrl)
                .override(iconSizePx, iconSizePx);
        // The icon is set when Glide finishes, after this method has returned; until then the item
        // keeps the icon it already had.
        whatsappIconRequest.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                whatsappMenuItem.setIcon((Drawable) drawable);
            }
        });

        RequestBuilder<Drawable> contactIconRequest = Glide.with(MainActivity.this).load(contactIconUrl)
                .override(iconSizePx, iconSizePx);
        contactIconRequest.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                contactMenuItem.setIcon((Drawable) drawable);
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.homemenu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.contact) {
            // A failure to open ContactActivity is ignored; the item still counts as handled.
            try {
                Intent contactIntent = new Intent(self, ContactActivity.class);
                startActivity(contactIntent);
            } catch (Exception ignored) {
            }
            return true;
        } else if (itemId == R.id.whatsapp) {
            try {
                // Opens a VIEW intent on a WhatsApp web link that carries whatsappText as the
                // phone parameter and an empty text parameter; when no app can handle it,
                // startActivity throws and the toast is shown.
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                String whatsappUrl = "https://api.whatsapp.com/send?phone=" + whatsappText + "&text=";
                whatsappIntent.setData(Uri.parse(whatsappUrl));
                startActivity(whatsappIntent);
            } catch (Exception ignored) {
                Toast.makeText(self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // Items other than contact and whatsapp go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code is not compared, and only the first result is checked; an empty results
        // array, as when the request is interrupted, takes the denied branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Contacts Permission Granted", Toast.LENGTH_SHORT).show();
        } else {
            // footerText serves as the view from which the Snackbar finds a parent to attach to.
            Snackbar snackbar = Snackbar.make(footerText, "Contacts Permission Denied", Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    /**
     * Swaps the submit button and the progress bar so exactly one of them is visible; while
     * loading, the button is GONE and cannot be tapped.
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
}

/*
 * Screen where a logged-in user changes either the account password or the PIN, each with its own
 * three fields, progress bar and submit and cancel buttons. onCreate first reads the stored
 * appearance settings and applies the theme before super.onCreate. It then styles every view
 * through StyleUtils, reads the cached session's user id and token plus the device's ANDROID_ID,
 * and wires the listeners. Each submit checks its fields locally, swaps its buttons for a progress
 * bar and queues a Volley request whose listeners are given this activity. The static dialog
 * methods build a result popup from the colors and sizes this activity has stored.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordActivity extends AppCompatActivity {
    /**
     * Alias of the activity for use inside the anonymous listeners below, where a bare this would
     * mean the listener object; the static dialog methods also get their context through it.
     */
    final ChangePasswordActivity self = this;

    /**
     * Appearance strings copied from the first AppSettings row. They keep their empty defaults
     * when that load fails, and the color entries are later passed to Color.parseColor.
     */
    String themeColor = "", fontColor = "", headerColor = "", titleColor = "",
            statusBarColor = "", submitButtonColor = "", submitButtonTextColor = "",
            cancelButtonColor = "", cancelButtonTextColor = "", inputLayoutColor = "",
            inputLayoutTextColor = "", progressColor = "", inputTextColor = "",
            okButtonText = "", logoUrl = "";
    /**
     * Numeric appearance values from the same settings row, left at 0 when loading fails, and
     * handed on to StyleUtils unchanged.
     */
    int titleTextSize = 0, messageTextSize = 0,
            submitButtonBackground = 0, submitButtonStroke = 0, submitButtonTextSize = 0,
            cancelButtonBackground = 0, cancelButtonStroke = 0, cancelButtonTextSize = 0,
            inputTextSize = 0, inputTextStyle = 0, inputLayoutStyle = 0,
            okButtonBackground = 0, okButtonTextSize = 0;
    CacheViewModel sessionViewModel;
    StyleUtils passwordScreenHelper;
    /**
     * Endpoint addresses, built in onCreate by appending a fixed path to the domain_name string
     * resource.
     */
    String changePasswordUrl = "", changePinUrl = "";
    TextInputEditText oldPasswordField, newPasswordField, confirmPasswordField, oldPinField,
            newPinField, confirmPinField;
    MaterialButton submitPasswordButton, cancelPasswordButton, submitPinButton, cancelPinButton;
    ProgressBar passwordProgress, pinProgress;
    /**
     * Credentials sent with both requests; the user id and token stay empty if no session row can
     * be read.
     */
    String loginUserId = "", loginToken = "", deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Settings are read and the theme is set before super.onCreate and setContentView, because
        // a theme applied after the views are inflated does not restyle them.
        try {
            ItemListViewModel listViewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
            // Only the first stored settings row is used. An empty list makes get(0) throw, the
            // catch below swallows it, and every appearance field keeps its default.
            List<AppSettings> userGroup = listViewModel.loadItems();
            AppSettings settings = userGroup.get(0);
            // Looks up the style resource named Theme.<themeName> in this package at run time, so
            // the theme is chosen by stored data rather than by a fixed resource reference.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName()));
            themeColor = settings.otherPageBackgroundImageUrl;
            fontColor = settings.fontColor;
            headerColor = settings.titleBarBackgroundColor;
            titleColor = settings.titleColor;
            titleTextSize = settings.titleTextSize;
            messageTextSize = settings.messageTextSize;
            statusBarColor = settings.statusBarColor;
            submitButtonColor = settings.submitButtonColor;
            submitButtonTextColor = settings.submitButtonTextColor;
            submitButtonBackground = settings.submitButtonBackground;
            submitButtonStroke = settings.submitButtonStroke;
            submitButtonTextSize = settings.submitButtonCornerRadius;
            cancelButtonColor = settings.cancelButtonColor;
            cancelButtonTextColor = settings.cancelButtonTextColor;
            cancelButtonBackground = settings.cancelButtonBackground;
            cancelButtonStroke = settings.cancelButtonStroke;
            cancelButtonTextSize = settings.cancelButtonCornerRadius;
            inputLayoutColor = settings.inputLayoutColor;
            inputLayoutTextColor = settings.inputLayoutTextColor;
            progressColor = settings.progressColor;
            inputTextColor = settings.inputTextColor;
            inputTextSize = settings.inputTextSize;
            inputTextStyle = settings.inputTextStyle;
            inputLayoutStyle = settings.inputLayoutStyle;
            okButtonText = settings.okButtonText;
            okButtonBackground = settings.okButtonBackground;
            okButtonTextSize = settings.okButtonTextSize;
            logoUrl = settings.homeIconUrl;
        } catch (Exception ignored) {

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for the current screen, so the logo has the same physical size
        // everywhere; at a density of 2.0 this gives 64 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, this.getResources().getDisplayMetrics());
        // Glide loads the home icon URL asynchronously, scales it to a px by px square and crops
        // it to a circle before handing it to the target.
        RequestBuilder<Drawable> logo = Glide.with(self)
                .load(logoUrl).override(px, px).circleCrop();
        // The target sets the loaded image as the up indicator, which shows because home-as-up was
        // enabled above.
        ActionBarIconTarget target = new ActionBarIconTarget(actionBar);
        logo.into(target);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(headerColor));
        actionBar.setBackgroundDrawable(colorDrawable);
        // setStatusBarColor exists from API 21. The translucent flag is cleared and the
        // system-bar-background flag is added so that the window itself paints the status bar in
        // the chosen color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // Default title, kept when the launching intent has no extras, because the null bundle
        // throws inside the try.
        String screentitle = "CHANGE PASSWORD";
        try {
            Bundle extras = getIntent().getExtras();
            screentitle = extras.getString("title");
        } catch (Exception ignored) {
        }
        // The title is wrapped in a font tag so that Html.fromHtml yields text colored with
        // titleColor for the action bar.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + screentitle + "</font>"));
        passwordScreenHelper = new StyleUtils();
        RelativeLayout relativeLayout = findViewById(R.id.ChangePasswordScreen);
        // Applies fontColor and the background value held in themeColor to the whole screen
        // layout.
        passwordScreenHelper.styleScreen(relativeLayout, fontColor, themeColor, self);


        changePasswordUrl = getResources().getString(R.string.domain_name) + "Android/ChangePassword";
        changePinUrl = getResources().getString(R.string.domain_name) + "Android/ChangePin";
        sessionViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        // ANDROID_ID identifies this device to the server in both the password and PIN requests.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // Takes the first cached session row. If there is none, the exception is swallowed and
            // the empty id and token are what get sent.
            UserDetails userDetails = sessionViewModel.getFirst();
            loginUserId = userDetails.sessionTableUserID;
            loginToken = userDetails.sessionTableLoginToken;
        } catch (Exception ignored) {
        }
        TextInputLayout oldPassword = findViewById(R.id.textInputLayout_ChangePassword_OldPassword);
        passwordScreenHelper.styleInputLayout(oldPassword, inputLayoutTextColor, inputLayoutColor, inputLayoutStyle);
        TextInputLayout newPassword = findViewById(R.id.textInputLayout_ChangePassword_NewPassword);
        passwordScreenHelper.styleInputLayout(newPassword, inputLayoutTextColor, inputLayoutColor, inputLayoutStyle);
        TextInputLayout confirmPassword = findViewById(R.id.textInputLayout_ChangePassword_ConfirmPassword);
        passwordScreenHelper.styleInputLayout(confirmPassword, inputLayoutTextColor, inputLayoutColor, inputLayoutStyle);

        oldPasswordField = findViewById(R.id.textInputEditText_ChangePassword_OldPassword);
        passwordScreenHelper.styleEditText(oldPasswordField, inputTextColor, inputTextSize, inputTextStyle);
        newPasswordField = findViewById(R.id.textInputEditText_ChangePassword_NewPassword);
        passwordScreenHelper.styleEditText(newPasswordField, inputTextColor, inputTextSize, inputTextStyle);
        confirmPasswordField = findViewById(R.id.textInputEditText_ChangePassword_ConfirmPassword);
        passwordScreenHelper.styleEditText(confirmPasswordField, inputTextColor, inputTextSize, inputTextStyle);

        passwordProgress = findViewById(R.id.progressBar_ChangePassword1);
        // Tints the spinner's indeterminate drawable with progressColor; SRC_IN keeps the
        // drawable's shape and replaces its color.
        passwordProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), android.graphics.PorterDuff.Mode.SRC_IN);
        TextInputLayout oldPin = findViewById(R.id.textInputLayout_ChangePassword_OldPin);
        passwordScreenHelper.styleInputLayout(oldPin, inputLayoutTextColor, inputLayoutColor, inputLayoutStyle);
        TextInputLayout newPin = findViewById(R.id.textInputLayout_ChangePassword_NewPin);
        passwordScreenHelper.styleInputLayout(newPin, inputLayoutTextColor, inputLayoutColor, inputLayoutStyle);
        TextInputLayout confirmPin = findViewById(R.id.textInputLayout_ChangePassword_ConfirmPin);
        passwordScreenHelper.styleInputLayout(confirmPin, inputLayoutTextColor, inputLayoutColor, inputLayoutStyle);

        oldPinField = findViewById(R.id.textInputEditText_ChangePassword_OldPin);
        passwordScreenHelper.styleEditText(oldPinField, inputTextColor, inputTextSize, inputTextStyle);
        newPinField = findViewById(R.id.textInputEditText_ChangePassword_NewPin);
        passwordScreenHelper.styleEditText(newPinField, inputTextColor, inputTextSize, inputTextStyle);
        confirmPinField = findViewById(R.id.textInputEditText_ChangePassword_ConfirmPin);
        passwordScreenHelper.styleEditText(confirmPinField, inputTextColor, inputTextSize, inputTextStyle);

        pinProgress = findViewById(R.id.progressBar_ChangePassword2);
        pinProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), android.graphics.PorterDuff.Mode.SRC_IN);
        submitPasswordButton = findViewById(R.id.button_ChangePassword_Submit1);
        // The same submit and cancel styling is applied to both forms so the password and PIN
        // sections look alike.
        passwordScreenHelper.styleButton(submitPasswordButton, submitButtonColor, submitButtonTextColor, submitButtonBackground, submitButtonStroke, submitButtonTextSize);
        cancelPasswordButton = findViewById(R.id.button_ChangePassword_Cancel1);
        passwordScreenHelper.styleButton(cancelPasswordButton, cancelButtonColor, cancelButtonTextColor, cancelButtonBackground, cancelButtonStroke, cancelButtonTextSize);


        submitPinButton = findViewById(R.id.button_ChangePassword_Submit2);
        passwordScreenHelper.styleButton(submitPinButton, submitButtonColor, submitButtonTextColor, submitButtonBackground, submitButtonStroke, submitButtonTextSize);
        cancelPinButton = findViewById(R.id.button_ChangePassword_Cancel2);
        passwordScreenHelper.styleButton(cancelPinButton, cancelButtonColor, cancelButtonTextColor, cancelButtonBackground, cancelButtonStroke, cancelButtonTextSize);
        try {
            // The three PIN watchers move the user along as each field reaches four characters:
            // from old to new, from new to confirm, and after confirm the keyboard closes.
            oldPinField.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Checks the whole text length rather than the edit counts, so focus also
                    // moves when four characters are pasted at once.
                    if (s.length() == 4) {
                        newPinField.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
            });
            newPinField.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 4) {
                        confirmPinField.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
            });
            confirmPinField.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 4) {
                        try {
                            // Hides the keyboard through the confirm field's own window token; if
                            // the service lookup or the hide call throws, the error is ignored and
                            // the keyboard stays open.
                            InputMethodManager imm = (InputMethodManager) confirmPinField.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(confirmPinField.getWindowToken(), 0);
                        } catch (Exception ignored) {

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
            });
        } catch (Exception ignored) {
        }
        submitPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed, so leading and trailing spaces are neither validated nor
                // sent.
                String oldPassword = oldPasswordField.getText().toString().trim();
                String newPassword = newPasswordField.getText().toString().trim();
                String confirmPassword = confirmPasswordField.getText().toString().trim();
                // Every check runs instead of stopping at the first failure. A later setError on
                // the same field replaces an earlier one, so the new-password field shows the last
                // rule it fails: an empty value ends up with the pattern message.
                boolean cancel = false;
                if (oldPassword.length() == 0) {
                    oldPasswordField.setError("Old Password Required");
                    cancel = true;
                }
                if (newPassword.length() == 0) {
                    newPasswordField.setError("New Password Required");
                    cancel = true;
                }
                if (newPassword.length() < 8) {
                    newPasswordField.setError("New Password minimum 8 character Required");
                    cancel = true;
                }
                // The pattern needs at least one digit, one lowercase letter, one uppercase
                // letter, one of @ # $ %, no whitespace and at least eight characters. Abcdef1@
                // passes, abcdef1@ fails for lacking an uppercase letter, and Abc def1@ fails on
                // the space.
                Pattern ps = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%])(?=\\S+$).{8,}$");
                Matcher ms = ps.matcher(newPassword);
                if (!ms.matches()) {
                    newPasswordField.setError("New Password not valid please check password conditions");
                    cancel = true;
                }
                if (confirmPassword.length() == 0) {
                    confirmPasswordField.setError("Confirm Password Required");
                    cancel = true;
                }
                // A mismatch is shown as a long toast and marks neither field with an error.
                if (!newPassword.equals(confirmPassword)) {
                    Toast.makeText(self, "New Password and Confirm Password not same", Toast.LENGTH_LONG).show();
                    cancel = true;
                }
                // Only a form that passes every check is sent. Nothing is cleared here, so the
                // fields keep their text while the request runs.
                if (!cancel) {
                    String loginuserid = loginUserId;
                    String logintoken = loginToken;
                    String deviceid = deviceId;
                    String url = changePasswordUrl;
                    // The buttons are hidden before the request is queued, so the form cannot be
                    // submitted again while this request is pending.
                    showPasswordProgress(true);
                    // Both listeners receive this activity. The request carries the user id,
                    // token, device id, old password and new password.
                    ChangePasswordRequest request = new ChangePasswordRequest(url, new ChangePasswordResponseListener(self), new ChangePasswordErrorListener(self), loginuserid, logintoken, deviceid, oldPassword, newPassword);
                    // Sets a 30000 ms timeout per attempt and keeps Volley's default retry count
                    // and backoff multiplier.
                    DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    // The request goes through the queue that MyCloudValues returns for this
                    // context.
                    RequestQueue queue = MyCloudValues.requestQueue(self);
                    request.setRetryPolicy(policy);
                    queue.add(request);
                }
            }

        });
        // Cancel only clears the three password fields and their error markers. It neither closes
        // the screen nor withdraws a queued request.
        cancelPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPasswordField.setText("");
                newPasswordField.setText("");
                confirmPasswordField.setText("");
                oldPasswordField.setError(null);
                newPasswordField.setError(null);
                confirmPasswordField.setError(null);
            }
        });
        submitPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPin = oldPinField.getText().toString().trim();
                String newPin = newPinField.getText().toString().trim();
                String confirmPin = confirmPinField.getText().toString().trim();
                // As in the password form, every PIN check runs and later errors replace earlier
                // ones. The old PIN is checked only for being non-empty, while the new and confirm
                // PINs must have at least four characters, so 1234 passes and 123 fails.
                boolean cancel = false;
                if (oldPin.length() == 0) {
                    oldPinField.setError("Old Pin Required");
                    cancel = true;
                }
                if (newPin.length() == 0) {
                    newPinField.setError("New Pin Required");
                    cancel = true;
                }
                if (newPin.length() < 4) {
                    newPinField.setError("New Pin 4 digit Required");
                    cancel = true;
                }
                if (confirmPin.length() == 0) {
                    confirmPinField.setError("Confirm Pin Required");
                    cancel = true;
                }
                if (confirmPin.length() < 4) {
                    confirmPinField.setError("Confirm Pin 4 digit Required");
                    cancel = true;
                }
                // Matching is exact string equality, so 1234 and 12345 count as different.
                if (!newPin.equals(confirmPin)) {
                    Toast.makeText(self, "New Pin and Confirm Pin not same", Toast.LENGTH_LONG).show();
                    cancel = true;
                }
                if (!cancel) {
                    String loginuserid = loginUserId;
                    String logintoken = loginToken;
                    String deviceid = deviceId;
                    String url = changePinUrl;
                    // Mirrors the password flow, using the PIN endpoint and the PIN form's own
                    // request and listener classes.
                    showPinProgress(true);
                    ChangePasswordRequest2 request = new ChangePasswordRequest2(url, new ChangePasswordResponseListener2(self), new ChangePasswordErrorCallback(self), loginuserid, logintoken, deviceid, oldPin, newPin);
                    DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue queue = MyCloudValues.requestQueue(self);
                    request.setRetryPolicy(policy);
                    queue.add(request);
                }
            }

        });
        // Clears the PIN fields and their errors and leaves the password form untouched.
        cancelPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPinField.setText("");
                newPinField.setText("");
                confirmPinField.setText("");
                oldPinField.setError(null);
                newPinField.setError(null);
                confirmPinField.setError(null);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow in the action bar finishes this activity, which returns the user to the
        // activity beneath it in the task.
        if (id == android.R.id.home) {
            try {
                this.finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a result dialog styled from the given activity's stored settings. When isnegative is
     * true the header gets the red color resource; otherwise it gets headerColor.
     */
    public static void showResponseDialog(ChangePasswordActivity view, String message, String title, boolean isnegative) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(view.self);
        LayoutInflater inflater = LayoutInflater.from(view.self);
        // Inflated without a parent because AlertDialog provides the container when setView is
        // called; the lint warning about a null root is suppressed.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.responsedialog, null);
        RelativeLayout relativeLayout = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        if (isnegative) {
            relativeLayout.setBackgroundColor(view.getResources().getColor(R.color.colorRed));
        } else {
            relativeLayout.setBackgroundColor(Color.parseColor(view.headerColor));
        }
        TextView titleview = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(titleview, "", view.titleColor, view.titleTextSize, view.messageTextSize);
        titleview.setText(message);
        TextView messageview = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(messageview, "", view.okButtonText, view.okButtonBackground, view.okButtonTextSize);
        messageview.setText(title);
        MaterialButton materialButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        view.passwordScreenHelper.styleButton(materialButton, view.submitButtonColor, view.submitButtonTextColor, view.submitButtonBackground, view.submitButtonStroke, view.submitButtonTextSize);
        dialog.setView(dialogView);
        // Back presses and outside touches do not dismiss this dialog. The OK button's listener is
        // attached after show() and is given the activity, the isnegative flag and the dialog.
        dialog.setCancelable(false);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        materialButton.setOnClickListener(new ChangePasswordDialogClickListener2(view,isnegative, alertDialog));
    }
    /**
     * Builds the same dialog as showResponseDialog. The only difference is the OK button listener,
     * ChangePasswordDialogClickListener rather than ChangePasswordDialogClickListener2.
     */
    public static void showResponseDialogWithAction(ChangePasswordActivity view, String message, String title, boolean isnegative) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(view.self);
        LayoutInflater inflater = LayoutInflater.from(view.self);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.responsedialog, null);
        RelativeLayout relativeLayout = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        if (isnegative) {
            relativeLayout.setBackgroundColor(view.getResources().getColor(R.color.colorRed));
        } else {
            relativeLayout.setBackgroundColor(Color.parseColor(view.headerColor));
        }
        TextView titleview = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(titleview, "", view.titleColor, view.titleTextSize, view.messageTextSize);
        titleview.setText(message);
        TextView messageview = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(messageview, "", view.okButtonText, view.okButtonBackground, view.okButtonTextSize);
        messageview.setText(title);
        MaterialButton materialButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        view.passwordScreenHelper.styleButton(materialButton, view.submitButtonColor, view.submitButtonTextColor, view.submitButtonBackground, view.submitButtonStroke, view.submitButtonTextSize);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        materialButton.setOnClickListener(new ChangePasswordDialogClickListener(view,isnegative, alertDialog));
    }

    /**
     * Passing true shows the spinner and removes both password buttons from the layout with GONE;
     * passing false hides the spinner and brings the buttons back.
     */
    public void showPasswordProgress(boolean value) {
        if (value) {
            passwordProgress.setVisibility(View.VISIBLE);
            submitPasswordButton.setVisibility(View.GONE);
            cancelPasswordButton.setVisibility(View.GONE);
        }else {
            passwordProgress.setVisibility(View.GONE);
            submitPasswordButton.setVisibility(View.VISIBLE);
            cancelPasswordButton.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The same toggle for the PIN form, separate from the password form's state.
     */
    public void showPinProgress(boolean value) {
        if (value) {
            pinProgress.setVisibility(View.VISIBLE);
            submitPinButton.setVisibility(View.GONE);
            cancelPinButton.setVisibility(View.GONE);
        }else {
            pinProgress.setVisibility(View.GONE);
            submitPinButton.setVisibility(View.VISIBLE);
            cancelPinButton.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Screen that lists the user's per-operator settings. onCreate first reads the theme and colours
 * from the first stored app settings entry, then styles the action bar, status bar, layout and
 * progress bar. It then queues a UserAuthRequest to the GetUserSettingDetails endpoint with the
 * cached user's name, mobile and Android ID. The reply and error handlers both receive this
 * activity. The adapter and view holder defined here draw each row using the stored text colours,
 * sizes and styles, so those fields must be set before any row is created.
 */
package com.cloud.svspay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class UserSettingsActivity extends AppCompatActivity {

    /**
     * A reference to this activity, used where an inner class or a library call needs the activity
     * as context.
     */
    public final UserSettingsActivity self = this;
    public StyleUtils styler;
    /**
     * These default to empty strings and keep those values if reading the settings fails, because
     * that catch does nothing.
     */
    public String themeName = "", titleColor = "", actionBarColor = "", titleFontColor = "", statusBarColor = "", progressColor = "", operatorTextColor = "", valueTextColor = "", headerImageUrl = "";
    /**
     * Text sizes and styles for the row views; they stay 0 when the settings cannot be read.
     */
    public int operatorTextSize = 0, operatorTextStyle = 0, valueTextSize = 0, valueTextStyle = 0;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public String requestUrl = "";
    public CacheViewModel userViewModel;
    /**
     * Set in onCreate and passed to the settings request.
     */
    public String userName, userMobile, androidId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is resolved and applied before super.onCreate, because setTheme only affects
        // views created after it.
        try {
            ItemListViewModel itemListViewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
            // Only the first settings entry is used. An empty list or a different type throws into
            // the empty catch, leaving every default in place.
            AppSettings themeDetails = (AppSettings) itemListViewModel.getSettingsList().get(0);
            // The style is looked up by name; for example, a themeStyle of Blue resolves
            // Theme.Blue in this package. getIdentifier returns 0 when no such style exists.
            int themeId = getResources().getIdentifier("@style/Theme." + themeDetails.themeStyle, null, getPackageName());
            setTheme(themeId);
            // The names differ from their sources: themeName holds the page background image URL
            // and titleColor holds the page background colour. Both are passed to applyLayoutStyle
            // below.
            themeName = themeDetails.otherPageBackgroundImageUrl;
            titleColor = themeDetails.otherPageBackgroundColor;
            actionBarColor = themeDetails.actionBarColor;
            titleFontColor = themeDetails.titleFontColor;
            statusBarColor = themeDetails.statusBarColor;
            progressColor = themeDetails.progressColor;
            operatorTextColor = themeDetails.operatorTextColor;
            operatorTextSize = themeDetails.operatorTextSize;
            operatorTextStyle = themeDetails.operatorTextStyle;
            valueTextColor = themeDetails.bodyTextColor;
            valueTextSize = themeDetails.valueTextSize;
            valueTextStyle = themeDetails.valueTextStyle;
            headerImageUrl = themeDetails.headerImageUrl;
        } catch (Exception ex) {
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_usersettings);

        ActionBar actionBar = getSupportActionBar();
        // This shows the up affordance. Its icon is replaced by the header image once Glide loads
        // it, and a tap reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // 32dp is converted to pixels for the current screen density; for example, it becomes 64
        // px at density 2.0.
        final int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // The header image is scaled to an iconSize square and cropped to a circle before
        // DrawableTarget sets it as the up indicator.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.self).load(headerImageUrl).override(iconSize, iconSize).circleCrop();
        requestBuilder.into(new DrawableTarget(actionBar));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));

        // setStatusBarColor exists only from API 21, hence the version check. Translucent status
        // must be cleared and system bar background drawing enabled for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        String title;
        try {
            Bundle extras = getIntent().getExtras();
            // The title comes from the launching intent's title extra. With no extras, getExtras
            // returns null and the call throws into the catch.
            title = extras.getString("title");
        } catch (Exception ex) {
            // WITHOUT PLACING THIS STATEMENT THE CODE AFTER CATCH BLOCK AND OUTSIDE SCOPE IS NOT WORKING
            title = "USER SETTINGS";
        }

        // The title is wrapped in a font tag so the action bar shows it in titleFontColor; for
        // example, <font color="#FFFFFF">USER SETTINGS</font>.
        setTitle(android.text.Html.fromHtml("<font color=\"" + titleFontColor + "\">" + title + "</font>"));

        // styler is kept in a field because every row view holder reuses it to style its text
        // views.
        styler = new StyleUtils();
        RelativeLayout parentView = findViewById(R.id.UserSettingsScreen);
        styler.applyLayoutStyle(parentView, titleColor, themeName, self);

        // The endpoint is the domain_name string resource with Android/GetUserSettingDetails
        // appended.
        requestUrl = getResources().getString(R.string.domain_name) + "Android/GetUserSettingDetails";

        userViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        recyclerView = findViewById(R.id.recyclerView_UserSettings);

        try {
            // The name and mobile come from the first cached user. If reading that user throws,
            // the empty catch leaves both null.
            UserDetails userDetails = userViewModel.getFirst();
            userName = userDetails.userName;
            userMobile = userDetails.userMobile;
        } catch (Exception ex) {
        }

        progressBar = findViewById(R.id.progressBar_UserSettings);
        // Tints the spinner with progressColor; SRC_IN keeps the drawable's shape and replaces its
        // colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        // The request below is built from these local copies of the fields.
        String userName = this.userName;
        String userMobile = this.userMobile;
        String androidId = this.androidId;
        String requestUrl = this.requestUrl;

        // Progress is shown before the request is queued. Both handlers get this activity, which
        // exposes setProgressVisible.
        setProgressVisible(true);
        UserSettingsResponseCallback responseListener = new UserSettingsResponseCallback(this);
        UserSettingsErrorListener errorListener = new UserSettingsErrorListener(this);

        UserAuthRequest request = new UserAuthRequest(requestUrl, responseListener, errorListener, userName, userMobile, androidId);

        // 30 second timeout
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        // The retry policy is set before add because the queue may dispatch the request as soon as
        // it is added.
        RequestQueue requestQueue = MyCloudValues.requestQueue(self);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here: it finishes the screen and returns true. Every other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    finish();
                } catch (Exception ex) {
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * GONE, rather than INVISIBLE, makes the bar give up its layout space when hidden.
     */
    public final void setProgressVisible(boolean progress) {
        progressBar.setVisibility(
                progress ? View.VISIBLE : View.GONE
        );
    }

    /**
     * One row per UserSettingItem. getItemCount() returns the row count, onCreateViewHolder inflates a row and
     * onBindViewHolder binds
     * one.
     */
    public final class UserSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The owning activity, used as the context for inflating rows.
         */
        public final Context context;
        public final List<UserSettingItem> items;

        public UserSettingsAdapter(UserSettingsActivity activity, List<UserSettingItem> items) {
            context = activity;
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.usersettingslayout, parent, false);
            return new UserSettingsViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
            // This cast holds because onCreateViewHolder only ever creates UserSettingsViewHolder.
            UserSettingsViewHolder holder = (UserSettingsViewHolder) viewHolder;

            holder.operatorNameText.setText(items.get(index).getOperatorName());
            holder.dailyLimitText.setText(String.valueOf(items.get(index).getDailyLimit()));
            holder.discountTypeText.setText(items.get(index).getDiscountType());
            holder.discountText.setText(String.valueOf(items.get(index).getDiscount()));
            // Glide is bound to the activity, so pending loads are cancelled when the activity is
            // destroyed.
            Glide.with(self).load(items.get(index).getOperatorImageURL()).into(holder.operatorImage);
            // The recharge flag chooses the checked or unchecked box. Setting it on every bind
            // stops a recycled row from showing the previous item's state.
            holder.rechargeCheck.setImageResource(
                    items.get(index).isRecharge() ? R.drawable.check_box : R.drawable.uncheck_box
            );
        }

        /**
         * Finds a row's views once and styles them from the activity's theme values. Label views
         * get the operator text colour, size and style; value views get the value text colour,
         * size and style.
         */
        public final class UserSettingsViewHolder extends RecyclerView.ViewHolder {

            public final ImageView operatorImage;
            public final ImageView rechargeCheck;
            public final TextView operatorNameText;
            public final TextView dailyLimitText;
            public final TextView discountTypeText;
            public final TextView discountText;

            public UserSettingsViewHolder(View view) {
                super(view);
                operatorImage = view.findViewById(R.id.imageView_UserSettingsLayout_Operator);
                rechargeCheck = view.findViewById(R.id.imageView_UserSettingsLayout_Recharge);
                // Label views are styled here but not kept, because only the value views change
                // from row to row.
                TextView operatorNameLabel = view.findViewById(R.id.textView_UserSettingsLayout_OperatorName);
                styler.applyTextViewStyle(operatorNameLabel, "", operatorTextColor, operatorTextSize, operatorTextStyle);
                TextView dailyLimitLabel = view.findViewById(R.id.textView_UserSettingsLayout_DailyLimit);
                styler.applyTextViewStyle(dailyLimitLabel, "", operatorTextColor, operatorTextSize, operatorTextStyle);
                TextView discountTypeLabel = view.findViewById(R.id.textView_UserSettingsLayout_DiscountType);
                styler.applyTextViewStyle(discountTypeLabel, "", operatorTextColor, operatorTextSize, operatorTextStyle);
                TextView discountLabel = view.findViewById(R.id.textView_UserSettingsLayout_Discount);
                styler.applyTextViewStyle(discountLabel, "", operatorTextColor, operatorTextSize, operatorTextStyle);
                operatorNameText = view.findViewById(R.id.textView_UserSettingsLayout_OperatorNameV);
                styler.applyTextViewStyle(operatorNameText, "", valueTextColor, valueTextSize, valueTextStyle);
                dailyLimitText = view.findViewById(R.id.textView_UserSettingsLayout_DailyLimitV);
                styler.applyTextViewStyle(dailyLimitText, "", valueTextColor, valueTextSize, valueTextStyle);
                discountTypeText = view.findViewById(R.id.textView_UserSettingsLayout_DiscountTypeV);
                styler.applyTextViewStyle(discountTypeText, "", valueTextColor, valueTextSize, valueTextStyle);
                discountText = view.findViewById(R.id.textView_UserSettingsLayout_DiscountV);
                styler.applyTextViewStyle(discountText, "", valueTextColor, valueTextSize, valueTextStyle);
                MaterialCardView cardView = view.findViewById(R.id.cardView_UserSettingsLayout_ID);
            }
        }
    }
}

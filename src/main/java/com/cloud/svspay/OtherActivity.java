/*
 * Generic styled screen with a back button. onCreate loads the first AppSettings into fields,
 * applies their theme, toolbar and status bar colors, shows the home icon fetched by Glide as the
 * up indicator, styles the background through StyleUtils and fills a footer label. Tapping the up
 * button closes the screen.
 */
package com.cloud.svspay;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class OtherActivity extends AppCompatActivity {

    public StyleUtils planHelper;
    public TextView footerView;
    public final OtherActivity self = this;
    public String backgroundUrl = "", backgroundColor = "", toolbarColor = "", titleColor = "", footerTextColor = "", footerFontFamily = "";
    public String statusBarColor = "", logoUrl = "";
    public int footerFontSize = 0, footerFontStyle = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Kept before super.onCreate so the theme set here applies when the views are created; a
        // failure leaves the remaining fields at their defaults.
        try{
            ItemListViewModel _appSettings = new ViewModelProvider(this).get(ItemListViewModel.class);
            AppSettings appSettings = _appSettings.loadItems().get(0);
            setTheme(getResources().getIdentifier("@style/Theme." + appSettings.themeName, null, getPackageName()));
            backgroundUrl = appSettings.backgroundUrl;
            backgroundColor = appSettings.otherPageBackgroundColor;
            toolbarColor = appSettings.toolbarColor;
            titleColor = appSettings.titleColor;
            footerTextColor = appSettings.footerBackgroundColor;
            footerFontFamily = appSettings.footerFontFamily;
            footerFontSize = appSettings.footerFontSize;
            footerFontStyle = appSettings.footerFontStyle;
            statusBarColor = appSettings.statusBarColor;
            logoUrl = appSettings.homeIconUrl;
        }
        catch (Exception ex) { }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_other);

        final ActionBar d = getSupportActionBar();
        // Enabling home-as-up makes the icon clickable, and its taps reach onOptionsItemSelected
        // as android.R.id.home.
        d.setDisplayHomeAsUpEnabled(true);

        //logo
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // dp is 32 dp converted to pixels, for example 96 px at density 3.0; the image is resized
        // to that square and cropped to a circle. The load runs asynchronously, so ImageLoadTarget
        // puts the icon in place later, after the code below has already run.
        RequestBuilder<Drawable> requestBuilder = Glide.with(self).load(logoUrl).override(dp, dp).circleCrop();
        requestBuilder.into(new ImageLoadTarget(d));

        // toolbarColor and statusBarColor must be strings that Color.parseColor accepts, such as
        // #RRGGBB.
        d.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // The font element is empty, so the title shows no text.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\"></font>"));

        planHelper = new StyleUtils();
        RelativeLayout container = findViewById(R.id.OtherScreen);
        planHelper.applyLayoutStyle(container, backgroundColor, backgroundUrl, self);

        footerView = findViewById(R.id.textView_Other_FooterText);
        footerView.setText(getResources().getString(R.string.footer_name) + " v1.0");
        planHelper.applyTextViewStyle(footerView, footerTextColor, footerFontFamily, footerFontSize, footerFontStyle);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Returning true for home marks the tap as handled; every other item goes to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                try{
                    finish();
                }
                catch (Exception ex) { }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

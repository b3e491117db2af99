/*
 * Screen that lists mobile recharge plans in swipeable tabs. onCreate first copies colors, font
 * sizes and styles from the first stored AppSettings into fields, then applies the theme, toolbar,
 * status bar and view styles through StyleUtils. It reads a JSON response and a circle name from
 * the launching intent, shows the operator, circle and number in a header, and builds the tab
 * titles from the keys of the response's plan records. The same response, the titles and the fixed
 * type "MOBILE" go to TitledFragmentPagerAdapter, which backs the ViewPager that the TabLayout
 * follows.
 */
package com.cloud.svspay;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class MobilePlanActivity extends AppCompatActivity {

    public StyleUtils planHelper;
    public TextView operatorNameView;
    public TextView numberView;
    public ViewPager viewPager;
    public final MobilePlanActivity self = this;
    /**
     * These defaults of empty strings and zeros stay in place for any value that settings loading
     * did not reach.
     */
    public String backgroundUrl = "", backgroundColor = "", toolbarColor = "", titleColor = "", statusBarColor = "", headerColor = "", operatorTextColor = "", valueTextColor = "";
    public int operatorFontSize = 0, operatorFontStyle = 0, valueFontSize = 0, valueFontStyle = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate because setTheme has to come before the views are created for
        // the theme to apply; any exception here leaves the remaining fields at their defaults.
        try{
            ItemListViewModel _appSettings = new ViewModelProvider(this).get(ItemListViewModel.class);
            AppSettings appSettings = _appSettings.loadItems().get(0);
            setTheme(getResources().getIdentifier("@style/Theme." + appSettings.themeName, null, getPackageName()));
            backgroundUrl = appSettings.backgroundUrl;
            backgroundColor = appSettings.otherPageBackgroundColor;
            toolbarColor = appSettings.toolbarColor;
            titleColor = appSettings.titleColor;
            statusBarColor = appSettings.statusBarColor;
            headerColor = appSettings.userInfoBackgroundColor;
            operatorTextColor = appSettings.userInfoHeaderTextColor;
            operatorFontSize = appSettings.userInfoHeaderTextSize;
            operatorFontStyle = appSettings.labelFontStyle;
            valueTextColor = appSettings.valueTextColor;
            valueFontSize = appSettings.valueFontSize;
            valueFontStyle = appSettings.valueFontStyle;
        }
        catch (Exception ex) { }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mobileplan);

        ActionBar d = getSupportActionBar();
        d.show();
        // toolbarColor must be a string that Color.parseColor accepts, such as #RRGGBB, because no
        // fallback color is used.
        d.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        // Status bar coloring needs API 21, and clearing the translucent flag and asking the
        // window to draw system bar backgrounds is what lets setStatusBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // The title is wrapped in a font tag so that titleColor tints it.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">OFFERS & PLANS</font>"));

        planHelper = new StyleUtils();
        RelativeLayout container = findViewById(R.id.MobilePlanScreen);
        planHelper.applyLayoutStyle(container, backgroundColor, backgroundUrl, self);

        // The intent must carry extras holding a "response" JSON string and a "circlename".
        Bundle extras = getIntent().getExtras();
        String response = extras.getString("response");
        String circleName = extras.getString("circlename");

        RelativeLayout header = findViewById(R.id.relativeLayout_MobilePlan_Header);
        planHelper.applyLayoutStyle(header, headerColor, "", self);

        TextView lblOperator = findViewById(R.id.textView_MobilePlan_OperatorName);
        planHelper.applyTextViewStyle(lblOperator, "", operatorTextColor, operatorFontSize, operatorFontStyle);
        operatorNameView = findViewById(R.id.textView_MobilePlan_OperatorNameV);
        planHelper.applyTextViewStyle(operatorNameView, "", valueTextColor, valueFontSize, valueFontStyle);
        TextView lblNumber = findViewById(R.id.textView_MobilePlan_Number);
        planHelper.applyTextViewStyle(lblNumber, "", operatorTextColor, operatorFontSize, operatorFontStyle);
        numberView = findViewById(R.id.textView_MobilePlan_NumberV);
        planHelper.applyTextViewStyle(numberView, "", valueTextColor, valueFontSize, valueFontStyle);

        //Collect List
        List<String> planTypes = new ArrayList<>();

        // Expected shape: jresponse[0] holds tel and operator, and jresponse[1].records is an
        // object whose keys name plan types; records with keys FULLTT and TOPUP give the tabs BEST
        // OFFER, FULLTT, TOPUP. A parse failure stops filling the list at that point, so there may
        // be fewer tabs or none.
        try {
            JSONArray circleCode = new JSONObject(response).getJSONArray("jresponse");
            String tel = circleCode.getJSONObject(0).getString("tel");
            String planOperator = circleCode.getJSONObject(0).getString("operator");
            operatorNameView.setText(planOperator + " " + circleName);
            numberView.setText(tel);

            planTypes.add("BEST OFFER");
            Iterator<String> keys = circleCode.getJSONObject(1).getJSONObject("records").keys();

            while (keys.hasNext()) {
                String currentType = keys.next();
                planTypes.add(currentType);
            }
        } catch (Exception ignored) { }

        viewPager = findViewById(R.id.viewpager);
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(this.getSupportFragmentManager(), "MOBILE", response, planTypes);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}

/*
 * Shows DTH offers and plans for one subscriber. onCreate applies the first AppSettings row to the
 * theme and colours, then reads a JSON string passed in the launching intent under the key
 * response. It fills the operator and number header from the first jresponse element and hands the
 * same raw string to a TitledFragmentPagerAdapter along with two tab titles. The TabLayout is
 * bound to the ViewPager as the last step.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DTHPlanActivity extends AppCompatActivity {

    public final DTHPlanActivity self = this;
    /**
     * headerTitle ends up holding the DTH plan layout style and layoutStyle the DTH plan
     * background colour; they are passed in that order as the colour and style arguments of
     * applyLayoutStyle for the page layout.
     */
    public String headerTitle = "";
    public String layoutStyle = "";
    public String toolbarColor = "";
    public String titleColor = "";
    public String statusBarColor = "";
    public String headerColor = "";
    public String textColor = "";
    public String valueTextColor = "";
    public int textSize = 0;
    public int textStyle = 0;
    public int valueTextSize = 0;
    public int valueTextStyle = 0;
    public ViewPager viewPager;
    public StyleUtils styler;

    public TextView operatorNameView;
    public TextView numberView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // A missing settings row or failed lookup is swallowed here, leaving the field defaults
        // and the activity's existing theme.
        try {
            ItemListViewModel appSettingsViewModel = new ViewModelProvider(self).get(ItemListViewModel.class);

            List<AppSettings> appSettings = appSettingsViewModel.getAllSettings();
            AppSettings appSettings_loop = appSettings.get(0);

            final String PACKAGE_NAME = getPackageName();
            // The name resolves to a style called Theme followed by a dot and themeName in this
            // package, and it is applied before super.onCreate so the content view inflates with
            // it.
            final int resourceId = getResources().getIdentifier("@style/Theme." + appSettings_loop.themeName, null, PACKAGE_NAME);
            setTheme(resourceId);

            headerTitle = appSettings_loop.dthPlanLayoutStyle;
            layoutStyle = appSettings_loop.dthPlanBackgroundColor;
            toolbarColor = appSettings_loop.toolbarColor;
            titleColor = appSettings_loop.titleColor;
            statusBarColor = appSettings_loop.statusBarColor;
            headerColor = appSettings_loop.dthPlanHeaderColor;
            textColor = appSettings_loop.dthPlanLabelColor;
            textSize = appSettings_loop.dthPlanLabelSize;
            textStyle = appSettings_loop.dthPlanLabelStyle;
            valueTextColor = appSettings_loop.dthPlanValueColor;
            valueTextSize = appSettings_loop.dthPlanValueSize;
            valueTextStyle = appSettings_loop.dthPlanValueStyle;
        } catch (Exception ignored) {

        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dthplan);

        final ActionBar actionBar = getSupportActionBar();
        // The action bar is hidden, yet its background colour and the window title are still set
        // below; the operator and number appear in the layout's own header views instead.
        actionBar.hide();

        // parseColor throws IllegalArgumentException on a colour string it cannot parse, and
        // nothing in this method catches it.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        // Setting the status bar colour needs API 21, with system bar backgrounds enabled and
        // translucent status cleared first.
        if (Build.VERSION.SDK_INT >= 21) {
            final Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">OFFERS & PLANS</font>"));

        styler = new StyleUtils();

        RelativeLayout layoutBase = (RelativeLayout) findViewById(R.id.DTHPlanScreen);
        styler.applyLayoutStyle(layoutBase, layoutStyle, headerTitle, self);

        Bundle bundle = getIntent().getExtras();
        // The launcher must put the plan JSON in the string extra response; getExtras returns null
        // when no extras were given, and this line then throws.
        String response = bundle.getString("response");

        RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.relativeLayout_DTHPlan_Header);
        // The header block gets only a colour; an empty string is passed as its style.
        styler.applyLayoutStyle(headerLayout, headerColor, "", self);

        TextView actionLabel = (TextView) findViewById(R.id.textView_DTHPlan_OperatorName);
        styler.applyTextViewStyle(actionLabel, "", textColor, textSize, textStyle);
        operatorNameView = (TextView) findViewById(R.id.textView_DTHPlan_OperatorNameV);
        styler.applyTextViewStyle(operatorNameView, "", valueTextColor, valueTextSize, valueTextStyle);

        TextView actionLabel2 = (TextView) findViewById(R.id.textView_DTHPlan_Number);
        styler.applyTextViewStyle(actionLabel2, "", textColor, textSize, textStyle);
        numberView = (TextView) findViewById(R.id.textView_DTHPlan_NumberV);
        styler.applyTextViewStyle(numberView, "", valueTextColor, valueTextSize, valueTextStyle);

        // Titles are added first, so a parse failure later in this block still leaves both titles
        // in the list.
        final List<CharSequence> titles = new ArrayList<>();

        try {
            titles.add("BEST OFFER");
            titles.add("CUSTOMER INFO");

            // Expects an object whose jresponse array holds at least one object with tel and
            // operator keys, such as {"jresponse":[{"tel":"123","operator":"X"}]}; only element 0
            // is read, and bad JSON or a missing key leaves the header values unset.
            final JSONObject jresponse = new JSONObject(response);
            final JSONArray jArray = jresponse.getJSONArray("jresponse");
            final JSONObject item = jArray.getJSONObject(0);

            String number = item.getString("tel");
            String operator = item.getString("operator");

            operatorNameView.setText(operator);
            numberView.setText(number);

        } catch (Exception ignored) {
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets the type string DTH, the unparsed response and the titles; the response
        // is passed on even when the parse above failed, and it is null if the extra was missing.
        final TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), "DTH", response, titles);
        viewPager.setAdapter(adapter);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager creates the tabs from the adapter's pages and their page titles and
        // keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}

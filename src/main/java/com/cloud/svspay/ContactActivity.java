/*
 * Shows a contact screen whose theme, colours, text sizes and images come from the first
 * AppSettings row read through ItemListViewModel, then asks the server for contact details with
 * Volley. onCreate copies the settings into fields before super.onCreate runs, then styles the
 * action bar, status bar, logo, background, progress bar and footer. Its last step is
 * fetchContactDetails, which shows the progress bar and queues a NoParamsRequest whose response
 * and error listeners are built with this activity. The inner ContactReportAdapter reads the
 * shared StyleUtils and the report style fields when it builds each row holder, so it depends on
 * onCreate having filled them first.
 */
package com.cloud.svspay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ContactActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Alias for this activity; the inner adapter uses it when binding so each Glide image load is
     * tied to the activity rather than to the adapter.
     */
    public final ContactActivity self = this;
    /**
     * Style fields start as empty strings and zeros and are overwritten only when the settings
     * read in onCreate gets through; if that read throws early, some or all of these defaults
     * reach the styling calls unchanged.
     */
    public String logoUrl = "";
    public String layoutStyle = "";
    public String backgroundColor= "";
    public String toolbarColor= "";
    public String titleColor= "";
    public String footerColor= "";
    public String footerTextColor= "";
    public String statusBarColor= "";
    public String progressColor= "";
    public String reportTitleColor= "";
    public String reportBodyColor= "";
    public String actionBarIconUrl= "";
    public int footerTextSize= 0;
    public int footerTextStyle= 0;
    public int reportTitleSize = 0;
    public int reportTitleStyle = 0;
    public int reportBodySize = 0;
    public int reportBodyStyle = 0;
    /**
     * Set in onCreate by appending Android/GetContactDetails directly to the domain_name string
     * resource, with no separator added between them.
     */
    public String contactDetailsUrl = "";
    public ProgressBar progressBar;
    public TextView footerText;
    public RecyclerView contactList;
    /**
     * Created in onCreate before any adapter can build row holders; ContactReportViewHolder calls
     * it in its constructor, so a holder built while this is still null would throw.
     */
    public StyleUtils styler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Any failure in this block, such as an empty settings list or a failed lookup, is
        // swallowed, leaving the activity's existing theme and whatever field values were assigned
        // before the failure.
        try {
            ItemListViewModel appSettingsViewModel = new ViewModelProvider(self).get(ItemListViewModel.class);

            List<AppSettings> appSettings = appSettingsViewModel.getAllSettings();
            // Only the first settings row is used; an empty list throws here and skips every
            // assignment below it in this block.
            AppSettings appSettings_loop = appSettings.get(0);

            final String PACKAGE_NAME = getPackageName();
            // The theme is looked up by name at run time, so a themeName of Blue resolves the
            // style Theme.Blue in this package; setTheme runs before super.onCreate and
            // setContentView so the inflated views use it.
            final int resourceId = getResources().getIdentifier("@style/Theme." + appSettings_loop.themeName, null, PACKAGE_NAME);
            setTheme(resourceId);

            logoUrl = appSettings_loop.contactLogoUrl;
            layoutStyle = appSettings_loop.contactLayoutStyle;
            backgroundColor = appSettings_loop.contactBackgroundColor;
            toolbarColor = appSettings_loop.toolbarColor;
            titleColor = appSettings_loop.titleColor;
            footerColor = appSettings_loop.footerColor;
            footerTextColor = appSettings_loop.footerTextColor;
            footerTextSize = appSettings_loop.footerTextSize;
            footerTextStyle = appSettings_loop.footerTextStyle;
            statusBarColor = appSettings_loop.statusBarColor;
            progressColor = appSettings_loop.progressColor;
            reportTitleColor = appSettings_loop.contactTitleColor;
            reportTitleSize = appSettings_loop.contactTitleSize;
            reportTitleStyle = appSettings_loop.contactTitleStyle;
            reportBodyColor = appSettings_loop.contactBodyColor;
            reportBodySize = appSettings_loop.contactBodySize;
            reportBodyStyle = appSettings_loop.contactBodyStyle;
            actionBarIconUrl = appSettings_loop.actionBarIconUrl;

        } catch (Exception ignored) {

        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact);

        final ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow whose click arrives in onOptionsItemSelected as android.R.id.home;
        // getSupportActionBar returns null when the theme supplies no action bar, and this call
        // would then throw.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Converts 32 dp to pixels for the screen density; at density 2.0 this gives 64, so the
        // icon is loaded and circle-cropped at 64 by 64 pixels.
        final int pxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, this.getResources().getDisplayMetrics());
        RequestBuilder<Drawable> requestBuilder = Glide.with(self)
                .load(actionBarIconUrl)
                .override(pxSize, pxSize)
                .circleCrop();
        // ToolbarIconTarget is given the action bar and receives the drawable when Glide finishes,
        // which happens asynchronously after onCreate returns.
        requestBuilder.into(new ToolbarIconTarget(actionBar));

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and no
        // try block surrounds this or the later parseColor calls in this method.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));

        // Window.setStatusBarColor exists from API 21 and only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, so the flags
        // are changed before the colour is set.
        if (Build.VERSION.SDK_INT >= 21) {
            final Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        // The title is the app_name string wrapped in a font tag, so a titleColor of #FFFFFF
        // yields a font element with color #FFFFFF around the name and the action bar shows it in
        // that colour.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + getResources().getString(R.string.app_name) + "</font>"));

        styler = new StyleUtils();

        // The fade animation starts at once on the logo view while Glide may still be loading the
        // image into it.
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_transition_animation);

        ImageView imageView1 = (ImageView) findViewById(R.id.imageView_Contact_Logo);

        Context context = self;

        Glide.with(context)
                .load(logoUrl)
                .circleCrop()
                .into(imageView1);
        imageView1.startAnimation(animation1);

        RelativeLayout layoutBase = (RelativeLayout) findViewById(R.id.ContactActivityPage);
        styler.applyLayoutStyle(layoutBase, backgroundColor, layoutStyle, self);

        progressBar = (ProgressBar) findViewById(R.id.progressBar_Contact);
        // SRC_IN tints the spinner's indeterminate drawable with progressColor while keeping the
        // drawable's shape.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        footerText = (TextView) findViewById(R.id.textView_Contact_FooterText);
        // Footer text is the footer_name resource followed by the fixed suffix v1.0.
        footerText.setText(getResources().getString(R.string.footer_name) + " v1.0");
        styler.applyTextViewStyle(footerText, footerColor, footerTextColor, footerTextSize, footerTextStyle);

        contactDetailsUrl = getResources().getString(R.string.domain_name)+"Android/GetContactDetails";

        contactList = (RecyclerView) findViewById(R.id.recyclerView_Contact);

        // Runs after progressBar has been assigned, because fetchContactDetails shows the progress
        // bar straight away.
        fetchContactDetails(contactDetailsUrl);
    }

    /**
     * Shows the progress bar, then sends the URL through the queue returned by MyCloudValues with
     * a 30000 ms initial timeout and Volley's default retry count and backoff multiplier.
     */
    private void fetchContactDetails(String contactDetailsUrl){
        setProgressVisible(true);
        final NoParamsRequest request = new NoParamsRequest(contactDetailsUrl,
                new ContactResponseListener(this),
                new ContactErrorListener(this));
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        RequestQueue requestQueue = MyCloudValues.requestQueue(this);
        // The retry policy is set before add, since the queue may dispatch the request as soon as
        // it is added.
        request.setRetryPolicy(policy);
        requestQueue.add(request);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            try{
                this.finish();
            }catch (Exception ignored)
            {

            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Public, so any class holding this activity can toggle the spinner; GONE also frees the space
     * the bar takes in the layout.
     */
    public final void setProgressVisible(boolean visible){
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Row adapter for ContactReportItem lists; as an inner class it reads styler, self and the
     * report style fields of the enclosing activity, so it needs a ContactActivity whose onCreate
     * has already set them.
     */
    public final class ContactReportAdapter extends RecyclerView.Adapter
    {

        public final Context context;
        public final List<ContactReportItem> items;

        /**
         * Takes a ContactActivity but keeps it as a plain Context for inflating rows; the list
         * reference is stored as passed in, so later changes to it appear only after a notify call
         * on the adapter.
         */
        public ContactReportAdapter(ContactActivity context, List<ContactReportItem> items)
        {
            this.context = context;
            this.items = items;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still lets the row's layout parameters be resolved.
            View view = LayoutInflater.from(context).inflate(R.layout.contactreportlayout, parent, false);

            return new ContactReportViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // The cast holds because onCreateViewHolder only ever creates ContactReportViewHolder
            // instances.
            ContactReportViewHolder viewHolder = (ContactReportViewHolder) holder;

            String title = items.get(position).getTitle();
            viewHolder.titleView.setText(title);

            String body = items.get(position).getBody();
            viewHolder.bodyView.setText(body);

            // Glide cancels any earlier load into the same ImageView, so a recycled row does not
            // show a late image from its previous position.
            Glide.with(self).load(items.get(position).getImageURL()).into(viewHolder.logoView);
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the row views once per holder and applies the title and body styles here, so
         * recycled holders keep their styling and binding only sets text and the image.
         */
        public final class ContactReportViewHolder extends RecyclerView.ViewHolder
        {
            public final ImageView logoView;
            public final TextView titleView;
            public final TextView bodyView;

            public ContactReportViewHolder(View itemView)
            {
                super(itemView);

                logoView = itemView.findViewById(R.id.imageView_ContactReportLayout_Logo);
                titleView = itemView.findViewById(R.id.textView_ContactReportLayout_Title);
                styler.applyTextViewStyle(titleView, "", reportTitleColor, reportTitleSize, reportTitleStyle);
                bodyView = itemView.findViewById(R.id.textView_ContactReportLayout_Body);
                styler.applyTextViewStyle(bodyView, "", reportBodyColor, reportBodySize, reportBodyStyle);

                MaterialCardView cardView_Report = itemView.findViewById(R.id.cardView_ContactReportLayout_ID);
            }
        }
    }
}

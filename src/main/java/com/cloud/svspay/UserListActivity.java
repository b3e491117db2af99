/*
 * Shows a paged, searchable list of user records fetched from a server, styled with colors, sizes
 * and icons taken from the first stored AppSettings. onCreate applies those settings, reads cached
 * credentials, builds the bars and the RecyclerView, then requests the first page; a downward drag
 * that reaches the last row requests the next. Each request posts the credentials, the device
 * ANDROID_ID and lastRecordId, which the adapter sets while binding, and each non-empty reply is
 * appended to userItems, the list the adapter shares. Searching goes through UserListFilter, and
 * showResponseDialog reports errors and other statuses.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListActivity extends AppCompatActivity
{
    /**
     * Same object as this; anonymous listeners and the static showResponseDialog reach the
     * activity through it.
     */
    public final UserListActivity self = this;
    /**
     * Copied from AppSettings in onCreate and kept as strings; the colors go through
     * Color.parseColor wherever they are used, so each must be in a form it accepts, such as
     * #RRGGBB, and the URL fields are handed to Glide.
     */
    public String layoutStyle, screenBackground, primaryColor, titleColor, statusBarColor, buttonColor, buttonTextColor, progressColor, itemTextColor, valueColor, activeBackgroundColor, activeTextColor, inactiveBackgroundColor, inactiveTextColor, filterIconUrl, searchIconUrl, logoUrl, closeIconUrl;
    /**
     * Sizes and styles handed to StyleUtils together with the matching color, for titles, buttons,
     * row labels and row values.
     */
    public int  titleTextSize, titleTextStyle, buttonTextSize, buttonTextStyle, buttonCornerRadius, itemTextSize, itemTextStyle, valueTextSize, valueTextStyle;
    public RecyclerView recyclerView;
    public UserListAdapter adapter;
    public ProgressBar progressBar;
    /**
     * scrollIdle is armed by a finger drag and cleared when a scroll triggers a page request;
     * reachedEnd becomes true when a page comes back empty and blocks scroll-triggered requests
     * until a later page has rows.
     */
    public Boolean scrollIdle, reachedEnd;
    /**
     * Request inputs for loadUserList; responseFilter holds the launching intent's "response"
     * extra and decides whether cards react to taps.
     */
    public String userListUrl, lastRecordId, username, password, androidId, responseFilter;
    public CacheViewModel viewModel;
    /**
     * The one list of loaded rows; the adapter keeps a reference to this same object, so appending
     * here and notifying the adapter shows the new rows.
     */
    public final ArrayList<UserListItem> userItems;
    /**
     * Threshold for the vertical scroll delta: only a dy above it, meaning a downward scroll, can
     * trigger a page load.
     */
    public static final int DEFAULT_ZERO = 0;
    public LinearLayoutManager layoutManager;
    /**
     * Recomputed on every onScrolled call; see the end-of-list test there for what each one holds.
     */
    public int firstVisiblePosition, lastVisiblePosition, totalItemCount;
    public StyleUtils viewStyler;

    /**
     * Starts every setting at an empty or zero value and both flags at false, so these values
     * remain whenever loading the settings in onCreate fails.
     */
    public UserListActivity()
    {
        layoutStyle = "";
        screenBackground = "";
        primaryColor = "";
        titleColor = "";
        statusBarColor = "";
        buttonColor = "";
        buttonTextColor = "";
        progressColor = "";
        itemTextColor = "";
        valueColor = "";
        activeBackgroundColor = "";
        activeTextColor = "";
        inactiveBackgroundColor = "";
        inactiveTextColor = "";
        filterIconUrl = "";
        searchIconUrl = "";
        logoUrl = "";
        closeIconUrl = "";
        titleTextSize = 0;
        titleTextStyle = 0;
        buttonTextSize = 0;
        buttonTextStyle = 0;
        buttonCornerRadius = 0;
        itemTextSize = 0;
        itemTextStyle = 0;
        valueTextSize = 0;
        valueTextStyle = 0;
        userListUrl = "";
        lastRecordId = "";
        responseFilter = "";
        reachedEnd = scrollIdle = Boolean.FALSE;
        userItems = new ArrayList<UserListItem>();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        // The settings are read before super.onCreate and setContentView because setTheme only
        // affects views inflated after it is called. Any failure here, such as loadItems returning
        // an empty list so that get(0) throws, is swallowed and leaves the constructor's values in
        // place.
        try
        {
            ItemListViewModel model = new ViewModelProvider(this).get(ItemListViewModel.class);
            AppSettings settings = model.loadItems().get(0);
            // The theme is looked up by name, so a themeName of Blue would resolve the style
            // resource Theme.Blue in this package.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName()));
            layoutStyle = settings.layoutStyle;
            screenBackground = settings.screenBackground;
            primaryColor = settings.primaryColor;
            titleColor = settings.titleColor;
            titleTextSize = settings.titleTextSize;
            titleTextStyle = settings.titleTextStyle;
            statusBarColor = settings.statusBarColor;
            buttonColor = settings.buttonColor;
            buttonTextColor = settings.buttonTextColor;
            buttonTextSize = settings.submitButtonTextSize;
            buttonTextStyle = settings.buttonTextStyle;
            buttonCornerRadius = settings.buttonCornerRadius;
            progressColor = settings.progressColor;
            itemTextColor = settings.itemTextColor;
            itemTextSize = settings.itemTextSize;
            itemTextStyle = settings.itemTextStyle;
            valueColor = settings.valueColor;
            valueTextSize = settings.valueTextSize;
            valueTextStyle = settings.valueTextStyle;
            activeBackgroundColor = settings.activeBackgroundColor;
            activeTextColor = settings.activeTextColor;
            inactiveBackgroundColor = settings.inactiveBackgroundColor;
            inactiveTextColor = settings.inactiveTextColor;
            filterIconUrl = settings.filterIconUrl;
            searchIconUrl = settings.searchIconUrl;
            logoUrl = settings.homeIconUrl;
            closeIconUrl = settings.cancelIconUrl;
        }
        catch(final Exception ex)
        {
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // 32 dp converted to pixels for the current screen; at a density of 3.0 this gives 96 px.
        final int logoSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // Glide loads the logo in the background and circle-crops it; until onResourceReady runs,
        // the up button keeps its default arrow.
        final RequestBuilder<Drawable> logoRequest = Glide.with(self).load(logoUrl).override(logoSize, logoSize).circleCrop();
        logoRequest.into(new CustomTarget<Drawable>() {
            @Override
            public final void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition)
            {
                actionBar.setHomeAsUpIndicator(resource);
            }

            // Nothing is done when the load is cleared, so the last drawable set stays as the
            // indicator.
            @Override
            public final void onLoadCleared(@Nullable final Drawable placeholder)
            {
            }
        });
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));

        // Window.setStatusBarColor exists from API 21 on; the translucent flag is cleared and the
        // bar-background flag added because the color is only drawn with the window in that state.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            final Window window = this.getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        String title = "USER LIST";

        // The default title stays only when getExtras() returns null, since the exception is then
        // thrown before the assignment; an extras bundle without "title" yields null here.
        try
        {
            final Bundle extras = getIntent().getExtras();

            title = extras.getString("title");
        }
        catch(final Exception ex)
        {
        }

        // The title is wrapped in a font tag so the action bar draws it in titleColor.
        setTitle(android.text.Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        viewStyler = new StyleUtils();
        RelativeLayout userListScreen = findViewById(R.id.UserListScreen);
        viewStyler.applyLayoutStyle(userListScreen, screenBackground, layoutStyle, self);

        // Without extras responseFilter keeps its empty value; with extras lacking "response" it
        // becomes null, which onBindViewHolder checks before use.
        try
        {
            final Bundle extras = getIntent().getExtras();

            responseFilter = extras.getString("response");
        }
        catch(final Exception ex)
        {
        }

        // The endpoint is the domain_name string resource followed by the path Android/UserList.
        userListUrl = getResources().getString(R.string.domain_name) + "Android/UserList";

        viewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Credentials come from the first cached UserDetails; if that read fails, username and
        // password stay unset and are sent that way.
        try
        {
            final UserDetails first = viewModel.getFirst();

            username = first.username;
            password = first.password;
        }
        catch(final Exception ex)
        {
        }

        // An empty cursor makes the first request ask for the start of the list, and lets the
        // response handler tell a first empty page from a later one.
        lastRecordId = "";
        progressBar = findViewById(R.id.progressBar_UserList);
        // Tints the indeterminate spinner with progressColor; setLoading shows and hides it around
        // each request.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        layoutManager = new LinearLayoutManager(self, RecyclerView.VERTICAL, false);
        adapter = new UserListAdapter(self, userItems);
        recyclerView = findViewById(R.id.recyclerView_UserList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState)
            {
                // Only a finger drag arms a load; SCROLL_STATE_TOUCH_SCROLL has the same value as
                // RecyclerView's dragging state, while flings and settling leave scrollIdle as it
                // is.
                if(newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                {
                    scrollIdle = Boolean.TRUE;
                }
            }

            @Override
            public final void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy)
            {
                // firstVisiblePosition receives the number of attached children and
                // lastVisiblePosition the index of the first visible row; their sum equals the
                // item count when the attached rows run to the end of the list, e.g. 8 children
                // from index 42 with 50 items gives 8 + 42 = 50.
                firstVisiblePosition = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                lastVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                if(dy > DEFAULT_ZERO)
                {
                    // scrollIdle is cleared before the request, so further onScrolled calls in the
                    // same drag send nothing; the next drag re-arms it.
                    if(!reachedEnd && scrollIdle)
                    {
                        if((firstVisiblePosition + lastVisiblePosition) == totalItemCount)
                        {
                            scrollIdle = Boolean.FALSE;
                            loadUserList(username, password, androidId, userListUrl);
                        }
                    }
                }
            }
        });

        // First page request, sent with lastRecordId still empty.
        loadUserList(username, password, androidId, userListUrl);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu)
    {
        // The reportmenu resource supplies the search and filter items used below and in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.reportmenu, menu);

        final MenuItem menuItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView)menuItem.getActionView();
        // The SearchView's internal search and close buttons are found by their framework id names
        // so their icons can be swapped for the Glide images.
        final int idResource = getResources().getIdentifier("android:id/search_button", null, null);
        final ImageView searchButton = searchView.findViewById(idResource);
        Glide.with(self).load(searchIconUrl).circleCrop().into(searchButton);
        final int closeResource = getResources().getIdentifier("android:id/search_close_btn", null, null);
        final ImageView closeButton = searchView.findViewById(closeResource);
        Glide.with(self).load(closeIconUrl).circleCrop().into(closeButton);
        // The close button is forced to 40 dp square; requestLayout makes the new size take
        // effect.
        final int closeImage = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        closeButton.getLayoutParams().height = closeImage;
        closeButton.getLayoutParams().width = closeImage;
        closeButton.requestLayout();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query)
            {
                // Submitting only drops focus, which hides the keyboard; filtering already
                // happened as the text changed, and returning false leaves the default handling to
                // SearchView.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText)
            {
                // A new UserListFilter is created on the adapter for every change of text and
                // given the whole current query.
                new UserListFilter(adapter).filter(newText);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu)
    {
        // Runs each time the menu is prepared, so Glide reloads the filter icon every time and
        // sets it on the item once ready.
        final MenuItem menuItem = menu.findItem(R.id.filter);
        final int logoSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        final RequestBuilder<Drawable> filterRequest = Glide.with(this).load(filterIconUrl).override(logoSize, logoSize).circleCrop();
        filterRequest.into(new SimpleTarget<Drawable>() {
            @Override
            public final void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition)
            {
                menuItem.setIcon(resource);
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        switch(item.getItemId())
        {
            // The up button closes this screen; returning true marks the event handled so the
            // superclass does not act on it.
            case android.R.id.home:
                try
                {
                    this.finish();
                }
                catch(final Exception ex)
                {
                }

                return Boolean.TRUE;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows a dialog styled from the activity's settings: the title bar is red for
     * errors and primaryColor otherwise, and title, message and OK button take the title, value
     * and button styles. setCancelable(false) keeps back presses and outside taps from dismissing
     * it, leaving the OK button's listener to close it.
     */
    public static void showResponseDialog(final UserListActivity self, final String title, final String message, final boolean isError)
    {
        final Context self2 = self.self;
        final AlertDialog.Builder builder = new AlertDialog.Builder(self2);
        @SuppressLint("InflateParams") final View footerView = LayoutInflater.from(self2).inflate(R.layout.responsedialog, null);
        final RelativeLayout relativeLayout = footerView.findViewById(R.id.relativeLayout_Response_Title);
        relativeLayout.setBackgroundColor(isError ? self.getResources().getColor(R.color.colorRed) : Color.parseColor(self.primaryColor));
        final TextView responseTitle = footerView.findViewById(R.id.textView_Response_Title);
        self.viewStyler.applyTextViewStyle(responseTitle, "", self.titleColor, self.titleTextSize, self.titleTextStyle);
        responseTitle.setText(title);
        final TextView responseMessage = footerView.findViewById(R.id.textView_Response_Message);
        self.viewStyler.applyTextViewStyle(responseMessage, "", self.valueColor, self.valueTextSize, self.valueTextStyle);
        responseMessage.setText(message);
        final MaterialButton materialButton = footerView.findViewById(R.id.materialButton_Response_Ok);
        self.viewStyler.applyButtonStyle(materialButton, self.buttonColor, self.buttonTextColor, self.buttonTextSize, self.buttonTextStyle, self.buttonCornerRadius);
        // The click listener is attached after show(); it holds the created dialog so it can act
        // on it.
        final AlertDialog alertDialog = builder.setView(footerView).setCancelable(false).create();
        alertDialog.show();
        materialButton.setOnClickListener(new DismissDialogClickListener2(alertDialog));
    }

    /**
     * Binds one card per entry of filteredItems; items always refers to the full loaded list,
     * while filteredItems starts as that same list and is the one that sizing and binding read.
     */
    public final class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder>
    {
        public final Context context;
        public final List<UserListItem> items;
        public List<UserListItem> filteredItems;
        // The screen a picked row is returned from (UserSelectClickListener).
        public final UserListActivity activity = UserListActivity.this;

        // UserListFilter redraws the rows through this after replacing filteredItems.
        public final void refresh()
        {
            notifyDataSetChanged();
        }

        public UserListAdapter(final UserListActivity context, final ArrayList<UserListItem> userListItems)
        {
            this.context = context;
            this.items = userListItems;
            // Both fields point at the caller's list, so until a filter replaces filteredItems,
            // appended rows are counted and bound directly.
            this.filteredItems = userListItems;
        }

        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType)
        {
            // Inflated against the parent for correct layout params but not attached, since
            // RecyclerView attaches item views itself.
            @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.userlistlayout, viewGroup, Boolean.FALSE);

            return new ViewHolder(v);
        }

        @Override
        public final int getItemCount()
        {
            return filteredItems.size();
        }

        @Override
        public final void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i)
        {
            // Paging cursor: the next request sends the ID of the last row loaded so far.
            lastRecordId = String.valueOf(items.get(items.size() - 1).getID());
            final String userIdValue = filteredItems.get(i).getUserID();
            viewHolder.userIdValueView.setText(userIdValue);
            final String userNameValue = filteredItems.get(i).getUserName();
            viewHolder.userNameValueView.setText(userNameValue);
            final String nameValue = filteredItems.get(i).getName();
            viewHolder.nameValueView.setText(nameValue);
            final String parentIDValue = filteredItems.get(i).getParentID();
            viewHolder.parentIdValueView.setText(parentIDValue);
            final String userTypeValue = filteredItems.get(i).getUserType();
            viewHolder.userTypeView.setText(userTypeValue);
            // Balances are doubles turned into text as they are, so 250 shows as "250.0".
            final String balanceValue = String.valueOf(filteredItems.get(i).getBalance());
            viewHolder.balanceValueView.setText(balanceValue);
            final String dmrBalanceValue = String.valueOf(filteredItems.get(i).getDMRBalance());
            viewHolder.dmrBalanceValueView.setText(dmrBalanceValue);
            final boolean status = filteredItems.get(i).isStatus();

            // The status decides both the badge colors and the card outline: active rows use the
            // active colors, all others the inactive ones.
            if(status)
            {
                viewHolder.statusValueView.setTextColor(Color.parseColor(activeTextColor));
                viewHolder.statusValueView.setBackgroundColor(Color.parseColor(activeBackgroundColor));
                viewHolder.statusValueView.setText("ACTIVE");
                viewHolder.cardView.setStrokeColor(Color.parseColor(activeBackgroundColor));
            }
            else
            {
                viewHolder.statusValueView.setTextColor(Color.parseColor(inactiveTextColor));
                viewHolder.statusValueView.setBackgroundColor(Color.parseColor(inactiveBackgroundColor));
                viewHolder.statusValueView.setText("INACTIVE");
                viewHolder.cardView.setStrokeColor(Color.parseColor(inactiveBackgroundColor));
            }

            try
            {
                // Cards get a tap listener only when the "response" extra contains TOUSERLIST;
                // otherwise no listener is set here. Any exception from this step is swallowed so
                // binding still completes.
                if(responseFilter != null)
                {
                    if(responseFilter.contains("TOUSERLIST"))
                    {
                        viewHolder.cardView.setOnClickListener(new UserSelectClickListener(this, viewHolder));
                    }
                }
            }
            catch(final Exception ex)
            {
            }
        }

        /**
         * Holds the label and value views of one card; styling is applied once when the holder is
         * created, with labels in the item style and values in the value style, not on every bind.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder
        {
            public final TextView userNameView, userIdValueView, userNameValueView, nameValueView, parentIdValueView, userTypeView, statusValueView, balanceValueView, dmrBalanceValueView;
            public final MaterialCardView cardView;

            public ViewHolder(@NonNull final View itemView)
            {
                super(itemView);

                // Labels other than the user name are kept as locals because nothing changes them
                // after styling.
                TextView userIdView = itemView.findViewById(R.id.textView_UserListLayout_UserID);
                viewStyler.applyTextViewStyle(userIdView, "", itemTextColor, itemTextSize, itemTextStyle);
                userNameView = itemView.findViewById(R.id.textView_UserListLayout_UserName);
                viewStyler.applyTextViewStyle(userNameView, "", itemTextColor, itemTextSize, itemTextStyle);
                TextView nameView = itemView.findViewById(R.id.textView_UserListLayout_Name);
                viewStyler.applyTextViewStyle(nameView, "", itemTextColor, itemTextSize, itemTextStyle);
                TextView parentIdView = itemView.findViewById(R.id.textView_UserListLayout_ParentID);
                viewStyler.applyTextViewStyle(parentIdView, "", itemTextColor, itemTextSize, itemTextStyle);
                TextView userTypeLabelView = itemView.findViewById(R.id.textView_UserListLayout_UserType);
                viewStyler.applyTextViewStyle(userTypeLabelView, "", itemTextColor, itemTextSize, itemTextStyle);
                TextView statusView = itemView.findViewById(R.id.textView_UserListLayout_Status);
                viewStyler.applyTextViewStyle(statusView, "", itemTextColor, itemTextSize, itemTextStyle);
                TextView balanceView = itemView.findViewById(R.id.textView_UserListLayout_Balance);
                viewStyler.applyTextViewStyle(balanceView, "", itemTextColor, itemTextSize, itemTextStyle);
                TextView dmrBalanceView = itemView.findViewById(R.id.textView_UserListLayout_DMRBalance);
                viewStyler.applyTextViewStyle(dmrBalanceView, "", itemTextColor, itemTextSize, itemTextStyle);
                userIdValueView = itemView.findViewById(R.id.textView_UserListLayout_UserIDV);
                viewStyler.applyTextViewStyle(userIdValueView, "", valueColor, valueTextSize, valueTextStyle);
                userNameValueView = itemView.findViewById(R.id.textView_UserListLayout_UserNameV);
                viewStyler.applyTextViewStyle(userNameValueView, "", valueColor, valueTextSize, valueTextStyle);
                nameValueView = itemView.findViewById(R.id.textView_UserListLayout_NameV);
                viewStyler.applyTextViewStyle(nameValueView, "", valueColor, valueTextSize, valueTextStyle);
                parentIdValueView = itemView.findViewById(R.id.textView_UserListLayout_ParentIDV);
                viewStyler.applyTextViewStyle(parentIdValueView, "", valueColor, valueTextSize, valueTextStyle);
                userTypeView = itemView.findViewById(R.id.textView_UserListLayout_UserTypeV);
                viewStyler.applyTextViewStyle(userTypeView, "", valueColor, valueTextSize, valueTextStyle);
                statusValueView = itemView.findViewById(R.id.textView_UserListLayout_StatusV);
                viewStyler.applyTextViewStyle(statusValueView, "", valueColor, valueTextSize, valueTextStyle);
                balanceValueView = itemView.findViewById(R.id.textView_UserListLayout_BalanceV);
                viewStyler.applyTextViewStyle(balanceValueView, "", valueColor, valueTextSize, valueTextStyle);
                dmrBalanceValueView = itemView.findViewById(R.id.textView_UserListLayout_DMRBalanceV);
                viewStyler.applyTextViewStyle(dmrBalanceValueView, "", valueColor, valueTextSize, valueTextStyle);
                cardView = itemView.findViewById(R.id.cardview_UserListLayout_ID);
            }
        }
    }

    /**
     * Requests one page from userListUrl. The parameter map reads lastRecordId from the field when
     * the map is built, not when this method is called, so it reflects rows loaded and bound up
     * to that moment.
     */
    public final void loadUserList(final String username, final String password, final String androidId, final String userListUrl)
    {
        // The spinner is shown here and hidden again by whichever listener runs.
        setLoading(true);
        final Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public final void onResponse(final String response)
            {
                try
                {
                    // The reply must carry string fields Status, StatusDescription and StatusType;
                    // a missing field or invalid JSON throws and ends in the EX003 dialog.
                    final JSONObject jsonObject = new JSONObject((String) response);
                    final String status = jsonObject.getString("Status");
                    final String statusDescription = jsonObject.getString("StatusDescription");
                    final String statusType = jsonObject.getString("StatusType");

                    // Only Status SUCCESS with StatusType USERLIST updates the list; another
                    // success type is shown in a primary-colored dialog, and any other status in a
                    // red one.
                    if(status.equals("SUCCESS"))
                    {
                        switch(statusType)
                        {
                            case "USERLIST":

                                try
                                {
                                    final JSONArray jsonArray = jsonObject.getJSONArray("UsersList");
                                    // Gson fills each UserListItem by field name from the
                                    // UsersList array; a missing or malformed array leads to the
                                    // EX002 dialog.
                                    final List<UserListItem> item = new Gson().fromJson(jsonArray.toString(), new UserListListType().getType());

                                    // A non-empty page is appended after the rows already loaded
                                    // and clears reachedEnd.
                                    if(!(item.size() == 0))
                                    {
                                        reachedEnd = Boolean.FALSE;

                                        userItems.addAll(item);
                                        adapter.notifyDataSetChanged();
                                    }
                                    else
                                    {
                                        // An empty page with no cursor yet means the list itself
                                        // is empty, so any rows are cleared; either way reachedEnd
                                        // then stops further scroll-triggered requests.
                                        if(lastRecordId.isEmpty())
                                        {
                                            userItems.clear();
                                        }

                                        adapter.notifyDataSetChanged();
                                        reachedEnd = Boolean.TRUE;
                                    }
                                }
                                catch(final Exception ex)
                                {
                                    showResponseDialog(self, "ERROR", "Error Occurred EX002", Boolean.TRUE);
                                }

                                break;

                            default:
                                showResponseDialog(self, status, statusDescription, Boolean.FALSE);
                        }
                    }
                    else
                    {
                        showResponseDialog(self, status, statusDescription, Boolean.TRUE);
                    }
                }
                catch(final Exception ex)
                {
                    showResponseDialog(self, "ERROR", "Error Occurred EX003", Boolean.TRUE);
                }

                // Hidden after every outcome of onResponse, including the caught exceptions.
                setLoading(false);
            }
        };

        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(final VolleyError error)
            {
                // Reached on network failures, timeouts after the retries, and error HTTP
                // statuses.
                showResponseDialog(self, "ERROR", "Error Occurred EX004", Boolean.TRUE);
                setLoading(false);
            }
        };

        // Sent as a form-encoded POST; Volley calls getParams when it builds the body.
        final StringRequest request = new StringRequest(Request.Method.POST, userListUrl, responseListener, errorListener) {
            @Override
            public final Map<String, String> getParams()
            {
                final Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("lastrecordid", lastRecordId);

                return params;
            }
        };

        // Each attempt may take up to 30 seconds before Volley times it out, then retries with its
        // default count and backoff.
        final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        // The queue comes from MyCloudValues.requestQueue rather than being created per call.
        final RequestQueue requestQueue = MyCloudValues.requestQueue(self);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
     */
    public final void setLoading(final boolean value)
    {
        if(value)
        {
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the stored payment users in a themed list that can be searched. onCreate first reads
 * AppSettings from ItemListViewModel to pick the theme and copy colours, fonts, sizes and icon
 * URLs into fields. It then styles the action bar, status bar and root layout, loads every
 * PaymentUserList row through the repository, and hands them to UserListAdapter.
 * onCreateOptionsMenu loads the search icons and sends each query change to UserListFilter2 over
 * the adapter. The view holders read the activity's styler and font fields, and rows become
 * clickable only when the "response" extra contains TOUSERLIST.
 */
package com.cloud.svspay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ToUserListActivity extends AppCompatActivity {
    /**
     * Same instance as this, passed as the Context to Glide, the settings lookups and the adapter.
     */
    public final ToUserListActivity activity = this;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public UserListAdapter adapter;
    /**
     * Added to each bound position in onBindViewHolder; being 0, adapter positions map directly to
     * filteredList indices.
     */
    public static final int baseIndex = 0;
    public String responseText = "";

    public CacheViewModel sessionViewModel;
    public PaymentUserViewModel userListViewModel;
    public StyleUtils styler;

    /**
     * Copied from the first AppSettings row in onCreate; they keep these empty or zero defaults if
     * that load throws.
     */
    public String themeKey = ""; public String backgroundStyle = ""; public String actionBarColor = "";
    public String titleColor = ""; public String statusBarColor = ""; public String labelFont = "";
    public String valueFont = ""; public String searchIconUrl = ""; public String logoUrl = "";
    public String searchCloseIconUrl = "";
    public int labelWidth= 0; public int labelHeight= 0; public int valueWidth = 0; public int valueHeight = 0;

    public ToUserListActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String apSPN = "";
        // The theme has to be set before super.onCreate and setContentView so that views inflated
        // afterwards pick it up.
        try {
            // Only the first settings row is used; an empty list throws here and the catch leaves
            // every style field at its default.
            AppSettings appSettings = new ViewModelProvider(this).get(ItemListViewModel.class).loadItems().get(0);
            apSPN = appSettings.themeName;
            // The resource name is built from themeName, so a themeName of X resolves the style
            // Theme.X; getIdentifier returns 0 when no such style exists.
            int style = getResources().getIdentifier("@style/Theme." + apSPN, null, getPackageName());
            setTheme(style);
            themeKey = appSettings.themeKey; backgroundStyle = appSettings.backgroundStyle; actionBarColor = appSettings.actionBarColor;
            titleColor = appSettings.titleColor; statusBarColor = appSettings.statusBarColor; labelFont = appSettings.labelFont;
            labelWidth = appSettings.labelWidth; labelHeight = appSettings.labelHeight; valueFont = appSettings.valueFont;
            valueWidth = appSettings.valueWidth; valueHeight = appSettings.valueHeight; searchIconUrl = appSettings.searchIconUrl;
            logoUrl = appSettings.homeIconUrl; searchCloseIconUrl = appSettings.searchCloseIconUrl;
        }
        catch (Exception ignored) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touserlist);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        // Converts 32 dp to pixels for the current screen; at a density of 3.0 this gives 96 px,
        // which is used as both dimensions of the logo.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // Load the logo into the action bar icon
        RequestBuilder<Drawable> request = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(activity).load(logoUrl).override(size, size)).circleCrop();
        // Glide loads asynchronously and hands the finished drawable to ActionBarIconTarget, which
        // wraps the action bar.
        request.into(new ActionBarIconTarget(actionbar));
        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarColor)));
        // Window.setStatusBarColor exists only from API 21, and the status bar colour shows only
        // after the translucent flag is cleared and the system-bar-background flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor)); }
        // The fixed title is wrapped in an HTML font tag so that it takes titleColor from the
        // settings.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" +  "USER LIST" + "</font>"));
        styler = new StyleUtils();
        setFinishOnTouchOutside(false);
        try {
            // When there are no extras the lookup throws and responseText stays empty, so list
            // rows stay unclickable (see onBindViewHolder).
            Bundle extras = getIntent().getExtras();
            responseText = extras.getString("response");
        } catch (Exception e) { }
        RelativeLayout llP = findViewById(R.id.ToUserListScreen);
        styler.applyLayoutStyle(llP, backgroundStyle, themeKey, activity);
        sessionViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        userListViewModel = new ViewModelProvider(this).get(PaymentUserViewModel.class);
        String androidDeviceID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        try { sessionViewModel.getFirst();
        }
        catch (Exception e) { }
        List<PaymentUserList> paymentUserList = null;
        try {
            PaymentUserRepository repository = userListViewModel.repository;
            // execute().get() waits for the background query to finish, so the list is fully
            // loaded before the adapter is built below.
            paymentUserList = (List<PaymentUserList>) new PaymentUserRepository.GetAllAsyncTask(repository.paymentUserDao).execute().get();
        }
        catch (Exception e) { }
        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        adapter = new UserListAdapter(activity, paymentUserList);
        recyclerView = findViewById(R.id.recyclerView_ToUserList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter); }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.searchmenu, menu);
        final MenuItem item = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) item.getActionView();
        final String packageName = null;
        // The name is fully qualified as android:id/…, so no type or package is needed to find the
        // SearchView's built-in search button.
        int searchImgId = getResources().getIdentifier("android:id/search_button", packageName, packageName);
        ImageView v = (ImageView) searchView.findViewById(searchImgId);
        ((RequestBuilder<Drawable>) Glide.with(activity).load(searchIconUrl).circleCrop()).into(v);
        int id = getResources().getIdentifier("android:id/search_close_btn", packageName, packageName);
        ImageView close = searchView.findViewById(id);
        ((RequestBuilder<Drawable>) Glide.with(activity).load(searchCloseIconUrl).circleCrop()).into(close);
        // The close button is resized to 40 dp in both directions and relaid out, so the Glide
        // image fits a fixed square.
        float res = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, getResources().getDisplayMetrics());
        close.getLayoutParams().height = (int) res;
        close.getLayoutParams().width = (int) res;
        close.requestLayout();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                searchView.clearFocus();
                return false; }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // A fresh filter over the adapter is built for every keystroke and given the full
                // current text, so each query is matched anew.
                final UserListFilter2 filter = new UserListFilter2(adapter);
                filter.filter(newText);
                return false; } });
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home; it closes the screen and
        // returns true to consume the event.
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    this.finish();
                } catch (Exception e) { }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
    /**
     * Binds PaymentUserList rows to cards, reading from filteredList so that a filter can change
     * what is shown without altering originalList.
     */
    public final class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final List<PaymentUserList> originalList;
        public List<PaymentUserList> filteredList;
        // The screen a picked row is returned from (ToUserListItemClickListener).
        public final ToUserListActivity activity = ToUserListActivity.this;

        /**
         * Both lists start as the same reference; only filteredList is reassignable, so
         * originalList keeps the full set for later filtering.
         */
        public UserListAdapter(final Context context, final List<PaymentUserList> originalList) {
            super();
            this.context = context;
            this.originalList = originalList;
            this.filteredList = originalList;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            final View view = layoutInflater.inflate(R.layout.touserlistlayout, parent, false);
            return new UserListAdapter.UserViewHolder(view);
        }

        @Override
        public final int getItemCount() {
            // Counts filteredList, so the number of rows shown follows the latest filter result.
            return filteredList.size();
        }

        public final class UserViewHolder extends RecyclerView.ViewHolder {
            public final TextView userIdView;
            public final TextView userNameView;
            public final TextView nameView;
            public final TextView userTypeView;
            public final CardView cardView;

            /**
             * The four label views get the label font and size and the four value views get the
             * value font and size, all taken from the activity fields set in onCreate.
             */
            public UserViewHolder(final View view) {
                super(view);
                TextView tv = view.findViewById(R.id.textView_ToUserListLayout_UserID);
                styler.applyTextViewStyle(tv, "", labelFont, labelWidth, labelHeight);
                tv = view.findViewById(R.id.textView_ToUserListLayout_UserName);
                styler.applyTextViewStyle(tv, "", labelFont, labelWidth, labelHeight);
                tv = view.findViewById(R.id.textView_ToUserListLayout_Name);
                styler.applyTextViewStyle(tv, "", labelFont, labelWidth, labelHeight);
                tv = view.findViewById(R.id.textView_ToUserListLayout_UserType);
                styler.applyTextViewStyle(tv, "", labelFont, labelWidth, labelHeight);
                userIdView = view.findViewById(R.id.textView_ToUserListLayout_UserIDV);
                styler.applyTextViewStyle(userIdView, "", valueFont, valueWidth, valueHeight);
                userNameView = view.findViewById(R.id.textView_ToUserListLayout_UserNameV);
                styler.applyTextViewStyle(userNameView, "", valueFont, valueWidth, valueHeight);
                nameView = view.findViewById(R.id.textView_ToUserListLayout_NameV);
                styler.applyTextViewStyle(nameView, "", valueFont, valueWidth, valueHeight);
                userTypeView = view.findViewById(R.id.textView_ToUserListLayout_UserTypeV);
                styler.applyTextViewStyle(userTypeView, "", valueFont, valueWidth, valueHeight);
                cardView = view.findViewById(R.id.cardview_ToUserListLayout_ID);
            }
        }

        @Override
        public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
            String id = String.valueOf(filteredList.get(position).getId());
            // With baseIndex 0 the position is unchanged; the holder is cast because
            // onCreateViewHolder always builds UserViewHolder.
            final UserListAdapter.UserViewHolder userViewHolder = (UserListAdapter.UserViewHolder) viewHolder; position = ToUserListActivity.baseIndex + position;
            String item = filteredList.get(position).getUserid();
            ((UserViewHolder) viewHolder).userIdView.setText(item);
            item = filteredList.get(position).getUsername();
            ((UserViewHolder) viewHolder).userNameView.setText(item);
            item = filteredList.get(position).getName();
            ((UserViewHolder) viewHolder).nameView.setText(item);
            item = filteredList.get(position).getUsertype();
            ((UserViewHolder) viewHolder).userTypeView.setText(item);
            // The card gets a click listener only when the opening intent's response text contains
            // TOUSERLIST; otherwise the rows are read-only.
            if (responseText.contains("TOUSERLIST")) {
                final View.OnClickListener listener = new ToUserListItemClickListener(this, userViewHolder);
                ((UserViewHolder) viewHolder).cardView.setOnClickListener(listener);
            }
        }
    }
}

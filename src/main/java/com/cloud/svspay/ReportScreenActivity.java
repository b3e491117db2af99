/*
 * Base for the report list screens. A subclass calls loadStyle before super.onCreate, then
 * setUpScreen and setUpList, and it supplies the four abstract hooks. The style fields that
 * loadStyle fills are read later by every view set-up, dialog and menu icon, so they must be
 * loaded first. Scrolling leads to loadNextPage, the SearchView to searchLoaded, and the filter
 * menu item to showFilterDialog. showFilterDialog builds its view with inflateFilterDialog and
 * shows it with showDialog. The filter dialog's buttons and icons are kept in fields so the
 * subclass can attach listeners to them after the view is inflated.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

/**
 * What the report screens share: the settings they are styled with, the action bar, the message
 * dialog, the search and filter menu, paging by drag and the frame of the filter dialog. Each
 * screen adds its own colours, filter rows, request and list, under the field names its listeners
 * use.
 */
public abstract class ReportScreenActivity extends AppCompatActivity {

    /**
     * Holds the activity itself as a Context for code that needs one.
     */
    public final Context context = this;
    /**
     * Created in setUpList; onScrolled reads the visible positions and the counts from it.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * Set by inflateFilterDialog to the views of the most recent dialog; each new dialog replaces
     * them.
     */
    public MaterialButton submitButton, cancelButton;
    public ImageView fromDateIcon, toDateIcon, closeIcon;
    /**
     * The style values start empty or zero and keep those values when loadStyle cannot read a
     * settings row.
     */
    public String backgroundColor = "", backgroundImageUrl = "", toolbarColor = "", titleColor = "", statusBarColor = "", buttonColor = "", buttonTextColor = "";
    public String cancelButtonColor = "", cancelButtonTextColor = "", dateTextColor = "", dateBackgroundColor = "", progressColor = "", inputTextColor = "", recordTextColor = "";
    public String detailValueColor = "", cardStrokeColor = "";
    public String filterIconUrl = "", calendarIconUrl = "", searchIconUrl = "", toolbarIconUrl = "", closeIconUrl = "", searchCloseIconUrl = "";
    public int titleFontSize = 0, titleFontStyle = 0, buttonFontSize = 0, buttonFontStyle = 0, buttonFontWeight = 0, cancelFontSize = 0, cancelFontStyle = 0;
    public int cancelFontWeight = 0, inputFontSize = 0, inputFontStyle = 0, labelFontSize = 0, recordFontSize = 0, recordFontStyle = 0, detailFontSize = 0, detailFontStyle = 0;
    public CacheViewModel sessionViewModel;
    /** scrollIdle allows one page load per drag. */
    public boolean scrollIdle = false;
    /**
     * Rewritten on every scroll event by onScrolled; lastVisibleItem holds the number of child
     * views on screen, not a position.
     */
    public int firstVisibleItem, lastVisibleItem, totalItemCount;

    /** True once an empty page has come: a drag asks for no more. */
    public abstract boolean lastPageReached();

    /** Asks for the page after the last row loaded, with the filter in force. */
    public abstract void loadNextPage();

    /** Narrows the rows already loaded to those matching the search text; the server is not asked again. */
    public abstract void searchLoaded(String text);

    /**
     * Reached from the filter menu item in onOptionsItemSelected.
     */
    public abstract void showFilterDialog();

    /** A modal message dialog: red title bar for errors, toolbar-coloured otherwise. */
    public static void showResponseDialog(ReportScreenActivity activity, String message, String statusDesc, boolean isError) {
        // The message argument becomes the dialog title, and statusDesc becomes the body text.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.responsedialog, null);
        ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_Response_Title)).setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(activity.toolbarColor));
        TextView title = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.applyTextViewStyle(title, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        title.setText(message);
        TextView text = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.applyTextViewStyle(text, "", activity.detailValueColor, activity.detailFontSize, activity.detailFontStyle);
        text.setText(statusDesc);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        StyleUtils.applyButtonStyle(okButton, activity.buttonColor, activity.buttonTextColor, activity.buttonFontSize, activity.buttonFontStyle, activity.buttonFontWeight);
        dialogBuilder.setView(dialogView);
        // Back presses and taps outside do not close it; only the listener that is attached to OK
        // below acts on it.
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // The listener receives the dialog that was created, so it can only be attached after
        // create().
        okButton.setOnClickListener(new DialogDismissListener4(dialog));
    }

    /**
     * Sets the theme from the stored settings row and copies the styles every report uses; called
     * before super.onCreate. Returns the row for the screen's own styles, or null when none is stored.
     */
    public final AppSettings loadStyle() {
        // Reads the first stored settings row. An empty list makes get(0) throw, and that failure,
        // like any other here, is caught so the method returns null.
        try {
            AppSettings style = new androidx.lifecycle.ViewModelProvider(this).get(ItemListViewModel.class).loadItems().get(0);
            // The theme name becomes a style resource looked up by name in this package; for
            // example, themeName Blue gives @style/Theme.Blue.
            this.setTheme(this.getResources().getIdentifier("@style/Theme." + style.themeName, null, this.getPackageName()));
            this.backgroundColor = style.otherPageBackgroundColor;
            this.backgroundImageUrl = style.otherPageBackgroundImageUrl;
            this.toolbarColor = style.toolbarColor;
            this.titleColor = style.titleColor;
            this.titleFontSize = style.titleFontSize;
            this.titleFontStyle = style.titleFontStyle;
            this.statusBarColor = style.statusBarColor;
            this.buttonColor = style.buttonColor;
            this.buttonTextColor = style.buttonTextColor;
            this.buttonFontSize = style.buttonFontSize;
            this.buttonFontStyle = style.buttonFontStyle;
            this.buttonFontWeight = style.buttonFontWeight;
            this.cancelButtonColor = style.cancelButtonColor;
            this.cancelButtonTextColor = style.cancelButtonTextColor;
            this.cancelFontSize = style.cancelFontSize;
            this.cancelFontStyle = style.cancelFontStyle;
            this.cancelFontWeight = style.cancelFontWeight;
            this.dateTextColor = style.dateTextColor;
            this.dateBackgroundColor = style.dateBackgroundColor;
            this.progressColor = style.progressColor;
            this.inputTextColor = style.inputTextColor;
            this.inputFontSize = style.inputFontSize;
            this.inputFontStyle = style.inputFontStyle;
            this.labelFontSize = style.labelFontSize;
            this.recordTextColor = style.recordTextColor;
            this.recordFontSize = style.recordFontSize;
            this.recordFontStyle = style.recordFontStyle;
            this.detailValueColor = style.detailValueColor;
            // Detail text uses the body text size and style of the settings row.
            this.detailFontSize = style.bodyTextSize;
            this.detailFontStyle = style.bodyTextStyle;
            this.cardStrokeColor = style.cardStrokeColor;
            this.filterIconUrl = style.filterIconUrl;
            this.calendarIconUrl = style.calendarIconUrl;
            this.searchIconUrl = style.searchIconUrl;
            this.toolbarIconUrl = style.toolbarIconUrl;
            this.closeIconUrl = style.closeIconUrl;
            this.searchCloseIconUrl = style.searchCloseIconUrl;
            // The screen's own colours stay in the returned row for the caller to read.
            return style;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The content view, the action bar (logo, colour, the "title" extra or defaultTitle), the status
     * bar colour and the page background of the view screenId.
     */
    public final void setUpScreen(int layout, int screenId, String defaultTitle) {
        this.setContentView(layout);
        ActionBar actionBarHelper = this.getSupportActionBar();
        // The home arrow is shown, and onOptionsItemSelected finishes the activity when it is
        // tapped.
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        // applyDimension scales 32 by the display metrics into pixels; the cast drops any
        // fraction, and the result is the square size of the logo.
        int drawableSize = (int) TypedValue.applyDimension(1, 32.0F, this.getResources().getDisplayMetrics());
        ((RequestBuilder<Drawable>) Glide.with(this).load(this.toolbarIconUrl).override(drawableSize, drawableSize).circleCrop()).into(new ActionBarLogoTarget(actionBarHelper));
        actionBarHelper.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.toolbarColor)));
        // The status bar colour is set only from API 21, where Window.setStatusBarColor exists;
        // older devices keep their default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = this.getWindow();
            w.clearFlags(67108864);
            w.addFlags(Integer.MIN_VALUE);
            w.setStatusBarColor(Color.parseColor(this.statusBarColor));
        }
        String titleValue = defaultTitle;
        try {
            // A missing extras bundle makes getExtras() return null and this call throw, and the
            // empty catch keeps defaultTitle. A bundle without "title" returns titleValue as the
            // default.
            titleValue = this.getIntent().getExtras().getString("title", titleValue);
        } catch (Exception e) {
        }
        // The title is wrapped in a font tag so that Html.fromHtml renders it in titleColor; for
        // example, titleColor #FFFFFF and title Ledger give <font color="#FFFFFF">Ledger</font>.
        this.setTitle(Html.fromHtml("<font color=\"" + this.titleColor + "\">" + titleValue + "</font>"));
        // screenId must name a RelativeLayout inside layout, because the view that is found is
        // cast to one.
        StyleUtils.applyLayoutStyle((RelativeLayout) this.findViewById(screenId), this.backgroundColor, this.backgroundImageUrl, this);
    }

    /**
     * The progress bar, the records line and the list with its adapter. The next page is asked for
     * once a user drag reaches the end of the list, one page per drag, until the last page.
     */
    public final void setUpList(int progressBarId, int messageTextId, int listId, RecyclerView.Adapter<?> adapter) {
        this.progressBar = this.findViewById(progressBarId);
        // The indeterminate spinner is tinted with progressColor, so that value must parse as a
        // colour.
        this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.progressColor), PorterDuff.Mode.SRC_IN);
        this.messageText = this.findViewById(messageTextId);
        StyleUtils.applyTextViewStyle(this.messageText, "", this.recordTextColor, this.recordFontSize, this.recordFontStyle);
        this.layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.recyclerView = this.findViewById(listId);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                // Only the dragging state arms paging, so scrolls started from code, which never
                // pass through dragging, never load a page.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ReportScreenActivity.this.scrollIdle = true;
                }
            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                ReportScreenActivity activity = ReportScreenActivity.this;
                activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
                activity.lastVisibleItem = activity.layoutManager.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();
                // With 20 rows loaded, first visible position 14 and 6 child views on screen, 14 +
                // 6 == 20 starts a load. dy > 0 limits this to downward scrolling, and
                // lastPageReached stops requests once the last page has arrived.
                if (dy > 0 && !activity.lastPageReached() && activity.scrollIdle && activity.firstVisibleItem + activity.lastVisibleItem == activity.totalItemCount) {
                    // Disarmed before loadNextPage so that later scroll events of the same drag
                    // cannot ask for the same page again.
                    activity.scrollIdle = false;
                    activity.loadNextPage();
                }
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.reportmenu, menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // The SearchView's own icon views are found by platform ids looked up by name, and they
        // are then given the configured icons.
        ImageView searchIcon = searchView.findViewById(this.getResources().getIdentifier("android:id/search_button", null, null));
        ImageView searchCloseIcon = searchView.findViewById(this.getResources().getIdentifier("android:id/search_close_btn", null, null));
        ((RequestBuilder<Drawable>) Glide.with(this).load(this.searchIconUrl).circleCrop()).into(searchIcon);
        ((RequestBuilder<Drawable>) Glide.with(this).load(this.searchCloseIconUrl).circleCrop()).into(searchCloseIcon);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String newText) {
                // Called on every keystroke, including when the text is cleared to an empty
                // string.
                ReportScreenActivity.this.searchLoaded(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens the subclass's dialog and then still falls through to super, which
        // returns its default result.
        if (item.getItemId() == R.id.filter) {
            this.showFilterDialog();
        } else if (item.getItemId() == android.R.id.home) {
            // The action bar home arrow closes the screen and reports the event as handled.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the filter icon is requested again at each of
        // those times.
        int size = (int) TypedValue.applyDimension(1, 32.0F, this.getResources().getDisplayMetrics());
        ((RequestBuilder<Drawable>) Glide.with(this).load(this.filterIconUrl).override(size, size).circleCrop()).into(new MenuIconTarget(menu.findItem(R.id.filter)));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The filter dialog (reportinputdialog) with its title bar, close icon, Submit and Cancel buttons
     * and calendar icons styled, and of the optional rows only shownRows visible beside the date range.
     */
    public final View inflateFilterDialog(int... shownRows) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.reportinputdialog, null);
        ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar)).setBackgroundColor(Color.parseColor(this.toolbarColor));
        TextView title = dialogView.findViewById(R.id.textView_ReportInput_Title);
        title.setText("Report Filter");
        StyleUtils.applyTextViewStyle(title, "", this.titleColor, this.titleFontSize, this.titleFontStyle);
        this.closeIcon = dialogView.findViewById(R.id.imageView_ReportInput_Close);
        ((RequestBuilder<Drawable>) Glide.with(this).load(this.closeIconUrl).circleCrop()).into(this.closeIcon);
        // All seven optional rows are hidden first, so a row appears only if its id is passed. For
        // example, passing the Status and Operator row ids leaves the other five hidden. The date
        // rows are not in this list, so they stay as the layout sets them.
        for (int rowId : new int[]{R.id.relativeLayout_ReportInput_UserID, R.id.relativeLayout_ReportInput_MobileNumber, R.id.relativeLayout_ReportInput_Operator, R.id.relativeLayout_ReportInput_Status,
                R.id.relativeLayout_ReportInput_PaymentType, R.id.relativeLayout_ReportInput_TransactionType, R.id.relativeLayout_ReportInput_BalanceType}) {
            dialogView.findViewById(rowId).setVisibility(View.GONE);
        }
        for (int rowId : shownRows) {
            dialogView.findViewById(rowId).setVisibility(View.VISIBLE);
        }
        // The buttons and icons are stored in fields, which replaces those of any earlier dialog,
        // so the subclass can attach click listeners once this method returns.
        this.submitButton = dialogView.findViewById(R.id.materialButton_ReportInput_Submit);
        StyleUtils.applyButtonStyle(this.submitButton, this.buttonColor, this.buttonTextColor, this.buttonFontSize, this.buttonFontStyle, this.buttonFontWeight);
        this.cancelButton = dialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
        StyleUtils.applyButtonStyle(this.cancelButton, this.cancelButtonColor, this.cancelButtonTextColor, this.cancelFontSize, this.cancelFontStyle, this.cancelFontWeight);
        this.fromDateIcon = dialogView.findViewById(R.id.imageView_ReportInput_FromDate);
        // The calendar icons load without a circle crop, unlike the other icons.
        Glide.with(this).load(this.calendarIconUrl).into(this.fromDateIcon);
        this.toDateIcon = dialogView.findViewById(R.id.imageView_ReportInput_ToDate);
        Glide.with(this).load(this.calendarIconUrl).into(this.toDateIcon);
        // The view is not shown here; it has to be passed to showDialog.
        return dialogView;
    }

    /** Shows the filter dialog; only its own buttons close it. */
    public final AlertDialog showDialog(View dialogView) {
        // The dialog is returned so the caller can dismiss it from the listeners of its buttons.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        return dialog;
    }

    public final void showProgress(boolean needShow) {
        // setUpList must have run first, because progressBar is null until then.
        this.progressBar.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }
}

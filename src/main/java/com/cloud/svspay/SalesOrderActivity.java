/*
 * Product sales-order form and order list for one user. onCreate reads the stored look-and-feel
 * row before the theme is applied, loads the credentials and the locally stored products, styles
 * and wires the views, then starts two requests: form settings and the user's orders. Picking a
 * product or typing a quantity recomputes the read-only total through findProduct and updateTotal.
 * Submit validates every field, refreshes the total and posts the order through queue, with
 * setLoading hiding the buttons while a request is out. showResponseDialog reports results, and
 * SalesOrderAdapter renders order rows with the colours held in this activity's fields.
 */
package com.cloud.svspay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Place a product sales order for a customer and see one's orders. The products are those
 * stored at login (product_table); picking one shows its category and price, and the quantity
 * gives the total. The order is paid from the main balance (Android/SalesOrder); the notification
 * comes from Android/FormSettings (SalesOrder).
 */
public class SalesOrderActivity extends AppCompatActivity {

    /**
     * Both fields are this same instance, kept so lambdas, listeners and static helpers can reach
     * the activity by name.
     */
    public final SalesOrderActivity self = this;
    public final SalesOrderActivity context = this;

    public TextView notificationView;
    /** The picked product's category and price. */
    public TextView firstOrderText, secondOrderText;
    /** The product picker. */
    public AutoCompleteTextView firstOrderInput;
    /** Quantity, total amount, customer mobile number, customer name, address and pincode. */
    public TextInputEditText secondOrderInput, thirdOrderInput, fourthOrderInput, fifthOrderInput, sixthOrderInput, seventhOrderInput;
    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * products and productNames are filled together in onCreate, so the name at index i belongs to
     * the product at index i; the names feed the picker's adapter.
     */
    public final List<ProductEntity> products = new ArrayList<>();
    public final ArrayList<String> productNames = new ArrayList<>();

    /**
     * Credentials and device ID are passed into every request; username and password stay null if
     * no cached user could be read.
     */
    public String username, password, androidId;
    public String salesOrderUrl = "", formSettingsUrl = "";

    //ColorStart
    public String backgroundImageUrl = "", layoutColor = "", primaryColor = "", statusBarColor = "";
    /**
     * Style values copied from the stored settings row in onCreate; they keep these empty and zero
     * defaults when that row is missing, and the Color.parseColor calls in this class sit in try
     * blocks, so a bad colour only skips that one styling step.
     */
    public String titleColor = "";
    public int titleFontSize = 0, titleFontStyle = 0;
    public String submitColor = "", submitTextColor = "";
    public int submitFontSize = 0, submitFontStyle = 0, submitFontWeight = 0;
    public String cancelColor = "", cancelTextColor = "";
    public int cancelFontSize = 0, cancelFontStyle = 0, cancelFontWeight = 0;
    public String notificationColor = "", notificationTextColor = "";
    public int notificationFontSize = 0, notificationFontStyle = 0;
    public String dropdownColor = "";
    public int dropdownFontSize = 0, dropdownFontStyle = 0;
    public String inputHintColor = "", inputLabelColor = "", progressColor = "";
    public int inputCornerRadius = 0;
    public String reportValueColor = "";
    public int reportValueFontSize = 0, reportValueFontStyle = 0;
    public String successColor = "", successTextColor = "", failureColor = "", failureTextColor = "";
    public String pendingColor = "", pendingTextColor = "", otherColor = "", otherTextColor = "";
    public String cardStrokeColor = "", operatorStyle = "", operatorLogoUrl = "", shareIconUrl = "";

    /**
     * Builds a non-cancelable dialog from responsedialog, styled with the activity's title,
     * report-value and submit settings; only its OK button can close it, and that listener is
     * attached after show().
     */
    public static void showResponseDialog(SalesOrderActivity activity, String title, String message, boolean isError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.self);
        View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.responsedialog, null);
        RelativeLayout header = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        try {
            // A red header marks an error, otherwise primaryColor is used; an empty or malformed
            // primaryColor makes parseColor throw, and the header keeps its layout colour.
            header.setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed)
                    : Color.parseColor(activity.primaryColor));
        } catch (Exception ignored) {}
        TextView titleText = dialogView.findViewById(R.id.textView_Response_Title);
        StyleUtils.styleText(titleText, "", activity.titleColor, activity.titleFontSize, activity.titleFontStyle);
        titleText.setText(title);
        TextView messageText = dialogView.findViewById(R.id.textView_Response_Message);
        StyleUtils.styleText(messageText, "", activity.reportValueColor, activity.reportValueFontSize, activity.reportValueFontStyle);
        messageText.setText(message);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_Ok);
        StyleUtils.styleButton(okButton, activity.submitColor, activity.submitTextColor, activity.submitFontSize,
                activity.submitFontStyle, activity.submitFontWeight);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // After a success OK empties the form; after an error it only closes.
        okButton.setOnClickListener(new SalesOrderClearClickListener(activity, isError, dialog));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        // The settings are read before super.onCreate so setTheme takes effect before any view is
        // inflated. If no settings row exists, get(0) throws and every style field keeps its
        // default.
        try {
            AppSettings settings = new ViewModelProvider(this).get(ItemListViewModel.class).getAll().get(0);
            // The theme is looked up by name at run time; getIdentifier gives 0 for an unknown
            // themeName.
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themeName, null, getPackageName()));
            backgroundImageUrl = settings.otherPageBackgroundImageUrl;
            layoutColor = settings.layoutColor;
            primaryColor = settings.primaryColor;
            statusBarColor = settings.statusBarColor;
            titleColor = settings.titleColor;
            titleFontSize = settings.titleFontSize;
            titleFontStyle = settings.titleFontStyle;
            submitColor = settings.submitColor;
            submitTextColor = settings.submitTextColor;
            submitFontSize = settings.submitFontSize;
            submitFontStyle = settings.submitFontStyle;
            submitFontWeight = settings.submitFontWeight;
            cancelColor = settings.cancelColor;
            cancelTextColor = settings.cancelButtonTextColor;
            cancelFontSize = settings.cancelFontSize;
            cancelFontStyle = settings.cancelFontStyle;
            cancelFontWeight = settings.cancelFontWeight;
            notificationColor = settings.notificationColor;
            notificationTextColor = settings.notificationTextColor;
            notificationFontSize = settings.notificationFontSize;
            notificationFontStyle = settings.notificationFontStyle;
            dropdownColor = settings.dropdownColor;
            dropdownFontSize = settings.dropdownFontSize;
            dropdownFontStyle = settings.dropdownFontStyle;
            inputHintColor = settings.inputHintColor;
            inputLabelColor = settings.inputLabelColor;
            inputCornerRadius = settings.textBoxCornerRadius;
            progressColor = settings.progressColor;
            reportValueColor = settings.reportValueColor;
            reportValueFontSize = settings.reportValueFontSize;
            reportValueFontStyle = settings.reportValueFontStyle;
            successColor = settings.successColor;
            successTextColor = settings.successTextColor;
            failureColor = settings.failureColor;
            failureTextColor = settings.failureTextColor;
            pendingColor = settings.pendingBackgroundColor;
            pendingTextColor = settings.pendingTextColor;
            otherColor = settings.otherColor;
            otherTextColor = settings.otherTextColor;
            cardStrokeColor = settings.cardStrokeColor;
            operatorStyle = settings.operatorStyle;
            operatorLogoUrl = settings.operatorLogoUrl;
            shareIconUrl = settings.shareIconUrl;
        } catch (Exception ignored) {}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order);

        ActionBar actionBar = getSupportActionBar();
        // Used when the intent carries no extras; a supplied "title" extra replaces it.
        String title = "SALES ORDER";
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception ignored) {}
        try {
            // One try covers the up arrow, logo and colours, so a null action bar or an unparsable
            // colour skips every later step in this block.
            actionBar.setDisplayHomeAsUpEnabled(true);
            Glide.with(self).load(operatorLogoUrl).circleCrop().into(new ActionBarIconTarget(actionBar));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        } catch (Exception ignored) {}
        // The title is wrapped in a font tag so it is drawn in titleColor.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        StyleUtils.styleScreen(findViewById(R.id.SalesOrderScreen), layoutColor, backgroundImageUrl, self);

        // Both endpoints take the domain string resource as their prefix.
        salesOrderUrl = getResources().getString(R.string.domain_name) + "Android/SalesOrder";
        formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // The first cached user supplies the credentials; with none, the exception is
            // swallowed and username and password stay null.
            UserDetails user = new ViewModelProvider(this).get(CacheViewModel.class).getFirst();
            username = user.username;
            password = user.password;
        } catch (Exception ignored) {}

        try {
            // The products are read synchronously: get() waits for the task's result before
            // onCreate continues. Any failure leaves both lists empty, so the picker offers
            // nothing and every submit fails with Product Required.
            RegionRepository repository = new ViewModelProvider(this).get(RegionViewModel.class).repository;
            for (ProductEntity product : repository.new FetchAllTask(repository.dao).execute().get()) {
                products.add(product);
                productNames.add(product.name);
            }
        } catch (Exception ignored) {}

        notificationView = findViewById(R.id.textView_SalesOrder_NotificationText);
        // A TextView only runs a marquee while selected, so this lets a long notification scroll
        // if the layout sets one.
        notificationView.setSelected(true);
        StyleUtils.styleText(notificationView, notificationColor, notificationTextColor, notificationFontSize, notificationFontStyle);
        int[] layouts = {R.id.textInputLayout_SalesOrder_Product, R.id.textInputLayout_SalesOrder_Qty,
                R.id.textInputLayout_SalesOrder_TotalAmount, R.id.textInputLayout_SalesOrder_MobileNumber,
                R.id.textInputLayout_SalesOrder_CustomerName, R.id.textInputLayout_SalesOrder_Address,
                R.id.textInputLayout_SalesOrder_Pincode};
        // All seven input layouts share the label, hint and corner settings.
        for (int id : layouts) {
            StyleUtils.styleInputLayout((TextInputLayout) findViewById(id), inputLabelColor, inputHintColor, inputCornerRadius);
        }
        firstOrderInput = findViewById(R.id.autoCompleteTextView_SalesOrder_Product);
        StyleUtils.styleDropdown(firstOrderInput, dropdownColor, dropdownFontSize, dropdownFontStyle);
        // The picker's suggestions are the product names in stored order.
        firstOrderInput.setAdapter(new StyledDropdownAdapter(self, R.layout.dropdownrow, productNames, dropdownColor, dropdownFontSize, dropdownFontStyle));
        firstOrderText = findViewById(R.id.textView_SalesOrder_Category);
        secondOrderText = findViewById(R.id.textView_SalesOrder_Price);
        StyleUtils.styleText(firstOrderText, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
        StyleUtils.styleText(secondOrderText, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
        secondOrderInput = findViewById(R.id.textInputEditText_SalesOrder_Qty);
        thirdOrderInput = findViewById(R.id.textInputEditText_SalesOrder_TotalAmount);
        // The total is never typed; updateTotal is the only code that writes it.
        thirdOrderInput.setEnabled(false);
        fourthOrderInput = findViewById(R.id.textInputEditText_SalesOrder_MobileNumber);
        fifthOrderInput = findViewById(R.id.textInputEditText_SalesOrder_CustomerName);
        sixthOrderInput = findViewById(R.id.textInputEditText_SalesOrder_Address);
        seventhOrderInput = findViewById(R.id.textInputEditText_SalesOrder_Pincode);
        // The total field is styled with the others even though it stays disabled.
        for (TextInputEditText input : new TextInputEditText[]{secondOrderInput, thirdOrderInput, fourthOrderInput,
                fifthOrderInput, sixthOrderInput, seventhOrderInput}) {
            StyleUtils.styleEditText(input, dropdownColor, dropdownFontSize, dropdownFontStyle);
        }
        progressBar = findViewById(R.id.progressBar_SalesOrder);
        try {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        } catch (Exception ignored) {}
        submitButton = findViewById(R.id.materialButton_SalesOrder_Submit);
        StyleUtils.styleButton(submitButton, submitColor, submitTextColor, submitFontSize, submitFontStyle, submitFontWeight);
        cancelButton = findViewById(R.id.materialButton_SalesOrder_Cancel);
        StyleUtils.styleButton(cancelButton, cancelColor, cancelTextColor, cancelFontSize, cancelFontStyle, cancelFontWeight);
        recyclerView = findViewById(R.id.recyclerView_SalesOrderReport);

        // The product is found by the text the pick left in the field, not by the click position;
        // category, price and total then follow it, and an unmatched name blanks both labels and
        // the total.
        firstOrderInput.setOnItemClickListener((parent, view, position, id) -> {
            ProductEntity product = findProduct(firstOrderInput.getText().toString());
            firstOrderText.setText(product == null ? "" : "Category: " + product.category);
            secondOrderText.setText(product == null ? "" : "Price: ₹" + product.price);
            updateTotal();
        });
        // Each quantity edit recomputes the total; afterTextChanged is the only callback that does
        // anything.
        secondOrderInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        });

        // Submit checks every field before deciding, so all missing ones are marked at once rather
        // than one per tap.
        submitButton.setOnClickListener(view -> {
            ProductEntity product = findProduct(firstOrderInput.getText().toString());
            TextInputEditText[] required = {secondOrderInput, fourthOrderInput, fifthOrderInput, sixthOrderInput, seventhOrderInput};
            String[] errors = {"Quantity Required", "Mobile Number Required", "Customer Name Required", "Address Required", "Pincode Required"};
            boolean hasError = false;
            // Blank or whitespace-only text counts as missing; errors[i] is the message for
            // required[i].
            for (int i = 0; i < required.length; i++) {
                if (required[i].getText().toString().trim().isEmpty()) {
                    required[i].setError(errors[i]);
                    hasError = true;
                }
            }
            // The product must match a stored name exactly after trimming, so free text that
            // matches nothing is rejected.
            if (product == null) {
                firstOrderInput.setError("Product Required");
                hasError = true;
            }
            if (!hasError) {
                // The total is recomputed right before sending so the sent total agrees with the
                // sent price and quantity.
                updateTotal();
                setLoading(true);
                // Order fields go in this order: product name, category, quantity, unit price,
                // total, mobile, customer name, address, pincode; the typed fields are trimmed,
                // while price comes from the stored product and total from the disabled field.
                queue(new ProductOrderRequest(salesOrderUrl, new SalesOrderResponseCallback(this), new SalesOrderErrorCallback(this),
                        username, password, androidId, product.name, product.category,
                        secondOrderInput.getText().toString().trim(), product.price, thirdOrderInput.getText().toString(),
                        fourthOrderInput.getText().toString().trim(), fifthOrderInput.getText().toString().trim(),
                        sixthOrderInput.getText().toString().trim(), seventhOrderInput.getText().toString().trim()));
            }
        });

        // Cancel blanks the category and price labels and all seven inputs, clears their error
        // marks, then reloads the order list.
        cancelButton.setOnClickListener(view -> {
            for (TextView text : new TextView[]{firstOrderText, secondOrderText, firstOrderInput, secondOrderInput, thirdOrderInput,
                    fourthOrderInput, fifthOrderInput, sixthOrderInput, seventhOrderInput}) {
                text.setText("");
                text.setError(null);
            }
            loadOrders();
        });

        // Two requests start together, form settings and the first order list; setLoading(true)
        // hides the buttons until something calls setLoading(false).
        setLoading(true);
        queue(new SalesOrderRequest(formSettingsUrl, new SalesOrderResponseListener(this), new SalesOrderRequestCallback(this),
                username, password, androidId));
        loadOrders();
    }

    /** The product blank asks for one's orders. */
    public final void loadOrders() {
        // It reuses the order endpoint and callbacks, sending all nine order fields as empty
        // strings.
        setLoading(true);
        queue(new ProductOrderRequest(salesOrderUrl, new SalesOrderResponseCallback(this), new SalesOrderErrorCallback(this),
                username, password, androidId, "", "", "", "", "", "", "", "", ""));
    }

    /**
     * Linear search returning the first product whose name equals the trimmed input,
     * case-sensitive, or null when none matches. For example " Rice " matches a stored "Rice", but
     * "rice" does not, and a stored name with spaces around it never matches.
     */
    public final ProductEntity findProduct(String name) {
        for (ProductEntity product : products) {
            if (product.name.equals(name.trim())) return product;
        }
        return null;
    }

    /** Total = price × quantity, or empty while either is missing. */
    public final void updateTotal() {
        try {
            ProductEntity product = findProduct(firstOrderInput.getText().toString());
            double total = Double.parseDouble(product.price) * Integer.parseInt(secondOrderInput.getText().toString().trim());
            thirdOrderInput.setText(String.format("%.2f", total));
        } catch (Exception e) {
            thirdOrderInput.setText("");
        }
    }

    public final void queue(Request<String> request) {
        // Each request gets a 30-second timeout with Volley's default retry count and backoff,
        // then goes on the shared queue from MyCloudValues.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    /**
     * While loading, both buttons are gone, so no second submit or cancel can be tapped until the
     * loader is turned off.
     */
    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * A second name for setLoading, with the same effect.
     */
    public final void showProgress(boolean show) {
        setLoading(show);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** One's orders, newest first; each row can be shared. */
    public final class SalesOrderAdapter extends RecyclerView.Adapter<SalesOrderAdapter.ViewHolder> {
        /**
         * As an inner class it reads the enclosing activity's colour and icon fields directly,
         * besides this passed activity.
         */
        public final SalesOrderActivity activity;
        public final List<SalesOrderReportItem> items;

        public SalesOrderAdapter(SalesOrderActivity activity, List<SalesOrderReportItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows reuse the paymentrow layout.
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.paymentrow, parent, false));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SalesOrderReportItem item = items.get(position);
            // Amount and total are shown with two decimals; the delivery line appears only when
            // DDate is non-null and non-empty.
            holder.detailsText.setText("Order: " + item.getODate() + " " + item.getOTime() + "  ID: " + item.getID()
                    + "\n" + item.getProductName() + " × " + item.getQty() + " @ ₹" + String.format("%.2f", item.getAmount())
                    + " = ₹" + String.format("%.2f", item.getTotalAmount())
                    + "\nCustomer: " + item.getCustomerName() + ", " + item.getMobileNumber()
                    + "\n" + item.getAddress() + " - " + item.getPinCode()
                    + (item.getDDate() == null || item.getDDate().isEmpty() ? "" : "\nDelivered: " + item.getDDate() + " " + item.getDTime())
                    + "\nRemarks: " + item.getRemarks());
            // The category badge always uses the "other" colours, whatever the category.
            StyleUtils.styleText(holder.categoryText, otherColor, otherTextColor, reportValueFontSize, reportValueFontStyle);
            holder.categoryText.setText(" " + item.getProductCategory() + " ");
            // String.valueOf turns a null status into "null", uppercased to NULL, which falls to
            // the pending colours. DELIVERED or SUCCESS take the success colours and CANCELLED or
            // FAILURE the failure colours, in any letter case.
            String status = String.valueOf(item.getStatus()).toUpperCase();
            if (status.equals("DELIVERED") || status.equals("SUCCESS")) {
                StyleUtils.styleText(holder.statusText, successColor, successTextColor, reportValueFontSize, reportValueFontStyle);
            } else if (status.equals("CANCELLED") || status.equals("FAILURE")) {
                StyleUtils.styleText(holder.statusText, failureColor, failureTextColor, reportValueFontSize, reportValueFontStyle);
            } else {
                StyleUtils.styleText(holder.statusText, pendingColor, pendingTextColor, reportValueFontSize, reportValueFontStyle);
            }
            // The badge shows the status as received, padded with a space on each side.
            holder.statusText.setText(" " + item.getStatus() + " ");
            Glide.with(activity).load(shareIconUrl).into(holder.shareIcon);
            // The share listener gets the adapter and this row's position.
            holder.shareIcon.setOnClickListener(new SalesOrderShareClickListener2(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView detailsText, categoryText, statusText;
            public final ImageView shareIcon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Both colours sit in one try: if the stroke colour fails to parse, the row
                // background is not set either.
                MaterialCardView cardView = itemView.findViewById(R.id.cardView_PaymentRow_ID);
                try {
                    cardView.setStrokeColor(Color.parseColor(cardStrokeColor));
                    itemView.findViewById(R.id.relativeLayout_PaymentRow_Main).setBackgroundColor(Color.parseColor(operatorStyle));
                } catch (Exception ignored) {}
                // Only the details text is styled here; the badges are styled per row in
                // onBindViewHolder because their colours depend on the item.
                detailsText = itemView.findViewById(R.id.textView_PaymentRow_Details);
                StyleUtils.styleText(detailsText, "", reportValueColor, reportValueFontSize, reportValueFontStyle);
                categoryText = itemView.findViewById(R.id.textView_PaymentRow_BalanceType);
                statusText = itemView.findViewById(R.id.textView_PaymentRow_Status);
                shareIcon = itemView.findViewById(R.id.imageView_PaymentRow_Share);
            }
        }
    }
}

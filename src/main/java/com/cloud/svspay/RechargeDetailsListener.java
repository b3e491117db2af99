/*
 * Opens a details dialog for one row of the postpaid recharge report when that row is clicked. The
 * click builds two parallel string lists, labels in one and the row's values in two, reading each
 * value from holder.items at the stored position. It hands both lists to a RechargeDetailsAdapter
 * inside an AlertDialog styled from the activity's settings. It then updates
 * holder.selectedPosition so that a second click on the same row clears the selection.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public final class RechargeDetailsListener implements View.OnClickListener {
    public final PostpaidRechargeActivity.RechargeReportAdapter holder;
    /**
     * position indexes holder.items and is fixed at construction, so the dialog shows whatever row
     * sits at that index when the click happens; an index past the end makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final Integer position;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(holder.context); // Create a new AlertDialog.Builder
        LayoutInflater inflater = LayoutInflater.from(holder.context); // Get a LayoutInflater using the context from the holder
        // Inflating with a null parent is enough here because the view is attached to the dialog
        // later through setView.
        View dialogOtpVerify = inflater.inflate(R.layout.reportdialoglistviewlayout, null); // Inflate the custom layout for the dialog
        RelativeLayout layout = dialogOtpVerify.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar); // Get the RelativeLayout for the dialog's header
        // Color.parseColor throws IllegalArgumentException if titleBarColor is not a colour string
        // it accepts, such as "#RRGGBB", and the click then ends before the dialog opens.
        layout.setBackgroundColor(Color.parseColor(holder.activity.titleBarColor));
        TextView text_view = dialogOtpVerify.findViewById(R.id.textView_RechargeDetails_Title); // Get the TextView for the dialog's title
        holder.activity.styleHelper.applyTextViewStyle(text_view, "", holder.activity.titleColor, holder.activity.titleSize, holder.activity.titleStyle); // Apply the style to the dialog's title
        ImageView image = dialogOtpVerify.findViewById(R.id.imageView_RechargeDetails_Close); // Get the ImageView for the close button in the dialog's header
        ((RequestBuilder) Glide.with(holder.context).load(holder.activity.bannerColor).circleCrop()).into(image); // Load the close button image using Glide
        // one and two must stay in step: the label at index i in one pairs with the value at index
        // i in two, so each add to one is followed by exactly one add to two.
        ArrayList<String> one = new ArrayList<>(); // Create a new ArrayList to hold the labels
        ArrayList<String> two = new ArrayList<>(); // Create a new ArrayList to hold the values

        one.add("ID");
        two.add(String.valueOf(holder.items.get(position).getID()));
        one.add("SDate");
        two.add(holder.items.get(position).getSDate());
        one.add("STime");
        two.add(holder.items.get(position).getSTime());
        one.add("RDate");
        two.add(holder.items.get(position).getRDate());
        one.add("RTime");
        two.add(holder.items.get(position).getRTime());
        one.add("BalanceType");
        // The balance type is derived rather than read: isDMR true shows "DMR" and false shows
        // "MAIN".
        two.add(holder.items.get(position).isDMR()?"DMR":"MAIN");
        one.add("UserID");
        two.add(holder.items.get(position).getUserID());
        one.add("Operator Name");
        two.add(holder.items.get(position).getOperatorName());
        one.add("Circle Name");
        two.add(holder.items.get(position).getCircleName());
        one.add("Recharge Type");
        two.add(holder.items.get(position).getRechargeType());
        one.add("Mobile Number");
        two.add(holder.items.get(position).getMobileNumber());
        one.add("Amount");
        // String.valueOf turns numeric values into text, and it writes the text "null" for a null
        // object reference; plain string getters are added unchanged, null included.
        two.add(String.valueOf(holder.items.get(position).getAmount()));
        one.add("Status");
        two.add(holder.items.get(position).getStatus());
        one.add("Transaction ID");
        two.add(holder.items.get(position).getOperatorTransactionID());
        one.add("Customer Mobile Number");
        two.add(holder.items.get(position).getCustomerMobileNumber());

        one.add("Field1");
        two.add(holder.items.get(position).getField1());
        one.add("Field2");
        two.add(holder.items.get(position).getField2());
        one.add("Field3");
        two.add(holder.items.get(position).getField3());
        one.add("Field4");
        two.add(holder.items.get(position).getField4());
        one.add("Field5");
        two.add(holder.items.get(position).getField5());
        one.add("Field6");
        two.add(holder.items.get(position).getField6());
        one.add("Field7");
        two.add(holder.items.get(position).getField7());
        one.add("Field8");
        two.add(holder.items.get(position).getField8());
        one.add("Field9");
        two.add(holder.items.get(position).getField9());
        one.add("Field10");
        two.add(holder.items.get(position).getField10());

        one.add("Discount Percentage");
        two.add(String.valueOf(holder.items.get(position).getDP()));
        one.add("Discount Amount");
        two.add(String.valueOf(holder.items.get(position).getDA()));
        one.add("Extra Discount");
        two.add(String.valueOf(holder.items.get(position).getEDA()));
        one.add("Total Discount");
        two.add(String.valueOf(holder.items.get(position).getTDA()));
        one.add("Extra Amount");
        two.add(String.valueOf(holder.items.get(position).getExtraAmount()));
        one.add("Total Amount");
        two.add(String.valueOf(holder.items.get(position).getTotalAmount()));
        one.add("Debited Amount");
        two.add(String.valueOf(holder.items.get(position).getDebitedAmount()));
        one.add("User Balance");
        two.add(String.valueOf(holder.items.get(position).getUserBalance()));
        one.add("Request From");
        two.add(String.valueOf(holder.items.get(position).getRequestFrom()));
        one.add("IP");
        two.add(String.valueOf(holder.items.get(position).getIP()));

        ListView finalMap = dialogOtpVerify.findViewById(R.id.listView_RechargeDetails);
        // Besides the two lists, the adapter gets the activity's colour, size and style settings
        // for the detail and report text.
        RechargeDetailsAdapter adapter = new RechargeDetailsAdapter(holder.context, one, two, holder.activity.billDetailsColor, holder.activity.detailTextSize, holder.activity.detailStyle, holder.activity.getBillColor, holder.activity.reportTextSize, holder.activity.reportStyle);
        finalMap.setAdapter(adapter);

        alertDialog.setView(dialogOtpVerify); // Set the custom dialog view
        final AlertDialog dialog = alertDialog.create(); // Create the dialog
        dialog.show(); // Show the dialog

        // This has to come after create, because DetailsDialogDismissListener takes the
        // AlertDialog instance that create returns.
        image.setOnClickListener(new DetailsDialogDismissListener(dialog));

        // Toggle the selected position, refreshing the list only when a new row is selected
        if (holder.selectedPosition != position) {
            holder.notifyDataSetChanged();
            holder.selectedPosition = position;
        } else {
            // Example: with selectedPosition 1, a click on row 3 calls notifyDataSetChanged and
            // stores 3; a second click on row 3 comes here and stores -1 without a refresh.
            holder.selectedPosition = -1;
        }
    }

    public RechargeDetailsListener(PostpaidRechargeActivity.RechargeReportAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }
}

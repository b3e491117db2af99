/*
 * Shows the full record of one recharge report row in a dialog. A tap inflates the details layout
 * and styles its title bar, title and close icon from the activity's appearance fields. It then
 * builds two parallel lists of labels and values from the row at position and hands them, with
 * header and value fonts, to RechargeDetailsAdapter for the list view. After showing the dialog it
 * wires the close icon and toggles the adapter's selected row.
 */
package com.cloud.svspay;

import android.app.AlertDialog;
import android.content.Context;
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

public final class RechargeDetailsClickListener4 implements View.OnClickListener {
    public final RechargeReportActivity.RechargeReportAdapter holder;
    public final Integer position;

    public RechargeDetailsClickListener4(RechargeReportActivity.RechargeReportAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The builder and the inflater both use the adapter's context, so the dialog opens over
        // that context's window.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(holder.context);
        Context context = holder.context;
        // A null parent means the root's XML layout parameters are not applied; the dialog
        // supplies its own.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.reportdialoglistviewlayout, null);
        RelativeLayout relativeLayout_RechargeDetails_TitleBar = dialogView.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
        RechargeReportActivity activity = holder.activity;
        // Color.parseColor takes #RRGGBB, #AARRGGBB or a named colour and throws
        // IllegalArgumentException for any other text.
        relativeLayout_RechargeDetails_TitleBar.setBackgroundColor(Color.parseColor(activity.toolbarColor));
        TextView textView_RechargeDetails_Title = dialogView.findViewById(R.id.textView_RechargeDetails_Title);
        activity.styler.applyTextViewStyle(textView_RechargeDetails_Title, "",
                activity.titleFontName, activity.titleFontSize, activity.titleFontStyle);
        ImageView imageView_RechargeDetails_Close = dialogView.findViewById(R.id.imageView_RechargeDetails_Close);
        ((RequestBuilder) Glide.with(context).load(activity.closeIconUrl).circleCrop()).into(imageView_RechargeDetails_Close);
        // headers and values are parallel, so entry i of one labels entry i of the other. Every
        // row added must push to both lists in the same step, or all later labels shift onto the
        // wrong values.
        ArrayList<String> headers = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        headers.add("ID");
        // String.valueOf turns a primitive into its decimal text, and an object that is null
        // becomes the text null; the plain string getters below are added as returned.
        values.add(String.valueOf(holder.items.get(position).getID()));
        headers.add("SDate");
        values.add(holder.items.get(position).getSDate());
        headers.add("STime");
        values.add(holder.items.get(position).getSTime());
        headers.add("RDate");
        values.add(holder.items.get(position).getRDate());
        headers.add("RTime");
        values.add(holder.items.get(position).getRTime());
        headers.add("BalanceType");
        // isDMR picks the balance label: true shows DMR and false shows MAIN.
        values.add(holder.items.get(position).isDMR() ? "DMR" : "MAIN");
        headers.add("UserID");
        values.add(holder.items.get(position).getUserID());
        headers.add("Operator Name");
        values.add(holder.items.get(position).getOperatorName());
        headers.add("Circle Name");
        values.add(holder.items.get(position).getCircleName());
        headers.add("Recharge Type");
        values.add(holder.items.get(position).getRechargeType());
        headers.add("Mobile Number");
        values.add(holder.items.get(position).getMobileNumber());
        headers.add("Amount");
        values.add(String.valueOf(holder.items.get(position).getAmount()));
        headers.add("Status");
        values.add(holder.items.get(position).getStatus());
        headers.add("Transaction ID");
        values.add(holder.items.get(position).getOperatorTransactionID());
        headers.add("Customer Mobile Number");
        values.add(holder.items.get(position).getCustomerMobileNumber());
        headers.add("Field1");
        values.add(holder.items.get(position).getField1());
        headers.add("Field2");
        values.add(holder.items.get(position).getField2());
        headers.add("Field3");
        values.add(holder.items.get(position).getField3());
        headers.add("Field4");
        values.add(holder.items.get(position).getField4());
        headers.add("Field5");
        values.add(holder.items.get(position).getField5());
        headers.add("Field6");
        values.add(holder.items.get(position).getField6());
        headers.add("Field7");
        values.add(holder.items.get(position).getField7());
        headers.add("Field8");
        values.add(holder.items.get(position).getField8());
        headers.add("Field9");
        values.add(holder.items.get(position).getField9());
        headers.add("Field10");
        values.add(holder.items.get(position).getField10());
        headers.add("Discount Percentage");
        values.add(String.valueOf(holder.items.get(position).getDP()));
        headers.add("Discount Amount");
        values.add(String.valueOf(holder.items.get(position).getDA()));
        headers.add("Extra Discount");
        values.add(String.valueOf(holder.items.get(position).getEDA()));
        headers.add("Total Discount");
        values.add(String.valueOf(holder.items.get(position).getTDA()));
        headers.add("Extra Amount");
        values.add(String.valueOf(holder.items.get(position).getExtraAmount()));
        headers.add("Total Amount");
        values.add(String.valueOf(holder.items.get(position).getTotalAmount()));
        headers.add("Debited Amount");
        values.add(String.valueOf(holder.items.get(position).getDebitedAmount()));
        headers.add("User Balance");
        values.add(String.valueOf(holder.items.get(position).getUserBalance()));
        headers.add("Request From");
        values.add(String.valueOf(holder.items.get(position).getRequestFrom()));
        headers.add("IP");
        values.add(String.valueOf(holder.items.get(position).getIP()));
        ListView listView_RechargeDetails = dialogView.findViewById(R.id.listView_RechargeDetails);
        // The adapter gets the header list and the value list, then the header and value font
        // names, sizes and styles; RechargeDetailsAdapter decides how each row is laid out.
        RechargeDetailsAdapter adapter = new RechargeDetailsAdapter(holder.context, headers, values,
                activity.headerFontName, activity.headerFontSize, activity.headerFontStyle,
                activity.valueFontName, activity.valueFontSize, activity.valueFontStyle);
        listView_RechargeDetails.setAdapter(adapter);
        // setCancelable is left at its default, so back presses and outside taps also close this
        // dialog, unlike the complaint dialog.
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // The listener needs the dialog object, so it can only be built after create().
        imageView_RechargeDetails_Close.setOnClickListener(new DetailsDismissClickListener(dialog));
        // Toggle the selected row
        if (holder.selectedPosition != position) {
            // This branch runs when a different row is tapped. For example, with selectedPosition
            // 3, tapping row 5 refreshes the list and stores 5; tapping row 3 again takes the else
            // branch and stores -1 without a refresh call.
            holder.notifyDataSetChanged();
            holder.selectedPosition = position;
        } else {
            holder.selectedPosition = -1;
        }
    }
}

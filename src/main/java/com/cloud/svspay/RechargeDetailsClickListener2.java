/*
 * Opens a details dialog for one recharge report row when it is clicked, then updates the
 * adapter's selected row. The dialog's title bar, title text and close icon take their colours,
 * fonts and image from the adapter's activity. The row's fields become two parallel lists, labels
 * and values at the same index, which a RechargeDetailsAdapter shows in the dialog's list. A close
 * listener holding the created dialog dismisses it.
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

import java.util.ArrayList;

final public class RechargeDetailsClickListener2 implements View.OnClickListener {

    public final BroadbandRechargeActivity.RechargeReportAdapter adapter;
    /**
     * Index into adapter.reportItems fixed when the listener was made; it must still be a valid
     * index when the click arrives.
     */
    public final Integer position;

    public RechargeDetailsClickListener2(BroadbandRechargeActivity.RechargeReportAdapter adapter, Integer position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

        // Inflated with no parent, so the root's layout params are dropped; the builder supplies
        // the dialog's frame.
        final View dialogLayout = LayoutInflater.from(adapter.context).inflate(R.layout.reportdialoglistviewlayout, null);
        final RelativeLayout r1 = dialogLayout.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
        // parseColor throws on a bad colour string and nothing here catches it, so the click would
        // end before any dialog appears.
        r1.setBackgroundColor(Color.parseColor(adapter.activity.titleBarColor));
        final TextView reportTitleView = dialogLayout.findViewById(R.id.textView_RechargeDetails_Title);
        // The title is given an empty string as text together with the activity's title colour,
        // size and style.
        adapter.activity.styler.applyTextViewStyle(reportTitleView, "", adapter.activity.titleColor, adapter.activity.titleFontSize, adapter.activity.titleFontStyle);
        ImageView dialogClose = dialogLayout.findViewById(R.id.imageView_RechargeDetails_Close);
        // Glide loads the close icon's image from the activity's footerText value and crops it to
        // a circle.
        Glide.with(adapter.context).load(adapter.activity.footerText).circleCrop().into(dialogClose);

        // Column 1 holds the labels and column 2 the values, added in pairs so index i of each
        // describes the same field; 35 pairs are added in total.
        ArrayList<String> reportColmn1 = new ArrayList<>();
        ArrayList<String> reportColmn2 = new ArrayList<>();

        reportColmn1.add("ID");
        // Numeric getters go through String.valueOf, while string getters are added as returned.
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getID()));

        reportColmn1.add("SDate");
        reportColmn2.add(adapter.reportItems.get(position).getSDate());

        reportColmn1.add("STime");
        reportColmn2.add(adapter.reportItems.get(position).getSTime());

        reportColmn1.add("RDate");
        reportColmn2.add(adapter.reportItems.get(position).getRDate());

        reportColmn1.add("RTime");
        reportColmn2.add(adapter.reportItems.get(position).getRTime());

        reportColmn1.add("BalanceType");
        // The boolean isDMR becomes the label DMR when true and MAIN when false.
        reportColmn2.add(adapter.reportItems.get(position).isDMR() ? "DMR" : "MAIN");

        reportColmn1.add("UserID");
        reportColmn2.add(adapter.reportItems.get(position).getUserID());

        reportColmn1.add("Operator Name");
        reportColmn2.add(adapter.reportItems.get(position).getOperatorName());

        reportColmn1.add("Circle Name");
        reportColmn2.add(adapter.reportItems.get(position).getCircleName());

        reportColmn1.add("Recharge Type");
        reportColmn2.add(adapter.reportItems.get(position).getRechargeType());

        reportColmn1.add("Mobile Number");
        reportColmn2.add(adapter.reportItems.get(position).getMobileNumber());

        reportColmn1.add("Amount");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getAmount()));

        reportColmn1.add("Status");
        reportColmn2.add(adapter.reportItems.get(position).getStatus());

        reportColmn1.add("Transaction ID");
        reportColmn2.add(adapter.reportItems.get(position).getOperatorTransactionID());

        reportColmn1.add("Customer Mobile Number");
        reportColmn2.add(adapter.reportItems.get(position).getCustomerMobileNumber());

        reportColmn1.add("Field1");
        reportColmn2.add(adapter.reportItems.get(position).getField1());

        reportColmn1.add("Field2");
        reportColmn2.add(adapter.reportItems.get(position).getField2());

        reportColmn1.add("Field3");
        reportColmn2.add(adapter.reportItems.get(position).getField3());

        reportColmn1.add("Field4");
        reportColmn2.add(adapter.reportItems.get(position).getField4());

        reportColmn1.add("Field5");
        reportColmn2.add(adapter.reportItems.get(position).getField5());

        reportColmn1.add("Field6");
        reportColmn2.add(adapter.reportItems.get(position).getField6());

        reportColmn1.add("Field7");
        reportColmn2.add(adapter.reportItems.get(position).getField7());

        reportColmn1.add("Field8");
        reportColmn2.add(adapter.reportItems.get(position).getField8());

        reportColmn1.add("Field9");
        reportColmn2.add(adapter.reportItems.get(position).getField9());

        reportColmn1.add("Field10");
        reportColmn2.add(adapter.reportItems.get(position).getField10());

        reportColmn1.add("Discount Percentage");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getDP()));

        reportColmn1.add("Discount Amount");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getDA()));

        reportColmn1.add("Extra Discount");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getEDA()));

        reportColmn1.add("Total Discount");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getTDA()));

        reportColmn1.add("Extra Amount");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getExtraAmount()));

        reportColmn1.add("Total Amount");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getTotalAmount()));

        reportColmn1.add("Debited Amount");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getDebitedAmount()));

        reportColmn1.add("User Balance");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getUserBalance()));

        reportColmn1.add("Request From");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getRequestFrom()));

        reportColmn1.add("IP");
        reportColmn2.add(String.valueOf(adapter.reportItems.get(position).getIP()));

        final ListView listView = dialogLayout.findViewById(R.id.listView_RechargeDetails);

        // Both columns are handed over with two separate sets of colour, font size and font style
        // taken from the activity.
        final RechargeDetailsAdapter ad = new RechargeDetailsAdapter(adapter.context, reportColmn1, reportColmn2, adapter.activity.billDetailsColor, adapter.activity.billFontSize, adapter.activity.billFontStyle, adapter.activity.dialogMessageColor, adapter.activity.reportFontSize, adapter.activity.reportFontStyle);
        listView.setAdapter(ad);

        builder.setView(dialogLayout);

        // create is called before show so the dialog instance exists for the close listener below.
        AlertDialog dialog = builder.create();
        dialog.show();

        // Set after the dialog is created because the listener must hold that exact dialog to
        // dismiss it.
        dialogClose.setOnClickListener(new DialogDismissClickListener2(dialog));

        // Tapping the already selected row clears the selection to -1. Tapping another row selects
        // it and calls adapter.notifyDataSetChanged() first. For example, with selectedPosition 3, tapping 3 gives -1
        // and tapping 5 gives 5.
        int which = position;

        if (adapter.selectedPosition != which) {
            adapter.notifyDataSetChanged();
        }
        else {
            which = -1;
        }
        adapter.selectedPosition = which;
    }
}

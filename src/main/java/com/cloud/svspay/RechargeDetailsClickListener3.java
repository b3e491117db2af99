/*
 * Opens a details dialog for one row of the electricity recharge report when that row is clicked.
 * It fetches the row's record from the adapter's items by the stored position and builds two
 * parallel lists of labels and values. It hands these, with the activity's colours and fonts, to
 * RechargeDetailsAdapter inside a ListView. The title bar and title are styled from the activity,
 * and the close icon is loaded through Glide and wired to RechargeDetailsCloseListener. Last, the
 * adapter's selectedPosition is toggled for the clicked row.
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

public final class RechargeDetailsClickListener3 implements View.OnClickListener {
    /**
     * Adapter that supplies the context, the activity and the items list, and holds the
     * selectedPosition this listener reads and updates.
     */
    public final ElectricityRechargeActivity.RechargeReportAdapter holder;
    /**
     * Index into holder.items of this listener's row; it must be in bounds when clicked, or get()
     * throws.
     */
    public final Integer position;

    public RechargeDetailsClickListener3(ElectricityRechargeActivity.RechargeReportAdapter rechargeReportAdapter, Integer num) {
        this.holder = rechargeReportAdapter;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        ElectricityRechargeActivity.RechargeReportAdapter rechargeReportAdapter = this.holder;
        AlertDialog.Builder builder = new AlertDialog.Builder(rechargeReportAdapter.context);
        View inflate = LayoutInflater.from(rechargeReportAdapter.context).inflate(R.layout.reportdialoglistviewlayout, null);
        ElectricityRechargeActivity electricityRechargeActivity = rechargeReportAdapter.activity;
        ((RelativeLayout) inflate.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar)).setBackgroundColor(Color.parseColor(electricityRechargeActivity.primaryColor));
        TextView textView = inflate.findViewById(R.id.textView_RechargeDetails_Title);
        electricityRechargeActivity.styleHelper.getClass();
        StyleUtils.applyTextViewStyle(textView, "", electricityRechargeActivity.titleColor, electricityRechargeActivity.messageFontSize, electricityRechargeActivity.messageFontStyle);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView_RechargeDetails_Close);
        ((RequestBuilder) Glide.with(rechargeReportAdapter.context).load(electricityRechargeActivity.unusedIconUrl).circleCrop()).into(imageView);
        // Labels go in arrayList and values in arrayList2 at the same index, so each add must be
        // paired; adding to only one list shifts every later row out of line.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.add("ID");
        Integer num = this.position;
        // Numeric fields are turned into text with String.valueOf, e.g. an ID of 42 becomes "42";
        // the other fields are added as returned.
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getID()));
        arrayList.add("SDate");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getSDate());
        arrayList.add("STime");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getSTime());
        arrayList.add("RDate");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getRDate());
        arrayList.add("RTime");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getRTime());
        arrayList.add("BalanceType");
        // The isDMR flag is shown as the text DMR when true and MAIN when false.
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).isDMR() ? "DMR" : "MAIN");
        arrayList.add("UserID");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getUserID());
        arrayList.add("Operator Name");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getOperatorName());
        arrayList.add("Circle Name");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getCircleName());
        arrayList.add("Recharge Type");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getRechargeType());
        arrayList.add("Mobile Number");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getMobileNumber());
        arrayList.add("Amount");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getAmount()));
        arrayList.add("Status");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getStatus());
        arrayList.add("Transaction ID");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getOperatorTransactionID());
        arrayList.add("Customer Mobile Number");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getCustomerMobileNumber());
        arrayList.add("Field1");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField1());
        arrayList.add("Field2");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField2());
        arrayList.add("Field3");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField3());
        arrayList.add("Field4");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField4());
        arrayList.add("Field5");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField5());
        arrayList.add("Field6");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField6());
        arrayList.add("Field7");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField7());
        arrayList.add("Field8");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField8());
        arrayList.add("Field9");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField9());
        arrayList.add("Field10");
        arrayList2.add(rechargeReportAdapter.items.get(num.intValue()).getField10());
        arrayList.add("Discount Percentage");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getDP()));
        arrayList.add("Discount Amount");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getDA()));
        arrayList.add("Extra Discount");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getEDA()));
        arrayList.add("Total Discount");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getTDA()));
        arrayList.add("Extra Amount");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getExtraAmount()));
        arrayList.add("Total Amount");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getTotalAmount()));
        arrayList.add("Debited Amount");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getDebitedAmount()));
        arrayList.add("User Balance");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getUserBalance()));
        arrayList.add("Request From");
        // Request From and IP also pass through String.valueOf, so they are added as text whatever
        // type they are.
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getRequestFrom()));
        arrayList.add("IP");
        arrayList2.add(String.valueOf(rechargeReportAdapter.items.get(num.intValue()).getIP()));
        ((ListView) inflate.findViewById(R.id.listView_RechargeDetails)).setAdapter(new RechargeDetailsAdapter(rechargeReportAdapter.context, arrayList, arrayList2, electricityRechargeActivity.detailTextColor, electricityRechargeActivity.detailFontSize, electricityRechargeActivity.detailFontStyle, electricityRechargeActivity.reportTextColor, electricityRechargeActivity.reportFontSize, electricityRechargeActivity.reportFontStyle));
        builder.setView(inflate);
        AlertDialog create = builder.create();
        create.show();
        // The icon listener is attached after show() and closes this exact dialog instance.
        imageView.setOnClickListener(new RechargeDetailsCloseListener(create));
        // Toggles selection. Clicking the row already selected, say 3 when selectedPosition is 3,
        // stores -1 with no refresh. Clicking another row, say 5, refreshes the list first and
        // then stores 5.
        if (rechargeReportAdapter.selectedPosition == num.intValue()) {
            num = -1;
        } else {
            rechargeReportAdapter.notifyDataSetChanged();
        }
        rechargeReportAdapter.selectedPosition = num.intValue();
    }
}

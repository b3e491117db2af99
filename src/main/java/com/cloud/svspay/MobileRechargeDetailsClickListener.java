/*
 * When a mobile recharge report row is clicked, this builds and shows a details dialog for the row
 * at position, then toggles the adapter's selected row. Styling comes from the owning activity:
 * the title bar color, the title text style, the footer image, and the label and value styles. The
 * dialog body is a ListView backed by RechargeDetailsAdapter. It is fed one list of labels and a
 * parallel list of values, all read from reportItems at position. The close image dismisses the
 * dialog through MobileDialogCloseListener.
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

import java.util.ArrayList;

public final class MobileRechargeDetailsClickListener implements View.OnClickListener {
    /**
     * Adapter that supplies the context, the activity settings and the report rows, and whose
     * selectedPosition this click reads and updates.
     */
    public final MobileRechargeActivity.RechargeListAdapter holder;
    /**
     * Boxed row index. Unboxing a null throws NullPointerException, and an index outside
     * reportItems throws IndexOutOfBoundsException on the first get().
     */
    public final Integer position;

    public MobileRechargeDetailsClickListener(MobileRechargeActivity.RechargeListAdapter rechargeListAdapter, Integer num) {
        this.holder = rechargeListAdapter;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        MobileRechargeActivity.RechargeListAdapter rechargeListAdapter = this.holder;
        // The dialog builder and the layout inflater both use the adapter's context.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(rechargeListAdapter.context);
        View inflate = LayoutInflater.from(rechargeListAdapter.context).inflate(R.layout.reportdialoglistviewlayout, null);
        ((RelativeLayout) inflate.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar)).setBackgroundColor(Color.parseColor(rechargeListAdapter.activity.primaryColor));
        TextView textView = inflate.findViewById(R.id.textView_RechargeDetails_Title);
        StyleUtils styleUtils = rechargeListAdapter.activity.viewStyler;
        String str = rechargeListAdapter.activity.titleColor;
        int i10 = rechargeListAdapter.activity.titleFontSize;
        int i11 = rechargeListAdapter.activity.titleFontStyle;
        // Calling getClass() on viewStyler throws NullPointerException if it is null, even though
        // applyTextViewStyle is called statically.
        styleUtils.getClass();
        StyleUtils.applyTextViewStyle(textView, "", str, i10, i11);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView_RechargeDetails_Close);
        // Glide fetches the footer image and draws it, circle-cropped, into the close button once
        // it has loaded.
        com.bumptech.glide.Glide.with(rechargeListAdapter.context).load(rechargeListAdapter.activity.footerImageUrl).circleCrop().into(imageView);
        // arrayList holds labels and arrayList2 holds values. Every add to one is paired with an
        // add to the other, so label i belongs with value i. Changing one list without the other
        // misaligns every later row.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.add("ID");
        Integer num = this.position;
        // The ID is converted with String.valueOf so it goes in as text, like the other values.
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num.intValue()).getID()));
        arrayList.add("SDate");
        Integer num2 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num2.intValue()).getSDate());
        arrayList.add("STime");
        Integer num3 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num3.intValue()).getSTime());
        arrayList.add("RDate");
        Integer num4 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num4.intValue()).getRDate());
        arrayList.add("RTime");
        Integer num5 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num5.intValue()).getRTime());

        arrayList.add("BalanceType");
        Integer num9 = this.position;
        // isDMR() chooses the balance type text: true lists "DMR" and false lists "MAIN".
        arrayList2.add(rechargeListAdapter.reportItems.get(num9.intValue()).isDMR() ? "DMR" : "MAIN");

        arrayList.add("UserID");
        Integer num10 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num10.intValue()).getUserID());
        arrayList.add("Operator Name");
        Integer num11 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num11.intValue()).getOperatorName());
        arrayList.add("Circle Name");
        Integer num12 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num12.intValue()).getCircleName());
        arrayList.add("Recharge Type");
        Integer num13 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num13.intValue()).getRechargeType());
        arrayList.add("Mobile Number");
        Integer num14 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num14.intValue()).getMobileNumber());
        arrayList.add("Amount");
        Integer num15 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num15.intValue()).getAmount()));
        arrayList.add("Status");
        Integer num16 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num16.intValue()).getStatus());
        arrayList.add("Transaction ID");
        Integer num17 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num17.intValue()).getOperatorTransactionID());
        arrayList.add("Customer Mobile Number");
        Integer num18 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num18.intValue()).getCustomerMobileNumber());
        arrayList.add("Field1");
        Integer num19 = this.position;
        // Field1 through Field10 are listed as their getters return them, each under a fixed
        // label.
        arrayList2.add(rechargeListAdapter.reportItems.get(num19.intValue()).getField1());
        arrayList.add("Field2");
        Integer num20 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num20.intValue()).getField2());
        arrayList.add("Field3");
        Integer num21 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num21.intValue()).getField3());
        arrayList.add("Field4");
        Integer num22 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num22.intValue()).getField4());
        arrayList.add("Field5");
        Integer num23 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num23.intValue()).getField5());
        arrayList.add("Field6");
        Integer num24 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num24.intValue()).getField6());
        arrayList.add("Field7");
        Integer num25 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num25.intValue()).getField7());
        arrayList.add("Field8");
        Integer num26 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num26.intValue()).getField8());
        arrayList.add("Field9");
        Integer num27 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num27.intValue()).getField9());
        arrayList.add("Field10");
        Integer num28 = this.position;
        arrayList2.add(rechargeListAdapter.reportItems.get(num28.intValue()).getField10());
        arrayList.add("Discount Percentage");
        Integer num29 = this.position;
        // Each of the following discount, amount, balance, origin and IP values passes through
        // String.valueOf before it is listed.
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num29.intValue()).getDP()));
        arrayList.add("Discount Amount");
        Integer num30 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num30.intValue()).getDA()));
        arrayList.add("Extra Discount");
        Integer num31 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num31.intValue()).getEDA()));
        arrayList.add("Total Discount");
        Integer num32 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num32.intValue()).getTDA()));
        arrayList.add("Extra Amount");
        Integer num33 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num33.intValue()).getExtraAmount()));
        arrayList.add("Total Amount");
        Integer num34 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num34.intValue()).getTotalAmount()));
        arrayList.add("Debited Amount");
        Integer num35 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num35.intValue()).getDebitedAmount()));
        arrayList.add("User Balance");
        Integer num36 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num36.intValue()).getUserBalance()));
        arrayList.add("Request From");
        Integer num37 = this.position;
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num37.intValue()).getRequestFrom()));
        arrayList.add("IP");
        Integer num38 = this.position;
        // IP is the 35th and last label-value pair added.
        arrayList2.add(String.valueOf(rechargeListAdapter.reportItems.get(num38.intValue()).getIP()));
        ((ListView) inflate.findViewById(R.id.listView_RechargeDetails)).setAdapter(new RechargeDetailsAdapter(rechargeListAdapter.context, arrayList, arrayList2, rechargeListAdapter.activity.reportLabelColor, rechargeListAdapter.activity.reportLabelFontSize, rechargeListAdapter.activity.reportLabelFontStyle, rechargeListAdapter.activity.reportValueColor, rechargeListAdapter.activity.reportValueFontSize, rechargeListAdapter.activity.reportValueFontStyle));
        alertDialog.setView(inflate);
        // create() must run before the close listener is made, because that listener dismisses
        // this exact dialog instance.
        AlertDialog create = alertDialog.create();
        create.show();
        imageView.setOnClickListener(new com.cloud.svspay.MobileDialogCloseListener(create));
        Integer num39 = this.position;
        // Tapping the selected row again clears the selection
        int i12;
        // A click on a different row calls notifyItemsChanged() and stores that row. For example,
        // with selectedPosition 3, a click on position 7 stores 7; clicking 7 again stores -1
        // without the notify call.
        if (rechargeListAdapter.selectedPosition != num39.intValue()) {
            rechargeListAdapter.notifyItemsChanged();
            i12 = num39.intValue();
        } else {
            i12 = -1;
        }
        // Reached only after the dialog is built and shown, so an exception earlier in onClick
        // leaves selectedPosition unchanged.
        rechargeListAdapter.selectedPosition = i12;
    }
}

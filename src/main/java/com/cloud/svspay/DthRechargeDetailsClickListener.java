/*
 * When a DTH recharge report row is clicked, this shows a details dialog for that row and then
 * updates the adapter's selected row. The dialog is inflated from the report dialog layout and
 * styled with colors and font settings read from the owning activity. RechargeDetailsAdapter fills
 * it from two parallel lists: field labels, and the matching values of reportItems at position.
 * The close image gets a DthDialogCloseListener bound to the created dialog.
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

public final class DthRechargeDetailsClickListener implements View.OnClickListener {
    /**
     * Adapter that supplies the context, the activity settings and the reportItems list, and whose
     * selectedPosition this listener updates.
     */
    public final DTHRechargeActivity.RechargeReportAdapter holder;
    /**
     * Index into holder.reportItems. It must lie within the list's range when the row is clicked,
     * or the first get() throws IndexOutOfBoundsException.
     */
    public final Integer position;

    public DthRechargeDetailsClickListener(DTHRechargeActivity.RechargeReportAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DTHRechargeActivity.RechargeReportAdapter adapter = this.holder;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.context);
        View inflate = LayoutInflater.from(adapter.context).inflate(R.layout.reportdialoglistviewlayout, null);
        ((RelativeLayout) inflate.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar)).setBackgroundColor(Color.parseColor(adapter.activity.primaryColor));
        TextView textView = inflate.findViewById(R.id.textView_RechargeDetails_Title);
        StyleUtils styleUtils = adapter.activity.viewStyler;
        String str = adapter.activity.titleColor;
        int i10 = adapter.activity.titleFontSize;
        int i11 = adapter.activity.titleFontStyle;
        // getClass() throws NullPointerException when viewStyler is null, before any styling
        // happens, even though applyTextViewStyle is called statically.
        styleUtils.getClass();
        StyleUtils.applyTextViewStyle(textView, "", str, i10, i11);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView_RechargeDetails_Close);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adapter.context).load(adapter.activity.footerImageUrl).circleCrop()).into(imageView);
        // arrayList holds labels and arrayList2 holds values. Each label add is followed at once
        // by its value add, so index i of one matches index i of the other. Keep that pairing when
        // adding or removing rows.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.add("ID");
        Integer num = this.position;
        // Every value is read from the same report item at position. String.valueOf turns this
        // getter's result into text, like the other values in the list.
        arrayList2.add(String.valueOf(adapter.reportItems.get(num.intValue()).getID()));
        arrayList.add("SDate");
        Integer num2 = this.position;
        arrayList2.add(adapter.reportItems.get(num2.intValue()).getSDate());
        arrayList.add("STime");
        Integer num3 = this.position;
        arrayList2.add(adapter.reportItems.get(num3.intValue()).getSTime());
        arrayList.add("RDate");
        Integer num4 = this.position;
        arrayList2.add(adapter.reportItems.get(num4.intValue()).getRDate());
        arrayList.add("RTime");
        Integer num5 = this.position;
        arrayList2.add(adapter.reportItems.get(num5.intValue()).getRTime());

        arrayList.add("BalanceType");
        Integer num9 = this.position;
        // The balance type is a flag, not stored text: true lists "DMR" and false lists "MAIN".
        arrayList2.add(adapter.reportItems.get(num9.intValue()).isDMR() ? "DMR" : "MAIN");

        arrayList.add("UserID");
        Integer num10 = this.position;
        arrayList2.add(adapter.reportItems.get(num10.intValue()).getUserID());
        arrayList.add("Operator Name");
        Integer num11 = this.position;
        arrayList2.add(adapter.reportItems.get(num11.intValue()).getOperatorName());
        arrayList.add("Circle Name");
        Integer num12 = this.position;
        arrayList2.add(adapter.reportItems.get(num12.intValue()).getCircleName());
        arrayList.add("Recharge Type");
        Integer num13 = this.position;
        arrayList2.add(adapter.reportItems.get(num13.intValue()).getRechargeType());
        arrayList.add("Subscriber ID/Mobile No.");
        Integer num14 = this.position;
        // This label covers subscriber ID or mobile number, and its value comes from
        // getMobileNumber().
        arrayList2.add(adapter.reportItems.get(num14.intValue()).getMobileNumber());
        arrayList.add("Amount");
        Integer num15 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num15.intValue()).getAmount()));
        arrayList.add("Status");
        Integer num16 = this.position;
        arrayList2.add(adapter.reportItems.get(num16.intValue()).getStatus());
        arrayList.add("Transaction ID");
        Integer num17 = this.position;
        arrayList2.add(adapter.reportItems.get(num17.intValue()).getOperatorTransactionID());
        arrayList.add("Customer Mobile Number");
        Integer num18 = this.position;
        arrayList2.add(adapter.reportItems.get(num18.intValue()).getCustomerMobileNumber());
        arrayList.add("Field1");
        Integer num19 = this.position;
        arrayList2.add(adapter.reportItems.get(num19.intValue()).getField1());
        arrayList.add("Field2");
        Integer num20 = this.position;
        arrayList2.add(adapter.reportItems.get(num20.intValue()).getField2());
        arrayList.add("Field3");
        Integer num21 = this.position;
        arrayList2.add(adapter.reportItems.get(num21.intValue()).getField3());
        arrayList.add("Field4");
        Integer num22 = this.position;
        arrayList2.add(adapter.reportItems.get(num22.intValue()).getField4());
        arrayList.add("Field5");
        Integer num23 = this.position;
        arrayList2.add(adapter.reportItems.get(num23.intValue()).getField5());
        arrayList.add("Field6");
        Integer num24 = this.position;
        arrayList2.add(adapter.reportItems.get(num24.intValue()).getField6());
        arrayList.add("Field7");
        Integer num25 = this.position;
        arrayList2.add(adapter.reportItems.get(num25.intValue()).getField7());
        arrayList.add("Field8");
        Integer num26 = this.position;
        arrayList2.add(adapter.reportItems.get(num26.intValue()).getField8());
        arrayList.add("Field9");
        Integer num27 = this.position;
        arrayList2.add(adapter.reportItems.get(num27.intValue()).getField9());
        arrayList.add("Field10");
        Integer num28 = this.position;
        arrayList2.add(adapter.reportItems.get(num28.intValue()).getField10());
        arrayList.add("Discount Percentage");
        Integer num29 = this.position;
        // From here on, each discount, amount and balance figure is converted with String.valueOf
        // before it is listed.
        arrayList2.add(String.valueOf(adapter.reportItems.get(num29.intValue()).getDP()));
        arrayList.add("Discount Amount");
        Integer num30 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num30.intValue()).getDA()));
        arrayList.add("Extra Discount");
        Integer num31 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num31.intValue()).getEDA()));
        arrayList.add("Total Discount");
        Integer num32 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num32.intValue()).getTDA()));
        arrayList.add("Extra Amount");
        Integer num33 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num33.intValue()).getExtraAmount()));
        arrayList.add("Total Amount");
        Integer num34 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num34.intValue()).getTotalAmount()));
        arrayList.add("Debited Amount");
        Integer num35 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num35.intValue()).getDebitedAmount()));
        arrayList.add("User Balance");
        Integer num36 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num36.intValue()).getUserBalance()));
        arrayList.add("Request From");
        Integer num37 = this.position;
        arrayList2.add(String.valueOf(adapter.reportItems.get(num37.intValue()).getRequestFrom()));
        arrayList.add("IP");
        Integer num38 = this.position;
        // IP is the 35th and last label-value pair added.
        arrayList2.add(String.valueOf(adapter.reportItems.get(num38.intValue()).getIP()));
        ((ListView) inflate.findViewById(R.id.listView_RechargeDetails)).setAdapter(new RechargeDetailsAdapter(adapter.context, arrayList, arrayList2, adapter.activity.reportLabelColor, adapter.activity.reportLabelFontSize, adapter.activity.reportLabelFontStyle, adapter.activity.reportValueColor, adapter.activity.reportValueFontSize, adapter.activity.reportValueFontStyle));
        alertDialog.setView(inflate);
        // create() must run before the close listener is built, because that listener dismisses
        // this exact dialog instance.
        AlertDialog create = alertDialog.create();
        create.show();
        imageView.setOnClickListener(new com.cloud.svspay.DthDialogCloseListener(create));
        Integer num39 = this.position;
        // Tapping the selected row again clears the selection
        int i12;
        // A click on a different row calls notifyItemsChanged() first and then stores the clicked
        // row. For example, with selectedPosition 2, a click on row 5 stores 5; a second click on
        // row 5 stores -1 and skips the notify call.
        if (adapter.selectedPosition != num39.intValue()) {
            adapter.notifyItemsChanged();
            i12 = num39.intValue();
        } else {
            i12 = -1;
        }
        // Reached only after the dialog is built and shown, so an exception earlier in onClick
        // leaves the selection unchanged.
        adapter.selectedPosition = i12;
    }
}

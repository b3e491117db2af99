/*
 * Share button for one sales order row. It reads the order at the stored position from the
 * adapter's list, builds a plain-text summary of labelled fields, and opens the system share
 * chooser with it.
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

import java.util.List;

public final class SalesOrderShareClickListener implements View.OnClickListener {
    public final SalesOrderReportActivity.SalesOrderAdapter adapter;
    public final Integer position;

    public SalesOrderShareClickListener(SalesOrderReportActivity.SalesOrderAdapter adapter, Integer position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        List<SalesOrderReportItem> items = this.adapter.items;
        // A position past the end of the list throws IndexOutOfBoundsException on the first get.
        int index = this.position.intValue();
        String ODate = items.get(index).getODate();
        // Each field is a label line then a value line, such as Order Date: then date and time
        // joined by a space; a null getter result shows as the text null.
        String str = "Order Date:\n" + ODate + " " + items.get(index).getOTime() + "\n";
        String str2 = "Delivery Date:\n" + items.get(index).getDDate() + " " + items.get(index).getDTime() + "\n";
        String str3 = "Product Name:\n" + items.get(index).getProductName() + "\n";
        String str4 = "Category:\n" + items.get(index).getProductCategory() + "\n";
        String str5 = "Amount:\n" + items.get(index).getAmount() + "\n";
        String str6 = "Qty:\n" + items.get(index).getQty() + "\n";
        String str7 = "Total Amount:\n" + items.get(index).getTotalAmount() + "\n";
        String str8 = "Mobile No.:\n" + items.get(index).getMobileNumber() + "\n";
        String str9 = "Customer Name:\n" + items.get(index).getCustomerName() + "\n";
        String str10 = "Address:\n" + items.get(index).getAddress() + "\n";
        String str11 = "PinCode:\n" + items.get(index).getPinCode() + "\n";
        String str12 = "Status:\n" + items.get(index).getStatus() + "\n";
        String str13 = "Remarks:\n" + items.get(index).getRemarks() + "\n";
        // The thirteen sections join in this fixed order, which is the order the recipient sees.
        String shareBody = str + str2 + str3 + str4 + str5 + str6 + str7 + str8 + str9 + str10 + str11 + str12 + str13;
        // SEND with text/plain lets any app that accepts shared text appear in the Share To
        // chooser.
        Intent sharingIntent = new Intent("android.intent.action.SEND");
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra("android.intent.extra.SUBJECT", "Sales Order Details");
        sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
        SalesOrderReportActivity activity = this.adapter.activity;
        // The chooser starts through the activity's context field, not the clicked view's context.
        activity.context.startActivity(Intent.createChooser(sharingIntent, "Share To"));
    }
}

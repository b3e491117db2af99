/*
 * Shares one sales order as plain text. Thirteen "Label:\nvalue" blocks are built from the order
 * at the given position: order and delivery times, product, amounts, customer details, status and
 * remarks. They are joined in that fixed order and sent through the system share chooser with the
 * subject "Sales Order Details".
 */
package com.cloud.svspay;

import android.content.Intent;
import android.view.View;

public final class SalesOrderShareClickListener2 implements View.OnClickListener {
    /**
     * Holds the SalesOrderAdapter whose items list and activity context the click reads.
     */
    public final SalesOrderActivity.SalesOrderAdapter holder;
    public final Integer position;

    public SalesOrderShareClickListener2(SalesOrderActivity.SalesOrderAdapter holder, Integer position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The order is fetched again for each field at click time, so position must still index
        // the adapter's current items, or get throws IndexOutOfBoundsException.
        String orderText="Order Date:\n"+holder.items.get(position).getODate()+" "+holder.items.get(position).getOTime()+"\n";
        String deliveryText = "Delivery Date:\n"+holder.items.get(position).getDDate()+" "+holder.items.get(position).getDTime()+"\n";
        String productNameText = "Product Name:\n"+holder.items.get(position).getProductName()+"\n";
        String productCategoryText = "Category:\n"+holder.items.get(position).getProductCategory()+"\n";
        // Values are joined by string concatenation, so a null field appears in the shared text as
        // "null".
        String amountText = "Amount:\n"+ holder.items.get(position).getAmount()+"\n";
        String qtyText = "Qty:\n"+holder.items.get(position).getQty()+"\n";
        String totalText = "Total Amount:\n"+holder.items.get(position).getTotalAmount()+"\n";
        String mobileNumberText = "Mobile No.:\n"+holder.items.get(position).getMobileNumber()+"\n";
        String customerNameText = "Customer Name:\n"+holder.items.get(position).getCustomerName()+"\n";
        String addressText = "Address:\n"+holder.items.get(position).getAddress()+"\n";
        String pinCodeText = "PinCode:\n"+holder.items.get(position).getPinCode()+"\n";
        String statusText = "Status:\n"+holder.items.get(position).getStatus()+"\n";
        String remarksText = "Remarks:\n"+holder.items.get(position).getRemarks()+"\n";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sales Order Details");
        shareIntent.putExtra(Intent.EXTRA_TEXT, orderText+deliveryText+productNameText+productCategoryText+amountText+qtyText+totalText+mobileNumberText+customerNameText+addressText+pinCodeText+statusText+remarksText);
        holder.activity.context.startActivity(Intent.createChooser(shareIntent, "Share To"));
    }
}

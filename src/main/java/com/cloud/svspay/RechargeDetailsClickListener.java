/*
 * Shows a dialog of labelled values for one recharge record when a row in the money-transfer
 * recharge list is clicked. It reads the record at the stored position from the adapter's items
 * and builds two parallel lists, one of labels and one of string values. Those lists go, with the
 * activity's label and value styles, to a RechargeDetailsAdapter inside a ListView. The title bar
 * and close icon take their styling from the activity, the icon's listener receives the dialog,
 * and the adapter's selectedPosition is toggled for the clicked row.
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

public final class RechargeDetailsClickListener implements View.OnClickListener {
    public final MoneyTransferActivity.RechargeListAdapter adapter;
    /**
     * Index into adapter.items of the row this listener was bound to. The dialog shows whatever
     * record sits at that index when the click happens.
     */
    public final Integer position;

    public RechargeDetailsClickListener(MoneyTransferActivity.RechargeListAdapter adapter, Integer position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        View view = inflater.inflate(R.layout.reportdialoglistviewlayout, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a named color like red. Any
        // other string throws IllegalArgumentException, which nothing here catches.
        relativeLayout.setBackgroundColor(Color.parseColor(adapter.activity.titleBarColor));
        TextView textView = view.findViewById(R.id.textView_RechargeDetails_Title);
        adapter.activity.styleHelper.applyTextViewStyle(textView, "", adapter.activity.titleTextColor, adapter.activity.titleTextSize, adapter.activity.titleTextStyle);
        ImageView imageView = view.findViewById(R.id.imageView_RechargeDetails_Close);
        // Glide loads closeIcon asynchronously into the close button, cropped to a circle.
        Glide.with(adapter.context).load(adapter.activity.closeIcon).circleCrop().into(imageView);
        // The two lists must stay parallel: each label is added just before its value, so index i
        // of one matches index i of the other. A new row must be added to both at the same point.
        ArrayList<String> listColumnData = new ArrayList<>();
        ArrayList<String> listRowData = new ArrayList<>();
        listColumnData.add("ID");
        // Values wrapped in String.valueOf become text; a double 50 reads 50.0 and a null object
        // reads null. Values from getters that are added directly go in unchanged.
        listRowData.add(String.valueOf(adapter.items.get(position).getID()));
        listColumnData.add("SDate");
        listRowData.add(adapter.items.get(position).getSDate());
        listColumnData.add("STime");
        listRowData.add(adapter.items.get(position).getSTime());
        listColumnData.add("RDate");
        listRowData.add(adapter.items.get(position).getRDate());
        listColumnData.add("RTime");
        listRowData.add(adapter.items.get(position).getRTime());
        listColumnData.add("BalanceType");
        // BalanceType is derived rather than read: isDMR true shows DMR and false shows MAIN.
        listRowData.add(adapter.items.get(position).isDMR() ? "DMR" : "MAIN");
        listColumnData.add("UserID");
        listRowData.add(adapter.items.get(position).getUserID());
        listColumnData.add("Operator Name");
        listRowData.add(adapter.items.get(position).getOperatorName());
        listColumnData.add("Circle Name");
        listRowData.add(adapter.items.get(position).getCircleName());
        listColumnData.add("Recharge Type");
        listRowData.add(adapter.items.get(position).getRechargeType());
        listColumnData.add("Mobile Number");
        listRowData.add(adapter.items.get(position).getMobileNumber());
        listColumnData.add("Amount");
        listRowData.add(String.valueOf(adapter.items.get(position).getAmount()));
        listColumnData.add("Status");
        listRowData.add(adapter.items.get(position).getStatus());
        listColumnData.add("Transaction ID");
        listRowData.add(adapter.items.get(position).getOperatorTransactionID());
        listColumnData.add("Customer Mobile Number");
        listRowData.add(adapter.items.get(position).getCustomerMobileNumber());
        listColumnData.add("Field1");
        listRowData.add(adapter.items.get(position).getField1());
        listColumnData.add("Field2");
        listRowData.add(adapter.items.get(position).getField2());
        listColumnData.add("Field3");
        listRowData.add(adapter.items.get(position).getField3());
        listColumnData.add("Field4");
        listRowData.add(adapter.items.get(position).getField4());
        listColumnData.add("Field5");
        listRowData.add(adapter.items.get(position).getField5());
        listColumnData.add("Field6");
        listRowData.add(adapter.items.get(position).getField6());
        listColumnData.add("Field7");
        listRowData.add(adapter.items.get(position).getField7());
        listColumnData.add("Field8");
        listRowData.add(adapter.items.get(position).getField8());
        listColumnData.add("Field9");
        listRowData.add(adapter.items.get(position).getField9());
        listColumnData.add("Field10");
        listRowData.add(adapter.items.get(position).getField10());
        // These rows are the record's discount and amount figures, each turned into text by
        // String.valueOf in the same way.
        listColumnData.add("Discount Percentage");
        listRowData.add(String.valueOf(adapter.items.get(position).getDP()));
        listColumnData.add("Discount Amount");
        listRowData.add(String.valueOf(adapter.items.get(position).getDA()));
        listColumnData.add("Extra Discount");
        listRowData.add(String.valueOf(adapter.items.get(position).getEDA()));
        listColumnData.add("Total Discount");
        listRowData.add(String.valueOf(adapter.items.get(position).getTDA()));
        listColumnData.add("Extra Amount");
        listRowData.add(String.valueOf(adapter.items.get(position).getExtraAmount()));
        listColumnData.add("Total Amount");
        listRowData.add(String.valueOf(adapter.items.get(position).getTotalAmount()));
        listColumnData.add("Debited Amount");
        listRowData.add(String.valueOf(adapter.items.get(position).getDebitedAmount()));
        listColumnData.add("User Balance");
        listRowData.add(String.valueOf(adapter.items.get(position).getUserBalance()));
        listColumnData.add("Request From");
        listRowData.add(String.valueOf(adapter.items.get(position).getRequestFrom()));
        listColumnData.add("IP");
        listRowData.add(String.valueOf(adapter.items.get(position).getIP()));
        ListView listView = view.findViewById(R.id.listView_RechargeDetails);
        RechargeDetailsAdapter detailsAdapter;
        // The adapter receives separate label and value styling, so columns and values are drawn
        // with the activity's two text styles.
        detailsAdapter = new RechargeDetailsAdapter(adapter.context, listColumnData, listRowData, adapter.activity.labelTextColor, adapter.activity.labelTextSize, adapter.activity.labelTextStyle, adapter.activity.valueTextColor, adapter.activity.valueTextSize, adapter.activity.valueTextStyle);
        listView.setAdapter(detailsAdapter);
        builder.setView(view);
        // No setCancelable call is made, so the dialog keeps the default cancelable behaviour and
        // the back key closes it as well as the close icon.
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The close listener is attached after show(), using the dialog just created.
        imageView.setOnClickListener(new DialogDismissClickListener2(dialog));
        // Clicking a different row refreshes the list and records that row as selected. Clicking
        // the selected row again clears the mark to -1 without a refresh. For example, with 2
        // selected, a click on 5 refreshes and stores 5, and a second click on 5 stores -1.
        if (adapter.selectedPosition != position) {
            adapter.notifyDataSetChanged();
            adapter.selectedPosition = position;
        } else {
            adapter.selectedPosition = -1;
        }
    }
}

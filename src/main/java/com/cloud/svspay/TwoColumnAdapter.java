package com.cloud.svspay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the recharge details dialogs: one label/value pair a row (labels and values are parallel
 * lists), the label in the report label style and the value in the report value style.
 */
public final class TwoColumnAdapter extends ArrayAdapter<String> {
    public final LayoutInflater inflater;
    public ArrayList<String> labels;
    public ArrayList<String> values;
    public final String labelColor;
    public final int labelFontSize;
    public final int labelFontStyle;
    public final String valueColor;
    public final int valueFontSize;
    public final int valueFontStyle;

    public TwoColumnAdapter(final Context context, final ArrayList<String> labels, final ArrayList<String> values,
                            final String labelColor, final int labelFontSize, final int labelFontStyle,
                            final String valueColor, final int valueFontSize, final int valueFontStyle) {
        super(context, R.layout.listviewrow, labels);
        this.labels = labels;
        this.values = values;
        this.labelColor = labelColor;
        this.labelFontSize = labelFontSize;
        this.labelFontStyle = labelFontStyle;
        this.valueColor = valueColor;
        this.valueFontSize = valueFontSize;
        this.valueFontStyle = valueFontStyle;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = convertView != null ? convertView : this.inflater.inflate(R.layout.listviewrow, parent, false);
        final TextView label = view.findViewById(R.id.textView_ColumnHeader);
        label.setText(this.labels.get(position));
        StyleUtils.applyTextViewStyle(label, "", this.labelColor, this.labelFontSize, this.labelFontStyle);
        final TextView value = view.findViewById(R.id.textView_ColumnValue);
        value.setText(this.values.get(position));
        StyleUtils.applyTextViewStyle(value, "", this.valueColor, this.valueFontSize, this.valueFontStyle);
        return view;
    }
}

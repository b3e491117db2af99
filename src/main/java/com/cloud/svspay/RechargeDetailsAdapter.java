/*
 * Shows label and value pairs as rows of the listviewrow layout, with header and value text styled
 * from the font settings given at construction. The list view and the drop-down view build rows
 * the same way, pairing labels and values by position.
 */
package com.cloud.svspay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class RechargeDetailsAdapter extends ArrayAdapter<String> {
    public final LayoutInflater inflater;
    /**
     * Replaced in the constructor by the caller's lists, so both fields hold the same list objects
     * the caller passed in.
     */
    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<String> values = new ArrayList<>();
    public final int headerFontSize;
    public final int headerFontStyle;
    public final String headerFontName;
    public final int valueFontSize;
    public final int valueFontStyle;
    public final String valueFontName;

    @Override
    public final View getView(final int i, final View view, final ViewGroup viewGroup) {
        // The recycled view passed in is ignored, and a new row is inflated on every call.
        return this.buildRowView(i, viewGroup);
    }

    @Override
    public final View getDropDownView(final int i, final View view, final ViewGroup viewGroup) {
        return this.buildRowView(i, viewGroup);
    }

    /**
     * Inflates against the parent without attaching to it, then sets and styles both text views;
     * position i must be valid for both lists.
     */
    public final View buildRowView(final int i, final ViewGroup viewGroup) {
        final View view = this.inflater.inflate(R.layout.listviewrow, viewGroup, false);
        final TextView textView_ColumnHeader = view.findViewById(R.id.textView_ColumnHeader);
        textView_ColumnHeader.setText(this.labels.get(i));
        final int headerFontSize = this.headerFontSize;
        final int headerFontStyle = this.headerFontStyle;
        final String colorHex = "";
        StyleUtils.applyTextViewStyle(textView_ColumnHeader, colorHex, this.headerFontName, headerFontSize, headerFontStyle);
        final TextView textView_ColumnValue = view.findViewById(R.id.textView_ColumnValue);
        textView_ColumnValue.setText(this.values.get(i));
        final int valueFontSize = this.valueFontSize;
        final int valueFontStyle = this.valueFontStyle;
        StyleUtils.applyTextViewStyle(textView_ColumnValue, colorHex, this.valueFontName, valueFontSize, valueFontStyle);
        return view;
    }

    public RechargeDetailsAdapter(final Context context, final ArrayList labels, final ArrayList values,
                                  final String headerFontName, final int headerFontSize, final int headerFontStyle,
                                  final String valueFontName, final int valueFontSize, final int valueFontStyle) {
        // The row count comes from labels alone, so values must be at least as long: with three
        // labels and two values, drawing row 2 throws IndexOutOfBoundsException.
        super(context, R.layout.listviewrow, labels);
        this.labels = labels;
        this.values = values;
        this.headerFontName = headerFontName;
        this.headerFontSize = headerFontSize;
        this.headerFontStyle = headerFontStyle;
        this.valueFontName = valueFontName;
        this.valueFontSize = valueFontSize;
        this.valueFontStyle = valueFontStyle;
        this.inflater = LayoutInflater.from(context);
    }
}

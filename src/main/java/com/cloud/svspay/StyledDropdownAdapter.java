/*
 * ArrayAdapter for spinners and dropdowns whose collapsed view and dropdown rows share one layout
 * and one text style. Every row is inflated from dropdownrow and styled from the colour, size and
 * style strings fixed at construction.
 */
package com.cloud.svspay;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Dropdown adapter that inflates dropdownrow.xml for each item and
 * applies the given text color, size and typeface style.
 */
public final class StyledDropdownAdapter extends ArrayAdapter<String> {

    /**
     * Refers to the same list passed to ArrayAdapter, so changes to it are seen by both this
     * adapter's rows and its count.
     */
    public ArrayList<String> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public final String textColor;
    public final int textSize;
    public final int textStyle;

    public StyledDropdownAdapter(AppCompatActivity context, int resource,
                          ArrayList<String> objects, String textColor,
                          int textSize, int textStyle) {
        super(context, resource, objects);
        this.items = objects;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.inflater = LayoutInflater.from(context);
    }

    // AddUserActivity passes its user types as a List; the same list is kept, as above.
    public StyledDropdownAdapter(AppCompatActivity context, int resource,
                          java.util.List<String> objects, String textColor,
                          int textSize, int textStyle) {
        // Any List that is not an ArrayList is copied, so later edits to the caller's list do not
        // reach this adapter.
        this(context, resource, objects instanceof ArrayList ? (ArrayList<String>) objects : new ArrayList<>(objects),
                textColor, textSize, textStyle);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every dropdown row is a new inflation.
        return buildRow(position, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The collapsed spinner view uses the same row builder as the dropdown.
        return buildRow(position, parent);
    }

    /**
     * Rows are built from items.get(position), so position must be within the items list.
     */
    public final View buildRow(int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dropdownrow, parent, false);
        // The row's text view has the id operatorname in every use of this adapter.
        TextView textView = (TextView) view.findViewById(R.id.operatorname);
        textView.setText(items.get(position));
        try {
            // parseColor accepts strings such as "#FF0000". A bad colour throws, and the catch
            // then also skips the size and style below.
            textView.setTextColor(Color.parseColor(textColor));
            // The int overload treats the value as scaled pixels (sp).
            textView.setTextSize(textSize);
            // The style is applied on top of the current typeface, for example Typeface.BOLD.
            textView.setTypeface(textView.getTypeface(), textStyle);
        } catch (Exception ignore) { }
        return view;
    }
}

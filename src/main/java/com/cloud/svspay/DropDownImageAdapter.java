/*
 * Backs a list or spinner where each row shows a text label beside an image loaded from a URL. The
 * closed view and the dropdown view are both built by getContainer, which inflates a new row,
 * takes its text from labels and its image from the same index in imageUrls. The colour, size and
 * style given to the constructor apply to every row, so the two lists must stay index-aligned.
 */
package com.cloud.svspay;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

final public class DropDownImageAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final LayoutInflater inflater;
    public ArrayList<String> labels = new ArrayList<String>();
    public ArrayList<String> imageUrls = new ArrayList<String>();

    public final String colorHex;
    public final int textSize;
    public final int textStyle;

    public DropDownImageAdapter(AppCompatActivity context, ArrayList<String> operatorLabels, ArrayList<String> imageUrls, String colorHex, int textSize, int textStyle) {
        super(context, R.layout.dropdownimagerow, operatorLabels);

        this.context = context;
        // The same list is passed to the superclass, so the row count ArrayAdapter reports follows
        // labels, not imageUrls.
        this.labels = operatorLabels;
        this.imageUrls = imageUrls;

        this.colorHex = colorHex;
        this.textSize = textSize;
        this.textStyle = textStyle;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getContainer(position, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getContainer(position, parent);
    }

    public final View getContainer(int position, ViewGroup parent) {
        // The row is inflated against parent for its layout params but not attached, since the
        // adapter view adds it itself; convertView is not reused, so every call inflates afresh.
        View mView = inflater.inflate(R.layout.dropdownimagerow, parent, false);
        TextView operatorName = mView.findViewById(R.id.operatorname);
        operatorName.setText(labels.get(position));

        // If colorHex is null or not a colour parseColor accepts, it throws and the size and
        // typeface steps are skipped too, leaving the layout's own text styling.
        try{
            operatorName.setTextColor(Color.parseColor(colorHex));
            operatorName.setTextSize(textSize);
            operatorName.setTypeface(operatorName.getTypeface(), textStyle);
        } catch (Exception ignored) { }

        ImageView imageViewByResource = mView.findViewById(R.id.operatoricon);
        // imageUrls needs an entry at every index labels has, or this get throws
        // IndexOutOfBoundsException.
        Glide.with(context).load(imageUrls.get(position)).into(imageViewByResource);
        return mView;
    }
}

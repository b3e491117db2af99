/*
 * Static helpers that style layouts, buttons, text fields and radio buttons from colour strings
 * and sizes. Each helper parses colours with Color.parseColor and applies its settings in order
 * inside one try block that swallows any exception. A bad colour string therefore stops the
 * remaining steps of that call, and no error reaches the caller. The style* and applyScreenStyle
 * methods only forward to the apply* helpers. A button background given as a comma list becomes a
 * custom gradient drawable with border and shadow colours.
 */
package com.cloud.svspay;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.CompoundButtonCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class StyleUtils {

    /**
     * Colour and image are both optional. An image is loaded with Glide, cropped to a circle and
     * set on the layout through BackgroundImageTarget.
     */
    public static void applyLayoutStyle(RelativeLayout PanelMain, String panelcolor, String panelimage, AppCompatActivity activity) {
        try {
            if (panelcolor != null && !panelcolor.isEmpty()) {
                PanelMain.setBackgroundColor(Color.parseColor(panelcolor));
            }
            if (panelimage != null && !panelimage.isEmpty()) {
                // Glide loads asynchronously, so the image arrives after this method returns.
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(panelimage).circleCrop();
                requestBuilder.into(new BackgroundImageTarget(PanelMain));
            }
        } catch (Exception ignored) {


        }
    }


    /**
     * The colour is set first, so an unparseable colour also skips the size and typeface. The size
     * uses the default unit of TextView.setTextSize, scaled pixels.
     */
    public static void applyAutoCompleteStyle(AutoCompleteTextView textView, String textColor, int textsize, int textStyle) {
        try {
            textView.setTextColor(Color.parseColor(textColor));
            textView.setTextSize(textsize);
            // Keeps the current typeface family and applies textStyle, a Typeface style such as
            // Typeface.BOLD.
            textView.setTypeface(textView.getTypeface(), textStyle);
        } catch (Exception ignored) {

        }
    }


    /**
     * Sets the colour of links in the text, not of the text itself.
     */
    public static void applyLinkTextStyle(TextView textView, String textColor, int textsize, int textStyle) {
        try {
            textView.setLinkTextColor(Color.parseColor(textColor));
            textView.setTextSize(textsize);
            textView.setTypeface(textView.getTypeface(), textStyle);
        } catch (Exception ignored) {

        }
    }

    /**
     * backcolor takes three forms: "transparent" in any case, a comma-separated list drawn as a
     * gradient, or a single colour. A null backcolor throws at once and is swallowed, leaving the
     * button unstyled.
     */
    public static void applyButtonStyle(final MaterialButton button, final String backcolor, final String textColor, int textsize, int textstyle, int cornerradius) {
        try {
            if (backcolor.equalsIgnoreCase("transparent")) {
                button.setBackgroundColor(Color.TRANSPARENT);
            } else if (backcolor.contains(",")) {
                final String[] Colors = backcolor.split(",");
                // This drawable reparses the colour list on every draw. draw runs later, outside
                // this try block, so a bad entry fails at draw time rather than being caught here.
                button.setBackground(new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {

                        // Entries marked B# and S# give the border and shadow colours; the rest form the gradient.
                        ArrayList<Integer> colorsFetch = new ArrayList<>();
                        // The border and shadow fall back to the text colour when no B# or S#
                        // entry is given.
                        String BorderColor = textColor, ShadowColor = textColor;
                        for (int i = 0; i < Colors.length; i++) {
                            if (Colors[i].contains("B#")) {
                                // Skipping one character after the marker keeps the hash, so
                                // "B#FF0000" gives "#FF0000". For "#FFFFFF,#000000,S#333333" the
                                // gradient runs from white to black, the shadow is #333333 and the
                                // border is the text colour.
                                BorderColor = Colors[i].substring(Colors[i].indexOf("B#") + 1);
                            } else if (Colors[i].contains("S#")) {
                                ShadowColor = Colors[i].substring(Colors[i].indexOf("S#") + 1);
                            } else {
                                colorsFetch.add(Color.parseColor(Colors[i]));
                            }
                        }
                        final int[] colors = new int[colorsFetch.size()];
                        for (int i = 0; i < colorsFetch.size(); i++) {
                            colors[i] = colorsFetch.get(i);
                        }
                        int Width = getBounds().width();
                        int Height = getBounds().height();

                        // Despite the names, these are the full width and height, so the gradient
                        // runs diagonally from the top-left corner to the bottom-right corner.
                        float middleX = Width;
                        float middleY = Height;

                        LinearGradient linearGradient = new LinearGradient(0, 0, middleX, middleY, colors, null, Shader.TileMode.CLAMP);

                        Paint paintRect = new Paint();
                        paintRect.setColor(colors[0]);
                        paintRect.setStyle(Paint.Style.FILL_AND_STROKE);
                        paintRect.setAntiAlias(true);
                        paintRect.setStrokeWidth(5);
                        paintRect.setShader(linearGradient);
                        // The shadow has radius 4 and is offset one pixel right and down; the
                        // 10-pixel inset below leaves room for it and for the 5-pixel stroke.
                        paintRect.setShadowLayer(4.0f, 1.0f, 1.0f, Color.parseColor(ShadowColor));

                        Paint BorderPaint = new Paint();
                        BorderPaint.setColor(Color.parseColor(BorderColor));
                        BorderPaint.setStyle(Paint.Style.STROKE);
                        BorderPaint.setAntiAlias(true);
                        BorderPaint.setStrokeWidth(5);

                        // The float-argument drawRoundRect exists only from Lollipop on. Older
                        // versions draw just the border as a square-cornered rectangle, with no
                        // gradient fill.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRoundRect(10, 10, middleX - 10, middleY - 10, cornerradius, cornerradius, paintRect);
                            canvas.drawRoundRect(10, 10, middleX - 10, middleY - 10, cornerradius, cornerradius, BorderPaint);
                        } else {
                            canvas.drawRect(2, 2, middleX - 2, middleY - 2, BorderPaint);
                        }
                    }

                    // Alpha and colour filters are ignored, and the drawable reports itself as
                    // opaque.
                    @Override
                    public void setAlpha(int alpha) {

                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {

                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.OPAQUE;
                    }
                });
            } else {
                button.setBackgroundColor(Color.parseColor(backcolor));
            }
            // Applied after the background in every form. A parse failure in textColor also skips
            // the size and typeface.
            button.setCornerRadius(cornerradius);
            button.setTextColor(Color.parseColor(textColor));
            button.setTextSize(textsize);
            button.setTypeface(button.getTypeface(), textstyle);
        } catch (Exception ignored) {

        }
    }

    /**
     * The radio circle is tinted backcolor when checked and bordercolor when unchecked.
     */
    public static void applyRadioButtonStyle(RadioButton button, String backcolor, String bordercolor, String textColor, int textsize, int textstyle) {
        try {
            int[] colors = new int[]{Color.parseColor(backcolor), Color.parseColor(bordercolor)};
            // A negative attribute id matches views where that state is off.
            int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            button.setTextColor(Color.parseColor(textColor));
            button.setTextSize(textsize);
            button.setTypeface(button.getTypeface(), textstyle);

            // The compat call sets the button tint on older Android versions too.
            CompoundButtonCompat.setButtonTintList(button, colorStateList);

        } catch (Exception ignored) {

        }
    }

    public static void applyEditTextStyle(TextInputEditText editText, String textColor, int textsize, int textStyle) {
        try {
            editText.setTextColor(Color.parseColor(textColor));
            editText.setTextSize(textsize);
            editText.setTypeface(editText.getTypeface(), textStyle);
        } catch (Exception ignored) {

        }
    }

    /**
     * ColorStateList uses the first state set that matches. Focused, hovered or enabled gets the
     * active colour, and the empty set, which matches anything left such as a disabled field, gets
     * the idle colour. The same list colours both the box outline and the hint.
     */
    public static void applyInputLayoutStyle(TextInputLayout textInputLayout, String activeborderedittext, String idleborderedittext, int cornerRadius) {
        try {
            int[][] states = new int[][]
                    {
                            new int[]{android.R.attr.state_focused},
                            new int[]{android.R.attr.state_hovered},
                            new int[]{android.R.attr.state_enabled},
                            new int[]{}
                    };
            int[] colors = new int[]
                    {
                            Color.parseColor(activeborderedittext),
                            Color.parseColor(activeborderedittext),
                            Color.parseColor(activeborderedittext),
                            Color.parseColor(idleborderedittext)
                    };
            ColorStateList myList = new ColorStateList(states, colors);

            textInputLayout.setBoxStrokeColorStateList(myList);
            textInputLayout.setHintTextColor(myList);

            // All four corners get the same radius.
            textInputLayout.setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        } catch (Exception ignored) {

        }
    }

    /**
     * The background is optional, but the text colour is required; a null or bad textColor skips
     * the size and typeface.
     */
    public static void applyTextViewStyle(TextView textView, String background, String textColor, int textsize, int textStyle) {
        try {

            if (background != null && !background.isEmpty()) {
                textView.setBackgroundColor(Color.parseColor(background));
            }
            textView.setTextColor(Color.parseColor(textColor));
            textView.setTextSize(textsize);
            textView.setTypeface(textView.getTypeface(), textStyle);

        } catch (Exception ignored) {

        }
    }

    // The screens call the same styling steps under these names too.
    public static void styleScreen(RelativeLayout screen, String color, String image, AppCompatActivity activity) {
        applyLayoutStyle(screen, color, image, activity);
    }

    public static void applyScreenStyle(RelativeLayout screen, String color, String image, AppCompatActivity activity) {
        applyLayoutStyle(screen, color, image, activity);
    }

    public static void styleTextView(TextView textView, String background, String textColor, int textsize, int textStyle) {
        applyTextViewStyle(textView, background, textColor, textsize, textStyle);
    }

    public static void styleText(TextView textView, String background, String textColor, int textsize, int textStyle) {
        applyTextViewStyle(textView, background, textColor, textsize, textStyle);
    }

    public static void styleTitle(TextView textView, String background, String textColor, int textsize, int textStyle) {
        applyTextViewStyle(textView, background, textColor, textsize, textStyle);
    }

    /**
     * As with the other aliases, failures are swallowed inside the delegate.
     */
    public static void styleButton(MaterialButton button, String backcolor, String textColor, int textsize, int textstyle, int cornerradius) {
        applyButtonStyle(button, backcolor, textColor, textsize, textstyle, cornerradius);
    }

    public static void styleEditText(TextInputEditText editText, String textColor, int textsize, int textStyle) {
        applyEditTextStyle(editText, textColor, textsize, textStyle);
    }

    public static void styleInputLayout(TextInputLayout textInputLayout, String activeborderedittext, String idleborderedittext, int cornerRadius) {
        applyInputLayoutStyle(textInputLayout, activeborderedittext, idleborderedittext, cornerRadius);
    }

    /**
     * Forwards to the AutoCompleteTextView helper with the same arguments.
     */
    public static void styleDropdown(AutoCompleteTextView textView, String textColor, int textsize, int textStyle) {
        applyAutoCompleteStyle(textView, textColor, textsize, textStyle);
    }
}

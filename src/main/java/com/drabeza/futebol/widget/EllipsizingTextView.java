package com.drabeza.futebol.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that ends text that does not fit its lines with an ellipsis.
 */
public class EllipsizingTextView extends TextView {

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        // Defaults to the platform TextView style, as a plain TextView would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after super has read the XML, so it replaces any ellipsize set there.
        setEllipsize(TextUtils.TruncateAt.END);
    }
}

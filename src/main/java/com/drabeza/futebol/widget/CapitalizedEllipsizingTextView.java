/*
 * Text view that upper-cases any text routed through setText(CharSequence, BufferType) before
 * handing it to the ellipsizing parent.
 */
package com.drabeza.futebol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CapitalizedEllipsizingTextView extends EllipsizingTextView {

	public CapitalizedEllipsizingTextView(Context context) {
        this(context, null);
    }

    public CapitalizedEllipsizingTextView(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public CapitalizedEllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
    	// Locale.US keeps the casing the same on every device, whatever its locale, so letters
    	// such as i always map to the same capital.
    	super.setText(text.toString().toUpperCase(Locale.US), type);
    }
}

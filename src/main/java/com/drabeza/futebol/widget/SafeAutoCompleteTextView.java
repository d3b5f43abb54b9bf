package com.drabeza.futebol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Componente de UI que mostra auto sugestoes no momento em que o usuario digita. Encapsula um erro que geralmente
 * faz com que o android lance uma exception.
 *
 */
public class SafeAutoCompleteTextView extends AutoCompleteTextView {


    public SafeAutoCompleteTextView(Context context) {
        super(context);
    }

    public SafeAutoCompleteTextView(Context context, AttributeSet aSet) {
        super(context, aSet);
    }

    public SafeAutoCompleteTextView(Context context, AttributeSet aSet, int defaultStyle) {
        super(context, aSet, defaultStyle);
    }

    /**
     * IllegalStateException thrown while the suggestion list updates is logged and swallowed, so
     * no dropdown appears instead of a crash. Other exception types still propagate.
     */
    @Override
    public void onFilterComplete(int count) {
        try {
            super.onFilterComplete(count);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDropDown() {
        try {
            super.showDropDown();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}

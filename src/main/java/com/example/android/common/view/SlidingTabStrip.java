/*
 * Draws a selection indicator under the child tab views of a LinearLayout, plus a line across the
 * bottom of its full width. Callers report scrolling through setSelectionState, which stores the
 * current tab index and the fraction moved toward the next tab, then invalidates. onDraw then
 * slides the indicator between the two tabs' edges and blends their colors. Colors come from a
 * custom TabColorizer when one is set, and otherwise from an internal one that cycles through an
 * array.
 */
package com.example.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Views for {@link SlidingTabLayout}.
 */
class SlidingTabStrip extends LinearLayout {

    /**
     * With a value of zero, bottomBorderThickness comes out as 0, so the bottom line in onDraw
     * runs from height to height and covers no pixels.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_PX = 0;
    /**
     * 0x26 is 38 of 255, roughly 15% opacity. The byte widens to an int when it reaches
     * Color.argb.
     */
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    /**
     * This value is multiplied by the display density and truncated. A density of 2.0 gives 6 px,
     * and 1.5 gives 4.5, which truncates to 4.
     */
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;

    
    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;

    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;

    private final int defaultBottomBorderColor;

    private final SimpleTabColorizer defaultTabColorizer;
    private SlidingTabLayout.TabColorizer customTabColorizer;

    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, so without this call neither the indicator nor the
        // bottom line would ever be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;

        // This keeps the RGB channels of the theme foreground color and replaces its alpha with
        // 0x26.
        defaultBottomBorderColor = setColorAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.setIndicatorColors(0xFF33B5E5);

        bottomBorderThickness = 
        		(int) (DEFAULT_BOTTOM_BORDER_THICKNESS_PX * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultBottomBorderColor);

        selectedIndicatorThickness = 
        		(int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        
        selectedIndicatorPaint = new Paint();
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        customTabColorizer = tabColorizer;
        invalidate();
    }

    /**
     * Set the color to be displayed at bottom of tabs when they are selected.
     * @param colors
     */
    
    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        // The colors array must hold at least one value, because getIndicatorColor takes the
        // position modulo the array's length. Setting the custom colorizer to null just before
        // this makes onDraw fall back to this array.
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    /**
     * position is the tab on the left, and positionOffset is the fraction of the way toward
     * position + 1, which onDraw uses to interpolate.
     */
    void setSelectionState(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer;

        if (customTabColorizer != null) {
            tabColorizer = customTabColorizer;
        } else {
            tabColorizer = defaultTabColorizer;
        }

        // Thick colored underline below the current selection
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            final int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation happens only while there is a next tab to move toward. On the last
            // tab, or at an offset of 0, the indicator sits exactly under the selected tab.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                final int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // The next tab's color is weighted by the offset. At an offset of 0.25 the
                    // result is 25% of nextColor and 75% of the current color.
                    final int blended = blendColors(nextColor, color, selectionOffset);
                    selectedIndicatorPaint.setColor(blended);
                } else {
                    selectedIndicatorPaint.setColor(color);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // This is a linear move between the two tabs' edges. With left at 0, the next
                // tab's left at 100 and an offset of 0.25, the result is 0 * 0.75 + 100 * 0.25 =
                // 25.
                left = (int) (left * (1f - selectionOffset)
                        + nextTitle.getLeft() * selectionOffset);
                right = (int) (right * (1f - selectionOffset)
                        + nextTitle.getRight() * selectionOffset);
            } else {
                selectedIndicatorPaint.setColor(color);
            }

            canvas.drawRect(
            		left, 
            		height - selectedIndicatorThickness, 
            		right,
                    height, 
                    selectedIndicatorPaint
            );
        }

        // Thin line at the bottom
        canvas.drawRect(
        		0,                      // left
                height - bottomBorderThickness, // top
                getWidth(),             // right
                height,                 // bottom
                bottomBorderPaint
        );
    }

    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        // Each channel is a weighted average, truncated to an int. Red values of 200 and 100 at a
        // ratio of 0.25 give 50 + 75 = 125. Color.rgb makes the result fully opaque whatever alpha
        // the inputs had.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Positions wrap around the array. With 3 colors, position 4 uses index 1.
            return indicatorColors[position % indicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }
    }
}

package com.example.android.common.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a {@link ViewPager} and titled with the page title, above the
 * {@link SlidingTabStrip} indicator. Tapping a tab opens its page, and the row scrolls with the
 * pages so the selected tab stays in view.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator color of the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private static final int TAB_PADDING_DIPS = 16;

    private final SlidingTabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width when the tabs together are narrower than the
        // row.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setViewPager(final ViewPager viewPager) {
        // Clears the tabs of an earlier call, so calling this again doesn't add a second set.
        tabStrip.removeAllViews();
        final PagerAdapter adapter = viewPager.getAdapter();
        // Converts dips to pixels, for example 16 dips at density 2.0 is 32 px.
        final int padding = (int) (TAB_PADDING_DIPS * getResources().getDisplayMetrics().density);
        // The pager must already have an adapter; a null adapter throws here.
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy, because the click listener can't capture the changing i.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
        }
        // Shows the current page as selected before any scroll event arrives.
        tabStrip.setSelectionState(viewPager.getCurrentItem(), 0f);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 as the pager moves from page position toward the
                // next page.
                tabStrip.setSelectionState(position, positionOffset);
                View tab = tabStrip.getChildAt(position);
                // There is no tab at a position beyond the titles made here; the row then stays
                // where it is.
                if (tab != null) {
                    // For example, a tab at left 200 and 100 wide, half scrolled, gives x 250. The
                    // view clamps x to the row's scroll range.
                    scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()), 0);
                }
            }
        });
    }
}

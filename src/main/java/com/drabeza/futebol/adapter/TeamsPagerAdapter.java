/*
 * Pages through a set of list adapters with one page per adapter, and each page is a grid bound to
 * its adapter. Pages are inflated on demand, added to the pager, and removed when the pager
 * discards them. The page view itself is the key the pager compares.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;

public class TeamsPagerAdapter extends PagerAdapter {

    private Context mContext = null;
    /**
     * Indexed by page position, and its length is the page count.
     */
    private BaseAdapter[] mSeriesAdapters = null;

    public TeamsPagerAdapter(Context context, BaseAdapter[] seriesAdapters) {
        mContext = context;
        mSeriesAdapters = seriesAdapters;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so layout parameters on the layout's root are not applied
        // before addView.
        View layout = LayoutInflater.from(mContext).inflate(LayoutId.choose_team_pager_item, null, false);

        GridView gridView = (GridView) layout.findViewById(Id.step1_grid_view);
        // The grid shows whatever its adapter holds, and the same adapter is set again whenever
        // this page is rebuilt.
        gridView.setAdapter(mSeriesAdapters[position]);

        ((ViewPager) container).addView(layout, 0);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return mSeriesAdapters.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}

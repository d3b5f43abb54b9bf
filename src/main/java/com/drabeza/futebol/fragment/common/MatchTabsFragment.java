package com.drabeza.futebol.fragment.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.FragmentPagerAdapter;
import com.drabeza.futebol.bean.TabInfo;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.helper.ThemeHelper;
import com.drabeza.futebol.widget.CustomViewPager;
import com.example.android.common.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs over the screens listed in the "fCodes" argument, as FragmentFactory.createTabbedFragment
 * writes them ("SCREEN:titleResId" joined by commas); every tab gets this fragment's arguments.
 */
public class MatchTabsFragment extends Fragment {

    private CustomViewPager pager;

    /**
     * A tab's screen asks for another tab with a "VIEW_PAGER" broadcast and its "POSITION", as the
     * points rescue dialog asks for the ranking, or turns swiping off and on with "PAGE_SCROLLED",
     * as the predictions do while they animate.
     */
    private BroadcastReceiver pageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("POSITION")) {
                // ViewPager keeps the position within range itself. The 0 default is never used,
                // because hasExtra is checked first.
                pager.setCurrentItem(intent.getIntExtra("POSITION", 0));
            }
            if (intent.hasExtra("PAGE_SCROLLED")) {
                // Without a boolean under this key, paging is turned on.
                pager.setPagingEnabled(intent.getBooleanExtra("PAGE_SCROLLED", true));
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so broadcasts sent while paused are lost. The pager is
        // already set by onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pageReceiver, new IntentFilter("VIEW_PAGER"));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pageReceiver);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIds.LayoutId.tab_fragment, container, false);

        List<TabInfo> tabs = new ArrayList<TabInfo>();
        // Example: "SCREEN:123,OTHER:456" gives two tabs. An empty string gives no tabs. An
        // unknown screen name, a missing ':' or a non-numeric title throws.
        for (String code : TextUtils.split(getArguments().getString("fCodes"), ",")) {
            String[] screenAndTitle = code.split(":");
            tabs.add(new TabInfo(Screen.valueOf(screenAndTitle[0]), Integer.parseInt(screenAndTitle[1])));
        }

        pager = (CustomViewPager) root.findViewById(ResourceIds.Id.pager);
        // The child fragment manager makes the tab fragments belong to this fragment. Every tab
        // gets the same arguments.
        pager.setAdapter(new FragmentPagerAdapter(getActivity(), getChildFragmentManager(), tabs, getArguments()));
        ((SlidingTabLayout) root.findViewById(ResourceIds.Id.tabs)).setViewPager(pager);
        // Runs after the tab strip is bound to the pager.
        ThemeHelper.getInstance().setAppSingleColor(this);
        return root;
    }
}

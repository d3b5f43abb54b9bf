/*
 * Requests the supporters ranking, then rebuilds both views from the stored supporters, whatever
 * the outcome. The request's result is never read. showSupporters reads
 * SupportersList.getSupporters(), so after a failure the pager of bars and the full list still
 * show whatever that returns. Both adapters get the same sorted list.
 */
package com.drabeza.futebol.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.SupportersFullStatsArrayAdapter;
import com.drabeza.futebol.adapter.SupportersPagerAdapter;
import com.drabeza.futebol.bean.Supporters;
import com.drabeza.futebol.bean.SupportersList;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.List;
import java.util.Map;

/**
 * The supporters ranking: each team's share of the supporters, as bars and as the full list,
 * largest first.
 */
public class RankingFragment extends BaseAdFragment {

    private ViewPager pager;
    private ListView list;

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.ranking_fragment, container);
        pager = (ViewPager) view.findViewById(ResourceIds.Id.pager);
        list = (ListView) view.findViewById(ResourceIds.Id.supporters_full_stats_list);

        // Both callbacks do the same thing, so failure and success differ only in what has been
        // stored.
        DrabezaAPIClient.getInstance().supporters(spiceManager, new RequestListener<Map<String, Supporters>>() {
            @Override
            public void onRequestSuccess(Map<String, Supporters> result) {
                showSupporters();
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                showSupporters();
            }
        });
        return view;
    }

    private void showSupporters() {
        // The answer can arrive after the view is destroyed. Then nothing is touched.
        if (getView() == null) {
            return;
        }
        hideProgress();
        // The list sorts the stored supporters, largest share first
        List<Supporters> supporters = new SupportersList(SupportersList.getSupporters()).supporters;
        // With a null list, the progress is still hidden but no adapter is set, so both views stay
        // blank.
        if (supporters != null) {
            pager.setAdapter(new SupportersPagerAdapter(getActivity(), supporters));
            list.setAdapter(new SupportersFullStatsArrayAdapter(getActivity(), supporters));
        }
    }
}

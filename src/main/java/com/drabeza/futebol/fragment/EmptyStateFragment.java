/*
 * Shows an empty-state screen whose title may be set before or after the view exists.
 */
package com.drabeza.futebol.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabeza.futebol.util.FontUtils;
import com.app.resources.ResourceIds;

public class EmptyStateFragment extends Fragment {

    private TextView titleView;
    /**
     * Kept so that a title given before onCreateView is applied once the view is built.
     */
    private String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.LayoutId.empty_state_fragment, container, false);
        titleView = (TextView) view.findViewById(ResourceIds.Id.empty_state_title);
        FontUtils.applyFont(getActivity(), titleView, FontUtils.FontWeight.ROBOTO_REGULAR);
        // A null or empty title keeps the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return view;
    }

    public void setTitle(String title) {
        this.title = title;
        // Before the view exists only the field is set; after that the text is updated at once,
        // even when the title is empty.
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }
}

/*
 * Spinner adapter over CharSequence labels that inflates one layout for the closed spinner and
 * another for the open drop-down. Both paths write the item text into the text1 view and set
 * Roboto Regular on it. Supplied views are reused; the text and font are applied again on every
 * call.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.util.FontUtils;

import java.util.List;

public class ChooseInternationalTeamSpinnerAdapter extends ArrayAdapter<CharSequence> {
	
	private LayoutInflater inflater;

    public ChooseInternationalTeamSpinnerAdapter(Context context, List<CharSequence> objects) {
        // Resource 0 is harmless because both view methods inflate their own layouts, so
        // ArrayAdapter's built-in inflation never runs.
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
        	convertView = inflater.inflate(ResourceIds.LayoutId.international_team_spinner_dropdown_item,
        			parent, false);
        }
    	// Both item layouts must contain a TextView with id text1, or the cast and setText fail.
    	final TextView textView = (TextView) convertView.findViewById(ResourceIds.Id.text1);
    	textView.setText(getItem(position));
    	
    	FontUtils.applyFont(getContext(), textView, FontUtils.FontWeight.ROBOTO_REGULAR);
    	
    	return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
        	convertView = inflater.inflate(ResourceIds.LayoutId.international_team_spinner_item,
        			parent, false);
        }
    	final TextView textView = (TextView) convertView.findViewById(ResourceIds.Id.text1);
    	textView.setText(getItem(position));
    	
    	// The font is set on every call, including for recycled views that already have it.
    	FontUtils.applyFont(getContext(), textView, FontUtils.FontWeight.ROBOTO_REGULAR);
    	
    	return convertView;
    }
}

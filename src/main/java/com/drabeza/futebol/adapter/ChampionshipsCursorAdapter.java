/*
 * Cursor-backed list of championships with sticky section headers. Each row shows a name and an
 * add/remove button. Tapping the name asks the ChampionshipControl callback to open the
 * championship, and tapping the button asks it to edit. Rows become Championship objects through a
 * 10-entry LruCache keyed by the _id column; bindView, getHeaderView and getHeaderId share that
 * cache, and it is cleared whenever the data set is reported changed or invalidated. Championships
 * in the given id list or flagged selected share one header, and the rest are grouped by
 * upper-cased country.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.util.LruCache;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.app.resources.ResourceIds.StringIds;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.util.FontUtils;

import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ChampionshipsCursorAdapter extends CursorAdapter implements View.OnClickListener,
		StickyListHeadersAdapter {

	/**
	 * Checked with contains against each championship id. It decides both the button icon and the
	 * header group.
	 */
	private List<Long> mTeamChampionshipIds;
	/**
	 * Capacity of 10 entries, so only the most recently used parsed rows stay cached.
	 */
	private LruCache<String, Championship> mLruCache = new LruCache<String, Championship>(10);
    private SelectChampionship mSelectChampionship = new SelectChampionship();
    private ChampionshipControl mChampionshipControlCallback;

	public ChampionshipsCursorAdapter(Context context, List<Long> teamChampionshipIds,
			ChampionshipControl teamChampionshipControlCallback) {
		// Starts with no cursor; rows appear once a cursor is swapped or changed in.
		super(context, null, 0);
		mTeamChampionshipIds = teamChampionshipIds;
		mChampionshipControlCallback = teamChampionshipControlCallback;
	}

	static class ViewHolder {
        private TextView name;
		private ImageButton button;
	}

	@Override
	public void onClick(View v) {
		Championship championship = (Championship) v.getTag();
        // The button's tag holds the Championship that bindView attached.
        mChampionshipControlCallback.editChampionship(championship);
	}

   @Override
	public void notifyDataSetChanged() {
		// swapCursor and changeCursor end in one of these two notifications, so a new cursor also
		// drops cached objects that could belong to the old data.
		mLruCache.evictAll();
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		mLruCache.evictAll();
		super.notifyDataSetInvalidated();
	}

	private Championship getChampionshipFromCacheOrCursor(Cursor cursor) {
		// The _id is read as text, so the same key string is used whatever the column's stored
		// type.
		final String championshipId = cursor.getString(cursor.getColumnIndex("_id"));
		Championship championship = mLruCache.get(championshipId);
		if (championship == null) {
			championship = new Championship(cursor);
			mLruCache.put(championshipId, championship);
		}
		return championship;
	}

    @Override
	public void bindView(View view, Context context, Cursor cursor) {

        final ViewHolder holder = (ViewHolder) view.getTag();

        final Championship championship = getChampionshipFromCacheOrCursor(cursor);

		// Followed or fixed-into-menu championships always show the remove icon; the others show
		// the icon that matches their selected flag.
		if (mTeamChampionshipIds.contains(championship.id)
				|| championship.fixedIntoMenu) {
			holder.button.setImageResource(ResourceIds.DrawableId.removechamp);
		} else {
			holder.button.setImageResource(championship.selected ? ResourceIds.DrawableId.removechamp
					: ResourceIds.DrawableId.addchamp);
		}

		// Both views carry the Championship so the two click listeners can get it back without
		// touching the cursor.
		holder.button.setTag(championship);
        holder.name.setTag(championship);
        holder.name.setText(championship.name);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(LayoutId.choose_championships_list_item,
                parent, false);

        final ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(Id.choose_championships_name);
		holder.button = (ImageButton) view.findViewById(Id.choose_championships_button);

        // The name opens the championship through the inner listener, while the button edits it
        // through the adapter's own onClick.
        holder.name.setOnClickListener(mSelectChampionship);
		holder.button.setOnClickListener(this);

        FontUtils.applyFont(mContext, holder.name, FontUtils.FontWeight.ROBOTO_REGULAR);

		view.setTag(holder);
		return view;
	}

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Header views reuse the ViewHolder type with only the name filled in; the button stays
        // null.
        if (convertView == null) {
        	convertView = LayoutInflater.from(mContext).inflate(LayoutId.choose_championships_list_header,
        			parent, false);
        	holder = new ViewHolder();
        	holder.name = (TextView) convertView.findViewById(Id.choose_championships_name);

            FontUtils.applyFont(mContext, holder.name, FontUtils.FontWeight.ROBOTO_BOLD);

        	convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }

        // getItem returns the cursor moved to this position, which the cache helper then reads.
        final Championship championship = getChampionshipFromCacheOrCursor((Cursor) getItem(position));

        final String title;
        // The grouping test here must match getHeaderId, or a header's title would disagree with
        // the group it heads.
        if (mTeamChampionshipIds.contains(championship.id)
				|| championship.selected) {
            title = mContext.getString(StringIds.my_championships);
		} else {
            if (!TextUtils.isEmpty(championship.country)) {
                title = championship.country.toUpperCase(Locale.US);
            } else {
            	title = mContext.getString(StringIds.others_championships);
            }
		}

        holder.name.setText(title);

        return convertView;
    }

    @Override
	public long getHeaderId(int position) {
        final Championship championship = getChampionshipFromCacheOrCursor((Cursor) getItem(position));

        final String title;
        if (mTeamChampionshipIds.contains(championship.id)
				|| championship.selected) {
            // Every followed or selected championship returns the same id, so they form one
            // contiguous section with one header.
            return 0;  // shared header for the user's own championships
		} else {
			if (!TextUtils.isEmpty(championship.country)) {
				title = championship.country.toUpperCase(Locale.US);
			} else {
				// Only the id depends on this text, so upper-casing it is harmless. Equal text
				// gives equal hash codes, for example every "Brasil" or "BRASIL" row maps to
				// "BRASIL".hashCode().
				title = mContext.getString(StringIds.others_championships).toUpperCase(Locale.US);
			}
		}

        return title.hashCode();
    }

    /**
     * Releases the owner's callback so the adapter no longer holds a reference to it once the
     * owner is torn down.
     */
    public void onDestroy() {
    	mChampionshipControlCallback = null;
	}

    private class SelectChampionship implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Championship championship = (Championship) v.getTag();
            mChampionshipControlCallback.openChampionship(championship);
		}
	}

	/**
	 * Implemented by the owner of the list to receive open and edit requests for a tapped
	 * championship.
	 */
	public interface ChampionshipControl {
        void openChampionship(Championship championship);
        void editChampionship(Championship championship);
    }

}

/*
 * Base for list fragments backed by a loader cursor. The adapter is built by createAdapter on each
 * attach, gets each loaded cursor, and is cleared on loader reset. If it supports a divider color,
 * the theme color is applied on resume and again after any options-menu selection. Ads are off
 * unless a subclass overrides shouldShowAds.
 */
package com.drabeza.futebol.fragment.common;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.MenuItem;

import com.drabeza.futebol.adapter.AdapterDividerColor;

import java.util.Random;

public abstract class CursorListFragment extends BaseAdFragment implements LoaderManager.LoaderCallbacks {

    protected int loaderId;

    protected CursorAdapter adapter;

    protected boolean enabled = true;

    public CursorListFragment() {
        // Each instance picks a random loader id.
        this.loaderId = new Random().nextInt();
    }

    @Override
    public void onLoadFinished(Loader loader, Object object) {
        displayCursor(loader, (Cursor) object);
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // createAdapter runs after super.onAttach, so actionBarActivity and themeHelper are
        // already set.
        adapter = createAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter instanceof AdapterDividerColor) {
            AdapterDividerColor adapterDividerColor = (AdapterDividerColor) adapter;
            // The theme color string is parsed with Color.parseColor, which throws
            // IllegalArgumentException on a malformed value.
            adapterDividerColor.setDividerColor(Color.parseColor(themeHelper.getColor()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = super.onOptionsItemSelected(item);

        // The color is reapplied after every menu selection, whichever item was chosen.
        if (adapter instanceof AdapterDividerColor) {
            AdapterDividerColor adapterDividerColor = (AdapterDividerColor) adapter;
            adapterDividerColor.setDividerColor(Color.parseColor(themeHelper.getColor()));
        }

        return result;
    }

    public void displayCursor(Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Swapping in null drops the adapter's reference to the cursor the loader is releasing.
        adapter.swapCursor(null);
    }

    protected CursorAdapter getAdapter() {
        return adapter;
    }

    protected abstract CursorAdapter createAdapter();
}

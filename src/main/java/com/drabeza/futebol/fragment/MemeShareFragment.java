/*
 * Fetches the image URLs of one server folder and shows them in a grid, then routes a tap by the
 * launch arguments and the type. onCreateView reads the type and wires the click listener.
 * onActivityCreated shows progress and starts the request, and installs the adapter when the
 * answer comes. getPath maps the type to a folder and onImageClick maps the same type to an
 * action, so a new type needs a case in both.
 */
package com.drabeza.futebol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.MemeDialogActivity;
import com.drabeza.futebol.adapter.MemeShareAdapter;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.bean.ImageUrlList;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.fragment.dialog.ShareDialog;
import com.drabeza.futebol.rest.clients.CoreClient;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * A grid of the server's images of one kind, by the "TYPE" argument: MEME_MAKER (memes to write
 * on), MEME_SHARE (memes to share) or FAN_POST (the current team's fan posts, opened full screen).
 * A host started with FINISH_ACTIVITY_ON_ITEM_CLICK (the chat's image picker) gets the tapped
 * image's URL back as "URL" instead.
 */
public class MemeShareFragment extends BaseAdFragment {

    private GridView gridView;
    private String type;

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.meme_share_fragment, container);
        gridView = (GridView) view.findViewById(ResourceIds.Id.gridview);
        // A missing "TYPE" leaves this null. Then getPath gives "memes" and a tap opens the plain
        // meme dialog, the same as MEME_SHARE.
        type = getArguments().getString("TYPE");
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                onImageClick((ImageUrl) parent.getItemAtPosition(position));
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showProgress();
        CoreClient.getInstance().getImagesFolder(spiceManager, getPath(), new RequestListener<ImageUrlList>() {
            @Override
            public void onRequestSuccess(ImageUrlList images) {
                // The answer can arrive after the fragment is detached. getActivity() is then null
                // and the result is dropped instead of touching a dead view.
                if (getActivity() != null) {
                    hideProgress();
                    gridView.setAdapter(new MemeShareAdapter(getActivity(), images));
                }
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                if (getActivity() != null) {
                    hideProgress();
                    Toast.makeText(getActivity(), ResourceIds.StringIds.failed_to_load_content, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private String getPath() {
        if ("MEME_MAKER".equals(type)) {
            return "editable_memes";
        } else if ("FAN_POST".equals(type)) {
            // The folder depends on the team that is current when loading, e.g. team id 7 gives
            // "fan_post_7". A later team change does not reload the grid.
            return "fan_post_" + UserSettings.getUserSettings().getCurrentTeam().id;
        }
        return "memes";
    }

    private void onImageClick(ImageUrl imageUrl) {
        Activity activity = getActivity();
        // This check comes first, so it overrides every type: the host gets RESULT_OK with the
        // share URL under "URL" and closes.
        if (getArguments().getBoolean("FINISH_ACTIVITY_ON_ITEM_CLICK", false)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("URL", imageUrl.getShareImageUrl()));
            activity.finish();
        } else if ("FAN_POST".equals(type)) {
            // The whole ImageUrl goes under "url", which this putExtra overload only accepts for a
            // Parcelable or Serializable value.
            startActivity(new Intent(activity, MemeDialogActivity.class).putExtra("url", imageUrl));
        } else if ("MEME_MAKER".equals(type)) {
            // Both dialogs are shown through the child fragment manager under the tag "dialog", so
            // they belong to this fragment.
            ShareDialog.newMemeMakerInstance(imageUrl, null).show(getChildFragmentManager(), "dialog");
        } else {
            ShareDialog.newMemeInstance(imageUrl).show(getChildFragmentManager(), "dialog");
        }
    }
}

/*
 * Shows a round's points in a titleless dialog with a transparent window. Its button broadcasts a
 * request to move a view pager to position 1 and then closes the dialog. onCreateView builds the
 * layout, onCreateDialog only strips the title and background, and activity results are relayed to
 * child fragments.
 */
package com.drabeza.futebol.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.util.FontUtils;

import java.util.List;

public class PointsRescueDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIds.LayoutId.shot_points_rescue_dialog, container, false);


        Button inviteBtn = (Button) root.findViewById(ResourceIds.Id.btn_invite);
        TextView title = (TextView) root.findViewById(ResourceIds.Id.title);
        TextView points = (TextView) root.findViewById(ResourceIds.Id.points);

        FontUtils.applyFont(getActivity(), root, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(getActivity(), title, FontUtils.FontWeight.ROBOTO_BOLD);
        // Both bold calls come after the regular pass over root, so title and points stay bold.
        FontUtils.applyFont(getActivity(), points, FontUtils.FontWeight.ROBOTO_BOLD);

        Bundle b = getArguments();

        // Without arguments the text is "0". With arguments, getInt gives 0 when ROUND_POINTS is
        // missing, so a stored 42 shows "42" and a missing key shows "0".
        points.setText(b != null ? "" + b.getInt("ROUND_POINTS") : "0");


        inviteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The intent names no target class, so it reaches only receivers registered with
                // LocalBroadcastManager in this process for the VIEW_PAGER action; they read
                // POSITION from it.
                Intent intent = new Intent();
                intent.setAction("VIEW_PAGER");
                intent.putExtra("POSITION", 1);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                PointsRescueDialog.this.dismiss();
            }
        });

        return root;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own background is seen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getChildFragmentManager().getFragments();

        // A null list and null entries are skipped before each child fragment gets the result.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null)
                    fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


}

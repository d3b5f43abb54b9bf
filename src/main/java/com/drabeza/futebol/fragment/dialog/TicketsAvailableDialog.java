/*
 * Shows a titleless dialog with a transparent window and one button that starts
 * InviteFriendsActivity and then closes the dialog. onCreateView inflates the layout and sets
 * fonts, onCreateDialog only strips the title and background, and activity results are relayed to
 * child fragments.
 */
package com.drabeza.futebol.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.InviteFriendsActivity;
import com.drabeza.futebol.util.FontUtils;

import java.util.List;

public class TicketsAvailableDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIds.LayoutId.tickets_availables_dialog,
                container, false);

        Button inviteBtn = (Button) root.findViewById(ResourceIds.Id.btn_invite);
        TextView title = (TextView) root.findViewById(ResourceIds.Id.title);

        FontUtils.applyFont(getActivity(), root, FontUtils.FontWeight.ROBOTO_REGULAR);
        // Bold is set after the regular pass over root, so the title stays bold.
        FontUtils.applyFont(getActivity(), title, FontUtils.FontWeight.ROBOTO_BOLD);

        inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started through this fragment, which needs it attached; the
                // dialog is dismissed right after the request.
                Intent i = new Intent(getActivity(), InviteFriendsActivity.class);
                startActivity(i);
                TicketsAvailableDialog.this.dismiss();
            }
        });

        return root;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A color of 0 is transparent, so only the layout's own background shows.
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

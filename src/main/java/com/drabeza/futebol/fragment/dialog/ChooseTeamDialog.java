package com.drabeza.futebol.fragment.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.TeamLogoLoader;

/**
 * Asks the user to confirm the team just picked, with its shield; the confirm button closes the
 * dialog and runs the listener that the choosing screen set.
 */
public class ChooseTeamDialog extends DialogFragment {

    private View.OnClickListener onConfirmListener;

    /**
     * The flag is the one the choosing screens pass along; the dialog looks the same either way.
     */
    public static ChooseTeamDialog newInstance(Long teamId, boolean secondTeam) {
        ChooseTeamDialog dialog = new ChooseTeamDialog();
        Bundle args = new Bundle();
        // Unboxed here, so a null teamId throws NullPointerException.
        args.putLong("teamId", teamId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Not kept in the arguments, so a dialog rebuilt by the system has no listener and confirm
     * only closes it.
     */
    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIds.LayoutId.choose_team_dialog, container, false);
        // Looked up again on every view creation; the team must exist, because its name is read
        // next.
        Team team = Team.getTeam(getArguments().getLong("teamId"));

        TextView description = (TextView) root.findViewById(ResourceIds.Id.dialog_description);
        description.setText(getString(ResourceIds.StringIds.x_is_your_team, team.name));
        TeamLogoLoader.loadTeamLogo(team, (ImageView) root.findViewById(ResourceIds.Id.dialog_shield), getActivity());
        FontUtils.applyFont(getActivity(), root, FontUtils.FontWeight.ROBOTO_REGULAR);

        root.findViewById(ResourceIds.Id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the listener sees it already
                // dismissed.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(v);
                }
            }
        });
        return root;
    }
}

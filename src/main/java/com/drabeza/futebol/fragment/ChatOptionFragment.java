/*
 * Lets the user choose, for one match, between the match's general chat and the chat of the user's
 * current team, and stores the choice in that match's MatchInfo. onCreateView reads the match from
 * the activity intent, saves a default chat when none is stored, and installs click handlers on
 * the two option rows. A tap while collapsed reveals the other row with a height animation. A tap
 * while expanded marks the tapped row, shrinks the other row to zero, and then saves the tapped
 * row's chat through setChat, which sends a local chat-change broadcast when the value changes.
 * Both handlers share the expanded flag and bannerHeight.
 */
package com.drabeza.futebol.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeza.futebol.bean.MatchInfo;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.app.resources.ResourceIds;

public class ChatOptionFragment extends BaseAdFragment {

    private Match match;
    private ImageView generalCheckMark;
    private ImageView teamCheckMark;
    private RelativeLayout teamOption;
    private RelativeLayout generalOption;
    /**
     * True while both option rows are shown; each click handler flips it.
     */
    private boolean expanded;
    /**
     * Height written back into a row after it collapses, so that the next expand animates from 0
     * to this value.
     */
    private int bannerHeight;
    private ImageView generalIcon;
    private TextView generalText;
    private MatchInfo matchInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.LayoutId.choose_chat_fragment, container, false);

        // The match id arrives as a string extra under "idPartida" and is parsed to a Long for the
        // lookups below.
        Long matchId = Long.valueOf(getActivity().getIntent().getStringExtra("idPartida"));
        match = Match.getMatch(matchId);

        generalOption = (RelativeLayout) view.findViewById(ResourceIds.Id.general_option);
        generalCheckMark = (ImageView) view.findViewById(ResourceIds.Id.check_mark_general);
        teamOption = (RelativeLayout) view.findViewById(ResourceIds.Id.team_option);
        teamCheckMark = (ImageView) view.findViewById(ResourceIds.Id.check_mark_team);

        generalIcon = (ImageView) view.findViewById(ResourceIds.Id.icon_general);
        generalText = (TextView) view.findViewById(ResourceIds.Id.text_general);

        // The icon starts untinted; disableGeneralOption applies a tint only when the general row
        // is disabled.
        generalIcon.clearColorFilter();

        bannerHeight = (int) getResources().getDimension(ResourceIds.Dimen.banner_layout_height);
        matchInfo = MatchInfo.getMatchInfo(matchId);

        if (!TextUtils.isEmpty(matchInfo.chat)) {
            // A stored chat equal to the match's main chat means the general chat was chosen, so
            // only the general row is shown.
            if (matchInfo.chat.equals(match.main_chat)) {
                teamOption.setVisibility(View.GONE);
                generalOption.setVisibility(View.VISIBLE);
            }
            // When the user's current team is neither the home nor the away side, the general row
            // is disabled and cannot be tapped to expand.
            if (!isCurrentTeamId(match.home_team_id) && !isCurrentTeamId(match.away_team_id)) {
                disableGeneralOption();
            }
        } else {
            // With no stored chat, the default is the current team's chat, with the home side
            // checked first. The match's main chat is the fallback. The default is saved right
            // away.
            String chat;
            if (isCurrentTeamId(match.home_team_id)) {
                chat = Team.getTeam(match.home_team_id).main_chat;
            } else if (isCurrentTeamId(match.away_team_id)) {
                chat = Team.getTeam(match.away_team_id).main_chat;
            } else {
                // None of the user's teams plays, so only the general option is shown, and it is
                // left non-clickable.
                chat = match.main_chat;
                teamOption.setVisibility(View.GONE);
                generalOption.setVisibility(View.VISIBLE);
                disableGeneralOption();
            }
            matchInfo.chat = chat;
            matchInfo.insert();
        }

        generalOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    int teamOptionHeight = teamOption.getLayoutParams().height;
                    // Played in sequence by the AnimatorSet below: the checkmark fades in over 300
                    // ms, and then the team row shrinks from its current height to 0.
                    ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(generalCheckMark, "alpha", 0f, 1f)
                            .setDuration(300);
                    ValueAnimator heightAnim = animateHeight(teamOption, teamOptionHeight, 0);
                    heightAnim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Moves the check to general and clears the team mark as soon as the
                            // shrink begins.
                            checkOption(generalCheckMark, teamCheckMark);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The animation can end after the fragment has left its activity;
                            // without this check setChat would pass a null context to the
                            // broadcast manager.
                            if (getActivity() != null) {
                                // Leaves general visible, hides the team row and restores its
                                // height, and puts the arrow on general so it can be tapped to
                                // expand again.
                                collapseOption(generalOption, teamOption, generalCheckMark);
                                setChat(match.main_chat);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    AnimatorSet chooseOption = new AnimatorSet();
                    chooseOption.playSequentially(fadeAnim, heightAnim);
                    chooseOption.start();
                } else {
                    // Collapsed state: general is the current choice, so it gets the check and the
                    // revealed team row starts unchecked. The team row grows from 0 to its stored
                    // height, which is bannerHeight after any earlier collapse.
                    showCheckedOption(teamOption, generalCheckMark, teamCheckMark);
                    ValueAnimator heightAnim = animateHeight(teamOption, 0, teamOption.getLayoutParams().height);
                    heightAnim.start();
                }
                // Flipped right after the animation starts, not when it ends.
                expanded = !expanded;
            }
        });

        teamOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the general handler with the rows swapped; the saved chat is a team's
                // chat rather than the match's.
                if (expanded) {
                    int generalOptionHeight = generalOption.getLayoutParams().height;
                    ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(teamCheckMark, "alpha", 0f, 1f)
                            .setDuration(300);
                    ValueAnimator heightAnim = animateHeight(generalOption, generalOptionHeight, 0);
                    heightAnim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            checkOption(teamCheckMark, generalCheckMark);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (getActivity() != null) {
                                collapseOption(teamOption, generalOption, teamCheckMark);
                                String chat;
                                // The home team's chat is used only when that team is the
                                // user's current team; otherwise the away team is assumed.
                                if (isCurrentTeamId(match.home_team_id)) {
                                    chat = Team.getTeam(match.home_team_id).main_chat;
                                } else {
                                    chat = Team.getTeam(match.away_team_id).main_chat;
                                }
                                setChat(chat);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    AnimatorSet chooseOption = new AnimatorSet();
                    chooseOption.playSequentially(fadeAnim, heightAnim);
                    chooseOption.start();
                } else {
                    // Collapsed state with the team row current: team gets the check and the
                    // general row grows into view.
                    showCheckedOption(generalOption, teamCheckMark, generalCheckMark);
                    ValueAnimator heightAnim = animateHeight(generalOption, 0, generalOption.getLayoutParams().height);
                    heightAnim.start();
                }
                expanded = !expanded;
            }
        });

        return view;
    }

    /**
     * Builds a 300 ms animator without starting it. Each frame writes the interpolated int into
     * the layout's height and requests a layout pass so the row is measured again. For 0 to 120,
     * the height steps from 0 up to 120 across the frames.
     */
    private ValueAnimator animateHeight(final RelativeLayout layout, final int start, final int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                layout.getLayoutParams().height = value;
                layout.requestLayout();
            }
        });
        return valueAnimator;
    }

    /**
     * Makes option visible, puts the green check on image1 and clears image2.
     */
    private void showCheckedOption(RelativeLayout option, ImageView image1, ImageView image2) {
        option.setVisibility(View.VISIBLE);
        image1.setImageResource(ResourceIds.DrawableId.check_green_icon);
        image2.setImageDrawable(null);
    }

    /**
     * Shows the chosen row, hides the other row and resets its height to bannerHeight. The shrink
     * left that height at 0, and the next expand reads it as its target. The chosen row's image
     * switches to the down arrow.
     */
    private void collapseOption(RelativeLayout option, RelativeLayout otherOption, ImageView image) {
        option.setVisibility(View.VISIBLE);
        otherOption.setVisibility(View.GONE);
        otherOption.getLayoutParams().height = bannerHeight;
        image.setImageResource(ResourceIds.DrawableId.arrow_down_icon);
    }

    private void checkOption(ImageView iconToCheck, ImageView iconToRemoveCheck) {
        iconToCheck.setImageResource(ResourceIds.DrawableId.check_green_icon);
        iconToRemoveCheck.setImageDrawable(null);
    }

    /**
     * Saves and broadcasts only on a real change, so choosing the chat already stored does
     * nothing. The broadcast carries no extras; the new chat is in the saved MatchInfo.
     */
    private void setChat(String chat) {
        if (!chat.equals(matchInfo.chat)) {
            matchInfo.chat = chat;
            matchInfo.insert();
            Intent i = new Intent("CHAT_CHANGE_INTENT_FILTER");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
        }
    }

    /**
     * False for a null id, such as a missing home or away team; otherwise compares the value with
     * the current team's id.
     */
    private boolean isCurrentTeamId(Long teamId) {
        return teamId != null && UserSettings.getUserSettings().getCurrentTeam().id.equals(teamId);
    }

    /**
     * Blocks clicks on the general row and tints its icon and text with the same color; SRC_IN
     * replaces the icon's colors while keeping its shape.
     */
    private void disableGeneralOption() {
        generalOption.setEnabled(false);
        generalIcon.setColorFilter(getResources().getColor(ResourceIds.ColorId.left_drawer_background_filter), PorterDuff.Mode.SRC_IN);
        generalText.setTextColor(getResources().getColor(ResourceIds.ColorId.left_drawer_background_filter));
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }
}

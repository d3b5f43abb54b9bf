/*
 * Resolves one app-wide theme color string and applies it to an activity's action bar or to a text
 * view's text color. getInstance creates the shared instance lazily and recomputes the color on
 * every call. It uses the configured default color unless the team-color flag is true, in which
 * case it uses the selected team's primary color. setColor falls back to the default whenever the
 * resolved value is null or empty. Callers of the apply methods should therefore obtain the helper
 * through getInstance, which sets the color before returning.
 */
package com.drabeza.futebol.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.DefaultActionBarActivity;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.fragment.common.MatchTabsFragment;

@SuppressWarnings("deprecation")
public class ThemeHelper {

    private static ThemeHelper INSTANCE = null;

    private String color;

    public static ThemeHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ThemeHelper();
        }

        String color = null;
        // Boolean.parseBoolean yields false for null or for any text other than "true" (ignoring
        // case), so a missing flag selects the default color.
        if (!Boolean.parseBoolean(AppConfig.getInstance().getString(AppConfig.ConfigKey.USE_TEAM_COLOR))) {
            color = AppConfig.getInstance().getString(AppConfig.ConfigKey.DEFAULT_APP_COLOR);
        } else {
            UserSettings usettings = UserSettings.getUserSettings();
            // With team colors on but no team selected, color stays null here and setColor
            // substitutes the default.
            if (usettings.isTeamSelected()) {
                color = usettings.getCurrentTeam().primary_color;
            }
        }
        INSTANCE.setColor(color);
        return INSTANCE;
    }

    public void setAppSingleColor(MatchTabsFragment fragment) {
        if (fragment.getActivity() != null) {
            setAppSingleColor((DefaultActionBarActivity) fragment.getActivity());
        }
    }

    public void setAppSingleColor(DefaultActionBarActivity activity) {
        Drawable upArrow = activity.getResources().getDrawable(ResourceIds.DrawableId.abc_ic_ab_back_mtrl_am_alpha);

        // Color.parseColor expects a form such as "#RRGGBB" and throws IllegalArgumentException
        // for an unparsable string.
        Drawable backgroundDrawable = new ColorDrawable(Color.parseColor(color));
        backgroundDrawable.setDither(true);

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setBackgroundDrawable(backgroundDrawable);

            // Drawer activities keep their own home indicator; only other activities get the back
            // arrow.
            if (!(activity instanceof DrawerActivity)) {
                activity.getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    public void setAppSingleColor(TextView textView) {
        // Pure black is skipped, so the text view keeps whatever text color it already had.
        if (!"#000000".equals(color) && textView != null) {
            textView.setTextColor(Color.parseColor(color));
        }
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            this.color = color;
        } else {
            this.color = AppConfig.getInstance().getString(AppConfig.ConfigKey.DEFAULT_APP_COLOR);
        }
    }
}

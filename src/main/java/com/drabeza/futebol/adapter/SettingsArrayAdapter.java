/*
 * Lists SettingsEnumeration entries as rows with a title, a caption and a switch, reading and
 * writing one shared UserSettings object. hasChecked maps each key to its UserSettings value to
 * set the switch's state, and SwitchSettingsListener writes a toggle back to that same value and
 * calls setUpdated(false). The two switch statements cover the same keys and must stay in step
 * when a setting is added. ViewHolder.apply removes the old listener before setting the switch,
 * then attaches a new one bound to the row's key.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.enumeration.SettingsEnumeration;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;

public class SettingsArrayAdapter extends ArrayAdapter<SettingsEnumeration> {

    /**
     * Changed in place by the switch listeners; this adapter never saves it.
     */
    private UserSettings mUserSettings;

    public SettingsArrayAdapter(Context context, UserSettings userSettings, SettingsEnumeration[] objects) {
        // The layout id given to super is unused by ArrayAdapter's own rows because getView is
        // overridden.
        super(context, LayoutId.settings_list_item, objects);
        mUserSettings = userSettings;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = View.inflate(getContext(), LayoutId.settings_list_item, null);

            viewHolder = new ViewHolder();
            viewHolder.txtTitle = (TextView) convertView.findViewById(Id.title);
            viewHolder.txtCaption = (TextView) convertView.findViewById(Id.caption);
            viewHolder.switchSetting = (SwitchCompat) convertView.findViewById(Id.settings_switch);

            FontUtils.applyFont(getContext(), viewHolder.txtTitle, FontWeight.ROBOTO_REGULAR);
            FontUtils.applyFont(getContext(), viewHolder.txtCaption, FontWeight.ROBOTO_REGULAR);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SettingsEnumeration setting = getItem(position);
        viewHolder.apply(setting);

        return convertView;
    }

    private boolean hasChecked(SettingsEnumeration key) {
        // Starts true, so a key handled by the default branch shows its switch on.
        boolean checked = true;

        switch (key) {
            case WATCH_START_GAME:
                checked = mUserSettings.startMatch;
                break;
            case WATCH_GOALS:
                checked = mUserSettings.goals;
                break;
            case WATCH_PENALTS:
                checked = mUserSettings.penalty;
                break;
            case WATCH_EXPULSION:
                checked = mUserSettings.redCard;
                break;
            case WATCH_END_GAME:
                checked = mUserSettings.endMatch;
                break;
            case WATCH_STADIUM_MATCHES:
                checked = mUserSettings.followForcedMatch;
                break;
            case SILENT_LIVE_FEED_NOTIFICATIONS:
                // The switch shows the inverse of the silent flag
                if (mUserSettings.isSilentNotifications()) {
                    checked = false;
                }
                break;
            default:
                break;
        }

        return checked;
    }

    private class ViewHolder {
        private TextView txtTitle;
        private TextView txtCaption;
        private SwitchCompat switchSetting;

        /**
         * Title and caption come from the enum's string resource ids.
         */
        void apply(SettingsEnumeration key) {
            txtTitle.setText(key.getResId());
            txtCaption.setText(key.getCaptionResId());

            // Detach the listener so setting the initial state does not count as a user change
            switchSetting.setOnCheckedChangeListener(null);
            switchSetting.setChecked(hasChecked(key));
            // A new listener per bind carries this row's key, so a recycled row writes to the
            // setting it now shows.
            switchSetting.setOnCheckedChangeListener(new SwitchSettingsListener(key));

        }

    }

    private class SwitchSettingsListener implements SwitchCompat.OnCheckedChangeListener {
        private SettingsEnumeration key;

        public SwitchSettingsListener(SettingsEnumeration key) {
            this.key = key;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isCheckeds) {
            // The settings are marked as not updated before the key is checked, even for keys the
            // switch below ignores.
            mUserSettings.setUpdated(false);

            switch (key) {
                case WATCH_START_GAME:
                    mUserSettings.startMatch = isCheckeds;
                    break;
                case WATCH_GOALS:
                    mUserSettings.goals = isCheckeds;
                    break;
                case WATCH_PENALTS:
                    mUserSettings.penalty = isCheckeds;
                    break;
                case WATCH_EXPULSION:
                    mUserSettings.redCard = isCheckeds;
                    break;
                case WATCH_END_GAME:
                    mUserSettings.endMatch = isCheckeds;
                    break;
                case WATCH_STADIUM_MATCHES:
                    mUserSettings.followForcedMatch = isCheckeds;
                    break;
                case SILENT_LIVE_FEED_NOTIFICATIONS:
                    // Inverted like in hasChecked: turning the switch on sets silent to false.
                    mUserSettings.setSilentNotifications(!isCheckeds);
                    break;
                default:
                    break;
            }
        }
    }

}

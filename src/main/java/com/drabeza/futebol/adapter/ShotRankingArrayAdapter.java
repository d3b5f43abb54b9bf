/*
 * Shows a ranking list of users with their position, points, a shortened name and a round Facebook
 * profile picture. The constructor converts 46dp to pixels once and builds a rounded placeholder
 * from that radius, and every row reuses both. getView inflates and fonts a row only once and
 * keeps its views in a ViewHolder tag; apply then fills them from a Ranking. The name comes from
 * Ranking.facebook_name or, when that is null or empty, from the friends map keyed by facebook_id.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.response.Ranking;
import com.drabeza.futebol.util.BitmapUtil;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;

import java.util.List;
import java.util.Map;

public class ShotRankingArrayAdapter extends ArrayAdapter<Ranking> {

    /**
     * Appended right after the position number in each row.
     */
    private static final String POSITION_COMPLEMENT = "\u00ba";
    private int radius;
    private Drawable mPlaceholderDrawable;
    /**
     * Maps facebook_id to a display name, used when a ranking has no name of its own.
     */
    private Map<String, String> mFriendsNameMap;

    public ShotRankingArrayAdapter(Context context, List<Ranking> objects, Map<String, String> friendsNameMap) {
        super(context, LayoutId.shot_ranking_list_item, objects);
        // Example: on a screen with density 2.0, 46dp gives 92.0, cast to a 92 pixel radius.
        radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, context.getResources().getDisplayMetrics());
        // Built once here and shared by all rows as both placeholder and error image.
        mPlaceholderDrawable = BitmapUtil.createRoundedDrawable(DrawableId.avatar_padrao, radius, context);
        this.mFriendsNameMap = friendsNameMap;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(getContext()).inflate(LayoutId.shot_ranking_list_item, parent, false);
            viewHolder.position = (TextView) convertView.findViewById(Id.text1);
            viewHolder.name = (TextView) convertView.findViewById(Id.text2);
            viewHolder.points = (TextView) convertView.findViewById(Id.text3);
            viewHolder.pointsText = (TextView) convertView.findViewById(Id.text4);
            viewHolder.image1 = (ImageView) convertView.findViewById(Id.image1);
            viewHolder.pointsLayout = (LinearLayout) convertView.findViewById(Id.points_layout);

            Context context = getContext();
            FontUtils.applyFont(context, viewHolder.position, FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(context, viewHolder.name, FontWeight.ROBOTO_REGULAR);
            FontUtils.applyFont(context, viewHolder.points, FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(context, viewHolder.pointsText, FontWeight.ROBOTO_REGULAR);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.apply(getItem(position));

        return convertView;
    }

    private class ViewHolder {

        private ImageView image1;
        private TextView name;
        private TextView position;
        private TextView points;
        private TextView pointsText;
        private LinearLayout pointsLayout;

        void apply(Ranking ranking) {
            points.setText(String.valueOf(ranking.points));
            position.setText(ranking.position + POSITION_COMPLEMENT);
            // Set visible on every bind, so a recycled row always shows its points block.
            pointsLayout.setVisibility(View.VISIBLE);

            // Both null and empty names fall back to the friends map.
            if (ranking.facebook_name != null && !ranking.facebook_name.isEmpty()) {
                name.setText(formatName(ranking.facebook_name));
            } else {
                name.setText(formatName(mFriendsNameMap.get(ranking.facebook_id)));
            }

            // Ion rounds the picture with the same radius as the placeholder, shows the
            // placeholder while loading and on failure, and builds the Graph picture URL from
            // facebook_id.
            Ion
                    .with(image1)
                    .transform(BitmapUtil.createRoundedTransformation(radius))
                    .placeholder(mPlaceholderDrawable)
                    .error(mPlaceholderDrawable)
                    .load("http://graph.facebook.com/" + ranking.facebook_id + "/picture?type=normal");
        }

        // Shortens a full name to the first name plus the last name's initial
        public String formatName(String name) {
            // Example: "First Middle Last" splits into three parts and becomes "First L."; a
            // single word is returned unchanged.
            String[] partes = name.split(" ");

            String formatted = partes[0];

            if (partes.length > 1) {
                formatted += " " + partes[partes.length - 1].substring(0, 1) + ".";
            }

            return formatted;
        }
    }
}

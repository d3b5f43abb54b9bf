/*
 * Binds a cursor of friends to rows that show the friend's name, a rounded profile picture loaded
 * by Facebook id and, when the team is known locally, its name and logo. newView inflates a row,
 * stores its views in a holder kept as the tag, and sets fonts. bindView passes the cursor,
 * already positioned on the row, to the holder, which reads it into a FacebookFriend. The adapter
 * is created with a null cursor, so it has no rows until a cursor is supplied.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CursorAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.facebook.FacebookFriend;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.util.BitmapUtil;
import com.drabeza.futebol.util.FacebookUtils;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.TeamLogoLoader;

public class InviteFriendsCursorAdapter extends CursorAdapter {

  private Drawable mPlaceholderDrawable;
  private int radius;

  public InviteFriendsCursorAdapter(Context context) {
    super(context, null, 0);
    
    // Converts 40 dp to pixels for the current screen; at density 2.0 this gives 80 px. The
    // rounded placeholder is built once with that radius and shared by every row.
    radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
    mPlaceholderDrawable = BitmapUtil.createRoundedDrawable(ResourceIds.DrawableId.avatar_padrao, radius, context);

  }
  
  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    ((ViewHolder) view.getTag()).apply(cursor);
  }

  @Override  
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    ViewHolder mHolder = new ViewHolder();
    View newView = LayoutInflater.from(context).inflate(ResourceIds.LayoutId.invite_friends_list_item, parent, false);
    mHolder.text1 = (TextView) newView.findViewById(ResourceIds.Id.text1);
    mHolder.text2 = (TextView) newView.findViewById(ResourceIds.Id.text2);

    mHolder.image1 = (ImageView) newView.findViewById(ResourceIds.Id.image1);
    mHolder.image2 = (ImageView) newView.findViewById(ResourceIds.Id.image2);

    FontUtils.applyFont(context, mHolder.text1, FontUtils.FontWeight.ROBOTO_BOLD);
    FontUtils.applyFont(context, mHolder.text2, FontUtils.FontWeight.ROBOTO_REGULAR);

    newView.setTag(mHolder);
    return newView;
  }

  private class ViewHolder {
    TextView text1;
    TextView text2;

    ImageView image1;
    ImageView image2;

    public void apply(Cursor cursor) {

      FacebookFriend f = new FacebookFriend(cursor);
      text1.setText(f.name);
      // The team line and logo are hidden when the friend has no team id or the team is not found,
      // and the text is cleared so a recycled row shows no earlier team.
      if (f.teamId != null) {
        // Loading team data
        Team team = Team.getTeam(f.teamId);
        if (team != null) {
          text2.setText(team.name);
          text2.setVisibility(View.VISIBLE);
          image2.setVisibility(View.VISIBLE);
          
          // mContext is the context held by CursorAdapter itself.
          TeamLogoLoader.loadTeamLogo(team, image2, mContext);
        } else {
          // Team not available locally
          text2.setText("");
          text2.setVisibility(View.GONE);
          image2.setVisibility(View.GONE);
        }
        
      } else {
        text2.setText("");
        text2.setVisibility(View.GONE);
        image2.setVisibility(View.GONE);
      }

      // The picture is rounded with the same radius as the placeholder, which is shown while
      // loading and again if the load fails.
      Ion.with(image1)
          .transform(BitmapUtil.createRoundedTransformation(radius))
          .placeholder(mPlaceholderDrawable)
          .error(mPlaceholderDrawable)
          .load(FacebookUtils.getPictureUrl(f.facebookId));
      
    }
  }

}

/*
 * Feeds the navigation drawer's list. Each LeftDrawerItem becomes one of four row layouts:
 * getItemViewType picks the layout, getView inflates or reuses the row, and a ViewHolder subclass
 * kept in the row's tag fills it. Position 0 is a header with the current team's logo and a
 * second-team slot that either opens a team chooser or swaps the current team with an animation.
 * The header's background is built from the team logo: it is blurred with RenderScript, cropped
 * and scaled to a square, cached as a PNG per team id, and wrapped under an overlay in the
 * LayerDrawable held in mLayer. mLayer and the mIsProcessingShields flag are shared by the header
 * holder, the background tasks and updateTeams, which clears mLayer when the chosen teams change
 * so the next header bind rebuilds it. selectedItem drives row colours each time the list redraws.
 */
package com.drabeza.futebol.adapter;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds.ColorId;
import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.activity.ChooseOtherTeamActivity;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.LeftDrawerItem;
import com.drabeza.futebol.bean.MatchHome;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.UserSettings.TEAM;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;
import com.drabeza.futebol.util.TeamLogoLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;

public class LeftDrawerAdapter extends ArrayAdapter<LeftDrawerItem> {

    private static final int WIDTH_INIT_CLIP = 3;
    private static final int HEIGHT_INIT_CLIP = 6;
    /**
     * Appended to the current team id to name the cached header background, so each team gets its
     * own file; see getShieldImageFile.
     */
    private static final String SHIELD_IMAGE_FILE_SUFIX = "_blured_shield.png";
    private LayoutInflater inflater;
    /**
     * Compared with equals against each row's item in the holders' apply to pick the selected
     * colours; null means no row is highlighted.
     */
    private LeftDrawerItem selectedItem;
    private Resources res;

    /**
     * Team whose logo fills the header and whose shield background is built; mOtherTeam is the
     * team shown in the second slot. After construction both are changed only by updateTeams.
     */
    private Team mTeam;
    private Team mOtherTeam;

    private Handler mHandler;
    private UserSettings mUserSettings;
    private DrawerLayout mDrawerLayout;
    /**
     * Held weakly so the adapter does not keep the activity alive; read only when the team switch
     * restarts the drawer activity.
     */
    private WeakReference<Activity> mActivityRef;

    /**
     * Header background shared by every FirstViewHolder.apply. Null means it must be built from
     * the cached file or a download; non-null means apply sets it directly. updateTeams resets it
     * to null.
     */
    private LayerDrawable mLayer;
    /**
     * True while a background build is in flight, so repeated header binds do not start a second
     * download or decode. Cleared by the tasks' onPostExecute, by render's catch and by the
     * direct-apply branch in FirstViewHolder.apply.
     */
    private AtomicBoolean mIsProcessingShields = new AtomicBoolean(false);


    public LeftDrawerAdapter(Activity context, List<LeftDrawerItem> objects,
                             DrawerLayout drawerLayout, Handler handler) {
        // Layout resource 0 is not used, since getView inflates its own layouts; the list is what
        // getItem and getCount read.
        super(context, 0, objects);
        inflater = LayoutInflater.from(context);
        res = getContext().getResources();
        mUserSettings = UserSettings.getUserSettings();
        mDrawerLayout = drawerLayout;
        mActivityRef = new WeakReference<>(context);
        mHandler = handler;

        // The other team is the second one when the primary is current, otherwise the primary.
        // With no second team it can be null, and updateTeams's null checks then skip it.
        mTeam = mUserSettings.getCurrentTeam();
        mOtherTeam = mUserSettings.isPrimaryTeamCurrent() ?
                mUserSettings.getSecondTeam() :
                mUserSettings.getPrimaryTeam();

        mHandler = handler;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, so section titles can be made
        // non-clickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows whose code is Screen.NULL are the section titles; they are disabled so they cannot
        // be clicked. An item with a null code would throw here.
        return !getItem(position).code.equals(Screen.NULL);
    }

    @Override
    public int getViewTypeCount() {
        // One view type per LayoutType constant. getItemViewType returns the ordinal, which must
        // stay below this count for row recycling to work.
        return LayoutType.values().length;
    }

    @TargetApi(JELLY_BEAN)
    private void setBackground(View view, Drawable background) {
        // setBackground exists only from Jelly Bean; older releases need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < JELLY_BEAN) {
            view.setBackgroundDrawable(background);
        } else {
            view.setBackground(background);
        }
    }

    @Override
    public int getItemViewType(int position) {

        int index = 0;

        // index is 0 when it is compared, so position 0 is always the header, whatever its item's
        // code; the increment has no later use.
        if (position == index++) {
            return LayoutType.FIRST.ordinal();
        } else if (Screen.NULL.equals(getItemWrapper(position).code)) {
            return LayoutType.MENU_TITLE.ordinal();
        } else if (Screen.LIVE_MATCHES.equals(getItemWrapper(position).code)) {
            return LayoutType.MENU_ITEM_WITH_BADGE.ordinal();
        } else {
            return LayoutType.MENU_ITEM.ordinal();
        }
    }

    public LeftDrawerItem getItemWrapper(int position) {
        return getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        LeftDrawerItem data = getItem(position);

        // A row is inflated only when there is no recycled view or the recycled view's holder has
        // a different layout type; otherwise the holder that bind stored in the tag is reused. In
        // both cases apply then refreshes every field, because a recycled row still carries the
        // previous item's state.
        if (getItemViewType(position) == LayoutType.FIRST.ordinal() &&
                !isType(convertView, LayoutType.FIRST)) {
            convertView = inflater.inflate(LayoutId.left_drawer_item_first, parent, false);
            holder = new FirstViewHolder();
            holder.bind(convertView);
        } else if (getItemViewType(position) == LayoutType.MENU_TITLE.ordinal() &&
                !isType(convertView, LayoutType.MENU_TITLE)) {
            convertView = inflater.inflate(LayoutId.left_drawer_item_title_with_btn, parent, false);
            // Title rows use the holder with a right-hand button, so their layout must contain
            // drawer_right_icon.
            holder = new TitleWithButtonViewHolder();
            holder.bind(convertView);
        } else if (getItemViewType(position) == LayoutType.MENU_ITEM.ordinal() &&
                !isType(convertView, LayoutType.MENU_ITEM)) {
            convertView = inflater.inflate(LayoutId.left_drawer_item, parent, false);
            holder = new ItemViewHolder();
            holder.bind(convertView);
        } else if (getItemViewType(position) == LayoutType.MENU_ITEM_WITH_BADGE.ordinal() &&
                !isType(convertView, LayoutType.MENU_ITEM_WITH_BADGE)) {
            convertView = inflater.inflate(LayoutId.left_drawer_item_with_badge, parent, false);
            holder = new ItemWithBadgeViewHolder();
            holder.bind(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.apply(data);

        return convertView;
    }

    /**
     * Relies on every inflated row carrying its ViewHolder as its tag, which bind sets. A null
     * view means there is nothing to recycle, so the caller inflates.
     */
    private boolean isType(View convertView, LayoutType layoutType) {
        if (convertView == null)
            return false;

        ViewHolder holder = (ViewHolder) convertView.getTag();
        return holder.layoutType.equals(layoutType);
    }

    public LeftDrawerItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(LeftDrawerItem selectedItem) {
        // Redraws the list so every visible row re-runs apply and repaints in its selected or
        // normal colours.
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    /**
     * Blurs the shield in place, then crops and scales it to a square as wide as the header view.
     * The result is both saved to disk and put into mLayer on the main thread. This runs on a
     * background thread.
     */
    private void render(Bitmap originalBitmap, final View backgroundView) {

        // A RenderScript context is created on each call and not kept. The intrinsic blur reads
        // tmpIn and writes tmpOut, which is copied back over the input, so the bitmap passed in
        // must be mutable; the caller passes a copy for that reason.
        RenderScript rScript = RenderScript.create(getContext());
        Allocation tmpIn = Allocation.createFromBitmap(rScript, originalBitmap);
        Allocation tmpOut = Allocation.createTyped(rScript, tmpIn.getType());

        ScriptIntrinsicBlur theIntrinsic =
                ScriptIntrinsicBlur.create(rScript, Element.U8_4(rScript));
        // Blur radius in pixels of the source bitmap; RenderScript's intrinsic blur accepts values
        // up to 25.
        theIntrinsic.setRadius(7f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(originalBitmap);

        // The view width sets the output size. render is only called from the pre-draw path, after
        // layout. A width of 0 would make the divisions below throw ArithmeticException, which the
        // catch handles by clearing the processing flag.
        int width = backgroundView.getWidth();
        try {
            // Integer ratio between the view width and the bitmap width, the larger divided by the
            // smaller, so it is at least 1 when both are positive. Example: view 600 and logo 200
            // give 3; view 200 and logo 300 give 1, because 300/200 truncates.
            int rescaleCte;
            if (width > originalBitmap.getWidth()) {
                rescaleCte = width / originalBitmap.getWidth(); // somente para ficar img da mesma escala do fundo (indepentende de density
            } else {
                rescaleCte = originalBitmap.getWidth() / width;
            }
            // The crop starts at one third of the width and one sixth of the height. For a 300x300
            // bitmap with factor 1 that gives x=100, y=50, width 200 and height 250. The width is
            // limited to what is left of the bitmap after x.
            int widthHeight = Math.min(((originalBitmap.getWidth() - originalBitmap.getWidth() / WIDTH_INIT_CLIP) * 2) / rescaleCte,
                    originalBitmap.getWidth() - originalBitmap.getWidth() / WIDTH_INIT_CLIP);
            // With factor 3 on a 200x200 logo, the origin is (66, 33), the width is min(268/3 =
            // 89, 134) = 89 and the height is 167/3 = 55. The height never exceeds h - h/6, so y +
            // height stays inside the bitmap.
            int pixelsAdjust = (originalBitmap.getHeight() - originalBitmap.getHeight() / HEIGHT_INIT_CLIP)
                    / rescaleCte; // subtrai custo de descarte de pontos (x e y

            Bitmap originalCroppendImage = Bitmap.createBitmap(originalBitmap, originalBitmap.getWidth() / WIDTH_INIT_CLIP, originalBitmap.getHeight() / HEIGHT_INIT_CLIP,
                    widthHeight, pixelsAdjust);

            // Scaled to a width-by-width square without filtering, so the crop's aspect ratio is
            // not kept and pixels are replicated rather than smoothed.
            final Bitmap bluredBitmapScaled = Bitmap.createScaledBitmap(originalCroppendImage, width, width, false);
            originalCroppendImage.recycle();
            // Saving the square lets a later header bind decode it from getShieldImageFile instead
            // of downloading and blurring again.
            writeBitmapToFile(bluredBitmapScaled);
            // The layer is changed on the main thread, since the view may be drawing it. This is
            // queued before the task's onPostExecute, which then sets the background.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        createLayerDrawable(backgroundView, bluredBitmapScaled);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            });
        } catch (Exception e) {
            // No layer was produced, so clearing the flag lets a later header bind start another
            // build.
            mIsProcessingShields.set(false);
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Writes on its own thread, so neither the calling task nor the UI waits for the PNG encode.
     * The file name comes from the current team at write time. Failures are only printed and leave
     * no cache file, so the next build downloads again.
     */
    private void writeBitmapToFile(final Bitmap finalBitmap) {
        Thread writer = new Thread(new Runnable() {
            @Override
            public void run() {
                File imageFile = getShieldImageFile();
                try {
                    FileOutputStream out = new FileOutputStream(imageFile);
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        writer.start();
    }

    /**
     * Must run on the main thread, since it may replace a layer the view is drawing. It only
     * updates mLayer; callers set the background afterwards.
     */
    private void createLayerDrawable(View backgroundView, Bitmap bluredBitmapScaled) {
        // When the header already shows a layer from an earlier build, that layer is reused: its
        // old bitmap is recycled and layer id 0 gets the new one, keeping the overlay.
        if (backgroundView.getBackground() instanceof LayerDrawable) {
            mLayer = (LayerDrawable) backgroundView.getBackground();
            BitmapDrawable backgrounBm = (BitmapDrawable) mLayer.getDrawable(0);

            backgrounBm.getBitmap().recycle();
            mLayer.setDrawableByLayerId(mLayer.getId(0), new BitmapDrawable(res, bluredBitmapScaled));
        } else {
            // First build: the blurred bitmap at the bottom and the mask_overlay drawable on top.
            // Ids 0 and 1 are set so the reuse branch can find layer 0 through getId(0).
            Drawable[] layer = new Drawable[2];
            layer[0] = new BitmapDrawable(res, bluredBitmapScaled);
            layer[1] = res.getDrawable(DrawableId.mask_overlay);

            mLayer = new LayerDrawable(layer);
            mLayer.setId(0, 0);
            mLayer.setId(1, 1);
        }
    }

    /**
     * With storage mounted, the file goes in the app's external files directory, with a /0/ path
     * segment rewritten to /legacy/; if that directory is null, it goes at the top of external
     * storage; otherwise it goes in the internal files directory. Example: team id 12 gives
     * 12_blured_shield.png. Both the writer thread and the reader in apply call this, so they only
     * agree while the current team is unchanged.
     */
    private File getShieldImageFile() {
        String fileName = UserSettings.getUserSettings().getCurrentTeam().id +
                SHIELD_IMAGE_FILE_SUFIX;
        File shieldFile = Environment.getExternalStorageDirectory();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            shieldFile = getContext().getExternalFilesDir(null);
            if (shieldFile != null) {
                String path = shieldFile.getAbsolutePath();
                if (path != null) {
                    path = path.replace("/0/", "/legacy/");
                    return new File(path, fileName);
                }
            }
        } else {
            return new File(getContext().getFilesDir(), fileName);
        }
        return new File(shieldFile, fileName);
    }

    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();
    }

    /**
     * Re-reads the current and other teams from settings. When either id differs from the stored
     * one, it stores both teams and drops mLayer so the next header bind rebuilds the background.
     * It is skipped while a build runs unless forceUpdate is set. Each comparison needs both sides
     * non-null, so going from no second team to one does not count as a change on its own.
     */
    public void updateTeams(boolean forceUpdate) {

        if (!mIsProcessingShields.get() || forceUpdate) {
            Team currentTeam = mUserSettings.getCurrentTeam();
            Team otherTeam = mUserSettings.isPrimaryTeamCurrent() ?
                    mUserSettings.getSecondTeam() :
                    mUserSettings.getPrimaryTeam();

            if ((currentTeam != null && mTeam != null && !currentTeam.id
                    .equals(mTeam.id)) || (mOtherTeam != null && otherTeam != null &&
                    !mOtherTeam.id.equals(otherTeam.id))) {
                mTeam = currentTeam;
                mOtherTeam = otherTeam;
                // Only the reference is cleared; the header view's background still holds the old
                // layer, which createLayerDrawable reuses, recycling its bitmap, on the next
                // build.
                mLayer = null;
                System.gc();
            }
        }

    }


    /**
     * Row kinds. The ordinal is the view type, and each holder records its kind so isType can tell
     * whether a recycled row fits.
     */
    private enum LayoutType {
        FIRST,
        MENU_ITEM,
        MENU_ITEM_WITH_BADGE,
        MENU_TITLE
    }

    /**
     * Caches a row's views and is stored as the row's tag. bind runs once per inflated row; apply
     * runs on every getView and must reset everything it sets, because rows are recycled.
     */
    private abstract class ViewHolder {
        public View root;
        public TextView itemTitle;
        public LayoutType layoutType;

        ViewHolder(LayoutType layoutType) {
            this.layoutType = layoutType;
        }

        public void bind(View root) {
            this.root = root;
            itemTitle = (TextView) root.findViewById(Id.drawer_left_title);
            root.setTag(this);
        }

        public void apply(LeftDrawerItem data) {
            int color;
            // Settings rows get their own background colour; the selected colour overrides both.
            if (data.isSetting) {
                color = ColorId.left_drawer_settings;
            } else {
                color = ColorId.left_drawer;
            }
            root.setBackgroundColor(res.getColor(data.equals(getSelectedItem()) ? ColorId.left_drawer_selected : color));
            itemTitle.setText(data.label);
        }
    }

    /**
     * Row with an icon and a bold title; also the base of the header and badge holders, which
     * extend its bind and apply.
     */
    private class ItemViewHolder extends ViewHolder {
        public ImageView itemImg;

        ItemViewHolder() {
            super(LayoutType.MENU_ITEM);
        }

        ItemViewHolder(LayoutType layoutType) {
            super(layoutType);
        }

        @Override
        public void bind(View root) {
            super.bind(root);
            itemImg = (ImageView) root.findViewById(Id.drawer_left_icon);
            FontUtils.applyFont(getContext(), itemTitle, FontWeight.ROBOTO_BOLD);
        }

        public void apply(LeftDrawerItem data) {
            super.apply(data);
            // Clearing when resId is 0 keeps a recycled row from showing the previous item's icon.
            if (data.resId != 0) {
                itemImg.setImageDrawable(res.getDrawable(data.resId));
            } else {
                itemImg.setImageDrawable(null);
            }

            // MAIN rows get white text and their icon filter is left as it is. Other rows turn
            // blue when selected and medium gray otherwise, and their icon is tinted blue with
            // SRC_IN only when selected. CHAMPIONSHIP icons are never tinted here, and the
            // explicit clears drop any filter left on a recycled view.
            if (!data.code.equals(Screen.MAIN)) {
                itemTitle.setTextColor(res.getColor(data.equals(getSelectedItem()) ? ColorId.left_drawer_blue : ColorId.medium_gray));
                if (!data.code.equals(Screen.CHAMPIONSHIP)) {
                    if (data.equals(getSelectedItem())) {
                        itemImg.setColorFilter(res.getColor(ColorId.left_drawer_blue), PorterDuff.Mode.SRC_IN);
                    } else {
                        itemImg.clearColorFilter();
                    }
                } else {
                    itemImg.clearColorFilter();
                }
            } else {
                itemTitle.setTextColor(res.getColor(ColorId.text_color_white));
            }
        }
    }

    /**
     * Row used for LIVE_MATCHES: an item row plus a counter badge.
     */
    private class ItemWithBadgeViewHolder extends ItemViewHolder {

        private TextView matchesBadge;

        ItemWithBadgeViewHolder() {
            super(LayoutType.MENU_ITEM_WITH_BADGE);
        }

        @Override
        public void bind(View root) {
            super.bind(root);
            matchesBadge = (TextView) root.findViewById(Id.drawer_left_number_live_matchs);
            FontUtils.applyFont(getContext(), matchesBadge, FontWeight.ROBOTO_BOLD);
        }

        public void apply(LeftDrawerItem data) {
            super.apply(data);

            Drawable badgeDrawable = matchesBadge.getBackground();
            // data.extra must hold an integer string; null or non-numeric text throws
            // NumberFormatException here. The title colour set below replaces the one from
            // ItemViewHolder.apply.
            int badgeNumber = Integer.valueOf(data.extra);
            // A zero count greys the badge background with an SRC_IN filter and uses plain gray
            // for an unselected title; a non-zero count shows the badge's own colours and medium
            // gray. Example: extra "0" gives a grey badge reading 0, and "3" a normal badge
            // reading 3.
            if (badgeNumber == 0) {
                badgeDrawable.setColorFilter(res.getColor(ColorId.left_drawer_background_filter),
                        PorterDuff.Mode.SRC_IN);

                itemTitle.setTextColor(res.getColor(data.equals(getSelectedItem()) ?
                        ColorId.left_drawer_blue : ColorId.gray));
            } else {
                badgeDrawable.clearColorFilter();

                itemTitle.setTextColor(res.getColor(data.equals(getSelectedItem()) ?
                        ColorId.left_drawer_blue : ColorId.medium_gray));
            }
            matchesBadge.setText(data.extra);
        }
    }

    /**
     * Title row with bold text and no button; it reports the MENU_TITLE type.
     */
    private class TitleViewHolder extends ViewHolder {

        TitleViewHolder() {
            super(LayoutType.MENU_TITLE);
        }

        @Override
        public void bind(View root) {
            super.bind(root);
            FontUtils.applyFont(getContext(), itemTitle, FontWeight.ROBOTO_BOLD);
        }

        public void apply(LeftDrawerItem data) {
            super.apply(data);
        }
    }

    /**
     * Holder that getView builds for MENU_TITLE rows: a bold title plus an optional right-hand
     * icon that opens the championships screen.
     */
    private class TitleWithButtonViewHolder extends ViewHolder {

        public ImageView imageButton;

        TitleWithButtonViewHolder() {
            super(LayoutType.MENU_TITLE);
        }

        @Override
        public void bind(View root) {
            super.bind(root);
            imageButton = (ImageView) root.findViewById(Id.drawer_right_icon);
            FontUtils.applyFont(getContext(), itemTitle, FontWeight.ROBOTO_BOLD);
        }

        public void apply(LeftDrawerItem data) {
            super.apply(data);
            if (data.resId != 0) {
                imageButton.setImageDrawable(res.getDrawable(data.resId));
            } else {
                imageButton.setImageDrawable(null);
            }

            // Every title except CHAMPIONSHIPS gets a new listener on each apply.
            if (!data.code.equals(Screen.CHAMPIONSHIPS)) {
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), DrawerActivity.class);
                        intent.setAction(PushType.CHAMPIONSHIPS_PUSH.getPa());
                        // SINGLE_TOP hands the intent to a DrawerActivity already at the top of
                        // the task instead of stacking a new one; the action is the championships
                        // value from PushType.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Header row at position 0. It shows the current team's logo and name, the second-team slot
     * and the blurred-shield background, and it drives the team-switch animation and the restart
     * that follows.
     */
    private class FirstViewHolder extends ItemViewHolder {

        public LinearLayout firstTeamLayout;
        public View firstTeamIcon;
        public ImageView addSecondTeamImg;
        public RelativeLayout secondTeamLayout;
        public View secondLayoutForSwitchAnimation;
        public ImageView secondIconForSwitchAnimation;
        public ImageView secondTeamImg;
        /**
         * Length of the switch animation in milliseconds; the fades use half of it.
         */
        private static final int SWITCH_TEAM_ICON_ANIMATION_DURATION = 500;

        FirstViewHolder() {
            super(LayoutType.FIRST);
        }

        @Override
        public void bind(View root) {
            super.bind(root);
            firstTeamLayout = (LinearLayout) root.findViewById(Id.drawer_left_layout_intern);
            firstTeamIcon = root.findViewById(Id.drawer_left_layout_first_team);
            secondTeamImg = (ImageView) root.findViewById(Id.drawer_left_icon_second_team);
            addSecondTeamImg = (ImageView) root.findViewById(Id.drawer_left_icon_second_team_add);
            secondTeamLayout = (RelativeLayout) root.findViewById(Id.drawer_left_layout_second_team);
            secondLayoutForSwitchAnimation = root.findViewById(Id.drawer_left_icon_second_team_layout_for_animation);
            secondIconForSwitchAnimation = (ImageView) root.findViewById(Id.drawer_left_icon_second_team_icon_for_animation);
            FontUtils.applyFont(getContext(), itemTitle, FontWeight.ROBOTO_REGULAR);
        }

        public void apply(LeftDrawerItem data) {
            // super.apply sets the title, the colours and the resId icon; the current team's logo
            // is then loaded into that same icon.
            super.apply(data);
            TeamLogoLoader.loadTeamLogo(mTeam, itemImg, getContext());
            // The icon inside the overlay that grows in during the switch also shows the current
            // team.
            TeamLogoLoader.loadTeamLogo(mTeam, secondIconForSwitchAnimation, getContext());
            // With no second team, the slot shows an add icon and opens the team chooser;
            // otherwise it shows the other team and switches teams on click. Both branches set the
            // image and the listener, so a recycled header never keeps the other state.
            if (mUserSettings.getSecondTeam() == null) {
                secondTeamImg.setImageDrawable(null);
                addSecondTeamImg.setImageResource(DrawableId.icon_addteam);
                secondTeamLayout.setOnClickListener(new AddSecondTeamClickListener());
            } else {
                TeamLogoLoader.loadTeamLogo(mOtherTeam, secondTeamImg, getContext());
                addSecondTeamImg.setImageResource(DrawableId.teams_rounded_corners_white);
                secondTeamLayout.setOnClickListener(new SwitchCurrentTeamClickListener());
            }

            // Only a bind that finds no layer and no running build starts one. It sets the flag
            // before any async work, so binds that follow during the build take the else branch.
            if (mLayer == null && !mIsProcessingShields.get()) {
                mIsProcessingShields.set(true);

                final File shieldImageFile = getShieldImageFile();
                // A cached square from an earlier render of this team skips the download and the
                // blur; the decoded bitmap goes straight into the layer on the main thread.
                if (shieldImageFile.exists()) {
                    new AsyncTask<Void, Void, Bitmap>() {
                        @Override
                        protected Bitmap doInBackground(final Void... voids) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap bitmap = BitmapFactory.decodeFile(shieldImageFile.getPath(), options);

                            return bitmap;
                        }

                        @Override
                        protected void onPostExecute(final Bitmap result) {
                            super.onPostExecute(result);
                            createLayerDrawable(root, result);
                            setBackground(root, mLayer);
                            mIsProcessingShields.set(false);
                        }
                    }.execute();

                } else {
                    // No cache: the current team's logo is downloaded as a bitmap and blurred once
                    // the header has been laid out.
                    Ion
                            .with(getContext()) // Download da imagem.
                            .load(TeamLogoLoader.selectLogoUrl(mTeam.logo_image_url, getContext()))
                            .asBitmap().setCallback(new FutureCallback<Bitmap>() {
                        public void onCompleted(final Exception e, final Bitmap bitmap) {
                            // The callback waits for the next pre-draw so root has a measured
                            // width for render. The listener removes itself, so it fires once, and
                            // returns true so that draw goes ahead.
                            root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    root.getViewTreeObserver().removeOnPreDrawListener(this);

                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            boolean firstTimeRecycle = e == null;
                                            // O result retornado pelo Ion
                                            // é um bitmap imutável.
                                            //Não é possível recuperar os pixels.
                                            //Por esse motivo é feito uma copia para ser modificada.
                                            Bitmap bluredBitmap;
                                            // On a download error the launcher icon is decoded and
                                            // blurred instead; that bitmap belongs to this task
                                            // and is recycled after use, while a downloaded bitmap
                                            // is left alone.
                                            if (firstTimeRecycle) {
                                                bluredBitmap = bitmap;
                                            } else {
                                                bluredBitmap = BitmapFactory.decodeResource(res, DrawableId.ic_launcher);

                                                e.printStackTrace();
                                            }

                                            Bitmap bw = bluredBitmap.copy(bluredBitmap.getConfig(), true);
                                            render(bw, root);

                                            // Recycling bw is safe because render has already
                                            // copied the cropped, scaled result into a new bitmap
                                            // that is handed to mLayer.
                                            bw.recycle();
                                            if (!firstTimeRecycle) {
                                                bluredBitmap.recycle();
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void result) {
                                            super.onPostExecute(result);
                                            // If render threw before posting, mLayer is still null
                                            // here, and passing null removes the header's
                                            // background.
                                            setBackground(root, mLayer);
                                            mIsProcessingShields.set(false);
                                        }
                                    }.execute();
                                    return true;
                                }
                            });
                        }
                    });
                }
            } else {
                // Reached when a layer exists or a build is already running. It applies mLayer,
                // which is null until a running build finishes, and resets the flag.
                setBackground(root, mLayer);
                mIsProcessingShields.set(false);
            }
        }

        /**
         * Plays two sets in parallel. In the first, the first slot fades while an overlay grows
         * in, and the title fades out, changes text and fades back. In the second, the second slot
         * moves and scales onto the first. The listener sits on the outer set, so onAnimationEnd
         * fires once, after both sets finish.
         */
        private void animateIconsSwitch(AnimatorListener listener) {

            // Radii are half the measured heights, truncated by integer division before
            // conversion, so the views must already be measured. Example: heights 80 and 40 give
            // radii 40 and 20 and a scale of 2.
            float firstIconRadius = firstTeamIcon.getMeasuredHeight() / 2;
            float secondIconRadius = secondTeamLayout.getMeasuredHeight() / 2;
            float toScale = firstIconRadius / secondIconRadius;
            // Offsets by the radius difference so the second slot's centre lands r1 pixels right
            // of and below firstTeamLayout's origin. Example: origin (16, 24) with radii 40 and 20
            // gives target (36, 44), whose 40 px box is centred on (56, 64). Views scale about
            // their centre by default, so the scaling keeps that centre.
            float secondTeamLayoutX = firstTeamLayout.getX() + firstIconRadius - secondIconRadius;
            float secondTeamLayoutY = firstTeamLayout.getY() + firstIconRadius - secondIconRadius;

            // The overlay must be visible before its alpha and scale animate; nothing in this
            // method hides it again.
            secondLayoutForSwitchAnimation.setVisibility(View.VISIBLE);

            //****************************************************************************************************//
            //                           ANIMATION 1                                                              //
            ObjectAnimator firstHideAnimation = ObjectAnimator.ofFloat(firstTeamIcon, "alpha", 1.0f, 0.0f).setDuration(SWITCH_TEAM_ICON_ANIMATION_DURATION / 2);
            ObjectAnimator secondLayoutBgHideAnimation = ObjectAnimator.ofFloat(secondLayoutForSwitchAnimation, "alpha", 0.0f, 1.0f).setDuration(SWITCH_TEAM_ICON_ANIMATION_DURATION);
            ObjectAnimator secondLayoutBgXHideAnimation = ObjectAnimator.ofFloat(secondLayoutForSwitchAnimation, "scaleX", 0.5f, 1.0f).setDuration(SWITCH_TEAM_ICON_ANIMATION_DURATION);
            ObjectAnimator secondLayoutBgYHideAnimation = ObjectAnimator.ofFloat(secondLayoutForSwitchAnimation, "scaleY", 0.5f, 1.0f).setDuration(SWITCH_TEAM_ICON_ANIMATION_DURATION);
            ObjectAnimator titleHideAnimation = ObjectAnimator.ofFloat(itemTitle, "alpha", 1.0f, 0.0f).setDuration(SWITCH_TEAM_ICON_ANIMATION_DURATION / 2);

            titleHideAnimation.addListener(new AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // onClick has already switched the team in settings, so the new current team's
                    // name replaces the old one while the title is invisible.
                    itemTitle.setText(mUserSettings.isPrimaryTeamCurrent() ? mUserSettings.getPrimaryTeam().name : mUserSettings.getSecondTeam().name);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            ObjectAnimator titleUnhideAnimation = ObjectAnimator.ofFloat(itemTitle, "alpha", 0.0f, 1.0f).setDuration(SWITCH_TEAM_ICON_ANIMATION_DURATION / 2);
            // Half-duration delay: the title fades out from 0 to 250 ms, the text changes, and it
            // fades in from 250 to 500 ms.
            titleUnhideAnimation.setStartDelay(SWITCH_TEAM_ICON_ANIMATION_DURATION / 2);

            AnimatorSet firstAnimationSet = new AnimatorSet();
            firstAnimationSet.playTogether(firstHideAnimation,
                    secondLayoutBgHideAnimation,
                    secondLayoutBgXHideAnimation,
                    secondLayoutBgYHideAnimation,
                    titleHideAnimation,
                    titleUnhideAnimation);

            //****************************************************************************************************//
            //                           ANIMATION 2                                                              //
            ObjectAnimator secondLayoutXMoveAnimation = ObjectAnimator.ofFloat(secondTeamLayout, "x", secondTeamLayoutX);
            ObjectAnimator secondLayoutYMoveAnimation = ObjectAnimator.ofFloat(secondTeamLayout, "y", secondTeamLayoutY);
            ObjectAnimator secondLayoutXScaleAnimation = ObjectAnimator.ofFloat(secondTeamLayout, "scaleX", toScale);
            ObjectAnimator secondLayoutYScaleAnimation = ObjectAnimator.ofFloat(secondTeamLayout, "scaleY", toScale);

            AnimatorSet secondAnimationSet = new AnimatorSet();
            // setDuration on the set overrides each child's duration, giving all four 500 ms.
            secondAnimationSet.setDuration(SWITCH_TEAM_ICON_ANIMATION_DURATION);
            secondAnimationSet.playTogether(secondLayoutXScaleAnimation,
                    secondLayoutYScaleAnimation,
                    secondLayoutXMoveAnimation,
                    secondLayoutYMoveAnimation);

            //****************************************************************************************************//
            //                           ANIMATIONS                                                               //
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(firstAnimationSet, secondAnimationSet);

            if (listener != null) {
                animatorSet.addListener(listener);
            }
            animatorSet.start();
        }

        /**
         * Opens the chooser with TEAM.SECOND in the equipeSelecionada extra; CLEAR_TOP drops any
         * activities above an existing chooser instance.
         */
        private class AddSecondTeamClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChooseOtherTeamActivity.class);
                intent.putExtra("equipeSelecionada", TEAM.SECOND);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        }

        private class SwitchCurrentTeamClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {

                // The switch is saved before the animation starts, so the title listener in
                // animateIconsSwitch already reads the new team. Stored home matches and
                // last-update times are then cleared.
                mUserSettings.setCurrentTeamId(mUserSettings.isPrimaryTeamCurrent() ? TEAM.SECOND : TEAM.PRIMARY);
                mUserSettings.update();
                MatchHome.deleteHomeMatches();
                AppPreferences.resetLastUpdates();
                animateIconsSwitch(new AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The drawer starts closing first, and the restart is posted 500 ms later
                        // on the adapter's handler, so it follows the close.
                        mDrawerLayout.closeDrawer(Gravity.LEFT);

                        mHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // With CLEAR_TOP, an existing DrawerActivity in the task has the
                                // activities above it removed. The held activity is then finished
                                // with no transition, if it is still alive.
                                Intent intent = new Intent(getContext(), DrawerActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                getContext().startActivity(intent);
                                Activity activity = mActivityRef.get();
                                if (activity != null) {
                                    activity.overridePendingTransition(0, 0);
                                    activity.finish();
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    }
}

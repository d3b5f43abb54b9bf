/*
 * Builds the picture attached to a share message and reports readiness through a
 * FutureCallback<Boolean>. Each constructor picks one path: a goal, red-card or penalty card drawn
 * over the scoring team's logo; a support card taken from the team's bundled image or composed
 * from its logo; or a meme base image loaded under two edit texts. The on-screen preview and the
 * saved file are drawn by separate AsyncTasks. The saved version uses nodpi drawables at a fixed
 * scale of 3 and goes to one cache JPEG, whose path is stored in message.imagePath. shareImage
 * later turns that state into message.pictureUrl or imagePath for the chosen network, uploading to
 * Cloudinary or downloading the remote picture as needed.
 */
package com.drabeza.futebol.social.share.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.builder.Builders;
import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds;
import com.cloudinary.Cloudinary;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Player;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.ShareOf;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.helper.AndroidHelper;
import com.drabeza.futebol.helper.BundleLoader;
import com.drabeza.futebol.helper.ShareDrawings;
import com.drabeza.futebol.social.share.ShareMessage;
import com.drabeza.futebol.util.LiveFeedTextUtil;
import com.drabeza.futebol.widget.EditableImageViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;

/**
 * Holds the message, the source data and the preview tasks across the asynchronous steps; the
 * callbacks below read and write the public fields, so the order in which they finish decides what
 * the message ends up carrying.
 */
public class ShareImageBuilder implements Serializable
{

    /**
     * Only goal, red-card and penalty feeds get an image, and only when an ImageView is given; in
     * that case saveGoalImage calls the listener later. Every other feed reports success at once
     * with nothing attached, and livefeed is only dereferenced when imageview is non-null.
     */
    public ShareImageBuilder(ShareMessage sharemessage, LiveFeed livefeed, ImageView imageview, FutureCallback<Boolean> listener)
    {
        message = sharemessage;
        liveFeed = livefeed;
	if(imageview != null) {
	    if(livefeed.isGoal() || livefeed.isRedCard() || livefeed.isPenalty()) {
                createGoalImage(imageview, listener);
		// Returning here keeps the immediate success report below from firing before the goal
		// image has been saved.
		return;
	    }
	}

        if(listener != null)
            listener.onCompleted(null, Boolean.valueOf(true));

    }
    /**
     * Attaches no image: the ImageView is not used and the listener, if any, gets success straight
     * away.
     */
    public ShareImageBuilder(ShareMessage message, ImageView imageview, FutureCallback<Boolean> listener) {
	this.message = message;
	if(listener != null) {
            listener.onCompleted(null, Boolean.valueOf(true));
        }
    }

    /**
     * team is set before loadTeamShield because the background lookup and both drawing tasks read
     * team.id and team.name from this field.
     */
    public ShareImageBuilder(ShareMessage sharemessage, Team supportTeam, ImageView imageview, FutureCallback<Boolean> listener)
    {
        message = sharemessage;
        team = supportTeam;
        loadTeamShield(imageview, listener);
    }

    /**
     * The two edit texts are kept so createMeme can later draw onto the full-size image; only the
     * screen-width preview is loaded here.
     */
    public ShareImageBuilder(ShareMessage sharemessage, ImageUrl imageurl, EditableImageViewLayout editableimageviewlayout, FutureCallback<Boolean> listener)
    {
        message = sharemessage;
        imageUrl = imageurl;
        upperEditText = editableimageviewlayout.getUpperEditText();
        bottomEditText = editableimageviewlayout.getBottomEditText();
        loadMemeBase(editableimageviewlayout.getImageView(), listener);
    }

    /**
     * Looks up the team's bundled image by team.id off the main thread. When one is found, its
     * screen-width version is loaded into the view and message.pictureUrl is set to its share
     * version; otherwise loadTeamLogo composes and saves a card locally instead.
     */
    private void loadTeamShield(final ImageView imageView, final FutureCallback<Boolean> listener)
    {
        final Context context = imageView.getContext();
        (new AsyncTask() {

            @Override
            protected Object doInBackground(Object params[])
            {
                return loadUrl((Void[])params);
            }

            protected ImageUrl loadUrl(Void params[])
            {
                return BundleLoader.loadTeamImages(context).get(team.id);
            }

            @Override
            protected void onPostExecute(Object obj)
            {
                onUrlLoaded((ImageUrl)obj);
            }

            protected void onUrlLoaded(ImageUrl imageurl)
            {
                super.onPostExecute(imageurl);
                // A missing entry for team.id means no prepared image exists, so the card is
                // composed from the logo and ends up in imagePath rather than pictureUrl.
                if(imageurl == null)
                {
                    loadTeamLogo(imageView, listener);
                } else
                {
                    ((Builders.Any.BF)Ion.with(context).load(imageurl.getImageUrlToDeviceScreenWidth(context, ImageUrl.DEVICE_WIDTH)).withBitmap().placeholder(ResourceIds.DrawableId.share_placeholder)).intoImageView(imageView).setCallback(new FutureCallback() {

                        @Override
                        public void onCompleted(Exception exception, Object obj)
                        {
                            onLoaded(exception, (ImageView)obj);
                        }

                        protected void onLoaded(Exception exception, ImageView imageview)
                        {
                            if(listener != null)
                                listener.onCompleted(exception, Boolean.valueOf(exception == null));
                        }
                    });
                    // pictureUrl is set when the load is started rather than in its callback, so
                    // it stays set even if the preview load fails; the listener still reports that
                    // failure.
                    message.pictureUrl = imageurl.getShareImageUrl();
                }
            }
        }).execute(new Void[0]);
    }

    /**
     * noCache forces a fresh fetch of the extra_large logo. On a null bitmap or any error the
     * bundled default shield is used, so a preview and a saved file are still produced.
     */
    private void loadTeamLogo(final ImageView imageView, final FutureCallback<Boolean> listener)
    {
        final Context context = imageView.getContext();
        Ion.with(context).load(team.logo_image_url.extra_large).noCache().asBitmap().setCallback(new FutureCallback() {

            protected void onLogoLoaded(Exception exception, Bitmap bitmap)
            {
                Bitmap shield = bitmap;
                if(bitmap == null || exception != null)
                    shield = BitmapFactory.decodeResource(context.getResources(), ResourceIds.DrawableId.default_shield);
                // Preview and file are drawn independently from the same shield: the preview at
                // screen density, the file with nodpi drawables at scale 3, so the saved image
                // size does not depend on the device.
                drawSupportImage(imageView, shield);
                saveSupportImage(context, shield, listener);
            }

            @Override
            public void onCompleted(Exception exception, Object obj)
            {
                onLogoLoaded(exception, (Bitmap)obj);
            }
        });
    }

    /**
     * Only this preview task is kept in supportTask for cancelTasks; it never calls the listener,
     * which is left to saveSupportImage.
     */
    private void drawSupportImage(final ImageView imageView, final Bitmap support)
    {
        final Context context = imageView.getContext();
        (supportTask = new AsyncTask() {

            @Override
            protected Object doInBackground(Object params[])
            {
                return drawSupport((Void[])params);
            }

            protected Bitmap drawSupport(Void params[])
            {
                // Uses the dpi-dependent drawables with the display density as scale, so the
                // preview matches the placeholder already shown in the view.
                return ShareDrawings.drawSupportTeamToBitmap(context, ResourceIds.DrawableId.share_placeholder, ResourceIds.DrawableId.oval, support, team.name, context.getResources().getDisplayMetrics().density);
            }

            protected void onDrawn(Bitmap bitmap)
            {
                super.onPostExecute(bitmap);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            protected void onPostExecute(Object obj)
            {
                onDrawn((Bitmap)obj);
            }
        }).execute(new Void[0]);
    }

    /**
     * Cancels the preview-drawing tasks if they were started; the save tasks and Ion loads are not
     * touched here and may still call the listener.
     */
    public void cancelTasks()
    {
        if(goalTask != null)
            goalTask.cancel(true);
        if(supportTask != null)
            supportTask.cancel(true);
    }

    /**
     * Draws the support card, writes it to the cache file and recycles the bitmap, all on the
     * background thread; only the path returns to the main thread.
     */
    private void saveSupportImage(final Context context, final Bitmap support, final FutureCallback<Boolean> listener)
    {
        (new AsyncTask() {

            @Override
            protected Object doInBackground(Object params[])
            {
                return writeSupport((Void[])params);
            }

            protected String writeSupport(Void params[])
            {
                Bitmap bitmap = ShareDrawings.drawSupportTeamToBitmap(context, ResourceIds.DrawableId.share_placeholder_nodpi, ResourceIds.DrawableId.oval_nodpi, support, team.name, 3F);
                String path = ShareImageBuilder.writeBitmapToCache(bitmap, context);
                // Recycled once written, since only the file is needed; the preview uses its own
                // bitmap from drawSupportImage.
                bitmap.recycle();
                return path;
            }

            protected void onPathWritten(String path)
            {
                super.onPostExecute(path);
                // An empty or null path means writeBitmapToCache failed; the listener then gets
                // false with an exception and message.imagePath keeps its old value.
                if(!TextUtils.isEmpty(path))
                {
                    message.imagePath = path;
                    if(listener != null)
                        listener.onCompleted(null, Boolean.valueOf(true));
                } else
                if(listener != null)
                {
                    listener.onCompleted(new NullPointerException("failed to write file path"), Boolean.valueOf(false));
                    return;
                }
            }

            @Override
            protected void onPostExecute(Object obj)
            {
                onPathWritten((String)obj);
            }
        }).execute(new Void[0]);
    }

    /**
     * Relies on the liveFeed field, which only the live-feed constructor sets.
     */
    public void createGoalImage(ImageView imageView, FutureCallback<Boolean> listener)
    {
	loadFeedImage(liveFeed, imageView, listener);
    }

    /**
     * Loads only the screen-width preview into the view; the listener's result says whether that
     * load failed.
     */
    private void loadMemeBase(ImageView imageView, final FutureCallback<Boolean> listener)
    {
        Ion.with(imageView.getContext()).load(imageUrl.getImageUrlToDeviceScreenWidth(imageView.getContext(), ImageUrl.DEVICE_WIDTH)).intoImageView(imageView).setCallback(new FutureCallback()
        {

            protected void onLoaded(Exception exception, ImageView imageview)
            {
                if(listener != null)
                    listener.onCompleted(exception, Boolean.valueOf(exception == null));
            }

            @Override
            public void onCompleted(Exception exception, Object obj)
            {
                onLoaded(exception, (ImageView)obj);
            }
                });
    }

    /**
     * Fetches the full share-size image, draws the upper and bottom edit texts onto it and writes
     * the result to the cache file, storing its path in message.imagePath. A null bitmap or a load
     * error reports false without writing anything.
     */
    public void createMeme(final Context context, final FutureCallback<Boolean> listener)
    {
        Ion.with(context).load(imageUrl.getShareImageUrl()).asBitmap().setCallback(new FutureCallback()
        {

            protected void onMemeBitmap(Exception exception, Bitmap bitmap)
            {
                if(bitmap == null || exception != null)
                {
                    if(listener != null)
                        listener.onCompleted(exception, Boolean.valueOf(false));
                    return;
                }
                // The bitmap returned by drawMeme replaces the local reference, and it is that
                // bitmap which is written and then recycled.
                bitmap = ShareDrawings.drawMeme(bitmap, upperEditText, bottomEditText);
                String path = ShareImageBuilder.writeBitmapToCache(bitmap, context);
                bitmap.recycle();
                System.gc();
                // A failed write is turned into an exception, so the listener sees false instead
                // of success with a stale imagePath.
                if(!TextUtils.isEmpty(path))
                    message.imagePath = path;
                else
                    exception = new NullPointerException("path is null on createMeme, failed to create meme");
                if(listener != null)
                    listener.onCompleted(exception, Boolean.valueOf(exception == null));
            }

            @Override
            public void onCompleted(Exception exception, Object bitmap)
            {
                onMemeBitmap(exception, (Bitmap)bitmap);
            }
        });
    }

    /**
     * Uploads whatever file message.imagePath points to when the task runs and stores the returned
     * url in message.pictureUrl; an empty url, from no path or a failed upload, reports false with
     * an exception.
     */
    public void uploadMeme(Context context, final FutureCallback<Boolean> listener)
    {
        (new ImageUploadTask(context) {

            @Override
            protected void onPostExecute(Object obj)
            {
                onUploaded((String)obj);
            }

            protected void onUploaded(String url)
            {
                super.onPostExecute(url);
                Exception exception = null;
                if(!TextUtils.isEmpty(url))
                    message.pictureUrl = url;
                else
                    exception = new NullPointerException("url is null, upload to cloudinary failed");
                if(listener != null)
                    listener.onCompleted(exception, Boolean.valueOf(exception == null));
            }
        }).execute(new Void[0]);
    }

    /**
     * Chains createMeme and uploadMeme so the upload only starts after the local file is written.
     * When creation fails and a listener is present, the failure is passed on and no upload runs;
     * otherwise the upload follows.
     */
    private void createAndUploadMeme(final Context context, final FutureCallback<Boolean> listener)
    {
        createMeme(context, new FutureCallback() {

            protected void onCreated(Exception exception, Boolean created)
            {
                if(listener != null && !created.booleanValue())
                {
                    listener.onCompleted(exception, created);
                    return;
                } else
                {
                    uploadMeme(context, listener);
                    return;
                }
            }

            @Override
            public void onCompleted(Exception exception, Object obj)
            {
                onCreated(exception, (Boolean)obj);
            }
        });
    }

    /**
     * Prepares the message for the chosen network before sending; offline, the listener gets false
     * and nothing changes. FACEBOOK and WHATSAPP get a remote pictureUrl, so local images are
     * uploaded. TWITTER, FACEBOOK_MESSENGER and GOOGLE_PLUS get a local file, so a remote
     * pictureUrl is downloaded or the meme is drawn locally. Any other network does nothing and
     * never calls the listener.
     */
    public void shareImage(final Context context, SocialMedia socialmedia, ShareOf shareof, final FutureCallback<Boolean> listener)
    {
        if(!AndroidHelper.isConnected(context))
        {
            if(listener != null)
                listener.onCompleted(null, Boolean.valueOf(false));
        } else
        {
            switch(socialmedia)
            {
            case FACEBOOK:
            case WHATSAPP:
                // MEME_MAKER needs the typed text drawn and uploaded: the image with its upper and
                // bottom text becomes the cache JPEG, and that file's Cloudinary url ends up in
                // pictureUrl.
                if(ShareOf.MEME_MAKER.equals(shareof))
                {
                    createAndUploadMeme(context, listener);
                    break;
                }
                // MEME_SHARE shares an existing meme unchanged, so its share url is used directly
                // with no drawing or upload.
                if(ShareOf.MEME_SHARE.equals(shareof))
                {
                    message.pictureUrl = imageUrl.getShareImageUrl();
                    if(listener != null)
                        listener.onCompleted(null, Boolean.valueOf(true));
                    break;
                }
                // Goal and support cards saved locally are uploaded; when only pictureUrl is set,
                // as for a bundled team image, success is reported as is.
                if(!TextUtils.isEmpty(message.imagePath))
                {
                    uploadMeme(context, listener);
                    break;
                }
                if(listener != null)
                    listener.onCompleted(null, Boolean.valueOf(true));
                break;
            case TWITTER:
            case FACEBOOK_MESSENGER:
            case GOOGLE_PLUS:
                // Non-meme shares reuse the prepared picture, while both meme kinds are rebuilt
                // locally through createMeme so a file exists for these networks.
                if(!ShareOf.MEME_MAKER.equals(shareof) && !ShareOf.MEME_SHARE.equals(shareof))
                {
                    // A remote pictureUrl, for example from a bundled team image, is downloaded to
                    // the cache; with no pictureUrl, any locally saved imagePath is kept and
                    // success is reported.
                    if(!TextUtils.isEmpty(message.pictureUrl))
                    {
                        downloadAttachment(context, new FutureCallback() {

                            protected void onAttachment(Exception exception, File file)
                            {
                                // A null file leaves imagePath unchanged and reports false along
                                // with whatever exception the download gave.
                                if(file != null)
                                    message.imagePath = file.getAbsolutePath();
                                if(listener != null)
                                    listener.onCompleted(exception, Boolean.valueOf(file != null));
                            }

                            @Override
                            public void onCompleted(Exception exception, Object obj)
                            {
                                onAttachment(exception, (File)obj);
                            }
                        });
                        break;
                    }
                    if(listener != null)
                        listener.onCompleted(null, Boolean.valueOf(true));
                    break;
                }
                createMeme(context, listener);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Shows the placeholder at once, resolves the match and both teams, then loads the scoring
     * team's logo. The scoring team is the away team when its id equals the feed's team_id,
     * otherwise the home team. Once the logo arrives or fails, the preview and the saved file are
     * drawn in parallel from the same shield and name.
     */
    private void loadFeedImage(final LiveFeed feed, final ImageView imageView, final FutureCallback<Boolean> listener)
    {
        imageView.setImageResource(ResourceIds.DrawableId.share_placeholder);
        final Context context = imageView.getContext();
        final StadiumMatch match = StadiumMatch.getStadiumMatch(feed.matchId);
        final Team matchHome = Team.getTeam(match.home.id);
        final Team awayteam = Team.getTeam(match.away.id);
        final Team scoringTeam = awayteam.id.equals(feed.team_id) ? awayteam : matchHome;
        Ion.with(context).load(scoringTeam.logo_image_url.extra_large).asBitmap().setCallback(new FutureCallback() {

            private String playerName(Player player, LiveFeed livefeed)
            {
                if(player != null)
                    return player.name;
                if(!TextUtils.isEmpty(livefeed.player_name))
                    return livefeed.player_name;
                return null;
            }

            protected void onLogo(Exception exception, Bitmap bitmap)
            {
                // The name prefers the Player record for player_id, then the feed's player_name,
                // and falls back to the scoring team's name.
                String scorerName = playerName(Player.getPlayer(feed.player_id), feed);
                String scorerOrTeamName = scorerName;
                if(TextUtils.isEmpty(scorerName))
                    scorerOrTeamName = scoringTeam.name;
                boolean logoMissing;
                Bitmap shield;
                if(bitmap == null || exception != null)
                {
                    logoMissing = true;
                    shield = BitmapFactory.decodeResource(context.getResources(), ResourceIds.DrawableId.default_shield);
                } else
                {
                    logoMissing = false;
                    shield = bitmap;
                }
                String name = scorerOrTeamName;
                // With the default shield the team cannot be recognised, so a known scorer gets
                // the team appended, e.g. scorer P of team T gives "P - T"; without a scorer the
                // team name alone is already shown.
                if(logoMissing)
                    name = !TextUtils.isEmpty(scorerName) ? (new StringBuilder()).append(scorerName).append(" - ").append(scoringTeam.name).toString() : scorerOrTeamName;
                drawGoalImage(imageView, shield, feed, match, matchHome, awayteam, name);
                saveGoalImage(context, shield, feed, match, matchHome, awayteam, name, listener);
            }

            @Override
            public void onCompleted(Exception exception, Object obj)
            {
                onLogo(exception, (Bitmap)obj);
            }
        });
    }

    /**
     * Same card as drawGoalImage but with nodpi drawables at scale 3, written to the cache file
     * whose path becomes message.imagePath. This task, not the preview, calls the listener, with
     * false and an exception when the write fails.
     */
    private void saveGoalImage(final Context context, final Bitmap shield, final LiveFeed feed, final StadiumMatch match, final Team matchHome, final Team awayTeam, final String playersTeam, final FutureCallback<Boolean> listener)
    {
        (new AsyncTask() {

            @Override
            protected Object doInBackground(Object params[])
            {
                return drawGoal((Void[])params);
            }

            protected String drawGoal(Void params[])
            {
                Bitmap bitmap = ShareDrawings.drawGoalLiveFeedToBitmap(context, ResourceIds.DrawableId.share_placeholder_nodpi, ResourceIds.DrawableId.oval_nodpi, shield, LiveFeedTextUtil.getEventTypeLabel(context, feed.type), playersTeam, LiveFeedTextUtil.getFeedMinuteSuffix(feed, context), LiveFeedTextUtil.getScoreLine(match, matchHome, awayTeam), 3F);
                String path = ShareImageBuilder.writeBitmapToCache(bitmap, context);
                bitmap.recycle();
                System.gc();
                return path;
            }

            protected void onPathWritten(String path)
            {
                super.onPostExecute(path);
                if(!TextUtils.isEmpty(path))
                {
                    message.imagePath = path;
                    if(listener != null)
                        listener.onCompleted(null, Boolean.valueOf(true));
                } else
                if(listener != null)
                {
                    listener.onCompleted(new NullPointerException("failed to write file path"), Boolean.valueOf(false));
                    return;
                }
            }

            @Override
            protected void onPostExecute(Object obj)
            {
                onPathWritten((String)obj);
            }
        }).execute(new Void[0]);
    }

    /**
     * Draws the goal card at screen density into the view; kept in goalTask for cancelTasks and
     * never calls the listener.
     */
    private void drawGoalImage(final ImageView imageView, final Bitmap shield, final LiveFeed feed, final StadiumMatch match, final Team matchHome, final Team awayTeam, final String playersTeam)
    {
        final Context context = imageView.getContext();
        (goalTask = new AsyncTask() {

            @Override
            protected Object doInBackground(Object params[])
            {
                return drawGoal((Void[])params);
            }

            protected Bitmap drawGoal(Void params[])
            {
                return ShareDrawings.drawGoalLiveFeedToBitmap(context, ResourceIds.DrawableId.share_placeholder, ResourceIds.DrawableId.oval, shield, LiveFeedTextUtil.getEventTypeLabel(context, feed.type), playersTeam, LiveFeedTextUtil.getFeedMinuteSuffix(feed, context), LiveFeedTextUtil.getScoreLine(match, matchHome, awayTeam), context.getResources().getDisplayMetrics().density);
            }

            protected void onDrawn(Bitmap bitmap)
            {
                super.onPostExecute(bitmap);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            protected void onPostExecute(Object obj)
            {
                onDrawn((Bitmap)obj);
            }
        }).execute(new Void[0]);
    }

    /**
     * Writes the remote pictureUrl to a fixed attachment.png in the external cache, so each
     * download replaces the previous one; the listener receives the written File.
     */
    protected void downloadAttachment(Context context, FutureCallback<File> listener)
    {
        File file = new File(context.getExternalCacheDir(), "attachment.png");
        Ion.with(context).load(message.pictureUrl).write(file).setCallback(listener);
    }

    /**
     * Every caller shares one file, attachment.jpeg, so a new image replaces the last; an existing
     * file is removed first, so after a failed write no earlier image remains there. Saved as JPEG
     * at quality 100; any IO error is printed and yields null, which callers treat as a failed
     * write.
     */
    private static String writeBitmapToCache(Bitmap bitmap, Context context)
    {
        File file = new File(context.getExternalCacheDir(), "attachment.jpeg");
        if(file.exists())
            file.delete();
        try
        {
            FileOutputStream fileoutputstream = new FileOutputStream(file);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Uploads the image at the message's image path to Cloudinary and returns its url.
     */
    public class ImageUploadTask extends AsyncTask
    {

        public ImageUploadTask(Context context)
        {
            this.context = context;
        }

        @Override
        protected Object doInBackground(Object params[])
        {
            return upload((Void[])params);
        }

        /**
         * Reads message.imagePath when the task runs, not when it is created, so the path set by
         * createMeme or a save task is the one uploaded. Exceptions are logged to Crashlytics and
         * give a null url.
         */
        protected String upload(Void params[])
        {
            String url = null;
            try
            {
                if(!TextUtils.isEmpty(message.imagePath))
                    url = new Cloudinary(context).uploader().upload(message.imagePath, Cloudinary.emptyMap()).get("url").toString();
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                Crashlytics.logException(exception);
            }
            return url;
        }

        private Context context;
    }

    /**
     * Carries the results out: imagePath for a local file, pictureUrl for a remote image.
     */
    public ShareMessage message;
    /**
     * Set only by the meme constructor; read by the meme paths and by MEME_SHARE in shareImage.
     */
    public ImageUrl imageUrl;
    /**
     * Set only by the live-feed constructor and read by createGoalImage.
     */
    public LiveFeed liveFeed;
    /**
     * Set only by the team constructor; read by the support lookup and drawing tasks.
     */
    public Team team;
    /**
     * Preview tasks only, assigned when drawing starts so cancelTasks can stop them.
     */
    private AsyncTask<Void, Void, Bitmap> goalTask;
    private AsyncTask<Void, Void, Bitmap> supportTask;
    /**
     * The EditText objects themselves are handed to drawMeme when createMeme runs.
     */
    private EditText upperEditText;
    private EditText bottomEditText;

}

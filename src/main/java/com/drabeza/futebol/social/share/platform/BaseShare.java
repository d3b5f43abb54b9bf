/*
 * Gives the platform share classes a shared dispatcher and a default send path. dispatchShare maps
 * a ShareOf value onto one of the interface methods that subclasses implement, and those may build
 * a message and pass it to sendShare. sendShare inserts an optional image into the media store,
 * saves its URI under the SHARED_IMAGE_PATH preference and starts the first matching activity of
 * the target app. clearSharedImage reads that same preference, so each image share first removes
 * the image left by the share before it.
 */
package com.drabeza.futebol.social.share.platform;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.resources.ResourceIds.StringIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.ShareOf;
import com.drabeza.futebol.interfaces.SocialCallback;
import com.drabeza.futebol.social.share.ShareExecutorInterface;
import com.drabeza.futebol.social.share.image.ShareImageBuilder;
import com.drabeza.futebol.util.UrlShortenerUtil;

import java.io.File;
import java.util.List;

public abstract class BaseShare implements ShareExecutorInterface {

	/**
	 * Runs UrlShortenerUtil.shortenUrl off the main thread with the key and URL given to the
	 * constructor; shorten reads those fields, not any arguments passed to execute(). Callers
	 * subclass it and receive the result in onPostExecute.
	 */
	protected static class UrlShortenTask extends AsyncTask<String, Void, String> {

		private String apiKey;
		private String url;

		@Override
		protected String doInBackground(String... params) {
			return shorten(params);
		}

		public UrlShortenTask(String apiKey, String url) {
			this.apiKey = apiKey;
			this.url = url;
		}

		protected String shorten(String... params) {
			return UrlShortenerUtil.shortenUrl(apiKey, url);
		}
	}

	/**
	 * Deletes the image previously inserted into the media store for sharing,
	 * so shared images aren't left behind on the sdcard.
	 * 
	 * @param context Context
	 */
	public static void clearSharedImage(Context context) {
		// Holds the content URI string saved by the last image share; when it is null or empty
		// there is nothing to delete.
		String previousImageUri = AppPreferences.getInstance().get("SHARED_IMAGE_PATH", null);
		if (!TextUtils.isEmpty(previousImageUri)) {
			// The saved URI is queried only to read its _ID, which is then appended to the
			// external images URI to address the row to delete.
			Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(), Uri.parse(previousImageUri), null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					int image_id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
					cursor.close();
					Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image_id);
					context.getContentResolver().delete(uri, null, null);
				} else {
					cursor.close();
				}
			}
		}
	}

	/**
	 * Dispatch share based on type
	 * 
	 * @param shareOf
	 *            Share Type
	 * @param inviteFrom
	 *            Invite From
	 * @param currentMatch
	 *            Current Match
	 * @param socialCallback
	 *            Social Callback
	 * @param liveFeedHolder
	 *            Share Image Builder
	 */
	public final void dispatchShare(ShareOf shareOf, InviteFrom inviteFrom, StadiumMatch currentMatch,
			SocialCallback socialCallback, ShareImageBuilder liveFeedHolder) {
		// Both meme cases go to shareMeme. LIVEFEED, GOAL and SUPPORT read liveFeedHolder, so it
		// must be non-null for them; INVITE and the meme cases never touch it.
		switch (shareOf) {
			case LIVEFEED:
				shareLiveFeed(socialCallback, liveFeedHolder.liveFeed, currentMatch);
				break;
			case GOAL:
				shareGoal(socialCallback, liveFeedHolder.liveFeed, currentMatch);
				break;
			case INVITE:
				inviteFriends(socialCallback, inviteFrom, currentMatch);
				break;
			case MEME_MAKER:
				shareMeme(socialCallback);
				break;
			case MEME_SHARE:
				shareMeme(socialCallback);
				break;
			case SUPPORT:
				shareSupport(socialCallback, liveFeedHolder.team);
				break;
			default:
				break;
		}
	}

	protected void sendShare(Activity activity, File file, String destinationPackageName, String message) {
		final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		try {
			// The image goes through the media store so the target app receives a content URI; the
			// previous shared image is deleted first and the new URI is saved for the next clear.
			if (file != null) {
				clearSharedImage(activity);
				String imageInternalStoragePath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), null, null);
				sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageInternalStoragePath));
				sendIntent.setType("*/*");
				AppPreferences.getInstance().put("SHARED_IMAGE_PATH", imageInternalStoragePath);
			} else {
				sendIntent.setType("text/plain");
			}
			sendIntent.putExtra(Intent.EXTRA_TEXT, message);

			// Target the first activity of the destination app that handles the intent
			boolean found = false;
			// Matching uses startsWith, so a destination of "a.b" also matches "a.b.c"; the first
			// hit in the order the package manager returns wins, and the intent is pinned to that
			// activity.
			List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(sendIntent,
					PackageManager.MATCH_DEFAULT_ONLY);
			for (ResolveInfo resolveInfo : resolveInfos) {
				String packageName = resolveInfo.activityInfo.packageName;
				if (packageName.startsWith(destinationPackageName)) {
					found = true;
					sendIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
					sendIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					sendIntent.setPackage(destinationPackageName);
					break;
				}
			}

			if (found) {
				activity.startActivity(sendIntent);
			} else {
				Toast.makeText(activity, activity.getString(StringIds.not_found), Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, StringIds.failed_to_share_on_google_plus, Toast.LENGTH_SHORT).show();
			Crashlytics.logException(e);
		}
	}

}

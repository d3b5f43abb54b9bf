/*
 * Static helpers for social sharing: one tests whether an app for a SocialMedia type can receive
 * shares, the other shares an image from a URL. shareImage downloads the image with Ion into the
 * external cache and inserts it into the MediaStore. It then opens a share chooser and finally
 * reports the error, or null, to the caller's callback.
 */
package com.drabeza.futebol.social;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.crashlytics.android.Crashlytics;
import com.app.resources.ResourceIds.StringIds;
import com.google.android.gms.plus.PlusShare;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.social.share.platform.BaseShare;

import java.io.File;
import java.util.List;

public class SocialShareHelper {

    public static boolean isAppInstalled(SocialMedia type, Context context) {
        boolean installed = true;
        // The type holds a string resource id, resolved here to the package name to look for.
        String packageName = context.getString(type.packageName);

        final PackageManager pm = context.getPackageManager();
        try {
            // Compares resource ids; Google+ is checked through its share intent, any other type
            // through the apps that accept a generic send.
            if (type.packageName == SocialMedia.GOOGLE_PLUS.packageName) {
                // Google+ counts as installed when any activity resolves its share intent; a null
                // result counts as not installed.
                List<ResolveInfo> activities = pm.queryIntentActivities(buildPlusShareIntent(context), PackageManager.MATCH_DEFAULT_ONLY);

                if (activities != null) {
                    installed = activities.size() > 0;
                } else {
                    installed = false;
                }
            } else {
                installed = acceptsGenericSend(pm, packageName);
            }
        } catch (Exception e) {
            // After any error in the first check, the generic-send test is tried once more and its
            // result returned; a second error gives false.
            Crashlytics.logException(e);

            // Procura o pacote entre os apps que aceitam compartilhamento
            try {
                // Fallback: the same check as for the types other than Google+.
                installed = acceptsGenericSend(pm, packageName);
                return installed;

            } catch (Exception e1) {
                Crashlytics.logException(e1);
                installed = false;
            }
        }

        return installed;
    }


    /**
     * Installed when any activity accepting a generic send has a package name starting with the
     * configured one.
     */
    private static boolean acceptsGenericSend(PackageManager pm, String packageName) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        for (ResolveInfo info : pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            // A prefix match: a configured "com.x" matches "com.x" and "com.x.lite", and also
            // "com.xyz".
            if (info.activityInfo.packageName.startsWith(packageName)) {
                return true;
            }
        }
        return false;
    }

    private static Intent buildPlusShareIntent(Context context) {
        // Construct an intent for the Google+ share dialog
        return new PlusShare.Builder(context).setType("text/plain").getIntent();
    }

	/**
	 * The download callback ends by passing the download error, an insertion error or null to the
	 * caller's callback.
	 */
	public static void shareImage(String imageUrl, final Context context, final CompletedCallback callback) {
        FutureCallback<File> onImageDownloaded = new FutureCallback<File>() {

            @Override
            public void onCompleted(Exception e, File file) {
            	Context ctx = context;
                String url = null;
                if (file != null && ctx != null && e == null) {

                    try {
                    	// The previous shared image is cleared before the new one is inserted; its
                    	// URI is then stored under SHARED_IMAGE_PATH.
                    	BaseShare.clearSharedImage(context);
                        url = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), null, null);
                        AppPreferences.getInstance().put("SHARED_IMAGE_PATH", url);
                    } catch (Exception except) {
                    	// An insertion failure replaces the error passed on, and url stays null so
                    	// no chooser opens.
                    	e = except;
                        e.printStackTrace();
                    }
                    
                    // Compartilha a imagem baixada
                    if (!TextUtils.isEmpty(url)) {
                    	Uri photoUri = Uri.parse(url);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
                        shareIntent.setType("image/*");
                        context.startActivity(Intent.createChooser(shareIntent, context.getString(StringIds.share)));
                    }
                    
                }

                callback.onCompleted(e);
            }
        };

        downloadImage(imageUrl, context, onImageDownloaded);
    }

    private static void downloadImage(String imageUrl, Context context, FutureCallback<File> onImageDownloaded) {
        File externalFilesDir = context.getExternalCacheDir();

        // A fixed file name, so each download overwrites the previous attachment.
        File file = new File(externalFilesDir, "attachment.png");

        Builders.Any.B builder = Ion
                .with(context)
                .load(imageUrl);

        // Ion writes the body to the file and then calls back with the file or the exception.
        builder.write(file).setCallback(onImageDownloaded);
    }
}

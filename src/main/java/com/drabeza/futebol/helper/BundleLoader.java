/*
 * Serves the app's bundled football data from the cache directory. unzipData first deletes the
 * folders of lower version numbers, then extracts a locale-specific zip from the assets into a
 * version-numbered folder. Each public loader but the last builds its JSON file path under that
 * folder, runs unzipData when the file is absent, then parses the file with Gson. They return
 * null, or an empty map for team images, when the file is still missing or cannot be read or
 * parsed. unzipData is synchronized on the class, so loaders that all miss their files extract one
 * at a time.
 */
package com.drabeza.futebol.helper;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.bean.Supporters;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.TeamList;
import com.drabeza.futebol.util.CountryUtil;
import com.drabeza.futebol.util.FileUtils;
import com.drabeza.futebol.util.ZipExtractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BundleLoader {

    private static final String TAG = AppConfig.tagFor(BundleLoader.class);

    /**
     * Root folder under the app cache; each data version gets its own numbered subfolder below it.
     */
    public static final String DATA_DIR = "/data/";
    /**
     * Raising VERSION makes every cache loader miss its files and re-extract into a new folder,
     * after which unzipData deletes the folders of all lower numbers.
     */
    public static int VERSION= 54;

    /**
     * With VERSION 54 this is "/data/54/". It is computed once when the class loads, so a later
     * change to VERSION does not move it.
     */
    public static String DATA_VERSION_DIR = DATA_DIR + VERSION + "/";

    /**
     * Do the unzip with the championships info and save the JSON files with the
     * data on the cache directory.
     */
    public synchronized static void unzipData(Context context) {

        // Remove data directories left by older versions
        try {
            // With VERSION 54 this checks cache/data/53 down to cache/data/1 and deletes each one
            // that exists and is writable. Any failure is only reported, so extraction still runs.
            for (int i = VERSION-1; i > 0; i--){
                File f = new File(context.getCacheDir(), DATA_DIR + i);
                if (f.exists() && f.canWrite()){
                    FileUtils.deleteRecursive(f);
                }
            }
        } catch (Throwable t){
            Crashlytics.logException(t);
        }

        // Destination folder for this version, handed to ZipExtractor.
        File cache = new File(context.getCacheDir(), DATA_VERSION_DIR);

        // A locale tag starting with "es" picks es_data.zip; every other locale gets pt_data.zip.
        ZipExtractor zip = new ZipExtractor(context.getAssets(), CountryUtil.localeTag.startsWith("es") ? "es_data.zip" : "pt_data.zip", cache);
        zip.extract();

    }

    /**
     * Get a list of all existing football championships
     *
     * @param ctx
     * @return ChampionshipList
     */
    public static ChampionshipList loadAllChampionships(Context ctx) {

        // The loaders below share one flow: build the file under the versioned cache folder,
        // extract the whole archive if the file is missing, check again, then parse.
        File f = new File(ctx.getCacheDir(),
                DATA_VERSION_DIR + "championships.json");

        // A missing file triggers a full extraction. If the archive has no such entry, the second
        // check fails and null is returned.
        if (!f.exists()) {
            unzipData(ctx);
        }

        if (f.exists()) {

            BufferedReader br = null;
            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(
                        f), Charset.forName("UTF-8")));

                // Returning inside try still runs finally, which closes the reader.
                return new Gson().fromJson(br, ChampionshipList.class);

            } catch (IOException e) {
                // Read errors are only logged, while malformed JSON is reported with the file path
                // and size. Both fall through to return null.
                Log.e(TAG, e.toString(), e);
            } catch (JsonSyntaxException e){
                Crashlytics.log("File: " + f.getPath() + "Length: " + f.length());
                Crashlytics.logException(e);
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.toString(), e);
                    }
                }
            }
        } else {
            Log.e(TAG, "File not found " + f.getAbsolutePath());
        }

        return null;
    }

    /**
     * Loads all the details of a championship given its id.
     * @param idChampionship
     * @param ctx
     * @return ChampionshipDetails
     */
    public static ChampionshipDetails loadChampionshipDetails(Long idChampionship, Context ctx){

        // For id 7 this resolves to cache/data/<VERSION>/championships_details/_7.json; a null id
        // looks for _null.json.
        File f = new File(ctx.getCacheDir(),
                DATA_VERSION_DIR + "/championships_details/_" + idChampionship + ".json");

        if (!f.exists()) {
            unzipData(ctx);
        }

        if (f.exists()) {

            BufferedReader br = null;
            try {

                br = new BufferedReader(new InputStreamReader(new FileInputStream(f), Charset.forName("UTF-8")));

                return new Gson().fromJson(br, ChampionshipDetails.class);

            } catch (IOException e) {
                Log.e(TAG, "Parse from json", e);
            } catch (JsonSyntaxException e){
                Crashlytics.log("File: " + f.getPath() + "Length: " + f.length());
                Crashlytics.logException(e);

            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.toString(), e);
                    }
                }
            }
        } else {
            Log.e(TAG, "File not found " + f.getAbsolutePath());
        }

        return null;
    }


    /**
     * Same flow as loadAllChampionships, for teams.json.
     */
    public static TeamList loadAllTeams(Context ctx) {

        File f = new File(ctx.getCacheDir(),
            DATA_VERSION_DIR + "teams.json");

        if (!f.exists()) {
            unzipData(ctx);
        }

        if (f.exists()) {

            BufferedReader br = null;
            try {

                br = new BufferedReader(new InputStreamReader(new FileInputStream(
                        f), Charset.forName("UTF-8")));

                return new Gson().fromJson(br, TeamList.class);

            } catch (IOException e) {
                Log.e(TAG, "Parse from json", e);
            } catch (JsonSyntaxException e){
                Crashlytics.log("File: " + f.getPath() + "Length: " + f.length());
                Crashlytics.logException(e);
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.toString(), e);
                    }
                }
            }
        } else {
            Log.e(TAG, "File not found " + f.getAbsolutePath());
            // Only this loader also reports a missing file as a FileNotFoundException besides
            // logging it.
            Crashlytics.logException(new FileNotFoundException("File not found " + f.getAbsolutePath()));
        }

        return null;
    }

    /**
     * Parses supporters.json as a JSON object into a map keyed by its property names; the
     * TypeToken carries the generic map type Gson needs.
     */
    public static Map<String, Supporters> loadAllSupporters(Context ctx) {

        File f = new File(ctx.getCacheDir(),
                            DATA_VERSION_DIR + "supporters.json");

        if (!f.exists()) {
            unzipData(ctx);
        }

        if (f.exists()) {

            BufferedReader br = null;
            try {

                br = new BufferedReader(new InputStreamReader(new FileInputStream(
                        f), Charset.forName("UTF-8")));

                return new Gson().fromJson(br, new TypeToken<Map<String, Supporters>>() {}.getType());

            } catch (IOException e) {
                Log.e(TAG, e.toString(), e);
            } catch (JsonSyntaxException e){
                Crashlytics.log("File: " + f.getPath() + "Length: " + f.length());
                Crashlytics.logException(e);
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.toString(), e);
                    }
                }
            }
        } else {
            Log.e(TAG, "File not found " + f.getAbsolutePath());
        }

        return null;
    }

    /**
     * This loader never returns null. A missing, unreadable or malformed file leaves the map
     * empty, because parsing finishes before any entry is added.
     */
    public static Map<Long, ImageUrl> loadTeamImages(Context ctx) {
        Map<Long, ImageUrl> images = new HashMap<Long, ImageUrl>();
        File f = new File(ctx.getCacheDir(),
                DATA_VERSION_DIR + "share_support.json");

        if (!f.exists()) {
            unzipData(ctx);
        }

        if (f.exists()) {

            BufferedReader br = null;
            try {

                br = new BufferedReader(new InputStreamReader(new FileInputStream(
                        f), Charset.forName("UTF-8")));



                // Each entry is keyed by the number parsed from its URL's file name. Entries whose
                // number cannot be parsed all share key 0, and a later entry with a repeated key
                // replaces the earlier one.
                for (ImageUrl url : (List<ImageUrl>) new Gson().fromJson(br, new TypeToken<List<ImageUrl>>() {}.getType())){
                    images.put(getTeamId(url), url);
                }

            } catch (IOException e) {
                Log.e(TAG, e.toString(), e);
            } catch (JsonSyntaxException e){
                Crashlytics.log("File: " + f.getPath() + "Length: " + f.length());
                Crashlytics.logException(e);
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.toString(), e);
                    }
                }
            }
        } else {
            Log.e(TAG, "File not found " + f.getAbsolutePath());
        }

        return images;
    }

    /**
     * Reads <idTeam>.json straight from the APK assets instead of the cache, so no extraction
     * happens. A missing asset makes open throw IOException, which is logged, and null is
     * returned.
     */
    public static ChampionshipDetails loadSelectChampionshipTeams(Long idTeam, Context ctx){

        BufferedReader br = null;
        String file = idTeam + ".json";
        try {

            br = new BufferedReader(new InputStreamReader(ctx.getResources().getAssets().open(file, 0), Charset.forName("UTF-8")));

            return new Gson().fromJson(br, ChampionshipDetails.class);

        } catch (IOException e) {
            Log.e(TAG, "Parse from json", e);
        } catch (JsonSyntaxException e){
            Crashlytics.log("File: " + file);
            Crashlytics.logException(e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString(), e);
                }
            }
        }

        return null;
    }

    /**
     * For ".../teams/123.png", size drops by 4 and the text between the last slash and that point
     * is "123", giving 123. Only all-lower-case or all-upper-case extensions are stripped. A null
     * url, or a name that is not a plain number after stripping, yields 0 because every Throwable
     * is swallowed.
     */
    private static Long getTeamId(ImageUrl imageUrl) {
        Long key = 0l;

        try {
            int size = imageUrl.url.length();

            for (String ext : new String[] { ".png", ".jpeg", ".jpg" }) {
                if (imageUrl.url.endsWith(ext)
                        || imageUrl.url.endsWith(ext.toUpperCase())) {
                    size -= ext.length();
                    break;
                }
            }
            key = Long.valueOf(imageUrl.url.substring(
                    imageUrl.url.lastIndexOf("/") + 1, size));
        } catch (final Throwable t) {

        }

        return key;
    }

    /**
     * Plain data holder pairing an id with a newId.
     */
    public static class Migration {
        public Long id;
        public Long newId;
    }

}

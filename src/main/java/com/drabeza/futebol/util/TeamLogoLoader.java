/*
 * Shows a team logo in an ImageView by downloading it with Ion. A bundled drawable, matched by the
 * URL's file name, serves as placeholder and error image. The URL is picked from the team's logo
 * variants by screen density, and resolved drawable ids are cached per team id in a static map
 * used by both loader entry points.
 */
package com.drabeza.futebol.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.koushikdutta.ion.builder.Builders.Any.B;
import com.koushikdutta.ion.builder.Builders.Any.BF;
import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds.DrawableId;
import com.drabeza.futebol.bean.StadiumMatchTeam;
import com.drabeza.futebol.bean.response.LogoImageUrl;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.helper.AndroidHelper;

import java.util.HashMap;

public class TeamLogoLoader {
    /**
     * Maps team id to a bundled drawable id; only positive ids are stored, so misses are looked up
     * again on each call.
     */
    private static HashMap<Long, Integer> imageIdCache = new HashMap<Long, Integer>();

    public static void loadTeamLogo(final Team team, final ImageView imageView, Context context) {
        String url = null;
        int logoResId = 0;
        if (team != null) {
            url = selectLogoUrl(team.logo_image_url, context);
            Long teamId = team.id;
            logoResId = getLogoResId(url, teamId, context);
        }
        // Also reached for a null team, which then shows the default shield with a null URL.
        showLogo(context, imageView, url, logoResId);
    }

    public static void loadMatchTeamLogo(final StadiumMatchTeam team, final ImageView imageView, Context context) {
        String url = null;
        int logoResId = 0;
        if (team != null) {

            url = selectLogoUrl(team.logoImageUrl, context);
            logoResId = getLogoResId(url, team.id, context);
        }

        showLogo(context, imageView, url, logoResId);
    }

    public static void showLogo(final Context context, final ImageView imageView, String url, final int logoResId) {
        // 0 means no bundled logo was found, so the generic shield is used for both placeholder
        // and error.
        int superdefault = logoResId == 0 ? DrawableId.default_shield : logoResId;
        B builder = Ion.with(context).load(url);
        ((BF) ((BF) builder.withBitmap().placeholder(superdefault)).error(superdefault)).intoImageView(imageView);
    }

    public static String selectLogoUrl(LogoImageUrl img, Context context) {
        String url = null;
        if (img != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int dpi = displayMetrics.densityDpi;
            // Exact density buckets map to the five sizes from extra_small to extra_large.
            switch (dpi) {
                case DisplayMetrics.DENSITY_LOW:
                    url = img.extra_small;
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    url = img.small;
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    url = img.medium;
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    url = img.large;
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    url = img.extra_large;
                    break;
                default:
                    // Other densities go by scale factor: 1 or below uses extra_small, 3 and up
                    // extra_large, anything between (e.g. 2.625) medium.
                    float density = displayMetrics.density;
                    if (density <= 1.0) {
                        url = img.extra_small;
                    } else if (density >= 3.0) {
                        url = img.extra_large;
                    } else {
                        url = img.medium;
                    }
            }
            // Falls back to medium when the chosen size is absent; that may itself be null.
            if (url == null) {
                url = img.medium;
            }
        }
        return url;
    }

    private static int getLogoResId(String logoImageUrl, Long teamId, Context context) {
        // The cache key is the team id, not the URL, so the first resolved id stays for that team
        // even if its logo URL changes later.
        Integer logoResId = imageIdCache.get(teamId);
        if (logoResId == null) {
            logoResId = AndroidHelper.getImageByName(extractImageName(logoImageUrl), context);
            if (logoResId > 0) {
                imageIdCache.put(teamId, logoResId);
            }
        }
        return logoResId;
    }

    private static String extractImageName(String url) {
        String imageName = null;
        if (url != null) {
            String[] split = url.split("/");
            // Takes the last path segment up to its first dot, e.g. /logos/team_12.png gives
            // team_12.
            imageName = split[split.length - 1].split("\\.")[0];
        }
        return imageName;
    }
}

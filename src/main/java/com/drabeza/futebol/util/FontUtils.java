/*
 * Loads font assets once and applies them to text views. getTypeface creates a Typeface for each
 * FontFile from the assets folder on first use and keeps it in a static EnumMap for the rest of
 * the process. applyFont walks a view tree depth-first. For each TextView, resolveTypeface picks a
 * FontFile from the requested FontWeight and the view's current style, and the view keeps its
 * current typeface when no file applies or loading fails.
 */
package com.drabeza.futebol.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Responsável pelo tratamento das fontes nos Views da aplicação.
 *
 * <p/>
 * Para um projeto Android novo, crie o diretório <code>assets/fonts</code> e
 * fatore-o como código fonte.
 */
public final class FontUtils {

    /**
     * Keyed by enum constant; entries are never removed, so each font file is read from assets at
     * most once after a successful load.
     */
    private static final Map<FontFile, Typeface> typefaceCache = new EnumMap<FontUtils.FontFile, Typeface>(FontFile.class);

    /**
     * Localiza um {@link Typeface} através de uma fonte pré-definida em {@link FontFile}.
     *
     * @param context  o {@link Context}.
     * @param fontFile o {@link FontFile} desejado.
     * @return um objeto {@link Typeface}.
     */
    public static Typeface getTypeface(Context context, FontFile fontFile) {
        final String assetPath = fontFile.getAssetPath();
        // A failed load stores nothing, so this call returns null and the next call for the same
        // font tries again.
        if (!typefaceCache.containsKey(fontFile)) {
            try {
                typefaceCache.put(fontFile, Typeface.createFromAsset(context.getAssets(), assetPath));
            } catch (final Exception e) {
                Log.e("FontUtils", e.toString());
            }
        }
        return typefaceCache.get(fontFile);
    }

    /**
     * Requested weight; in every case that resolveTypeface maps, the three constants pick the
     * light, regular and bold Roboto files.
     */
    public enum FontWeight {
        ROBOTO_LIGHT,
        ROBOTO_REGULAR,
        ROBOTO_BOLD,
    }

    /**
     * Each constant holds a font path relative to the assets directory; resolveTypeface never
     * selects ROBOTO_BLACK or IMPACT_REGULAR, so those load only through a direct getTypeface
     * call.
     */
    public enum FontFile {
        ROBOTO_RL_NORMAL("fonts/Roboto/Roboto-Light.ttf"),
        ROBOTO_RC_REGULAR("fonts/Roboto/Roboto-Regular.ttf"),
        ROBOTO_BOLD("fonts/Roboto/Roboto-Bold.ttf"),
        ROBOTO_BLACK("fonts/Roboto/Roboto-Black.ttf"),

        IMPACT_REGULAR("fonts/Impact/Impact-Regular.ttf");

        private final String assetPath;

        /**
         * Construtor de uma fonte.
         *
         * @param assetPath o caminho para o arquivo de font no diretório <code>assets</code>.
         */
        private FontFile(String assetPath) {
            this.assetPath = assetPath;
        }

        /**
         * @return o caminho para o asset da fonte. Por exemplo: <code>fonts/Roboto/Roboto-Regular.ttf</code>
         */
        public String getAssetPath() {
            return assetPath;
        }

    }

    /**
     * Chooses a font from the weight and the current style. With no typeface, or with NORMAL or
     * BOLD style, all three weights map. Italic styles map only the regular weight. Anything else
     * returns the given typeface. Example: a bold TextView asked for ROBOTO_LIGHT gets the light
     * file, so its bold style is replaced.
     */
    private static Typeface resolveTypeface(Context context, Typeface typeface, FontWeight weight) {
        FontFile fontFile = null;

        if (typeface == null) {
            if (weight == FontWeight.ROBOTO_LIGHT) {
                fontFile = FontFile.ROBOTO_RL_NORMAL;
            } else if (weight == FontWeight.ROBOTO_REGULAR) {
                fontFile = FontFile.ROBOTO_RC_REGULAR;
            } else if (weight == FontWeight.ROBOTO_BOLD) {
                fontFile = FontFile.ROBOTO_BOLD;
            }
        } else {
            switch (typeface.getStyle()) {
                case Typeface.NORMAL: {
                    if (weight == FontWeight.ROBOTO_LIGHT) {
                        fontFile = FontFile.ROBOTO_RL_NORMAL;
                    } else if (weight == FontWeight.ROBOTO_REGULAR) {
                        fontFile = FontFile.ROBOTO_RC_REGULAR;
                    } else if (weight == FontWeight.ROBOTO_BOLD) {
                        fontFile = FontFile.ROBOTO_BOLD;
                    }
                    break;
                }

                case Typeface.BOLD: {
                    if (weight == FontWeight.ROBOTO_LIGHT) {
                        fontFile = FontFile.ROBOTO_RL_NORMAL;
                    } else if (weight == FontWeight.ROBOTO_REGULAR) {
                        fontFile = FontFile.ROBOTO_RC_REGULAR;
                    } else if (weight == FontWeight.ROBOTO_BOLD) {
                        fontFile = FontFile.ROBOTO_BOLD;
                    }
                    break;
                }

                // Light or bold requests on italic text leave fontFile null, so the original
                // italic typeface is kept.
                case Typeface.ITALIC: {
                    if (weight == FontWeight.ROBOTO_REGULAR) {
                        fontFile = FontFile.ROBOTO_RC_REGULAR;
                    }
                    break;
                }

                case Typeface.BOLD_ITALIC: {
                    if (weight == FontWeight.ROBOTO_REGULAR) {
                        fontFile = FontFile.ROBOTO_RC_REGULAR;
                    }
                    break;
                }

                default: {
                    break;
                }
            }
        }

        return fontFile != null ? getTypeface(context, fontFile) : typeface;
    }

    /**
     * ViewGroups are checked first and every child is visited recursively; views that are neither
     * groups nor TextViews are skipped, while TextView subclasses such as Button and EditText are
     * included.
     */
    public static void applyFont(Context context, final View view, FontWeight weight) {

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View child = ((ViewGroup) view).getChildAt(i);
                applyFont(context, child, weight);
            }
        } else if (view instanceof TextView) {
            final Typeface originalTypeface = ((TextView) view).getTypeface();
            final Typeface newTypeface = resolveTypeface(context, originalTypeface, weight);
            // Null comes back when no file was chosen for a view without a typeface, or when the
            // font failed to load; the view is then left untouched.
            if (newTypeface != null) {
                ((TextView) view).setTypeface(newTypeface);
            }
        }
    }
}

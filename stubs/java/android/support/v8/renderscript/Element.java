package android.support.v8.renderscript;

/**
 * Stand-in for the support RenderScript Element (never published): only U8_4, four 8-bit channels
 * per pixel, the layout of an ARGB_8888 bitmap.
 */
public class Element {

    private static final Element U8_4 = new Element();

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}

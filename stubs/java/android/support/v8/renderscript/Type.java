package android.support.v8.renderscript;

/**
 * Stand-in for the support RenderScript Type (never published): the width and height of a 2D
 * allocation.
 */
public class Type {

    final int x;
    final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

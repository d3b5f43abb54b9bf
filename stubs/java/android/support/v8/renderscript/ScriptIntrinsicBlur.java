package android.support.v8.renderscript;

/**
 * Stand-in for the support RenderScript ScriptIntrinsicBlur (never published): a Gaussian blur of
 * the input allocation's pixels with the given radius, computed in Java as two one-dimensional
 * passes over premultiplied channels, edges clamped.
 */
public class ScriptIntrinsicBlur {

    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    /**
     * The element is ignored in this stub; RenderScript's create throws for an element other than
     * U8 or U8_4.
     */
    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /**
     * This stub takes any radius, unlike RenderScript, which throws unless the radius is above 0
     * and at most 25.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        int width = input.type.x;
        int height = input.type.y;
        int reach = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] kernel = new float[2 * reach + 1];
        float sum = 0f;
        for (int i = -reach; i <= reach; i++) {
            kernel[i + reach] = (float) Math.exp(-(i * i) / (2f * sigma * sigma));
            sum += kernel[i + reach];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }

        float[] channels = new float[width * height * 4];
        for (int i = 0; i < width * height; i++) {
            int pixel = input.pixels[i];
            float alpha = (pixel >>> 24) / 255f;
            channels[i * 4] = pixel >>> 24;
            channels[i * 4 + 1] = ((pixel >> 16) & 0xff) * alpha;
            channels[i * 4 + 2] = ((pixel >> 8) & 0xff) * alpha;
            channels[i * 4 + 3] = (pixel & 0xff) * alpha;
        }
        float[] blurred = pass(pass(channels, width, height, kernel, reach, true), width, height, kernel, reach, false);
        for (int i = 0; i < width * height; i++) {
            float alpha = blurred[i * 4];
            float scale = alpha > 0f ? 255f / alpha : 0f;
            output.pixels[i] = clamp(alpha) << 24 | clamp(blurred[i * 4 + 1] * scale) << 16
                    | clamp(blurred[i * 4 + 2] * scale) << 8 | clamp(blurred[i * 4 + 3] * scale);
        }
    }

    private static float[] pass(float[] source, int width, int height, float[] kernel, int reach, boolean horizontal) {
        float[] target = new float[source.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int out = (y * width + x) * 4;
                for (int k = -reach; k <= reach; k++) {
                    int sx = horizontal ? Math.min(width - 1, Math.max(0, x + k)) : x;
                    int sy = horizontal ? y : Math.min(height - 1, Math.max(0, y + k));
                    int in = (sy * width + sx) * 4;
                    float weight = kernel[k + reach];
                    for (int c = 0; c < 4; c++) {
                        target[out + c] += source[in + c] * weight;
                    }
                }
            }
        }
        return target;
    }

    private static int clamp(float value) {
        return Math.min(255, Math.max(0, Math.round(value)));
    }
}

/*
 * Draws shareable images: goal live-feed cards and team-support cards on a background resource,
 * and memes with top and bottom captions on a given bitmap. Both card builders decode a mutable
 * background and draw white Impact text centered in fixed horizontal bands, with a black outline
 * pass on top. They then paint an oval resource and the team shield at the canvas center and
 * return the background bitmap itself. Band positions and text sizes are fixed units times scale.
 * Mutability comes from the decoder or from convertToMutable, which copies pixels through a
 * memory-mapped temporary file.
 */
package com.drabeza.futebol.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.util.FontUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class ShareDrawings {

    /**
     * On API 11 and later the decoder is asked for a mutable bitmap directly. If it still returns
     * an immutable one, convertToMutable makes a copy and may recycle the decoded original, so
     * only the returned bitmap should be used.
     */
    @TargetApi(11)
    public static Bitmap decodeMutableBitmapFromResourceId(Context context, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            options.inMutable = true;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
        return !bitmap.isMutable() ? convertToMutable(bitmap) : bitmap;
    }
    
    // Copies the pixels through a temporary memory-mapped file into a new mutable bitmap
    public static Bitmap convertToMutable(Bitmap bitmap) {
        // Starts as the input so the check after the copy can tell whether a new bitmap was made.
        Bitmap resultImg = bitmap;
        try {
            // Uses one fixed file name in external storage, so concurrent calls would share the
            // same file. If the file copy fails before a new bitmap is made, an in-memory mutable
            // copy of the input bitmap is returned instead.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.tmp");
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config type = bitmap.getConfig();
            FileChannel channel = randomAccessFile. getChannel();
            // The mapped region is rowBytes times height, the size copyPixelsToBuffer writes. A
            // 100 by 50 ARGB_8888 bitmap has 400 row bytes, so 20000 bytes are mapped.
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, bitmap.getRowBytes() * height);
            bitmap.copyPixelsToBuffer(map);
            // The input is recycled before the result is allocated, so both pixel buffers need not
            // be in memory together. The caller's bitmap is unusable afterwards.
            bitmap.recycle();
            System.gc();
            resultImg = Bitmap.createBitmap(width, height, type);
            // Copying out moved the buffer position to the end, so it is rewound before the pixels
            // are read back.
            map.position(0);
            resultImg.copyPixelsFromBuffer(map);
            channel.close();
            randomAccessFile.close();
            file.delete();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (resultImg == bitmap && !bitmap.isMutable()) {
            resultImg = bitmap.copy(bitmap.getConfig(), true);
        }
        return resultImg;
    }
    
    /**
     * Later items paint over earlier ones, so the order is title, oval, the shield above the oval,
     * the score line, then the name and activity joined by " - ".
     */
    public static Bitmap drawGoalLiveFeedToBitmap(Context context, int backgroundRes, int ovalRes, Bitmap shield, String title, String name, String activity, String versusScore, float scale) {
        Bitmap background = decodeMutableBitmapFromResourceId(context, backgroundRes);
        Canvas canvas = new Canvas(background);
        canvas.save();
        
        drawTitleForLiveFeedGoal(context, title, canvas, scale);
        
        Bitmap oval = decodeMutableBitmapFromResourceId(context, ovalRes);
        drawOvalOnCenter(canvas, oval);
        
        drawShieldOnCenter(canvas, shield, scale);
        
        drawVersusScore(context, canvas, versusScore, scale);
        
        drawNameAndMoment(context, canvas, name + " - " + activity, scale);
        
        canvas.restore();
        
        return background;
    }

    /**
     * Same layering as the goal card, but with the fixed supporting title in the top band and the
     * upper-cased team name in the lower band.
     */
    public static Bitmap drawSupportTeamToBitmap(Context context, int backgroundRes, int ovalRes, Bitmap shield, String teamName, float scale) {
        Bitmap background = decodeMutableBitmapFromResourceId(context, backgroundRes);
        Canvas canvas = new Canvas(background);
        canvas.save();
        
        drawTitleForSupport(context, canvas, scale);
        drawTeamNameForSupport(context,teamName.toUpperCase(), canvas, scale);
        
        Bitmap oval = decodeMutableBitmapFromResourceId(context, ovalRes);
        drawOvalOnCenter(canvas, oval);
        
        drawShieldOnCenter(canvas, shield, scale);
        
        canvas.restore();
        
        return background;
    }

    /**
     * The oval is recycled after drawing, so the caller must not reuse it. The vertical offset
     * uses integer division, so a spare height of 101 pixels places it at 50.
     */
    private static void drawOvalOnCenter(Canvas canvas, Bitmap oval) {
        Paint ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(oval, (canvas.getWidth() - oval.getWidth()) / 2f, (canvas.getHeight() - oval.getHeight()) / 2, ovalPaint);
        oval.recycle();
    }

    private static void drawShieldOnCenter(Canvas canvas, Bitmap shield, float scale) {
        Paint shieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Side is 54 units truncated to whole pixels: scale 2.0 gives a 108 by 108 shield.
        int side = (int) (54 * scale);
        shield = Bitmap.createScaledBitmap(shield, side, side, false);
        canvas.drawBitmap(shield, (canvas.getWidth() - shield.getWidth()) / 2f, (canvas.getHeight() - shield.getHeight()) / 2, shieldPaint);
        shield.recycle();
    }

    private static void drawTitleForSupport(Context context, Canvas canvas, float scale) {
        // Band runs from 5% to 25% of the canvas height; a 400 pixel high canvas gives 20 to 100.
        Rect bounds = new Rect(0, (int)(canvas.getHeight() * 0.05f), canvas.getWidth(), (int)(canvas.getHeight() * 0.25f));
        TextPaint paintObj = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paintObj.setStyle(Paint.Style.FILL);
        paintObj.setTextSize((int) (35 * scale));
        paintObj.setFakeBoldText(true);
        paintObj.setAntiAlias(true);
        paintObj.setSubpixelText(true);
        paintObj.setColor(Color.WHITE);
        paintObj.setTypeface(FontUtils.getTypeface(context, FontUtils.FontFile.IMPACT_REGULAR));
        String text = context.getString(ResourceIds.StringIds.i_am_supporting);
        RectF textBounds = new RectF(bounds);
        // right and bottom briefly hold the text width and height. left and top are then moved by
        // half the spare space, and only left and top are read afterwards.
        textBounds.right = paintObj.measureText(text, 0, text.length());
        textBounds.bottom = paintObj.descent()-paintObj.ascent();
        textBounds.left += (bounds.width()-textBounds.right)/2.0f;
        textBounds.top += (bounds.height()-textBounds.bottom)/2.0f;
        // ascent is negative, so top minus ascent is the baseline. With band top 20, band height
        // 80, text height 40 and ascent -32, top becomes 40 and the baseline 72.
        canvas.drawText(text, textBounds.left, textBounds.top-paintObj.ascent(), paintObj);
        // A second pass with a 2 pixel black stroke outlines the letters. It must follow the white
        // fill, or the fill would cover it.
        Paint paintObjBorder = getPaintStroke(2, paintObj);
        canvas.drawText(text, textBounds.left, textBounds.top-paintObj.ascent(), paintObjBorder);
    }

    private static void drawTeamNameForSupport(Context context, String teamName, Canvas canvas, float scale) {
        // Band starts at 155 units and ends at 95% of the canvas height; its outline is 1 pixel.
        Rect bounds = new Rect(0, (int)(155 * scale), canvas.getWidth(), (int)(canvas.getHeight() * 0.95f));
        TextPaint paintObj = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paintObj.setStyle(Paint.Style.FILL);
        paintObj.setTextSize((int) (35 * scale));
        paintObj.setFakeBoldText(true);
        paintObj.setAntiAlias(true);
        paintObj.setSubpixelText(true);
        paintObj.setColor(Color.WHITE);
        paintObj.setTypeface(FontUtils.getTypeface(context, FontUtils.FontFile.IMPACT_REGULAR));
        RectF textBounds = new RectF(bounds);
        textBounds.right = paintObj.measureText(teamName, 0, teamName.length());
        textBounds.bottom = paintObj.descent()-paintObj.ascent();
        textBounds.left += (bounds.width() - textBounds.right) / 2.0f;
        textBounds.top += (bounds.height() - textBounds.bottom) / 2.0f;
        canvas.drawText(teamName, textBounds.left, textBounds.top-paintObj.ascent(), paintObj);
        Paint paintObjBorder = getPaintStroke(1, paintObj);
        canvas.drawText(teamName, textBounds.left, textBounds.top-paintObj.ascent(), paintObjBorder);
    }

    /**
     * Copies the given paint so typeface, size and fake bold carry over, then switches it to a
     * black stroke of the given width.
     */
    private static Paint getPaintStroke(float strokeWidth, Paint paintObj) {
        Paint paintObjStroke = new Paint(paintObj);
        paintObjStroke.setDither(true);
        paintObjStroke.setStyle(Paint.Style.STROKE);
        paintObjStroke.setStrokeWidth(strokeWidth);
        paintObjStroke.setAntiAlias(true);
        paintObjStroke.setColor(Color.BLACK);
        return paintObjStroke;
    }

    private static void drawTitleForLiveFeedGoal(Context context, String title, Canvas canvas, float scale) {
        // Band runs from the top edge to 59 units, using the shared Impact paint plus fake bold.
        Rect bounds = new Rect(0, 0, canvas.getWidth(), (int) (59 * scale));
        TextPaint paintObj = getPaintImpact(context, (int) (35 * scale));
        paintObj.setFakeBoldText(true);
        RectF textBounds = new RectF(bounds);
        textBounds.right = paintObj.measureText(title, 0, title.length());
        textBounds.bottom = paintObj.descent() - paintObj.ascent();
        textBounds.left += (bounds.width() - textBounds.right) / 2.0f;
        textBounds.top += (bounds.height() - textBounds.bottom) / 2.0f;
        canvas.drawText(title, textBounds.left, textBounds.top-paintObj.ascent(), paintObj);
        Paint paintObjBorder = getPaintStroke(2, paintObj);
        canvas.drawText(title, textBounds.left, textBounds.top-paintObj.ascent(), paintObjBorder);
    }

    /**
     * White filled Impact paint without fake bold, shared by the live-feed text lines.
     */
    private static TextPaint getPaintImpact(Context context, int textSize) {
        TextPaint paintObj = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paintObj.setStyle(Paint.Style.FILL);
        paintObj.setTextSize(textSize);
        paintObj.setAntiAlias(true);
        paintObj.setSubpixelText(true);
        paintObj.setColor(Color.WHITE);
        paintObj.setTypeface(FontUtils.getTypeface(context, FontUtils.FontFile.IMPACT_REGULAR));
        return paintObj;
    }
    
    private static void drawVersusScore(Context context, Canvas canvas, String versusScore, float scale) {
        // Band from 160 to 180 units, with 20 unit text and a 1 pixel outline.
        Rect bounds = new Rect(0, (int) (160 * scale), canvas.getWidth(), (int) (180 * scale));
        TextPaint paintObj = getPaintImpact(context, (int) (20 * scale));
        RectF textBounds = new RectF(bounds);
        textBounds.right = paintObj.measureText(versusScore, 0, versusScore.length());
        textBounds.bottom = paintObj.descent() - paintObj.ascent();
        textBounds.left += (bounds.width() - textBounds.right) / 2.0f;
        textBounds.top += (bounds.height() - textBounds.bottom) / 2.0f;
        
        canvas.drawText(versusScore, textBounds.left, textBounds.top-paintObj.ascent(), paintObj);
        Paint paintObjBorder = getPaintStroke(1, paintObj);
        canvas.drawText(versusScore, textBounds.left, textBounds.top-paintObj.ascent(), paintObjBorder);
    }
    
    private static void drawNameAndMoment(Context context, Canvas canvas, String nameMoment, float scale) {
        // Band from 180 to 200 units, directly below the score band, with 13 unit text.
        Rect bounds = new Rect(0, (int) (180 * scale), canvas.getWidth(), (int) (200 * scale));
        TextPaint paintObj = getPaintImpact(context, (int) (13 * scale));
        RectF textBounds = new RectF(bounds);
        textBounds.right = paintObj.measureText(nameMoment, 0, nameMoment.length());
        textBounds.bottom = paintObj.descent() - paintObj.ascent();
        textBounds.left += (bounds.width() - textBounds.right) / 2.0f;
        textBounds.top += (bounds.height() - textBounds.bottom) / 2.0f;
        
        canvas.drawText(nameMoment, textBounds.left, textBounds.top-paintObj.ascent(), paintObj);
        Paint paintObjBorder = getPaintStroke(1, paintObj);
        canvas.drawText(nameMoment, textBounds.left, textBounds.top-paintObj.ascent(), paintObjBorder);
    }
    
    /**
     * Copies the paints of both edit fields so their typeface, colour and style are kept, with
     * only the size overridden. convertToMutable may recycle the bitmap passed in, so the caller
     * must use the returned one.
     */
    public static Bitmap drawMeme(Bitmap originalBitmap, EditText topEditText, EditText bottomEditText) {
        TextPaint topPaint = new TextPaint(topEditText.getPaint());
        TextPaint bottomPaint = new TextPaint(bottomEditText.getPaint());
        
        String topText = topEditText.getText().toString();
        String bottomText = bottomEditText.getText().toString();
        
        originalBitmap = convertToMutable(originalBitmap);
        
        Canvas canvas = new Canvas(originalBitmap);
        // Text size is 72 per 960 pixels of width: a 960 wide image gets 72, a 480 wide one gets
        // 36.
        float defaultSize = 3f * (24 * originalBitmap.getWidth()) / 960f;
        
        canvas.save();
        
        // Top of the image:
        topPaint.setTextSize(defaultSize);
        if(!TextUtils.isEmpty(topText)) {
            // Set the Layout to be centered on top
            StaticLayout topLayout = new StaticLayout(topText, topPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1, 0, false);
            // StaticLayout draws from the canvas origin, so the canvas is first moved down by 5%
            // of the image height.
            canvas.translate(0, originalBitmap.getHeight() * 0.05f);
            topLayout.draw(canvas);
        }

        // Bottom of the image:
        bottomPaint.setTextSize(defaultSize);
        if(!TextUtils.isEmpty(bottomText)) {
            StaticLayout bottonLayout = new StaticLayout(bottomText, bottomPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1, 0, false);
            // The added offset is the image height minus the layout height minus a margin of 10%
            // of the height divided by the line count. Height 1000 and a 150 high layout with 2
            // lines give 1000 - 150 - 50 = 800.
            canvas.translate(0, originalBitmap.getHeight() - (bottonLayout.getHeight()) - originalBitmap.getHeight() * (0.1f / ((float) (bottonLayout.getLineCount() * 1.0f))));
            bottonLayout.draw(canvas);
        }
        
        canvas.restore();
        return originalBitmap;
    }
    
}

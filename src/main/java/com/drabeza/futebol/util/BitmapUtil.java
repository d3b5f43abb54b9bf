/*
 * Turns images into square bitmaps with rounded corners, either from a drawable resource or as an
 * Ion transform for downloaded bitmaps. Both paths go through roundBitmap, which scales the
 * source, rounds it with RoundedDrawable and recycles the intermediate bitmaps it no longer
 * returns.
 */
package com.drabeza.futebol.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapUtil {
	
	public static Drawable createRoundedDrawable(int drawableId, int radius, Context context) {
	    Resources resources = context.getResources();

	    Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableId);
	    
	    Bitmap roundedBitmap = roundBitmap(bitmap, radius, false);
	    
	    return new BitmapDrawable(resources, roundedBitmap);
	}
	
	
	public static Bitmap roundBitmap(Bitmap bitmap, int radius, boolean oval) {

	    // Width and height both become radius, so the output is always a square of side radius
	    // whatever the source aspect ratio; e.g. radius 80 gives an 80x80 bitmap.
	    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, radius, radius, false);
	    
	    Bitmap target = com.makeramen.RoundedDrawable.fromBitmap(scaledBitmap)
	            .setScaleType(ImageView.ScaleType.CENTER_CROP)
	            .setCornerRadius(radius)
	            .setOval(oval)
	            .toBitmap();
	    	    
	    // The input and the scaled copy are recycled only when they are distinct from what
	    // follows, so callers must not use the bitmap they passed in afterwards.
	    if(!bitmap.equals(scaledBitmap)) bitmap.recycle();
	    if(!scaledBitmap.equals(target)) scaledBitmap.recycle();
	    
	    return target;
	}
	
	public static com.koushikdutta.ion.bitmap.Transform createRoundedTransformation(final int radius) {
	    return new com.koushikdutta.ion.bitmap.Transform() {
	        @Override public Bitmap transform(Bitmap source) {
	            return BitmapUtil.roundBitmap(source, radius, false);
	        }
	 
	        // The key carries the radius, so Ion caches differently rounded variants apart.
	        @Override public String key() {
	            return "rounded_radius_" + radius + "_oval_" + false;
	        }
	    };
	}
}

/*
 * Decodes image files or streams into Bitmaps reduced by a power-of-two sample size chosen from a
 * target size; a size of 0 or less keeps full resolution.
 */
package app.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class BitmapUtil {
	
	public static final boolean DEBUG = false;
	public static final String TAG 	= "    BitmapUtil";
	public static Bitmap decodeSampledFile(File file, int size) {
		Bitmap bitmap = null;
	  try {
		  //First decode with inJustDecodeBounds=true to check dimensions
		  final BitmapFactory.Options options = new BitmapFactory.Options();
		  // The first pass only reads the bounds into options and returns no pixels, so the file
		  // is opened a second time for the real decode.
		  options.inJustDecodeBounds = true;
		  BitmapFactory.decodeStream(new FileInputStream(file), null, options);

		  //Calculate inSampleSize
		  int width = options.outWidth;
		  int height = options.outHeight;

		  int shift = 1;
		  if (size > 0) {
			  // Halving continues while both halves stay at least size. For example, 2000x1500
			  // with size 400 halves once to 1000x750, since 500x375 would fall below 400, so the
			  // sample size is 2.
			  while (width / 2 >= size && height / 2 >= size) {
			      width /= 2;
			      height /= 2;
			      shift *= 2;
			  }
		  }
		  
		  //Decode bitmap with inSampleSize set
		  final BitmapFactory.Options opt = new BitmapFactory.Options();
		  opt.inSampleSize = shift;
		  bitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, opt);
		  
	  } catch(FileNotFoundException e) {
		  // missing file: no bitmap
		  return null;
	  }
	  return bitmap;
	}
	/**
	 * 从流中读取图片并压缩避免内存溢出
	 */
    public static Bitmap decodeSampledStream(InputStream inStream, int size, int width, int height){
    	// A stream is read only once, so the source dimensions come from the caller instead of
    	// from a bounds pass; any exception yields null.
    	int reqWidth = width;
    	int reqHeight = height;
        try{
    		int inSampleSize = 1;
    		if(size > 0) {
		        while ((reqWidth / 2) >= size 
		        		&& (reqHeight / 2) >= size) {
		        	reqWidth /= 2;
		            reqHeight /= 2;
		            inSampleSize *= 2;
		        }
	        }
            final BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = inSampleSize;
            return  BitmapFactory.decodeStream(inStream, null, opt);
        }catch(Exception e){
            return null;
        }
    }
}

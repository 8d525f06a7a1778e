/*
 * Saves Android bitmaps as JPEG files and turns a directory of image files into a video with
 * JCodec's SequenceEncoder. convertJpgToVideo lists the source directory and decodes each file
 * with BitmapFactory. fromBitmap turns each decoded image into an RGB Picture with three ints per
 * pixel, and the frames go to the encoder in listing order before it is finished. Failures are
 * logged through L and reported as a false return rather than thrown.
 */
package com.obverio.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

public class PictureManager {

	private final static String TAG = "PicManager";
	
	/**
	 * Returns true only when compression succeeds; null arguments, a compress call that returns
	 * false, or any exception give false. Missing parent directories are created first, and
	 * quality 100 is the highest JPEG setting.
	 */
	public static boolean storePicture(Bitmap bmp, String path, String fileName){
		if (bmp == null || path == null || fileName == null)
		{
			L.d(TAG, "storePicture fail! bitmap is null or " + ", path:"
					+ path + ", fileName:" + fileName);
			return false;
		}
		
		  FileOutputStream out = null;
	      try {
	    	  File dir = new File(path);
	    	  if (!dir.exists())
	    	  {
	    		  dir.mkdirs();
	    	  }
	    	  
	    	  File f = new File(dir, fileName);
	          out = new FileOutputStream(f);
	          if(bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
	        	  out.flush();
	        	  L.d(TAG, "storePicture " + fileName + " to " + path + " success");
	        	  return true;
	          }
          } catch(Exception e) {
        	  e.printStackTrace();
              L.d(TAG, "exception:" + e.getMessage());
          } finally {
	          // The stream is closed on every path, including after the early return on success.
	          try {
	        	   if(out != null) 
	              out.close();
	          } catch (IOException e) {
	              e.printStackTrace();
	          }
	      }
	
		return false;
	}
	
	/**
	 * Allocates an RGB picture the size of the bitmap and fills it through the two-argument
	 * overload.
	 */
	public static Picture fromBitmap(Bitmap src) {
		Picture dst = Picture.create(src.getWidth(), src.getHeight(),
				ColorSpace.RGB);
		fromBitmap(src, dst);
		return dst;
	}

	/**
	 * Copies the pixels of an android Bitmap into the first plane of a JCodec
	 * picture as separate R, G and B values.
	 * 
	 * @param src
	 * @param dst
	 */
	public static void fromBitmap(Bitmap src, Picture dst) {
		// Plane 0 of dst must hold at least width*height*3 values; a 2x2 bitmap fills offsets 0 to
		// 11. The alpha byte of each pixel is dropped.
		int[] dstData = dst.getPlaneData(0);
		int[] srcPix = new int[src.getWidth() * src.getHeight()];
		src.getPixels(srcPix, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());

		int srcOff = 0;
		int dstOff = 0;
		for (int line = 0; line < src.getHeight(); line++) {
			// srcOff advances by one packed pixel and dstOff by three channel values, so pixel
			// (line, i) lands at offset 3*(line*width+i).
			for (int i = 0; i < src.getWidth(); i++, srcOff++, dstOff += 3) {
				int rgb = srcPix[srcOff];
				// For the packed pixel 0xFF336699 the three writes store 0x33, 0x66 and 0x99.
				dstData[dstOff] = (rgb >> 16) & 0xff;
				dstData[dstOff + 1] = (rgb >> 8) & 0xff;
				dstData[dstOff + 2] = rgb & 0xff;
			}
		}
	}
	
	  /**
	   * Returns true only when the source directory exists, has at least one entry and the encoder
	   * finishes without an IOException.
	   */
	  public static boolean convertJpgToVideo(String path, String videoPath, String videoName)
	  {
		  if (path == null)
	      {
	        L.d(TAG, "path is null! convertJpgToVideo fail!");
	        return false;
	      }
		  
		  File pathFile = new File(path);
		  if (!pathFile.exists())
		  {
	        L.d(TAG, "path " + path + " is not exists!");
	        return false;
		  }
		  
		  File videoPathFile = new File(videoPath);
		  if(!videoPathFile.exists())
		  {
			  videoPathFile.mkdir();
			  L.d(TAG, "videoPathFile is not exist! Create it.");
		  }
		  
		  SequenceEncoder encoder;
		  try {
			  File videoFile = new File(videoPathFile.getAbsolutePath()+ "/" + videoName);
			  encoder = new SequenceEncoder(videoFile);
			  // Frames follow the order listFiles returns, which File does not guarantee to be
			  // sorted; files BitmapFactory cannot decode give null and are skipped.
			  File[] filenames = pathFile.listFiles();
			  for(int i = 0; i < filenames.length; i++)
			  {
				  File oldFile = new File(filenames[i].getAbsolutePath());
				  FileInputStream fis = new FileInputStream(oldFile.getAbsolutePath());
				  Bitmap bm = BitmapFactory.decodeStream(fis);
				  fis.close();
				  if (bm == null)
					  continue;
				  Picture pic = fromBitmap(bm);
				  encoder.encodeNativeFrame(pic);
				  // Each iteration decodes a full image, so its pixel memory is released as soon
				  // as its frame is encoded.
				  bm.recycle();
			  }
			  
			  // Finalize the encoding, i.e. clear the buffers, write the header,
			  // etc.
			  if (filenames.length > 0) {
				 encoder.finish();
				 return true;
			  } else
				 return false; // empty directory
    	} catch (IOException e) {

			// An IOException from opening a file or encoding falls through to return false without
			// finishing the encoder.
			e.printStackTrace();
		}
		return false;
	}
}

/*
 * Turns the image behind a content URI into JPEG bytes. It opens the stream through the content
 * resolver, decodes it to a Bitmap, closes the stream, then recompresses the image in memory at
 * quality 90.
 */
package com.app.twoway.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ImageUtils {

    /** The image at the URI as JPEG bytes, or null when it can't be read. */
    public static byte[] getBitmapAsByteArray(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // Closing in finally releases the stream even when decoding throws; the exception
                // then reaches the outer catch.
                in.close();
            }
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            return bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

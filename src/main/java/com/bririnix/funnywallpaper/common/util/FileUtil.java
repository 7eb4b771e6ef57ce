/*
 * Writes a bitmap to a JPEG file in app-specific external storage and can ask the media scanner to
 * index that file.
 */
package com.bririnix.funnywallpaper.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */
public class FileUtil {

    /**
     * Saves the bitmap as a JPEG in the app's pictures folder on external storage.
     *
     * @return the saved file's path, or "" when saving fails
     */
    public static String savePicture(Context context, Bitmap bitmap, String fileName, boolean notifyMediaScanner) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Null means external storage is not available right now.
        if (dir == null) return "";
        File file = new File(dir, fileName);
        // FileOutputStream truncates any existing file of the same name, and try-with-resources
        // closes the stream even when compress fails.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        if (notifyMediaScanner) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file.getAbsolutePath();
    }
}

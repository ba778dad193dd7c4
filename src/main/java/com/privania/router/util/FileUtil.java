/*
 * Gives app-private directories, creating them on demand, and turns a picked Uri into a local file
 * path. getPath returns the path of a file Uri as it is. Otherwise it asks the provider for the
 * media data column. When that yields nothing, it copies the content into the picture cache
 * directory and returns the copy's path.
 */
package com.privania.router.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件目录
 */

public class FileUtil {

    /**
     * 图片缓存目录（应用私有）
     */
    public static String getPicCacheDirectory(Context context) {
        return getDir(new File(context.getCacheDir(), "pic"));
    }

    /**
     * 下载目录（应用私有）
     */
    public static String getApkDirectory(Context context) {
        return getDir(new File(context.getFilesDir(), "apk"));
    }

    /**
     * mkdirs also creates any missing parent directories.
     */
    private static String getDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Uri转文件路径：file直接取路径；content先查_data，没有时复制到缓存目录；失败时为null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // A failing query is logged and falls through to the copy below instead of ending the
        // call.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider has no such column, and that case,
                // like a null value, goes on to the copy.
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The millisecond stamp gives each copy its own name. Copies stay in the cache directory.
        File file = new File(getPicCacheDirectory(context), "uri_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }
}

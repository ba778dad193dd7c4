/*
 * Turns bytes, such as a whole file read from a path, into Base64 text on a single line.
 */
package com.privania.router.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64
 */

public class Base64Util {

    /**
     * 编码，无换行
     */
    public static String encode(byte[] bytes) {
        // NO_WRAP drops the line breaks the DEFAULT flag would add, so the text is one unbroken
        // line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 读取文件全部字节
     */
    public static byte[] readFileByBytes(String path) throws IOException {
        // Try-with-resources closes the stream even when a read throws; the IOException goes to
        // the caller.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }
}

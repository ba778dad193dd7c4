/*
 * String checks and conversions: emptiness tests, phone-number and pingable-host validation with
 * precompiled patterns, reading an asset as UTF-8 text, and URL encoding.
 */
package com.privania.router.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */

public class StringUtil {

    /**
     * 大陆手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /**
     * Dot-separated labels of letters, digits and inner hyphens.
     */
    private static final Pattern HOST = Pattern.compile(
            "^([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)*[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?$");

    public static boolean isEmpty(String str) {
        // null and "" count as empty; text made only of spaces does not.
        return str == null || str.length() == 0;
    }

    public static boolean isPhoneNumberValid(String str) {
        return !isEmpty(str) && PHONE.matcher(str).matches();
    }

    /**
     * 是否是可ping的地址：主机名（localhost、example.com）或IPv4。
     * No scheme, path, port or spaces.
     */
    public static boolean isHttpUrl(String str) {
        // 253 characters is the longest a host name can be written out.
        if (isEmpty(str) || str.length() > 253) {
            return false;
        }
        if (IPV4.matcher(str).matches()) {
            return true;
        }
        // The last label must hold a letter, so an all-numeric name that is not a valid IPv4
        // (999.1.1.1) is refused.
        String last = str.substring(str.lastIndexOf('.') + 1);
        // {0,61} plus the two end characters caps each label at 63 characters. With the letter
        // check, example.com passes and 1.2.3 fails.
        return HOST.matcher(str).matches() && last.matches(".*[A-Za-z].*");
    }

    /**
     * 读取assets文件（UTF-8），不存在时返回""
     */
    public static String initAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are gathered first and decoded once, so a multi-byte character split
            // across two reads still decodes whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * URL编码（UTF-8）
     */
    public static String encode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run.
            return str;
        }
    }
}

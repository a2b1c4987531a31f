/*
 * Computes an uppercase hex MD5 digest of a UTF-8 string, and builds a signature from a map of
 * request fields. For the map, only the values are joined, in ascending key order, skipping the
 * packmd5 entry; then a fixed salt is appended and the result is hashed. For example, {command:
 * "1009", ver: "1.0"} hashes "1009" + "1.0" + salt. Both methods return "" on null input or on any
 * exception.
 */
package com.ixralio.common.utils.md5util;

import android.text.TextUtils;

import com.ixralio.common.web.jt.RequestConfig.BaseKey;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MD5Utils {

    public static String getMd5(String info) {
        // Null or empty input returns "" instead of a digest.
        if (TextUtils.isEmpty(info)) return "";
        char hex[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // Encoding as UTF-8 keeps the digest the same on every device, whatever its default
            // charset.
            byte[] strTemp = info.getBytes("UTF-8");
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            char str[] = new char[md.length * 2];
            int k = 0;
            for (int i = 0; i < md.length; i++) {
                byte byte0 = md[i];
                // The shift runs before the mask. A byte of 0xA3 widens to 0xFFFFFFA3, shifts to
                // 0x0FFFFFFA, and masks to 0xA, so the first character is 'A'. A 16-byte digest
                // gives 32 characters.
                str[k++] = hex[byte0 >>> 4 & 0xf];
                str[k++] = hex[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getMd5(TreeMap<String, String> map) {
       if (map == null) return "";

        try {
            StringBuilder info = new StringBuilder();

            // Copying into a map with an explicit comparator forces plain String order, whatever
            // comparator the caller's map uses.
            TreeMap<String, String> sortMap = new TreeMap<>(new MapKeyComparator());
            sortMap.putAll(map);

            Iterator<Map.Entry<String, String>> iterator = sortMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // The signature field is left out, so a received packmd5 does not feed into its
                // own check.
                if (!entry.getKey().equals(BaseKey.PACK_MD5))
                    info.append(entry.getValue());
            }
            // values sorted by key, followed by the signing salt
            return getMd5(info.append("MD5_SALT_PLACEHOLDER").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

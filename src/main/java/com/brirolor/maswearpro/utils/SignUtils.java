/*
 * Computes a request signature: the MD5 hex of the parameters, sorted by key, joined as key=value
 * pairs and followed by a fixed key entry.
 */
package com.brirolor.maswearpro.utils;

import android.text.TextUtils;

import com.brirolor.maswearpro.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtils {

    /**
     * Mutates the given map: timestamp, and authcode when isNeedAuthCode is true, stay in it, so
     * values sent from the map match the signed ones.
     */
    public static String getSign(Map<String, String> parameter, boolean isNeedAuthCode) {
        // Seconds since the epoch, truncated; e.g. 1234567 ms gives "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        parameter.put("timestamp", timestamp);
        if (isNeedAuthCode) { // 如果需要授权码
            parameter.put("authcode", AppConfig.getInstance().getLoginInfo().getAuthcode());
        }
        List<String> sortList = new ArrayList<>(parameter.keySet());
        // Keys sort by String.compareTo, so uppercase letters come before lowercase ones.
        Collections.sort(sortList, (o1, o2) -> o1.compareTo(o2));
        StringBuilder sb = new StringBuilder();
        for (String key : sortList) {
            String value = parameter.get(key);
            // Null, empty and "0" values are left out of the signed text; e.g. {a=1, b=0} with
            // timestamp t signs "a=1&timestamp=t&key=...".
            if (TextUtils.isEmpty(value) || "0".equals(value)) {
                continue;
            }
            sb.append(key).append("=").append(value).append("&");
        }
        sb.append("key=").append("YOUR_API_SIGN_KEY"); // 加上sign秘钥
        return StringUtils.md5Encode32(sb.toString());
    }
}

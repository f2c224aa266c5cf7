// Stand-in for the Tapjoy SDK's URL helpers.
package com.tapjoy;

import android.net.Uri;

import java.util.Map;

class UrlUtils {
    static String extractHost(String url) {
        return Uri.parse(url).getHost();
    }

    static void putParam(Map<String, String> params, String key, String value, boolean encode) {
        if (value != null) {
            params.put(key, encode ? Uri.encode(value) : value);
        }
    }
}

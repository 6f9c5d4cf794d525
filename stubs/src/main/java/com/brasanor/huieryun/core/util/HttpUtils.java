// Stand-in for the platform class com.brasanor.huieryun.core.util.HttpUtils.
package com.brasanor.huieryun.core.util;

import cn.hutool.http.HttpUtil;

public final class HttpUtils {

    private HttpUtils() {
    }

    /** The body of a GET on the url. */
    public static String get(String url) {
        return HttpUtil.get(url);
    }
}

/*
 * Holds the Redis key segments for WeChat access-token caching and joins key parts with colons.
 */
package com.brasanor.yundt.cube.center.channel.api.constants;

public class ChannelRedisKeyConstants {

    /**
     * redis key 微信 分组
     */
    public static final String WECHAT_GROUP = "WECHAT";

    /**
     * {@link #WECHAT_GROUP}组的accessToken
     */
    public static final String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";

    /**
     * 以冒号连接各部分组成缓存key，例如 ACCESS_TOKEN:appId:0:secret
     */
    public static String combineKey(Object... parts) {
        StringBuilder key = new StringBuilder();
        // Parts are appended as StringBuilder renders objects, so null becomes "null". For
        // example, (ACCESS_TOKEN, "wx1", 0) gives ACCESS_TOKEN:wx1:0.
        for (Object part : parts) {
            if (key.length() > 0) {
                key.append(':');
            }
            key.append(part);
        }
        return key.toString();
    }
}

package com.brasanor.yundt.cube.center.channel.api.constants;

/**
 * ACCESS_TOKEN_KEY is meant to be used inside WECHAT_GROUP.
 */
public class ChannelRedisKeyConstants {

    /**
     * redis key 微信 分组
     */
    public static final String WECHAT_GROUP = "WECHAT";

    /**
     * {@link #WECHAT_GROUP}组的accessToken
     */
    public static final String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";


}

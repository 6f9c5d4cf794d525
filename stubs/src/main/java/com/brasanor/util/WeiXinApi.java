// Stand-in for the platform class com.brasanor.util.WeiXinApi: the WeChat OAuth endpoints.
package com.brasanor.util;

public class WeiXinApi {

    private static final String OAUTH_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";
    private static final String OAUTH_USERINFO_URL = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s&lang=zh_CN";

    public static String getOAuthTokenUrl(String appId, String appSecret, String code) {
        return String.format(OAUTH_TOKEN_URL, appId, appSecret, code);
    }

    public static String getOAuthUserinfoUrl(String accessToken, String openId) {
        return String.format(OAUTH_USERINFO_URL, accessToken, openId);
    }
}

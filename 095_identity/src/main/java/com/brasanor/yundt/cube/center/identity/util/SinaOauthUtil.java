/*
 * Wraps the Sina Weibo OAuth flow. getAuthorizationCodeUrl builds the authorize link,
 * getAccessToken posts the returned code to the token endpoint and gets back the token plus the
 * user's uid, and getUserInfo fetches the profile with that uid and token. Failures in either
 * reply are detected by an error_code substring and raised through IdentityExceptionCode with
 * error_code and error.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.alibaba.druid.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description： 新浪微博授权工具类
 **/
public class SinaOauthUtil {
    private static Logger logger = LoggerFactory.getLogger(SinaOauthUtil.class);

    private static final String GET_SINA_CODE_URL = "https://api.weibo.com/oauth2/authorize?client_id=%s&redirect_uri=%s";

    private static final String GET_SINA_TOKEN_URL = "https://api.weibo.com/oauth2/access_token";

    private static final String GET_SINA_USER_INFO_URL = "https://api.weibo.com/2/users/show.json?access_token=%s&uid=%s";

    public static String getAuthorizationCodeUrl(String appId, String redirectUrl, Map<String, Object> extFields) {
        StringBuilder sb = new StringBuilder();
        // Only redirectUrl is URL-encoded; each optional field is appended as given, and only when
        // its key is present in extFields.
        sb.append(String.format(GET_SINA_CODE_URL, appId, urlEnodeUTF8(redirectUrl)));
        if (null != extFields) {
            if (extFields.containsKey("scope")) {
                sb.append("&scope=");
                sb.append(extFields.get("scope"));
            }
            if (extFields.containsKey("state")) {
                sb.append("&state=");
                sb.append(extFields.get("state"));
            }
            if (extFields.containsKey("display")) {
                sb.append("&display=");
                sb.append(extFields.get("display"));
            }
            if (extFields.containsKey("forcelogin")) {
                sb.append("&forcelogin=");
                sb.append(extFields.get("forcelogin"));
            }
            if (extFields.containsKey("language")) {
                sb.append("&language=");
                sb.append(extFields.get("language"));
            }
        }
        return sb.toString();
    }

    public static Authorization getAccessToken(String appId, String appSecret, String code, String redirectUrl) {
        // Unlike the GET calls, the token exchange sends its values as a POST parameter map, so no
        // query string is built here.
        Map<String, String> params = new HashMap<>();
        params.put("client_id", appId);
        params.put("client_secret", appSecret);
        params.put("grant_type", "authorization_code");
        params.put("code", code);
        params.put("redirect_uri", redirectUrl);

        String resultJson = HttpClientUtil.sendPost(GET_SINA_TOKEN_URL, params, null);
        // This StringUtils comes from druid, not commons-lang; a null or empty body raises
        // EMPTY_RESP_BODY.
        if (StringUtils.isEmpty(resultJson)) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.EMPTY_RESP_BODY);
        }
        JSONObject jsonObj = JSONObject.parseObject(resultJson);

        // Any body containing the text error_code is treated as a failure and raises that code
        // with the error text.
        if (resultJson.contains("error_code")) {
            IdentityExceptionCode.throwBizException(jsonObj.getString("error_code"), jsonObj.getString("error"));
        }
        Authorization authorization = new Authorization();
        authorization.setAccessToken(jsonObj.getString("access_token"));
        // getIntValue yields 0 when expires_in is absent.
        authorization.setExpiresIn(jsonObj.getIntValue("expires_in"));
        // The Weibo uid is stored as the openid and is the value getUserInfo expects as its uid
        // argument.
        authorization.setOpenid(jsonObj.getString("uid"));
        return authorization;
    }

    public static UserInfo getUserInfo(String uid, String accessToken) {
        String url = String.format(GET_SINA_USER_INFO_URL, accessToken, uid);

        String resultJson = HttpClientUtil.sendGet(url, null);
        if (StringUtils.isEmpty(resultJson)) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.EMPTY_RESP_BODY);
        }

        if (resultJson.contains("error_code")) {
            JSONObject jsonObj = JSON.parseObject(resultJson);
            IdentityExceptionCode.throwBizException(jsonObj.getString("error_code"), jsonObj.getString("error"));
        }
        JSONObject jsonObject = JSON.parseObject(resultJson);
        UserInfo userInfo = new UserInfo();
        userInfo.setNickname(jsonObject.getString("screen_name"));
        userInfo.setSex(jsonObject.getString("gender"));
        userInfo.setHeadimgurl(jsonObject.getString("profile_image_url"));
        return userInfo;
    }

    /**
     * 字符串按UTF-8进行URL编码
     */
    public static String urlEnodeUTF8(String str) {
        // On any exception the stack trace is printed and the input is returned unchanged, so a
        // null input gives null.
        String result = str;
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

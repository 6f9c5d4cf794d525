/*
 * Builds Facebook OAuth requests and turns the Graph API replies into the project's Authorization
 * and UserInfo objects. getAuthorizationCodeUrl produces the dialog link a user is sent to. The
 * code that comes back goes to getAccessToken, and the token it returns goes to getUserInfo. Each
 * remote call is a plain GET through HttpClientUtil, and an error reply is passed to
 * IdentityExceptionCode.throwBizException with the code and message from the reply's error object.
 * No state is kept beyond the shared logger.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookOauthUtil {

    private static Logger logger = LoggerFactory.getLogger(FacebookOauthUtil.class);

    private static final String ACCESS_TOKEN_URL = "https://graph.facebook.com/v3.2/oauth/access_token";
    private static final String USER_URL = "https://graph.facebook.com/me";
    private static final String GET_CODE_URL = "https://www.facebook.com/v3.2/dialog/oauth?client_id=%s&redirect_uri=%s";

    /**
     * @param appId       第三方用户唯一凭证
     * @param appSecret   第三方用户唯一凭证密钥
     * @param code        授权code
     * @param redirectUrl 回调地址
     */
    public static Authorization getAccessToken(String appId, String appSecret, String code, String redirectUrl) {
        // All four query values are appended verbatim; nothing here URL-encodes them.
        StringBuilder params = new StringBuilder();
        params.append(ACCESS_TOKEN_URL);
        params.append("?client_id=").append(appId);
        params.append("&client_secret=").append(appSecret);
        logger.info("FaceBook回调URI:{}", redirectUrl);
        params.append("&redirect_uri=").append(redirectUrl);
        params.append("&code=").append(code);

        // 日志中隐藏client_secret
        logger.info("===获取FaceBook授权信息 getOauthToken url = {}",
                params.toString().replace("client_secret=" + appSecret, "client_secret=******"));
        String resultJson = HttpClientUtil.sendGet(params.toString(), null);
        JSONObject parseObject = JSON.parseObject(resultJson);
        // The test is a substring match on the raw body, so the text "error" anywhere in it, not
        // only as a top-level key, sends the reply down this path, which then reads error.code and
        // error.message.
        if (resultJson.contains("error")) {
            logger.error("===获取Facebook授权信息 getOauthToken resultJson = {}", resultJson);
            IdentityExceptionCode.throwBizException(
                    String.valueOf(parseObject.getJSONObject("error").getString("code")),
                    String.valueOf(parseObject.getJSONObject("error").getString("message")));
        }
        Authorization authorization = new Authorization();
        authorization.setAccessToken(parseObject.getString("access_token"));
        // getInteger yields null when expires_in is absent, so the Authorization can carry a null
        // expiry.
        authorization.setExpiresIn(parseObject.getInteger("expires_in"));
        return authorization;
    }

    public static UserInfo getUserInfo(String accessToken) {
        // Several fields are requested, but only id and name are copied into the result below.
        String fields = "id,name,birthday,gender,hometown,email,devices";

        StringBuilder params = new StringBuilder(USER_URL);
        params.append("?access_token=").append(accessToken);
        params.append("&fields=").append(fields);
        logger.info("===获取FaceBook用户信息 ThirdUserInfoDto url = {}",
                params.toString().replace("access_token=" + accessToken, "access_token=******"));
        String resultJson = HttpClientUtil.sendGet(params.toString(), null);
        JSONObject jsonObject = JSON.parseObject(resultJson);
        // Unlike getAccessToken, this checks for a top-level error key in the parsed object rather
        // than a substring of the body.
        if (jsonObject.containsKey("error")) {
            logger.error("===获取Facebook授权信息 getOauthToken resultJson = {}", resultJson);
            IdentityExceptionCode.throwBizException(
                    String.valueOf(jsonObject.getJSONObject("error").getString("code")),
                    String.valueOf(jsonObject.getJSONObject("error").getString("message")));
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setOpenid((String) jsonObject.get("id"));
        userInfo.setNickname((String) jsonObject.get("name"));
        return userInfo;
    }

    public static String getAuthorizationCodeUrl(String appId, String redirectUrl, Map extFields) {
        // appId and redirectUrl are inserted as given. Each optional parameter is added only when
        // its key exists in extFields, and a present key with a null value is appended as the text
        // "null".
        String url = String.format(GET_CODE_URL, appId, redirectUrl);
        StringBuilder sb = new StringBuilder(url);
        if (null != extFields) {
            if (extFields.containsKey("state")) {
                sb.append("&state=");
                sb.append(extFields.get("state"));
            }
            if (extFields.containsKey("response_type")) {
                sb.append("&response_type=");
                sb.append(extFields.get("response_type"));
            }
            if (extFields.containsKey("scope")) {
                sb.append("&scope=");
                sb.append(extFields.get("scope"));
            }
        }
        return sb.toString();
    }


}

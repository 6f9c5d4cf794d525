/*
 * Drives the QQ Connect login flow. getAuthorizationCodeUrl builds the link that returns a code,
 * getAccessToken swaps that code for tokens, getOpenId or getUnionId resolve the user's ids, and
 * getUserInfo reads the profile with token, appId and openid. Replies come as form-encoded text,
 * as JSON wrapped in callback(...), or as plain JSON with a ret status, and each method parses the
 * shape its endpoint sends. checkResp is the shared guard for the first two shapes.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QqOauthUtil {

    private static Logger logger = LoggerFactory.getLogger(QqOauthUtil.class);

    /**
     * 获取第三方登录code
     */
    private static final String GET_AUTHORIZATION_CODE_URL = "https://graph.qq.com/oauth2.0/authorize?response_type=code&client_id=%s&redirect_uri=%s&state=%s";
    /**
     * 通第三方code获取access_token
     */
    private static final String GET_ACCESS_TOKEN_URL = "https://graph.qq.com/oauth2.0/token?grant_type=authorization_code&client_id=%s&client_secret=%s&code=%s&redirect_uri=%s";

    /**
     * 通第三方access_token获取openId
     */
    private static final String GET_OPENID_URL = "https://graph.qq.com/oauth2.0/me?access_token=%s";

    /**
     * 根据access_token和openid获取用户信息
     */
    private static final String GET_USER_INFO_URL = "https://graph.qq.com/user/get_user_info?access_token=%s&oauth_consumer_key=%s&openid=%s";

    /**
     * 获取unionId
     */
    private static final String GET_UNIONID_URL = "https://graph.qq.com/oauth2.0/me?access_token=%s&unionid=1";

    /**
     * 生成code url
     *
     * @param appId       appId
     * @param redirectUrl 回调地址
     * @param extFields   可扩展字段
     * @return qqCodeUrl
     */
    public static String getAuthorizationCodeUrl(String appId, String redirectUrl, Map<String, Object> extFields) {
        // A state value is required: a null map or a missing or empty state is rejected with
        // EMPTY_STATE_PARAM_ERROR. Values are cast to String, so a non-String state, scope or
        // display fails with ClassCastException.
        if (null == extFields || StringUtils.isEmpty((String) extFields.get("state"))) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.EMPTY_STATE_PARAM_ERROR);
        }

        StringBuilder sb = new StringBuilder();
        // Only redirectUrl is URL-encoded; state, scope and display go in as given.
        sb.append(String.format(GET_AUTHORIZATION_CODE_URL, appId, urlEncodeUTF8(redirectUrl), (String) extFields.get("state")));

        String scope = (String) extFields.get("scope");
        // scope and display are added only when non-empty, so an empty string is treated like an
        // absent key.
        if (StringUtils.isNotEmpty(scope)) {
            sb.append("&scope=");
            sb.append(scope);
        }

        String display = (String) extFields.get("display");
        if (StringUtils.isNotEmpty(display)) {
            sb.append("&display=");
            sb.append(display);
        }

        return sb.toString();
    }

    /**
     * 获取access_token
     *
     * @param appId             appId
     * @param appSecret         app secret
     * @param authorizationCode code
     * @param redirectUrl       redirect_url
     * @return Authorization
     */
    public static Authorization getAccessToken(String appId, String appSecret, String authorizationCode, String redirectUrl) {
        String url = String.format(GET_ACCESS_TOKEN_URL, appId, appSecret, authorizationCode, urlEncodeUTF8(redirectUrl));
        String resp = HttpClientUtil.sendGet(url, null);
        logger.info("resp={}", maskTokens(resp));
        checkResp(resp, "access_token");

        Authorization authorization = new Authorization();
        // The reply is form-encoded, e.g. access_token=A&expires_in=3600&refresh_token=R yields A,
        // 3600 and R. Each value is the text after the first '=' of the first segment containing
        // the name. A missing name makes get() throw NoSuchElementException, and a non-numeric
        // expires_in makes Integer.valueOf throw NumberFormatException.
        List<String> params = Arrays.asList(resp.split("&"));

        authorization.setAccessToken(params.stream().filter(param -> param.contains("access_token")).findFirst().get().split("=")[1]);
        authorization.setExpiresIn(Integer.valueOf(params.stream().filter(param -> param.contains("expires_in")).findFirst().get().split("=")[1]));
        authorization.setRefreshToken(params.stream().filter(param -> param.contains("refresh_token")).findFirst().get().split("=")[1]);

        return authorization;
    }


    /**
     * 根据access_token获取openId
     *
     * @param accessToken access_token
     * @return openId
     */
    public static String getOpenId(String accessToken) {
        String url = String.format(GET_OPENID_URL, accessToken);
        String resp = HttpClientUtil.sendGet(url, null);
        logger.info("resp={}", resp);
        checkResp(resp, "openid");

        // The JSON sits between "callback(" and the first ')' in the body, so callback(
        // {"openid":"X"} ); yields the object holding X.
        String jsonStr = resp.substring(resp.indexOf("callback(") + "callback(".length(), resp.indexOf(")"));
        JSONObject jsonObj = JSONObject.parseObject(jsonStr);

        return jsonObj.getString("openid");
    }

    /**
     * 获取unionId
     *
     * @param accessToken access_token
     * @return unionId
     */
    public static String getUnionId(String accessToken) {
        // Same endpoint as getOpenId with unionid=1 added; the unionid field is read from the same
        // callback wrapper.
        String url = String.format(GET_UNIONID_URL, accessToken);
        String resp = HttpClientUtil.sendGet(url, null);
        logger.info("resp={}", resp);
        checkResp(resp, "unionid");

        String jsonStr = resp.substring(resp.indexOf("callback(") + "callback(".length(), resp.indexOf(")"));
        JSONObject jsonObj = JSONObject.parseObject(jsonStr);

        return jsonObj.getString("unionid");
    }


    /**
     * 根据access_token和openid获取用户信息
     *
     * @param appId       第三方登录qq appId
     * @param openId      openId
     * @param accessToken access_token
     * @return UserInfo
     */
    public static UserInfo getUserInfo(String appId, String openId, String accessToken) {
        String url = String.format(GET_USER_INFO_URL, accessToken, appId, openId);
        String resp = HttpClientUtil.sendGet(url, null);

        JSONObject jsonObj = JSON.parseObject(resp);
        // This endpoint answers with plain JSON whose ret is "0" on success; any other value,
        // including a missing ret, raises a business error with ret and msg.
        if (!"0".equals(jsonObj.getString("ret"))) {
            IdentityExceptionCode.throwBizException(jsonObj.getString("ret"), jsonObj.getString("msg"));
        }

        UserInfo userInfo = new UserInfo();
        userInfo.setNickname(jsonObj.getString("nickname"));
        userInfo.setSex(jsonObj.getString("sex"));

        // Both avatar addresses are joined with ';' into one field; an absent one appears as the
        // text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(jsonObj.getString("figureurl_qq_1"));
        sb.append(";");
        sb.append(jsonObj.getString("figureurl_qq_2"));

        userInfo.setHeadimgurl(sb.toString());

        return userInfo;
    }

    /**
     * 字符串按UTF-8进行URL编码
     *
     * @param str 原始字符串
     * @return URL编码后的字符串
     */
    public static String urlEncodeUTF8(String str) {
        String result = str;
        try {
            // On any exception the stack trace is printed and the input comes back unchanged; a
            // null input makes encode throw, so null is returned.
            result = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 隐藏响应中的access_token和refresh_token
     */
    private static String maskTokens(String resp) {
        // Keeps each key and replaces its value up to the next '&' or whitespace:
        // access_token=abc&expires_in=3600 becomes access_token=******&expires_in=3600.
        return resp == null ? null : resp.replaceAll("(access_token|refresh_token)=[^&\\s]*", "$1=******");
    }

    /**
     * 检查响应数据是否ok
     *
     * @param resp    响应字符串
     * @param keyword 要检查的关键字
     */
    private static void checkResp(String resp, String keyword) {
        if (StringUtils.isEmpty(resp)) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.EMPTY_RESP_BODY);
        }

        // A reply counts as failed only when it lacks the expected keyword and contains "error";
        // error and error_description are then read from the callback(...) JSON. A reply with
        // neither passes this check.
        if (!resp.contains(keyword) && resp.contains("error")) {
            String jsonStr = resp.substring(resp.indexOf("callback(") + "callback(".length(), resp.indexOf(")"));
            JSONObject jsonObj = JSONObject.parseObject(jsonStr);
            IdentityExceptionCode.throwBizException(jsonObj.getString("error"), jsonObj.getString("error_description"));
        }
    }
}

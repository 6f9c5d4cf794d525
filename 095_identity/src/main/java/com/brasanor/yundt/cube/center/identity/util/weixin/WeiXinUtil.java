/*
 * Builds WeChat OAuth authorization URLs and calls WeChat and enterprise WeChat (qyapi) HTTP
 * endpoints, turning their JSON replies into Authorization, UserInfo or fastjson JSONObject
 * values. Every method is static and keeps no state; the only shared pieces are the logger and the
 * URL templates, whose placeholder words are swapped for arguments with String.replace. The
 * enterprise calls take an access token from the caller, and nothing here caches or renews it.
 * Those calls return null when the reply's errcode is not "0", so callers must check for null.
 */
package com.brasanor.yundt.cube.center.identity.util.weixin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.util.HttpUtil;
import com.brasanor.util.WeiXinApi;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.util.JsonUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class WeiXinUtil {
    private static Logger logger = LoggerFactory.getLogger(WeiXinUtil.class);

    /**
     * CORPID and SECRECT are literal placeholders replaced in getQyAuthorization; the placeholder
     * spelling must match the replace call exactly.
     */
    public static final String QY_WEIXIN_ACCESS_TOKEN = "https://qyapi.weixin.qq.com/cgi-bin/gettoken?corpid=CORPID&corpsecret=SECRECT";

    public static final String QY_WEIXIN_GETUSERINFO = "https://qyapi.weixin.qq.com/cgi-bin/user/get?access_token=ACCESS_TOKEN&userid=USERID";

    public static final String QY_WEIXIN_USERINFO_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/getuserinfo?access_token=ACCESS_TOKEN&code=CODE";

    public static final String QY_CONVERT_TO_OPENID_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/convert_to_openid?access_token=ACCESS_TOKEN";

    public static final String QY_CONVERT_TO_USERID_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/convert_to_userid?access_token=ACCESS_TOKEN";

    public static final String ACCESS_TOKEN_INVALID = "42001";

    /**
     * errcode is read with getString, so a numeric 0 in the reply becomes "0" and matches; a reply
     * with no errcode gives null and counts as failure.
     */
    public static final String QY_WEIXIN_SUCCESS = "0";
    

    public static Authorization getAuthorization(String appId, String appSecret, String code) {
        String json = HttpUtil.sendGet(WeiXinApi.getOAuthTokenUrl(appId, appSecret, code));
        return JsonUtil.toObject(json, new TypeReference<Authorization>() { });
    }

    /**
     * Unlike the other token calls, the caller builds the full URL, and the reply is bound with
     * fastjson directly rather than through JsonUtil.
     */
    public static Authorization getMPAuthorization(String url) {
        String json = HttpUtil.sendGet(url);
        return JSON.parseObject(json, Authorization.class);
    }

    public static UserInfo getUserInfo(String openid, String token) {
        String ticketJson = HttpUtil.sendGet(WeiXinApi.getOAuthUserinfoUrl(token, openid));
        // The raw reply is logged at info level before it is converted.
        logger.info("WX UserInfo==>>>{}", ticketJson);
        return JsonUtil.toObject(ticketJson, new TypeReference<UserInfo>() { });
    }


    /**
     * 微信扫码授权登录
     * 
     * @param APPID
     * @param redirectUrl
     * @param scope
     * @param state
     * @return
     */
    public static String getOAuthCodeUrl(String APPID, String redirectUrl, String scope, String state) {

        // response_type is always "code". Only redirectUrl is percent-encoded; scope and state go
        // into the query as given.
        return String
                .format("https://open.weixin.qq.com/connect/qrconnect?appid=%s&redirect_uri=%s&response_type=%s&scope=%s&state=%s#wechat_redirect", APPID,
                        urlEnodeUTF8(redirectUrl), "code", scope, state);

    }

    public static String getBrowseOAuthCodeUrl(String APPID, String redirectUrl, String scope, String state) {

        // Same shape as getQyOAuthCodeUrl, but the response type is written inline and
        // connect_redirect=1 is added before the fragment.
        return String
                .format("https://open.weixin.qq.com/connect/oauth2/authorize?appid=%s&redirect_uri=%s&response_type=code&scope=%s&state=%s&connect_redirect=1#wechat_redirect",
                        APPID, urlEnodeUTF8(redirectUrl), scope, state);


    }

    public static String getQyOAuthCodeUrl(String APPID, String redirectUrl, String scope, String state) {

        return String
                .format("https://open.weixin.qq.com/connect/oauth2/authorize?appid=%s&redirect_uri=%s&response_type=%s&scope=%s&state=%s#wechat_redirect", APPID,
                        urlEnodeUTF8(redirectUrl), "code", scope, state);

    }

    /**
     * 获取应用access_token
     * 
     * @param appId
     * @param appSecret
     * @return
     */
    public static Authorization getQyAuthorization(String appId, String appSecret) {
        // CORPID is replaced first, so an appId that itself contained "SECRECT" would also be
        // rewritten by the second replace; String.replace throws on a null appId or appSecret.
        String requestUrl = QY_WEIXIN_ACCESS_TOKEN.replace("CORPID", appId).replace("SECRECT", appSecret);
        String json = HttpUtil.sendGet(requestUrl);
        return JsonUtil.toObject(json, new TypeReference<Authorization>() { });
    }

    /**
     * 获取成员UserId
     * 
     * @param accessToken
     * @param code
     * @return
     */
    public static JSONObject getQyUserId(String accessToken, String code) {
        // The code is inserted without URL encoding, so it is sent exactly as received.
        String requestUrl = QY_WEIXIN_USERINFO_URL.replace("ACCESS_TOKEN", accessToken).replace("CODE", code);
        String json = HttpUtil.sendGet(requestUrl);
        logger.info("WX getQyUserId==>>>{}", json);
        JSONObject jsonObject = JSONObject.parseObject(json);
        // Any errcode other than "0" discards the whole reply, including errmsg, and returns null.
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        }
        return jsonObject;
    }

    /**
     * 获取用户信息
     * 
     * @param accessToken
     * @param userId
     * @return
     */
    public static JSONObject getQyUserInfo(String accessToken, String userId) {
        String requestUrl = QY_WEIXIN_GETUSERINFO.replace("ACCESS_TOKEN", accessToken).replace("USERID", userId);
        String ticketJson = HttpUtil.sendGet(requestUrl);
        logger.info("WX QyUserInfo==>>>{}", ticketJson);
        JSONObject jsonObject = JSONObject.parseObject(ticketJson);
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        }
        return jsonObject;
    }

    /**
     * userid转openid
     * 
     * @param accessToken
     * @param userId
     * @return
     */
    public static String getQyOpenId(String accessToken, String userId) {
        // The conversion endpoint takes a JSON body, so the userid is wrapped in a one-entry map
        // and serialized, for example {"userid":"zhangsan"}.
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        String requestUrl = QY_CONVERT_TO_OPENID_URL.replace("ACCESS_TOKEN", accessToken);
        String json = HttpUtil.sendPost(requestUrl, JSON.toJSONString(map));
        logger.info("WX getQyOpenId==>>>{}", json);
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        }
        // getString returns null when openid is absent, and String.valueOf then yields the
        // four-letter text "null" rather than null.
        return String.valueOf(jsonObject.getString("openid"));
    }

    /**
     * openid转userid
     * 
     * @param accessToken
     * @param openId
     * @return
     */
    public static String getQyUserIdByOpenId(String accessToken, String openId) {
        Map<String, String> map = new HashMap<>();
        map.put("openid", openId);
        String requestUrl = QY_CONVERT_TO_USERID_URL.replace("ACCESS_TOKEN", accessToken);
        String json = HttpUtil.sendPost(requestUrl, JSON.toJSONString(map));
        logger.info("WX getQyUserIdByOpenId==>>>{}", json);
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (!QY_WEIXIN_SUCCESS.equals(jsonObject.getString("errcode"))) {
            return null;
        }
        // As in getQyOpenId, a success reply lacking userid produces the text "null".
        return String.valueOf(jsonObject.getString("userid"));
    }


    /**
     * 对链接进行编码
     * 
     * @param value
     * @return
     */
    public static String urlEnodeUTF8(String value) {
        // Starting from the input means any encoding failure returns the value unchanged; a null
        // value makes encode throw, which is caught, so null comes back.
        String result = value;
        try {
            result = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }
}

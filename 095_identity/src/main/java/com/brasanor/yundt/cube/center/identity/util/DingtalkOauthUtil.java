/*
 * Static helpers for DingTalk scan-code login through its sns endpoints. getTemplateCode builds
 * the authorization URL. After the user returns with a temporary code, getAccessToken gets an app
 * token from the app id and secret, and getPersistentCode trades the temporary code for a
 * persistent code. getSnsToken exchanges openid and persistent code for a per-user sns token, and
 * getUserInfo reads openid and unionid with it. Each call checks the response's errcode and raises
 * a business exception with DingTalk's code and message. The class is a Spring component, but
 * every member is static.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.constants.LoginSource;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DingtalkOauthUtil {

    private static Logger logger = LoggerFactory.getLogger(DingtalkOauthUtil.class);


    /**
     * 获取钉钉accessToken url
     */
    private static final String GET_DING_TOKEN_URL = "https://oapi.dingtalk.com/sns/gettoken";

    /**
     * 获取钉钉持久授权码 url
     */
    private static final String GET_DING_PERSISTENT_CODE_URL = "https://oapi.dingtalk.com/sns/get_persistent_code";

    /**
     * 获取用户钉钉snsAToken url
     */
    private static final String GET_DING_SNS_TOKEN_URL = "https://oapi.dingtalk.com/sns/get_sns_token";

    /**
     * 获取用户钉钉信息 url
     */
    private static final String GET_DING_USER_INFO_URL = "https://oapi.dingtalk.com/sns/getuserinfo";

    /**
     * 获取钉钉扫码登录的授权码 url
     */
    private static final String GET_SCAN_AUTH_CODE_URL = "https://oapi.dingtalk.com/connect/oauth2/sns_authorize?appid=%s&response_type=code&scope=snsapi_login&state=STATE&redirect_uri=%s";

    /**
     * 获取钉钉授权登录的授权码 url
     */
    private static final String GET_AUTH_CODE_URL = "https://oapi.dingtalk.com/connect/qrconnect?appid=%s&response_type=code&scope=snsapi_login&redirect_uri=%s";


    /**获取钉钉调用凭证
     * @param appId
     * @param appSecret
     * @return
     */
    public static String getAccessToken(String appId,String appSecret) {
        // When appId or appSecret is null, no request is made and null is returned.
        String accessToken = null;
        if (appId != null && appSecret != null) {
            StringBuilder reqUrl = new StringBuilder(GET_DING_TOKEN_URL);
            // Both values are appended without URL encoding, for example
            // "?appid=abc&appsecret=xyz".
            reqUrl.append("?").append("appid=").append(appId).append("&").append("appsecret=").append(appSecret);
            String resultJson = HttpClientUtil.sendGet(reqUrl.toString(), null);
            JSONObject jsonObject = JSON.parseObject(resultJson);
            Integer errCode = jsonObject.getInteger("errcode");
            String errmsg = jsonObject.getString("errmsg");
            // Success needs both errcode 0 and errmsg "ok"; any other combination is raised with
            // DingTalk's own code and message.
            if(errCode == 0 && "ok".equals(errmsg)){
                accessToken = jsonObject.getString("access_token");
            }else{
                logger.error("获取钉钉accessToken失败：{}", resultJson);
                IdentityExceptionCode.throwBizException(String.valueOf(errCode), errmsg);
            }
        }
        return accessToken;
    }

    /**获取钉钉用户授权的持久授权码
     * @param accessToken
     * @param tmpAuthCode
     * @return
     */
    public static Map<String,String> getPersistentCode(String accessToken,String tmpAuthCode){
        // An empty or null token or temporary code skips the request and returns null.
        Map<String,String> dingtalkDto = null;
        if(StringUtils.isNotEmpty(accessToken) && StringUtils.isNotEmpty(tmpAuthCode)){
            Map<String,String> map = new HashMap<String,String>();
            map.put("tmp_auth_code",tmpAuthCode);

            String resultJson = HttpClientUtil.sendPostWithJson(GET_DING_PERSISTENT_CODE_URL + "?access_token=" + accessToken, JsonUtil.toJson(map));
            // fastjson turns every field, including the numeric errcode, into a String, which is
            // why errcode is parsed back to an int below.
            dingtalkDto = JsonUtil.toObject(resultJson,new TypeReference<Map<String,String>>(){});
            // A non-zero errcode is raised; on success the whole response map is returned, so
            // callers read the persistent code and other fields by their DingTalk names.
            if(dingtalkDto != null && Integer.parseInt(dingtalkDto.get("errcode")) != 0 ){
                logger.error("获取钉钉用户授权的持久授权码失败：{}", resultJson);
                IdentityExceptionCode.throwBizException(dingtalkDto.get("errcode"), dingtalkDto.get("errmsg"));
                dingtalkDto = null;
            }
        }
        return dingtalkDto;
    }


    /**获取用户Sns授权码
     * @param accessToken
     * @param openid      用户的OpenId
     * @param persistentCode 持久授权码
     * @return
     */
    public static Authorization getSnsToken(String accessToken,String openid,String persistentCode){
        Authorization authorization = new Authorization();
        Map<String,String> dingtalkDto = null;
        // Only openid and persistentCode are checked here; accessToken is appended to the URL as
        // given.
        if(openid != null && persistentCode != null){
            Map<String,String> map = new HashMap<String,String>();
            map.put("openid",openid);
            map.put("persistent_code",persistentCode);

            String resultJson = HttpClientUtil.sendPostWithJson(GET_DING_SNS_TOKEN_URL + "?access_token=" + accessToken, JsonUtil.toJson(map));
            if(resultJson != null){
                dingtalkDto = JsonUtil.toObject(resultJson,new TypeReference<Map<String,String>>(){});
            }
            // A missing response or a non-zero errcode is raised; when there is no map to read,
            // GET_SNS_TOKEN_ERROR supplies the code and message.
            if(dingtalkDto == null || (dingtalkDto != null && Integer.valueOf(dingtalkDto.get("errcode")) != 0)){
                logger.error("获取钉钉用户Sns授权码失败：{}", resultJson);
                IdentityExceptionCode.throwBizException(dingtalkDto == null ? IdentityExceptionCode.GET_SNS_TOKEN_ERROR.getCode() : dingtalkDto.get("errcode"),
                        dingtalkDto == null ? IdentityExceptionCode.GET_SNS_TOKEN_ERROR.getMsg() : dingtalkDto.get("errmsg"));
                dingtalkDto = null;
            }
        }
        // The sns token is stored in the accessToken field, which is the value getUserInfo expects
        // as its argument.
        authorization.setAccessToken(dingtalkDto.get("sns_token"));
        authorization.setOpenid(openid);
        return authorization;
    }

    /**获取用户信息
     * @param sns_token 用户钉钉snsToken凭证
     * @return
     */
    public static UserInfo getUserInfo(String sns_token){
        // The token is appended without URL encoding.
        String resultJson = HttpClientUtil.sendGet(GET_DING_USER_INFO_URL + "?sns_token=" + sns_token, null);
        JSONObject jsonObject = JSON.parseObject(resultJson);
        Integer errCode = jsonObject.getInteger("errcode");
        UserInfo userInfo = new UserInfo();
        // On success only openid and unionid are read from the nested user_info object; no
        // nickname or avatar is copied.
        if(errCode == 0){
            JSONObject userInfoString = jsonObject.getJSONObject("user_info");
            String openid = userInfoString.getString("openid");
            String unionid = userInfoString.getString("unionid");
            userInfo.setOpenid(openid);
            userInfo.setUnionid(unionid);
        }else{
            logger.error("获取钉钉用户信息失败：{}", resultJson);
            IdentityExceptionCode.throwBizException(String.valueOf(jsonObject.getInteger("errcode")), jsonObject.getString("errmsg"));
            userInfo = null;
        }
        return userInfo;
    }


    public static String urlEnodeUTF8(String value) {
        String result = value;
        try {
            result = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the DingTalk authorization URL for the caller to send the user to; APPID and the
     * encoded redirect fill the template's two placeholders.
     */
    public static String getTemplateCode(String APPID, AuthLoginReqDto authLoginReqDto) {
        //获取钉钉扫码登录的授权码
        String getAuthCodeUrl = null;

        Integer loginSource = authLoginReqDto.getLoginSource();
        // Embedded scan uses the sns_authorize template, which carries a fixed "state=STATE";
        // every other source uses the qrconnect template, which has no state.
        if (LoginSource.EMBEDDED_SCAN.equals(loginSource)) {
            getAuthCodeUrl = GET_SCAN_AUTH_CODE_URL;
        } else {
            //获取钉钉授权登录的授权码
            getAuthCodeUrl = GET_AUTH_CODE_URL;
        }

        String redirectUrl = authLoginReqDto.getRedirectUri();

        Map map = authLoginReqDto.getExtFields();


        String url = String.format(getAuthCodeUrl, APPID, urlEnodeUTF8(redirectUrl));
        //追加扩展字段中传入的state参数
        StringBuilder sb = new StringBuilder(url);
        // A non-null "state" in the ext fields replaces the fixed one. For the scan template
        // "&state=STATE" is removed first; for qrconnect the removal finds nothing and the state
        // is simply appended. For example, state "a b" adds "&state=a+b".
        if (map != null && map.get("state") != null) {
            sb = new StringBuilder(url.replace("&state=STATE", ""));
            sb.append("&state=");
            sb.append(urlEnodeUTF8(String.valueOf(map.get("state"))));
        }
        return sb.toString();
    }
}

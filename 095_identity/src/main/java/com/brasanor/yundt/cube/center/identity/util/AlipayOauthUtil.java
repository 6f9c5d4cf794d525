/*
 * Static helpers for Alipay OAuth login in three steps: getOAuthCodeUrl builds the page the user
 * is sent to, getAuthorization exchanges the returned code for an access token, and getUserInfo
 * fetches the profile with that token. Both API calls build a fresh DefaultAlipayClient from the
 * gateway constants and the caller's appId, appSecret and publicKey. An unsuccessful response and
 * an SDK exception are both logged and raised as business exceptions carrying Alipay's error code
 * and message.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.alipay.api.AlipayApiException;
import com.alipay.api.AlipayClient;
import com.alipay.api.DefaultAlipayClient;
import com.alipay.api.request.AlipaySystemOauthTokenRequest;
import com.alipay.api.request.AlipayUserInfoShareRequest;
import com.alipay.api.response.AlipaySystemOauthTokenResponse;
import com.alipay.api.response.AlipayUserInfoShareResponse;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;

import java.net.URLEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**支付宝认证工具类
 *
 */
public class AlipayOauthUtil {

    private static Logger logger = LoggerFactory.getLogger(AlipayOauthUtil.class);

    //地址
    public static final String URL = "https://openapi.alipay.com/gateway.do";
    //文件解析格式
    public static final String FORMAT = "json";
    //中文字符集
    public static final String CHARSET = "UTF-8";
    //签名模式
    public static final String SIGN_TYPE = "RSA2";


    /**获取支付宝第三方登陆用户code
     * @return
     */
    public static String getOAuthCodeUrl(String appId,String redirectUrl) {
        return String.format("https://openauth.alipay.com/oauth2/publicAppAuthorize.htm?app_id=%s&scope=auth_user&redirect_uri=%s&state=init", appId, urlEnodeUTF8(redirectUrl));
    }

    /**获取支付宝第三方登陆用户授权信息
     * @param appId
     * @param appSecret
     * @param publicKey
     * @return
     */
    public static Authorization getAuthorization(String appId, String appSecret, String publicKey,String code) {
        Authorization authorization = new Authorization();

        AlipayClient alipayClient = getAlipayClient(appId,appSecret,publicKey);

        AlipaySystemOauthTokenRequest request = new AlipaySystemOauthTokenRequest();
        request.setCode(code);
        request.setGrantType("authorization_code");
        try {
            AlipaySystemOauthTokenResponse response = alipayClient.execute(request);

            // Logged before the success check, so a failed call logs whatever user id and expiry
            // the response holds.
            logger.info("获取到支付宝第三方登录AccessToken相关信息，用户ID：{}，有效期：{}", response.getUserId(), response.getExpiresIn());

            if (response.isSuccess()) {
                authorization.setAccessToken(response.getAccessToken());
                authorization.setOpenid(response.getUserId());
                // The SDK gives expires_in as a string; a null or non-numeric value throws
                // NumberFormatException out of this method.
                authorization.setExpiresIn(Integer.valueOf(response.getExpiresIn()));
                authorization.setRefreshToken(response.getRefreshToken());
            } else {
                logger.error("获取支付宝第三方登录AccessToken相关信息接口调用失败，错误码：{}， 错误信息：{}", response.getSubCode(), response.getSubMsg());
                // The sub-code and sub-message are used because they carry the specific reason,
                // not the generic top-level code.
                IdentityExceptionCode.throwBizException(response.getSubCode(), response.getSubMsg());
            }
        } catch (AlipayApiException e) {
            logger.error("获取支付宝第三方登录AccessToken接口报错", e);
            IdentityExceptionCode.throwBizException(e.getErrCode(), e.getErrMsg());
        }
        return authorization;
    }

    private static AlipayClient getAlipayClient(String appId, String appSecret, String publicKey){
        // The SDK constructor takes server URL, app id, private key, format, charset, Alipay
        // public key and sign type in that order, so appSecret fills the private-key position and
        // requests are signed with RSA2.
        return new DefaultAlipayClient(URL, appId, appSecret, FORMAT, CHARSET, publicKey, SIGN_TYPE);
    }

    /**获取用户信息
     * @param appId
     * @param appSecret
     * @param publicKey
     * @param token
     * @return
     */
    public static UserInfo getUserInfo(String appId, String appSecret, String publicKey,String token) {
        UserInfo userInfo=new UserInfo();

        AlipayClient alipayClient = getAlipayClient(appId, appSecret, publicKey);
        AlipayUserInfoShareRequest request = new AlipayUserInfoShareRequest();
        try {
            // The access token from getAuthorization goes in as the auth token; the request itself
            // carries no parameters.
            AlipayUserInfoShareResponse response = alipayClient.execute(request, token);

            if(response.isSuccess()){
                logger.info("获取到支付宝第三方登录用户信息：{}", JsonUtil.toJson(response));
                // Only id, region, nickname and avatar are copied; unionid stays unset for Alipay
                // users.
                userInfo.setOpenid(response.getUserId());
                userInfo.setProvince(response.getProvince());
                userInfo.setCity(response.getCity());
                userInfo.setNickname(response.getNickName());
                userInfo.setHeadimgurl(response.getAvatar());
            }else{
                logger.error("获取支付宝第三方登录用户信息接口调用失败，错误码：{}， 错误信息：{}", response.getSubCode(), response.getSubMsg());
                IdentityExceptionCode.throwBizException(response.getSubCode(), response.getSubMsg());
            }
        } catch (AlipayApiException e) {
            logger.error("获取支付宝第三方登录用户信息接口报错", e);
            IdentityExceptionCode.throwBizException(e.getErrCode(), e.getErrMsg());
        }
        return userInfo;
    }

    public static String urlEnodeUTF8(String value) {
        // If encoding throws, the input is returned unchanged; a null input makes encode throw, so
        // null comes back. Spaces become "+".
        String result = value;
        try {
            result = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}

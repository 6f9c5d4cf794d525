/*
 * Calls WeChat's HTTP endpoints with Feign's own annotation contract, so it has to be built with a
 * Feign builder that supplies the base URL rather than as a Spring @FeignClient. Each {name} in a
 * request line is filled from the @Param of the same name.
 */
package com.brasanor.yundt.cube.center.channel.api.query.raw;

import com.alibaba.fastjson.JSONObject;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

/**
 * 功能: 微信请求Api
 */
public interface WechatApi {
    /**
     * The token response comes back as an untyped map, so callers read its keys themselves.
     */
    @RequestLine("GET /cgi-bin/token?grant_type=client_credential&appid={appId}&secret={appSecret}")
    @Headers("Content-Type: application/json")
    Map<String, Object> getAccessToken(@Param("appId") String appId, @Param("appSecret") String appSecret);

    /**
     * Needs a token already obtained from getAccessToken, and returns the raw JSON body.
     */
    @RequestLine("GET /cgi-bin/template/get_all_private_template?access_token={accessToken}")
    @Headers("Content-Type: application/json")
    JSONObject getAllMsgTemplates(@Param("accessToken") String accessToken);

    /**
     * 获取企业微信access_token
     *
     * @param appId     应用Id
     * @param appSecret 应用密钥
     * @return accessToken
     */
    @RequestLine("GET /cgi-bin/gettoken?corpid={appId}&corpsecret={appSecret}")
    @Headers("Content-Type: application/json")
    Map<String, Object> getEnterpriseWeChatAccessToken(@Param("appId") String appId, @Param("appSecret") String appSecret);
}

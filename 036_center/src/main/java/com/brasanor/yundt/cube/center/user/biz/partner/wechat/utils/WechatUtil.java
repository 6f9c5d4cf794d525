/*
 * Makes the two HTTP calls to the WeChat API. One exchanges an appId and secret for an access
 * token; the other posts a request DTO to generate an unlimited mini-program code, returned as
 * Base64. Both build their URL from the static apiHost at call time, so a host set through
 * WechatConfig applies to every later call in the process. Each call creates its own RestTemplate.
 */
package com.brasanor.yundt.cube.center.user.biz.partner.wechat.utils;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.Base64;
import com.brasanor.yundt.cube.center.user.api.partner.wechat.dto.request.WxaCodeUnlimitReqDto;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

public class WechatUtil {
    /** WeChat's API address; the setting wechat.config.api-host points it elsewhere (WechatConfig). */
    private static String apiHost = "https://api.weixin.qq.com";

    public static void setApiHost(String host) {
        apiHost = host;
    }

    /**
     * 获取access_token
     */
    public static String getAccessToken(String appId, String appSecret) {
        RestTemplate restTemplate = new RestTemplate();
        // The braces are URI template variables that getForObject fills from the params map,
        // encoding each value.
        String url = apiHost + "/cgi-bin/token?grant_type={grant_type}&appid={appid}&secret={secret}";
        Map<String, Object> params = new HashMap<>();
        params.put("grant_type", "client_credential");
        params.put("appid", appId);
        params.put("secret", appSecret);
        JSONObject resultJson = restTemplate.getForObject(url, JSONObject.class, params);

        // A reply without an access_token field yields null here, and the assertion message then
        // carries the whole reply JSON for diagnosis.
        String accessToken = resultJson.getString("access_token");
        AssertUtil.isTrue(null != accessToken, "微信获取access_token失败：" + resultJson.toJSONString());
        return accessToken;
    }

    /**
     * 使用 access_token 和 scene 生成小程序码，并返回小程序码的base64
     * @param accessToken 获取到的 access_token
     * @param wxaCodeUnlimitReqDto 入参
     * @return 返回小程序码的base64编码格式
     */
    public static String getWxaCodeUnlimit(String accessToken, WxaCodeUnlimitReqDto wxaCodeUnlimitReqDto) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // fastjson serializes the DTO as the JSON body; the token travels only as a query
        // variable.
        HttpEntity<String> request = new HttpEntity<String>(JSONObject.toJSONString(wxaCodeUnlimitReqDto), headers);

        RestTemplate restTemplate = new RestTemplate();
        // The reply body is read as raw bytes and Base64-encoded without inspecting its content,
        // so the caller receives whatever the endpoint returned.
        byte[] buffer = restTemplate.postForObject(apiHost + "/wxa/getwxacodeunlimit?access_token={access_token}", request, byte[].class, accessToken);

        return Base64.encodeString(buffer);
    }

    public static void main(String[] args) throws Exception{
        WxaCodeUnlimitReqDto wxaCodeUnlimitReqDto = new WxaCodeUnlimitReqDto();
        wxaCodeUnlimitReqDto.setScene("1228767178933111886");
        System.out.println(getWxaCodeUnlimit(getAccessToken("YOUR_APP_ID", "YOUR_APP_SECRET"), wxaCodeUnlimitReqDto));
    }
}

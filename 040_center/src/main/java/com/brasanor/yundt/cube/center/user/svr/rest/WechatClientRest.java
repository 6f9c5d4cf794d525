/*
 * Exposes WeChat client queries over HTTP under /v1/wechat/client, passing each request to an
 * injected implementation of the same query interface and returning its response unchanged.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.partner.wechat.dto.request.WxaCodeUnlimitReqDto;
import com.brasanor.yundt.cube.center.user.api.partner.wechat.query.IWechatClientQueryApi;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/wechat/client")
public class WechatClientRest implements IWechatClientQueryApi {

    /**
     * Injected by type; each call forwards its arguments here, so all logic beyond request binding
     * lives in this bean.
     */
    @Autowired
    private IWechatClientQueryApi wechatClientQueryApi;

    @Override
    public RestResponse<String> getAccessToken(@RequestParam(value = "appName") String appName) {
        return wechatClientQueryApi.getAccessToken(appName);
    }

    /**
     * The request body is validated before forwarding, while appName is read from a request
     * parameter.
     */
    @Override
    public RestResponse<String> getWxaCodeUnlimit(@RequestParam("appName") String appName, @Valid @RequestBody WxaCodeUnlimitReqDto wxaCodeUnlimitReqDto) {
        return wechatClientQueryApi.getWxaCodeUnlimit(appName, wxaCodeUnlimitReqDto);
    }
}

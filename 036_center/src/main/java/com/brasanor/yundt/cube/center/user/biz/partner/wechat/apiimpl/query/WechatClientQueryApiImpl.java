/*
 * Serves the WeChat mini-program query API by passing each call to IWechatClientService and
 * wrapping the returned string in a RestResponse. It holds no logic or state of its own, so token
 * caching, configuration lookup and the HTTP calls all happen in the service and WechatUtil.
 */
package com.brasanor.yundt.cube.center.user.biz.partner.wechat.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.partner.wechat.dto.request.WxaCodeUnlimitReqDto;
import com.brasanor.yundt.cube.center.user.api.partner.wechat.query.IWechatClientQueryApi;
import com.brasanor.yundt.cube.center.user.biz.partner.wechat.service.IWechatClientService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 三方微信小程序接口实现类
 */
@Component("wechatClientQueryApi")
public class WechatClientQueryApiImpl implements IWechatClientQueryApi {

    @Autowired
    private IWechatClientService wechatClientService;

    @Override
    public RestResponse<String> getAccessToken(String appName) {
        return new RestResponse<>(wechatClientService.getAccessToken(appName));
    }

    @Override
    public RestResponse<String> getWxaCodeUnlimit(String appName, WxaCodeUnlimitReqDto wxaCodeUnlimitReqDto) {
        // The wrapped string is the Base64 code image. Nothing here catches exceptions, so those
        // thrown below reach the caller as they are.
        return new RestResponse<>(wechatClientService.getWxaCodeUnlimit(appName, wxaCodeUnlimitReqDto));
    }
}

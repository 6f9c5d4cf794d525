package com.brasanor.yundt.cube.center.user.biz.partner.wechat.service;

import com.brasanor.yundt.cube.center.user.api.partner.wechat.dto.request.WxaCodeUnlimitReqDto;

/**
 * @Description: 三方微信小程序服务接口
 */
public interface IWechatClientService {
    /**
     * 获取微信access_token
     * @param appName 配置文件定义的名称，从而映射出：appId和appSecret
     */
    String getAccessToken(String appName);

    /**
     * 使用 access_token 和 scene 生成小程序码，并返回小程序码的base64
     */
    String getWxaCodeUnlimit(String appName, WxaCodeUnlimitReqDto reqDto);
}

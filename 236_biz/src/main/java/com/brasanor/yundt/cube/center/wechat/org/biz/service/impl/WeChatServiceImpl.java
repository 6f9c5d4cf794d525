/*
 * Obtains enterprise WeChat access tokens from the external channel API, always passing the WeChat
 * channel type constant. Credentials come from the default setup, from a channel account, or from
 * an explicit appId and secret. All three paths send their RestResponse through one private check
 * that turns a failure into a logged null. The external-contact variant first reads and validates
 * the account's stored JSON config, then reuses the appId/secret path.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.IExternalChannelDataApi;
import com.brasanor.yundt.cube.center.channel.api.dto.request.AccessTokenReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.wechat.WechatTokenReqDto;
import com.brasanor.yundt.cube.center.channel.api.query.IChannelAccountQueryApi;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 企业微信服务
 */
@Service
public class WeChatServiceImpl implements IWeChatService {
    private static Logger logger = LoggerFactory.getLogger(WeChatServiceImpl.class);
    /**
     * 微信渠道类型
     */
    private static final Integer WE_CHAT_ACCOUNT_TYPE = 8;
    /**
     * Used by every token method; channelAccountQueryApi is used only to read the account config
     * in getExternalContactAccessToken.
     */
    @Resource
    private IExternalChannelDataApi externalChannelDataApi;
    @Resource
    private IChannelAccountQueryApi channelAccountQueryApi;

    @Override
    public String getAccessToken(String paramJson) {
        RestResponse<String> restResponse = externalChannelDataApi.getAccessToken(WE_CHAT_ACCOUNT_TYPE, false);
        return getAccessToken(paramJson, restResponse);
    }

    /**
     * Returns a token only when resultCode is exactly "0" and data is non-blank. Otherwise it logs
     * the whole serialized response with paramJson as context and returns null, so callers must
     * check for null rather than catch an exception.
     */
    private String getAccessToken(String paramJson, RestResponse<String> restResponse) {
        String accessToken = null;
        if ("0".equals(restResponse.getResultCode()) && StringUtils.isNotBlank(restResponse.getData())) {
            accessToken = restResponse.getData();
        }
        if (accessToken == null) {
            logger.error("获取企业微信AccessToken失败，请求参数：{}，错误信息：{}", paramJson, JSONObject.toJSONString(restResponse));
        }
        return accessToken;
    }

    @Override
    public String getDepartmentAccessToken(String channelAccount) {
        // Same request as the no-argument variant but scoped to one account, and the account
        // string doubles as the log context.
        RestResponse<String> restResponse = externalChannelDataApi.getAccessToken(channelAccount, WE_CHAT_ACCOUNT_TYPE, false);
        return getAccessToken(channelAccount, restResponse);
    }

    @Override
    public String getAccessToken(String appId, String appSecret) {
        // getExternalContactAccessToken passes the contact secret here as appSecret.
        AccessTokenReqDto reqDto = new AccessTokenReqDto();
        reqDto.setAppId(appId);
        reqDto.setAppSecret(appSecret);
        reqDto.setType(WE_CHAT_ACCOUNT_TYPE);
        RestResponse<String> restResponse = externalChannelDataApi.getAccessToken(reqDto);
        // Only the appId and type are written to the failure log.
        return getAccessToken("appId=" + appId + ", type=" + WE_CHAT_ACCOUNT_TYPE, restResponse);
    }

    @Override
    public String getExternalContactAccessToken(String channelAccount) {
        // Unlike the other token methods, failures here throw BizException. A non-"0" lookup, a
        // config that parses to null, or a blank appId or contact secret stops before any token
        // request.
        RestResponse<ChannelAccountReqDto> restResponse = channelAccountQueryApi.queryByAccount(channelAccount, WE_CHAT_ACCOUNT_TYPE);
        if ("0".equals(restResponse.getResultCode())) {
            ChannelAccountReqDto channelAccountReqDto = restResponse.getData();
            WechatTokenReqDto wechatTokenReqDto = JSONObject.parseObject(channelAccountReqDto.getConfig(), WechatTokenReqDto.class);
            if (wechatTokenReqDto == null) {
                throw new BizException("500", "企业微信配置信息为空");
            }
            if (StrUtil.isBlank(wechatTokenReqDto.getAppId())) {
                throw new BizException("500", "企业微信appId未配置");
            }
            if (StrUtil.isBlank(wechatTokenReqDto.getContactSecret())) {
                throw new BizException("500", "企业微信客户联系Secret未配置");
            }
            // This can still return null if the token call itself fails, since the shared check
            // does not throw.
            return getAccessToken(wechatTokenReqDto.getAppId(), wechatTokenReqDto.getContactSecret());
        } else {
            logger.error("查询渠道账号信息失败，请求参数：{}", channelAccount);
            throw new BizException("500", "查询渠道账号信息失败");
        }
    }
}

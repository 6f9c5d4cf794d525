/*
 * Enterprise WeChat variant: same caching and template logic as AbstractWechatChannelService, but
 * the token is fetched from the enterprise API host through a different WechatApi method.
 */
package com.brasanor.yundt.cube.center.channel.biz.channel.wechat;

import com.brasanor.cube.notifier.api.RawFeignClientCaller;
import com.brasanor.yundt.cube.center.channel.api.dto.wechat.WechatTokenReqDto;
import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.api.query.raw.WechatApi;
import com.brasanor.yundt.cube.center.channel.biz.channel.ChannelSelector;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 微信企业渠道服务
 */
@Service
public class WechatEnterpriseChannelServiceImpl extends AbstractWechatChannelService {

    /**
     * Hides the parent's constant instead of overriding it, so only getAccessTokenMap here sees
     * this host; the inherited template call still uses the parent's.
     */
    protected static final String WECHAT_DOMAIN = "qyapi.weixin.qq.com";

    @Autowired
    public WechatEnterpriseChannelServiceImpl(ChannelSelector channelSelector) {
        super(ChannelAccountTypeEnum.WECHAT_ENTERPRISE_ACCOUNT.getKey(), channelSelector);
    }

    @Override
    protected Map<String, Object> getAccessTokenMap(WechatTokenReqDto wechatTokenReqDto) {
        RawFeignClientCaller<Map<String, Object>, WechatApi> rawFeignClientCaller = new RawFeignClientCaller<>();
        return rawFeignClientCaller.processDefault(wechatApi -> wechatApi.getEnterpriseWeChatAccessToken(wechatTokenReqDto.getAppId(), wechatTokenReqDto.getAppSecret()), WECHAT_DOMAIN, WechatApi.class, notifierFeignClientConfig, null, null);
    }
}

/*
 * Registers the shared WeChat token and template logic for the subscription-account type; all
 * behaviour is inherited from AbstractWechatChannelService.
 */
package com.brasanor.yundt.cube.center.channel.biz.channel.wechat;

import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.biz.channel.ChannelSelector;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 微信订阅号渠道服务
 */
@Service
public class WechatSubscriptionChannelServiceImpl extends AbstractWechatChannelService {

    @Autowired
    public WechatSubscriptionChannelServiceImpl(ChannelSelector channelSelector) {
        super(ChannelAccountTypeEnum.WECHAT_SUBSCRIPTION_ACCOUNT.getKey(), channelSelector);
    }
}

/*
 * Registers the shared WeChat token and template logic for the service-account type; all behaviour
 * is inherited from AbstractWechatChannelService.
 */
package com.brasanor.yundt.cube.center.channel.biz.channel.wechat;

import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.biz.channel.ChannelSelector;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 微信服务号渠道服务
 */
@Service
public class WechatServiceChannelServiceImpl extends AbstractWechatChannelService {

    @Autowired
    public WechatServiceChannelServiceImpl(ChannelSelector channelSelector) {
        super(ChannelAccountTypeEnum.WECHAT_SERVICE_ACCOUNT.getKey(), channelSelector);
    }
}

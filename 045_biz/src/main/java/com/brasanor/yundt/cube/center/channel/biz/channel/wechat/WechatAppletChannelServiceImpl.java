/*
 * Registers the shared WeChat token and template logic for the mini-program account type; all
 * behaviour is inherited from AbstractWechatChannelService.
 */
package com.brasanor.yundt.cube.center.channel.biz.channel.wechat;

import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.biz.channel.ChannelSelector;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 微信小程序渠道服务
 */
@Service
public class WechatAppletChannelServiceImpl extends AbstractWechatChannelService {

    @Autowired
    public WechatAppletChannelServiceImpl(ChannelSelector channelSelector) {
        super(ChannelAccountTypeEnum.WECHAT_APPLET_ACCOUNT.getKey(), channelSelector);
    }
}

/*
 * Describes a marketing type through three queries: the push channels it uses, an int type value,
 * and whether its sending is unlimited.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.service;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.PushChannelDto;

import java.util.List;

public interface IMarketing {

    /**
     * 获取推送渠道
     * @return
     */
    List<PushChannelDto> getPushChannels();

    /**
     * 返回营销分类
     * @return
     */
    int getMarketingType();

    /**
     * 判断是否不限制发送
     * @return
     */
    boolean isNotLimit();
}

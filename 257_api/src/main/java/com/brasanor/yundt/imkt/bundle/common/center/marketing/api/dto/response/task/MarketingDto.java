/*
 * Describes how a marketing message is sent: its category and the channels it reaches customers
 * through, on top of whatever RequestDto supplies.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.task;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.PushChannelDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

/**
 * 营销对象
 *
 */
public class MarketingDto extends RequestDto {


    /**
     * 【营销类型 0:营销类（默认） 1:通知类】
     */
    @ApiModelProperty(value = "营销类型【0:营销类（默认） 1:通知类】")
    private int marketingType;


    /**
     * 触达渠道
     */
    @Valid
    @ApiModelProperty(value = "触达渠道")
    private List<PushChannelDto> pushChannels;

    /**
     * Primitive int, so an unset value reads as 0, the default marketing category.
     */
    public int getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(int marketingType) {
        this.marketingType = marketingType;
    }

    public List<PushChannelDto> getPushChannels() {
        return pushChannels;
    }

    public void setPushChannels(List<PushChannelDto> pushChannels) {
        this.pushChannels = pushChannels;
    }
}

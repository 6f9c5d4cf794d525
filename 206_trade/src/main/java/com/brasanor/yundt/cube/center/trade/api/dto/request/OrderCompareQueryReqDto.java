/*
 * Holds the bounds of a reconciliation comparison query: a start and end time plus a list of
 * channel codes, on top of whatever BaseReqDto adds.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "OrderCompareQueryReqDto", description = "订单和退款单信息")
@Valid
public class OrderCompareQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;
    /**
     * channelCodes is a raw List, so element types are not checked at compile time and callers
     * must supply codes in the form the consumer reads.
     */
    @ApiModelProperty(name = "channelCodes", value = "渠道编码列表")
    private List  channelCodes;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List channelCodes) {
        this.channelCodes = channelCodes;
    }


}

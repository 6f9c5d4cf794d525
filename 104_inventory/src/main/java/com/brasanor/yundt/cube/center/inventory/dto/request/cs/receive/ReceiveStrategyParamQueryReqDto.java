package com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Query filters for receipt strategies. Both lists are optional, and neither is checked for null
 * or empty here.
 */
@ApiModel(value = "ReceiveStrategyParamQueryReqDto", description = "确认收货策略查询请求DTO对象")
public class ReceiveStrategyParamQueryReqDto implements Serializable {

    /**
     * 渠道编码集合查询
     */
    @ApiModelProperty(name = "channelCodeList", value = "渠道编码集合查询")
    private List<String> channelCodeList;

    /**
     * 策略编码集合查询
     */
    @ApiModelProperty(name = "strategyCodeList", value = "策略编码集合查询")
    private List<String> strategyCodeList;

    /**
     * Getter method for property <tt>channelCodeList</tt>.
     *
     * @return property value of channelCodeList
     */
    public List<String> getChannelCodeList() {
        return channelCodeList;
    }

    /**
     * Setter method for property <tt>channelCodeList</tt>.
     *
     * @param channelCodeList value to be assigned to property channelCodeList
     */
    public void setChannelCodeList(List<String> channelCodeList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through this DTO.
        this.channelCodeList = channelCodeList;
    }

    /**
     * Getter method for property <tt>strategyCodeList</tt>.
     *
     * @return property value of strategyCodeList
     */
    public List<String> getStrategyCodeList() {
        return strategyCodeList;
    }

    /**
     * Setter method for property <tt>strategyCodeList</tt>.
     *
     * @param strategyCodeList value to be assigned to property strategyCodeList
     */
    public void setStrategyCodeList(List<String> strategyCodeList) {
        // Same as the channel list: the reference is stored and duplicates are not removed.
        this.strategyCodeList = strategyCodeList;
    }
}

/*
 * Groups the activities an item takes part in into item-level, order-level and coupon-level lists
 * of the same element type, plus a system time.
 */
package com.brasanor.yundt.module.item.api.dto.response.marketing;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ItemForActivityInfoRespDto", description = "商品参与的活动信息")
public class ItemForActivityInfoRespDto {

    @ApiModelProperty(name = "itemActivityInfo", value = "商品维度活动")
    private List<ItemActivityInfoRespDto> itemActivityInfo;

    @ApiModelProperty(name = "orderActivityInfo", value = "订单维度活动")
    private List<ItemActivityInfoRespDto> orderActivityInfo;

    @ApiModelProperty(name = "couponActivityInfo", value = "券维度活动")
    private List<ItemActivityInfoRespDto> couponActivityInfo;

    /**
     * systemTime is a Long, not a Date, so it carries a raw number whose unit is set by whoever
     * fills it.
     */
    @ApiModelProperty(name = "systemTime", value = "系统时间")
    private Long systemTime;
}

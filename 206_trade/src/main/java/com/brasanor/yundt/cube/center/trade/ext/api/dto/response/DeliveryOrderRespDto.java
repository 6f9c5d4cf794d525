/*
 * Returns the trade number of a delivery order together with a parent combined-delivery trade
 * number. Both are plain strings with Lombok accessors, and this class requires neither to be set.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@ApiModel(value = "DeliveryOrderRespDto", description = "发货单返回结果")
public class DeliveryOrderRespDto extends BaseRespDto {

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "parentCombineDeliveryTradeNo", value = "父发货交易号")
    private String parentCombineDeliveryTradeNo;
}

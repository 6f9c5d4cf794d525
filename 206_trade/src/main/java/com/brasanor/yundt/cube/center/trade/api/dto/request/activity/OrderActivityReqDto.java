/*
 * Query filter for order activities by order number and activity type. Both fields are boxed and
 * may be null, and the code that consumes this type decides what a null means.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.activity;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "OrderActivityReqDto", description = "订单活动查询")
public class OrderActivityReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "type", value = "活动类型")
    private Integer type;
}

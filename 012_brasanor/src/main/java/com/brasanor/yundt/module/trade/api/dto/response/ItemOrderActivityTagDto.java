/*
 * Tag on an order item that gives an activity type string and an Integer promotion method code.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ItemOrderActivityTagDto")
public class ItemOrderActivityTagDto {

    @ApiModelProperty(name = "activityType")
    private String activityType;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1促销价格，2折扣")
    private Integer promotionMethod;
}

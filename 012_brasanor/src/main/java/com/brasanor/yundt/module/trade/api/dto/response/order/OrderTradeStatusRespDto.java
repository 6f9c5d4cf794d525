/*
 * Code-and-display-name pair for an order trade status, the same code-plus-name shape that the
 * enums in this module expose.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrderTradeStatusRespDto")
public class OrderTradeStatusRespDto {

    @ApiModelProperty(name = "code")
    private String code;

    @ApiModelProperty(name = "name")
    private String name;
}

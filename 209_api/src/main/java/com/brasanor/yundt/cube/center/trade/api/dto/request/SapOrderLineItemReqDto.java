/*
 * Request payload that pairs an order line number with an item id; Lombok's @Data generates the
 * accessors, and both values are strings.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "SapOrderLineItemReqDto", description = "sap行号回写商品信息请求对象")
public class SapOrderLineItemReqDto extends RequestDto {
    /**
     * The line number is held as a String, so the example "10" is passed as text, not as a number.
     */
    @ApiModelProperty(value = "订单行号", example = "10")
    private String sapOrderLine;
    @ApiModelProperty(value = "订单id",example = "10")
    private String itemId;
}

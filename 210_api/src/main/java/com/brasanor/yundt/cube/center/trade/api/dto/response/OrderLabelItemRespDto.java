/*
 * Ties an order label to one SKU on one order line, adding these two keys to the fields inherited
 * from OrderLabelBaseRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 订单标识商品关联表Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value="OrderLabelItemRespDto", description="订单标识商品关联表Eo对象")
public class OrderLabelItemRespDto extends OrderLabelBaseRespDto{

    @ApiModelProperty(name = "skuCode",value = "SKU编码")
    private String skuCode;

    /**
     * Identifies the order line the label applies to.
     */
    @ApiModelProperty(name = "orderItemId",value = "商品行ID")
    private Long orderItemId;

}

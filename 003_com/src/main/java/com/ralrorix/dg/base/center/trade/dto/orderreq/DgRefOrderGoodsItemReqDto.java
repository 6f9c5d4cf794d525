/*
 * Request holder that links one order line (orderItemId) to one goods detail line (goodsItemId)
 * under an order number, with its own id. Each field gets a separate Lombok getter and setter, and
 * the Swagger annotations only describe the fields for API documentation.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "RefOrderGoodsItemReqDto", description = "拆单关联商品行明细Eo对象")
public class DgRefOrderGoodsItemReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    @Setter
    @Getter
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    @Setter
    @Getter
    private String orderNo;

    @ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
    @Setter
    @Getter
    private Long orderItemId;

    @ApiModelProperty(name = "goodsItemId", value = "商品明细行ID")
    @Setter
    @Getter
    private Long goodsItemId;
}

/*
 * Holds one line of an outbound delivery result: the order and order item it belongs to, the goods
 * code and batch, and the quantity shipped. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 出库完成回传明细Dto
 */
@ApiModel(value="OutDeliveryDetailResultDto", description="出库结果明细回传")
@Data
public class DgOutDeliveryDetailResultDto {

    @ApiModelProperty(name="orderNo", value="订单号")
    private String orderNo;

    @ApiModelProperty(name="longCode", value="商品长编码")
    private String longCode;

    @ApiModelProperty(name="batch",value="批次")
    private String batch;

    /**
     * BigDecimal keeps fractional quantities exactly; nothing here checks their sign or scale.
     */
    @ApiModelProperty(name="outQuantity", value="出库数量")
    private BigDecimal outQuantity;

    @ApiModelProperty(name="tradeOrderItemId", value="商品行明细id")
    private Long tradeOrderItemId;
}

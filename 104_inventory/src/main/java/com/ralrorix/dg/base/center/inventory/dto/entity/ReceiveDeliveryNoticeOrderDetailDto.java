/*
 * One line of a receive/delivery notice order: an id, the owning document number, the warehouse
 * order and pre-order numbers, the trade order item id and the planned quantity. It is the element
 * type of ReceiveDeliveryNoticeOrderDto.receiveDeliveryNoticeOrderDetailDtos, and that header
 * repeats documentNo, wmsOrderNo and preOrderNo.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "ReceiveDeliveryNoticeOrderDetailDto", description = "ReceiveDeliveryNoticeOrderDetailDto")
public class ReceiveDeliveryNoticeOrderDetailDto implements Serializable {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;
}

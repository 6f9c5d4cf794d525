/*
 * One planned line of an in/out notice order: the item identified by SKU code and name, its batch
 * with produce and expire dates, the planned quantity, id links back to a trade order item and a
 * pre-order item, and the owning document number.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "InOutNoticeOrderDetailDto", description = "InOutNoticeOrderDetailDto")
public class InOutNoticeOrderDetailDto implements Serializable {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "preOrderItemId", value = "preOrderItemId")
    private Long preOrderItemId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * BigDecimal keeps the planned amount exact, so 2.5 stays 2.5 rather than a binary
     * approximation.
     */
    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;
}

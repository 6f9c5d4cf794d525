/*
 * Transfer object linking one transfer-order detail line to one internal sales-order detail line,
 * with the quantity moved between them. Its extension slot is typed to
 * SaleTransferOrderDetailDtoExtension, which fastjson deserializes through DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SaleTransferOrderDetailDto", description = "传输对象")
public class SaleTransferOrderDetailDto extends CanExtensionDto<SaleTransferOrderDetailDtoExtension> {

    @ApiModelProperty(name = "orderId", value = "单据id")
    private Long orderId;

    /**
     * BigDecimal keeps the quantity exact; compare values with compareTo, since equals also weighs
     * scale and treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "saleOrderDetailId", value = "内部销售单明细id")
    private Long saleOrderDetailId;

    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "transferOrderDetailId", value = "调拨单明细id")
    private Long transferOrderDetailId;

    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

}

/*
 * Query object for paging through sales-to-transfer detail links. It mirrors the fields of
 * SaleTransferOrderDetailDto without the extension slot and adds the paging fields of BasePageDto.
 * Every field is a boxed type or a String, so any of them can be left null.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SaleTransferOrderDetailPageReqDto", description = "分页查询对象")
public class SaleTransferOrderDetailPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "orderId", value = "单据id")
    private Long orderId;

    /**
     * As in the detail object, BigDecimal equals depends on scale, so 5 and 5.0 are not equal
     * under equals but are equal under compareTo.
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

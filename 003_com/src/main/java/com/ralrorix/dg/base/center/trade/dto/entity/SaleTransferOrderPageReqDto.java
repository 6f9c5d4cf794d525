/*
 * Paged query object with the same business fields as SaleTransferOrderDto, minus the extension
 * slot, on top of the paging fields from BasePageDto. Lombok supplies the accessors and both
 * constructors.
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
@ApiModel(value = "SaleTransferOrderPageReqDto", description = "分页查询对象")
public class SaleTransferOrderPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "disposeStatus", value = "处理状态，0：未调拨（默认）；1：部分调拨；2：全部调拨")
    private Integer disposeStatus;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单")
    private String saleOrderNo;

    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

    @ApiModelProperty(name = "transferQuantity", value = "调拨数量")
    private BigDecimal transferQuantity;

    /**
     * A free String that this class does not check against SALE or SALE_REPLENISH, so any text,
     * including null or a different letter case, is accepted.
     */
    @ApiModelProperty(name = "transferType", value = "调拨类型，SALE：销售调拨；SALE_REPLENISH：销售补货调拨")
    private String transferType;

}

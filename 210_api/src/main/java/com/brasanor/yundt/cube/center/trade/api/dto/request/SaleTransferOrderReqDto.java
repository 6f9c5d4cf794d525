/*
 * Describes a sales transfer request at header level, with its line items in
 * saleTransferOrderDetailReqDtoList. Lombok @Data generates accessors, equals, hashCode and
 * toString, which cover what @Getter and @Setter also provide.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 销售调拨Eo对象
 * </p>
 *
 */
@Getter
@Setter
@Data
@ApiModel(value = "SaleTransferOrderReqDto", description = "销售调拨Eo对象")
public class SaleTransferOrderReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单")
    private String saleOrderNo;
    /**
     * List form of saleOrderNo; the two fields are independent and both may be set on the same
     * request.
     */
    @ApiModelProperty(name = "saleOrderNos", value = "内部销售单集合")
    private List<String> saleOrderNos;
    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;
    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;
    @ApiModelProperty(name = "transferType", value = "调拨类型，SALE：销售调拨；SALE_REPLENISH：销售补货调拨")
    private String transferType;
    @ApiModelProperty(name = "transferQuantity", value = "调拨数量")
    private BigDecimal transferQuantity;
    /**
     * Stored as an Integer, so null is distinct from 0, the documented default meaning not yet
     * transferred.
     */
    @ApiModelProperty(name = "disposeStatus", value = "处理状态，0：未调拨（默认）；1：部分调拨；2：全部调拨")
    private Integer disposeStatus;
    @ApiModelProperty(name = "saleTransferOrderDetailReqDtoList", value = "销售调拨明细")
    private List<SaleTransferOrderDetailReqDto> saleTransferOrderDetailReqDtoList;
}

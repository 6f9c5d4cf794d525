/*
 * A receive notice order header. It carries the document number, status, pre-order number, sku
 * count, warehouse and delivery warehouse codes and names, a ContactDto, shipping info, related
 * orders and an extension string. Equality includes BaseRespDto fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveNoticeOrderRespDto", description = "CsReceiveNoticeOrderRespDto")
public class CsReceiveNoticeOrderRespDto extends BaseRespDto {
    /**
     * The entries use the request type CsWmsShippingInfoReqDto, and the list may be null or empty.
     */
    @ApiModelProperty(name = "shippingInfoList", value = "shippingInfoList")
    private List<CsWmsShippingInfoReqDto> shippingInfoList;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    /**
     * skuNum is a BigDecimal, so it can carry a scale such as 3.0, which BigDecimal.equals treats
     * as different from 3.
     */
    @ApiModelProperty(name = "skuNum", value = "skuNum")
    private BigDecimal skuNum;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "deliveryWarehouseCode", value = "deliveryWarehouseCode")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "deliveryWarehouseName", value = "deliveryWarehouseName")
    private String deliveryWarehouseName;

    /**
     * This uses the same element type as relOrderInfoList in CsBasisOrderBusinessDataRespDto, so
     * entries move between the two without conversion.
     */
    @ApiModelProperty(name = "relOrderInfoList", value = "relOrderInfoList")
    private List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;
}

/*
 * Describes an out-result order to be added: document numbers, a warehouse and its out warehouses
 * at physics and logic level, a contact, shipping data, quantity totals, a shop, and a list of
 * CsOutResultOrderDetailAddReqDto lines. All fields are nullable wrappers with Lombok-generated
 * accessors. Nothing here checks the header against its lines.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutResultOrderAddReqDto", description = "CsOutResultOrderAddReqDto")
public class CsOutResultOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * A Boolean wrapper, so null is distinct from false, and unboxing it while null throws a
     * NullPointerException.
     */
    @ApiModelProperty(name = "distributorDelivery", value = "distributorDelivery")
    private Boolean distributorDelivery;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    /**
     * totalQuantity, totalCartons and mergeQuantity are independent BigDecimals. With line
     * quantities 4 and 6, nothing here makes totalQuantity 10, and BigDecimal equals treats 10 and
     * 10.0 as different.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    /**
     * Stored by reference through the Lombok setter. Unlike the in-result lines, these lines carry
     * no document numbers of their own, so only their place in this list ties them to the header.
     */
    @ApiModelProperty(name = "detailAddReqDtoList", value = "detailAddReqDtoList")
    private List<CsOutResultOrderDetailAddReqDto> detailAddReqDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "outLogicWarehouseCode")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "outLogicWarehouseName")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "outPhysicsWarehouseName")
    private String outPhysicsWarehouseName;

    /**
     * wmsNo and the shipping fields are plain Strings with no format checks here.
     */
    @ApiModelProperty(name = "wmsNo", value = "wmsNo")
    private String wmsNo;

    @ApiModelProperty(name = "shippingCode", value = "shippingCode")
    private String shippingCode;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyCode", value = "shippingCompanyCode")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingType", value = "shippingType")
    private String shippingType;

    @ApiModelProperty(name = "totalCartons", value = "totalCartons")
    private BigDecimal totalCartons;

    @ApiModelProperty(name = "mergeQuantity", value = "mergeQuantity")
    private BigDecimal mergeQuantity;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    /**
     * The shop is given by Long id and String name, and neither is derived from the other.
     */
    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;
}

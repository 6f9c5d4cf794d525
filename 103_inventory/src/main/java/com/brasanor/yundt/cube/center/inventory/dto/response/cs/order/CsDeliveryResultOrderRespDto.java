/*
 * Describes a delivery result order header returned to callers: identifying numbers and status,
 * the warehouse, the shipping physical warehouse, the organization, contact details, logistics
 * info and a total. Its detail lines are held in a nested list of
 * CsDeliveryResultOrderDetailRespDto. Lombok supplies accessors, equals, hashCode and toString,
 * and Swagger annotations document each field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryResultOrderRespDto", description = "CsDeliveryResultOrderRespDto")
public class CsDeliveryResultOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    /**
     * Each element is one detail line; the list is null until assigned.
     */
    @ApiModelProperty(name = "deliveryResultOrderDetailRespDtoList", value = "deliveryResultOrderDetailRespDtoList")
    private List<CsDeliveryResultOrderDetailRespDto> deliveryResultOrderDetailRespDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * ContactDto is imported from a separate package, so this response nests a domain type from
     * outside this package.
     */
    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    /**
     * This is a list rather than a single value, so one result order can reference several notice
     * numbers. It is null until set.
     */
    @ApiModelProperty(name = "noticeNo", value = "noticeNo")
    private List<String> noticeNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCode", value = "deliveryPhysicsWarehouseCode")
    private String deliveryPhysicsWarehouseCode;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseName", value = "deliveryPhysicsWarehouseName")
    private String deliveryPhysicsWarehouseName;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    /**
     * These two logistics fields and totalQuantity below carry Chinese Swagger labels instead of
     * repeating the field name.
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    private String shippingCode;

    /**
     * The total is stored independently of the detail list, so the two can disagree unless the
     * producer fills them consistently.
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;
}

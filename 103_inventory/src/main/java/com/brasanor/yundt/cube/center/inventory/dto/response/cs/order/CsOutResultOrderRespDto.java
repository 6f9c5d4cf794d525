/*
 * Header of an outbound result order returned to callers. It holds order numbers and status; the
 * warehouse by code, id, name and classification; an out-side physical warehouse; contact details;
 * volume, weight and an estimated time. Its lines are a list of CsOutResultOrderDetailRespDto.
 * Lombok builds accessors and callSuper-aware equality, and Swagger annotations document each
 * field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutResultOrderRespDto", description = "CsOutResultOrderRespDto")
public class CsOutResultOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    /**
     * The volume and weight totals are stored values, not computed from detailRespDtoList. They
     * stay exactly as the producer set them.
     */
    @ApiModelProperty(name = "totalVolume", value = "totalVolume")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "totalWeight", value = "totalWeight")
    private BigDecimal totalWeight;

    /**
     * java.util.Date is mutable, and the Lombok getter and setter pass the same instance through.
     * Changing a returned Date therefore changes this object's value.
     */
    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;

    @ApiModelProperty(name = "detailRespDtoList", value = "detailRespDtoList")
    private List<CsOutResultOrderDetailRespDto> detailRespDtoList;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    /**
     * extension and extensionExternal below are free-form Strings; this class neither parses nor
     * validates their contents.
     */
    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "extensionExternal", value = "extensionExternal")
    private String extensionExternal;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "outPhysicsWarehouseName")
    private String outPhysicsWarehouseName;

    /**
     * Holds a single delivery result order number as text, set independently of the other number
     * fields.
     */
    @ApiModelProperty(name = "deliveryResultOrderNo", value = "deliveryResultOrderNo")
    private String deliveryResultOrderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;
}

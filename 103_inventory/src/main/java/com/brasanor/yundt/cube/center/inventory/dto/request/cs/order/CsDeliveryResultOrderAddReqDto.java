/*
 * Carries a delivery result order to be added. It holds relevance and pre-order numbers, business
 * type, warehouse and organization fields, a ContactDto and a list of per-cargo detail requests.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality covers RequestDto state as well. The detail list is compared element by element through
 * List.equals, so the same details in a different order make two requests unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryResultOrderAddReqDto", description = "CsDeliveryResultOrderAddReqDto")
public class CsDeliveryResultOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    /**
     * The list holds CsDeliveryResultOrderDetailAddReqDto items, which carry only cargo identity
     * and longCode and no quantity.
     */
    @ApiModelProperty(name = "detailAddReqDtoList", value = "detailAddReqDtoList")
    private List<CsDeliveryResultOrderDetailAddReqDto> detailAddReqDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * warehouseId and warehouseCode are both carried, and nothing here checks that they name the
     * same warehouse.
     */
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
}

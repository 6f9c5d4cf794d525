/*
 * Returns a delivery notice order as a header with nested lists of
 * CsDeliveryNoticeOrderDetailRespDto lines and CsDeliveryResultOrderRespDto results. The header
 * holds totals, document and order numbers, warehouse and organisation, logical, physical and
 * outbound warehouse codes and names, status and business type. The class derives nothing, so the
 * totals are not computed from the lines. Lombok generates the accessors, and equals and hashCode
 * cover the nested lists and BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryNoticeOrderRespDto", description = "CsDeliveryNoticeOrderRespDto")
public class CsDeliveryNoticeOrderRespDto extends BaseRespDto {
    /**
     * totalQuantity, skuNum and mergeQuantity are Strings while totalCartons is a BigDecimal, so a
     * caller that needs the first three as numbers must parse them.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private String totalQuantity;

    @ApiModelProperty(name = "skuNum", value = "skuNum")
    private String skuNum;

    @ApiModelProperty(name = "totalCartons", value = "totalCartons")
    private BigDecimal totalCartons;

    @ApiModelProperty(name = "mergeQuantity", value = "mergeQuantity")
    private String mergeQuantity;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    /**
     * Equality compares this list element by element in order, so the same lines in a different
     * order make two responses unequal.
     */
    @ApiModelProperty(name = "deliveryNoticeOrderDetailRespDtoList", value = "deliveryNoticeOrderDetailRespDtoList")
    private List<CsDeliveryNoticeOrderDetailRespDto> deliveryNoticeOrderDetailRespDtoList;

    @ApiModelProperty(name = "deliveryResultList", value = "deliveryResultList")
    private List<CsDeliveryResultOrderRespDto> deliveryResultList;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    /**
     * Holds a list of Strings, not a single value; null and an empty list are distinct under
     * equals.
     */
    @ApiModelProperty(name = "resultNo", value = "resultNo")
    private List<String> resultNo;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    /**
     * The delivery logic, delivery physics and out physics warehouses each have a code and a name
     * but no id, unlike warehouseId above.
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "deliveryLogicWarehouseCode")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "deliveryLogicWarehouseName")
    private String deliveryLogicWarehouseName;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCode", value = "deliveryPhysicsWarehouseCode")
    private String deliveryPhysicsWarehouseCode;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseName", value = "deliveryPhysicsWarehouseName")
    private String deliveryPhysicsWarehouseName;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "outPhysicsWarehouseName")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * An Integer, so null, 0 and any other value are possible, and none is checked here.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Integer noBatch;
}

/*
 * A basics order request. It carries business type and status codes, several reference numbers,
 * two parallel sets of logic and physical warehouses, a total quantity, flags, item lines as
 * CsBasicsOrderDetailReqDto and shipping info as CsWmsShippingInfoReqDto. The class only stores
 * values; any checks or defaults belong to its callers. Equality also includes RequestDto fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBasicsOrderReqDto", description = "CsBasicsOrderReqDto")
public class CsBasicsOrderReqDto extends RequestDto {
    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "relevanceTableName", value = "relevanceTableName")
    private String relevanceTableName;

    @ApiModelProperty(name = "basicsOrderOperateType", value = "basicsOrderOperateType")
    private String basicsOrderOperateType;

    /**
     * This list is null until set. Callers must handle both null and an empty list, since this
     * class neither replaces one with the other nor tells them apart.
     */
    @ApiModelProperty(name = "orderBasicsDetailReqDtoList", value = "orderBasicsDetailReqDtoList")
    private List<CsBasicsOrderDetailReqDto> orderBasicsDetailReqDtoList;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "sourceSystem", value = "sourceSystem")
    private String sourceSystem;

    /**
     * The plain and the in-prefixed fields form two parallel sets of logic and physical warehouse
     * codes and names. Nothing here keeps a code and its name in sync.
     */
    @ApiModelProperty(name = "logicWarehouseCode", value = "logicWarehouseCode")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "logicWarehouseName")
    private String logicWarehouseName;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "physicsWarehouseCode")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "physicsWarehouseName")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "inLogicWarehouseCode")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "inLogicWarehouseName")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "inPhysicsWarehouseCode")
    private String inPhysicsWarehouseCode;

    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "inPhysicsWarehouseName")
    private String inPhysicsWarehouseName;

    /**
     * The total is stored as given and is not summed from the detail quantities. Lines of 2 and 3
     * sent with a total of 4 reach the receiver unchanged.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * This is a boxed Boolean with three states: null, true or false. Code that unboxes it must
     * guard against null.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Boolean noBatch;

    @ApiModelProperty(name = "shippingInfoReqDtoList", value = "shippingInfoReqDtoList")
    private List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList;

    @ApiModelProperty(name = "messageTag", value = "messageTag")
    private String messageTag;
}

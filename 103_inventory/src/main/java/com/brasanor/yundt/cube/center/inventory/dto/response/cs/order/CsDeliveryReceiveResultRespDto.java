/*
 * Carries the result of a delivery-and-receive operation back to callers as one flat response
 * object. It holds document and related numbers, warehouse codes for both the delivery and the
 * receive side, and a list of detail rows. Lombok generates the accessors, equality and string
 * form, and Swagger annotations label each field for the API docs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the fields inherited from BaseRespDto as well as those declared
 * here. Two instances with identical local fields but different base fields therefore compare
 * unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryReceiveResultRespDto", description = "CsDeliveryReceiveResultRespDto")
public class CsDeliveryReceiveResultRespDto extends BaseRespDto {
    /**
     * There is no initializer, so this list stays null until it is set. Readers should handle null
     * as well as an empty list.
     */
    @ApiModelProperty(name = "deliveryReceiveResultDetailRespDtoList", value = "deliveryReceiveResultDetailRespDtoList")
    private List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "receiveLogicWarehouseCode", value = "receiveLogicWarehouseCode")
    private String receiveLogicWarehouseCode;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "deliveryLogicWarehouseCode")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCode", value = "deliveryPhysicsWarehouseCode")
    private String deliveryPhysicsWarehouseCode;

    @ApiModelProperty(name = "receivePhysicsWarehouseCode", value = "receivePhysicsWarehouseCode")
    private String receivePhysicsWarehouseCode;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;
}

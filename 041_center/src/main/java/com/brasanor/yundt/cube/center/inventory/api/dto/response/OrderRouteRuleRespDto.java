/*
 * Carries one order route rule back to API callers as a plain data holder with no logic; Lombok
 * @Data generates the accessors, and every field can be null until a producer sets it.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from BaseRespDto,
 * so two rules with identical fields here still differ when their base fields differ.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "OrderRouteRuleRespDto", description = "OrderRouteRuleRespDto")
public class OrderRouteRuleRespDto extends BaseRespDto {
    /**
     * Boxed Integer, so an unset priority arrives as null rather than zero and must be
     * null-checked before unboxing.
     */
    @ApiModelProperty(name = "inventoryPriority", value = "inventoryPriority")
    private Integer inventoryPriority;

    @ApiModelProperty(name = "inventoryPriorityItem", value = "inventoryPriorityItem")
    private String inventoryPriorityItem;

    @ApiModelProperty(name = "applicableChannel", value = "applicableChannel")
    private String applicableChannel;

    @ApiModelProperty(name = "weightItem", value = "weightItem")
    private String weightItem;

    @ApiModelProperty(name = "routeType", value = "routeType")
    private String routeType;

    @ApiModelProperty(name = "deliveryWarehouseCode", value = "deliveryWarehouseCode")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "splitFlag", value = "splitFlag")
    private Integer splitFlag;

    @ApiModelProperty(name = "routeRuleName", value = "routeRuleName")
    private String routeRuleName;

    @ApiModelProperty(name = "routeStatus", value = "routeStatus")
    private Integer routeStatus;

    /**
     * Held as free text; nothing in this class parses or checks it.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;
}

/*
 * Request that describes one order route rule: its name, channel, route type, priority settings,
 * weight item, delivery warehouse code and split flag. All of these are optional boxed or String
 * properties with no defaults.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "OrderRouteRuleReqDto", description = "OrderRouteRuleReqDto")
public class OrderRouteRuleReqDto extends RequestDto {
    /**
     * Boxed Long, so a request without an id leaves it null. Code that unboxes it has to check
     * first, or a NullPointerException follows.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "routeRuleName", value = "routeRuleName")
    private String routeRuleName;

    @ApiModelProperty(name = "applicableChannel", value = "applicableChannel")
    private String applicableChannel;

    @ApiModelProperty(name = "routeType", value = "routeType")
    private String routeType;

    /**
     * inventoryPriority and splitFlag are Integer rather than int, so an absent value stays
     * distinguishable from 0.
     */
    @ApiModelProperty(name = "inventoryPriority", value = "inventoryPriority")
    private Integer inventoryPriority;

    @ApiModelProperty(name = "inventoryPriorityItem", value = "inventoryPriorityItem")
    private String inventoryPriorityItem;

    @ApiModelProperty(name = "weightItem", value = "weightItem")
    private String weightItem;

    @ApiModelProperty(name = "deliveryWarehouseCode", value = "deliveryWarehouseCode")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "splitFlag", value = "splitFlag")
    private Integer splitFlag;
}

/*
 * Ties an item and SKU in a shop to a management block. It also holds the item's shelf status and
 * two Integer flags for all-area and all-customer-type scope.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ManagementBlockVo", description = "ManagementBlockVo")
public class ManagementBlockVo {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shelfStatus", value = "shelfStatus")
    private Integer shelfStatus;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "managementBlockId", value = "managementBlockId")
    private Long managementBlockId;

    /**
     * Both flags are boxed Integers, so null is a third state beside any value that is set.
     */
    @ApiModelProperty(name = "isAllArea", value = "isAllArea")
    private Integer isAllArea;

    @ApiModelProperty(name = "isAllCustomerType", value = "isAllCustomerType")
    private Integer isAllCustomerType;
}

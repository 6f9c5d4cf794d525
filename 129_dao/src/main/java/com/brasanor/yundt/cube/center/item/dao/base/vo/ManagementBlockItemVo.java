/*
 * Describes the scope of one management block: a list of area codes, a list of customer ids, a
 * list of customer type ids, an all-customer-types flag and the block id.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ManagementBlockItemVo", description = "ManagementBlockItemVo")
public class ManagementBlockItemVo {

    @ApiModelProperty(name = "areaCodes", value = "areaCodes")
    private List<String> areaCodes;

    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private List<Long> customerTypeIds;

    /**
     * The flag sits beside customerTypeIds, and nothing here keeps the two consistent; its Integer
     * values are not defined in this class.
     */
    @ApiModelProperty(name = "isAllCustomerType", value = "isAllCustomerType")
    private Integer isAllCustomerType;

    @ApiModelProperty(name = "managementBlockId", value = "managementBlockId")
    private Long managementBlockId;
}

/*
 * Holds filter criteria for looking up virtual warehouses by ids, codes, type, group, or linked
 * logical and channel warehouse codes. Lombok @Data generates accessors, equals, hashCode and
 * toString, and it does so for the two package-private lists as well. callSuper = false leaves
 * inherited RequestDto fields out of equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
* <p>
* 虚仓列表查询DTO对象
* </p>
*/
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "VirtualWarehouseListReqDto", description = "虚仓列表查询DTO对象")
public class VirtualWarehouseListReqDto extends RequestDto {

    @ApiModelProperty(name = "virtualWarehouseIds", value = "虚仓Id清单")
    private List<Long> virtualWarehouseIds;

    @ApiModelProperty(name = "virtualWarehouseCodes", value = "虚仓编码清单")
    private List<String> virtualWarehouseCodes;

    /**
     * Integer, so null means that no type was supplied.
     */
    @ApiModelProperty(name = "virtualWarehouseType", value = "供货仓类型（0：总仓，1：子仓）")
    private Integer virtualWarehouseType;

    @ApiModelProperty(name = "groupId", value = "供货仓分组Id")
    private Long groupId;

    @ApiModelProperty(name = "logicWarehouseCodes", value = "逻辑仓编码Code集合")
    List<String> logicWarehouseCodes;

    @ApiModelProperty(name = "channelWarehouseCodes", value = "渠道仓编码Code集合")
    List<String> channelWarehouseCodes;
}

/*
 * Response DTO for a virtual warehouse group in flat form. Each instance holds the group's name
 * and count along with a single virtual warehouse name and the main virtual warehouse name.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "CsVirtualGroupRespDto", description = "虚仓分组Eo对象")
public class CsVirtualGroupRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "分组名称")
    private String name;

    @ApiModelProperty(name = "virtualNum", value = "虚仓数量")
    private Integer virtualNum;

    /**
     * This holds a single name rather than a list, so a group with several virtual warehouses
     * needs one instance per warehouse, or the names joined by the producer.
     */
    @ApiModelProperty(name = "virtualName", value = "虚仓名称")
    private String virtualName;

    @ApiModelProperty(name = "centerVirtualName", value = "主虚仓名称")
    private String centerVirtualName;

}

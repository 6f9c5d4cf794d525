/*
 * Describes one node of the customer area hierarchy: its code and name, its parent's code, a
 * separate administrative area code, its depth, and the id of the topmost area above it.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerAreaRespDto", description = "客户区域信息")
@Getter
@Setter
public class CustomerAreaRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;

    /**
     * Parent links go by code, not by id, while the top area is referred to by id in topId.
     */
    @ApiModelProperty(name = "parentCode", value = "上级区域编码，顶级为0")
    private String parentCode;

    @ApiModelProperty(name = "areaCode", value = "行政区域编码")
    private String areaCode;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "level", value = "层级，顶级为1")
    private Integer level;

    @ApiModelProperty(name = "topId", value = "顶级区域id")
    private Long topId;
}

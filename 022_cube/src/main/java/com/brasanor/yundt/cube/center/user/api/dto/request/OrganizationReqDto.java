/*
 * Organization query with a code, a name documented as a fuzzy match, and a list of type codes. It
 * has no base class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "OrganizationReqDto", description = "组织查询条件")
public class OrganizationReqDto {

    @ApiModelProperty(name = "code", value = "组织编号")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称(模糊)")
    private String name;

    /**
     * Several types can be given at once, and this class allows an empty or null list.
     */
    @ApiModelProperty(name = "types", value = "组织类型")
    private List<String> types;
}

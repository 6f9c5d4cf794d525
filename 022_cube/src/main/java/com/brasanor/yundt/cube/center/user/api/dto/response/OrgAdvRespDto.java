/*
 * Summary response for an organization unit: the fields of OrgAdvDetailRespDto without type,
 * company information, function types or property values, on top of BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgAdvRespDto", description = "组织单元")
public class OrgAdvRespDto extends BaseDto {
    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    /**
     * Parent's display name only; no parent id is carried.
     */
    @ApiModelProperty(name = "parentName", value = "上级名称")
    private String parentName;

    @ApiModelProperty(name = "entityPropName", value = "实体属性名称")
    private String entityPropName;
}

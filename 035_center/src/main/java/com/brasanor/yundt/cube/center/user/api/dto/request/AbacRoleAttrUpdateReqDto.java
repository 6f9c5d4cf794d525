/*
 * Request body for updating attribute values. It keys the change by an id rather than by role.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AbacAttrReqDto", description = "abac模型属性项")
public class AbacRoleAttrUpdateReqDto extends RequestDto {

    @ApiModelProperty(value = "角色关联属性的具体值")
    private List<AbacRoleAttrValueDto> attrValueDtos;

    /**
     * Which record this id names is not stated here; it stands where the save and batch requests
     * hold roleId.
     */
    @ApiModelProperty(value = "id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<AbacRoleAttrValueDto> getAttrValueDtos() {
        return attrValueDtos;
    }

    public void setAttrValueDtos(List<AbacRoleAttrValueDto> attrValueDtos) {
        this.attrValueDtos = attrValueDtos;
    }
}

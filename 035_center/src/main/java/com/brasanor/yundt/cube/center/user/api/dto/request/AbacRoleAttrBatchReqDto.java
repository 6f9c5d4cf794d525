/*
 * Request body carrying a role id and the attribute values to apply to that role in a batch. It
 * has the same shape as the save request.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AbacAttrReqDto", description = "abac模型属性项")
public class AbacRoleAttrBatchReqDto extends RequestDto {

    /**
     * A list of values; nothing here checks it for null, empty or duplicate entries.
     */
    @ApiModelProperty(value = "角色关联属性的具体值")
    private List<AbacRoleAttrValueDto> attrValueDtos;

    @ApiModelProperty(value = "角色id")
    private Long roleId;


    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public List<AbacRoleAttrValueDto> getAttrValueDtos() {
        return attrValueDtos;
    }

    public void setAttrValueDtos(List<AbacRoleAttrValueDto> attrValueDtos) {
        this.attrValueDtos = attrValueDtos;
    }
}

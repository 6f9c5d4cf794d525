/*
 * Pairs one application instance id with a list of role ids to assign to a user, and
 * UserModifyReqDto carries a list of these pairs.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "GiveRolesReqDto", description = "给用户分配角色请求dto")
public class GiveRolesReqDto extends BaseVo {

    @ApiModelProperty(name = "instanceId", value = "应用实例id")
    private Long instanceId;

    /**
     * The list is stored as passed in, with null kept distinct from empty and duplicates left in
     * place.
     */
    @ApiModelProperty(name = "roleIdList", value = "角色id列表")
    private List<Long> roleIdList;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public List<Long> getRoleIdList() {
        return roleIdList;
    }

    public void setRoleIdList(List<Long> roleIdList) {
        this.roleIdList = roleIdList;
    }
}

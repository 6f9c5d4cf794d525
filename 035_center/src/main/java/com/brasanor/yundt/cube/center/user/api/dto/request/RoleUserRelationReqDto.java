/*
 * Links one role, identified by its code, to a list of user ids.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RoleUserRelationReqDto", description = "角色与用户关联请求dto")
public class RoleUserRelationReqDto extends BaseVo {

    @ApiModelProperty(name = "roleCode", value = "角色编码")
    private String roleCode;

    /**
     * The list is stored as given, so null, empty or repeated ids pass unchanged to the consumer.
     */
    @ApiModelProperty(name = "userIds", value = "用户id列表")
    private List<Long> userIds;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }
}

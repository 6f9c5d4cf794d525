/*
 * Extends UserDto with the role data for an edit: a list of GiveRolesReqDto entries, each pairing
 * an instance with role ids, plus a separate flat list of instance ids and a list of role codes.
 * The class holds the three lists side by side and does not reconcile them, and each one may be
 * null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.request;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "UserModifyReqDto", description = "编辑用户并分配角色请求dto")
public class UserModifyReqDto extends UserDto {

    @ApiModelProperty(name = "giveRolesReqDtoList", value = "角色分配列表")
    private List<GiveRolesReqDto> giveRolesReqDtoList;

    @ApiModelProperty(name = "instanceIds", value = "应用id列表")
    private List<Long> instanceIds;

    /**
     * Roles here are identified by their codes, not by the numeric ids used in
     * giveRolesReqDtoList.
     */
    @ApiModelProperty(name = "roleCodes", value = "角色编码列表")
    private List<String> roleCodes;

    public List<GiveRolesReqDto> getGiveRolesReqDtoList() {
        return giveRolesReqDtoList;
    }

    public void setGiveRolesReqDtoList(List<GiveRolesReqDto> giveRolesReqDtoList) {
        this.giveRolesReqDtoList = giveRolesReqDtoList;
    }

    public List<Long> getInstanceIds() {
        return instanceIds;
    }

    public void setInstanceIds(List<Long> instanceIds) {
        this.instanceIds = instanceIds;
    }

    public List<String> getRoleCodes() {
        return roleCodes;
    }

    public void setRoleCodes(List<String> roleCodes) {
        this.roleCodes = roleCodes;
    }
}

/*
 * Request that combines the UserDto for a new user with a list of role grants and optional
 * instance ids.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 创建用户请求dto
 */
@ApiModel(value = "AddUserAndGiveRolesReqDto", description = "创建用户请求dto")
public class AddUserAndGiveRolesReqDto extends BaseVo {

    @ApiModelProperty("用户请求实体")
    private UserDto userDto;

    /**
     * Despite its label, each element is a GiveRolesReqDto object, not a bare id, so its shape is
     * defined by that class.
     */
    @ApiModelProperty(value = "角色id列表")
    private List<GiveRolesReqDto> giveRolesReqDtoList;

    /**
     * Stays null when not supplied, so check it before iterating.
     */
    @ApiModelProperty(value = "应用id列表,选填")
    private List<Long> instanceIds;

    public UserDto getUserDto() {
        return userDto;
    }

    public void setUserDto(UserDto userDto) {
        this.userDto = userDto;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request.
     */
    public List<GiveRolesReqDto> getGiveRolesReqDtoList() {
        return giveRolesReqDtoList;
    }

    public void setGiveRolesReqDtoList(List<GiveRolesReqDto> giveRolesReqDtoList) {
        this.giveRolesReqDtoList = giveRolesReqDtoList;
    }

    /**
     * Returns the stored list reference, so callers share it with this object.
     */
    public List<Long> getInstanceIds() {
        return instanceIds;
    }

    public void setInstanceIds(List<Long> instanceIds) {
        this.instanceIds = instanceIds;
    }
}

/*
 * User group as a tree node: name, parent group id, remark and nested child groups of the same
 * type, with the id taken from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel(value = "UserGroupDto", description = "用户组")
public class UserGroupDto extends BaseDto {
    @ApiModelProperty(name = "groupName", value = "用户组名称")
    private String groupName;

    @ApiModelProperty(name = "parentId", value = "上级用户组ID")
    private Long parentId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Children repeat this type, so Lombok equals, hashCode and toString walk the whole subtree.
     */
    @ApiModelProperty(name = "children", value = "下级用户组")
    private List<UserGroupDto> children;
}

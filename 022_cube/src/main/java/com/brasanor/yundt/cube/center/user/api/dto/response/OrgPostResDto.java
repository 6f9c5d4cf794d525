/*
 * Groups the posts of one organization unit: the group id, unit id and unit name identify the
 * unit, and posts holds one PostRespDto per post.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "OrgPostResDto", description = "组织单元下的岗位")
public class OrgPostResDto {

    @ApiModelProperty(name = "orgGroupId", value = "组织视图id")
    private Long orgGroupId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "posts", value = "岗位列表")
    private List<PostRespDto> posts;
}

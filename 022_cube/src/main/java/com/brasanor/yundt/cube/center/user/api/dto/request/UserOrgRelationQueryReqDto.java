/*
 * Query request for user-organization links by organization id, user id or account. It uses
 * hand-written accessors instead of Lombok, so this class generates no equals, hashCode or
 * toString over these fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserOrgRelationQueryReqDto", description = "用户-组织关联查询请求Dto")
public class UserOrgRelationQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    /**
     * The accessors only read and write the fields, so setting null clears that filter.
     */
    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Query for the roles of one user, sent by IAccessQueryApi.queryUserRole as query parameters: the
 * user id plus a free-form map of extra fields.
 */
package com.brasanor.yundt.cube.center.func.biz.feign.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "UserRoleReqDto", description = "用户角色查询")
public class UserRoleReqDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * Values are typed Object, so how they appear on the wire depends on the query map encoder.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}

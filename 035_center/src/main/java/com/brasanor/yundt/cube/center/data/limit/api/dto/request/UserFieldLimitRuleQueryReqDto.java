/*
 * Asks for the field limit rules that apply to a user. Per its label, a null userId means the
 * current user.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 用户字段权限规则查询请求对象
 */
@ApiModel(value = "UserFieldLimitRuleQueryReqDto", description = "用户字段权限规则查询请求对象")
public class UserFieldLimitRuleQueryReqDto extends RequestDto {

    @ApiModelProperty("用户ID，默认当前用户")
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

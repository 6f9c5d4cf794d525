/*
 * Carries an access id, an access code and a resource code on top of the BaseDto fields, with a
 * Swagger description for each.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 权限基础dto:可用于查询和添加权限表结构部分字段
 */
@ApiModel(value = "AccessBaseDto", description = "权限信息基础Dto")
public class AccessBaseDto extends BaseDto {

    /**
     * All three fields are reference types, so an unset field stays null rather than 0 or an empty
     * string.
     */
    @ApiModelProperty(value = "权限id")
    private Long accessId;

    @ApiModelProperty(value = "权限code")
    private String accessCode;

    @ApiModelProperty(value = "资源code")
    private String resourceCode;

    /**
     * Plain getters and setters with no validation; any value, including null, is stored as given.
     */
    public Long getAccessId() {
        return accessId;
    }

    public void setAccessId(Long accessId) {
        this.accessId = accessId;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }
}

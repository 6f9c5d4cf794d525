/*
 * Identifies one field limit rule by id and carries an identity type code, such as "role", that
 * IdentityTypeEnum.fromCode matches case-sensitively. Per the label, the type defaults to role.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 字段权限规则请求对象
 */
@ApiModel(value = "FieldLimitRuleReqDto", description = "字段权限规则请求对象")
public class FieldLimitRuleReqDto extends RequestDto {

    @ApiModelProperty("规则ID")
    private Long id;

    @ApiModelProperty("身份类型，默认角色")
    private String identityType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }
}

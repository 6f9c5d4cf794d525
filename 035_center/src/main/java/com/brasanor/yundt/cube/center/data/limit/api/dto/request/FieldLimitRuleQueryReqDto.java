/*
 * Filters field-permission rules by rule name and a set of identity ids.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 字段权限规则请求对象
 */
@ApiModel(value = "FieldLimitRuleReqDto", description = "字段权限规则请求对象")
public class FieldLimitRuleQueryReqDto extends RequestDto {

    @ApiModelProperty("规则名称")
    private String name;

    @ApiModelProperty("身份ID列表，多个使用英文逗号分隔")
    private String identityIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the create request, ids arrive as one comma-separated string, e.g. "3,7,12", which
     * whatever reads it must split and parse into numbers.
     */
    public String getIdentityIds() {
        return identityIds;
    }

    public void setIdentityIds(String identityIds) {
        this.identityIds = identityIds;
    }
}

/*
 * Request naming the rule template code whose condition configuration is queried; that code is its
 * only field.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "RuleTmplConfigQueryReqDto", description = "数据权限规则模板条件配置请求对象")
public class RuleTmplConfigQueryReqDto extends RequestDto {

    @NotNull
    @ApiModelProperty("规则模板编码")
    private String ruleTmplCode;

    public String getRuleTmplCode() {
        return ruleTmplCode;
    }

    public void setRuleTmplCode(String ruleTmplCode) {
        this.ruleTmplCode = ruleTmplCode;
    }
}

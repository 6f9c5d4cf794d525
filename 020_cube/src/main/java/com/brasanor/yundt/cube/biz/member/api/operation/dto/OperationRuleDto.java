/*
 * Carries a rule's trigger mode and name as a request-side bean. It is the main-rule payload that
 * the recommend and sign-in rule clients return, and it is nested inside OperationRuleRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 推荐规则dto
 **/
@ApiModel(value = "OperationRuleDto", description = "推荐规则dto")
public class OperationRuleDto extends RequestDto {

    /**
     * 触发模式
     */
    @ApiModelProperty(name = "triggerMode", value = "触发模式")
    private Integer triggerMode;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Trigger mode is a boxed Integer, so null means not set; no range or allowed value is checked
     * here.
     */
    public Integer getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(Integer triggerMode) {
        this.triggerMode = triggerMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Groups rule detail entries together with an optional executor code.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "clearRuleReqDto", description = "清零规则请求参数")
public class ClearRuleReqDto {
    /**
     * The fields have package access, like those in ClearRuleDetailReqDto, and the getter hands
     * back the stored list itself, so changes to that list change this object.
     */
    @ApiModelProperty(name = "ruleDetailList", value = "清零明细列表")
    List<ClearRuleDetailReqDto> ruleDetailList;

    @ApiModelProperty(name = "roleExeCode", value = "自定义拓展点，选填参数，空为默认实现，规则执行编码，通过接口的IClearRuleActuator.getExecCode() 找到对应的bean执行相应实现方法")
    String roleExeCode;

    public List<ClearRuleDetailReqDto> getRuleDetailList() {
        return ruleDetailList;
    }

    public void setRuleDetailList(List<ClearRuleDetailReqDto> ruleDetailList) {
        this.ruleDetailList = ruleDetailList;
    }

    public String getRoleExeCode() {
        return roleExeCode;
    }

    public void setRoleExeCode(String roleExeCode) {
        this.roleExeCode = roleExeCode;
    }
}

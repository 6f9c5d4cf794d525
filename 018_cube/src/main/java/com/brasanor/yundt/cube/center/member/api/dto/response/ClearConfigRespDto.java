/*
 * Describes one points-clearing configuration for a member model. It holds an enabled flag, the
 * date of each clearing, a date-config text, a selector code, a list of rule expressions and a
 * remark. ClearConfigListDto collects these objects. Every field is a reference type that starts
 * as null. The accessors assign and return fields directly, so the rules list is the caller's own
 * list, not a copy.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.ClearRuleReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class ClearConfigRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "member_model_id", value = "会员体系id")
    private Long memberModelId;

    /**
     * Per its label, 1 means enabled and 0 means disabled. The Integer type also allows null, and
     * no other value is rejected.
     */
    @ApiModelProperty(name = "status", value = "配置状态 1 启用 0 禁用")
    private Integer status;

    /**
     * 每次清零的日期
     */
    private Date clearDate;

    /**
     * 清零日期配置
     */
    private String clearDateConfig;


    /**
     * Selector code for the clearing, kept as an opaque string with no validation.
     */
    @ApiModelProperty(name = "clearSelectCode", value = "清零选择器编码")
    private String clearSelectCode;

    /**
     * 表达式
     */
    @ApiModelProperty(name = "clearRules", value = "清零规则表达式")
    private List<ClearRuleReqDto> clearRules;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getClearSelectCode() {
        return clearSelectCode;
    }

    public void setClearSelectCode(String clearSelectCode) {
        this.clearSelectCode = clearSelectCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getClearDate() {
        return clearDate;
    }

    public void setClearDate(Date clearDate) {
        this.clearDate = clearDate;
    }

    public List<ClearRuleReqDto> getClearRules() {
        return clearRules;
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show up through
     * getClearRules, and passing null removes the rules.
     */
    public void setClearRules(List<ClearRuleReqDto> clearRules) {
        this.clearRules = clearRules;
    }

    public String getClearDateConfig() {
        return clearDateConfig;
    }

    public void setClearDateConfig(String clearDateConfig) {
        this.clearDateConfig = clearDateConfig;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Create request for a clear config under one member model, carrying a status, a Date and its
 * configured text, rule groups, an optional selector code and a remark. It extends RequestDto, and
 * memberModelId is the only field with a constraint.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ClearConfigReqDto", description = "清零配置新增dto")
public class ClearConfigReqDto extends RequestDto {

    @NotNull
    @ApiModelProperty(name = "member_model_id", value = "会员体系id")
    private Long memberModelId;

    /**
     * The status is an Integer, so leaving it out gives null rather than 0, and validation does
     * not require it.
     */
    @ApiModelProperty(name = "status", value = "配置状态 1 启用 0 禁用")
    private Integer status;

    @ApiModelProperty(name = "clearDate", value = "清零時間")
    private Date clearDate;

    @ApiModelProperty(name = "clearDateConfig", value = "配置的清零时间 string ")
    private String clearDateConfig;

    /**
     * A null or empty list passes validation, because this field has no constraint.
     */
    @ApiModelProperty(name = "clearRules", value = "清零规则表达式")
    private List<ClearRuleReqDto> clearRules;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "clearSelectCode", value = "自定义拓展点，选填参数，空为默认实现，清零选择器编码，通过接口的IClearSelector.getCode() 找到对应的bean执行相应实现方法")
    private String clearSelectCode;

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

    public Date getClearDate() {
        return clearDate;
    }

    public void setClearDate(Date clearDate) {
        this.clearDate = clearDate;
    }

    public List<ClearRuleReqDto> getClearRules() {
        return clearRules;
    }

    public void setClearRules(List<ClearRuleReqDto> clearRules) {
        this.clearRules = clearRules;
    }

    public String getClearDateConfig() {
        return clearDateConfig;
    }

    public void setClearDateConfig(String clearDateConfig) {
        this.clearDateConfig = clearDateConfig;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClearSelectCode() {
        return clearSelectCode;
    }

    public void setClearSelectCode(String clearSelectCode) {
        this.clearSelectCode = clearSelectCode;
    }
}

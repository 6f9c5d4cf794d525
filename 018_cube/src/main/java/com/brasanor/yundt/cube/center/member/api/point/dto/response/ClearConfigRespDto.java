/*
 * Describes one points clear configuration for a member model. It holds the id, the owning model,
 * an enabled flag, the clear date both as a Date and as a configuration string, a selector code, a
 * list of ClearRuleReqDto rules and a remark. It has plain accessors only.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.response;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.member.api.point.dto.request.ClearRuleReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class ClearConfigRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "member_model_id", value = "会员体系id")
    private Long memberModelId;

    /**
     * Per the annotation, 1 means enabled and 0 disabled. As a boxed Integer it may also be null,
     * and other values are not rejected here.
     */
    @ApiModelProperty(name = "status", value = "配置状态 1 启用 0 禁用")
    private Integer status;

    /**
     * clearDate and clearDateConfig are separate fields with no code linking them, so setting one
     * leaves the other unchanged.
     */
    private Date clearDate;

    private String clearDateConfig;

    @ApiModelProperty(name = "clearSelectCode", value = "清零选择器编码")
    private String clearSelectCode;

    /**
     * Reuses the request-side ClearRuleReqDto type. The getter returns the stored list itself, so
     * changes made by callers show up here.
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

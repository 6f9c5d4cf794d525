/*
 * Describes a member right in a request: its code and name, the rule set it runs under, execution
 * parameters, a type, an on/off status, a description, how many times it may be used, its member
 * model and an extension value. Only fields with getters and setters, no defaults and no checks.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 会员权益定义ReqDto
 **/
@ApiModel(value = "RightsDefineReqDto", description = "会员权益定义ReqDto")
public class RightsDefineReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * Refers to a rule set by its code, the same kind of value as MemberRuleSetReqDto.code, and
     * not by the numeric id.
     */
    @ApiModelProperty(name = "ruleSetCode", value = "规则集编码")
    private String ruleSetCode;

    /**
     * Kept as an opaque string; this class neither parses nor checks its format.
     */
    @ApiModelProperty(name = "execParams", value = "执行参数")
    private String execParams;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    /**
     * Here disabled is 2, not the 0 used by MemberRuleSetReqDto.status, so the two status fields
     * cannot share one set of constants.
     */
    @ApiModelProperty(name = "status", value = "状态：1 启用  2 禁用")
    private Integer status;

    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;

    /**
     * Boxed, so an unset count is null rather than 0; nothing here stops negative values.
     */
    @ApiModelProperty(name = "limitCount", value = "可享受次数")
    private Integer limitCount;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    /**
     * allowEmptyValue only changes the Swagger documentation; it does not add or relax any runtime
     * check.
     */
    @ApiModelProperty(name = "extension", value = "扩展属性", allowEmptyValue = true)
    private String extension;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRuleSetCode() {
        return ruleSetCode;
    }

    public void setRuleSetCode(String ruleSetCode) {
        this.ruleSetCode = ruleSetCode;
    }

    public String getExecParams() {
        return execParams;
    }

    public void setExecParams(String execParams) {
        this.execParams = execParams;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }
}

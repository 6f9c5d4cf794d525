/*
 * Request body for changing an existing clearing configuration, located by id. Besides the id it
 * carries status, clear date, selector code, configured date string, rules and a remark; the
 * documentation marks id, the date string and the rules as required and the rest as optional, but
 * no validation annotation enforces any of them.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class ClearConfigModifyDto extends RequestDto {


    @ApiModelProperty(name = "id", value = "修改id，必填")
    private Long id;

    /**
     * Boxed so that an omitted status arrives as null rather than 0, which would read as disabled.
     */
    @ApiModelProperty(name = "status", value = "配置状态 1 启用 0 禁用，可选")
    private Integer status;

    @ApiModelProperty(name = "clearDate", value = "清零時間，可选")
    private Date clearDate;

    @ApiModelProperty(name = "clearSelectCode", value = "自定义拓展点，选填参数，空为默认实现，清零选择器编码，通过接口的IClearSelector.getCode() 找到对应的bean执行相应实现方法")
    private String clearSelectCode;

    /**
     * Sent alongside clearDate: the string is the setting as configured, the Date a concrete point
     * in time; nothing here checks that they agree.
     */
    @ApiModelProperty(name = "clearDateConfig", value = "清零原本配置的string，必填")
    private String clearDateConfig;

    /**
     * Each element nests its own detail list and optional executor code.
     */
    @ApiModelProperty(name = "clearRules", value = "清零规则表达式，必填")
    private List<ClearRuleReqDto> clearRules;

    @ApiModelProperty(name = "remark", value = "备注，可选")
    private String remark;

    public String getClearSelectCode() {
        return clearSelectCode;
    }

    public void setClearSelectCode(String clearSelectCode) {
        this.clearSelectCode = clearSelectCode;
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

    public String getClearDateConfig() {
        return clearDateConfig;
    }

    public void setClearDateConfig(String clearDateConfig) {
        this.clearDateConfig = clearDateConfig;
    }

    public List<ClearRuleReqDto> getClearRules() {
        return clearRules;
    }

    public void setClearRules(List<ClearRuleReqDto> clearRules) {
        this.clearRules = clearRules;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

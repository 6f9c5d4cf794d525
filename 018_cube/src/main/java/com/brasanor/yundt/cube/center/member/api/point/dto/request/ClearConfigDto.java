/*
 * Holds a clearing schedule: a concrete clear date next to the configured date string, an optional
 * selector code and the rule list. Unlike most request DTOs beside it, it does not extend
 * RequestDto and has no ApiModel annotation.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 获取清零时间的对象
 */
public class ClearConfigDto {


    /**
     * Kept as a Date, whereas clearDateConfig stores the configured value as text; nothing here
     * keeps the two in step.
     */
    @ApiModelProperty(name = "clearDate", value = "清零時間")
    private Date clearDate;

    @ApiModelProperty(name = "clearSelectCode", value = "清零选择器编码")
    private String clearSelectCode;

    @ApiModelProperty(name = "clearDateConfig", value = "配置的清零时间 string ")
    private String clearDateConfig;

    /**
     * Each entry groups rule details with an optional executor code; the list itself may be null.
     */
    @ApiModelProperty(name = "clearRules", value = "清零规则表达式")
    private List<ClearRuleReqDto> clearRules;


    public String getClearSelectCode() {
        return clearSelectCode;
    }

    public void setClearSelectCode(String clearSelectCode) {
        this.clearSelectCode = clearSelectCode;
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
}

/*
 * Holds one clear setting: a concrete clear Date, the configured time as text, an optional
 * selector code and a list of rule groups. It has no base class and no ApiModel annotation, and
 * none of its fields is validated here.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class ClearConfigDto {
    @ApiModelProperty(name = "clearDate", value = "清零時間")
    private Date clearDate;

    @ApiModelProperty(name = "clearSelectCode", value = "清零选择器编码")
    private String clearSelectCode;

    /**
     * The Date and the text form are kept in separate fields, and nothing here derives one from
     * the other, so each setter changes only its own field.
     */
    @ApiModelProperty(name = "clearDateConfig", value = "配置的清零时间 string ")
    private String clearDateConfig;


    /**
     * Each ClearRuleReqDto groups ClearRuleDetailReqDto entries, and the list is stored and
     * returned exactly as given.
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

/*
 * Carries one credit term model to API callers as a row of the term list, adding its own fields to
 * those of BaseRespDto. It holds plain values with paired getters and setters and no logic, so a
 * service fills it through setters and the web layer turns it into the response. Nothing here
 * checks that the coded fields hold one of the listed values, and only accountNum starts non-null.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="CreditTermModelRespDto", description="账期列表回参")
public class CreditTermModelRespDto extends BaseRespDto implements Serializable {

    @ApiModelProperty(name = "name", value = "模型名称")
    private String name;

    @ApiModelProperty(name = "afterDays", value = "延期天数")
    private Integer afterDays;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "status", value = "状态:1.启用，2.禁用")
    private Integer status;

    /**
     * Term kind as an integer code; the annotation lists 1 general term, 2 fixed weekly
     * settlement, 3 fixed monthly settlement, 4 instalments and 5 fixed settlement day, and names
     * CreditTermType as the matching enum.
     */
    @ApiModelProperty(name = "type", value = "账期类型(1.一般账期 2.固定周结 3.固定月结 4.分期付款 5.固定结算日) CreditTermType")
    private Integer type;

    /**
     * Start-date choice kept as a string id, with beginDateTypeName next to it holding the display
     * name; the two are set separately and nothing here keeps them in step.
     */
    @ApiModelProperty(name = "beginDateType", value = "起算日（id）")
    private String beginDateType;

    @ApiModelProperty(name = "beginDateTypeName", value = "起算日（名称）")
    private String beginDateTypeName;

    /**
     * Holiday postponement as an integer code, 1 for no postponement and 2 for postponed, not a
     * 0/1 flag.
     */
    @ApiModelProperty(name = "isHolidayDelay", value = "节假日顺延（1.不顺眼，2.顺延） ")
    private Integer isHolidayDelay;

    /**
     * Starts at 0, so a model that is never given a count reports 0 accounts rather than null;
     * setAccountNum(null) still stores null.
     */
    @ApiModelProperty(name = "accountNum", value = "信用账户数量")
    private Integer accountNum =0;

    /**
     * Due-date calculation rule as text for display.
     */
    @ApiModelProperty(name = "ruleInfo", value = "到期日计算规则")
    private String ruleInfo;

    public Integer getAfterDays() {
        return afterDays;
    }

    public void setAfterDays(Integer afterDays) {
        this.afterDays = afterDays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBeginDateType() {
        return beginDateType;
    }

    public void setBeginDateType(String beginDateType) {
        this.beginDateType = beginDateType;
    }

    public String getBeginDateTypeName() {
        return beginDateTypeName;
    }

    public void setBeginDateTypeName(String beginDateTypeName) {
        this.beginDateTypeName = beginDateTypeName;
    }

    public Integer getIsHolidayDelay() {
        return isHolidayDelay;
    }

    public void setIsHolidayDelay(Integer isHolidayDelay) {
        this.isHolidayDelay = isHolidayDelay;
    }

    public Integer getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(Integer accountNum) {
        this.accountNum = accountNum;
    }

    public String getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(String ruleInfo) {
        this.ruleInfo = ruleInfo;
    }
}

/*
 * Describes one rule of a credit-term model and is sent inside the rule list of a model request.
 * One flat class holds the fields for every term type. Per their descriptions, the week fields
 * apply to fixed weekly settlement, dateNumber to fixed monthly settlement and the three Date
 * fields to fixed repayment days, while the remaining fields are shared. The class declares no
 * validation constraints, so whoever consumes it decides which fields a given type needs.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>账期模型规则请求Dto</P>
 */
@ApiModel(value = "CreditTermModelRuleReqDto", description = "账期模型规则请求Dto")
public class CreditTermModelRuleReqDto extends BaseRespDto {

    /**
     * Links the rule to its parent model. Nothing in this class requires it, so it may be null.
     */
    @ApiModelProperty(name = "creditTermModelId", value = "账期模型Id")
    private Long creditTermModelId;

    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    /**
     * Held as a string key, and beginDateTypeName carries its display name. The two are set
     * separately, and nothing here keeps them in step.
     */
    @ApiModelProperty(name = "beginDateType", value = "起算日（分期类型有效时间）")
    private String beginDateType;

    @ApiModelProperty(name = "beginDateTypeName", value = "起算日（名称）")
    private String beginDateTypeName;

    @ApiModelProperty(name = "afterDays", value = "推迟天数")
    private Integer afterDays;

    /**
     * Defaults to a BigDecimal of 100 with scale 0, so a rule that never sets a rate carries 100.
     * Compare it with compareTo, because equals treats 100 and 100.00 as different.
     */
    @ApiModelProperty(name = "payRate", value = "付款比例")
    private BigDecimal payRate = BigDecimal.valueOf(100);

    /**
     * These are plain integers, and nothing checks that the start is not after the end. A rule
     * sent with start 20 and end 5 is accepted as it is.
     */
    @ApiModelProperty(name = "dateRangeStart", value = "日期区间_开始")
    private Integer dateRangeStart;

    @ApiModelProperty(name = "dateRangeEnd", value = "日期区间_截止")
    private Integer dateRangeEnd;

    /**
     * 到期日推迟（天/月）数
     */
    @ApiModelProperty(name = "delayNumber", value = "到期日推迟（天/月）数")
    private Integer delayNumber;

    /**
     * 到期日推迟数单位（天/月）
     */
    @ApiModelProperty(name = "delayUnit", value = "到期日推迟数单位（天/月）")
    private Integer delayUnit;

    /**
     * 第几周 （固定周结日有效）
     */
    @ApiModelProperty(name = "weekNumber", value = "第几周（固定周结日有效）")
    private Integer weekNumber;

    /**
     * 周几 （固定周结日有效）
     */
    @ApiModelProperty(name = "week", value = "周几（固定周结日有效）")
    private String week;

    /**
     * 日期(号) （固定月结日有效）
     */
    @ApiModelProperty(name = "dateNumber", value = "日期(号)（固定月结日有效）")
    private Integer dateNumber;

    /**
     * 排序
     */
    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    /**
     * 起算日开始区间(固定还款日有效)
     */
    @ApiModelProperty(name = "beginStartDay", value = "起算日开始区间(固定还款日有效)")
    private Date beginStartDay;
    /**
     * 起算日结束区间(固定还款日有效)
     */
    @ApiModelProperty(name = "beginEndDay", value = "起算日结束区间(固定还款日有效)")
    private Date beginEndDay;

    /**
     * 固定到期日(固定还款日有效)
     */
    @ApiModelProperty(name = "sureEndDay", value = "固定到期日(固定还款日有效)")
    private Date sureEndDay;


    /**
     * The Date getters and setters store and return the caller's own mutable Date object, so
     * changing that object after setting it also changes this DTO.
     */
    public Date getBeginStartDay() {
        return beginStartDay;
    }

    public void setBeginStartDay(Date beginStartDay) {
        this.beginStartDay = beginStartDay;
    }

    public Date getBeginEndDay() {
        return beginEndDay;
    }

    public void setBeginEndDay(Date beginEndDay) {
        this.beginEndDay = beginEndDay;
    }

    public Date getSureEndDay() {
        return sureEndDay;
    }

    public void setSureEndDay(Date sureEndDay) {
        this.sureEndDay = sureEndDay;
    }

    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginDateType() {
        return beginDateType;
    }

    public void setBeginDateType(String beginDateType) {
        this.beginDateType = beginDateType;
    }

    public Integer getAfterDays() {
        return afterDays;
    }

    public void setAfterDays(Integer afterDays) {
        this.afterDays = afterDays;
    }


    /**
     * Returns null if setPayRate(null) was called, because that call replaces the default of 100.
     */
    public BigDecimal getPayRate() {
        return payRate;
    }

    public void setPayRate(BigDecimal payRate) {
        this.payRate = payRate;
    }

    public Integer getDateRangeStart() {
        return dateRangeStart;
    }

    public void setDateRangeStart(Integer dateRangeStart) {
        this.dateRangeStart = dateRangeStart;
    }

    public Integer getDateRangeEnd() {
        return dateRangeEnd;
    }

    public void setDateRangeEnd(Integer dateRangeEnd) {
        this.dateRangeEnd = dateRangeEnd;
    }

    public Integer getDelayNumber() {
        return delayNumber;
    }

    public void setDelayNumber(Integer delayNumber) {
        this.delayNumber = delayNumber;
    }

    /**
     * Read it together with delayNumber, since the number alone does not say whether it counts
     * days or months.
     */
    public Integer getDelayUnit() {
        return delayUnit;
    }

    public void setDelayUnit(Integer delayUnit) {
        this.delayUnit = delayUnit;
    }

    public Integer getWeekNumber() {
        return weekNumber;
    }

    public void setWeekNumber(Integer weekNumber) {
        this.weekNumber = weekNumber;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Integer getDateNumber() {
        return dateNumber;
    }

    public void setDateNumber(Integer dateNumber) {
        this.dateNumber = dateNumber;
    }


    public String getBeginDateTypeName() {
        return beginDateTypeName;
    }

    public void setBeginDateTypeName(String beginDateTypeName) {
        this.beginDateTypeName = beginDateTypeName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}

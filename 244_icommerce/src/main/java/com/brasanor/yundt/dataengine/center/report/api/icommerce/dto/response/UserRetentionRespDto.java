/*
 * Carries one row of the user-retention report: a date string, a base user count and retention
 * rates for days 1 to 7, 14 and 30 after that date. It is the element type of the list returned by
 * IUserAnalyzeApi.userRetention. The swagger annotations describe each field for the API docs. The
 * fields hold whatever the setters receive, with no checks, so any of them may be null.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 用户分析-用户留存返回dto
 */
@ApiModel(value = "UserRetentionRespDto", description = "用户分析-用户留存返回dto")
public class UserRetentionRespDto {
    /**
     * 日期
     */
    @ApiModelProperty(name = "ds", value = "日期(yyyy-MM-dd)")
    private String ds;

    /**
     * 新增用户数/活跃用户数/交易用户数
     */
    @ApiModelProperty(name = "userCnt", value = "新增用户数/活跃用户数/交易用户数")
    private Long userCnt;

    /**
     * 1日后留存率
     */
    @ApiModelProperty(name = "d1RetentionRate", value = "1日后留存率")
    private BigDecimal d1RetentionRate;

    /**
     * 2日后留存率
     */
    @ApiModelProperty(name = "d2RetentionRate", value = "2日后留存率")
    private BigDecimal d2RetentionRate;

    /**
     * 3日后留存率
     */
    @ApiModelProperty(name = "d3RetentionRate", value = "3日后留存率")
    private BigDecimal d3RetentionRate;

    /**
     * 4日后留存率
     */
    @ApiModelProperty(name = "d4RetentionRate", value = "4日后留存率")
    private BigDecimal d4RetentionRate;

    /**
     * 5日后留存率
     */
    @ApiModelProperty(name = "d5RetentionRate", value = "5日后留存率")
    private BigDecimal d5RetentionRate;

    /**
     * 6日后留存率
     */
    @ApiModelProperty(name = "d6RetentionRate", value = "6日后留存率")
    private BigDecimal d6RetentionRate;

    /**
     * 7日后留存率
     */
    @ApiModelProperty(name = "d7RetentionRate", value = "7日后留存率")
    private BigDecimal d7RetentionRate;

    /**
     * 14日后留存率
     */
    @ApiModelProperty(name = "d14RetentionRate", value = "14日后留存率")
    private BigDecimal d14RetentionRate;

    /**
     * 30日后留存率
     */
    @ApiModelProperty(name = "d30RetentionRate", value = "30日后留存率")
    private BigDecimal d30RetentionRate;


    /**
     * Returns the date exactly as set. The yyyy-MM-dd shape is only documented here and never
     * checked, so a caller that parses it must handle other text or null.
     */
    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    /**
     * The count is a boxed Long, so it is null when never set, and unboxing it into a long without
     * a check throws NullPointerException.
     */
    public Long getUserCnt() {
        return userCnt;
    }

    /**
     * One field serves new, active or trading user counts, so which count a row holds depends on
     * the query that filled it, not on this class.
     */
    public void setUserCnt(Long userCnt) {
        this.userCnt = userCnt;
    }

    /**
     * The day-1 rate is returned with the exact scale it was given, since no rounding or scaling
     * happens anywhere in this class.
     */
    public BigDecimal getD1RetentionRate() {
        return d1RetentionRate;
    }

    /**
     * Stores the reference as given. BigDecimal is immutable, so the caller cannot later change
     * the stored value through it.
     */
    public void setD1RetentionRate(BigDecimal d1RetentionRate) {
        this.d1RetentionRate = d1RetentionRate;
    }

    public BigDecimal getD2RetentionRate() {
        return d2RetentionRate;
    }

    public void setD2RetentionRate(BigDecimal d2RetentionRate) {
        this.d2RetentionRate = d2RetentionRate;
    }

    public BigDecimal getD3RetentionRate() {
        return d3RetentionRate;
    }

    public void setD3RetentionRate(BigDecimal d3RetentionRate) {
        this.d3RetentionRate = d3RetentionRate;
    }

    public BigDecimal getD4RetentionRate() {
        return d4RetentionRate;
    }

    public void setD4RetentionRate(BigDecimal d4RetentionRate) {
        this.d4RetentionRate = d4RetentionRate;
    }

    public BigDecimal getD5RetentionRate() {
        return d5RetentionRate;
    }

    public void setD5RetentionRate(BigDecimal d5RetentionRate) {
        this.d5RetentionRate = d5RetentionRate;
    }

    public BigDecimal getD6RetentionRate() {
        return d6RetentionRate;
    }

    public void setD6RetentionRate(BigDecimal d6RetentionRate) {
        this.d6RetentionRate = d6RetentionRate;
    }

    public BigDecimal getD7RetentionRate() {
        return d7RetentionRate;
    }

    public void setD7RetentionRate(BigDecimal d7RetentionRate) {
        this.d7RetentionRate = d7RetentionRate;
    }

    /**
     * The retention windows jump from day 7 to day 14 and then to day 30, so there is no field for
     * days 8 to 13 or 15 to 29.
     */
    public BigDecimal getD14RetentionRate() {
        return d14RetentionRate;
    }

    public void setD14RetentionRate(BigDecimal d14RetentionRate) {
        this.d14RetentionRate = d14RetentionRate;
    }

    /**
     * Returns the day-30 rate, or null when the row was filled without it.
     */
    public BigDecimal getD30RetentionRate() {
        return d30RetentionRate;
    }

    public void setD30RetentionRate(BigDecimal d30RetentionRate) {
        this.d30RetentionRate = d30RetentionRate;
    }
}

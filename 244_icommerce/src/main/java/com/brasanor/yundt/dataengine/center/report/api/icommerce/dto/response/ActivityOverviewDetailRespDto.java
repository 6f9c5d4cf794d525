/*
 * Holds one day's site-wide traffic metrics: the date, views, visitors, IP count, new visitors,
 * average pages per visit, visit count, bounce count and rate, and total and average stay time.
 * Some fields are documented as averages or a rate, but the class only stores what it is given
 * through getters and setters, so it neither derives nor checks them, and unset fields stay null.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 流量分析-商城流量概览按天返回dto
 * </p>
 *
 */
@ApiModel(value = "ActivityOverviewDetailRespDto", description = "流量分析-商城流量概览按天返回dto")
public class ActivityOverviewDetailRespDto {
    /**
     * The date is a string whose yyyy-MM-dd layout is only documented, never parsed or checked
     * here.
     */
    @ApiModelProperty(name = "ds", value = "日期(yyyy-MM-dd)")
    private String ds;

    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    @ApiModelProperty(name = "uv", value = "访客量")
    private Long uv;

    @ApiModelProperty(name = "ip", value = "IP数")
    private Long ip;

    @ApiModelProperty(name = "newUv", value = "新访客量")
    private Long newUv;

    /**
     * avgPv is a BigDecimal while avgStayDur is a Long, so an average duration cannot carry a
     * fractional part.
     */
    @ApiModelProperty(name = "avgPv", value = "平均浏览页面数")
    private BigDecimal avgPv;

    @ApiModelProperty(name = "vv", value = "访问次数")
    private Long vv;

    @ApiModelProperty(name = "bounceCnt", value = "跳出次数")
    private Long bounceCnt;

    /**
     * The rate is stored apart from bounceCnt and vv, so changing either count does not update it.
     */
    @ApiModelProperty(name = "bounceRate", value = "跳出率")
    private BigDecimal bounceRate;

    /**
     * This class does not fix the unit of the duration.
     */
    @ApiModelProperty(name = "totalStayDur", value = "总访问时长")
    private Long totalStayDur;

    @ApiModelProperty(name = "avgStayDur", value = "平均访问时长")
    private Long avgStayDur;

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public Long getPv() {
        return pv;
    }

    public void setPv(Long pv) {
        this.pv = pv;
    }

    public Long getUv() {
        return uv;
    }

    public void setUv(Long uv) {
        this.uv = uv;
    }

    public Long getIp() {
        return ip;
    }

    public void setIp(Long ip) {
        this.ip = ip;
    }

    public Long getNewUv() {
        return newUv;
    }

    public void setNewUv(Long newUv) {
        this.newUv = newUv;
    }

    public BigDecimal getAvgPv() {
        return avgPv;
    }

    public void setAvgPv(BigDecimal avgPv) {
        this.avgPv = avgPv;
    }

    public Long getVv() {
        return vv;
    }

    public void setVv(Long vv) {
        this.vv = vv;
    }

    public Long getBounceCnt() {
        return bounceCnt;
    }

    public void setBounceCnt(Long bounceCnt) {
        this.bounceCnt = bounceCnt;
    }

    public BigDecimal getBounceRate() {
        return bounceRate;
    }

    public void setBounceRate(BigDecimal bounceRate) {
        this.bounceRate = bounceRate;
    }

    public Long getTotalStayDur() {
        return totalStayDur;
    }

    public void setTotalStayDur(Long totalStayDur) {
        this.totalStayDur = totalStayDur;
    }

    public Long getAvgStayDur() {
        return avgStayDur;
    }

    public void setAvgStayDur(Long avgStayDur) {
        this.avgStayDur = avgStayDur;
    }
}

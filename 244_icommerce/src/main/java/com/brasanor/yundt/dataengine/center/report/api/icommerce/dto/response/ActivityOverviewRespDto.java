/*
 * Carries the mall traffic overview figures as a plain mutable bean with twelve nullable fields.
 * Each field has one getter and one setter that read or write only that field. Swagger annotations
 * name each property for the generated API docs. No field is computed from another, so averages,
 * rates and cumulative totals must be filled in by whoever builds the object. Unlike the item
 * response types, it does not extend BaseRespDto, so it is not Serializable.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>ActivityOverviewRespDto</p>
 * @description 流量分析-商城流量概览返回dto
 */
@ApiModel(value = "ActivityOverviewRespDto", description = "流量分析-商城流量概览返回dto")
public class ActivityOverviewRespDto {
    /**
     * 浏览量
     */
    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;
    /**
     * 访客量
     */
    @ApiModelProperty(name = "uv", value = "访客量")
    private Long uv;
    /**
     * ip数
     */
    @ApiModelProperty(name = "ip", value = "IP数")
    private Long ip;
    /**
     * 新访客量
     */
    @ApiModelProperty(name = "newUv", value = "新访客量")
    private Long newUv;
    /**
     * 平均浏览页面数
     */
    @ApiModelProperty(name = "avgPv", value = "平均浏览页面数")
    private BigDecimal avgPv;
    /**
     * 访问次数
     */
    @ApiModelProperty(name = "vv", value = "访问次数")
    private Long vv;
    /**
     * 跳出次数
     */
    @ApiModelProperty(name = "bounceCnt", value = "跳出次数")
    private Long bounceCnt;
    /**
     * 跳出率
     */
    @ApiModelProperty(name = "bounceRate", value = "跳出率")
    private BigDecimal bounceRate;
    /**
     * 总访问时长
     */
    @ApiModelProperty(name = "totalStayDur", value = "总访问时长")
    private Long totalStayDur;
    /**
     * 平均访问时长
     */
    @ApiModelProperty(name = "avgStayDur", value = "平均访问时长")
    private Long avgStayDur;
    /**
     * 累计浏览量
     */
    @ApiModelProperty(name = "totalPvTd", value = "累计浏览量")
    private Long totalPvTd;
    /**
     * 累计访客数
     */
    @ApiModelProperty(name = "totalUvTd", value = "累计访客数")
    private Long totalUvTd;

    /**
     * Returns null until setPv is called, because the field is a boxed Long; unboxing that null
     * into a long throws NullPointerException.
     */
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

    /**
     * avgPv is a BigDecimal, so a fractional average such as 3.5 pages is kept, while avgStayDur
     * below is a Long and holds only whole numbers.
     */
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

    /**
     * Stores the given BigDecimal as is, with no range or scale check; BigDecimal is immutable, so
     * sharing the reference with the caller cannot change this value later. Compare such values
     * with compareTo, because equals also checks scale and treats 0.25 and 0.250 as different.
     */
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

    public Long getTotalPvTd() {
        return totalPvTd;
    }

    public void setTotalPvTd(Long totalPvTd) {
        this.totalPvTd = totalPvTd;
    }

    public Long getTotalUvTd() {
        return totalUvTd;
    }

    public void setTotalUvTd(Long totalUvTd) {
        this.totalUvTd = totalUvTd;
    }
}

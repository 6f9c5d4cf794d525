/*
 * Holds one row of a page-access traffic result: a page type code with its description, the page's
 * view and visitor counts, and cumulative view and visitor totals with their shares. It has no
 * logic beyond getters and setters, so every value, the shares included, is whatever the producer
 * sets, and any field left unset reads as null.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>流量分析-页面访问返回dto</p>
 *
 */
@ApiModel(value = "ActivityAnalyeByPageRespDto", description = "流量分析-页面访问返回dto")
public class ActivityAnalyeByPageRespDto {

    @ApiModelProperty(name = "pageType", value = "页面类型")
    private String pageType;

    @ApiModelProperty(name = "pageTypeDesc", value = "页面类型描述")
    private String pageTypeDesc;

    /**
     * Counts are boxed Longs, so a reader must handle null rather than assume zero.
     */
    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    @ApiModelProperty(name = "uv", value = "访客量")
    private Long uv;

    @ApiModelProperty(name = "totalPvTd", value = "累计浏览量")
    private Long totalPvTd;

    /**
     * The share is a BigDecimal with no scale or range fixed here, so whether it holds a fraction
     * such as 0.25 or a percentage such as 25 depends on the code that fills it.
     */
    @ApiModelProperty(name = "totalPvPercentage", value = "累计浏览量占比")
    private BigDecimal totalPvPercentage;

    @ApiModelProperty(name = "totalUvTd", value = "累计访客量")
    private Long totalUvTd;

    @ApiModelProperty(name = "totalUvPercentage", value = "累计访客量占比")
    private BigDecimal totalUvPercentage;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageTypeDesc() {
        return pageTypeDesc;
    }

    public void setPageTypeDesc(String pageTypeDesc) {
        this.pageTypeDesc = pageTypeDesc;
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

    public Long getTotalPvTd() {
        return totalPvTd;
    }

    public void setTotalPvTd(Long totalPvTd) {
        this.totalPvTd = totalPvTd;
    }

    public BigDecimal getTotalPvPercentage() {
        return totalPvPercentage;
    }

    public void setTotalPvPercentage(BigDecimal totalPvPercentage) {
        this.totalPvPercentage = totalPvPercentage;
    }

    public Long getTotalUvTd() {
        return totalUvTd;
    }

    public void setTotalUvTd(Long totalUvTd) {
        this.totalUvTd = totalUvTd;
    }

    public BigDecimal getTotalUvPercentage() {
        return totalUvPercentage;
    }

    public void setTotalUvPercentage(BigDecimal totalUvPercentage) {
        this.totalUvPercentage = totalUvPercentage;
    }
}

/*
 * Holds one row of traffic grouped by visit source: a channel code and its display name, views,
 * new and total visitors, and cumulative totals with their shares. Its metric fields match the
 * shop row one for one, so code that fills or reads those metrics can treat both alike apart from
 * the key fields; only getters and setters exist, and unset fields read as null.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>流量分析-访问来源返回dto</p>
 *
 */
@ApiModel(value = "ActivityAnalyeBySourceRespDto", description = "流量分析-访问来源返回dto")
public class ActivityAnalyeBySourceRespDto {

    /**
     * The channel is a free string; this class keeps no list of allowed channels and does not tie
     * source to sourceDesc.
     */
    @ApiModelProperty(name = "source", value = "渠道")
    private String source;

    @ApiModelProperty(name = "sourceDesc", value = "渠道名称")
    private String sourceDesc;

    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    /**
     * newUv and uv are independent Longs, so no check here keeps newUv at or below uv, and either
     * may be null.
     */
    @ApiModelProperty(name = "newUv", value = "新增访客量")
    private Long newUv;

    @ApiModelProperty(name = "uv", value = "访客量")
    private Long uv;

    @ApiModelProperty(name = "totalPvTd", value = "累计浏览量")
    private Long totalPvTd;

    @ApiModelProperty(name = "totalPvPercentage", value = "累计浏览量占比")
    private BigDecimal totalPvPercentage;

    @ApiModelProperty(name = "totalUvTd", value = "累计访客量")
    private Long totalUvTd;

    /**
     * Nothing here computes or rounds the share; it is stored exactly as the producer sets it.
     */
    @ApiModelProperty(name = "totalUvPercentage", value = "累计访客量占比")
    private BigDecimal totalUvPercentage;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public Long getPv() {
        return pv;
    }

    public void setPv(Long pv) {
        this.pv = pv;
    }

    public Long getNewUv() {
        return newUv;
    }

    public void setNewUv(Long newUv) {
        this.newUv = newUv;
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

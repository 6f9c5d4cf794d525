/*
 * Holds one row of traffic grouped by shop: shop id and name, views, new and total visitors, and
 * cumulative view and visitor totals with their shares. It matches the page and source rows apart
 * from the grouping key and the added new-visitor count, and like them it only stores values
 * through getters and setters, leaving unset fields null.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>流量分析-店铺来源返回dto</p>
 *
 */
@ApiModel(value = "ActivityAnalyeByShopRespDto", description = "流量分析-店铺来源返回dto")
public class ActivityAnalyeByShopRespDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    /**
     * New visitors are kept apart from uv, and nothing here ensures that newUv does not exceed uv.
     */
    @ApiModelProperty(name = "newUv", value = "新增访客量")
    private Long newUv;

    @ApiModelProperty(name = "uv", value = "访客量")
    private Long uv;

    /**
     * The cumulative totals are separate fields from pv and uv, and nothing here ties their values
     * to each other.
     */
    @ApiModelProperty(name = "totalPvTd", value = "累计浏览量")
    private Long totalPvTd;

    /**
     * The share is stored exactly as set, with no rounding here; its scale and whether it is a
     * fraction or a percentage depend on whoever fills it.
     */
    @ApiModelProperty(name = "totalPvPercentage", value = "累计浏览量占比")
    private BigDecimal totalPvPercentage;

    @ApiModelProperty(name = "totalUvTd", value = "累计访客量")
    private Long totalUvTd;

    @ApiModelProperty(name = "totalUvPercentage", value = "累计访客量占比")
    private BigDecimal totalUvPercentage;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

/*
 * Query conditions for the B-side home-page report: a time window held as strings, shop, tenant
 * and seller scope, and a sort direction. The no-argument constructor serves JSON binding, and the
 * all-fields constructor builds a query in one call. Accessors are hand-written.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 大B端首页报表查询条件
 */
@ApiModel(value = "OrderTobReqDto", description = "大B端首页报表查询条件")
public class OrderTobReqDto {

    /**
     * Times are strings in yyyy-MM-dd HH:mm:ss, and the annotation states that both ends are
     * inclusive; this class neither parses nor checks the format.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间 yyyy-MM-dd HH:mm:ss（含）")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间 yyyy-MM-dd HH:mm:ss（含）")
    private String endTime;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private String sellerId;

    /**
     * sortType is a Boolean: true means ascending and false means descending, and null is a third
     * possible value that the annotation does not describe.
     */
    @ApiModelProperty(name = "sortType", value = "排序规则 true 升序 false 倒序")
    private Boolean sortType;

    public OrderTobReqDto() {
    }

    /**
     * Arguments are assigned in declared order; startTime, endTime, shopId and sellerId are all
     * Strings, so swapping two of them still compiles.
     */
    public OrderTobReqDto(String startTime, String endTime, String shopId, Long tenantId, String sellerId, Boolean sortType) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.shopId = shopId;
        this.tenantId = tenantId;
        this.sellerId = sellerId;
        this.sortType = sortType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public Boolean getSortType() {
        return sortType;
    }

    public void setSortType(Boolean sortType) {
        this.sortType = sortType;
    }
}

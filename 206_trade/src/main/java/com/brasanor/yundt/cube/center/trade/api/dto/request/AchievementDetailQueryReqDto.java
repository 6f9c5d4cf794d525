/*
 * Carries the filter fields for a paged query of performance commission records, each read and
 * written through a plain getter and setter pair. Every field is a boxed or String type, so a
 * filter a caller leaves unset stays null rather than zero or empty.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业绩提成记录分页查询条件
 */
@ApiModel(value = "AchievementDetailQueryReqDto", description = "业绩提成记录分页查询条件")
public class AchievementDetailQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    /**
     * Integer rather than int, so leaving the document type out of a request yields null instead
     * of 0, and 0 is not one of the listed codes 1 or 2.
     */
    @ApiModelProperty(name = "sourceOrderType", value = "单据类型 1、销售单,2 换货单")
    private Integer sourceOrderType;

    /**
     * Shop id is text here, while DistributionItemAddReqDto keeps its shopId as a Long, so the two
     * don't copy across without conversion.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "shopName", value = "业绩归属(店铺名称)")
    private String shopName;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private String orgId;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    /**
     * No code list is given for this Integer, and the setter does no checking, so any value passes
     * through unchanged.
     */
    @ApiModelProperty(name = "achievementType", value = "业绩类型")
    private Integer achievementType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getSourceOrderType() {
        return sourceOrderType;
    }

    public void setSourceOrderType(Integer sourceOrderType) {
        this.sourceOrderType = sourceOrderType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getAchievementType() {
        return achievementType;
    }

    public void setAchievementType(Integer achievementType) {
        this.achievementType = achievementType;
    }
}

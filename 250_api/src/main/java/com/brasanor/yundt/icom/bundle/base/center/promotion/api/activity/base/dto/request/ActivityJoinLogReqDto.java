/*
 * Holds the filter and paging values for querying activity participation records. Every filter
 * field starts as null, so a caller sets only the criteria it wants. pageNum and pageSize are the
 * only fields with starting values, 1 and 10. The getters return exactly what was stored, with no
 * validation, trimming or copying, so any range checks belong to the code that reads the request.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ActivityJoinLogReqDto", description = "活动参与记录查询Dto")
public class ActivityJoinLogReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    /**
     * Typed as the ActivityType enum, unlike status, which is free text; a value outside the enum
     * cannot be stored here, while status accepts any string.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private String skuId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;

    /**
     * A list of item codes kept beside the single itemId filter; the two are independent fields,
     * and nothing here forces only one of them to be set.
     */
    @ApiModelProperty(name = "itemCodes", value = "商品id集合")
    private List<String> itemCodes;

    @ApiModelProperty(name = "orderCode", value = "订单号")
    private String orderCode;

    @ApiModelProperty(name = "couponId", value = "优惠券id")
    private Long couponId;

    @ApiModelProperty(name = "programSrc", value = "来源")
    private String programSrc;

    @ApiModelProperty(name = "serialNumber", value = "流水号")
    private String serialNumber;

    /**
     * Starts at 1, and pageSize starts at 10, so a request that never calls the paging setters
     * asks for page 1 with 10 rows per page.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "每页数量")
    private Integer pageSize = 10;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<String> getItemCodes() {
        return itemCodes;
    }

    /**
     * Stores the caller's list reference itself, so changes the caller makes to that list
     * afterwards show up in this request.
     */
    public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getProgramSrc() {
        return programSrc;
    }

    public void setProgramSrc(String programSrc) {
        this.programSrc = programSrc;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Accepts null, which replaces the default of 1; once this setter has been called with null,
     * readers of the request must handle a null page number.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}

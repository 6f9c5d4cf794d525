/*
 * Response object for one record of a user taking part in an activity. It holds who joined and
 * which activity, a status, the item, SKU and shop involved, and the order code. It also holds the
 * original and activity prices, an optional coupon id, a source, a serial number and the time of
 * taking part. It extends BaseVo, has only hand-written accessors, and performs no checks or
 * derived calculations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "ActivityJoinLogExtRespDto", description = "活动参与记录响应Dto")
public class ActivityJoinLogExtRespDto extends BaseVo {

    /**
     * Fixed serialization version; changing it breaks reading instances serialized with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**
     * Shop, SKU and item ids are Strings here, while other response objects hold them as Longs.
     * Moving values between the two needs explicit parsing or formatting, and parsing a
     * non-numeric string throws NumberFormatException.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private String skuId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;

    @ApiModelProperty(name = "orderCode", value = "订单号")
    private String orderCode;

    /**
     * Both prices are BigDecimal, and no saving is computed here. A caller must derive it: for
     * example, source 100.00 minus target 80.00 gives 20.00.
     */
    @ApiModelProperty(name = "sourcePrice", value = "原价")
    private BigDecimal sourcePrice;

    @ApiModelProperty(name = "targetPrice", value = "活动价")
    private BigDecimal targetPrice;

    /**
     * Boxed Long, so null is allowed when no coupon id has been set.
     */
    @ApiModelProperty(name = "couponId", value = "优惠券id")
    private Long couponId;

    @ApiModelProperty(name = "programSrc", value = "来源")
    private String programSrc;

    @ApiModelProperty(name = "serialNumber", value = "流水号")
    private String serialNumber;

    /**
     * java.util.Date is mutable and the getter returns the held reference. A caller that changes
     * the returned Date changes this record's time.
     */
    @ApiModelProperty(name = "createTime", value = "参与时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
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

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(BigDecimal sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public BigDecimal getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(BigDecimal targetPrice) {
        this.targetPrice = targetPrice;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}

/*
 * Extends the coupon response with preview results: whether the coupon is usable, why not, which
 * shop ids it applies to, plus its own category and activity tag fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PreviewCouponRespDto", description = "优惠券预览响应Dto")
public class PreviewCouponRespDto extends CouponExtRespDto {
    /**
     * 状态：1可用，0不可用
     */
    @ApiModelProperty(name = "status", value = "状态：1可用，0不可用")
    private Integer status;

    /**
     * 优惠券适用店铺id列表
     */
    @ApiModelProperty(name = "shopList", value = "优惠券适用店铺id列表")
    private List<Long> shopList;

    /**
     * 不可用原因
     */
    @ApiModelProperty(name = "unableReason", value = "不可用原因")
    private String unableReason;

    /**
     * 券类别, 10=定额现金券（满减）, 50=满折券， 40=提货券
     */
    @ApiModelProperty(name = "couponCategory", value = "券类别, 10=定额现金券（满减）, 50=满折券， 40=提货券")
    private Integer couponCategory;

    /**
     * 券模板关联的活动标签
     */
    @ApiModelProperty(name = "券模板关联的活动标签", value = "券模板关联的活动标签")
    private String activityTag;

    /**
     * Overrides the superclass accessor pair, so activityTag is read and written in this class's
     * own field. Calls made through a CouponExtRespDto reference on a preview object land here
     * too.
     */
    @Override
    public String getActivityTag() {
        return activityTag;
    }

    @Override
    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    /**
     * Category codes are documented as 10 fixed cash (spend and reduce), 50 spend-and-discount,
     * and 40 pickup. It is overridden like activityTag, and no value is checked.
     */
    @Override
    public Integer getCouponCategory() {
        return couponCategory;
    }

    @Override
    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
    }

    /**
     * Status 1 means usable and 0 unusable; unableReason carries the explanation, though nothing
     * here ties the two fields together.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Long> getShopList() {
        return shopList;
    }

    public void setShopList(List<Long> shopList) {
        this.shopList = shopList;
    }

    public String getUnableReason() {
        return unableReason;
    }

    public void setUnableReason(String unableReason) {
        this.unableReason = unableReason;
    }
}

/*
 * Request for one usage-range entry of a coupon template: which kind of scope applies, a business
 * id, and a free-form extension string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class CouponItemReqDto extends RequestDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "couponTemplateId", value = "优惠券模板(新增时不需要填)")
    private Long couponTemplateId;

    /**
     * Stored as a plain String, not an enum, so this class accepts SELLER, SHOP, CATEGORY, ITEM or
     * any other value. The code that reads it decides what the value means.
     */
    @ApiModelProperty(name = "itemRange", value = "商品使用范围（SELLER：商户、SHOP：店铺、CATEGORY：类目、ITEM：商品）")
    private String itemRange;

    @ApiModelProperty(name = "bizId")
    private Long bizId;

    /**
     * Opaque text that this class only stores and returns; its format is set by whoever writes and
     * reads it.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getItemRange() {
        return itemRange;
    }

    public void setItemRange(String itemRange) {
        this.itemRange = itemRange;
    }

    public Long getBizId() {
        return bizId;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}

/*
 * Pairs a brand id with an exclude flag for a coupon template's brand scope and is the element
 * type of couponTemplateBrandDtoList in CouponTemplateExtRespDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "CouponTemplateBrandDto", description = "优惠券模板适用品牌")
public class CouponTemplateBrandDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive boolean, so it reads false when never set, unlike brandId, which stays null.
     */
    @ApiModelProperty(name = "exclude", value = "exclude")
    private boolean exclude;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    public boolean isExclude() {
        return exclude;
    }

    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }
}

/*
 * Request to generate a batch of coupons from one coupon template, giving the template id and how
 * many to create.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * Desc: 优惠券批量生成dto
 */
@ApiModel(value = "CouponBatchCreateReqDto", description = "优惠券批量生成dto")
public class CouponBatchCreateReqDto extends RequestDto {

    @NotNull
    @ApiModelProperty(name = "couponTemplateId", value = "优惠券模板id")
    private Long couponTemplateId;

    @NotNull
    @ApiModelProperty(name = "num", value = "生成数量")
    private Integer num;

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}

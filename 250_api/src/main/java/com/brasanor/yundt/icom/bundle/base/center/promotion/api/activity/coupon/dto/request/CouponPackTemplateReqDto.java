/*
 * Identifies one coupon template inside a coupon pack by its id and its name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Desc: 券包内的模板请求dto
 *
 */
@ApiModel(value = "CouponPackTemplateReqDto", description = "券包内的模板请求dto")
public class CouponPackTemplateReqDto extends RequestDto {

    @ApiModelProperty(name = "couponTemplateId", value = "券模板id")
    private Long couponTemplateId;

    /**
     * Carried next to the id so both travel together; nothing in this class checks that the name
     * belongs to the template with that id.
     */
    @ApiModelProperty(name = "couponTemplateName", value = "券模板名称")
    private String couponTemplateName;

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public String getCouponTemplateName() {
        return couponTemplateName;
    }

    public void setCouponTemplateName(String couponTemplateName) {
        this.couponTemplateName = couponTemplateName;
    }
}

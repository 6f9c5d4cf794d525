/*
 * Activity information looked up per item, adding the activity dimension and an optional coupon
 * template to the shared activity fields, with plain accessors and no logic.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 商品维度查询商品活动信息响应dto
 *
 *
 */
@ApiModel(value = "ItemActivityInfoRespDto", description = "商品活动信息响应dto")
public class ItemActivityInfoRespDto extends BaseActivityTobDto {

    /**
     * 活动维度：1商品维度，2订单维度，3券维度
     */
    @ApiModelProperty(name = "dimension", value = "活动维度：1商品维度，2订单维度，3券维度")
    private Integer dimension;

    /**
     * 优惠券模板
     */
    @ApiModelProperty(name = "couponTemplate", value = "优惠券模板信息，券维度活动才会有值")
    private CouponTemplateTobDto couponTemplateTobDto;


    public Integer getDimension() {
        return dimension;
    }

    /**
     * Accepts any Integer, including null; the meanings 1 item, 2 order and 3 coupon are not
     * checked here.
     */
    public void setDimension(Integer dimension) {
        this.dimension = dimension;
    }

    /**
     * Named couponTemplate to match the API property. Per that property's description it is only
     * filled when dimension is 3, which nothing in this class enforces.
     */
    public CouponTemplateTobDto getCouponTemplate() {
        return couponTemplateTobDto;
    }

    public void setCouponTemplate(CouponTemplateTobDto couponTemplateTobDto) {
        this.couponTemplateTobDto = couponTemplateTobDto;
    }
}

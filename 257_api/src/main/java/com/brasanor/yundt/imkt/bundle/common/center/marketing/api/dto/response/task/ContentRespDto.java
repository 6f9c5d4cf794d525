/*
 * Marketing content returned to callers, which fixes the generic Content type to
 * MarketingCouponRespDto so its coupon entries use the response coupon shape.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.task;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.MarketingCouponRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.task.Content;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel("营销内容")
public class ContentRespDto extends Content<MarketingCouponRespDto> implements Serializable {

    private static final long serialVersionUID = -1697586827235881005L;
}

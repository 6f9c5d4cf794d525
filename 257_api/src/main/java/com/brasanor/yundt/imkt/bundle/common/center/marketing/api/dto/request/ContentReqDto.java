package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.MarketingCouponRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.task.Content;

import io.swagger.annotations.ApiModel;

/**
 * <p>营销内容请求DTO</p>
 */
@ApiModel("营销内容")
public class ContentReqDto extends Content<MarketingCouponRespDto> {

}

/*
 * Response shape for a marketing limit that reuses every field of the add/edit request DTO
 * unchanged and adds nothing of its own.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.limit;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.limit.MarketingLimitReqDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "MarketingLimitReqDto", description = "营销限制新增/编辑参数")
public class MarketingLimitRespDto extends MarketingLimitReqDto {
}

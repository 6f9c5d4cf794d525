/*
 * Common traffic-analysis request that adds no fields of its own to TradeOverviewBaseReqDto.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ActivityOverviewBaseReqDto", description = "流量分析通用请求dto")
public class ActivityOverviewBaseReqDto extends TradeOverviewBaseReqDto {
}

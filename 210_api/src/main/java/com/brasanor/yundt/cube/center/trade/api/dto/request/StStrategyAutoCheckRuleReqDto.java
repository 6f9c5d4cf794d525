package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 自动确认策略表请求对象
 */
@ApiModel(value = "StStrategyAutoCheckRuleReqDto", description = "自动确认策略表请求对象")
public class StStrategyAutoCheckRuleReqDto extends StrategyAutoCheckRuleReqDto {
}

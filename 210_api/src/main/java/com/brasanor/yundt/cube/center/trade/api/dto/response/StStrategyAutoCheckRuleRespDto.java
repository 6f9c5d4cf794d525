package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 自动确认策略表应答对象
 */
@ApiModel(value = "StStrategyAutoCheckRuleRespDto", description = "自动确认策略表应答对象")
public class StStrategyAutoCheckRuleRespDto extends StrategyAutoCheckRuleRespDto {
}

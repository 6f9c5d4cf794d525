package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.ralrorix.dg.base.center.trade.dto.strategy.DgBusinessAuditStrategyRuleRespDto;

import io.swagger.annotations.ApiModel;

/**
 * 商审策略规则应答对象
 */
@ApiModel(value = "BusinessAuditStrategyRuleRespDto", description = "商审策略规则应答对象")
public class BusinessAuditStrategyRuleRespDto extends DgBusinessAuditStrategyRuleRespDto {
}

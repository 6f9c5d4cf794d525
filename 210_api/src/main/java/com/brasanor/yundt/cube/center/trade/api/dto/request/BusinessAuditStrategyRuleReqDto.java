package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.strategy.DgBusinessAuditStrategyRuleReqDto;

import io.swagger.annotations.ApiModel;

/**
 * 商审策略规则请求对象
 */
@ApiModel(value = "BusinessAuditStrategyRuleReqDto", description = "商审策略规则请求对象")
public class BusinessAuditStrategyRuleReqDto extends DgBusinessAuditStrategyRuleReqDto {
}

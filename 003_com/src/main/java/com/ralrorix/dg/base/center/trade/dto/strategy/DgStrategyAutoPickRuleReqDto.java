/*
 * Request to save an auto-pick priority rule, carrying its id, whether it is enabled, and its
 * customers, with Lombok generating the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 自动配货策略订单优先级规则表请求实体对象
 *
 */
@Data
@ApiModel(value = "StrategyAutoPickRuleReqDto", description = "自动配货策略订单优先级规则表Eo对象")
public class DgStrategyAutoPickRuleReqDto  extends RequestDto{

    @ApiModelProperty(name = "id",value = "主键")
    private Long id;
    @ApiModelProperty(name = "ruleStatus",value = "规则优先级是否开启 0-已禁用 1-已启用")
    private Integer ruleStatus;
    /**
     * Nothing here checks this list, so it may arrive null, empty or with duplicate customers.
     */
    @ApiModelProperty(name = "customerReqDtos",value = "客户集合")
    private List<DgStrategyAutoPickCustomerReqDto> customerReqDtos;
}

/*
 * Response form of the auto-pick priority rule, reduced to its id and enabled flag, with Lombok
 * supplying the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 自动配货策略订单优先级规则表实体对象
 *
 */
@Data
@ApiModel(value = "StrategyAutoPickRuleRespDto", description = "自动配货策略订单优先级规则表Eo对象")
public class DgStrategyAutoPickRuleRespDto  extends BaseRespDto {

    @ApiModelProperty(name = "id",value = "主键")
    private Long id;
    /**
     * Documented as 0 disabled and 1 enabled, yet any Integer, including null, can be held.
     */
    @ApiModelProperty(name = "ruleStatus",value = "规则优先级是否开启 0-已禁用 1-已启用")
    private Integer ruleStatus;

}

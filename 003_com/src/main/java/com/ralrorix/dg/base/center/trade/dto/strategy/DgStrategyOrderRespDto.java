package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.ralrorix.dg.base.center.trade.dto.entity.StrategyOrderDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Declares no fields and uses callSuper=true, so equality follows the inherited fields.
 */
@ApiModel(value = "DgStrategyOrderRespDto", description = "策略命中销售订单表传输对象")
@Data
@EqualsAndHashCode(callSuper=true)
public class DgStrategyOrderRespDto extends StrategyOrderDto{


}

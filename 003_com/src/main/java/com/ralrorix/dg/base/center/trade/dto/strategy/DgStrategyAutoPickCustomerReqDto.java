/*
 * Request payload pairing a strategy code with a list of customer entries and an on/off flag for
 * the order-priority rule. Lombok @Data supplies accessors, equals, hashCode and toString, and the
 * customer list is compared element by element through List.equals.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 自动配货策略订单优先级规则客户表
Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value="StrategyAutoPickCustomerReqDto", description="自动配货策略订单优先级规则客户表Eo对象")
public class DgStrategyAutoPickCustomerReqDto extends RequestDto{

	@ApiModelProperty(name = "id",value = "主键")
	private Long id;
    
	@ApiModelProperty(name = "ruleCode",value = "策略编码")
	private String ruleCode;

    @ApiModelProperty(name = "DgAutoPickCustomerReqDto",value = "客户维护dto")
    private List<DgAutoPickCustomerReqDto> customerList;

    @ApiModelProperty(name = "ruler",value = "优先级规则 ：0 关闭 1：打开")
    private Integer ruler;

}

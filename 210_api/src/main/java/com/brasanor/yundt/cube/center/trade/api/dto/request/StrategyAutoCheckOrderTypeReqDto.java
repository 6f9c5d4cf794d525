/*
 * Describes one order type that an auto-check rule applies to, keyed by its own id and by the
 * ruleId of the rule it belongs to. The accessors only store and return values, and nothing here
 * checks that orderType or selectType holds a known code.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StrategyAutoCheckOrderTypeReqDto", description = "自动审核策略适用订单类型表Eo对象")
public class StrategyAutoCheckOrderTypeReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;

    /**
     * Held as free text, so a value outside the codes named in the annotation is accepted
     * unchanged.
     */
    @ApiModelProperty(name = "selectType", value = "选择适用范围 ALL-全选 PART-部分选择")
    private String selectType;

    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }

    public void setRuleId(Long ruleId) {
         this.ruleId = ruleId;
     }
     public Long getRuleId() {
         return ruleId;
     }

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getSelectType() {
		return selectType;
	}

	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}
}

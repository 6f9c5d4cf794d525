/*
 * One rule inside a behavior-limit request, made of a limit type code, a period given as text and
 * a maximum count. All three are nullable wrappers, and none is validated here.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BehaviorLimitRuleReqDto", description = "行为限制规则配置")
public class BehaviorLimitRuleReqDto extends BaseVo {

	@ApiModelProperty(name = "type", value = "限制类型")
	private Integer type;

	@ApiModelProperty(name = "period", value = "限制周期")
	private String period;

	/**
	 * The API docs name this field limit, while the field and its accessors use limitValue.
	 */
	@ApiModelProperty(name = "limit", value = "限制数")
	private Integer limitValue;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public Integer getLimitValue() {
		return limitValue;
	}

	public void setLimitValue(Integer limitValue) {
		this.limitValue = limitValue;
	}
}

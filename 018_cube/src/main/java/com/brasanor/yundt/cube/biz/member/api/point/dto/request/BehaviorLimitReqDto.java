/*
 * Request body for a behavior-limit setting: an operation code, a Boolean flag for whether issuing
 * is limited, and a list of BehaviorLimitRuleReqDto rules. It only stores values, and nothing here
 * checks that rules are present when the flag is set.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BehaviorLimitReqDto", description = "行为限制配置入参")
public class BehaviorLimitReqDto extends BaseVo {

	@ApiModelProperty(name = "operationCode", value = "操作编码")
	private String operationCode;

	@ApiModelProperty(name = "isLimit", value = "是否有发放限制")
	private Boolean isLimit;

	@ApiModelProperty(name = "ruleList", value = "限制规则")
	private List<BehaviorLimitRuleReqDto> ruleList;

	public String getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	/**
	 * Bean-style accessors name this property limit, not isLimit, and a null field is returned as
	 * is.
	 */
	public Boolean getLimit() {
		return isLimit;
	}

	public void setLimit(Boolean limit) {
		isLimit = limit;
	}

	public List<BehaviorLimitRuleReqDto> getRuleList() {
		return ruleList;
	}

	public void setRuleList(List<BehaviorLimitRuleReqDto> ruleList) {
		this.ruleList = ruleList;
	}
}

/*
 * Returns a business identity's id and code together with the list of rules it holds. The rule
 * elements reuse the BizRuleBasicReqDto type.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleBasicReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *
 * @description 业务身份-规则对象
 *
 */
@ApiModel(value = "BizIdentityRespDto", description = "业务身份-规则对象")
public class BizIdentityRespDto {

	@ApiModelProperty("主键")
	private Long id;

	@ApiModelProperty("编码")
	private String code;

	/**
	 * Null until set; the setter stores the caller's list reference without copying it.
	 */
	@ApiModelProperty("持有的业务规则列表")
	private List<BizRuleBasicReqDto> rules;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public List<BizRuleBasicReqDto> getRules() {
		return rules;
	}

	public void setRules(List<BizRuleBasicReqDto> rules) {
		this.rules = rules;
	}
}

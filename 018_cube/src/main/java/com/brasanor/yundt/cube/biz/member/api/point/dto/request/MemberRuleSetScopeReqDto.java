/*
 * One scope entry for a rule set, holding the entity it applies to, that entity's business codes,
 * and an int switch between inclusion and exclusion.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import java.util.List;

public class MemberRuleSetScopeReqDto extends BaseVo {

	/**
	 * 适用实体标识
	 */
	private String applyEntity;

	/**
	 * 适用实体的业务编码
	 */
	private List<String> businessCodes;

	/**
	 * 是否包含/排除
	 */
	private int isExclude;

	public String getApplyEntity() {
		return applyEntity;
	}

	public void setApplyEntity(String applyEntity) {
		this.applyEntity = applyEntity;
	}

	public List<String> getBusinessCodes() {
		return businessCodes;
	}

	public void setBusinessCodes(List<String> businessCodes) {
		this.businessCodes = businessCodes;
	}

	/**
	 * Because the switch is a primitive int, it reads 0 when never set and can never be null.
	 */
	public int getIsExclude() {
		return isExclude;
	}

	public void setIsExclude(int isExclude) {
		this.isExclude = isExclude;
	}
}

/*
 * Holds the result of checking one batch of member imports. Entries that passed go into successMap
 * with their generic Mid value, and entries that failed go into failMap with a
 * MemberExceptionCode, both keyed by Long.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto;

import com.brasanor.yundt.cube.center.member.api.common.exception.MemberExceptionCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value="MemberBatchImportCheckDto", description="会员批量导入中间检测结果")
public class MemberBatchImportCheckDto<Mid> {

	@ApiModelProperty(name = "successMap", value = "成功集合")
	private Map<Long, Mid>  successMap;

	/**
	 * Both maps stay null until their setters run. The getters hand back the stored map itself, so
	 * a caller that changes it changes this object.
	 */
	@ApiModelProperty(name = "failMap", value = "失败集合")
	private Map<Long, MemberExceptionCode>  failMap;

	public Map<Long, Mid> getSuccessMap() {
		return successMap;
	}

	public void setSuccessMap(Map<Long, Mid> successMap) {
		this.successMap = successMap;
	}

	public Map<Long, MemberExceptionCode> getFailMap() {
		return failMap;
	}

	public void setFailMap(Map<Long, MemberExceptionCode> failMap) {
		this.failMap = failMap;
	}
}

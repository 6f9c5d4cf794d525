/*
 * Request that activates gift cards in bulk by naming earlier bulk-activation tasks; each list
 * entry wraps one task id, and the operator comes from OperatorReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.OperatorReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 礼品卡批量激活请求dto
 */
@ApiModel(value = "GiftCardMultipleActivateReqDto", description = "礼品卡批量激活请求dto")
public class GiftCardMultipleActivateReqDto extends OperatorReqDto {

	@ApiModelProperty(name = "multipleOptIdList", value = "批量激活任务Id列表")
	@NotNull
	private List<MultipleOptId> multipleOptIdList;

	public List<MultipleOptId> getMultipleOptIdList() {
		return multipleOptIdList;
	}

	public void setMultipleOptIdList(List<MultipleOptId> multipleOptIdList) {
		this.multipleOptIdList = multipleOptIdList;
	}

	/**
	 * This is a static nested class, so instances can be created without an enclosing request.
	 */
	public static class MultipleOptId {
		/**
		 * Each entry is an object with one multipleOptId field, so JSON carries
		 * [{"multipleOptId":1}] rather than a bare array of numbers.
		 */
		@ApiModelProperty(name = "multipleOptId", value = "批量激活任务Id")
		private Long multipleOptId;

		public Long getMultipleOptId() {
			return multipleOptId;
		}

		public void setMultipleOptId(Long multipleOptId) {
			this.multipleOptId = multipleOptId;
		}

	}

}

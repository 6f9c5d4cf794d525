/*
 * Holds one batch action on full-gift records: the ids pick the records, status carries the PASS
 * or REJECT audit result, and rejectReason gives the reason for a rejection or a termination; the
 * accessors are plain, with no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 满赠管理批量操作（审核、终止、删除）请求对象
 *
 */
@ApiModel(value = "FullGiftOperateReqDto", description = "满赠管理批量操作请求对象")
public class FullGiftOperateReqDto extends RequestDto {

	@ApiModelProperty(name = "ids", value = "满赠ID集合")
	private List<Long> ids;

	@ApiModelProperty(name = "status", value = "审核结果：PASS-审核通过，REJECT-审核不通过")
	private String status;

	@ApiModelProperty(name = "rejectReason", value = "审核不通过/终止原因")
	private String rejectReason;

	public List<Long> getIds() {
		return ids;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getIds.
	 */
	public void setIds(List<Long> ids) {
		this.ids = ids;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
}

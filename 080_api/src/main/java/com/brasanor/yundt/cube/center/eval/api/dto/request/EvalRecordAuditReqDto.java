/*
 * Pairs a batch of evaluation record ids with one audit status and an optional comment. Validation
 * rejects a missing ids array or status, and any status below 1.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * 评价记录审核请求参数Dto
 */
@ApiModel(value="EvalRecordCheckReqDto",description="评价记录审核请求参数Dto")
public class EvalRecordAuditReqDto extends RequestDto{
	
	
	@NotNull(message="评价记录ID数组不能为空")
	@ApiModelProperty(name="ids",value="评价记录ID数组")
    private Long[] ids;

    /**
     * 评价状态
     */
	@Min(1)
	@NotNull(message="状态不能为空")
	@ApiModelProperty(name="status",value="评价状态，1表示审核通过，2表示审核不通过")
    private Integer status;
	
    /**
     * 评价审核意见
     */
	@ApiModelProperty(name="auditComment",value="审核意见")
    private String auditComment;


	public Long[] getIds() {
		return ids;
	}


	/**
	 * Keeps the caller's array itself, so changes to that array after the call show through
	 * getIds.
	 */
	public void setIds(Long[] ids) {
		this.ids = ids;
	}


	public Integer getStatus() {
		return status;
	}


	/**
	 * Status must be non-null and at least 1, so 0 fails while 1 and 2 pass; no upper bound is
	 * declared.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}


	public String getAuditComment() {
		return auditComment;
	}


	public void setAuditComment(String auditComment) {
		this.auditComment = auditComment;
	}
    
}

/*
 * Response for daily key metrics on potential customers: new potential customers and new merged
 * potential customers, tagged with tenant and application instance IDs.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AssocKeyMetricDiRespDto", description = "潜客总览-查询按天关键指标返回")
public class AssocKeyMetricDiRespDto extends BaseRespDto {
	
	/**
	 * Unlike the running totals in AssocKeyMetricDfRespDto, these fields hold new counts. As Long
	 * wrappers they are null when unset, and unboxing a null throws NullPointerException.
	 */
	@ApiModelProperty(name = "newAssocMemberCnt", value = "新增潜客数")
	private Long newAssocMemberCnt;
	
	@ApiModelProperty(name = "newMergeAssocMemberCnt", value = "新增合并潜客数")
	private Long newMergeAssocMemberCnt;
	
	@ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
	
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
	private Long instanceId;

	public Long getNewAssocMemberCnt() {
		return newAssocMemberCnt;
	}

	public void setNewAssocMemberCnt(Long newAssocMemberCnt) {
		this.newAssocMemberCnt = newAssocMemberCnt;
	}

	/**
	 * The merged count is set separately from the plain count, and no relation between them is
	 * checked.
	 */
	public Long getNewMergeAssocMemberCnt() {
		return newMergeAssocMemberCnt;
	}

	public void setNewMergeAssocMemberCnt(Long newMergeAssocMemberCnt) {
		this.newMergeAssocMemberCnt = newMergeAssocMemberCnt;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

}

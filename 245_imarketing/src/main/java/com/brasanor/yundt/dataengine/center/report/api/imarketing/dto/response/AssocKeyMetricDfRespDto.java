/*
 * Response for real-time key metrics on potential customers: the total up to the current day, the
 * merged total, and the tenant and application instance they belong to.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AssocKeyMetricDfRespDto", description = "潜客总览-查询实时关键指标返回")
public class AssocKeyMetricDfRespDto extends BaseRespDto {
	
	@ApiModelProperty(name = "assocMemberCntTd", value = "截至当日潜客总数")
	private Long assocMemberCntTd;
	
	@ApiModelProperty(name = "mergeAssocMemberCntTd", value = "截至当日合并潜客总数")
	private Long mergeAssocMemberCntTd;
	
	/**
	 * The tenant and instance IDs tag the two counts. Both are Long wrappers that stay null unless
	 * set.
	 */
	@ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
	
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
	private Long instanceId;

	/**
	 * The two counts are independent fields, and nothing here derives the merged total from the
	 * plain total.
	 */
	public Long getAssocMemberCntTd() {
		return assocMemberCntTd;
	}

	public void setAssocMemberCntTd(Long assocMemberCntTd) {
		this.assocMemberCntTd = assocMemberCntTd;
	}

	public Long getMergeAssocMemberCntTd() {
		return mergeAssocMemberCntTd;
	}

	public void setMergeAssocMemberCntTd(Long mergeAssocMemberCntTd) {
		this.mergeAssocMemberCntTd = mergeAssocMemberCntTd;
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

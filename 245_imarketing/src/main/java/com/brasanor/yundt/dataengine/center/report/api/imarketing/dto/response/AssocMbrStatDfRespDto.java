/*
 * Response row for potential-customer totals by first source channel. It holds the channel code
 * and name, the running and merged totals up to the current day, and tenant and instance IDs.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AssocMbrStatDfRespDto", description = "潜客总览-查询各渠道潜客数据返回")
public class AssocMbrStatDfRespDto extends BaseRespDto {
	
	/**
	 * Channel code and name are separate strings, and keeping them in step is up to whoever fills
	 * the row.
	 */
	@ApiModelProperty(name = "firstChannelCode", value = "第一次来源渠道ID")
	private String firstChannelCode;
	
	@ApiModelProperty(name = "firstChannelName", value = "第一次来源渠道名称")
	private String firstChannelName;
	
	/**
	 * Holds the same running totals as AssocKeyMetricDfRespDto, but split by first channel. This
	 * class does not add rows up into an overall figure.
	 */
	@ApiModelProperty(name = "assocMemberCntTd", value = "截至当日潜客总数")
	private Long assocMemberCntTd;
	
	@ApiModelProperty(name = "mergeAssocMemberCntTd", value = "截至当日合并潜客总数")
	private Long mergeAssocMemberCntTd;
	
	@ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
	
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
	private Long instanceId;

	
	public String getFirstChannelCode() {
		return firstChannelCode;
	}

	public void setFirstChannelCode(String firstChannelCode) {
		this.firstChannelCode = firstChannelCode;
	}

	public String getFirstChannelName() {
		return firstChannelName;
	}

	public void setFirstChannelName(String firstChannelName) {
		this.firstChannelName = firstChannelName;
	}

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

	/**
	 * Tenant and instance IDs are Long wrappers that stay null until set, and nothing ties them to
	 * the channel fields.
	 */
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

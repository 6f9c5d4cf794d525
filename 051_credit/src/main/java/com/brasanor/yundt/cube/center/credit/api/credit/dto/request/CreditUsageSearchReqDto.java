/*
 * Holds the paging and filter fields for listing credit usage records, and inherits the page
 * number and size defaults of 1 and 10 from PageDto. Every filter starts as null except isMang,
 * which starts as Y. Its description says Y limits results to the caller's organization, while N
 * limits them to the caller's own records.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>信用流水列表请求参数</P>
 */
@ApiModel(value = "CreditUsageSearchReqDto", description = "信用流水列表请求参数")
public class CreditUsageSearchReqDto extends PageDto {
	@ApiModelProperty(name = "creditEntityId", value = "授信主体id")
	@JsonSerialize
	private Long creditEntityId;

	@ApiModelProperty(name = "creditAccountCode", value = "信用账户编号")
	private String creditAccountCode;

	@ApiModelProperty(name = "usageRecordNo", value = "信用流水编号")
	private String usageRecordNo;

	@ApiModelProperty(name = "remark", value = "变动类型")
	private String remark;

	/**
	 * The creation-time bounds are raw strings, and this class neither parses them nor checks
	 * their format.
	 */
	@ApiModelProperty(name = "createTimeStart", value = "创建开始时间")
	private String createTimeStart;

	@ApiModelProperty(name = "createTimeEnd", value = "创建截止时间")
	private String createTimeEnd;

	/**
	 * The organization id is a separate filter from creditEntityId. Nothing here requires either
	 * one, so both may be null.
	 */
	@ApiModelProperty(name = "orgId", value = "组织id")
	private Long orgId;

	/**
	 * Stored as a free string, so any value other than Y or N is accepted here. A setIsMang(null)
	 * call drops the Y default.
	 */
	@ApiModelProperty(name = "isMang", value = "是否管理端(Y是N否,管理端默认查所属组织下的,非管理端查他自己的)")
	private String isMang = "Y";

	/**
	 * Kept as a string, while its description ties it to the usage record type values.
	 */
	@ApiModelProperty(name = "type", value = "类型,对应CreditUsageRecordType")
	private String type;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getIsMang() {
		return isMang;
	}

	public void setIsMang(String isMang) {
		this.isMang = isMang;
	}

	public Long getCreditEntityId() {
		return creditEntityId;
	}

	public void setCreditEntityId(Long creditEntityId) {
		this.creditEntityId = creditEntityId;
	}

	public String getCreditAccountCode() {
		return creditAccountCode;
	}

	public void setCreditAccountCode(String creditAccountCode) {
		this.creditAccountCode = creditAccountCode;
	}

	public String getUsageRecordNo() {
		return usageRecordNo;
	}

	public void setUsageRecordNo(String usageRecordNo) {
		this.usageRecordNo = usageRecordNo;
	}

	public String getCreateTimeStart() {
		return createTimeStart;
	}

	public void setCreateTimeStart(String createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public String getCreateTimeEnd() {
		return createTimeEnd;
	}

	public void setCreateTimeEnd(String createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}
}

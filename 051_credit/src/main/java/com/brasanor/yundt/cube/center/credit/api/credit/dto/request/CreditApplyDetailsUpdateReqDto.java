/*
 * Holds the editable fields of one credit application detail line: the line id, the credited
 * entity's code and name, the requested quota and its validity window, plus extension and remark
 * text. The accessors are written out by hand rather than generated, and Jackson reads and writes
 * the two dates as day-only strings.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(description = "申请明细编辑对象")
public class CreditApplyDetailsUpdateReqDto {

	@ApiModelProperty(name = "id", value = "主体id", required = true)
	@NotNull(message = "不能为空")
	private Long id;

	@ApiModelProperty(name = "creditEntityCode", value = "授信主体编号", required = true)
	@NotNull(message = "不能为空")
	private String creditEntityCode;

	@ApiModelProperty(name = "creditEntityName", value = "授信主体名称", required = true)
	@NotNull(message = "不能为空")
	private String creditEntityName;

	/**
	 * Only presence is checked; a zero or negative amount passes validation.
	 */
	@ApiModelProperty(name = "quota", value = "申请额度", required = true)
	@NotNull(message = "不能为空")
	private BigDecimal quota;

	/**
	 * A day string is read as midnight in GMT+8, which is 16:00 UTC of the previous day, and any
	 * time of day is lost when the value is written back out.
	 */
	@ApiModelProperty(name = "startDate", value = "有效期开始日期", required = true)
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@NotNull(message = "不能为空")
	private Date startDate;

	/**
	 * No constraint here requires endDate to fall on or after startDate.
	 */
	@ApiModelProperty(name = "endDate", value = "有效期截止日期", required = true)
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@NotNull(message = "不能为空")
	private Date endDate;

	@ApiModelProperty(name = "extension", value = "拓展信息")
	private String extension;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCreditEntityCode() {
		return creditEntityCode;
	}

	public void setCreditEntityCode(String creditEntityCode) {
		this.creditEntityCode = creditEntityCode;
	}

	public String getCreditEntityName() {
		return creditEntityName;
	}

	public void setCreditEntityName(String creditEntityName) {
		this.creditEntityName = creditEntityName;
	}

	public BigDecimal getQuota() {
		return quota;
	}

	public void setQuota(BigDecimal quota) {
		this.quota = quota;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}

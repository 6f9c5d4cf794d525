/*
 * Holds one credit record for a batch update: account, credit application, quota type, applied and
 * granted amounts, validity dates, extension text, remark and a status code. Most fields carry
 * @NotNull. Bean Validation checks those only when the object is validated, for example as a
 * @Valid parameter. The setters themselves accept null, and every accessor only reads or writes
 * its field.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * The docs description, fields, constraints and accessors match CreditRecordSaveReqDto one for
 * one.
 */
@ApiModel(description = "保存授信记录DTO")
public class CreditRecordBatchUpdateReqDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "creditAccountId", value = "信用账户Id(新增不能为空)")
    @NotNull(message = "creditAccountId不能为空")
    private Long creditAccountId;

    @ApiModelProperty(name = "creditApplyId", value = "授信申请ID")
    @NotNull(message = "creditApplyId不能为空")
    private Long creditApplyId;
    
    /**
     * The docs name is spelled quotatype, but Jackson binds through the accessors, so the JSON key
     * is quotaType. Code 2 is regular and 1 temporary.
     */
    @ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)")
    @NotNull(message = "quotaType不能为空")
	private Integer quotaType;
    
	@ApiModelProperty(name = "applyQuota", value = "申请额度")
    @NotNull(message = "applyQuota不能为空")
	private BigDecimal applyQuota;

	/**
	 * Nothing here compares this with applyQuota, so a grant of 500 against an application of 300
	 * passes validation.
	 */
	@ApiModelProperty(name = "grantQuota", value = "下发额度")
    @NotNull(message = "grantQuota不能为空")
	private BigDecimal grantQuota;

	/**
	 * The day is parsed as yyyy-MM-dd at midnight GMT+8, and validation rejects only an absent
	 * value, not the order of the two dates.
	 */
	@ApiModelProperty(name = "startDate", value = "有效期开始日期")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @NotNull(message = "startDate不能为空")
	private Date startDate;

	@ApiModelProperty(name = "endDate", value = "有效期截止日期")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @NotNull(message = "endDate不能为空")
	private Date endDate;

	/**
	 * Free text; no format, length or content is enforced.
	 */
	@ApiModelProperty(name = "extension", value = "拓展信息")
	private String extension;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	

    /**
     * Kept as a String, while CreditRecordReqDto holds the same codes as an Integer, so mapping
     * between them needs a conversion, such as "1" to 1.
     */
    @ApiModelProperty(name = "creditRecordStatus", value = "1-正常 2-冻结 3-未生效")
    private String creditRecordStatus;
    
    
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getCreditAccountId() {
		return creditAccountId;
	}

	public void setCreditAccountId(Long creditAccountId) {
		this.creditAccountId = creditAccountId;
	}
	
	public Long getCreditApplyId() {
		return creditApplyId;
	}

	public void setCreditApplyId(Long creditApplyId) {
		this.creditApplyId = creditApplyId;
	}

	public Integer getQuotaType() {
		return quotaType;
	}

	public void setQuotaType(Integer quotaType) {
		this.quotaType = quotaType;
	}

	public BigDecimal getApplyQuota() {
		return applyQuota;
	}

	public void setApplyQuota(BigDecimal applyQuota) {
		this.applyQuota = applyQuota;
	}

	public BigDecimal getGrantQuota() {
		return grantQuota;
	}

	public void setGrantQuota(BigDecimal grantQuota) {
		this.grantQuota = grantQuota;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
    
	public String getCreditRecordStatus() {
		return creditRecordStatus;
	}

	public void setCreditRecordStatus(String creditRecordStatus) {
		this.creditRecordStatus = creditRecordStatus;
	}
	

}

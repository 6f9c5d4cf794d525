/*
 * Carries one credit quota record in a batch-save request: account and credit entity identifiers,
 * quota type, quota amounts, validity window, record and account statuses, and links to an
 * application and an organisation. It is a mutable bean whose getters and setters only read and
 * write their own field. The Jackson date format controls how the two dates are read and written
 * as JSON. The Swagger annotations affect only the generated API docs.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Inherits from BaseVo; no member of that base is used by anything in this class.
 */
@ApiModel(description = "批量保存授信记录DTO")
public class CreditRecordBatchSaveReqDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "额度ID")
    private Long id;

    /**
     * The docs text says this is required when adding a quota, but nothing in this class enforces
     * it, so a null is stored and returned unchanged.
     */
    @ApiModelProperty(name = "creditAccountId", value = "信用账户Id,新增额度时必填")
    private Long creditAccountId;

    /**
     * Like creditEntityId below, this is described as mandatory for new records, yet no annotation
     * or check here rejects null or blank values.
     */
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体Code,新增不能为空")
    private String creditEntityCode;
    @ApiModelProperty(name = "creditEntityId", value = "授信主体Id,新增不能为空")
    private Long creditEntityId;
    
    /**
     * Code 2 is a regular quota and 1 a temporary one; as an Integer it stays null when the
     * request leaves it out.
     */
    @ApiModelProperty(name = "quotaType", value = "额度类型(2.常规额度1.临时额度),新增额度时必填")
	private Integer quotaType;
    
	/**
	 * Starts at BigDecimal.ZERO, so a request that omits it yields zero rather than null, but an
	 * explicit null through the setter still replaces that default. The docs label it applyQuota,
	 * while Jackson takes the property name from getAccountQuota and setAccountQuota, so the JSON
	 * key is accountQuota.
	 */
	@ApiModelProperty(name = "applyQuota", value = "信用额度")
	private BigDecimal accountQuota = BigDecimal.ZERO;
	
	/**
	 * The docs text says the backend calculates this value, so callers normally leave it null on
	 * input.
	 */
	@ApiModelProperty(name = "effectAccountQuota", value = "生效额度,即下发时生效的额度,其余未生效额度由定时器累加到信用账户(由后台计算)")
	private BigDecimal effectAccountQuota;

	/**
	 * Jackson reads and writes only the day, as yyyy-MM-dd in GMT+8. A day string becomes midnight
	 * at UTC+8, which is 16:00 UTC on the previous day, and any time of day set through the setter
	 * is lost when the object is written.
	 */
	@ApiModelProperty(name = "startDate", value = "有效期开始日期")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	private Date startDate;

	/**
	 * Uses the same day format and zone as startDate. Nothing here checks that it falls on or
	 * after startDate.
	 */
	@ApiModelProperty(name = "endDate", value = "有效期截止日期")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	private Date endDate;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * Code 1 is normal and 2 is voided; other integers are stored without complaint.
	 */
	@ApiModelProperty(name = "creditRecordStatus", value = "信用账号记录状态)1正常,2作废")
	private Integer creditRecordStatus;
	
	/**
	 * Code 1 is normal, 2 frozen and 3 cancelled, following the docs text.
	 */
	@ApiModelProperty(name = "creditAccountStatus", value = "账号状态 1正常,2冻结,3注销")
	private Integer creditAccountStatus;
	
	/**
	 * Code 1 marks a batch credit grant and 2 a credit application.
	 */
	@ApiModelProperty(name = "applyType", value = "申请类型 1批量授信,2授信申请")
	private Integer applyType;
	
	/**
	 * hidden=false keeps the field listed in the docs, exactly as leaving the flag out would.
	 */
	@ApiModelProperty(name = "applyId", value = "applyId",hidden=false)
    private Long applyId;
    
    @ApiModelProperty(value = "额度编号")
    private String creditRecordCode;
    
    /**
     * hidden=true removes the field from the generated docs only; JSON binding still reads and
     * writes it.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织id",hidden=true)
    private Long orgInfoId;
    
    
    
	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public Integer getApplyType() {
		return applyType;
	}

	public void setApplyType(Integer applyType) {
		this.applyType = applyType;
	}

	public Integer getCreditAccountStatus() {
		return creditAccountStatus;
	}

	public void setCreditAccountStatus(Integer creditAccountStatus) {
		this.creditAccountStatus = creditAccountStatus;
	}

	public Long getCreditEntityId() {
		return creditEntityId;
	}

	public void setCreditEntityId(Long creditEntityId) {
		this.creditEntityId = creditEntityId;
	}

	public Date getStartDate() {
		return startDate;
	}
	
	public String getCreditEntityCode() {
		return creditEntityCode;
	}

	public void setCreditEntityCode(String creditEntityCode) {
		this.creditEntityCode = creditEntityCode;
	}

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

	public Integer getQuotaType() {
		return quotaType;
	}

	public void setQuotaType(Integer quotaType) {
		this.quotaType = quotaType;
	}

	/**
	 * Returns zero on a fresh object until a setter call or binding replaces the default.
	 */
	public BigDecimal getAccountQuota() {
		return accountQuota;
	}

	public void setAccountQuota(BigDecimal accountQuota) {
		this.accountQuota = accountQuota;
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

	public Integer getCreditRecordStatus() {
		return creditRecordStatus;
	}

	public void setCreditRecordStatus(Integer creditRecordStatus) {
		this.creditRecordStatus = creditRecordStatus;
	}

	public BigDecimal getEffectAccountQuota() {
		return effectAccountQuota;
	}

	public void setEffectAccountQuota(BigDecimal effectAccountQuota) {
		this.effectAccountQuota = effectAccountQuota;
	}

	
	public Long getApplyId() {
		return applyId;
	}

	public void setApplyId(Long applyId) {
		this.applyId = applyId;
	}

	
	public String getCreditRecordCode() {
		return creditRecordCode;
	}

	public void setCreditRecordCode(String creditRecordCode) {
		this.creditRecordCode = creditRecordCode;
	}


    
    
    

}

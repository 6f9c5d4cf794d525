/*
 * Carries a credit record between layers: account, application, entity and record identifiers,
 * quota type and amounts, validity dates, status, extension text and a form code. It has no
 * validation annotations and no per-field docs annotations, so any field may be null and nothing
 * is checked. Each accessor reads or writes one field directly.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 记录对象
 *
 */
@ApiModel(value = "CreditRecordReqDto", description = "记录对象")
public class CreditRecordReqDto {
	
	 /**
	  * The field is named Id with a capital letter, but its accessors are getId and setId, so bean
	  * tools and JSON see a property named id.
	  */
	 private Long Id;
	    /**
	     * 账户id
	     */
	    private Long creditAccountId;
	    /**
	     * 申请id
	     */
	    private Long creditApplyId;
	    
	    /**
	     * 记录编号
	     */
	    private String creditRecordCode;
	    

	    /**
	     * 额度类型(2.常规额度1.临时额度)
	     */
	    private Integer quotaType;

	    /**
	     * 申请额度
	     */
	    private BigDecimal applyQuota;
	    
	    /**
	     * 授信主体id
	     */
	    private Long creditEntityId;

	    
	    /**
	     * Free text with no length or format check.
	     */
	    private String remark;
	    /**
	     * 下发额度
	     */
	    private BigDecimal grantQuota;
	    /**
	     * 有效期开始日期
	     */
	    private Date startDate;
	    /**
	     * 有效期截止日期
	     */
	    private Date endDate;


	    /**
	     * 1-正常 2-冻结 3-未生效
	     */
	    private Integer creditRecordStatus;
	    /**
	     * 拓展信息
	     */
	    private String extension;
	    
	    /**
	     * This field has no documenting comment or constraint and is stored exactly as given.
	     */
	    private String formCode;
	    

		public Long getCreditAccountId() {
			return creditAccountId;
		}

		public void setCreditAccountId(Long creditAccountId) {
			this.creditAccountId = creditAccountId;
		}

		public Long getId() {
			return Id;
		}

		/**
		 * The parameter is lower-case id and the field is Id, so the plain assignment needs no
		 * this qualifier.
		 */
		public void setId(Long id) {
			Id = id;
		}

		public Long getCreditApplyId() {
			return creditApplyId;
		}

		public void setCreditApplyId(Long creditApplyId) {
			this.creditApplyId = creditApplyId;
		}
		
		
		
		public String getCreditRecordCode() {
			return creditRecordCode;
		}

		public void setCreditRecordCode(String creditRecordCode) {
			this.creditRecordCode = creditRecordCode;
		}

		public Integer getQuotaType() {
			return quotaType;
		}

		public void setQuotaType(Integer quotaType) {
			this.quotaType = quotaType;
		}

		/**
		 * Nothing here relates the applied amount to grantQuota; either may be null or larger than
		 * the other.
		 */
		public BigDecimal getApplyQuota() {
			return applyQuota;
		}

		public void setApplyQuota(BigDecimal applyQuota) {
			this.applyQuota = applyQuota;
		}

		public Long getCreditEntityId() {
			return creditEntityId;
		}

		public void setCreditEntityId(Long creditEntityId) {
			this.creditEntityId = creditEntityId;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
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

		/**
		 * An Integer here, while the save and update request DTOs carry the same codes (1 normal,
		 * 2 frozen, 3 not yet effective) as a String.
		 */
		public Integer getCreditRecordStatus() {
			return creditRecordStatus;
		}

		public void setCreditRecordStatus(Integer creditRecordStatus) {
			this.creditRecordStatus = creditRecordStatus;
		}
		

		public String getExtension() {
			return extension;
		}

		public void setExtension(String extension) {
			this.extension = extension;
		}

		public String getFormCode() {
			return formCode;
		}

		public void setFormCode(String formCode) {
			this.formCode = formCode;
		}
		
	    
	    
	    
	    
	    
	    
			    
}

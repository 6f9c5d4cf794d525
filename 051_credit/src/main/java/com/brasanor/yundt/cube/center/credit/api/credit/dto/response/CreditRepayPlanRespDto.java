/*
 * Carries one credit repayment bill row back to API callers. It holds the credit account, entity,
 * order and customer identifiers, the billing period, status codes, amount figures and the
 * instalment position. It is a plain holder with no logic, and the code that builds the response
 * sets every value. The only exceptions are the overdue flag and the overdue day count, which
 * start at 1 and 0. Lombok's @Data sits beside hand-written accessors, so Lombok adds only what is
 * missing, mainly equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok skips any getter or setter whose name is already declared below, so the hand-written
 * accessors are the ones used. Because callSuper defaults to false, the generated equals, hashCode
 * and toString cover only fields declared here and leave out anything inherited from BaseRespDto.
 */
@Data
@ApiModel(value = "CreditRepayPlanRespDto", description = "信用账单列表参数")
public class CreditRepayPlanRespDto extends BaseRespDto{

	/**
	 * 授信主体id
	 */
	@JsonSerialize
	@ApiModelProperty(name = "creditEntityId", value = "授信主体id")
    private Long creditEntityId;
	/**
     * 信用账户编号
     */
	@ApiModelProperty(name = "creditAccountCode", value = "信用账户编号")
    private String creditAccountCode;
	
	/**
	 * Held as a String, unlike the numeric creditEntityId, so callers should not assume the value
	 * parses as a number.
	 */
	@ApiModelProperty(name = "skuId", value = "sku编号")
	private String skuId;
	
	/**
     * 信用账户的授信主体类型（1.信用组，2.共享组，3.客户）
     */
	@ApiModelProperty(name = "creditEntityType", value = "信用账户的授信主体类型：（1.信用组，2.共享组，3.客户）")
    private Integer creditEntityType;
	
	/**
	 * 产品线维度名称
	 */
	@ApiModelProperty(name = "dim2Value", value = "产品线维度名称")
    private String dim2Value;
	
	/**
	 * 组织
	 */
	@ApiModelProperty(name = "dim1Value", value = "组织")
    private String dim1Value;
	
	/**
	 * 账单编号
	 */
	@ApiModelProperty(name = "repayPlanNo", value = "账单编号")
    private String repayPlanNo;
	
	
	/**
	 *销售订单号
	 */
	@ApiModelProperty(name = "formCode", value = "销售订单号")
    private String formCode;
	
	/**
	 * 客户编号
	 */
	@ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;
	
	/**
	 * 客户名称
	 */
	@ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
	
	/**
     * 起算日（id）
     */
	@ApiModelProperty(name = "beginDateType", value = "起算日（id）")
    private String beginDateType;
	
	/**
     * 起算日（名称）
     */
	@ApiModelProperty(name = "beginDateTypeName", value = "起算日（名称）")
    private String beginDateTypeName;
	
	/**
     * 账期开始日期
     */
	@ApiModelProperty(name = "startDate", value = "账期开始日期")
    private String startDate;
    
    /**
     * 账期还款日期
     */
	@ApiModelProperty(name = "endDate", value = "账期还款日期")
    private String endDate;
    
    /**
     * 账期类型(1.一般账期2.固定周结3.固定月结4.分期)
     */
	@ApiModelProperty(name = "creditTermType", value = "账期类型(1.一般账期2.固定周结3.固定月结4.分期)")
    private Integer creditTermType;
    
	
    /**
     * 状态：1.未回款，2.部分已回款，3.已回款
     */
	@ApiModelProperty(name = "creditRepayPlanStatus", value = "状态：1.未回款，2.部分已回款，3.已回款")
    private Integer creditRepayPlanStatus;
	
	/**
	 * 订单实付金额
	 */
	@ApiModelProperty(name = "paidAmount", value = "订单实付金额")
    private BigDecimal paidAmount;
	
	/**
	 * 退款金额
	 */
	@ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;
	
	/**
	 * 应还金额
	 */
	@ApiModelProperty(name = "receivableAmount", value = "应还金额")
    private BigDecimal receivableAmount;
	
	/**
	 * 已回款金额
	 */
	@ApiModelProperty(name = "receivedAmount", value = "已回款金额")
    private BigDecimal receivedAmount;
	
	/**
	 * 是否逾期：1.否，2.是
	 */
	@ApiModelProperty(name = "isOverdue", value = "是否逾期：1.否，2.是")
    private Integer isOverdue = 1;
	
	/**
	 * 逾期天数
	 */
	@ApiModelProperty(name = "overdueTime", value = "逾期天数")
    private Integer overdueTime = 0;
	
	
	/**
	 * 总期数
	 */
	@ApiModelProperty(name = "cycleTotalNum", value = "总期数")
    private Integer cycleTotalNum;
	
	/**
	 * 当前期数
	 */
	@ApiModelProperty(name = "cycleNum", value = "当前期数")
    private Integer cycleNum;
	
	/**
	 * 占用额度
	 */
	@ApiModelProperty(name = "occupyQuota", value = "占用额度")
    private BigDecimal occupyQuota;
	
	
	/**
	 * Neither name nor auditStatus has a documented meaning in this class. Both are free-form
	 * Strings, stored and returned unchanged.
	 */
	@ApiModelProperty(name = "name", value = "name")
    private String name;
	
	/**
	 * auditStatus is a String while the other status fields here are Integer codes, so comparing
	 * it with an Integer through equals is always false.
	 */
	@ApiModelProperty(name = "auditStatus", value = "auditStatus")
    private String auditStatus;

	/**
	 * The two instalment fields are independent Integers. Nothing here checks that cycleNum lies
	 * between 1 and cycleTotalNum, so whoever fills them has to keep that relation.
	 */
	public Integer getCycleTotalNum() {
		return cycleTotalNum;
	}

	public void setCycleTotalNum(Integer cycleTotalNum) {
		this.cycleTotalNum = cycleTotalNum;
	}

	public Integer getCycleNum() {
		return cycleNum;
	}

	public void setCycleNum(Integer cycleNum) {
		this.cycleNum = cycleNum;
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

	public String getDim2Value() {
		return dim2Value;
	}

	public void setDim2Value(String dim2Value) {
		this.dim2Value = dim2Value;
	}

	public String getDim1Value() {
		return dim1Value;
	}

	public void setDim1Value(String dim1Value) {
		this.dim1Value = dim1Value;
	}

	public String getRepayPlanNo() {
		return repayPlanNo;
	}

	public void setRepayPlanNo(String repayPlanNo) {
		this.repayPlanNo = repayPlanNo;
	}

	public String getFormCode() {
		return formCode;
	}

	public void setFormCode(String formCode) {
		this.formCode = formCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getBeginDateType() {
		return beginDateType;
	}

	public void setBeginDateType(String beginDateType) {
		this.beginDateType = beginDateType;
	}

	public String getBeginDateTypeName() {
		return beginDateTypeName;
	}

	public void setBeginDateTypeName(String beginDateTypeName) {
		this.beginDateTypeName = beginDateTypeName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Returns the stored code as is, with no mapping to the term kinds listed on the field. Any
	 * Integer or null may come back.
	 */
	public Integer getCreditTermType() {
		return creditTermType;
	}

	public void setCreditTermType(Integer creditTermType) {
		this.creditTermType = creditTermType;
	}

	/**
	 * Status codes 1 to 3 are not validated when set. Any Integer, including null, is stored and
	 * returned.
	 */
	public Integer getCreditRepayPlanStatus() {
		return creditRepayPlanStatus;
	}

	public void setCreditRepayPlanStatus(Integer creditRepayPlanStatus) {
		this.creditRepayPlanStatus = creditRepayPlanStatus;
	}

	/**
	 * The four amount fields may be null. No relation among paid, refund, receivable and received
	 * amounts is computed or enforced here.
	 */
	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}

	public BigDecimal getReceivableAmount() {
		return receivableAmount;
	}

	public void setReceivableAmount(BigDecimal receivableAmount) {
		this.receivableAmount = receivableAmount;
	}

	public BigDecimal getReceivedAmount() {
		return receivedAmount;
	}

	public void setReceivedAmount(BigDecimal receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	/**
	 * On a freshly built object this returns 1 (not overdue) until a setter changes it. Setting
	 * null is allowed, and null is then returned.
	 */
	public Integer getIsOverdue() {
		return isOverdue;
	}

	public void setIsOverdue(Integer isOverdue) {
		this.isOverdue = isOverdue;
	}

	/**
	 * Starts at 0 days, so an untouched row reports 0 rather than null. Setting isOverdue to 2
	 * does not change this value; the two fields are not linked and must be set separately.
	 */
	public Integer getOverdueTime() {
		return overdueTime;
	}

	public void setOverdueTime(Integer overdueTime) {
		this.overdueTime = overdueTime;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public Integer getCreditEntityType() {
		return creditEntityType;
	}

	public void setCreditEntityType(Integer creditEntityType) {
		this.creditEntityType = creditEntityType;
	}

	/**
	 * Stored with whatever scale the producer gave it. To compare it with other amounts, use
	 * compareTo rather than equals, because equals treats 1.0 and 1.00 as different.
	 */
	public BigDecimal getOccupyQuota() {
		return occupyQuota;
	}

	public void setOccupyQuota(BigDecimal occupyQuota) {
		this.occupyQuota = occupyQuota;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}
	
	
}

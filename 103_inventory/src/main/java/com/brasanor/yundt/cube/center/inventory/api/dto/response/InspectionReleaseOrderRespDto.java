/*
 * Holds one inspection release order for a SKU batch. It stores the release type, the
 * quality-inspection report number and date, planned and actual release quantities, and a status
 * code, each through a plain getter and setter. The type and status are Integer codes, and their
 * meanings appear only in the annotations.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 放行单E对象
 * </p>
 *
 */
@ApiModel(value = "InspectionReleaseOrderRespDto", description = "放行单Eo对象")
public class InspectionReleaseOrderRespDto extends BaseRespDto {

	/**
	 * Primary key of the release order.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	/**
	 * Release order number.
	 */
	@ApiModelProperty(name = "inspectionReleaseNo", value = "放行单号")
	private String inspectionReleaseNo;

	/**
	 * Release type code: 1 for pre-release, 2 for normal release.
	 */
	@ApiModelProperty(name = "inspectionReleaseType", value = "运单类型：1:预放行 2:正常放行")
	private Integer inspectionReleaseType;

	/**
	 * Commission number of the quality-inspection report.
	 */
	@ApiModelProperty(name = "qualityInspectionNo", value = "质检报告委托编号")
	private String qualityInspectionNo;

	/**
	 * java.util.Date is mutable. The setter stores the caller's instance and the getter hands it
	 * back, so changing either Date changes the value this object holds.
	 */
	@ApiModelProperty(name = "qualityInspectionDate", value = "质检报告时间")
	private Date qualityInspectionDate;

	@ApiModelProperty(name = "skuCode", value = "SKU code")
	private String skuCode;

	@ApiModelProperty(name = "skuName", value = "SKU 名称")
	private String skuName;

	/**
	 * SKU specification text shown next to skuName.
	 */
	@ApiModelProperty(name = "skuSpec", value = "SKU 规格")
	private String skuSpec;

	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;

	/**
	 * Quantity planned for release. releaseNum below holds the amount actually released, and
	 * nothing here checks one against the other.
	 */
	@ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
	private BigDecimal planReleaseNum;

	/**
	 * Released quantity; compare it with planReleaseNum using compareTo, not equals.
	 */
	@ApiModelProperty(name = "releaseNum", value = "放行数量")
	private BigDecimal releaseNum;

	/**
	 * Status code: 0 pre-released, 1 released, 2 unqualified, 3 revoked. It is independent of
	 * inspectionReleaseType.
	 */
	@ApiModelProperty(name = "orderStatus", value = "放行单状态 0:预放行, 1:已放行, 2:不合格, 3:已撤销")
	private Integer orderStatus;

	/**
	 * Optional remark on the release order.
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * The accessors assign and return fields directly, with no checks on codes or quantities.
	 */
	public void setId(Long id){
		this.id=id;
	}
	public Long getId(){
		return this.id;
	}
	public void setInspectionReleaseNo(String inspectionReleaseNo){
		this.inspectionReleaseNo=inspectionReleaseNo;
	}
	public String getInspectionReleaseNo(){
		return this.inspectionReleaseNo;
	}
	public void setInspectionReleaseType(Integer inspectionReleaseType){
		this.inspectionReleaseType=inspectionReleaseType;
	}
	public Integer getInspectionReleaseType(){
		return this.inspectionReleaseType;
	}
	public void setQualityInspectionNo(String qualityInspectionNo){
		this.qualityInspectionNo=qualityInspectionNo;
	}
	public String getQualityInspectionNo(){
		return this.qualityInspectionNo;
	}
	public void setQualityInspectionDate(Date qualityInspectionDate){
		this.qualityInspectionDate=qualityInspectionDate;
	}
	public Date getQualityInspectionDate(){
		return this.qualityInspectionDate;
	}
	public void setSkuCode(String skuCode){
		this.skuCode=skuCode;
	}
	public String getSkuCode(){
		return this.skuCode;
	}
	public void setSkuName(String skuName){
		this.skuName=skuName;
	}
	public String getSkuName(){
		return this.skuName;
	}
	public void setSkuSpec(String skuSpec){
		this.skuSpec=skuSpec;
	}
	public String getSkuSpec(){
		return this.skuSpec;
	}
	public void setBatch(String batch){
		this.batch=batch;
	}
	public String getBatch(){
		return this.batch;
	}
	public void setPlanReleaseNum(BigDecimal planReleaseNum){
		this.planReleaseNum=planReleaseNum;
	}
	public BigDecimal getPlanReleaseNum(){
		return this.planReleaseNum;
	}
	public void setReleaseNum(BigDecimal releaseNum){
		this.releaseNum=releaseNum;
	}
	public BigDecimal getReleaseNum(){
		return this.releaseNum;
	}
	public void setOrderStatus(Integer orderStatus){
		this.orderStatus=orderStatus;
	}
	public Integer getOrderStatus(){
		return this.orderStatus;
	}
	public void setRemark(String remark){
		this.remark=remark;
	}
	public String getRemark(){
		return this.remark;
	}

}

/*
 * Carries one quality-inspection record in camel-case field names. It holds the external
 * commission id, number and source, the cargo and batch concerned, BigDecimal qualified,
 * unqualified and released quantities, and the report time, result and link. Each setter assigns
 * its argument unchanged and each getter returns the field, with null for anything never set.
 * Nothing relates the three quantities to each other or to a stock balance.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>LIMS质检数据同步表Eo对象</p>
 *
 */

@ApiModel(value="CsQualityInfoReqDto", description="LIMS质检数据同步表Eo对象")
public class CsQualityInfoReqDto extends RequestDto{

	/**
	 * <p>主键id</p>
	 */
	@ApiModelProperty(name="id",value="主键id")
	private Long id;

	/**
	 * <p>委托ID，唯一编号。由外部系统传入</p>
	 */
	@ApiModelProperty(name="externalId",value="委托ID，唯一编号。由外部系统传入")
	private String externalId;

	/**
	 * <p>委托单号</p>
	 */
	@ApiModelProperty(name="externalNo",value="委托单号")
	private String externalNo;

	/**
	 * <p>委托来源（EAS MES OA）</p>
	 */
	@ApiModelProperty(name="sourceFrom",value="委托来源（EAS MES OA）")
	private String sourceFrom;

	/**
	 * <p>QA补充信息</p>
	 */
	@ApiModelProperty(name="externalRemark",value="QA补充信息")
	private String externalRemark;

	/**
	 * <p>商品长编码</p>
	 */
	@ApiModelProperty(name="longCode",value="商品长编码")
	private String longCode;

	/**
	 * <p>货品编码</p>
	 */
	@ApiModelProperty(name="cargoCode",value="货品编码")
	private String cargoCode;

	/**
	 * <p>批次</p>
	 */
	@ApiModelProperty(name="batch",value="批次")
	private String batch;

	/**
	 * <p>商品合格数量</p>
	 */
	@ApiModelProperty(name="qualifiedNum",value="商品合格数量")
	private BigDecimal qualifiedNum;

	/**
	 * <p>商品不合格数量</p>
	 */
	@ApiModelProperty(name="unqualifiedNum",value="商品不合格数量")
	private BigDecimal unqualifiedNum;

	/**
	 * <p>商品放行数量</p>
	 */
	@ApiModelProperty(name="releaseNum",value="商品放行数量")
	private BigDecimal releaseNum;

	/**
	 * <p>报告建立时间</p>
	 */
	@ApiModelProperty(name="reportTime",value="报告建立时间")
	private java.util.Date reportTime;

	/**
	 * <p>质检报告,qualified-合格,disqualification-不合格</p>
	 */
	@ApiModelProperty(name="reportResult",value="质检报告,qualified-合格,disqualification-不合格")
	private String reportResult;

	/**
	 * <p>检测报告URL</p>
	 */
	@ApiModelProperty(name="reportResultUrl",value="检测报告URL")
	private String reportResultUrl;

	/**
	 * <p>WMS状态</p>
	 */
	@ApiModelProperty(name="wmsStatus",value="WMS状态")
	private String wmsStatus;

	/**
	 * <p>采样类型</p>
	 */
	@ApiModelProperty(name="sampleType",value="采样类型")
	private String sampleType;

	/**
	 * <p>系统类型</p>
	 */
	@ApiModelProperty(name="systemType",value="系统类型")
	private String systemType;

	/**
	 * <p>备注</p>
	 */
	@ApiModelProperty(name="remark",value="备注")
	private String remark;

	/**
	 * <p>来源系统</p>
	 */
	@ApiModelProperty(name="sourceSystem",value="来源系统")
	private String sourceSystem;

	/**
	 * The sourceSystem accessors come before the id ones, which has no effect. sourceSystem is a
	 * separate field from sourceFrom and systemType, and each is set on its own.
	 */
	public String getSourceSystem() {
		return sourceSystem;
	}

	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	/**
	 * externalId is described as unique, but nothing here checks that; a duplicate or null id
	 * passes through unchanged.
	 */
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalNo(String externalNo) {
		this.externalNo = externalNo;
	}

	public String getExternalNo() {
		return externalNo;
	}

	public void setSourceFrom(String sourceFrom) {
		this.sourceFrom = sourceFrom;
	}

	public String getSourceFrom() {
		return sourceFrom;
	}

	public void setExternalRemark(String externalRemark) {
		this.externalRemark = externalRemark;
	}

	public String getExternalRemark() {
		return externalRemark;
	}

	public void setLongCode(String longCode) {
		this.longCode = longCode;
	}

	public String getLongCode() {
		return longCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	/**
	 * batch is a String here, unlike the Long LOTNO in CsQualityTestingReqDto, so moving a value
	 * between the two needs a conversion.
	 */
	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getBatch() {
		return batch;
	}

	/**
	 * qualifiedNum, unqualifiedNum and releaseNum are stored independently. For example, 80
	 * qualified and 20 unqualified are not checked against any total, and releaseNum may exceed
	 * either.
	 */
	public void setQualifiedNum(BigDecimal qualifiedNum) {
		this.qualifiedNum = qualifiedNum;
	}

	public BigDecimal getQualifiedNum() {
		return qualifiedNum;
	}

	public void setUnqualifiedNum(BigDecimal unqualifiedNum) {
		this.unqualifiedNum = unqualifiedNum;
	}

	public BigDecimal getUnqualifiedNum() {
		return unqualifiedNum;
	}

	public void setReleaseNum(BigDecimal releaseNum) {
		this.releaseNum = releaseNum;
	}

	public BigDecimal getReleaseNum() {
		return releaseNum;
	}

	/**
	 * The Date reference is kept as passed, not copied, so the caller's later changes to it show
	 * through getReportTime.
	 */
	public void setReportTime(java.util.Date reportTime) {
		this.reportTime = reportTime;
	}

	public java.util.Date getReportTime() {
		return reportTime;
	}

	/**
	 * Any string is accepted; the qualified and disqualification values in the field comment are
	 * not enforced.
	 */
	public void setReportResult(String reportResult) {
		this.reportResult = reportResult;
	}

	public String getReportResult() {
		return reportResult;
	}

	public void setReportResultUrl(String reportResultUrl) {
		this.reportResultUrl = reportResultUrl;
	}

	public String getReportResultUrl() {
		return reportResultUrl;
	}

	/**
	 * wmsStatus, sampleType and systemType are free strings with no allowed set defined here.
	 */
	public void setWmsStatus(String wmsStatus) {
		this.wmsStatus = wmsStatus;
	}

	public String getWmsStatus() {
		return wmsStatus;
	}

	public void setSampleType(String sampleType) {
		this.sampleType = sampleType;
	}

	public String getSampleType() {
		return sampleType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}
}

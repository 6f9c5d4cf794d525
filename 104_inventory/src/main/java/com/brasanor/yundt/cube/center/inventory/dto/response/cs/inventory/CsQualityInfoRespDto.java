/*
 * Holds one quality-inspection sync record as a response object, built on BaseRespDto. It carries
 * the external commission id and number, the goods long code and cargo code, the batch, and the
 * qualified, unqualified and released quantities. It also carries the report time, result and
 * report URL, the WMS status, the sample and system types, and remarks. It is a plain mutable
 * bean: every field starts null and is filled through its setter, and each getter hands back
 * exactly what was last set, with nothing derived or checked.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 质检数据同步响应对象
 */
@ApiModel(value = "CsQualityInfoRespDto", description = "LIMS质检数据同步表Eo对象")
public class CsQualityInfoRespDto extends BaseRespDto {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 委托ID，唯一编号。由外部系统传入
     */
    @ApiModelProperty(name = "externalId", value = "委托ID，唯一编号。由外部系统传入")
    private String externalId;

    /**
     * 委托单号
     */
    @ApiModelProperty(name = "externalNo", value = "委托单号")
    private String externalNo;

    /**
     * 委托来源（EAS MES OA）
     */
    @ApiModelProperty(name = "sourceFrom", value = "委托来源（EAS MES OA）")
    private String sourceFrom;

    /**
     * QA补充信息
     */
    @ApiModelProperty(name = "externalRemark", value = "QA补充信息")
    private String externalRemark;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 商品合格数量
     */
    @ApiModelProperty(name = "qualifiedNum", value = "商品合格数量")
    private BigDecimal qualifiedNum;

    /**
     * 商品不合格数量
     */
    @ApiModelProperty(name = "unqualifiedNum", value = "商品不合格数量")
    private BigDecimal unqualifiedNum;

    /**
     * 商品放行数量
     */
    @ApiModelProperty(name = "releaseNum", value = "商品放行数量")
    private BigDecimal releaseNum;

    /**
     * 报告建立时间
     */
    @ApiModelProperty(name = "reportTime", value = "报告建立时间")
    private Date reportTime;

    /**
     * 质检报告,qualified-合格,disqualification-不合格
     */
    @ApiModelProperty(name = "reportResult", value = "质检报告,qualified-合格,disqualification-不合格")
    private String reportResult;

    /**
     * 检测报告URL
     */
    @ApiModelProperty(name = "reportResultUrl", value = "检测报告URL")
    private String reportResultUrl;

    /**
     * WMS状态
     */
    @ApiModelProperty(name = "wmsStatus", value = "WMS状态")
    private String wmsStatus;

    /**
     * 采样类型
     */
    @ApiModelProperty(name = "sampleType", value = "采样类型")
    private String sampleType;

    /**
     * 系统类型
     */
    @ApiModelProperty(name = "systemType", value = "系统类型")
    private String systemType;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The key is a wrapper Long, so an unset record reads back as null rather than zero.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Stores the id as given; the uniqueness described on the field is not checked here, so two
     * objects may carry the same value.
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

    /**
     * Any string is accepted; the source values listed on the field are a convention of callers,
     * not enforced by this setter.
     */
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

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * The three quantities are independent BigDecimal fields: nothing here ties qualified plus
     * unqualified to the released amount, so each must be set on its own, and an unset one stays
     * null rather than zero.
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
     * The Date reference is kept as passed, so later changes the caller makes to that Date object
     * show through getReportTime.
     */
    public void setReportTime(Date reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Returns the stored instance itself, not a copy; mutating it alters this object's report
     * time.
     */
    public Date getReportTime() {
        return reportTime;
    }

    /**
     * The field lists qualified or disqualification as its values, but the string is stored
     * unchanged, so case or spelling differences pass straight through to readers.
     */
    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

    public String getReportResult() {
        return reportResult;
    }

    /**
     * The URL is kept as a plain string with no format check.
     */
    public void setReportResultUrl(String reportResultUrl) {
        this.reportResultUrl = reportResultUrl;
    }

    public String getReportResultUrl() {
        return reportResultUrl;
    }

    /**
     * Status is free text here; no set of allowed values is applied.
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

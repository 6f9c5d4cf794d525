/*
 * Carries one quality-inspection record from the LIMS sync table back to callers of the inventory
 * center. Every field is kept as a String, including the counts and the report time, so nothing
 * here parses, validates or converts values. Callers that compare quantities or dates must convert
 * them themselves and must handle blank or malformed text. The class is a plain bean with paired
 * getters and setters and no derived state.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "LimsQualityInfoRespDto", description = "LIMS质检数据同步表Eo对象")
public class LimsQualityInfoRespDto implements Serializable {

    /**
     * The external identifier of the commission as sent by the outside system. Nothing in this
     * class enforces the uniqueness described for it.
     */
    @ApiModelProperty(name = "externalId", value = "委托ID，唯一编号。由外部系统传入")
    private String externalId;

    @ApiModelProperty(name = "externalNo", value = "委托单号")
    private String externalNo;

    /**
     * Free text. The source systems named in the description are not checked, so any string set
     * here passes through unchanged.
     */
    @ApiModelProperty(name = "sourceFrom", value = "委托来源（EAS MES OA）")
    private String sourceFrom;

    @ApiModelProperty(name = "externalRemark", value = "QA补充信息")
    private String externalRemark;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * The qualified, unqualified and release counts are text, not numbers, so a value like "12.5"
     * or an empty string reaches callers unchanged. Nothing ties the three together: qualified
     * plus unqualified need not match the release count or any total.
     */
    @ApiModelProperty(name = "qualifiedNum", value = "商品合格数量")
    private String qualifiedNum;

    @ApiModelProperty(name = "unqualifiedNum", value = "商品不合格数量")
    private String unqualifiedNum;

    @ApiModelProperty(name = "releaseNum", value = "商品放行数量")
    private String releaseNum;

    /**
     * The report time is kept as text in whatever format the source supplied. Sorting it as a
     * string only orders it by time if every source uses the same fixed-width layout.
     */
    @ApiModelProperty(name = "reportTime", value = "报告建立时间")
    private String reportTime;

    /**
     * Only two result values are documented, but the setter stores any string. Callers comparing
     * against one of the documented values may therefore also meet other text, including null.
     */
    @ApiModelProperty(name = "reportResult", value = "质检报告,qualified-合格,disqualification-不合格")
    private String reportResult;

    @ApiModelProperty(name = "reportResultUrl", value = "检测报告URL")
    private String reportResultUrl;

    /**
     * The WMS status, sample type and system type are stored as plain text, with no set of allowed
     * values checked here.
     */
    @ApiModelProperty(name = "wmsStatus", value = "WMS状态")
    private String wmsStatus;

    @ApiModelProperty(name = "sampleType", value = "采样类型")
    private String sampleType;

    @ApiModelProperty(name = "systemType", value = "系统类型")
    private String systemType;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalNo() {
        return externalNo;
    }

    public void setExternalNo(String externalNo) {
        this.externalNo = externalNo;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getExternalRemark() {
        return externalRemark;
    }

    public void setExternalRemark(String externalRemark) {
        this.externalRemark = externalRemark;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getQualifiedNum() {
        return qualifiedNum;
    }

    public void setQualifiedNum(String qualifiedNum) {
        this.qualifiedNum = qualifiedNum;
    }

    public String getUnqualifiedNum() {
        return unqualifiedNum;
    }

    public void setUnqualifiedNum(String unqualifiedNum) {
        this.unqualifiedNum = unqualifiedNum;
    }

    public String getReleaseNum() {
        return releaseNum;
    }

    public void setReleaseNum(String releaseNum) {
        this.releaseNum = releaseNum;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportResult() {
        return reportResult;
    }

    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

    public String getReportResultUrl() {
        return reportResultUrl;
    }

    public void setReportResultUrl(String reportResultUrl) {
        this.reportResultUrl = reportResultUrl;
    }

    public String getWmsStatus() {
        return wmsStatus;
    }

    public void setWmsStatus(String wmsStatus) {
        this.wmsStatus = wmsStatus;
    }

    public String getSampleType() {
        return sampleType;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}

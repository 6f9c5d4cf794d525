/*
 * Holds one logistics tracking record as a request. It covers CSP, PCP and EAS order numbers,
 * carrier details, a status code, pickup, shipping and arrival times, a damage count, the latest
 * operation (time, place, person and details), receipt picture URLs and the owning organization.
 * Every field is private, with a getter and setter that return and store the value unchanged.
 * There is no validation and no derived field, so the documented codes and formats are conventions
 * for callers rather than rules this class enforces.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "CsLogisticsInfoReqDto", description = "物流信息表Eo对象")
public class CsLogisticsInfoReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 承运商序列号，唯一索引
     */
    @ApiModelProperty(name = "carrierId", value = "承运商序列号，唯一索引")
    private String carrierId;

    /**
     * CSP客户订单号
     */
    @ApiModelProperty(name = "cspNo", value = "CSP客户订单号")
    private String cspNo;

    /**
     * PCP订单号
     */
    @ApiModelProperty(name = "pcpNo", value = "PCP订单号")
    private String pcpNo;

    /**
     * EAS订单号
     */
    @ApiModelProperty(name = "easNo", value = "EAS订单号")
    private String easNo;

    /**
     * 承运商代码
     */
    @ApiModelProperty(name = "carrierCode", value = "承运商代码")
    private String carrierCode;

    /**
     * 承运商名称
     */
    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    /**
     * 承运商单号
     */
    @ApiModelProperty(name = "carrierNo", value = "承运商单号")
    private String carrierNo;

    /**
     * 托运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    /**
     * 状态 0:提交，1：捡货，2：发货，3：在途，4.签收
     */
    @ApiModelProperty(name = "status", value = "状态 0:提交，1：捡货，2：发货，3：在途，4.签收")
    private String status;

    /**
     * orgName has an empty Swagger description and is a separate field from organizationName;
     * setting one never changes the other.
     */
    @ApiModelProperty(name = "orgName", value = "")
    private String orgName;

    /**
     * 捡货时间
     */
    @ApiModelProperty(name = "deliveStartTime", value = "捡货时间")
    private java.util.Date deliveStartTime;

    /**
     * 发货时间
     */
    @ApiModelProperty(name = "shipTime", value = "发货时间")
    private java.util.Date shipTime;

    /**
     * 预计到达时间
     */
    @ApiModelProperty(name = "expectedArrivalTime", value = "预计到达时间")
    private java.util.Date expectedArrivalTime;

    /**
     * 实际到达时间
     */
    @ApiModelProperty(name = "actualArrivalTime", value = "实际到达时间")
    private java.util.Date actualArrivalTime;

    /**
     * 货损数量
     */
    @ApiModelProperty(name = "cargoDamageNum", value = "货损数量")
    private Integer cargoDamageNum;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 操作时间
     */
    @ApiModelProperty(name = "operTime", value = "操作时间")
    private java.util.Date operTime;

    /**
     * 操作地点
     */
    @ApiModelProperty(name = "operAddr", value = "操作地点")
    private String operAddr;

    /**
     * 操作人
     */
    @ApiModelProperty(name = "operPerson", value = "操作人")
    private String operPerson;

    /**
     * 操作详情
     */
    @ApiModelProperty(name = "operInfo", value = "操作详情")
    private String operInfo;

    /**
     * 回单图片地址,如果有多张图，可以用逗号分隔
     */
    @ApiModelProperty(name = "pictureUrl", value = "回单图片地址,如果有多张图，可以用逗号分隔")
    private String pictureUrl;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * carrierId is documented as a unique index, but nothing here checks uniqueness. It is
     * independent of carrierCode and carrierNo, which are each set separately.
     */
    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierId() {
        return carrierId;
    }

    /**
     * cspNo, pcpNo and easNo are all optional here, and any combination of them may be null.
     */
    public void setCspNo(String cspNo) {
        this.cspNo = cspNo;
    }

    public String getCspNo() {
        return cspNo;
    }

    public String getPcpNo() {
        return pcpNo;
    }

    public void setPcpNo(String pcpNo) {
        this.pcpNo = pcpNo;
    }

    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }

    public String getEasNo() {
        return easNo;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public String getConsignmentNo() {
        return consignmentNo;
    }

    /**
     * Status is a String, so the documented values 0 to 4 are stored as text such as "2", and any
     * other text is accepted too. Callers must compare it as a string, not as a number.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * The four time fields are independent java.util.Date references, and no order is checked
     * between pickup, shipping, expected arrival and actual arrival. The setter and getter share
     * the caller's instance, so mutating it changes this record.
     */
    public void setDeliveStartTime(java.util.Date deliveStartTime) {
        this.deliveStartTime = deliveStartTime;
    }

    public java.util.Date getDeliveStartTime() {
        return deliveStartTime;
    }

    public void setShipTime(java.util.Date shipTime) {
        this.shipTime = shipTime;
    }

    public java.util.Date getShipTime() {
        return shipTime;
    }

    public void setExpectedArrivalTime(java.util.Date expectedArrivalTime) {
        this.expectedArrivalTime = expectedArrivalTime;
    }

    public java.util.Date getExpectedArrivalTime() {
        return expectedArrivalTime;
    }

    public void setActualArrivalTime(java.util.Date actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }

    public java.util.Date getActualArrivalTime() {
        return actualArrivalTime;
    }

    /**
     * The damage count is a nullable Integer. Unboxing it into an int throws NullPointerException
     * if it was never set, and negative values are not rejected.
     */
    public void setCargoDamageNum(Integer cargoDamageNum) {
        this.cargoDamageNum = cargoDamageNum;
    }

    public Integer getCargoDamageNum() {
        return cargoDamageNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The operation time, place, person and details hold one value each. Writing a second
     * operation onto the same object overwrites the first.
     */
    public void setOperTime(java.util.Date operTime) {
        this.operTime = operTime;
    }

    public java.util.Date getOperTime() {
        return operTime;
    }

    public void setOperAddr(String operAddr) {
        this.operAddr = operAddr;
    }

    public String getOperAddr() {
        return operAddr;
    }

    public void setOperPerson(String operPerson) {
        this.operPerson = operPerson;
    }

    public String getOperPerson() {
        return operPerson;
    }

    public void setOperInfo(String operInfo) {
        this.operInfo = operInfo;
    }

    public String getOperInfo() {
        return operInfo;
    }

    /**
     * Multiple picture addresses share this one String, separated by commas, so readers must split
     * it themselves. A URL that itself contains a comma would be split in the wrong place.
     */
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * organizationId and organizationName are set independently and are never checked against each
     * other.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

}

/*
 * Carries one logistics record for a response: the CSP, PCP and EAS order numbers it belongs to,
 * the carrier and its waybill, a coded status, milestone times, a damage count, the latest
 * operation, receipt picture addresses and the owning organization. It only stores and returns
 * values; no method checks, converts or derives anything, so every rule about codes, formats and
 * time order rests with whoever fills it. It extends BaseRespDto and so also carries whatever that
 * type adds. Every field starts as null and stays null until its setter is called.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "CsLogisticsInfoRespDto", description = "物流信息表Eo对象")
public class CsLogisticsInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * Described as a unique index, yet nothing here enforces uniqueness; two instances may hold
     * the same carrierId.
     */
    @ApiModelProperty(name = "carrierId", value = "承运商序列号，唯一索引")
    private String carrierId;

    /**
     * The CSP, PCP and EAS numbers are independent strings; setting one never fills or checks the
     * others, so a record may carry any subset of them.
     */
    @ApiModelProperty(name = "cspNo", value = "CSP客户订单号")
    private String cspNo;

    @ApiModelProperty(name = "pcpNo", value = "PCP订单号")
    private String pcpNo;

    @ApiModelProperty(name = "easNo", value = "EAS订单号")
    private String easNo;

    @ApiModelProperty(name = "carrierCode", value = "承运商代码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    /**
     * carrierNo and consignmentNo are separate fields; neither is copied from or checked against
     * the other.
     */
    @ApiModelProperty(name = "carrierNo", value = "承运商单号")
    private String carrierNo;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    /**
     * 物流状态 0:提交，1：揽货，2：发货，3：在途，4.签收
     */
    @ApiModelProperty(name = "status", value = "状态 0:提交，1：揽货，2：发货，3：在途，4.签收")
    private String status;

    /**
     * orgName has an empty description and is independent of organizationName below; setting one
     * leaves the other unchanged, so the two can disagree.
     */
    @ApiModelProperty(name = "orgName", value = "")
    private String orgName;

    /**
     * The four milestone dates (pickup, ship, expected arrival, actual arrival) are independent;
     * nothing keeps them in order, so a shipTime earlier than deliveStartTime is stored as given.
     */
    @ApiModelProperty(name = "deliveStartTime", value = "揽货时间")
    private Date deliveStartTime;

    @ApiModelProperty(name = "shipTime", value = "发货时间")
    private Date shipTime;

    @ApiModelProperty(name = "expectedArrivalTime", value = "预计到达时间")
    private Date expectedArrivalTime;

    @ApiModelProperty(name = "actualArrivalTime", value = "实际到达时间")
    private Date actualArrivalTime;

    /**
     * An Integer wrapper, so null means not reported, which is distinct from 0 damaged items;
     * unboxing it without a null check throws NullPointerException.
     */
    @ApiModelProperty(name = "cargoDamageNum", value = "货损数量")
    private Integer cargoDamageNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * operTime, operAddr, operPerson and operInfo together describe one operation; the record
     * holds only a single set, so setting new values replaces the previous operation instead of
     * keeping a history.
     */
    @ApiModelProperty(name = "operTime", value = "操作时间")
    private Date operTime;

    @ApiModelProperty(name = "operAddr", value = "操作地点")
    private String operAddr;

    @ApiModelProperty(name = "operPerson", value = "操作人")
    private String operPerson;

    @ApiModelProperty(name = "operInfo", value = "操作详情")
    private String operInfo;


    /**
     * Several picture addresses share this one string, separated by commas; the class neither
     * splits nor joins them, so callers do both, e.g. "a.jpg,b.jpg" yields two addresses after
     * splitting on commas.
     */
    @ApiModelProperty(name = "pictureUrl", value = "回单图片地址,如果有多张图，可以用逗号分隔")
    private String pictureUrl;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }
    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierId() {
        return this.carrierId;
    }
    public void setCspNo(String cspNo) {
        this.cspNo = cspNo;
    }

    public String getCspNo() {
        return this.cspNo;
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
        return this.carrierCode;
    }
    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierName() {
        return this.carrierName;
    }
    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getCarrierNo() {
        return this.carrierNo;
    }
    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public String getConsignmentNo() {
        return this.consignmentNo;
    }
    /**
     * Stores the status code as text, e.g. "3" for in transit; nothing rejects values outside 0 to
     * 4 or non-numeric text, and callers must compare with string equality, not as numbers.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return this.orgName;
    }
    /**
     * The Date is stored as the same object the caller passed in, so later changes the caller
     * makes to that Date show up here.
     */
    public void setDeliveStartTime(Date deliveStartTime) {
        this.deliveStartTime = deliveStartTime;
    }

    /**
     * Returns the stored Date object itself, so mutating the returned value also changes this
     * record; the same holds for every Date getter in this class.
     */
    public Date getDeliveStartTime() {
        return this.deliveStartTime;
    }
    public void setShipTime(Date shipTime) {
        this.shipTime = shipTime;
    }

    public Date getShipTime() {
        return this.shipTime;
    }

    public void setExpectedArrivalTime(Date expectedArrivalTime) {
        this.expectedArrivalTime = expectedArrivalTime;
    }

    public Date getExpectedArrivalTime() {
        return this.expectedArrivalTime;
    }
    public void setActualArrivalTime(Date actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }

    public Date getActualArrivalTime() {
        return this.actualArrivalTime;
    }
    public void setCargoDamageNum(Integer cargoDamageNum) {
        this.cargoDamageNum = cargoDamageNum;
    }

    public Integer getCargoDamageNum() {
        return this.cargoDamageNum;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }
    public void setOperTime(Date operTime) {
        this.operTime = operTime;
    }

    public Date getOperTime() {
        return this.operTime;
    }
    public void setOperAddr(String operAddr) {
        this.operAddr = operAddr;
    }

    public String getOperAddr() {
        return this.operAddr;
    }
    public void setOperPerson(String operPerson) {
        this.operPerson = operPerson;
    }

    public String getOperPerson() {
        return this.operPerson;
    }
    public void setOperInfo(String operInfo) {
        this.operInfo = operInfo;
    }

    public String getOperInfo() {
        return this.operInfo;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }


    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }
}

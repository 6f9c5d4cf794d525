/*
 * Carries a warehouse system's inbound callback. The warehouse and platform order numbers and the
 * inbound notice number identify the receipt, followed by the in time, posting time, carrier
 * details, the received goods lines and a list of shipping records. Two Boolean flags steer later
 * handling, with calculateOverchargeFlag defaulting to true and enableAdjustInTransit to false,
 * while extension and bizType carry extra free-form data. Totals for weight and volume sit beside
 * the per-line values in CsWmsInSendBackDetailReqDto, and the class keeps no link between them or
 * checks any value.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * wms 入库回传DTO
 * </p>
 */
@ApiModel(value = "CsWmsInSendBackReqDto", description = "wm入库回传DTO")
public class CsWmsInSendBackReqDto implements Serializable {

    @ApiModelProperty(name = "wmsOrderNo", value = "wms订单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号(来源于第三方系统)")
    private String platformOrderNo;

    @ApiModelProperty(name = "inNoticeOrderNo", value = "入库通知单号")
    private String inNoticeOrderNo;

    @ApiModelProperty(name = "inTime", value = "入库时间")
    private Date inTime;

    /**
     * The single carrier fields sit beside shippingInfoReqDtoList; the class holds both forms and
     * does not fill one from the other.
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    /**
     * The getter returns the stored list rather than a copy. A null list stays null, so callers
     * must check it before iterating.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "商品明细信息")
    private List<CsWmsInSendBackDetailReqDto> detailReqDtoList;

    @ApiModelProperty(name = "shippingInfoReqDtoList", value = "物流信息")
    private List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList;

    /**
     * The field initialiser gives true when the flag is never set, for example when a caller
     * builds the object with new. The setter, however, stores null as given, and
     * getCalculateOverchargeFlag then returns null, which throws NullPointerException if unboxed
     * into boolean.
     */
    @ApiModelProperty(name = "calculateOverchargeFlag", value = "是否需要计算超收、超发，默认需要true计算，false不需要计算")
    private Boolean calculateOverchargeFlag = true;

    /**
     * This defaults to false under the same rule. Per its description, true asks for an in-transit
     * adjustment only where its preconditions are met.
     */
    @ApiModelProperty(name = "enableAdjustInTransit", value = "是否需要调整在途(满足前提情况下)")
    private Boolean enableAdjustInTransit = false;

    @ApiModelProperty(name = "totalWeight", value = "总重量")
    private BigDecimal totalWeight;

    @ApiModelProperty(name = "totalVolume", value = "总体积")
    private BigDecimal totalVolume;

    /**
     * This is documented under the name in_out_time, while the field and accessors use inOutTime.
     * Per its description it is the posting date, held apart from inTime.
     */
    @ApiModelProperty(name = "in_out_time", value = "过账日期")
    private Date inOutTime;

    /**
     * A free string with no format set by this class; readers decide how to parse it.
     */
    @ApiModelProperty(name = "extension", value = "额外的操作字段")
    private String extension;

    /**
     * This takes any string, and the class gives it no documented meaning beyond its name.
     */
    @ApiModelProperty(name = "bizType", value = "bizType")
    private String bizType;
    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }
    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getInNoticeOrderNo() {
        return inNoticeOrderNo;
    }

    public void setInNoticeOrderNo(String inNoticeOrderNo) {
        this.inNoticeOrderNo = inNoticeOrderNo;
    }

    public Date getInTime() {
        return inTime;
    }

    public void setInTime(Date inTime) {
        this.inTime = inTime;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public List<CsWmsInSendBackDetailReqDto> getDetailReqDtoList() {
        return detailReqDtoList;
    }

    public void setDetailReqDtoList(List<CsWmsInSendBackDetailReqDto> detailReqDtoList) {
        this.detailReqDtoList = detailReqDtoList;
    }

    public List<CsWmsShippingInfoReqDto> getShippingInfoReqDtoList() {
        return shippingInfoReqDtoList;
    }

    public void setShippingInfoReqDtoList(List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList) {
        this.shippingInfoReqDtoList = shippingInfoReqDtoList;
    }

    public Boolean getCalculateOverchargeFlag() {
        return calculateOverchargeFlag;
    }

    public void setCalculateOverchargeFlag(Boolean calculateOverchargeFlag) {
        this.calculateOverchargeFlag = calculateOverchargeFlag;
    }

    public Boolean getEnableAdjustInTransit() {
        return enableAdjustInTransit;
    }

    public void setEnableAdjustInTransit(Boolean enableAdjustInTransit) {
        this.enableAdjustInTransit = enableAdjustInTransit;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public BigDecimal getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(BigDecimal totalVolume) {
        this.totalVolume = totalVolume;
    }

    public Date getInOutTime() {
        return inOutTime;
    }

    public void setInOutTime(Date inOutTime) {
        this.inOutTime = inOutTime;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}

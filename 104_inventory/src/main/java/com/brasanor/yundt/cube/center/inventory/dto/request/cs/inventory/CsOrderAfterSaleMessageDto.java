/*
 * Carries an after-sale return/refund notice as a serializable message. It holds the internal and
 * platform after-sale numbers, the inbound result document number and time, shipping records,
 * per-item lines and a partial-inbound flag. Every field starts null and is only read and written
 * through its getter and setter, with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable, so an instance can be sent as a whole message; the Swagger annotations only affect
 * the generated API description.
 */
@ApiModel(value = "CsOrderAfterSaleMessageDto", description = "售后退货退款通知MQ信息DTO")
public class CsOrderAfterSaleMessageDto implements Serializable {

    @ApiModelProperty(name = "orderNo", value = "内部售后单号")
    private String orderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台售后单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "inResultDocumentNo", value = "入库结果单单号")
    private String inResultDocumentNo;

    /**
     * 入库时间
     */
    @ApiModelProperty(name = "inTime", value = "入库时间")
    private Date inTime;


    /**
     * Shipping records use CsWmsShippingInfoReqDto from the base inventory domain package, the
     * same type the outbound delivery message uses for its shipping list.
     */
    @ApiModelProperty(name = "shippingInfoList", value = "物流信息集合")
    private List<CsWmsShippingInfoReqDto> shippingInfoList;

    /**
     * Holds one CsOrderAfterSaleDetailMessageDto for each returned item line; it stays null until
     * set.
     */
    @ApiModelProperty(name = "orderAfterSaleDetailMessageDtoList", value = "商品明细信息")
    private List<CsOrderAfterSaleDetailMessageDto> orderAfterSaleDetailMessageDtoList;

    /**
     * Wrapper Boolean, so it has three states: true means a partial inbound, false means the full
     * inbound, and null means not set. It is documented in the API model as overchargeFlag but
     * accessed through getPortionFlag/setPortionFlag.
     */
    @ApiModelProperty(name = "overchargeFlag", value = "部分入库标识，true：部分入库  false：全部入库")
    private Boolean portionFlag;

    public String getInResultDocumentNo() {
        return inResultDocumentNo;
    }

    public void setInResultDocumentNo(String inResultDocumentNo) {
        this.inResultDocumentNo = inResultDocumentNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public Date getInTime() {
        return inTime;
    }

    public void setInTime(Date inTime) {
        this.inTime = inTime;
    }

    public List<CsWmsShippingInfoReqDto> getShippingInfoList() {
        return shippingInfoList;
    }

    public void setShippingInfoList(List<CsWmsShippingInfoReqDto> shippingInfoList) {
        this.shippingInfoList = shippingInfoList;
    }

    /**
     * Returns the stored list itself, so items a caller adds or removes also change this message.
     */
    public List<CsOrderAfterSaleDetailMessageDto> getOrderAfterSaleDetailMessageDtoList() {
        return orderAfterSaleDetailMessageDtoList;
    }

    public void setOrderAfterSaleDetailMessageDtoList(List<CsOrderAfterSaleDetailMessageDto> orderAfterSaleDetailMessageDtoList) {
        this.orderAfterSaleDetailMessageDtoList = orderAfterSaleDetailMessageDtoList;
    }

    public Boolean getPortionFlag() {
        return portionFlag;
    }

    public void setPortionFlag(Boolean portionFlag) {
        this.portionFlag = portionFlag;
    }
}

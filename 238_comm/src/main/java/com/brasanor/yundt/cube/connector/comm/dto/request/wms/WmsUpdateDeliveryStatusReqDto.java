/*
 * Carries a delivery-order status update for the WMS. It holds the delivery serial number, a
 * status code, the shop credited with the sale, the shipping location, the carrier, the tracking
 * number and an update timestamp. Each field is a plain property whose getter and setter store and
 * return values unchanged.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.wms;

import com.brasanor.yundt.cube.connector.comm.dto.BaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The value string is the model name shown in the generated docs, and it matches the class name.
 */
@ApiModel(value = "WmsUpdateDeliveryStatusReqDto", description = "更新发货单状态WMS dto")
public class WmsUpdateDeliveryStatusReqDto extends BaseReq {

    /**
     * 发货单流水号
     */
    @ApiModelProperty(name = "deliveryCode", value = "发货单流水号")
    private String deliveryCode;

    /**
     * 发货状态 1已创建 2拣货 3已出库 4已完成 5取消发货
     */
    @ApiModelProperty(name = "deliveryStatus", value = "发货状态：1已创建 2拣货 3已出库 4已完成 5取消发货")
    private String deliveryStatus;

    /**
     * 业绩归属店铺
     */
    @ApiModelProperty(name = "paymentWhsId", value = "业绩归属店铺")
    private String paymentWhsId;

    /**
     * 发货门店/仓库编码
     */
    @ApiModelProperty(name = "deliveryWhsCode", value = "发货门店/仓库编码")
    private String deliveryWhsCode;

    /**
     * 快递公司（承运商）
     */
    @ApiModelProperty(name = "companyCode", value = "快递公司（承运商）")
    private String companyCode;

    /**
     * 物流单号
     */
    @ApiModelProperty(name = "expressNo", value = "物流单号")
    private String expressNo;

    /**
     * Unlike the String timestamp in WmsChangeInventoryReqDto, this one is a Long.
     */
    @ApiModelProperty(name = "updateDate", value = "更新时间 时间戳")
    private Long updateDate;

    /**
     * Spare Strings that this class neither reads nor fills.
     */
    @ApiModelProperty(name = "def1", value = "备用字段1")
    private String def1;

    @ApiModelProperty(name = "def2", value = "备用字段2")
    private String def2;

    @ApiModelProperty(name = "def3", value = "备用字段3")
    private String def3;

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    /**
     * The status comes back as a String, so a code such as "3" has to be compared as a string, not
     * as a number.
     */
    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getPaymentWhsId() {
        return paymentWhsId;
    }

    public void setPaymentWhsId(String paymentWhsId) {
        this.paymentWhsId = paymentWhsId;
    }

    public String getDeliveryWhsCode() {
        return deliveryWhsCode;
    }

    public void setDeliveryWhsCode(String deliveryWhsCode) {
        this.deliveryWhsCode = deliveryWhsCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    /**
     * May return null, and unboxing that into a long throws NullPointerException, so check before
     * converting.
     */
    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public String getDef1() {
        return def1;
    }

    public void setDef1(String def1) {
        this.def1 = def1;
    }

    public String getDef2() {
        return def2;
    }

    public void setDef2(String def2) {
        this.def2 = def2;
    }

    public String getDef3() {
        return def3;
    }

    public void setDef3(String def3) {
        this.def3 = def3;
    }
}

/*
 * Header of a special transfer document that is pushed on to a customer-service system once it has
 * gone to the warehouse. It carries the accounting customer, carrier and tracking data, the buyer
 * and receiver, the after-sale type and refund amount, store and site, and the matching order
 * numbers on the platform and in the middle platform. Its goods rows sit in goodsList as
 * SpecialHandleTransferDetailReqDto objects. All state is in plain fields; the class only stores
 * what callers set and checks nothing.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "SpecialHandleTransferReqDto", description = "特殊处理，对于OA调拨单，推送至WMS之后，还需要将单据信息推送给用服系统")
public class SpecialHandleTransferReqDto implements Serializable {


    /**
     * The required flags in these annotations only mark the generated API docs; nothing in this
     * class rejects a null field.
     */
    @ApiModelProperty(name = "customerCode", value = "核算客户编码", required = true)
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "核算客户名称", required = true)
    private String customerName;



    /**
     * Carrier code, carrier name and tracking number are optional, since a document may not have
     * shipped yet.
     */
    @ApiModelProperty(name = "expressCode", value = "物流公司编码", required = false)
    private String expressCode;

    @ApiModelProperty(name = "expressName", value = "物流公司", required = false)
    private String expressName;

    @ApiModelProperty(name = "expressNo", value = "快递单号", required = false)
    private String expressNo;

    /**
     * Buyer's nickname on the platform, required in the docs alongside oaId.
     */
    @ApiModelProperty(name = "nickName", value = "用户昵称", required = true)
    private String nickName;

    /**
     * oaid of the platform's after-sale document, kept as an opaque string and used to tie this
     * document to that after-sale record.
     */
    @ApiModelProperty(name = "oaId", value = "oaid-原平台售后单oaid", required = true)
    private String oaId;


    /**
     * After-sale type code: 1 return and refund, 2 exchange, 3 refund only, 4 machine return, 5
     * sample return, 6 trial machine return, 7 trial machine sent back, 8 repair, 9 A-for-B
     * exchange; any other Integer is stored as is.
     */
    @ApiModelProperty(name = "orderType", value = "售后类型(退货退款-1；换货-2；退款-3；还机-4；退样-5;6-试产机归还;7-试产机退回;8-维修;9-A换B)", required = true)
    private Integer orderType;

    /**
     * Platform after-sale number, e.g. the marketplace's own refund number, distinct from
     * ztAfterSaleOrderNo below.
     */
    @ApiModelProperty(name = "platformRefundOrderSn", value = "原平台售后单号。例如淘宝推送过来的售后单，该单号则为淘宝的售后单号", required = true)
    private String platformRefundOrderSn;

    @ApiModelProperty(name = "phone", value = "联系电话", required = true)
    private String phone;

    /**
     * Source sales order number on the platform; ztSaleOrderNo is the middle platform's number for
     * the same sale.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "（平台）销售源订单单号", required = true)
    private String platformOrderNo;

    /**
     * Payment date of the original order as a string in yyyy-MM-dd form; it is not parsed here, so
     * a bad format only shows up where it is read.
     */
    @ApiModelProperty(name = "purchaseDate", value = "原单支付时间。格式:yyyy-MM-dd", required = true)
    private String purchaseDate;

    /**
     * Receiver address parts are all optional and kept as separate strings from province down to
     * the detailed address.
     */
    @ApiModelProperty(name = "receiverAddress", value = "详细地址", required = false)
    private String receiverAddress;

    @ApiModelProperty(name = "receiverCity", value = "市", required = false)
    private String receiverCity;

    @ApiModelProperty(name = "receiverDistrict", value = "区", required = false)
    private String receiverDistrict;

    @ApiModelProperty(name = "receiverName", value = "收货人姓名", required = false)
    private String receiverName;

    @ApiModelProperty(name = "receiverPhone", value = "收货人电话", required = false)
    private String receiverPhone;

    @ApiModelProperty(name = "receiverProvince", value = "省份", required = false)
    private String receiverProvince;

    /**
     * Remark is marked required even though it is free text, so callers should send at least an
     * empty value.
     */
    @ApiModelProperty(name = "remark", value = "备注信息", required = true)
    private String remark;

    /**
     * Refund amount as BigDecimal, which avoids rounding drift in money; its scale is whatever the
     * caller set.
     */
    @ApiModelProperty(name = "returnAmount", value = "退款金额", required = true)
    private BigDecimal returnAmount;

    @ApiModelProperty(name = "returnReason", value = "退款原因", required = false)
    private String returnReason;

    /**
     * Site code and name travel together; both are required.
     */
    @ApiModelProperty(name = "siteCode", value = "站点编码", required = true)
    private String siteCode;

    @ApiModelProperty(name = "siteName", value = "站点名称", required = true)
    private String siteName;

    /**
     * Code and name of the selling store, both required.
     */
    @ApiModelProperty(name = "storeCode", value = "销售店铺编码", required = true)
    private String storeCode;

    @ApiModelProperty(name = "storeName", value = "销售店铺名称", required = true)
    private String storeName;

    /**
     * After-sale work order number in the middle platform, the key the customer-service system can
     * quote back.
     */
    @ApiModelProperty(name = "ztAfterSaleOrderNo", value = "中台售后工单号", required = true)
    private String ztAfterSaleOrderNo;

    @ApiModelProperty(name = "ztSaleOrderNo", value = "中台销售单号", required = true)
    private String ztSaleOrderNo;

    /**
     * Goods rows of the document; there is no annotation here, so the docs give it no description
     * or required flag, and it may be null.
     */
    private List<SpecialHandleTransferDetailReqDto> goodsList;


    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }


    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String value) {
        this.customerName = value;
    }


    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String value) {
        this.expressCode = value;
    }


    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String value) {
        this.expressName = value;
    }


    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String value) {
        this.expressNo = value;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String value) {
        this.nickName = value;
    }


    public String getOaId() {
        return oaId;
    }

    public void setOaId(String value) {
        this.oaId = value;
    }


    public String getPlatformRefundOrderSn() {
        return platformRefundOrderSn;
    }

    public void setPlatformRefundOrderSn(String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }


    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String value) {
        this.platformOrderNo = value;
    }


    public String getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * Stores the date string unchanged; no format check is done.
     */
    public void setPurchaseDate(String value) {
        this.purchaseDate = value;
    }


    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String value) {
        this.receiverAddress = value;
    }


    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String value) {
        this.receiverCity = value;
    }


    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public void setReceiverDistrict(String value) {
        this.receiverDistrict = value;
    }


    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String value) {
        this.receiverName = value;
    }


    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String value) {
        this.receiverPhone = value;
    }


    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverProvince(String value) {
        this.receiverProvince = value;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }


    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String value) {
        this.returnReason = value;
    }


    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String value) {
        this.siteCode = value;
    }


    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String value) {
        this.siteName = value;
    }


    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String value) {
        this.storeCode = value;
    }


    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String value) {
        this.storeName = value;
    }


    public String getZtAfterSaleOrderNo() {
        return ztAfterSaleOrderNo;
    }

    public void setZtAfterSaleOrderNo(String value) {
        this.ztAfterSaleOrderNo = value;
    }


    public String getZtSaleOrderNo() {
        return ztSaleOrderNo;
    }

    public void setZtSaleOrderNo(String value) {
        this.ztSaleOrderNo = value;
    }


    public Integer getOrderType() {
        return orderType;
    }

    /**
     * Takes the after-sale type code as given, with no range check against the listed values 1 to
     * 9.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    /**
     * Keeps the caller's BigDecimal unchanged, with no rounding or sign check, so a negative
     * amount would pass through.
     */
    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public List<SpecialHandleTransferDetailReqDto> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the caller's list reference, not a copy, so changes the caller makes later are seen
     * here.
     */
    public void setGoodsList(List<SpecialHandleTransferDetailReqDto> goodsList) {
        this.goodsList = goodsList;
    }
}

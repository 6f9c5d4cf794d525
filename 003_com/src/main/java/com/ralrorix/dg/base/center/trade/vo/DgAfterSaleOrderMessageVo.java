/*
 * Carries one after-sale order as a serializable message. It holds platform and OMS order numbers,
 * the order type and last change time, return shipping and warehouse data, exchange shipment data,
 * exchange and return addresses, and a list of item messages. Each address is held twice: as
 * separate province, city and county code/name pairs plus a street, and as one full address
 * string. No code here derives one form from the other, so a sender sets both. Getters return the
 * stored references, so mutable values such as the Date and the list are shared with the caller.
 */
package com.ralrorix.dg.base.center.trade.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed one changes whenever a member is added, removed
 * or retyped. Serializing the item list also needs the list implementation and its elements to be
 * Serializable, which DgAfterSaleOrderItemMessageVo is.
 */
public class DgAfterSaleOrderMessageVo implements Serializable {
    /**
     * 平台退单号
     */
    private String platformRefundOrderSn;
    /**
     * OMS售后单号
     */
    private String omsAfterSaleOrderNo;
    /**
     * 平台订单号
     */
    private String platformOrderNo;
    /** oms销售订单编号 */
    private String omsSaleOrderNo;
    /**
     * 售后订单类型
     */
    private String afterSaleOrderType;
    /** 售后订单最后更新时间 */
    private Date lastChanged;
    /**
     * 退货物流公司编码
     */
    private String returnShippingCode;

    /**
     * 退货物流公司名称
     */
    private String returnShippingName;

    /**
     * 退货物流单号
     */
    private String returnShippingSn;

    /**
     * 退货仓ID
     */
    private Long returnWarehouseId;

    /**
     * 退货仓编码
     */
    private String returnWarehouseCode;

    /**
     * 退货仓名称
     */
    private String returnWarehouseName;

    /**
     * 入库订单编号
     */
    private String inputWarehouseOrderNo;

    /**
     * 入库结果订单编号
     */
    private String inputWarehouseResultOrderNo;

    /**
     * 售后换货运单号
     */
    private String exchangeExpressCode;

    /** 售后换货物流公司编码 */
    private String exchangeExpressCompanyCode;
    /**
     * 售后换货物流公司名称
     */
    private String exchangeExpressCompanyName;

    /**
     * 换货收货人
     */
    private String exchangeRecipient;

    /**
     * 换货收货电话(手机或座机)
     */
    private String exchangeRecipientNum;

    /**
     * 换货收货人手机号
     */
    private String exchangeRecipientPhone;

    /**
     * 换货省行政编码
     */
    private String exchangeProvinceCode;

    /**
     * 换货省名称
     */
    private String exchangeProvinceName;

    /**
     * 换货市编码
     */
    private String exchangeCityCode;

    /**
     * 换货市名称
     */
    private String exchangeCityName;

    /**
     * 换货县区编码
     */
    private String exchangeCountyCode;

    /**
     * 换货县区名称
     */
    private String exchangeCountyName;

    /**
     * 换货 详细地址
     */
    private String exchangeAddrStreet;
    /** 换货完整地址 */
    private String exchangeAddress;

    /**
     * 是否关联平台订单
     */
    private Integer relateToPlatformOrder;

    /**
     * 退货收货人
     */
    private String returnRecipient;

    /**
     * 退货收货电话(手机或座机)
     */
    private String returnRecipientNum;

    /**
     * 退货收货人手机号
     */
    private String returnRecipientPhone;

    /**
     * 退货省行政编码
     */
    private String returnProvinceCode;

    /**
     * 退货省名称
     */
    private String returnProvinceName;

    /**
     * 退货市编码
     */
    private String returnCityCode;

    /**
     * 退货市名称
     */
    private String returnCityName;

    /**
     * 退货县区编码
     */
    private String returnCountyCode;

    /**
     * 退货县区名称
     */
    private String returnCountyName;

    /**
     * 退货 详细地址
     */
    private String returnAddrStreet;
    /** 退货完整地址 */
    private String returnAddress;
    /** 换货OMS销售单号 */
    private String exchangeSaleOrderNo;
    /** 明细vos */
    private List<DgAfterSaleOrderItemMessageVo> itemVoList;

    public String getPlatformRefundOrderSn() {
        return platformRefundOrderSn;
    }

    /**
     * This setter and those after it store each argument unchanged; none trims, validates or
     * rejects null.
     */
    public void setPlatformRefundOrderSn(String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    public String getOmsAfterSaleOrderNo() {
        return omsAfterSaleOrderNo;
    }

    public void setOmsAfterSaleOrderNo(String omsAfterSaleOrderNo) {
        this.omsAfterSaleOrderNo = omsAfterSaleOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getOmsSaleOrderNo() {
        return omsSaleOrderNo;
    }

    public void setOmsSaleOrderNo(String omsSaleOrderNo) {
        this.omsSaleOrderNo = omsSaleOrderNo;
    }

    /**
     * Returned as a String, while each item's afterSaleOrderItemType is an Integer, so comparing
     * the order type with an item type needs an explicit conversion.
     */
    public String getAfterSaleOrderType() {
        return afterSaleOrderType;
    }

    public void setAfterSaleOrderType(String afterSaleOrderType) {
        this.afterSaleOrderType = afterSaleOrderType;
    }

    /**
     * Returns the same Date object that was set, not a copy, so changing it through the returned
     * reference changes this message.
     */
    public Date getLastChanged() {
        return lastChanged;
    }

    /**
     * Stores the caller's Date by reference. If the caller reuses and mutates that Date after this
     * call, the value this message holds changes too.
     */
    public void setLastChanged(Date lastChanged) {
        this.lastChanged = lastChanged;
    }

    public String getReturnShippingCode() {
        return returnShippingCode;
    }

    public void setReturnShippingCode(String returnShippingCode) {
        this.returnShippingCode = returnShippingCode;
    }

    public String getReturnShippingName() {
        return returnShippingName;
    }

    public void setReturnShippingName(String returnShippingName) {
        this.returnShippingName = returnShippingName;
    }

    public String getReturnShippingSn() {
        return returnShippingSn;
    }

    public void setReturnShippingSn(String returnShippingSn) {
        this.returnShippingSn = returnShippingSn;
    }

    /**
     * Warehouse id, code and name are three independent fields. Setting one does not look up or
     * clear the others, so a message can carry an id with a null code or name.
     */
    public Long getReturnWarehouseId() {
        return returnWarehouseId;
    }

    public void setReturnWarehouseId(Long returnWarehouseId) {
        this.returnWarehouseId = returnWarehouseId;
    }

    public String getReturnWarehouseCode() {
        return returnWarehouseCode;
    }

    public void setReturnWarehouseCode(String returnWarehouseCode) {
        this.returnWarehouseCode = returnWarehouseCode;
    }

    public String getReturnWarehouseName() {
        return returnWarehouseName;
    }

    public void setReturnWarehouseName(String returnWarehouseName) {
        this.returnWarehouseName = returnWarehouseName;
    }

    /**
     * The input warehouse order number and its result number are separate fields with no link
     * enforced here; either may be null while the other is set.
     */
    public String getInputWarehouseOrderNo() {
        return inputWarehouseOrderNo;
    }

    public void setInputWarehouseOrderNo(String inputWarehouseOrderNo) {
        this.inputWarehouseOrderNo = inputWarehouseOrderNo;
    }

    public String getInputWarehouseResultOrderNo() {
        return inputWarehouseResultOrderNo;
    }

    public void setInputWarehouseResultOrderNo(String inputWarehouseResultOrderNo) {
        this.inputWarehouseResultOrderNo = inputWarehouseResultOrderNo;
    }

    /**
     * The exchange tracking code and the company code and name are stored separately; nothing
     * checks that a tracking code comes with a company.
     */
    public String getExchangeExpressCode() {
        return exchangeExpressCode;
    }

    public void setExchangeExpressCode(String exchangeExpressCode) {
        this.exchangeExpressCode = exchangeExpressCode;
    }

    public String getExchangeExpressCompanyCode() {
        return exchangeExpressCompanyCode;
    }

    public void setExchangeExpressCompanyCode(String exchangeExpressCompanyCode) {
        this.exchangeExpressCompanyCode = exchangeExpressCompanyCode;
    }

    public String getExchangeExpressCompanyName() {
        return exchangeExpressCompanyName;
    }

    public void setExchangeExpressCompanyName(String exchangeExpressCompanyName) {
        this.exchangeExpressCompanyName = exchangeExpressCompanyName;
    }

    public String getExchangeRecipient() {
        return exchangeRecipient;
    }

    public void setExchangeRecipient(String exchangeRecipient) {
        this.exchangeRecipient = exchangeRecipient;
    }

    /**
     * Recipient number and recipient mobile are two unrelated strings. No format is checked, and
     * neither falls back to the other when null; the return recipient accessors follow the same
     * rule.
     */
    public String getExchangeRecipientNum() {
        return exchangeRecipientNum;
    }

    public void setExchangeRecipientNum(String exchangeRecipientNum) {
        this.exchangeRecipientNum = exchangeRecipientNum;
    }

    public String getExchangeRecipientPhone() {
        return exchangeRecipientPhone;
    }

    public void setExchangeRecipientPhone(String exchangeRecipientPhone) {
        this.exchangeRecipientPhone = exchangeRecipientPhone;
    }

    /**
     * First of the exchange address parts. The code and name of each level are separate fields, so
     * a code can be set without its name and the reverse.
     */
    public String getExchangeProvinceCode() {
        return exchangeProvinceCode;
    }

    public void setExchangeProvinceCode(String exchangeProvinceCode) {
        this.exchangeProvinceCode = exchangeProvinceCode;
    }

    public String getExchangeProvinceName() {
        return exchangeProvinceName;
    }

    public void setExchangeProvinceName(String exchangeProvinceName) {
        this.exchangeProvinceName = exchangeProvinceName;
    }

    public String getExchangeCityCode() {
        return exchangeCityCode;
    }

    public void setExchangeCityCode(String exchangeCityCode) {
        this.exchangeCityCode = exchangeCityCode;
    }

    public String getExchangeCityName() {
        return exchangeCityName;
    }

    public void setExchangeCityName(String exchangeCityName) {
        this.exchangeCityName = exchangeCityName;
    }

    public String getExchangeCountyCode() {
        return exchangeCountyCode;
    }

    public void setExchangeCountyCode(String exchangeCountyCode) {
        this.exchangeCountyCode = exchangeCountyCode;
    }

    public String getExchangeCountyName() {
        return exchangeCountyName;
    }

    public void setExchangeCountyName(String exchangeCountyName) {
        this.exchangeCountyName = exchangeCountyName;
    }

    public String getExchangeAddrStreet() {
        return exchangeAddrStreet;
    }

    public void setExchangeAddrStreet(String exchangeAddrStreet) {
        this.exchangeAddrStreet = exchangeAddrStreet;
    }

    /**
     * Returns the full exchange address exactly as set. It is not rebuilt from the province, city,
     * county and street parts, so it can disagree with them.
     */
    public String getExchangeAddress() {
        return exchangeAddress;
    }

    public void setExchangeAddress(String exchangeAddress) {
        this.exchangeAddress = exchangeAddress;
    }

    /**
     * Returns the Integer flag as stored; null means it was never set, and unboxing it then throws
     * NullPointerException.
     */
    public Integer getRelateToPlatformOrder() {
        return relateToPlatformOrder;
    }

    public void setRelateToPlatformOrder(Integer relateToPlatformOrder) {
        this.relateToPlatformOrder = relateToPlatformOrder;
    }

    /**
     * The return recipient and address accessors mirror the exchange ones field for field. The two
     * sets are held apart, so filling one leaves the other null.
     */
    public String getReturnRecipient() {
        return returnRecipient;
    }

    public void setReturnRecipient(String returnRecipient) {
        this.returnRecipient = returnRecipient;
    }

    public String getReturnRecipientNum() {
        return returnRecipientNum;
    }

    public void setReturnRecipientNum(String returnRecipientNum) {
        this.returnRecipientNum = returnRecipientNum;
    }

    public String getReturnRecipientPhone() {
        return returnRecipientPhone;
    }

    public void setReturnRecipientPhone(String returnRecipientPhone) {
        this.returnRecipientPhone = returnRecipientPhone;
    }

    public String getReturnProvinceCode() {
        return returnProvinceCode;
    }

    public void setReturnProvinceCode(String returnProvinceCode) {
        this.returnProvinceCode = returnProvinceCode;
    }

    public String getReturnProvinceName() {
        return returnProvinceName;
    }

    public void setReturnProvinceName(String returnProvinceName) {
        this.returnProvinceName = returnProvinceName;
    }

    public String getReturnCityCode() {
        return returnCityCode;
    }

    public void setReturnCityCode(String returnCityCode) {
        this.returnCityCode = returnCityCode;
    }

    public String getReturnCityName() {
        return returnCityName;
    }

    public void setReturnCityName(String returnCityName) {
        this.returnCityName = returnCityName;
    }

    public String getReturnCountyCode() {
        return returnCountyCode;
    }

    public void setReturnCountyCode(String returnCountyCode) {
        this.returnCountyCode = returnCountyCode;
    }

    public String getReturnCountyName() {
        return returnCountyName;
    }

    public void setReturnCountyName(String returnCountyName) {
        this.returnCountyName = returnCountyName;
    }

    public String getReturnAddrStreet() {
        return returnAddrStreet;
    }

    public void setReturnAddrStreet(String returnAddrStreet) {
        this.returnAddrStreet = returnAddrStreet;
    }

    /**
     * Full return address, held apart from the return address parts in the same way as
     * exchangeAddress.
     */
    public String getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Adding or removing through it
     * changes this message's items.
     */
    public List<DgAfterSaleOrderItemMessageVo> getItemVoList() {
        return itemVoList;
    }

    /**
     * Keeps the caller's list reference without copying or checking it, so later changes the
     * caller makes to that list appear here. An empty list and null are both accepted and stay
     * distinct.
     */
    public void setItemVoList(List<DgAfterSaleOrderItemMessageVo> itemVoList) {
        this.itemVoList = itemVoList;
    }

    /**
     * The exchange sale order number is not derived from omsSaleOrderNo; both are plain fields set
     * separately.
     */
    public String getExchangeSaleOrderNo() {
        return exchangeSaleOrderNo;
    }

    public void setExchangeSaleOrderNo(String exchangeSaleOrderNo) {
        this.exchangeSaleOrderNo = exchangeSaleOrderNo;
    }
}

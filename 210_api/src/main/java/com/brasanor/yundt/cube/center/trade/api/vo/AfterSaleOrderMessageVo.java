/*
 * Carries one after-sale order as a serializable message. It holds identifiers linking the order
 * to platform and internal sale orders, return logistics and warehouse data, a full exchange
 * shipping address, a full return address, and the list of its item lines. There is no logic
 * beyond field access: each private field has a getter that returns the stored value and a setter
 * that replaces it without checking. The Date and the item list are handed to and from callers as
 * the same references rather than copies, so changes made through them show up in this object.
 */
package com.brasanor.yundt.cube.center.trade.api.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization of an instance also writes every item object in itemVoList, provided the list
 * implementation itself is serializable; Date and the item class both are.
 */
public class AfterSaleOrderMessageVo implements Serializable {

    /**
     * The four order numbers below are independent strings; none is derived from or checked
     * against another.
     */
    private String platformRefundOrderSn;//售后订单编号（平台）
    private String omsAfterSaleOrderNo;//售后订单编号（标识）
    private String platformOrderNo;//平台订单号
    private String omsSaleOrderNo;//oms销售订单
    /**
     * Held as free text, not as an enum value, so any string or null is stored as given.
     */
    private String afterSaleOrderType;//售后单类型（根据枚举显示）
    /**
     * A mutable Date, shared by reference through its getter and setter.
     */
    private Date lastChanged;//数据假如变更日期
    private String returnShippingCode;// 物流编码
    private String returnShippingName;// 物流名称
    private String returnShippingSn;// 物流单号
    /**
     * Id, code and name of the return warehouse are stored separately; setting one does not fill
     * in the others.
     */
    private Long returnWarehouseId;// 退货仓库id 字典code
    private String returnWarehouseCode;// 退货仓库code
    private String returnWarehouseName;// 退货仓库名称
    private String inputWarehouseOrderNo;//入库单编号(备注)
    private String inputWarehouseResultOrderNo;//入库单回单编号（备注）
    /**
     * The exchange fields down to exchangeAddress form one shipping block, and the return fields
     * from returnRecipient form a parallel block of the same shape. Each part is stored on its
     * own, so neither exchangeAddress nor returnAddress is built here from province, city, county
     * and street.
     */
    private String exchangeExpressCode;// 换货-寄回快递code
    private String exchangeExpressCompanyCode;// 换货-寄回快递公司编码
    private String exchangeExpressCompanyName;// 换货-寄回快递公司名称
    private String exchangeRecipient;// 换货-收货人姓名
    /**
     * Declared as a String rather than a number, so no parsing or numeric check happens.
     */
    private String exchangeRecipientNum;// 换货-收货人数量
    private String exchangeRecipientPhone;// 换货-收货人电话
    private String exchangeProvinceCode;// 换货-省code
    private String exchangeProvinceName;// 换货-省名称
    private String exchangeCityCode;// 换货-市code
    private String exchangeCityName;// 换货-市名称
    private String exchangeCountyCode;// 换货-地区code
    private String exchangeCountyName;// 换货-地区名称
    private String exchangeAddrStreet;// 换货-收货街道地址
    private String exchangeAddress;// 换货-地址
    /**
     * An Integer wrapper; null stays distinct from 0 until a caller unboxes it.
     */
    private Integer relateToPlatformOrder;//是否回传平台订单
    private String returnRecipient;// 退货-收货人姓名
    /**
     * Like the exchange counterpart, this count is a String and is never parsed.
     */
    private String returnRecipientNum;// 退货-收货人数量
    private String returnRecipientPhone;// 退货-收货人电话
    private String returnProvinceCode;// 退货-省code
    private String returnProvinceName;// 退货-省名称
    private String returnCityCode;// 退货-市code
    private String returnCityName;// 退货-市名称
    private String returnCountyCode;// 退货-地区code
    private String returnCountyName;// 退货-地区名称
    private String returnAddrStreet;// 退货-收货街道地址
    private String returnAddress;// 退货-地址
    private String exchangeSaleOrderNo;//换货售后单号

    /**
     * Null until setItemVoList is called, so readers must handle a null list as well as an empty
     * one.
     */
    private List<AfterSaleOrderItemMessageVo> itemVoList;//售后商品列表

    public String getPlatformRefundOrderSn() {
        return platformRefundOrderSn;
    }

    public void setPlatformRefundOrderSn(String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    public String getOmsAfterSaleOrderNo() {
        return omsAfterSaleOrderNo;
    }

    /**
     * Stores the value without comparing it to platformRefundOrderSn or any other identifier.
     */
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

    public String getAfterSaleOrderType() {
        return afterSaleOrderType;
    }

    public void setAfterSaleOrderType(String afterSaleOrderType) {
        this.afterSaleOrderType = afterSaleOrderType;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this message's
     * value.
     */
    public Date getLastChanged() {
        return lastChanged;
    }

    /**
     * Keeps the caller's Date reference; later changes the caller makes to that Date also appear
     * here.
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

    public Long getReturnWarehouseId() {
        return returnWarehouseId;
    }

    /**
     * Accepts null; the code and name fields are not touched.
     */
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

    public String getExchangeExpressCode() {
        return exchangeExpressCode;
    }

    /**
     * Sets only the express code; the company code and name must be set through their own setters.
     */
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

    public String getExchangeProvinceCode() {
        return exchangeProvinceCode;
    }

    /**
     * Codes and names are set independently, so a province code and province name can disagree
     * without any check.
     */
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

    public String getExchangeAddress() {
        return exchangeAddress;
    }

    /**
     * Replaces only the combined address text; the separate province, city, county and street
     * fields keep their values.
     */
    public void setExchangeAddress(String exchangeAddress) {
        this.exchangeAddress = exchangeAddress;
    }

    /**
     * Returns the wrapper as stored; unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getRelateToPlatformOrder() {
        return relateToPlatformOrder;
    }

    public void setRelateToPlatformOrder(Integer relateToPlatformOrder) {
        this.relateToPlatformOrder = relateToPlatformOrder;
    }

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

    /**
     * Same rule as the exchange block: codes and names are never cross-checked.
     */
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

    public String getReturnAddress() {
        return returnAddress;
    }

    /**
     * Replaces only the combined return address text; the part fields are left unchanged.
     */
    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    /**
     * Returns the live list, so adding or removing items through the result changes this message's
     * contents.
     */
    public List<AfterSaleOrderItemMessageVo> getItemVoList() {
        return itemVoList;
    }

    /**
     * Stores the caller's list reference, including null; later changes the caller makes to that
     * list are visible here.
     */
    public void setItemVoList(List<AfterSaleOrderItemMessageVo> itemVoList) {
        this.itemVoList = itemVoList;
    }

	/**
	 * Returns the exchange order number as stored; nothing links it to omsAfterSaleOrderNo or
	 * checks it against afterSaleOrderType.
	 */
	public String getExchangeSaleOrderNo() {
		return exchangeSaleOrderNo;
	}

	/**
	 * Accepts any string, including null, without checks.
	 */
	public void setExchangeSaleOrderNo(String exchangeSaleOrderNo) {
		this.exchangeSaleOrderNo = exchangeSaleOrderNo;
	}

}

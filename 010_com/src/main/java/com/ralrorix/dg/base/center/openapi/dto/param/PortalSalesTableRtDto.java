/*
 * Holds one return-order line as plain strings for an open API: material line, customer, price,
 * quantity, order identifiers and the return reason. There is no logic, validation or conversion,
 * and no shared state, so the setters and getters may be called in any order. The Swagger
 * annotations only describe the fields in the generated API documentation. The single fastjson
 * annotation fixes the JSON name of key.
 */
package com.ralrorix.dg.base.center.openapi.dto.param;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PortalSalesTableRtDto", description = "PortalSalesTableRtDto")
public class PortalSalesTableRtDto {
    /**
     * Per its description this is the material line number; like every field here it is a String,
     * so numeric values keep whatever text the caller sent.
     */
    @ApiModelProperty(name = "returnRef", value = "物料行号")
    private String returnRef;
    @ApiModelProperty(name = "MobilePhoneNum", value = "手机号")
    private String MobilePhoneNum;
    @ApiModelProperty(name = "CustAccount", value = "客户编码")
    private String CustAccount;
    @ApiModelProperty(name = "SalesPrice", value = "销售单价")
    private String SalesPrice;
    @ApiModelProperty(name = "DeliveryName", value = "收货公司")
    private String DeliveryName;
    /**
     * External receipt number; it is stored exactly as given, with no trimming or uniqueness
     * check.
     */
    @ApiModelProperty(name = "ExternalStatementNum", value = "外部收据号")
    private String ExternalStatementNum;
    @ApiModelProperty(name = "companyid", value = "公司编码")
    private String companyid;
    @ApiModelProperty(name = "OrderType", value = "订单类型")
    private String OrderType;
    @ApiModelProperty(name = "Remarks", value = "备注")
    private String Remarks;
    /**
     * The description says the currency is fixed to CNY, but nothing here assigns it, so it stays
     * null until setCurrency is called.
     */
    @ApiModelProperty(name = "Remarks", value = "货币,写死CNY")
    private String Currency;
    /**
     * The description gives 00 as the default location, yet the field starts null; any default has
     * to be applied by whoever fills this object.
     */
    @ApiModelProperty(name = "wMSLocationId", value = "库位 默认00")
    private String wMSLocationId;
    @ApiModelProperty(name = "AGL_ZTLineNum", value = "中台退货订单物料行号")
    private String AGL_ZTLineNum;
    /**
     * Like wMSLocationId, the documented default of 0 is not set by this class.
     */
    @ApiModelProperty(name = "Log_RefRecId", value = "默认 0")
    private String Log_RefRecId;
    /**
     * The only field with a fastjson annotation, which pins its JSON property name to key whatever
     * the accessor naming.
     */
    @JSONField(name = "key")
    private String key;
    @ApiModelProperty(name = "SalesTakerAlias", value = "销售内勤别名")
    private String SalesTakerAlias;
    /**
     * OrigOrderId and Return_OrigOrderId carry the same description, but they are separate fields:
     * setting one leaves the other unchanged.
     */
    @ApiModelProperty(name = "OrigOrderId", value = "退货订单原始单号")
    private String OrigOrderId;
    /**
     * Order total kept as text, so it is not checked against SalesPrice times SalesQty.
     */
    @ApiModelProperty(name = "SalesAmount", value = "订单总金额")
    private String SalesAmount;
    @ApiModelProperty(name = "SalesRep", value = "销售外勤")
    private String SalesRep;
    @ApiModelProperty(name = "SalesTaker", value = "销售内勤")
    private String SalesTaker;
    /**
     * The description says the quantity becomes negative for a return, but this class stores the
     * string as given and never changes its sign.
     */
    @ApiModelProperty(name = "SalesQty", value = "销售物料数量 数量会自动变成负数，因为是退货）")
    private String SalesQty;
    @ApiModelProperty(name = "SPSold", value = "(无值)")
    private String SPSold;
    @ApiModelProperty(name = "SalesRepAlias", value = "销售外勤别名")
    private String SalesRepAlias;
    @ApiModelProperty(name = "SalesUnit", value = "物料销售单位")
    private String SalesUnit;
    @ApiModelProperty(name = "Return_OrigOrderId", value = "退货订单原始单号")
    private String Return_OrigOrderId;
    @ApiModelProperty(name = "WdgjOrderId", value = "(无值) 默认无值")
    private String WdgjOrderId;
    /**
     * Return order number as the description gives it; PortalSalesTableRtOutDto has an AGL_Sid
     * field of its own, and the two classes are not linked.
     */
    @ApiModelProperty(name = "AGL_Sid", value = "中台的退货订单号")
    private String AGL_Sid;
    @ApiModelProperty(name = "Itemid", value = "物料编码")
    private String  Itemid;
    @ApiModelProperty(name = "Itemid", value = "物料编码")
    private String InventLocationId;
    @ApiModelProperty(name = "ReturnString", value = "(无值)")
    private String ReturnString;
    /**
     * Date text whose documented layout is YYYY-MM-DD; the format is not parsed or enforced here.
     */
    @ApiModelProperty(name = "TransDate", value = "操作日期 YYYY-MM-DD")
    private String TransDate;

    @ApiModelProperty(name = "ReturnReason", value = "退货原因")
    private String ReturnReason;
    @ApiModelProperty(name = "SPOrderType", value = "退货订单类型 (默认为无值)")
    private String SPOrderType;




    /**
     * Each setter stores its argument directly, so null and empty strings are accepted and later
     * read back unchanged by the matching getter.
     */
    public void setReturnRef(final String returnRef) {
        this.returnRef = returnRef;
    }

    public void setMobilePhoneNum(final String MobilePhoneNum) {
        this.MobilePhoneNum = MobilePhoneNum;
    }

    public void setCustAccount(final String CustAccount) {
        this.CustAccount = CustAccount;
    }

    public void setSalesPrice(final String SalesPrice) {
        this.SalesPrice = SalesPrice;
    }

    public void setDeliveryName(final String DeliveryName) {
        this.DeliveryName = DeliveryName;
    }

    public void setExternalStatementNum(final String ExternalStatementNum) {
        this.ExternalStatementNum = ExternalStatementNum;
    }

    public void setCompanyid(final String companyid) {
        this.companyid = companyid;
    }

    public void setOrderType(final String OrderType) {
        this.OrderType = OrderType;
    }

    public void setRemarks(final String Remarks) {
        this.Remarks = Remarks;
    }

    public void setCurrency(final String Currency) {
        this.Currency = Currency;
    }

    /**
     * Through java.beans.Introspector the property name derived from
     * setWMSLocationId/getWMSLocationId is WMSLocationId, because decapitalize leaves names whose
     * first two letters are uppercase, even though the field is named wMSLocationId.
     */
    public void setWMSLocationId(final String wMSLocationId) {
        this.wMSLocationId = wMSLocationId;
    }

    public void setAGL_ZTLineNum(final String AGL_ZTLineNum) {
        this.AGL_ZTLineNum = AGL_ZTLineNum;
    }

    public void setLog_RefRecId(final String Log_RefRecId) {
        this.Log_RefRecId = Log_RefRecId;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setSalesTakerAlias(final String SalesTakerAlias) {
        this.SalesTakerAlias = SalesTakerAlias;
    }

    public void setOrigOrderId(final String OrigOrderId) {
        this.OrigOrderId = OrigOrderId;
    }

    public void setSalesAmount(final String SalesAmount) {
        this.SalesAmount = SalesAmount;
    }

    public void setSalesRep(final String SalesRep) {
        this.SalesRep = SalesRep;
    }

    public void setSalesTaker(final String SalesTaker) {
        this.SalesTaker = SalesTaker;
    }

    /**
     * Stores the quantity text as received; a positive value stays positive here.
     */
    public void setSalesQty(final String SalesQty) {
        this.SalesQty = SalesQty;
    }

    public void setSPSold(final String SPSold) {
        this.SPSold = SPSold;
    }

    public void setSalesRepAlias(final String SalesRepAlias) {
        this.SalesRepAlias = SalesRepAlias;
    }

    public void setSalesUnit(final String SalesUnit) {
        this.SalesUnit = SalesUnit;
    }

    public void setReturn_OrigOrderId(final String Return_OrigOrderId) {
        this.Return_OrigOrderId = Return_OrigOrderId;
    }

    public void setWdgjOrderId(final String WdgjOrderId) {
        this.WdgjOrderId = WdgjOrderId;
    }

    public void setAGL_Sid(final String AGL_Sid) {
        this.AGL_Sid = AGL_Sid;
    }

    public void setItemid(final String Itemid) {
        this.Itemid = Itemid;
    }

    public void setInventLocationId(final String InventLocationId) {
        this.InventLocationId = InventLocationId;
    }

    public void setReturnString(final String ReturnString) {
        this.ReturnString = ReturnString;
    }

    /**
     * No date validation: any string, including null, is kept.
     */
    public void setTransDate(final String TransDate) {
        this.TransDate = TransDate;
    }

    public void setReturnReason(final String ReturnReason) {
        this.ReturnReason = ReturnReason;
    }

    public void setSPOrderType(final String SPOrderType) {
        this.SPOrderType = SPOrderType;
    }

    /**
     * Each getter returns the stored reference as is; unset fields come back as null.
     */
    public String getReturnRef() {
        return returnRef;
    }

    public String getMobilePhoneNum() {
        return MobilePhoneNum;
    }

    public String getCustAccount() {
        return CustAccount;
    }

    public String getSalesPrice() {
        return SalesPrice;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public String getExternalStatementNum() {
        return ExternalStatementNum;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getWMSLocationId() {
        return wMSLocationId;
    }

    public String getAGL_ZTLineNum() {
        return AGL_ZTLineNum;
    }

    public String getLog_RefRecId() {
        return Log_RefRecId;
    }

    public String getKey() {
        return key;
    }

    public String getSalesTakerAlias() {
        return SalesTakerAlias;
    }

    public String getOrigOrderId() {
        return OrigOrderId;
    }

    public String getSalesAmount() {
        return SalesAmount;
    }

    public String getSalesRep() {
        return SalesRep;
    }

    public String getSalesTaker() {
        return SalesTaker;
    }

    public String getSalesQty() {
        return SalesQty;
    }

    public String getSPSold() {
        return SPSold;
    }

    public String getSalesRepAlias() {
        return SalesRepAlias;
    }

    public String getSalesUnit() {
        return SalesUnit;
    }

    public String getReturn_OrigOrderId() {
        return Return_OrigOrderId;
    }

    public String getWdgjOrderId() {
        return WdgjOrderId;
    }

    public String getAGL_Sid() {
        return AGL_Sid;
    }

    public String getItemid() {
        return Itemid;
    }

    public String getInventLocationId() {
        return InventLocationId;
    }

    public String getReturnString() {
        return ReturnString;
    }

    public String getTransDate() {
        return TransDate;
    }

    public String getReturnReason() {
        return ReturnReason;
    }

    public String getSPOrderType() {
        return SPOrderType;
    }
}

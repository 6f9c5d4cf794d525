/*
 * Holds one internal after-sale order as a response payload. Every field is a private wrapper or
 * reference type, written and read only through a public setter and getter pair that does plain
 * assignment and return. The Swagger annotations give each field its documented name and
 * description for generated API docs. The one Bean Validation constraint, on status, takes effect
 * only when a validator runs on an instance. Nothing here checks the codes listed in the
 * descriptions, converts values or ties fields together, so whoever fills the object decides which
 * fields go together, for example which exchange fields are set for a given order type.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * No constructor is declared, so the implicit public no-argument one applies. Mappers and JSON
 * libraries that create the object reflectively and then call the setters depend on it. A fresh
 * instance has every field of this class set to null, because none of them is a primitive.
 */
@ApiModel(value = "AfterSaleOrderRespDto", description = "内部销售售后单表 response dto 对象")
public class AfterSaleOrderRespDto extends com.brasanor.dto.BaseRespDto {

    /**
     * The key is a Long rather than a long, so an object that has not been loaded from storage
     * reports null here, not 0.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * This platform refund id is a String, while platformOrderId further down is a Long. Code
     * copying ids between the two must convert. For example, "123" parses to a Long, but an id
     * containing letters would fail Long.parseLong.
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号 ")
    private String platformRefundOrderSn;

    @ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderId", value = "关联平台订单ID")
    private Long platformOrderId;

    @ApiModelProperty(name = "saleOrderId", value = "内部销售单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "afterSaleOrderNo", value = "内部售后单号")
    private String afterSaleOrderNo;

    /**
     * The codes in the description are documentation only: the setter accepts any string,
     * including null or a code outside the listed four. serviceType below is a separate code
     * field, and nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "afterSaleOrderType", value = "内部销售单类型 JTK 发货前仅退款，THTK 退货退款，FHHTK 发货后仅退款，HH 换货")
    private String afterSaleOrderType;

    /**
     * The source is an Integer with documented codes 0 to 5, and null is distinct from 0. Code
     * such as getOrderSource() == 0 unboxes the value and throws NullPointerException when the
     * field was never set, so it needs a null check first, or Integer.valueOf(0).equals(...).
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入 ")
    private Integer orderSource;

    /**
     * The documented channel codes mix lower and upper case. String.equals is case-sensitive, so
     * "mall" would not match the documented "MALL".
     */
    @ApiModelProperty(name = "channelCode", value = "订单来源, 淘宝: taobao, 京东: jingdong, 拼多多: pdd, 抖音: douyin, 官网: MALL, OA: OA, POS: POS, 用服: YF, B2B: B2B")
    private String channelCode;

    @ApiModelProperty(name = "shopId", value = "门店id")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "店铺编码 ")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "buyerNick", value = "买家昵称")
    private String buyerNick;

    @ApiModelProperty(name = "sellerNick", value = "卖家昵称")
    private String sellerNick;

    /**
     * The bracketed two-letter codes are only described. The setter stores whatever string it is
     * given.
     */
    @ApiModelProperty(name = "serviceType", value = "服务单类型 [TK-退款, TH-退货,HH-换货,WX-维修]")
    private String serviceType;

    @ApiModelProperty(name = "status", value = "单据状态")
    @NotNull
    private String status;

    @ApiModelProperty(name = "returnStatus", value = "退货状态")
    private String returnStatus;

    /**
     * The refund states are written as digits but the type is String. A comparison must therefore
     * use "3", not the number 3; "3".equals(getRefundStatus()) also avoids a null dereference when
     * the field is unset.
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态（0 无需退款1 待退款2 退款中3 退款成功4 退款失败）")
    private String refundStatus;

    @ApiModelProperty(name = "deliveryStatus", value = "发货状态, WAIT_DELIVERY-待发货, DELIVERING-发货中, TOTAL_DELIVERY-已发货")
    private String deliveryStatus;

    @ApiModelProperty(name = "goodsStatus", value = "NO_RECEIVED-未收到货, RECEIVED-已收到货")
    private String goodsStatus;

    /**
     * Documented as 0 or 1 and said to matter only for refund-only before shipment, but no code
     * here restricts when it is set. An unset value reads as null, not 0.
     */
    @ApiModelProperty(name = "cancelStatus", value = "订单的取消状态(只针对发货前仅退款), 0--未取消/取消失败, 1--已取消/取消成功")
    private Integer cancelStatus;

    /**
     * 1 means a return is needed and 0 means it is not. Because the type is Integer, a third
     * state, null, exists for an order where neither was recorded.
     */
    @ApiModelProperty(name = "hasGoodsReturn", value = "是否需要退货 1需要  0 不需要")
    private Integer hasGoodsReturn;

    /**
     * The Date setters store the reference they receive without copying it. A caller that later
     * calls setTime on the same Date object changes the value this DTO reports.
     */
    @ApiModelProperty(name = "platformCreated", value = "售后创建时间")
    private Date platformCreated;

    @ApiModelProperty(name = "lastChanged", value = "售后修改时间")
    private Date lastChanged;

    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal under equals, though
     * compareTo returns 0 for them. Amount checks should use compareTo, for example
     * refundFee.compareTo(BigDecimal.ZERO) > 0 for a positive refund.
     */
    @ApiModelProperty(name = "refundFee", value = "退款金额")
    private BigDecimal refundFee;

    @ApiModelProperty(name = "reason", value = "售后原因")
    private String reason;

    @ApiModelProperty(name = "reasonDesc", value = "售后二级原因")
    private String reasonDesc;

    @ApiModelProperty(name = "afterSalesDesc", value = "售后描述")
    private String afterSalesDesc;

    @ApiModelProperty(name = "afterSalesVoucher", value = "售后凭证")
    private String afterSalesVoucher;

    /**
     * The site is kept three ways: id, code and name. They are independent fields, so a mapper
     * updating one must update the others to keep them in step.
     */
    @ApiModelProperty(name = "shopWebsiteId", value = "站点ID")
    private Long shopWebsiteId;

    @ApiModelProperty(name = "shopWebsiteCode", value = "站点code")
    private String shopWebsiteCode;

    @ApiModelProperty(name = "shopWebsite", value = "站点名称")
    private String shopWebsite;

    @ApiModelProperty(name = "platformApproveTime", value = "平台审核时间")
    private Date platformApproveTime;

    /**
     * The platform-side courier code and name sit beside the internal shippingCode and
     * shippingName. Nothing maps one pair to the other here; each pair is filled separately by its
     * caller.
     */
    @ApiModelProperty(name = "platformShippingCode", value = "平台物流公司code")
    private String platformShippingCode;

    @ApiModelProperty(name = "platformShippingName", value = "平台物流公司名称，退货/换货物流公司名称 退货/换货物流公司名称")
    private String platformShippingName;

    @ApiModelProperty(name = "shippingCode", value = "中台物流公司code")
    private String shippingCode;

    @ApiModelProperty(name = "shippingName", value = "中台物流公司名称")
    private String shippingName;

    @ApiModelProperty(name = "returnShippingSn", value = "退货快递物流单号")
    private String returnShippingSn;

    /**
     * The receiving warehouse id, code and name are three separate fields with no link between
     * them in this class.
     */
    @ApiModelProperty(name = "returnWarehouseId", value = "收货仓库ID")
    private Long returnWarehouseId;

    @ApiModelProperty(name = "returnWarehouseCode", value = "收货仓库")
    private String returnWarehouseCode;

    @ApiModelProperty(name = "returnWarehouseName", value = "收货仓库名称")
    private String returnWarehouseName;

    /**
     * The value is stored and returned exactly as given. Nothing in this class encrypts or
     * decrypts it.
     */
    @ApiModelProperty(name = "oaid", value = "加密oaid")
    private String oaid;

    @ApiModelProperty(name = "inputWarehouseOrderNo", value = "入库单号")
    private String inputWarehouseOrderNo;

    @ApiModelProperty(name = "cusServiceRemark", value = "客服备注 ")
    private String cusServiceRemark;

    @ApiModelProperty(name = "cusServiceCode", value = "客服编码 sap编码")
    private String cusServiceCode;

    /**
     * The exchange type is an Integer documented as 0 or 1, with null when absent. The exchange
     * recipient, address and courier fields that follow describe the replacement shipment; nothing
     * here requires them to be filled when this is set.
     */
    @ApiModelProperty(name = "exchangeType", value = "换货类型, 0-A2A, 1-A2B")
    private Integer exchangeType;

    @ApiModelProperty(name = "exchangeRecipient", value = "换货收货人")
    private String exchangeRecipient;

    @ApiModelProperty(name = "exchangeRecipientNum", value = "换货收货人电话")
    private String exchangeRecipientNum;

    @ApiModelProperty(name = "exchangeRecipientPhone", value = "换货收货人手机号")
    private String exchangeRecipientPhone;

    /**
     * Each address level (province, city, county) has a code field and a name field. Setting one
     * does not update the other, so a caller changing a region should set both.
     */
    @ApiModelProperty(name = "exchangeProvinceCode", value = "换货收货人所在省code")
    private String exchangeProvinceCode;

    @ApiModelProperty(name = "exchangeProvinceName", value = "换货收货人所在省")
    private String exchangeProvinceName;

    @ApiModelProperty(name = "exchangeCityCode", value = "换货收货人所在城市code")
    private String exchangeCityCode;

    @ApiModelProperty(name = "exchangeCityName", value = "换货收货人所在城市名称")
    private String exchangeCityName;

    @ApiModelProperty(name = "exchangeCountyCode", value = "换货收货人所在区code")
    private String exchangeCountyCode;

    @ApiModelProperty(name = "exchangeCountyName", value = "换货收货人所在区名称")
    private String exchangeCountyName;

    @ApiModelProperty(name = "exchangeAddrStreet", value = "换货收获人所在街道")
    private String exchangeAddrStreet;

    @ApiModelProperty(name = "exchangeAddress", value = "换货收货人详细地址")
    private String exchangeAddress;

    @ApiModelProperty(name = "exchangeExpressCode", value = "换货物流单号")
    private String exchangeExpressCode;

    /**
     * The courier company code and name are separate strings. The examples in the descriptions are
     * documentation, not defaults: an unset field reads as null.
     */
    @ApiModelProperty(name = "exchangeExpressCompanyCode", value = "换货物流公司编码, 如: SF")
    private String exchangeExpressCompanyCode;

    @ApiModelProperty(name = "exchangeExpressCompanyName", value = "换货物流公司名称, 如: 顺丰速运")
    private String exchangeExpressCompanyName;

    /**
     * The accessors follow JavaBean naming, so bean tools derive each property name from the
     * method name. setId and getId expose the property "id"; renaming a method changes the
     * serialized or mapped property name.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setPlatformRefundOrderId(String platformRefundOrderId) {
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public String getPlatformRefundOrderId() {
        return platformRefundOrderId;
    }

    public void setPlatformRefundOrderSn(String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    public String getPlatformRefundOrderSn() {
        return platformRefundOrderSn;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    /**
     * Here the getter comes before its setter, unlike most pairs above. Declaration order has no
     * effect on bean introspection, which matches pairs by name and type.
     */
    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setAfterSaleOrderNo(String afterSaleOrderNo) {
        this.afterSaleOrderNo = afterSaleOrderNo;
    }

    public String getAfterSaleOrderNo() {
        return afterSaleOrderNo;
    }

    public void setAfterSaleOrderType(String afterSaleOrderType) {
        this.afterSaleOrderType = afterSaleOrderType;
    }

    public String getAfterSaleOrderType() {
        return afterSaleOrderType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBuyerNick(String buyerNick) {
        this.buyerNick = buyerNick;
    }

    public String getBuyerNick() {
        return buyerNick;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setHasGoodsReturn(Integer hasGoodsReturn) {
        this.hasGoodsReturn = hasGoodsReturn;
    }

    public Integer getHasGoodsReturn() {
        return hasGoodsReturn;
    }

    public void setPlatformCreated(Date platformCreated) {
        this.platformCreated = platformCreated;
    }

    /**
     * The getter returns the stored Date itself, not a copy. A caller mutating the result changes
     * this object's creation time.
     */
    public Date getPlatformCreated() {
        return platformCreated;
    }

    public void setLastChanged(Date lastChanged) {
        this.lastChanged = lastChanged;
    }

    public Date getLastChanged() {
        return lastChanged;
    }

    public void setRefundFee(BigDecimal refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * BigDecimal is immutable, so returning the stored instance lets no caller change the amount
     * through it.
     */
    public BigDecimal getRefundFee() {
        return refundFee;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setAfterSalesDesc(String afterSalesDesc) {
        this.afterSalesDesc = afterSalesDesc;
    }

    public String getAfterSalesDesc() {
        return afterSalesDesc;
    }

    public void setAfterSalesVoucher(String afterSalesVoucher) {
        this.afterSalesVoucher = afterSalesVoucher;
    }

    public String getAfterSalesVoucher() {
        return afterSalesVoucher;
    }

    public void setShopWebsiteId(Long shopWebsiteId) {
        this.shopWebsiteId = shopWebsiteId;
    }

    public Long getShopWebsiteId() {
        return shopWebsiteId;
    }

    public void setShopWebsiteCode(String shopWebsiteCode) {
        this.shopWebsiteCode = shopWebsiteCode;
    }

    public String getShopWebsiteCode() {
        return shopWebsiteCode;
    }

    public void setShopWebsite(String shopWebsite) {
        this.shopWebsite = shopWebsite;
    }

    public String getShopWebsite() {
        return shopWebsite;
    }

    public void setPlatformApproveTime(Date platformApproveTime) {
        this.platformApproveTime = platformApproveTime;
    }

    public Date getPlatformApproveTime() {
        return platformApproveTime;
    }

    public void setPlatformShippingCode(String platformShippingCode) {
        this.platformShippingCode = platformShippingCode;
    }

    public String getPlatformShippingCode() {
        return platformShippingCode;
    }

    public void setPlatformShippingName(String platformShippingName) {
        this.platformShippingName = platformShippingName;
    }

    public String getPlatformShippingName() {
        return platformShippingName;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setReturnShippingSn(String returnShippingSn) {
        this.returnShippingSn = returnShippingSn;
    }

    public String getReturnShippingSn() {
        return returnShippingSn;
    }

    /**
     * The warehouse code pair is declared apart from the warehouse id and name pairs further down.
     * The three are still independent properties.
     */
    public String getReturnWarehouseCode() {
        return returnWarehouseCode;
    }

    public void setReturnWarehouseCode(String returnWarehouseCode) {
        this.returnWarehouseCode = returnWarehouseCode;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setInputWarehouseOrderNo(String inputWarehouseOrderNo) {
        this.inputWarehouseOrderNo = inputWarehouseOrderNo;
    }

    public String getInputWarehouseOrderNo() {
        return inputWarehouseOrderNo;
    }

    public void setCusServiceRemark(String cusServiceRemark) {
        this.cusServiceRemark = cusServiceRemark;
    }

    public String getCusServiceRemark() {
        return cusServiceRemark;
    }

    public void setCusServiceCode(String cusServiceCode) {
        this.cusServiceCode = cusServiceCode;
    }

    public String getCusServiceCode() {
        return cusServiceCode;
    }

    public void setExchangeRecipient(String exchangeRecipient) {
        this.exchangeRecipient = exchangeRecipient;
    }

    public String getExchangeRecipient() {
        return exchangeRecipient;
    }

    public void setExchangeRecipientNum(String exchangeRecipientNum) {
        this.exchangeRecipientNum = exchangeRecipientNum;
    }

    public String getExchangeRecipientNum() {
        return exchangeRecipientNum;
    }

    public void setExchangeRecipientPhone(String exchangeRecipientPhone) {
        this.exchangeRecipientPhone = exchangeRecipientPhone;
    }

    public String getExchangeRecipientPhone() {
        return exchangeRecipientPhone;
    }

    public void setExchangeProvinceCode(String exchangeProvinceCode) {
        this.exchangeProvinceCode = exchangeProvinceCode;
    }

    public String getExchangeProvinceCode() {
        return exchangeProvinceCode;
    }

    public void setExchangeProvinceName(String exchangeProvinceName) {
        this.exchangeProvinceName = exchangeProvinceName;
    }

    public String getExchangeProvinceName() {
        return exchangeProvinceName;
    }

    public void setExchangeCityCode(String exchangeCityCode) {
        this.exchangeCityCode = exchangeCityCode;
    }

    public String getExchangeCityCode() {
        return exchangeCityCode;
    }

    public void setExchangeCityName(String exchangeCityName) {
        this.exchangeCityName = exchangeCityName;
    }

    public String getExchangeCityName() {
        return exchangeCityName;
    }

    public void setExchangeCountyCode(String exchangeCountyCode) {
        this.exchangeCountyCode = exchangeCountyCode;
    }

    public String getExchangeCountyCode() {
        return exchangeCountyCode;
    }

    public void setExchangeCountyName(String exchangeCountyName) {
        this.exchangeCountyName = exchangeCountyName;
    }

    public String getExchangeCountyName() {
        return exchangeCountyName;
    }

    public void setExchangeAddrStreet(String exchangeAddrStreet) {
        this.exchangeAddrStreet = exchangeAddrStreet;
    }

    public String getExchangeAddrStreet() {
        return exchangeAddrStreet;
    }

    public void setExchangeAddress(String exchangeAddress) {
        this.exchangeAddress = exchangeAddress;
    }

    public String getExchangeAddress() {
        return exchangeAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * The return type is Integer, so assigning the result to an int unboxes it and throws
     * NullPointerException when the source was never set.
     */
    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Long getReturnWarehouseId() {
        return returnWarehouseId;
    }

    public void setReturnWarehouseId(Long returnWarehouseId) {
        this.returnWarehouseId = returnWarehouseId;
    }

    public String getReturnWarehouseName() {
        return returnWarehouseName;
    }

    public void setReturnWarehouseName(String returnWarehouseName) {
        this.returnWarehouseName = returnWarehouseName;
    }

    public Integer getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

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

    /**
     * Callers comparing this to 1 should allow for null, which is what a record without a
     * cancellation result holds.
     */
    public Integer getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(Integer cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    /**
     * Unlike platformRefundOrderId, this id is numeric. A JSON string that cannot be parsed as a
     * long would fail when a mapper fills this property.
     */
    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }
}

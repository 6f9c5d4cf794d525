/*
 * Holds one internal sales after-sale order as a plain data object: order links, status codes,
 * refund amounts, shipping details, exchange and return addresses, payee details and a list of
 * line items. Values go in through the 111-argument constructor, or through the Lombok no-argument
 * constructor followed by the setters, and come back out through the getters. No method reads,
 * checks or derives one field from another, so calls can come in any order and the only state is
 * this instance's own fields. The Swagger annotations attach a name and description to each field
 * for generated API docs.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 内部销售售后单表 dto
 */
@ApiModel(value = "DgAfterSaleOrderDto", description = "内部销售售后单表传输对象")
@NoArgsConstructor
public class DgAfterSaleOrderDto extends CanExtensionDto<DgAfterSaleOrderDtoExtension> {

    /**
     * Each field below starts as null when the no-argument constructor is used. Nothing in this
     * class fills a default, so a reader must treat every getter as possibly returning null until
     * a caller has set the value.
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Kept apart from remark. No setter copies one into the other, and neither text field is
     * trimmed or limited in length here.
     */
    @ApiModelProperty(name = "innerRemark", value = "内部原因")
    private String innerRemark;

    /**
     * The platform refund id is held as a String while the platform order id below is a Long. Code
     * that moves values between the two must parse or format them itself, because this class does
     * no conversion.
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号")
    private String platformRefundOrderSn;

    @ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
    private String platformOrderNo;

    /**
     * As a boxed Long, compare with equals and not ==. Autoboxed Long values are only cached from
     * -128 to 127, so two separately boxed 128 values fail an == test while equals returns true.
     */
    @ApiModelProperty(name = "platformOrderId", value = "关联平台订单ID")
    private Long platformOrderId;

    /**
     * saleOrderId and saleOrderNo are stored independently. Setting one never updates the other,
     * so a caller that changes the linked order must set both to keep them matching.
     */
    @ApiModelProperty(name = "saleOrderId", value = "内部销售单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "afterSaleOrderNo", value = "内部售后单号")
    private String afterSaleOrderNo;

    /**
     * The type codes are plain case-sensitive Strings, so "THTK".equals(type) is true but "thtk"
     * would not match. No enum or check here rejects an unknown code.
     */
    @ApiModelProperty(name = "afterSaleOrderType", value = "内部销售单类型 JTK 发货前仅退款，THTK 退货退款，FHHTK 发货后仅退款，HH 换货")
    private String afterSaleOrderType;

    @ApiModelProperty(name = "bizType", value = "")
    private String bizType;

    /**
     * A boxed Integer, so an unset value is null, not 0. Assigning getReturnType() to an int when
     * the field was never set throws NullPointerException during unboxing.
     */
    @ApiModelProperty(name = "returnType", value = "退货类型(只针对退货退款): 0--客户主动退, 1--拦截退")
    private Integer returnType;

    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-平台推送")
    private Integer orderSource;

    /**
     * The listed channel codes mix lowercase ("taobao", "pdd") and uppercase ("MALL", "POS").
     * String.equals is case-sensitive, so "mall" does not match "MALL", and callers must pass the
     * exact spelling.
     */
    @ApiModelProperty(name = "channelCode", value = "订单来源, 淘宝: taobao, 京东: jingdong, 拼多多: pdd, 抖音: douyin, 官网: MALL, OA: OA, POS: POS, 用服: YF, B2B: B2B")
    private String channelCode;

    @ApiModelProperty(name = "bizSystem", value = "数据来源系统: USER_SERVICE, OA, DEFAULT")
    private String bizSystem;

    /**
     * The shop id, code and name form a trio that this class never cross-checks. Changing shopCode
     * alone leaves the old shopName and shopId in place.
     */
    @ApiModelProperty(name = "shopId", value = "门店id")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "buyerNick", value = "买家昵称")
    private String buyerNick;

    @ApiModelProperty(name = "sellerNick", value = "卖家昵称")
    private String sellerNick;

    /**
     * serviceType is a separate field from afterSaleOrderType, with its own code set. This class
     * does not keep the two consistent, so each must be set by the caller.
     */
    @ApiModelProperty(name = "serviceType", value = "服务单类型 [TK-退款, TH-退货,HH-换货,WX-维修]")
    private String serviceType;

    @ApiModelProperty(name = "status", value = "单据状态")
    private String status;

    @ApiModelProperty(name = "returnStatus", value = "退货状态")
    private String returnStatus;

    /**
     * Although its codes are digits, refundStatus is a String. A test must be written as
     * "3".equals(getRefundStatus()), and comparing to the Integer 3 with equals is always false.
     * cancelStatus below is an Integer instead, so the two need different comparisons.
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态（0 无需退款1 待退款2 退款中3 退款成功4 退款失败）")
    private String refundStatus;

    @ApiModelProperty(name = "deliveryStatus", value = "发货状态, WAIT_DELIVERY-待发货, DELIVERING-发货中, TOTAL_DELIVERY-已发货")
    private String deliveryStatus;

    @ApiModelProperty(name = "cancelStatus", value = "取消发货状态(只针对发货前仅退款), 0--未取消, 1--已取消/取消成功,2--取消失败")
    private Integer cancelStatus;

    @ApiModelProperty(name = "goodsStatus", value = "NO_RECEIVED-未收到货, RECEIVED-已收到货")
    private String goodsStatus;

    @ApiModelProperty(name = "lastPlatformRefundSyncStatus", value = "最后同步平台退款状态")
    private String lastPlatformRefundSyncStatus;

    /**
     * A boxed Integer flag, so null and 0 are different states. Code that treats only 1 as "return
     * needed" should compare with Integer.valueOf(1).equals(value) so a null value falls through
     * without an exception.
     */
    @ApiModelProperty(name = "hasGoodsReturn", value = "是否需要退货 1需要  0 不需要")
    private Integer hasGoodsReturn;

    /**
     * The date fields hold java.util.Date, which is mutable. The setters and constructor store the
     * caller's object itself, so a later setTime on that object also changes what this DTO
     * reports.
     */
    @ApiModelProperty(name = "platformCreated", value = "售后创建时间")
    private Date platformCreated;

    @ApiModelProperty(name = "lastChanged", value = "售后修改时间")
    private Date lastChanged;

    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal by equals, while
     * compareTo returns 0 for them. Use compareTo when checking refund amounts against each other.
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
     * The site id, code and name are three independent fields, like the shop trio. None is looked
     * up from another inside this class.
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
     * The platform carrier code and name are kept beside the internal carrier code and name. This
     * class holds no mapping between the two sets, so any translation happens before the values
     * are set.
     */
    @ApiModelProperty(name = "platformShippingCode", value = "平台物流公司code")
    private String platformShippingCode;

    @ApiModelProperty(name = "platformShippingName", value = "平台物流公司名称, 退货/换货物流公司名称")
    private String platformShippingName;

    @ApiModelProperty(name = "shippingCode", value = "中台物流公司code")
    private String shippingCode;

    @ApiModelProperty(name = "shippingName", value = "中台物流公司名称")
    private String shippingName;

    /**
     * The tracking number is a String, so leading zeros and letters are kept exactly as supplied.
     */
    @ApiModelProperty(name = "returnShippingSn", value = "退货快递物流单号")
    private String returnShippingSn;

    /**
     * The warehouse id, code and name are set and read independently. A caller moving the return
     * to another warehouse must replace all three.
     */
    @ApiModelProperty(name = "returnWarehouseId", value = "收货仓库ID")
    private Long returnWarehouseId;

    @ApiModelProperty(name = "returnWarehouseCode", value = "收货仓库编码")
    private String returnWarehouseCode;

    @ApiModelProperty(name = "returnWarehouseName", value = "收货仓库名称")
    private String returnWarehouseName;

    @ApiModelProperty(name = "consignType", value = "是否第三方仓:0否,1是")
    private Integer consignType;

    /**
     * The value is kept exactly as the caller gives it. This class does no decoding or decryption,
     * and getOaid returns the same String that was set.
     */
    @ApiModelProperty(name = "oaid", value = "加密oaid")
    private String oaid;

    /**
     * The notice number and result number are separate Strings. Setting the result number does not
     * clear or check the notice number.
     */
    @ApiModelProperty(name = "inputWarehouseOrderNo", value = "入库通知单号")
    private String inputWarehouseOrderNo;

    @ApiModelProperty(name = "inputWarehouseResultOrderNo", value = "入库结果单号")
    private String inputWarehouseResultOrderNo;

    @ApiModelProperty(name = "cusServiceRemark", value = "客服备注")
    private String cusServiceRemark;

    @ApiModelProperty(name = "cusServiceCode", value = "客服编码 sap编码")
    private String cusServiceCode;

    /**
     * The exchange fields from here through exchangeSaleOrderId describe the outbound exchange
     * shipment and its recipient. None of them is cleared or required by this class when the order
     * type is not an exchange.
     */
    @ApiModelProperty(name = "exchangeType", value = "换货类型")
    private String exchangeType;

    @ApiModelProperty(name = "exchangeExpressCode", value = "换货物流单号")
    private String exchangeExpressCode;

    @ApiModelProperty(name = "exchangeExpressCompanyCode", value = "换货物流公司编码, 如: SF")
    private String exchangeExpressCompanyCode;

    @ApiModelProperty(name = "exchangeExpressCompanyName", value = "换货物流公司名称, 如: 顺丰速运")
    private String exchangeExpressCompanyName;

    @ApiModelProperty(name = "exchangeRecipient", value = "换货收货人")
    private String exchangeRecipient;

    /**
     * Two contact fields sit side by side for the exchange recipient. Both are free-form Strings
     * with no format check, so either may hold any text or null.
     */
    @ApiModelProperty(name = "exchangeRecipientNum", value = "换货收货人电话")
    private String exchangeRecipientNum;

    @ApiModelProperty(name = "exchangeRecipientPhone", value = "换货收货人手机号")
    private String exchangeRecipientPhone;

    /**
     * Each region level has a code field and a name field that are set separately. A caller
     * updating only the code leaves the old name readable through the getter.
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

    /**
     * The exchange sale order number and id are stored independently, like the main sale order
     * pair, and must be set together by the caller.
     */
    @ApiModelProperty(name = "exchangeSaleOrderNo", value = "换货发出的配货订单号")
    private String exchangeSaleOrderNo;

    @ApiModelProperty(name = "exchangeSaleOrderId", value = "换货发出的配货订单ID")
    private Long exchangeSaleOrderId;

    @ApiModelProperty(name = "relateToPlatformOrder", value = "是否关联平台订单, 0: 是, 1: 否")
    private Integer relateToPlatformOrder;

    /**
     * The return address fields mirror the exchange address fields one for one, from recipient
     * through full address. They are separate storage, so filling one group never fills the other.
     */
    @ApiModelProperty(name = "returnRecipient", value = "退货收货人")
    private String returnRecipient;

    @ApiModelProperty(name = "returnRecipientNum", value = "退货收货人电话")
    private String returnRecipientNum;

    @ApiModelProperty(name = "returnRecipientPhone", value = "退货收货人手机号")
    private String returnRecipientPhone;

    @ApiModelProperty(name = "returnProvinceCode", value = "退货收货人所在省code")
    private String returnProvinceCode;

    @ApiModelProperty(name = "returnProvinceName", value = "退货收货人所在省")
    private String returnProvinceName;

    @ApiModelProperty(name = "returnCityCode", value = "退货收货人所在城市code")
    private String returnCityCode;

    @ApiModelProperty(name = "returnCityName", value = "退货收货人所在城市名称")
    private String returnCityName;

    @ApiModelProperty(name = "returnCountyCode", value = "退货收货人所在区code")
    private String returnCountyCode;

    @ApiModelProperty(name = "returnCountyName", value = "退货收货人所在区名称")
    private String returnCountyName;

    @ApiModelProperty(name = "returnAddrStreet", value = "退货收货人所在街道")
    private String returnAddrStreet;

    @ApiModelProperty(name = "returnAddress", value = "退货收货人详细地址")
    private String returnAddress;

    /**
     * These three fields are plain Strings with no link to any other field in the class. projectId
     * is a String despite its name, so an id with leading zeros keeps them.
     */
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;

    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;

    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;

    @ApiModelProperty(name = "afterSaleOrderReason", value =  "内部售后原因")
    private String afterSaleOrderReason;

    /**
     * afterSaleFlag is an Integer but abolishFlag just below is a String, though both carry 0/1
     * codes. Integer.valueOf(1).equals("1") is false, so each must be compared in its own type.
     */
    @ApiModelProperty(name = "afterSaleFlag", value =  "转售后单类型（0-不转换，1-退货退款转仅退款）")
    private Integer afterSaleFlag;

    @ApiModelProperty(name = "abolishFlag", value =  "是否作废 0-否 1-是")
    private String abolishFlag;

    @ApiModelProperty(name = "paymentName", value = "收款姓名")
    private String paymentName;

    /**
     * Both paymentMethod and responsibleParty are boxed Integer codes. Unboxing either into an int
     * before a null check throws NullPointerException when the value was never set.
     */
    @ApiModelProperty(name = "paymentMethod", value = "收款方式（1-支付宝，2-微信，3-银行卡）")
    private Integer paymentMethod;

    @ApiModelProperty(name = "paymentPhone", value = "收款人手机号")
    private String paymentPhone;

    @ApiModelProperty(name = "responsibleParty", value = "责任方: (1-客户，2-公司，3-物流，4-其他三方)")
    private Integer responsibleParty;

    @ApiModelProperty(name = "paymentBank", value = "开户银行")
    private String paymentBank;

    /**
     * Storing the card number as a String keeps leading zeros and long digit runs that a numeric
     * type would drop or overflow.
     */
    @ApiModelProperty(name = "paymentCardNo", value = "收款卡号")
    private String paymentCardNo;

    /**
     * originalRefundFee is stored apart from refundFee. No method here compares them or computes
     * one from the other, so a change to refundFee leaves this value as it was.
     */
    @ApiModelProperty(name = "originalRefundFee", value = "原退款金额")
    private BigDecimal originalRefundFee;

    /**
     * These five dates are independent, and no ordering between them is enforced here. For
     * example, completeDate may be set earlier than inWarehouseDate, and both may be null.
     */
    @ApiModelProperty(name = "inWarehouseDate", value = "入库时间")
    private Date inWarehouseDate;

    @ApiModelProperty(name = "completeDate", value = "完成时间")
    private Date completeDate;

    @ApiModelProperty(name = "planRefundDate", value = "计划退款时间")
    private Date planRefundDate;

    @ApiModelProperty(name = "planPickUpDate", value = "计划取货时间")
    private Date planPickUpDate;

    @ApiModelProperty(name = "completePickUpDate", value = "完成取货时间")
    private Date completePickUpDate;

    /**
     * A String holding "0" or "1", so compare with "1".equals(value). A numeric comparison would
     * need parsing first, and that parsing throws on null.
     */
    @ApiModelProperty(name = "generateAccountStatus", value = "交货记账单生成状态： 0-未生成，1-已生成")
    private String generateAccountStatus;

    @ApiModelProperty(name = "externalOrderNo", value = "外部订单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "logisticsStatus", value = "物流状态")
    private String logisticsStatus;

    /**
     * The organization trio and the customer trio below are each set field by field. Nothing in
     * this class keeps an id matched with its code or name.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * The line items are kept as whatever List the caller supplies, including null. The list is
     * not copied, so the DTO and the caller share the same list object.
     */
    @ApiModelProperty(name = "itemDtoList", value = "退货商品明细")
    private List<DgAfterSaleOrderItemDto> itemDtoList;

    /**
     * Every setter assigns its argument directly, with no null check, trimming or validation, and
     * returns void. Calls therefore cannot be chained, and a null argument simply clears the
     * field.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setInnerRemark(String innerRemark) {
        this.innerRemark = innerRemark;
    }

    public void setPlatformRefundOrderId(String platformRefundOrderId) {
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public void setPlatformRefundOrderSn(String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setAfterSaleOrderNo(String afterSaleOrderNo) {
        this.afterSaleOrderNo = afterSaleOrderNo;
    }

    public void setAfterSaleOrderType(String afterSaleOrderType) {
        this.afterSaleOrderType = afterSaleOrderType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * The boxed parameter accepts null, which makes the field unset again, while an int argument
     * is autoboxed.
     */
    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setBizSystem(String bizSystem) {
        this.bizSystem = bizSystem;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBuyerNick(String buyerNick) {
        this.buyerNick = buyerNick;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * The parameter is a String, so passing a number requires converting it first. For example,
     * String.valueOf(3) stores "3".
     */
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setCancelStatus(Integer cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setLastPlatformRefundSyncStatus(String lastPlatformRefundSyncStatus) {
        this.lastPlatformRefundSyncStatus = lastPlatformRefundSyncStatus;
    }

    public void setHasGoodsReturn(Integer hasGoodsReturn) {
        this.hasGoodsReturn = hasGoodsReturn;
    }

    /**
     * The Date reference is stored as is. If the caller reuses that Date object and changes it,
     * this DTO's platformCreated changes with it.
     */
    public void setPlatformCreated(Date platformCreated) {
        this.platformCreated = platformCreated;
    }

    public void setLastChanged(Date lastChanged) {
        this.lastChanged = lastChanged;
    }

    /**
     * BigDecimal is immutable, so sharing the reference cannot change the stored amount. The scale
     * is kept as given, so 10.5 stays at scale 1 and is not rounded to cents here.
     */
    public void setRefundFee(BigDecimal refundFee) {
        this.refundFee = refundFee;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setAfterSalesDesc(String afterSalesDesc) {
        this.afterSalesDesc = afterSalesDesc;
    }

    public void setAfterSalesVoucher(String afterSalesVoucher) {
        this.afterSalesVoucher = afterSalesVoucher;
    }

    public void setShopWebsiteId(Long shopWebsiteId) {
        this.shopWebsiteId = shopWebsiteId;
    }

    public void setShopWebsiteCode(String shopWebsiteCode) {
        this.shopWebsiteCode = shopWebsiteCode;
    }

    public void setShopWebsite(String shopWebsite) {
        this.shopWebsite = shopWebsite;
    }

    public void setPlatformApproveTime(Date platformApproveTime) {
        this.platformApproveTime = platformApproveTime;
    }

    public void setPlatformShippingCode(String platformShippingCode) {
        this.platformShippingCode = platformShippingCode;
    }

    public void setPlatformShippingName(String platformShippingName) {
        this.platformShippingName = platformShippingName;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setReturnShippingSn(String returnShippingSn) {
        this.returnShippingSn = returnShippingSn;
    }

    public void setReturnWarehouseId(Long returnWarehouseId) {
        this.returnWarehouseId = returnWarehouseId;
    }

    public void setReturnWarehouseCode(String returnWarehouseCode) {
        this.returnWarehouseCode = returnWarehouseCode;
    }

    public void setReturnWarehouseName(String returnWarehouseName) {
        this.returnWarehouseName = returnWarehouseName;
    }

    public void setConsignType(Integer consignType) {
        this.consignType = consignType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setInputWarehouseOrderNo(String inputWarehouseOrderNo) {
        this.inputWarehouseOrderNo = inputWarehouseOrderNo;
    }

    public void setInputWarehouseResultOrderNo(String inputWarehouseResultOrderNo) {
        this.inputWarehouseResultOrderNo = inputWarehouseResultOrderNo;
    }

    public void setCusServiceRemark(String cusServiceRemark) {
        this.cusServiceRemark = cusServiceRemark;
    }

    public void setCusServiceCode(String cusServiceCode) {
        this.cusServiceCode = cusServiceCode;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setExchangeExpressCode(String exchangeExpressCode) {
        this.exchangeExpressCode = exchangeExpressCode;
    }

    public void setExchangeExpressCompanyCode(String exchangeExpressCompanyCode) {
        this.exchangeExpressCompanyCode = exchangeExpressCompanyCode;
    }

    public void setExchangeExpressCompanyName(String exchangeExpressCompanyName) {
        this.exchangeExpressCompanyName = exchangeExpressCompanyName;
    }

    public void setExchangeRecipient(String exchangeRecipient) {
        this.exchangeRecipient = exchangeRecipient;
    }

    public void setExchangeRecipientNum(String exchangeRecipientNum) {
        this.exchangeRecipientNum = exchangeRecipientNum;
    }

    public void setExchangeRecipientPhone(String exchangeRecipientPhone) {
        this.exchangeRecipientPhone = exchangeRecipientPhone;
    }

    public void setExchangeProvinceCode(String exchangeProvinceCode) {
        this.exchangeProvinceCode = exchangeProvinceCode;
    }

    public void setExchangeProvinceName(String exchangeProvinceName) {
        this.exchangeProvinceName = exchangeProvinceName;
    }

    public void setExchangeCityCode(String exchangeCityCode) {
        this.exchangeCityCode = exchangeCityCode;
    }

    public void setExchangeCityName(String exchangeCityName) {
        this.exchangeCityName = exchangeCityName;
    }

    public void setExchangeCountyCode(String exchangeCountyCode) {
        this.exchangeCountyCode = exchangeCountyCode;
    }

    public void setExchangeCountyName(String exchangeCountyName) {
        this.exchangeCountyName = exchangeCountyName;
    }

    public void setExchangeAddrStreet(String exchangeAddrStreet) {
        this.exchangeAddrStreet = exchangeAddrStreet;
    }

    public void setExchangeAddress(String exchangeAddress) {
        this.exchangeAddress = exchangeAddress;
    }

    public void setExchangeSaleOrderNo(String exchangeSaleOrderNo) {
        this.exchangeSaleOrderNo = exchangeSaleOrderNo;
    }

    public void setExchangeSaleOrderId(Long exchangeSaleOrderId) {
        this.exchangeSaleOrderId = exchangeSaleOrderId;
    }

    public void setRelateToPlatformOrder(Integer relateToPlatformOrder) {
        this.relateToPlatformOrder = relateToPlatformOrder;
    }

    public void setReturnRecipient(String returnRecipient) {
        this.returnRecipient = returnRecipient;
    }

    public void setReturnRecipientNum(String returnRecipientNum) {
        this.returnRecipientNum = returnRecipientNum;
    }

    public void setReturnRecipientPhone(String returnRecipientPhone) {
        this.returnRecipientPhone = returnRecipientPhone;
    }

    public void setReturnProvinceCode(String returnProvinceCode) {
        this.returnProvinceCode = returnProvinceCode;
    }

    public void setReturnProvinceName(String returnProvinceName) {
        this.returnProvinceName = returnProvinceName;
    }

    public void setReturnCityCode(String returnCityCode) {
        this.returnCityCode = returnCityCode;
    }

    public void setReturnCityName(String returnCityName) {
        this.returnCityName = returnCityName;
    }

    public void setReturnCountyCode(String returnCountyCode) {
        this.returnCountyCode = returnCountyCode;
    }

    public void setReturnCountyName(String returnCountyName) {
        this.returnCountyName = returnCountyName;
    }

    public void setReturnAddrStreet(String returnAddrStreet) {
        this.returnAddrStreet = returnAddrStreet;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public void setBookReason(String bookReason) {
        this.bookReason = bookReason;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setAfterSaleOrderReason(String afterSaleOrderReason) {
        this.afterSaleOrderReason = afterSaleOrderReason;
    }

    public void setAfterSaleFlag(Integer afterSaleFlag) {
        this.afterSaleFlag = afterSaleFlag;
    }

    /**
     * This takes a String, so a caller holding an int flag must convert it. For example,
     * String.valueOf(1) gives "1".
     */
    public void setAbolishFlag(String abolishFlag) {
        this.abolishFlag = abolishFlag;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentPhone(String paymentPhone) {
        this.paymentPhone = paymentPhone;
    }

    public void setResponsibleParty(Integer responsibleParty) {
        this.responsibleParty = responsibleParty;
    }

    public void setPaymentBank(String paymentBank) {
        this.paymentBank = paymentBank;
    }

    public void setPaymentCardNo(String paymentCardNo) {
        this.paymentCardNo = paymentCardNo;
    }

    public void setOriginalRefundFee(BigDecimal originalRefundFee) {
        this.originalRefundFee = originalRefundFee;
    }

    public void setInWarehouseDate(Date inWarehouseDate) {
        this.inWarehouseDate = inWarehouseDate;
    }

    public void setCompleteDate(Date completeDate) {
        this.completeDate = completeDate;
    }

    public void setPlanRefundDate(Date planRefundDate) {
        this.planRefundDate = planRefundDate;
    }

    public void setPlanPickUpDate(Date planPickUpDate) {
        this.planPickUpDate = planPickUpDate;
    }

    public void setCompletePickUpDate(Date completePickUpDate) {
        this.completePickUpDate = completePickUpDate;
    }

    public void setGenerateAccountStatus(String generateAccountStatus) {
        this.generateAccountStatus = generateAccountStatus;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    /**
     * Stores the caller's list reference without copying. Items added to or removed from that list
     * afterwards also appear through getItemDtoList.
     */
    public void setItemDtoList(List<DgAfterSaleOrderItemDto> itemDtoList) {
        this.itemDtoList = itemDtoList;
    }

    /**
     * Every getter returns its field directly, with no default and no conversion. A field that was
     * never set comes back as null.
     */
    public String getRemark() {
        return remark;
    }

    public String getInnerRemark() {
        return innerRemark;
    }

    public String getPlatformRefundOrderId() {
        return platformRefundOrderId;
    }

    public String getPlatformRefundOrderSn() {
        return platformRefundOrderSn;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getAfterSaleOrderNo() {
        return afterSaleOrderNo;
    }

    public String getAfterSaleOrderType() {
        return afterSaleOrderType;
    }

    public String getBizType() {
        return bizType;
    }

    /**
     * Returns the boxed value. Writing int t = getReturnType() when the field is null throws
     * NullPointerException, so check for null first.
     */
    public Integer getReturnType() {
        return returnType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getBizSystem() {
        return bizSystem;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBuyerNick() {
        return buyerNick;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public Integer getCancelStatus() {
        return cancelStatus;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public String getLastPlatformRefundSyncStatus() {
        return lastPlatformRefundSyncStatus;
    }

    public Integer getHasGoodsReturn() {
        return hasGoodsReturn;
    }

    /**
     * Returns the stored Date itself, not a copy. Calling setTime on the result changes the value
     * held by this DTO.
     */
    public Date getPlatformCreated() {
        return platformCreated;
    }

    public Date getLastChanged() {
        return lastChanged;
    }

    /**
     * Returns the stored BigDecimal unchanged, with the scale it was set with. Comparisons should
     * use compareTo, so 5.0 and 5.00 compare equal.
     */
    public BigDecimal getRefundFee() {
        return refundFee;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public String getAfterSalesDesc() {
        return afterSalesDesc;
    }

    public String getAfterSalesVoucher() {
        return afterSalesVoucher;
    }

    public Long getShopWebsiteId() {
        return shopWebsiteId;
    }

    public String getShopWebsiteCode() {
        return shopWebsiteCode;
    }

    public String getShopWebsite() {
        return shopWebsite;
    }

    public Date getPlatformApproveTime() {
        return platformApproveTime;
    }

    public String getPlatformShippingCode() {
        return platformShippingCode;
    }

    public String getPlatformShippingName() {
        return platformShippingName;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getReturnShippingSn() {
        return returnShippingSn;
    }

    public Long getReturnWarehouseId() {
        return returnWarehouseId;
    }

    public String getReturnWarehouseCode() {
        return returnWarehouseCode;
    }

    public String getReturnWarehouseName() {
        return returnWarehouseName;
    }

    public Integer getConsignType() {
        return consignType;
    }

    public String getOaid() {
        return oaid;
    }

    public String getInputWarehouseOrderNo() {
        return inputWarehouseOrderNo;
    }

    public String getInputWarehouseResultOrderNo() {
        return inputWarehouseResultOrderNo;
    }

    public String getCusServiceRemark() {
        return cusServiceRemark;
    }

    public String getCusServiceCode() {
        return cusServiceCode;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public String getExchangeExpressCode() {
        return exchangeExpressCode;
    }

    public String getExchangeExpressCompanyCode() {
        return exchangeExpressCompanyCode;
    }

    public String getExchangeExpressCompanyName() {
        return exchangeExpressCompanyName;
    }

    public String getExchangeRecipient() {
        return exchangeRecipient;
    }

    public String getExchangeRecipientNum() {
        return exchangeRecipientNum;
    }

    public String getExchangeRecipientPhone() {
        return exchangeRecipientPhone;
    }

    public String getExchangeProvinceCode() {
        return exchangeProvinceCode;
    }

    public String getExchangeProvinceName() {
        return exchangeProvinceName;
    }

    public String getExchangeCityCode() {
        return exchangeCityCode;
    }

    public String getExchangeCityName() {
        return exchangeCityName;
    }

    public String getExchangeCountyCode() {
        return exchangeCountyCode;
    }

    public String getExchangeCountyName() {
        return exchangeCountyName;
    }

    public String getExchangeAddrStreet() {
        return exchangeAddrStreet;
    }

    public String getExchangeAddress() {
        return exchangeAddress;
    }

    public String getExchangeSaleOrderNo() {
        return exchangeSaleOrderNo;
    }

    public Long getExchangeSaleOrderId() {
        return exchangeSaleOrderId;
    }

    public Integer getRelateToPlatformOrder() {
        return relateToPlatformOrder;
    }

    public String getReturnRecipient() {
        return returnRecipient;
    }

    public String getReturnRecipientNum() {
        return returnRecipientNum;
    }

    public String getReturnRecipientPhone() {
        return returnRecipientPhone;
    }

    public String getReturnProvinceCode() {
        return returnProvinceCode;
    }

    public String getReturnProvinceName() {
        return returnProvinceName;
    }

    public String getReturnCityCode() {
        return returnCityCode;
    }

    public String getReturnCityName() {
        return returnCityName;
    }

    public String getReturnCountyCode() {
        return returnCountyCode;
    }

    public String getReturnCountyName() {
        return returnCountyName;
    }

    public String getReturnAddrStreet() {
        return returnAddrStreet;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getBookReason() {
        return bookReason;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getAfterSaleOrderReason() {
        return afterSaleOrderReason;
    }

    public Integer getAfterSaleFlag() {
        return afterSaleFlag;
    }

    public String getAbolishFlag() {
        return abolishFlag;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentPhone() {
        return paymentPhone;
    }

    public Integer getResponsibleParty() {
        return responsibleParty;
    }

    public String getPaymentBank() {
        return paymentBank;
    }

    public String getPaymentCardNo() {
        return paymentCardNo;
    }

    public BigDecimal getOriginalRefundFee() {
        return originalRefundFee;
    }

    public Date getInWarehouseDate() {
        return inWarehouseDate;
    }

    public Date getCompleteDate() {
        return completeDate;
    }

    public Date getPlanRefundDate() {
        return planRefundDate;
    }

    public Date getPlanPickUpDate() {
        return planPickUpDate;
    }

    public Date getCompletePickUpDate() {
        return completePickUpDate;
    }

    public String getGenerateAccountStatus() {
        return generateAccountStatus;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    /**
     * Returns the same list object that was set, or null if none was set. Adding an item through
     * the returned list changes this DTO's contents.
     */
    public List<DgAfterSaleOrderItemDto> getItemDtoList() {
        return itemDtoList;
    }

    /**
     * All 111 arguments are positional and map one to one onto the fields in declaration order.
     * Many neighbouring parameters share a type, such as shopCode and shopName, both Strings, in
     * positions 17 and 18. Swapping them still compiles, so callers must follow the field order
     * exactly. Adding a field means inserting a parameter here in the matching position and
     * updating every caller. Neither constructor passes anything to the superclass, so its
     * no-argument constructor runs first.
     */
    public DgAfterSaleOrderDto(String remark, String innerRemark, String platformRefundOrderId, String platformRefundOrderSn, String platformOrderNo, Long platformOrderId, Long saleOrderId, String saleOrderNo, String afterSaleOrderNo, String afterSaleOrderType, String bizType, Integer returnType, Integer orderSource, String channelCode, String bizSystem, Long shopId, String shopCode, String shopName, String buyerNick, String sellerNick, String serviceType, String status, String returnStatus, String refundStatus, String deliveryStatus, Integer cancelStatus, String goodsStatus, String lastPlatformRefundSyncStatus, Integer hasGoodsReturn, Date platformCreated, Date lastChanged, BigDecimal refundFee, String reason, String reasonDesc, String afterSalesDesc, String afterSalesVoucher, Long shopWebsiteId, String shopWebsiteCode, String shopWebsite, Date platformApproveTime, String platformShippingCode, String platformShippingName, String shippingCode, String shippingName, String returnShippingSn, Long returnWarehouseId, String returnWarehouseCode, String returnWarehouseName, Integer consignType, String oaid, String inputWarehouseOrderNo, String inputWarehouseResultOrderNo, String cusServiceRemark, String cusServiceCode, String exchangeType, String exchangeExpressCode, String exchangeExpressCompanyCode, String exchangeExpressCompanyName, String exchangeRecipient, String exchangeRecipientNum, String exchangeRecipientPhone, String exchangeProvinceCode, String exchangeProvinceName, String exchangeCityCode, String exchangeCityName, String exchangeCountyCode, String exchangeCountyName, String exchangeAddrStreet, String exchangeAddress, String exchangeSaleOrderNo, Long exchangeSaleOrderId, Integer relateToPlatformOrder, String returnRecipient, String returnRecipientNum, String returnRecipientPhone, String returnProvinceCode, String returnProvinceName, String returnCityCode, String returnCityName, String returnCountyCode, String returnCountyName, String returnAddrStreet, String returnAddress, String costCenter, String bookReason, String projectId, String afterSaleOrderReason, Integer afterSaleFlag, String abolishFlag, String paymentName, Integer paymentMethod, String paymentPhone, Integer responsibleParty, String paymentBank, String paymentCardNo, BigDecimal originalRefundFee, Date inWarehouseDate, Date completeDate, Date planRefundDate, Date planPickUpDate, Date completePickUpDate, String generateAccountStatus, String externalOrderNo, String logisticsStatus, Long organizationId, String organizationCode, String organizationName, String customerCode, String customerName, Long customerId, List<DgAfterSaleOrderItemDto> itemDtoList) {
        // The assignments follow the field declaration order. Checking a parameter's position
        // against the field list confirms where it lands: the 17th argument ends up in shopCode.
        this.remark = remark;
        this.innerRemark = innerRemark;
        this.platformRefundOrderId = platformRefundOrderId;
        this.platformRefundOrderSn = platformRefundOrderSn;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderId = platformOrderId;
        this.saleOrderId = saleOrderId;
        this.saleOrderNo = saleOrderNo;
        this.afterSaleOrderNo = afterSaleOrderNo;
        this.afterSaleOrderType = afterSaleOrderType;
        this.bizType = bizType;
        this.returnType = returnType;
        this.orderSource = orderSource;
        this.channelCode = channelCode;
        this.bizSystem = bizSystem;
        this.shopId = shopId;
        this.shopCode = shopCode;
        this.shopName = shopName;
        this.buyerNick = buyerNick;
        this.sellerNick = sellerNick;
        this.serviceType = serviceType;
        this.status = status;
        this.returnStatus = returnStatus;
        this.refundStatus = refundStatus;
        this.deliveryStatus = deliveryStatus;
        this.cancelStatus = cancelStatus;
        this.goodsStatus = goodsStatus;
        this.lastPlatformRefundSyncStatus = lastPlatformRefundSyncStatus;
        this.hasGoodsReturn = hasGoodsReturn;
        // Dates passed in here are stored by reference, just as through their setters, so the
        // caller's Date objects stay shared with this instance.
        this.platformCreated = platformCreated;
        this.lastChanged = lastChanged;
        // Both refund amounts are stored exactly as given. The constructor does not compare or
        // round them.
        this.refundFee = refundFee;
        this.reason = reason;
        this.reasonDesc = reasonDesc;
        this.afterSalesDesc = afterSalesDesc;
        this.afterSalesVoucher = afterSalesVoucher;
        this.shopWebsiteId = shopWebsiteId;
        this.shopWebsiteCode = shopWebsiteCode;
        this.shopWebsite = shopWebsite;
        this.platformApproveTime = platformApproveTime;
        this.platformShippingCode = platformShippingCode;
        this.platformShippingName = platformShippingName;
        this.shippingCode = shippingCode;
        this.shippingName = shippingName;
        this.returnShippingSn = returnShippingSn;
        this.returnWarehouseId = returnWarehouseId;
        this.returnWarehouseCode = returnWarehouseCode;
        this.returnWarehouseName = returnWarehouseName;
        this.consignType = consignType;
        this.oaid = oaid;
        this.inputWarehouseOrderNo = inputWarehouseOrderNo;
        this.inputWarehouseResultOrderNo = inputWarehouseResultOrderNo;
        this.cusServiceRemark = cusServiceRemark;
        this.cusServiceCode = cusServiceCode;
        this.exchangeType = exchangeType;
        this.exchangeExpressCode = exchangeExpressCode;
        this.exchangeExpressCompanyCode = exchangeExpressCompanyCode;
        this.exchangeExpressCompanyName = exchangeExpressCompanyName;
        this.exchangeRecipient = exchangeRecipient;
        this.exchangeRecipientNum = exchangeRecipientNum;
        this.exchangeRecipientPhone = exchangeRecipientPhone;
        this.exchangeProvinceCode = exchangeProvinceCode;
        this.exchangeProvinceName = exchangeProvinceName;
        this.exchangeCityCode = exchangeCityCode;
        this.exchangeCityName = exchangeCityName;
        this.exchangeCountyCode = exchangeCountyCode;
        this.exchangeCountyName = exchangeCountyName;
        this.exchangeAddrStreet = exchangeAddrStreet;
        this.exchangeAddress = exchangeAddress;
        this.exchangeSaleOrderNo = exchangeSaleOrderNo;
        this.exchangeSaleOrderId = exchangeSaleOrderId;
        this.relateToPlatformOrder = relateToPlatformOrder;
        this.returnRecipient = returnRecipient;
        this.returnRecipientNum = returnRecipientNum;
        this.returnRecipientPhone = returnRecipientPhone;
        this.returnProvinceCode = returnProvinceCode;
        this.returnProvinceName = returnProvinceName;
        this.returnCityCode = returnCityCode;
        this.returnCityName = returnCityName;
        this.returnCountyCode = returnCountyCode;
        this.returnCountyName = returnCountyName;
        this.returnAddrStreet = returnAddrStreet;
        this.returnAddress = returnAddress;
        this.costCenter = costCenter;
        this.bookReason = bookReason;
        this.projectId = projectId;
        this.afterSaleOrderReason = afterSaleOrderReason;
        this.afterSaleFlag = afterSaleFlag;
        this.abolishFlag = abolishFlag;
        this.paymentName = paymentName;
        this.paymentMethod = paymentMethod;
        this.paymentPhone = paymentPhone;
        this.responsibleParty = responsibleParty;
        this.paymentBank = paymentBank;
        this.paymentCardNo = paymentCardNo;
        this.originalRefundFee = originalRefundFee;
        this.inWarehouseDate = inWarehouseDate;
        this.completeDate = completeDate;
        this.planRefundDate = planRefundDate;
        this.planPickUpDate = planPickUpDate;
        this.completePickUpDate = completePickUpDate;
        this.generateAccountStatus = generateAccountStatus;
        this.externalOrderNo = externalOrderNo;
        this.logisticsStatus = logisticsStatus;
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.customerId = customerId;
        // The item list is stored by reference here as well. A caller that keeps using the list it
        // passed in will see its changes reflected through getItemDtoList.
        this.itemDtoList = itemDtoList;
    }
}

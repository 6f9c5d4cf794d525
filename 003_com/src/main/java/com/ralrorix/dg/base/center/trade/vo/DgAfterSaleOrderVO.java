/*
 * Holds one after-sale record, covering refund, return-and-refund or exchange, as a flat JSON and
 * Swagger view object with no behaviour of its own beyond storing values. Jackson fills it through
 * the annotated setters and reads it back through the getters, so each JSON key comes from a
 * @JsonProperty name or, where there is none, from the getter and setter name. Most coded values
 * travel as a pair of a raw code and a separate display-text field, and nothing in the class keeps
 * the two in step. equals, hashCode and toString all read fields through the getters and cover
 * every field, so two instances are equal only when all stored values match.
 */
package com.ralrorix.dg.base.center.trade.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderTagRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

/**
 * 售後單信息
 */
@ApiModel(value = "AfterSaleOrderVO", description = "DgAfterSaleOrderVO")
public class DgAfterSaleOrderVO {


    /**
     * Stored as text, not as a Date, so no parsing or time-zone conversion happens here; whatever
     * string the producer sends is kept as-is. Because equals compares the raw strings, two texts
     * naming the same instant in different formats make two objects unequal. The explicit "= null"
     * is the same as the field's default.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    @JsonProperty("createTime")
    private String createTime = null;

    /**
     * Also kept as plain text. It is never refreshed automatically: no setter in the class touches
     * it as a side effect of changing another field, so a caller must set it whenever it wants it
     * to change.
     */
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    @JsonProperty("updateTime")
    private String updateTime = null;

    /**
     * Free text with no length or format check. The explicit null initializer means a freshly
     * built object serializes this key with a null value rather than leaving it out, unless the
     * mapper is configured to drop nulls.
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    @JsonProperty("createPerson")
    private String createPerson = null;

    /**
     * Filled only by the caller, the same as createPerson. Nothing here copies createPerson into
     * it when an object is first created.
     */
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    @JsonProperty("updatePerson")
    private String updatePerson = null;

    /**
     * The type is boxed Long, so null stands for "no id" and is legal. equals checks this field
     * first, which makes it the cheapest early exit. It compares with Long.equals, not ==, which
     * matters because boxed Longs are cached only from -128 to 127. For example, two separately
     * boxed ids of 1000 are different references but still compare equal here.
     */
    @ApiModelProperty(name = "id", value = "唯一id")
    @JsonProperty("id")
    private Long id = null;

    /**
     * The platform order number and platformOrderId are two independent strings. No setter derives
     * one from the other, so a caller that sets only one leaves the other null.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    @JsonProperty("platformOrderNo")
    private String platformOrderNo;

    /**
     * Internal remark text. It takes part in equals, so editing only the remark makes an object
     * unequal to its earlier copy.
     */
    @ApiModelProperty(name = "innerRemark", value = "内部备注")
    @JsonProperty("innerRemark")
    private String innerRemark;

    /**
     * This id is held as a String and not a number, so leading zeros and non-numeric forms survive
     * a round trip. "007" and "7" therefore count as different values.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    @JsonProperty("platformOrderId")
    private String platformOrderId;

    /**
     * The internal order number is a separate string from saleOrderId, and neither is checked
     * against the other.
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    @JsonProperty("saleOrderNo")
    private String saleOrderNo;

    /**
     * A String id, like platformOrderId. Equality is exact string equality, including case and
     * whitespace.
     */
    @ApiModelProperty(name = "saleOrderId", value = "内部订单id")
    @JsonProperty("saleOrderId")
    private String saleOrderId;

    /**
     * The raw source code, paired with orderSourceName for display. Setting the code does not
     * update the name.
     */
    @ApiModelProperty(name = "orderSource", value = "单据来源")
    @JsonProperty("orderSource")
    private String orderSource;

    /**
     * Display text for orderSource. Because equals compares it too, two records with the same code
     * but different display text are unequal, for example after a label is reworded.
     */
    @ApiModelProperty(name = "orderSourceName", value = "单据来源文案")
    @JsonProperty("orderSourceName")
    private String orderSourceName;

    /**
     * The shop code sits beside shopName and shopId as three independent fields. None of them is
     * resolved from another inside this class.
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    @JsonProperty("shopCode")
    private String shopCode;

    /**
     * Shop display name. It is only as accurate as the value last passed to setShopName.
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    @JsonProperty("shopName")
    private String shopName;

    /**
     * Per its annotation, this one field holds the after-sale number for refunds,
     * return-and-refunds and exchanges alike. It carries no type marker of its own, so the kind of
     * after-sale must be read from the type and status fields.
     */
    @ApiModelProperty(name = "afterSaleOrderNo", value = "售后单号（退款、退货退款、换货）")
    @JsonProperty("afterSaleOrderNo")
    private String afterSaleOrderNo;

    /**
     * The platform-side refund number. It is kept apart from platformRefundOrderId, and both are
     * plain strings.
     */
    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台退款单号（退款、退货退款、换货）")
    @JsonProperty("platformRefundOrderSn")
    private String platformRefundOrderSn;

    /**
     * The platform-side after-sale id, stored as text so its exact form from the platform is kept.
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id（退款、退货退款、换货）")
    @JsonProperty("platformRefundOrderId")
    private String platformRefundOrderId;

    /**
     * The raw refund status code. The class defines no allowed values and no transitions between
     * them, so any string is accepted.
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态")
    @JsonProperty("refundStatus")
    private String refundStatus;

    /**
     * Display text for refundStatus. It is kept separately, so it can go stale if only the code is
     * updated.
     */
    @ApiModelProperty(name = "refundStatusName", value = "退款状态文案")
    @JsonProperty("refundStatusName")
    private String refundStatusName;

    /**
     * The raw delivery status code. It is independent of cancelDeliveryStatus; the class does not
     * tie the two together.
     */
    @ApiModelProperty(name = "deliveryStatus", value = "发货状态")
    @JsonProperty("deliveryStatus")
    private String deliveryStatus;

    /**
     * Display text for deliveryStatus, set by the caller.
     */
    @ApiModelProperty(name = "deliveryStatusName", value = "发货状态文案")
    @JsonProperty("deliveryStatusName")
    private String deliveryStatusName;

    /**
     * The raw code for the cancel-delivery status, held separately from deliveryStatus.
     */
    @ApiModelProperty(name = "cancelDeliveryStatus", value = "取消发货状态")
    @JsonProperty("cancelDeliveryStatus")
    private String cancelDeliveryStatus;

    /**
     * Display text for cancelDeliveryStatus.
     */
    @ApiModelProperty(name = "cancelDeliveryStatusName", value = "取消发货状态文案")
    @JsonProperty("cancelDeliveryStatusName")
    private String cancelDeliveryStatusName;

    /**
     * The overall document status code of the after-sale record. It sits beside refundStatus, and
     * neither one is derived from the other.
     */
    @ApiModelProperty(name = "afterSaleStatus", value = "单据状态")
    @JsonProperty("afterSaleStatus")
    private String afterSaleStatus;

    /**
     * Display text for afterSaleStatus.
     */
    @ApiModelProperty(name = "afterSaleStatusName", value = "单据状态文案")
    @JsonProperty("afterSaleStatusName")
    private String afterSaleStatusName;

    /**
     * Declared after the status fields, yet it belongs with shopCode and shopName. Its position
     * changes only the order of toString output and of the fields in equals and hashCode, not the
     * results.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    @JsonProperty("shopId")
    private String shopId;

    /**
     * Despite holding a time, this is a String, so any ordering or range check elsewhere has to
     * parse it first.
     */
    @ApiModelProperty(name = "applyTime", value = "申请时间（退款、退货、换货）")
    @JsonProperty("applyTime")
    private String applyTime;

    /**
     * The completion time, also kept as text even though the name says Date. Compare this with
     * planRefundDate, which is a real java.util.Date.
     */
    @ApiModelProperty(name = "completeDate", value = "完成时间（退款、退货、换货）")
    @JsonProperty("completeDate")
    private String completeDate;

    @Valid
    @ApiModelProperty(name = "refundFee", value = "申请退款金额")
    @JsonProperty("refundFee")
    private BigDecimal refundFee;

    /**
     * Per its annotation this is the seller's remark. It is separate from innerRemark, and both
     * are serialized.
     */
    @ApiModelProperty(name = "cusServiceRemark", value = "卖家备注")
    @JsonProperty("cusServiceRemark")
    private String cusServiceRemark;

    /**
     * Per its annotation this is the buyer's message, kept as free text.
     */
    @ApiModelProperty(name = "afterSalesDesc", value = "买家留言")
    @JsonProperty("afterSalesDesc")
    private String afterSalesDesc;

    /**
     * The after-sale reason as received. afterSaleOrderReason holds a separate internal reason,
     * and neither is mapped from the other here.
     */
    @ApiModelProperty(name = "reason", value = "售后原因（退款、退货、换货）")
    @JsonProperty("reason")
    private String reason;

    /**
     * The internal reason, set independently of reason. A caller that needs both must fill both.
     */
    @ApiModelProperty(name = "afterSaleOrderReason", value = "内部售后原因（退款、退货、换货）")
    @JsonProperty("afterSaleOrderReason")
    private String afterSaleOrderReason;

    /**
     * The raw return-type code, paired with returnTypeName.
     */
    @ApiModelProperty(name = "returnType", value = "退货类型")
    @JsonProperty("returnType")
    private String returnType;

    /**
     * Display text for returnType.
     */
    @ApiModelProperty(name = "returnTypeName", value = "退货类型文案")
    @JsonProperty("returnTypeName")
    private String returnTypeName;

    /**
     * The inbound warehouse document number. It is a plain string with no link to
     * returnWarehouseId inside this class.
     */
    @ApiModelProperty(name = "inputWarehouseOrderNo", value = "入库单号")
    @JsonProperty("inputWarehouseOrderNo")
    private String inputWarehouseOrderNo;

    /**
     * The buyer's nickname, stored as received.
     */
    @ApiModelProperty(name = "buyerNick", value = "买家昵称")
    @JsonProperty("buyerNick")
    private String buyerNick;

    /**
     * The id of the warehouse that receives the return, held as a String. Together with
     * returnWarehouseCode and returnWarehouseName it makes a set of three that the caller keeps
     * consistent.
     */
    @ApiModelProperty(name = "returnWarehouseId", value = "退货入仓库id")
    @JsonProperty("returnWarehouseId")
    private String returnWarehouseId;

    /**
     * The code of the receiving warehouse.
     */
    @ApiModelProperty(name = "returnWarehouseCode", value = "退货入仓库编码")
    @JsonProperty("returnWarehouseCode")
    private String returnWarehouseCode;

    /**
     * The name of the receiving warehouse.
     */
    @ApiModelProperty(name = "returnWarehouseName", value = "退货入仓库名称")
    @JsonProperty("returnWarehouseName")
    private String returnWarehouseName;

    @ApiModelProperty(name = "returnLogisticsNo", value = "退回快递单号")
    @JsonProperty("returnShippingSn")
    private String returnShippingSn;

    /**
     * The code of the return carrier, paired with shippingName.
     */
    @ApiModelProperty(name = "shippingCode", value = "退回物流公司编码")
    @JsonProperty("shippingCode")
    private String shippingCode;

    /**
     * The name of the return carrier.
     */
    @ApiModelProperty(name = "shippingName", value = "退回物流公司名称")
    @JsonProperty("shippingName")
    private String shippingName;

    /**
     * The raw business-type code. bizType further down carries a separate business type under its
     * own JSON key, and the two are never reconciled.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    /**
     * Display text for businessType.
     */
    @ApiModelProperty(name = "businessTypeName", value = "业务类型文案")
    @JsonProperty("businessTypeName")
    private String businessTypeName;

    /**
     * The raw exchange-type code. It is meaningful only when the record is an exchange, but the
     * class does not enforce that.
     */
    @ApiModelProperty(name = "exchangeType", value = "换货类型")
    @JsonProperty("exchangeType")
    private String exchangeType;

    /**
     * Display text for exchangeType.
     */
    @ApiModelProperty(name = "exchangeTypeName", value = "换货类型文案")
    @JsonProperty("exchangeTypeName")
    private String exchangeTypeName;

    /**
     * The tracking number for goods sent out in an exchange. This is the outbound side; the return
     * side is returnShippingSn.
     */
    @ApiModelProperty(name = "exchangeExpressCode", value = "发货快递单号")
    @JsonProperty("exchangeExpressCode")
    private String exchangeExpressCode;

    /**
     * The carrier code for the outbound exchange shipment.
     */
    @ApiModelProperty(name = "exchangeExpressCompanyCode", value = "发货物流公司编码")
    @JsonProperty("exchangeExpressCompanyCode")
    private String exchangeExpressCompanyCode;

    /**
     * The carrier name for the outbound exchange shipment.
     */
    @ApiModelProperty(name = "exchangeExpressCompanyName", value = "发货物流公司名称")
    @JsonProperty("exchangeExpressCompanyName")
    private String exchangeExpressCompanyName;

    /**
     * The delivery order number, stored as text.
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货订单号")
    @JsonProperty("deliveryNo")
    private String deliveryNo;

    /**
     * The child order number, kept apart from saleOrderNo.
     */
    @ApiModelProperty(name = "childSaleOrderNo", value = "子订单号")
    @JsonProperty("childSaleOrderNo")
    private String childSaleOrderNo;

    /**
     * Starts as null, so getAfterSalesVoucher returns null, not an empty list, until a setter or
     * Jackson assigns a list. Callers must null-check before iterating, unlike relationBillList,
     * which starts empty.
     */
    @ApiModelProperty(name = "afterSalesVoucher", value = "售后凭证")
    @JsonProperty("afterSalesVoucher")
    private List<String> afterSalesVoucher = null;

    /**
     * The channel code, paired with channelName.
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    @JsonProperty("channelCode")
    private String channelCode;
    /**
     * The channel name, set independently of channelCode.
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    @JsonProperty("channelName")
    private String channelName;
    /**
     * Starts as an empty ArrayList, so reading it on a new object never returns null unless
     * setRelationBillList(null) is called. The required flag only affects the Swagger
     * documentation; nothing here rejects a missing or empty list.
     */
    @ApiModelProperty(name = "relationBillList", required = true, value = "关联订单列表")
    @JsonProperty("relationBillList")
    private List<DgRelationBillVO> relationBillList = new ArrayList<>();
    /**
     * The cost-center value as a plain string.
     */
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    @JsonProperty("costCenter")
    private String costCenter;

    /**
     * A second business-type code, separate from businessType. It is serialized under its own key
     * and compared on its own in equals.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型")
    @JsonProperty("bizType")
    private String bizType;

    /**
     * Display text for bizType.
     */
    @ApiModelProperty(name = "bizTypeName", value = "业务类型名称")
    @JsonProperty("bizTypeName")
    private String bizTypeName;

    @ApiModelProperty(name = "paymentName", value = "收款姓名")
    private String paymentName;

    /**
     * An Integer, so null is allowed and differs from 0. The class does not define what each
     * number means.
     */
    @ApiModelProperty(name = "paymentMethod", value = "收款方式")
    private Integer paymentMethod;

    /**
     * The payee's phone number as a string, with no format check.
     */
    @ApiModelProperty(name = "paymentPhone", value = "收款人手机号")
    private String paymentPhone;

    /**
     * An Integer code for the responsible party. Like paymentMethod it is boxed, and it is
     * compared early in equals.
     */
    @ApiModelProperty(name = "responsibleParty", value = "责任方")
    private Integer responsibleParty;

    /**
     * The payee's bank as free text.
     */
    @ApiModelProperty(name = "paymentBank", value = "开户银行")
    private String paymentBank;

    /**
     * The payee's card number, held as a String so leading zeros are kept.
     */
    @ApiModelProperty(name = "paymentCardNo", value = "收款卡号")
    private String paymentCardNo;

    /**
     * A mutable java.util.Date. The getter and setter hand over the same object, so changing it
     * from outside also changes this record and its hashCode. How it is written as JSON depends on
     * the ObjectMapper's date settings.
     */
    @ApiModelProperty(name = "planRefundDate", value = "计划退款时间")
    private Date planRefundDate;

    /**
     * The booking reason, with an explicit JSON key of bookReason.
     */
    @ApiModelProperty(name = "bookReason", value = "订购原因")
    @JsonProperty("bookReason")
    private String bookReason;

    /**
     * Per its annotation the values are "0" for not generated and "1" for generated, but it is
     * typed String. Compare it with "1".equals(...), not as a number, and expect that any other
     * string is also accepted.
     */
    @ApiModelProperty(name = "generateAccountStatus", value = "交货记账单生成状态： 0-未生成，1-已生成")
    private String generateAccountStatus;

    @ApiModelProperty(value = "安排取件日期")
    private Date planPickUpDate;

    /**
     * The pickup completion date, again a Date that is shared by reference.
     */
    @ApiModelProperty(value = "完成取件日期")
    private Date completePickUpDate;

    @ApiModelProperty(name = "tagRecordCodes", value = "售后单标签列表")
    private List<DgOrderTagRespDto> tagRecordCodes;

    /**
     * Each getter returns the field directly, with no defaulting or copying. equals, hashCode and
     * toString all call these getters, so a subclass that overrides one also changes how equality
     * and printing behave.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getCreatePerson() {
        return this.createPerson;
    }

    public String getUpdatePerson() {
        return this.updatePerson;
    }

    public Long getId() {
        return this.id;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getInnerRemark() {
        return this.innerRemark;
    }

    public String getPlatformOrderId() {
        return this.platformOrderId;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getSaleOrderId() {
        return this.saleOrderId;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public String getOrderSourceName() {
        return this.orderSourceName;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getAfterSaleOrderNo() {
        return this.afterSaleOrderNo;
    }

    public String getPlatformRefundOrderSn() {
        return this.platformRefundOrderSn;
    }

    public String getPlatformRefundOrderId() {
        return this.platformRefundOrderId;
    }

    public String getRefundStatus() {
        return this.refundStatus;
    }

    public String getRefundStatusName() {
        return this.refundStatusName;
    }

    public String getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public String getDeliveryStatusName() {
        return this.deliveryStatusName;
    }

    public String getCancelDeliveryStatus() {
        return this.cancelDeliveryStatus;
    }

    public String getCancelDeliveryStatusName() {
        return this.cancelDeliveryStatusName;
    }

    public String getAfterSaleStatus() {
        return this.afterSaleStatus;
    }

    public String getAfterSaleStatusName() {
        return this.afterSaleStatusName;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getApplyTime() {
        return this.applyTime;
    }

    public String getCompleteDate() {
        return this.completeDate;
    }

    /**
     * Returns the stored BigDecimal exactly as set, with its scale unchanged. Callers that need a
     * fixed number of decimal places must set the scale themselves.
     */
    public BigDecimal getRefundFee() {
        return this.refundFee;
    }

    public String getCusServiceRemark() {
        return this.cusServiceRemark;
    }

    public String getAfterSalesDesc() {
        return this.afterSalesDesc;
    }

    public String getReason() {
        return this.reason;
    }

    public String getAfterSaleOrderReason() {
        return this.afterSaleOrderReason;
    }

    public String getReturnType() {
        return this.returnType;
    }

    public String getReturnTypeName() {
        return this.returnTypeName;
    }

    public String getInputWarehouseOrderNo() {
        return this.inputWarehouseOrderNo;
    }

    public String getBuyerNick() {
        return this.buyerNick;
    }

    public String getReturnWarehouseId() {
        return this.returnWarehouseId;
    }

    public String getReturnWarehouseCode() {
        return this.returnWarehouseCode;
    }

    public String getReturnWarehouseName() {
        return this.returnWarehouseName;
    }

    public String getReturnShippingSn() {
        return this.returnShippingSn;
    }

    public String getShippingCode() {
        return this.shippingCode;
    }

    public String getShippingName() {
        return this.shippingName;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getBusinessTypeName() {
        return this.businessTypeName;
    }

    public String getExchangeType() {
        return this.exchangeType;
    }

    public String getExchangeTypeName() {
        return this.exchangeTypeName;
    }

    public String getExchangeExpressCode() {
        return this.exchangeExpressCode;
    }

    public String getExchangeExpressCompanyCode() {
        return this.exchangeExpressCompanyCode;
    }

    public String getExchangeExpressCompanyName() {
        return this.exchangeExpressCompanyName;
    }

    public String getDeliveryNo() {
        return this.deliveryNo;
    }

    public String getChildSaleOrderNo() {
        return this.childSaleOrderNo;
    }

    /**
     * May return null, since the field starts as null. Any list it returns is the stored instance,
     * so adding to it changes this object.
     */
    public List<String> getAfterSalesVoucher() {
        return this.afterSalesVoucher;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getChannelName() {
        return this.channelName;
    }

    /**
     * Returns the stored list itself, which is an empty list on a new object. Elements added to it
     * become part of this record's equality and hash.
     */
    public List<DgRelationBillVO> getRelationBillList() {
        return this.relationBillList;
    }

    public String getCostCenter() {
        return this.costCenter;
    }

    public String getBizType() {
        return this.bizType;
    }

    public String getBizTypeName() {
        return this.bizTypeName;
    }

    public String getPaymentName() {
        return this.paymentName;
    }

    public Integer getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getPaymentPhone() {
        return this.paymentPhone;
    }

    public Integer getResponsibleParty() {
        return this.responsibleParty;
    }

    public String getPaymentBank() {
        return this.paymentBank;
    }

    public String getPaymentCardNo() {
        return this.paymentCardNo;
    }

    /**
     * Hands out the stored Date instance. Calling setTime on it changes this record without going
     * through the setter.
     */
    public Date getPlanRefundDate() {
        return this.planRefundDate;
    }

    public String getBookReason() {
        return this.bookReason;
    }

    public String getGenerateAccountStatus() {
        return this.generateAccountStatus;
    }

    public Date getPlanPickUpDate() {
        return this.planPickUpDate;
    }

    public Date getCompletePickUpDate() {
        return this.completePickUpDate;
    }

    /**
     * May return null until set. The list returned is the stored one, not a copy.
     */
    public List<DgOrderTagRespDto> getTagRecordCodes() {
        return this.tagRecordCodes;
    }

    @JsonProperty("createTime")
    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("updateTime")
    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    @JsonProperty("createPerson")
    public void setCreatePerson(final String createPerson) {
        this.createPerson = createPerson;
    }

    @JsonProperty("updatePerson")
    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    @JsonProperty("id")
    public void setId(final Long id) {
        this.id = id;
    }

    @JsonProperty("platformOrderNo")
    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    @JsonProperty("innerRemark")
    public void setInnerRemark(final String innerRemark) {
        this.innerRemark = innerRemark;
    }

    @JsonProperty("platformOrderId")
    public void setPlatformOrderId(final String platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    @JsonProperty("saleOrderNo")
    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    @JsonProperty("saleOrderId")
    public void setSaleOrderId(final String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    @JsonProperty("orderSource")
    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    @JsonProperty("orderSourceName")
    public void setOrderSourceName(final String orderSourceName) {
        this.orderSourceName = orderSourceName;
    }

    @JsonProperty("shopCode")
    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    @JsonProperty("shopName")
    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    @JsonProperty("afterSaleOrderNo")
    public void setAfterSaleOrderNo(final String afterSaleOrderNo) {
        this.afterSaleOrderNo = afterSaleOrderNo;
    }

    @JsonProperty("platformRefundOrderSn")
    public void setPlatformRefundOrderSn(final String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    @JsonProperty("platformRefundOrderId")
    public void setPlatformRefundOrderId(final String platformRefundOrderId) {
        this.platformRefundOrderId = platformRefundOrderId;
    }

    @JsonProperty("refundStatus")
    public void setRefundStatus(final String refundStatus) {
        this.refundStatus = refundStatus;
    }

    @JsonProperty("refundStatusName")
    public void setRefundStatusName(final String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    @JsonProperty("deliveryStatus")
    public void setDeliveryStatus(final String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    @JsonProperty("deliveryStatusName")
    public void setDeliveryStatusName(final String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    @JsonProperty("cancelDeliveryStatus")
    public void setCancelDeliveryStatus(final String cancelDeliveryStatus) {
        this.cancelDeliveryStatus = cancelDeliveryStatus;
    }

    @JsonProperty("cancelDeliveryStatusName")
    public void setCancelDeliveryStatusName(final String cancelDeliveryStatusName) {
        this.cancelDeliveryStatusName = cancelDeliveryStatusName;
    }

    @JsonProperty("afterSaleStatus")
    public void setAfterSaleStatus(final String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    @JsonProperty("afterSaleStatusName")
    public void setAfterSaleStatusName(final String afterSaleStatusName) {
        this.afterSaleStatusName = afterSaleStatusName;
    }

    @JsonProperty("shopId")
    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    @JsonProperty("applyTime")
    public void setApplyTime(final String applyTime) {
        this.applyTime = applyTime;
    }

    @JsonProperty("completeDate")
    public void setCompleteDate(final String completeDate) {
        this.completeDate = completeDate;
    }

    @JsonProperty("refundFee")
    public void setRefundFee(final BigDecimal refundFee) {
        this.refundFee = refundFee;
    }

    @JsonProperty("cusServiceRemark")
    public void setCusServiceRemark(final String cusServiceRemark) {
        this.cusServiceRemark = cusServiceRemark;
    }

    @JsonProperty("afterSalesDesc")
    public void setAfterSalesDesc(final String afterSalesDesc) {
        this.afterSalesDesc = afterSalesDesc;
    }

    @JsonProperty("reason")
    public void setReason(final String reason) {
        this.reason = reason;
    }

    @JsonProperty("afterSaleOrderReason")
    public void setAfterSaleOrderReason(final String afterSaleOrderReason) {
        this.afterSaleOrderReason = afterSaleOrderReason;
    }

    @JsonProperty("returnType")
    public void setReturnType(final String returnType) {
        this.returnType = returnType;
    }

    @JsonProperty("returnTypeName")
    public void setReturnTypeName(final String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    @JsonProperty("inputWarehouseOrderNo")
    public void setInputWarehouseOrderNo(final String inputWarehouseOrderNo) {
        this.inputWarehouseOrderNo = inputWarehouseOrderNo;
    }

    @JsonProperty("buyerNick")
    public void setBuyerNick(final String buyerNick) {
        this.buyerNick = buyerNick;
    }

    @JsonProperty("returnWarehouseId")
    public void setReturnWarehouseId(final String returnWarehouseId) {
        this.returnWarehouseId = returnWarehouseId;
    }

    @JsonProperty("returnWarehouseCode")
    public void setReturnWarehouseCode(final String returnWarehouseCode) {
        this.returnWarehouseCode = returnWarehouseCode;
    }

    @JsonProperty("returnWarehouseName")
    public void setReturnWarehouseName(final String returnWarehouseName) {
        this.returnWarehouseName = returnWarehouseName;
    }

    @JsonProperty("returnShippingSn")
    public void setReturnShippingSn(final String returnShippingSn) {
        this.returnShippingSn = returnShippingSn;
    }

    @JsonProperty("shippingCode")
    public void setShippingCode(final String shippingCode) {
        this.shippingCode = shippingCode;
    }

    @JsonProperty("shippingName")
    public void setShippingName(final String shippingName) {
        this.shippingName = shippingName;
    }

    @JsonProperty("businessType")
    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    @JsonProperty("businessTypeName")
    public void setBusinessTypeName(final String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    @JsonProperty("exchangeType")
    public void setExchangeType(final String exchangeType) {
        this.exchangeType = exchangeType;
    }

    @JsonProperty("exchangeTypeName")
    public void setExchangeTypeName(final String exchangeTypeName) {
        this.exchangeTypeName = exchangeTypeName;
    }

    @JsonProperty("exchangeExpressCode")
    public void setExchangeExpressCode(final String exchangeExpressCode) {
        this.exchangeExpressCode = exchangeExpressCode;
    }

    @JsonProperty("exchangeExpressCompanyCode")
    public void setExchangeExpressCompanyCode(final String exchangeExpressCompanyCode) {
        this.exchangeExpressCompanyCode = exchangeExpressCompanyCode;
    }

    @JsonProperty("exchangeExpressCompanyName")
    public void setExchangeExpressCompanyName(final String exchangeExpressCompanyName) {
        this.exchangeExpressCompanyName = exchangeExpressCompanyName;
    }

    @JsonProperty("deliveryNo")
    public void setDeliveryNo(final String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    @JsonProperty("childSaleOrderNo")
    public void setChildSaleOrderNo(final String childSaleOrderNo) {
        this.childSaleOrderNo = childSaleOrderNo;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null puts the field back to its initial state.
     */
    @JsonProperty("afterSalesVoucher")
    public void setAfterSalesVoucher(final List<String> afterSalesVoucher) {
        this.afterSalesVoucher = afterSalesVoucher;
    }

    @JsonProperty("channelCode")
    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    @JsonProperty("channelName")
    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    /**
     * Replaces the initial empty list. Passing null makes getRelationBillList return null from
     * then on, which callers that relied on the non-null default will not expect.
     */
    @JsonProperty("relationBillList")
    public void setRelationBillList(final List<DgRelationBillVO> relationBillList) {
        this.relationBillList = relationBillList;
    }

    @JsonProperty("costCenter")
    public void setCostCenter(final String costCenter) {
        this.costCenter = costCenter;
    }

    @JsonProperty("bizType")
    public void setBizType(final String bizType) {
        this.bizType = bizType;
    }

    @JsonProperty("bizTypeName")
    public void setBizTypeName(final String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    /**
     * Unannotated setters from here on still take part in JSON binding, because Jackson detects
     * public setters by name.
     */
    public void setPaymentName(final String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentMethod(final Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentPhone(final String paymentPhone) {
        this.paymentPhone = paymentPhone;
    }

    public void setResponsibleParty(final Integer responsibleParty) {
        this.responsibleParty = responsibleParty;
    }

    public void setPaymentBank(final String paymentBank) {
        this.paymentBank = paymentBank;
    }

    public void setPaymentCardNo(final String paymentCardNo) {
        this.paymentCardNo = paymentCardNo;
    }

    /**
     * Stores the given Date by reference, without a defensive copy.
     */
    public void setPlanRefundDate(final Date planRefundDate) {
        this.planRefundDate = planRefundDate;
    }

    @JsonProperty("bookReason")
    public void setBookReason(final String bookReason) {
        this.bookReason = bookReason;
    }

    /**
     * Accepts any string. Nothing restricts the value to "0" or "1".
     */
    public void setGenerateAccountStatus(final String generateAccountStatus) {
        this.generateAccountStatus = generateAccountStatus;
    }

    public void setPlanPickUpDate(final Date planPickUpDate) {
        this.planPickUpDate = planPickUpDate;
    }

    public void setCompletePickUpDate(final Date completePickUpDate) {
        this.completePickUpDate = completePickUpDate;
    }

    /**
     * Stores the caller's list as it is. Null is allowed and leaves the getter returning null.
     */
    public void setTagRecordCodes(final List<DgOrderTagRespDto> tagRecordCodes) {
        this.tagRecordCodes = tagRecordCodes;
    }

    
    /**
     * Two instances are equal only if both pass each other's canEqual check and every field
     * matches, with null equal only to null. Checking stops at the first difference, so the boxed
     * id, paymentMethod and responsibleParty fields, which are checked first, decide most
     * mismatches cheaply.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing with itself returns true at once, without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof DgAfterSaleOrderVO)) {
            return false;
        }
        final DgAfterSaleOrderVO other = (DgAfterSaleOrderVO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // can refuse equality with a plain DgAfterSaleOrderVO, which keeps equals symmetric
        // between the two.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The null-safe pattern used for every field: if this side is null the other side must
        // also be null, otherwise the field's own equals decides. For example, (null, null)
        // passes, (null, 5) fails, and (5, 5) passes through Long.equals.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$paymentMethod = this.getPaymentMethod();
        final Object other$paymentMethod = other.getPaymentMethod();
        // An Integer compared by value, so two separately boxed 200s match even though they are
        // different references.
        if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod)) {
            return false;
        }
        final Object this$responsibleParty = this.getResponsibleParty();
        final Object other$responsibleParty = other.getResponsibleParty();
        if (this$responsibleParty == null ? other$responsibleParty != null
                : !this$responsibleParty.equals(other$responsibleParty)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$createPerson = this.getCreatePerson();
        final Object other$createPerson = other.getCreatePerson();
        if (this$createPerson == null ? other$createPerson != null : !this$createPerson.equals(other$createPerson)) {
            return false;
        }
        final Object this$updatePerson = this.getUpdatePerson();
        final Object other$updatePerson = other.getUpdatePerson();
        if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson)) {
            return false;
        }
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null ? other$platformOrderNo != null
                : !this$platformOrderNo.equals(other$platformOrderNo)) {
            return false;
        }
        final Object this$innerRemark = this.getInnerRemark();
        final Object other$innerRemark = other.getInnerRemark();
        if (this$innerRemark == null ? other$innerRemark != null : !this$innerRemark.equals(other$innerRemark)) {
            return false;
        }
        final Object this$platformOrderId = this.getPlatformOrderId();
        final Object other$platformOrderId = other.getPlatformOrderId();
        if (this$platformOrderId == null ? other$platformOrderId != null
                : !this$platformOrderId.equals(other$platformOrderId)) {
            return false;
        }
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo)) {
            return false;
        }
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId)) {
            return false;
        }
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        final Object this$orderSourceName = this.getOrderSourceName();
        final Object other$orderSourceName = other.getOrderSourceName();
        if (this$orderSourceName == null ? other$orderSourceName != null
                : !this$orderSourceName.equals(other$orderSourceName)) {
            return false;
        }
        final Object this$shopCode = this.getShopCode();
        final Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) {
            return false;
        }
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) {
            return false;
        }
        final Object this$afterSaleOrderNo = this.getAfterSaleOrderNo();
        final Object other$afterSaleOrderNo = other.getAfterSaleOrderNo();
        if (this$afterSaleOrderNo == null ? other$afterSaleOrderNo != null
                : !this$afterSaleOrderNo.equals(other$afterSaleOrderNo)) {
            return false;
        }
        final Object this$platformRefundOrderSn = this.getPlatformRefundOrderSn();
        final Object other$platformRefundOrderSn = other.getPlatformRefundOrderSn();
        if (this$platformRefundOrderSn == null ? other$platformRefundOrderSn != null
                : !this$platformRefundOrderSn.equals(other$platformRefundOrderSn)) {
            return false;
        }
        final Object this$platformRefundOrderId = this.getPlatformRefundOrderId();
        final Object other$platformRefundOrderId = other.getPlatformRefundOrderId();
        if (this$platformRefundOrderId == null ? other$platformRefundOrderId != null
                : !this$platformRefundOrderId.equals(other$platformRefundOrderId)) {
            return false;
        }
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus)) {
            return false;
        }
        final Object this$refundStatusName = this.getRefundStatusName();
        final Object other$refundStatusName = other.getRefundStatusName();
        if (this$refundStatusName == null ? other$refundStatusName != null
                : !this$refundStatusName.equals(other$refundStatusName)) {
            return false;
        }
        final Object this$deliveryStatus = this.getDeliveryStatus();
        final Object other$deliveryStatus = other.getDeliveryStatus();
        if (this$deliveryStatus == null ? other$deliveryStatus != null
                : !this$deliveryStatus.equals(other$deliveryStatus)) {
            return false;
        }
        final Object this$deliveryStatusName = this.getDeliveryStatusName();
        final Object other$deliveryStatusName = other.getDeliveryStatusName();
        if (this$deliveryStatusName == null ? other$deliveryStatusName != null
                : !this$deliveryStatusName.equals(other$deliveryStatusName)) {
            return false;
        }
        final Object this$cancelDeliveryStatus = this.getCancelDeliveryStatus();
        final Object other$cancelDeliveryStatus = other.getCancelDeliveryStatus();
        if (this$cancelDeliveryStatus == null ? other$cancelDeliveryStatus != null
                : !this$cancelDeliveryStatus.equals(other$cancelDeliveryStatus)) {
            return false;
        }
        final Object this$cancelDeliveryStatusName = this.getCancelDeliveryStatusName();
        final Object other$cancelDeliveryStatusName = other.getCancelDeliveryStatusName();
        if (this$cancelDeliveryStatusName == null ? other$cancelDeliveryStatusName != null
                : !this$cancelDeliveryStatusName.equals(other$cancelDeliveryStatusName)) {
            return false;
        }
        final Object this$afterSaleStatus = this.getAfterSaleStatus();
        final Object other$afterSaleStatus = other.getAfterSaleStatus();
        if (this$afterSaleStatus == null ? other$afterSaleStatus != null
                : !this$afterSaleStatus.equals(other$afterSaleStatus)) {
            return false;
        }
        final Object this$afterSaleStatusName = this.getAfterSaleStatusName();
        final Object other$afterSaleStatusName = other.getAfterSaleStatusName();
        if (this$afterSaleStatusName == null ? other$afterSaleStatusName != null
                : !this$afterSaleStatusName.equals(other$afterSaleStatusName)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final Object this$applyTime = this.getApplyTime();
        final Object other$applyTime = other.getApplyTime();
        if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) {
            return false;
        }
        final Object this$completeDate = this.getCompleteDate();
        final Object other$completeDate = other.getCompleteDate();
        if (this$completeDate == null ? other$completeDate != null : !this$completeDate.equals(other$completeDate)) {
            return false;
        }
        // BigDecimal.equals takes scale into account, so a refund of 5.0 does not match 5.00 even
        // though compareTo would call them equal.
        final Object this$refundFee = this.getRefundFee();
        final Object other$refundFee = other.getRefundFee();
        if (this$refundFee == null ? other$refundFee != null : !this$refundFee.equals(other$refundFee)) {
            return false;
        }
        final Object this$cusServiceRemark = this.getCusServiceRemark();
        final Object other$cusServiceRemark = other.getCusServiceRemark();
        if (this$cusServiceRemark == null ? other$cusServiceRemark != null
                : !this$cusServiceRemark.equals(other$cusServiceRemark)) {
            return false;
        }
        final Object this$afterSalesDesc = this.getAfterSalesDesc();
        final Object other$afterSalesDesc = other.getAfterSalesDesc();
        if (this$afterSalesDesc == null ? other$afterSalesDesc != null
                : !this$afterSalesDesc.equals(other$afterSalesDesc)) {
            return false;
        }
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) {
            return false;
        }
        final Object this$afterSaleOrderReason = this.getAfterSaleOrderReason();
        final Object other$afterSaleOrderReason = other.getAfterSaleOrderReason();
        if (this$afterSaleOrderReason == null ? other$afterSaleOrderReason != null
                : !this$afterSaleOrderReason.equals(other$afterSaleOrderReason)) {
            return false;
        }
        final Object this$returnType = this.getReturnType();
        final Object other$returnType = other.getReturnType();
        if (this$returnType == null ? other$returnType != null : !this$returnType.equals(other$returnType)) {
            return false;
        }
        final Object this$returnTypeName = this.getReturnTypeName();
        final Object other$returnTypeName = other.getReturnTypeName();
        if (this$returnTypeName == null ? other$returnTypeName != null
                : !this$returnTypeName.equals(other$returnTypeName)) {
            return false;
        }
        final Object this$inputWarehouseOrderNo = this.getInputWarehouseOrderNo();
        final Object other$inputWarehouseOrderNo = other.getInputWarehouseOrderNo();
        if (this$inputWarehouseOrderNo == null ? other$inputWarehouseOrderNo != null
                : !this$inputWarehouseOrderNo.equals(other$inputWarehouseOrderNo)) {
            return false;
        }
        final Object this$buyerNick = this.getBuyerNick();
        final Object other$buyerNick = other.getBuyerNick();
        if (this$buyerNick == null ? other$buyerNick != null : !this$buyerNick.equals(other$buyerNick)) {
            return false;
        }
        final Object this$returnWarehouseId = this.getReturnWarehouseId();
        final Object other$returnWarehouseId = other.getReturnWarehouseId();
        if (this$returnWarehouseId == null ? other$returnWarehouseId != null
                : !this$returnWarehouseId.equals(other$returnWarehouseId)) {
            return false;
        }
        final Object this$returnWarehouseCode = this.getReturnWarehouseCode();
        final Object other$returnWarehouseCode = other.getReturnWarehouseCode();
        if (this$returnWarehouseCode == null ? other$returnWarehouseCode != null
                : !this$returnWarehouseCode.equals(other$returnWarehouseCode)) {
            return false;
        }
        final Object this$returnWarehouseName = this.getReturnWarehouseName();
        final Object other$returnWarehouseName = other.getReturnWarehouseName();
        if (this$returnWarehouseName == null ? other$returnWarehouseName != null
                : !this$returnWarehouseName.equals(other$returnWarehouseName)) {
            return false;
        }
        final Object this$returnShippingSn = this.getReturnShippingSn();
        final Object other$returnShippingSn = other.getReturnShippingSn();
        if (this$returnShippingSn == null ? other$returnShippingSn != null
                : !this$returnShippingSn.equals(other$returnShippingSn)) {
            return false;
        }
        final Object this$shippingCode = this.getShippingCode();
        final Object other$shippingCode = other.getShippingCode();
        if (this$shippingCode == null ? other$shippingCode != null : !this$shippingCode.equals(other$shippingCode)) {
            return false;
        }
        final Object this$shippingName = this.getShippingName();
        final Object other$shippingName = other.getShippingName();
        if (this$shippingName == null ? other$shippingName != null : !this$shippingName.equals(other$shippingName)) {
            return false;
        }
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) {
            return false;
        }
        final Object this$businessTypeName = this.getBusinessTypeName();
        final Object other$businessTypeName = other.getBusinessTypeName();
        if (this$businessTypeName == null ? other$businessTypeName != null
                : !this$businessTypeName.equals(other$businessTypeName)) {
            return false;
        }
        final Object this$exchangeType = this.getExchangeType();
        final Object other$exchangeType = other.getExchangeType();
        if (this$exchangeType == null ? other$exchangeType != null : !this$exchangeType.equals(other$exchangeType)) {
            return false;
        }
        final Object this$exchangeTypeName = this.getExchangeTypeName();
        final Object other$exchangeTypeName = other.getExchangeTypeName();
        if (this$exchangeTypeName == null ? other$exchangeTypeName != null
                : !this$exchangeTypeName.equals(other$exchangeTypeName)) {
            return false;
        }
        final Object this$exchangeExpressCode = this.getExchangeExpressCode();
        final Object other$exchangeExpressCode = other.getExchangeExpressCode();
        if (this$exchangeExpressCode == null ? other$exchangeExpressCode != null
                : !this$exchangeExpressCode.equals(other$exchangeExpressCode)) {
            return false;
        }
        final Object this$exchangeExpressCompanyCode = this.getExchangeExpressCompanyCode();
        final Object other$exchangeExpressCompanyCode = other.getExchangeExpressCompanyCode();
        if (this$exchangeExpressCompanyCode == null ? other$exchangeExpressCompanyCode != null
                : !this$exchangeExpressCompanyCode.equals(other$exchangeExpressCompanyCode)) {
            return false;
        }
        final Object this$exchangeExpressCompanyName = this.getExchangeExpressCompanyName();
        final Object other$exchangeExpressCompanyName = other.getExchangeExpressCompanyName();
        if (this$exchangeExpressCompanyName == null ? other$exchangeExpressCompanyName != null
                : !this$exchangeExpressCompanyName.equals(other$exchangeExpressCompanyName)) {
            return false;
        }
        final Object this$deliveryNo = this.getDeliveryNo();
        final Object other$deliveryNo = other.getDeliveryNo();
        if (this$deliveryNo == null ? other$deliveryNo != null : !this$deliveryNo.equals(other$deliveryNo)) {
            return false;
        }
        final Object this$childSaleOrderNo = this.getChildSaleOrderNo();
        final Object other$childSaleOrderNo = other.getChildSaleOrderNo();
        if (this$childSaleOrderNo == null ? other$childSaleOrderNo != null
                : !this$childSaleOrderNo.equals(other$childSaleOrderNo)) {
            return false;
        }
        // List.equals compares size and then each element by position, so the same vouchers in a
        // different order make the records unequal.
        final Object this$afterSalesVoucher = this.getAfterSalesVoucher();
        final Object other$afterSalesVoucher = other.getAfterSalesVoucher();
        if (this$afterSalesVoucher == null ? other$afterSalesVoucher != null
                : !this$afterSalesVoucher.equals(other$afterSalesVoucher)) {
            return false;
        }
        final Object this$channelCode = this.getChannelCode();
        final Object other$channelCode = other.getChannelCode();
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode)) {
            return false;
        }
        final Object this$channelName = this.getChannelName();
        final Object other$channelName = other.getChannelName();
        if (this$channelName == null ? other$channelName != null : !this$channelName.equals(other$channelName)) {
            return false;
        }
        // An empty list and null are not equal here. A record left with the default empty list
        // therefore differs from one where setRelationBillList(null) was called.
        final Object this$relationBillList = this.getRelationBillList();
        final Object other$relationBillList = other.getRelationBillList();
        if (this$relationBillList == null ? other$relationBillList != null
                : !this$relationBillList.equals(other$relationBillList)) {
            return false;
        }
        final Object this$costCenter = this.getCostCenter();
        final Object other$costCenter = other.getCostCenter();
        if (this$costCenter == null ? other$costCenter != null : !this$costCenter.equals(other$costCenter)) {
            return false;
        }
        final Object this$bizType = this.getBizType();
        final Object other$bizType = other.getBizType();
        if (this$bizType == null ? other$bizType != null : !this$bizType.equals(other$bizType)) {
            return false;
        }
        final Object this$bizTypeName = this.getBizTypeName();
        final Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName)) {
            return false;
        }
        final Object this$paymentName = this.getPaymentName();
        final Object other$paymentName = other.getPaymentName();
        if (this$paymentName == null ? other$paymentName != null : !this$paymentName.equals(other$paymentName)) {
            return false;
        }
        final Object this$paymentPhone = this.getPaymentPhone();
        final Object other$paymentPhone = other.getPaymentPhone();
        if (this$paymentPhone == null ? other$paymentPhone != null : !this$paymentPhone.equals(other$paymentPhone)) {
            return false;
        }
        final Object this$paymentBank = this.getPaymentBank();
        final Object other$paymentBank = other.getPaymentBank();
        if (this$paymentBank == null ? other$paymentBank != null : !this$paymentBank.equals(other$paymentBank)) {
            return false;
        }
        final Object this$paymentCardNo = this.getPaymentCardNo();
        final Object other$paymentCardNo = other.getPaymentCardNo();
        if (this$paymentCardNo == null ? other$paymentCardNo != null : !this$paymentCardNo.equals(other$paymentCardNo)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two Date objects built from the same
        // instant are equal even though they are different objects.
        final Object this$planRefundDate = this.getPlanRefundDate();
        final Object other$planRefundDate = other.getPlanRefundDate();
        if (this$planRefundDate == null ? other$planRefundDate != null
                : !this$planRefundDate.equals(other$planRefundDate)) {
            return false;
        }
        final Object this$bookReason = this.getBookReason();
        final Object other$bookReason = other.getBookReason();
        if (this$bookReason == null ? other$bookReason != null : !this$bookReason.equals(other$bookReason)) {
            return false;
        }
        final Object this$generateAccountStatus = this.getGenerateAccountStatus();
        final Object other$generateAccountStatus = other.getGenerateAccountStatus();
        if (this$generateAccountStatus == null ? other$generateAccountStatus != null
                : !this$generateAccountStatus.equals(other$generateAccountStatus)) {
            return false;
        }
        final Object this$planPickUpDate = this.getPlanPickUpDate();
        final Object other$planPickUpDate = other.getPlanPickUpDate();
        if (this$planPickUpDate == null ? other$planPickUpDate != null
                : !this$planPickUpDate.equals(other$planPickUpDate)) {
            return false;
        }
        final Object this$completePickUpDate = this.getCompletePickUpDate();
        final Object other$completePickUpDate = other.getCompletePickUpDate();
        if (this$completePickUpDate == null ? other$completePickUpDate != null
                : !this$completePickUpDate.equals(other$completePickUpDate)) {
            return false;
        }
        // The last field checked. Element equality depends on DgOrderTagRespDto's own equals.
        final Object this$tagRecordCodes = this.getTagRecordCodes();
        final Object other$tagRecordCodes = other.getTagRecordCodes();
        if (this$tagRecordCodes == null ? other$tagRecordCodes != null
                : !this$tagRecordCodes.equals(other$tagRecordCodes)) {
            return false;
        }
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Lets subclasses narrow equality. As written, it accepts any DgAfterSaleOrderVO, including
     * subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgAfterSaleOrderVO;
    }

    
    /**
     * Combines every field that equals checks, in the same order, so equal objects always get
     * equal hashes. Any field added to hashCode must also be checked in equals, or two equal
     * objects could hash differently. Because mutable lists and Dates feed the hash, changing one
     * of them while the object sits in a HashSet or is a HashMap key leaves it filed under its old
     * hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or
        // 43 when the field is null. For example, with id null and paymentMethod null, the value
        // goes 1*59+43 = 102, then 102*59+43 = 6061. Later steps may overflow int; the arithmetic
        // wraps silently, and that is harmless for a hash.
        int result = 1;
        final Object $id = this.getId();
        // A null id adds 43, while a Long id adds Long.hashCode. For small values that is the
        // number itself; for example, an id of 7 adds 7.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $paymentMethod = this.getPaymentMethod();
        result = result * 59 + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
        final Object $responsibleParty = this.getResponsibleParty();
        result = result * 59 + ($responsibleParty == null ? 43 : $responsibleParty.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $createPerson = this.getCreatePerson();
        result = result * 59 + ($createPerson == null ? 43 : $createPerson.hashCode());
        final Object $updatePerson = this.getUpdatePerson();
        result = result * 59 + ($updatePerson == null ? 43 : $updatePerson.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * 59 + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        final Object $innerRemark = this.getInnerRemark();
        result = result * 59 + ($innerRemark == null ? 43 : $innerRemark.hashCode());
        final Object $platformOrderId = this.getPlatformOrderId();
        result = result * 59 + ($platformOrderId == null ? 43 : $platformOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * 59 + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * 59 + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderSourceName = this.getOrderSourceName();
        result = result * 59 + ($orderSourceName == null ? 43 : $orderSourceName.hashCode());
        final Object $shopCode = this.getShopCode();
        result = result * 59 + ($shopCode == null ? 43 : $shopCode.hashCode());
        final Object $shopName = this.getShopName();
        result = result * 59 + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $afterSaleOrderNo = this.getAfterSaleOrderNo();
        result = result * 59 + ($afterSaleOrderNo == null ? 43 : $afterSaleOrderNo.hashCode());
        final Object $platformRefundOrderSn = this.getPlatformRefundOrderSn();
        result = result * 59 + ($platformRefundOrderSn == null ? 43 : $platformRefundOrderSn.hashCode());
        final Object $platformRefundOrderId = this.getPlatformRefundOrderId();
        result = result * 59 + ($platformRefundOrderId == null ? 43 : $platformRefundOrderId.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * 59 + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $refundStatusName = this.getRefundStatusName();
        result = result * 59 + ($refundStatusName == null ? 43 : $refundStatusName.hashCode());
        final Object $deliveryStatus = this.getDeliveryStatus();
        result = result * 59 + ($deliveryStatus == null ? 43 : $deliveryStatus.hashCode());
        final Object $deliveryStatusName = this.getDeliveryStatusName();
        result = result * 59 + ($deliveryStatusName == null ? 43 : $deliveryStatusName.hashCode());
        final Object $cancelDeliveryStatus = this.getCancelDeliveryStatus();
        result = result * 59 + ($cancelDeliveryStatus == null ? 43 : $cancelDeliveryStatus.hashCode());
        final Object $cancelDeliveryStatusName = this.getCancelDeliveryStatusName();
        result = result * 59 + ($cancelDeliveryStatusName == null ? 43 : $cancelDeliveryStatusName.hashCode());
        final Object $afterSaleStatus = this.getAfterSaleStatus();
        result = result * 59 + ($afterSaleStatus == null ? 43 : $afterSaleStatus.hashCode());
        final Object $afterSaleStatusName = this.getAfterSaleStatusName();
        result = result * 59 + ($afterSaleStatusName == null ? 43 : $afterSaleStatusName.hashCode());
        final Object $shopId = this.getShopId();
        result = result * 59 + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $applyTime = this.getApplyTime();
        result = result * 59 + ($applyTime == null ? 43 : $applyTime.hashCode());
        final Object $completeDate = this.getCompleteDate();
        result = result * 59 + ($completeDate == null ? 43 : $completeDate.hashCode());
        final Object $refundFee = this.getRefundFee();
        result = result * 59 + ($refundFee == null ? 43 : $refundFee.hashCode());
        final Object $cusServiceRemark = this.getCusServiceRemark();
        result = result * 59 + ($cusServiceRemark == null ? 43 : $cusServiceRemark.hashCode());
        final Object $afterSalesDesc = this.getAfterSalesDesc();
        result = result * 59 + ($afterSalesDesc == null ? 43 : $afterSalesDesc.hashCode());
        final Object $reason = this.getReason();
        result = result * 59 + ($reason == null ? 43 : $reason.hashCode());
        final Object $afterSaleOrderReason = this.getAfterSaleOrderReason();
        result = result * 59 + ($afterSaleOrderReason == null ? 43 : $afterSaleOrderReason.hashCode());
        final Object $returnType = this.getReturnType();
        result = result * 59 + ($returnType == null ? 43 : $returnType.hashCode());
        final Object $returnTypeName = this.getReturnTypeName();
        result = result * 59 + ($returnTypeName == null ? 43 : $returnTypeName.hashCode());
        final Object $inputWarehouseOrderNo = this.getInputWarehouseOrderNo();
        result = result * 59 + ($inputWarehouseOrderNo == null ? 43 : $inputWarehouseOrderNo.hashCode());
        final Object $buyerNick = this.getBuyerNick();
        result = result * 59 + ($buyerNick == null ? 43 : $buyerNick.hashCode());
        final Object $returnWarehouseId = this.getReturnWarehouseId();
        result = result * 59 + ($returnWarehouseId == null ? 43 : $returnWarehouseId.hashCode());
        final Object $returnWarehouseCode = this.getReturnWarehouseCode();
        result = result * 59 + ($returnWarehouseCode == null ? 43 : $returnWarehouseCode.hashCode());
        final Object $returnWarehouseName = this.getReturnWarehouseName();
        result = result * 59 + ($returnWarehouseName == null ? 43 : $returnWarehouseName.hashCode());
        final Object $returnShippingSn = this.getReturnShippingSn();
        result = result * 59 + ($returnShippingSn == null ? 43 : $returnShippingSn.hashCode());
        final Object $shippingCode = this.getShippingCode();
        result = result * 59 + ($shippingCode == null ? 43 : $shippingCode.hashCode());
        final Object $shippingName = this.getShippingName();
        result = result * 59 + ($shippingName == null ? 43 : $shippingName.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessTypeName = this.getBusinessTypeName();
        result = result * 59 + ($businessTypeName == null ? 43 : $businessTypeName.hashCode());
        final Object $exchangeType = this.getExchangeType();
        result = result * 59 + ($exchangeType == null ? 43 : $exchangeType.hashCode());
        final Object $exchangeTypeName = this.getExchangeTypeName();
        result = result * 59 + ($exchangeTypeName == null ? 43 : $exchangeTypeName.hashCode());
        final Object $exchangeExpressCode = this.getExchangeExpressCode();
        result = result * 59 + ($exchangeExpressCode == null ? 43 : $exchangeExpressCode.hashCode());
        final Object $exchangeExpressCompanyCode = this.getExchangeExpressCompanyCode();
        result = result * 59 + ($exchangeExpressCompanyCode == null ? 43 : $exchangeExpressCompanyCode.hashCode());
        final Object $exchangeExpressCompanyName = this.getExchangeExpressCompanyName();
        result = result * 59 + ($exchangeExpressCompanyName == null ? 43 : $exchangeExpressCompanyName.hashCode());
        final Object $deliveryNo = this.getDeliveryNo();
        result = result * 59 + ($deliveryNo == null ? 43 : $deliveryNo.hashCode());
        final Object $childSaleOrderNo = this.getChildSaleOrderNo();
        result = result * 59 + ($childSaleOrderNo == null ? 43 : $childSaleOrderNo.hashCode());
        final Object $afterSalesVoucher = this.getAfterSalesVoucher();
        result = result * 59 + ($afterSalesVoucher == null ? 43 : $afterSalesVoucher.hashCode());
        final Object $channelCode = this.getChannelCode();
        result = result * 59 + ($channelCode == null ? 43 : $channelCode.hashCode());
        final Object $channelName = this.getChannelName();
        result = result * 59 + ($channelName == null ? 43 : $channelName.hashCode());
        final Object $relationBillList = this.getRelationBillList();
        // An empty ArrayList has hash 1 under the List contract, while null contributes 43. The
        // default empty relationBillList and a null one therefore hash differently, which matches
        // how equals treats them.
        result = result * 59 + ($relationBillList == null ? 43 : $relationBillList.hashCode());
        final Object $costCenter = this.getCostCenter();
        result = result * 59 + ($costCenter == null ? 43 : $costCenter.hashCode());
        final Object $bizType = this.getBizType();
        result = result * 59 + ($bizType == null ? 43 : $bizType.hashCode());
        final Object $bizTypeName = this.getBizTypeName();
        result = result * 59 + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        final Object $paymentName = this.getPaymentName();
        result = result * 59 + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $paymentPhone = this.getPaymentPhone();
        result = result * 59 + ($paymentPhone == null ? 43 : $paymentPhone.hashCode());
        final Object $paymentBank = this.getPaymentBank();
        result = result * 59 + ($paymentBank == null ? 43 : $paymentBank.hashCode());
        final Object $paymentCardNo = this.getPaymentCardNo();
        result = result * 59 + ($paymentCardNo == null ? 43 : $paymentCardNo.hashCode());
        final Object $planRefundDate = this.getPlanRefundDate();
        result = result * 59 + ($planRefundDate == null ? 43 : $planRefundDate.hashCode());
        final Object $bookReason = this.getBookReason();
        result = result * 59 + ($bookReason == null ? 43 : $bookReason.hashCode());
        final Object $generateAccountStatus = this.getGenerateAccountStatus();
        result = result * 59 + ($generateAccountStatus == null ? 43 : $generateAccountStatus.hashCode());
        final Object $planPickUpDate = this.getPlanPickUpDate();
        result = result * 59 + ($planPickUpDate == null ? 43 : $planPickUpDate.hashCode());
        final Object $completePickUpDate = this.getCompletePickUpDate();
        result = result * 59 + ($completePickUpDate == null ? 43 : $completePickUpDate.hashCode());
        final Object $tagRecordCodes = this.getTagRecordCodes();
        result = result * 59 + ($tagRecordCodes == null ? 43 : $tagRecordCodes.hashCode());
        // The result may be negative after overflow. That is valid for a hash code.
        return result;
    }

    
    /**
     * Prints every field as name=value through the getters, so a subclass override of a getter
     * also changes this output. Null fields appear as the text "null", and lists and Dates use
     * their own toString.
     */
    @Override
    public String toString() {
        // The output includes the payee fields, such as paymentPhone and paymentCardNo, so
        // anywhere this string is logged or written also holds those values.
        return "DgAfterSaleOrderVO(createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() 
                + ", createPerson=" + this.getCreatePerson() + ", updatePerson=" + this.getUpdatePerson() 
                + ", id=" + this.getId() + ", platformOrderNo=" + this.getPlatformOrderNo() 
                + ", innerRemark=" + this.getInnerRemark() + ", platformOrderId=" + this.getPlatformOrderId() 
                + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderId=" + this.getSaleOrderId() 
                + ", orderSource=" + this.getOrderSource() + ", orderSourceName=" + this.getOrderSourceName() 
                + ", shopCode=" + this.getShopCode() + ", shopName=" + this.getShopName() 
                + ", afterSaleOrderNo=" + this.getAfterSaleOrderNo() + 
                ", platformRefundOrderSn=" + this.getPlatformRefundOrderSn() + 
                ", platformRefundOrderId=" + this.getPlatformRefundOrderId() + 
                ", refundStatus=" + this.getRefundStatus() + 
                ", refundStatusName=" + this.getRefundStatusName() + 
                ", deliveryStatus=" + this.getDeliveryStatus() + 
                ", deliveryStatusName=" + this.getDeliveryStatusName() + 
                ", cancelDeliveryStatus=" + this.getCancelDeliveryStatus() + 
                ", cancelDeliveryStatusName=" + this.getCancelDeliveryStatusName() + 
                ", afterSaleStatus=" + this.getAfterSaleStatus() + 
                ", afterSaleStatusName=" + this.getAfterSaleStatusName() + 
                ", shopId=" + this.getShopId() + ", applyTime=" + this.getApplyTime() + 
                ", completeDate=" + this.getCompleteDate() + ", refundFee=" + this.getRefundFee() + 
                ", cusServiceRemark=" + this.getCusServiceRemark() + 
                ", afterSalesDesc=" + this.getAfterSalesDesc() + ", reason=" + this.getReason() + 
                ", afterSaleOrderReason=" + this.getAfterSaleOrderReason() + ", returnType=" + this.getReturnType() + 
                ", returnTypeName=" + this.getReturnTypeName() + 
                ", inputWarehouseOrderNo=" + this.getInputWarehouseOrderNo() + ", buyerNick=" + this.getBuyerNick() + 
                ", returnWarehouseId=" + this.getReturnWarehouseId() + 
                ", returnWarehouseCode=" + this.getReturnWarehouseCode() + 
                ", returnWarehouseName=" + this.getReturnWarehouseName() + 
                ", returnShippingSn=" + this.getReturnShippingSn() + ", shippingCode=" + this.getShippingCode() + 
                ", shippingName=" + this.getShippingName() + ", businessType=" + this.getBusinessType() + 
                ", businessTypeName=" + this.getBusinessTypeName() + ", exchangeType=" + this.getExchangeType() + 
                ", exchangeTypeName=" + this.getExchangeTypeName() + 
                ", exchangeExpressCode=" + this.getExchangeExpressCode() + 
                ", exchangeExpressCompanyCode=" + this.getExchangeExpressCompanyCode() + 
                ", exchangeExpressCompanyName=" + this.getExchangeExpressCompanyName() + 
                ", deliveryNo=" + this.getDeliveryNo() + ", childSaleOrderNo=" + this.getChildSaleOrderNo() + 
                ", afterSalesVoucher=" + this.getAfterSalesVoucher() + ", channelCode=" + this.getChannelCode() + 
                ", channelName=" + this.getChannelName() + ", relationBillList=" + this.getRelationBillList() + 
                ", costCenter=" + this.getCostCenter() + ", bizType=" + this.getBizType() + 
                ", bizTypeName=" + this.getBizTypeName() + ", paymentName=" + this.getPaymentName() + 
                ", paymentMethod=" + this.getPaymentMethod() + ", paymentPhone=" + this.getPaymentPhone() + 
                ", responsibleParty=" + this.getResponsibleParty() + ", paymentBank=" + this.getPaymentBank() + 
                ", paymentCardNo=" + this.getPaymentCardNo() + ", planRefundDate=" + this.getPlanRefundDate() + 
                ", bookReason=" + this.getBookReason() + 
                ", generateAccountStatus=" + this.getGenerateAccountStatus() + 
                ", planPickUpDate=" + this.getPlanPickUpDate() + 
                ", completePickUpDate=" + this.getCompletePickUpDate() + 
                ", tagRecordCodes=" + this.getTagRecordCodes() + ")";
    }

}

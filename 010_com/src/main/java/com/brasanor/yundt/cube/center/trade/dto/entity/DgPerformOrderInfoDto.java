/*
 * Carries one shipping (fulfilment) order between services as a plain mutable bean that extends
 * BaseDto and holds one nested extension object. The fields are paired with public setters that
 * store the argument unchanged and getters that return the stored reference. No member validates,
 * converts, computes or defaults anything, so whatever a caller writes is what later readers see.
 * None of the fields declared here has an initializer, so each starts as null until a setter runs.
 * The Swagger annotations only describe each property for generated API documentation, and the
 * codes they list are not checked anywhere in this class.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The model name given to Swagger matches the class name, so generated API docs list this bean
 * under that name, and the description labels it as the shipping-order transfer object. Because
 * the class extends BaseDto, whatever fields or behaviour that base type declares travel alongside
 * the properties below.
 */
@ApiModel(value = "DgPerformOrderInfoDto", description = "发货表传输对象")
public class DgPerformOrderInfoDto extends BaseDto {

    /**
     * Held as a free-form String rather than an enum, so any text is accepted. The annotation
     * lists ten codes, among them common_order, agency_order, integral_order, compensation_order
     * and replenish_order. Code that branches on this value has to handle null and unknown text
     * itself, because nothing here rejects them.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
    private String orderType;
    /**
     * Unlike the other date-like fields this one is a String, not a Date. No parsing or time zone
     * handling happens here, and its format is whatever the caller wrote.
     */
    @ApiModelProperty(name = "sendDate", value = "发货日期")
    private String sendDate;
    @ApiModelProperty(name = "targetPhysicsWarehouseName", value = "目标物理仓名称")
    private String targetPhysicsWarehouseName;
    /**
     * Per the annotation this is the gift quota consumed by this order, while giftAddAmount is the
     * quota this order grants. The two are stored independently, and nothing here nets one against
     * the other.
     */
    @ApiModelProperty(name = "giftDeductionAmount", value = "本单抵扣的赠品额度")
    private BigDecimal giftDeductionAmount;
    /**
     * Money fields in this class are BigDecimal. Compare them with compareTo rather than equals,
     * because equals also compares scale. For example, new BigDecimal("5.0").equals(new
     * BigDecimal("5.00")) is false, while compareTo returns 0.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;
    @ApiModelProperty(name = "defaultLogicalWarehouseName", value = "默认目标逻辑仓名称")
    private String defaultLogicalWarehouseName;
    /**
     * The annotation describes this as the actual change in gift quota. No code here ties it to
     * giftDeductionAmount, giftAddAmount or deductionAmount, so any relation among them is kept by
     * whoever fills the bean.
     */
    @ApiModelProperty(name = "giftFreezeAmount", value = "赠品实际变动额度")
    private BigDecimal giftFreezeAmount;
    @ApiModelProperty(name = "easOrderNo", value = "eas单号")
    private String easOrderNo;
    /**
     * 0 means no and 1 means yes. The annotation says the default is 0, but the field has no
     * initializer and stays null until set. A test such as getIfEas() == 1 unboxes the value and
     * throws NullPointerException when it is null, whereas Integer.valueOf(1).equals(getIfEas())
     * simply yields false.
     */
    @ApiModelProperty(name = "ifEas", value = "是否财务后置单 0 否，1是，默认0")
    private Integer ifEas;
    @ApiModelProperty(name = "platformOrderDeliveryStatus", value = "平台订单发货状态")
    private String platformOrderDeliveryStatus;
    /**
     * Per the annotation this is the transaction amount. realPayAmount, orderTotalAmount and
     * origAmount hold related totals, but none is derived from the others here.
     */
    @ApiModelProperty(name = "payAmount", value = "成交金额")
    private BigDecimal payAmount;
    @ApiModelProperty(name = "adjustFeeAmount", value = "调整金额")
    private BigDecimal adjustFeeAmount;
    @ApiModelProperty(name = "deductionAmount", value = "赠品实际变动额度")
    private BigDecimal deductionAmount;
    @ApiModelProperty(name = "orderSourceSystemName", value = "订单来源系统")
    private String orderSourceSystemName;
    /**
     * The codes are numeric (0 not assigned, 1 assigned, 2 assignment failed), but the field is a
     * String. Compare against "1", not 1, because an Integer never equals a String. The documented
     * default of 0 is not applied here, so an unset value is null.
     */
    @ApiModelProperty(name = "assignStatus", value = "指派状态：0未指派，1指派成功，2指派失败,默认0")
    private String assignStatus;
    /**
     * Described as the order's status-flow record. It is kept as opaque text with no defined
     * structure in this class.
     */
    @ApiModelProperty(name = "orderSteps", value = "订单状态流转")
    private String orderSteps;
    @ApiModelProperty(name = "needHandleReason", value = "需要人工操作原因")
    private String needHandleReason;
    @ApiModelProperty(name = "completeReason", value = "完结订单原因")
    private String completeReason;
    /**
     * Several warehouse references sit side by side, each with its own id, code and name fields:
     * this designated logical warehouse, a default logical warehouse, a target logical warehouse,
     * an EAS default warehouse, the physical and target physical warehouses, and
     * deliveryLogicalWarehouseCode for the warehouse actually shipped from. Setting one never
     * updates another.
     */
    @ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货逻辑仓编码")
    private String logicalWarehouseCode;
    @ApiModelProperty(name = "easDefaultWarehouseCode", value = "EAS默认逻辑仓编码")
    private String easDefaultWarehouseCode;
    /**
     * The actual receiving customer is split across actualCustomerId, actualCustomerCode and
     * actualCustomerName. Changing one leaves the other two as they were, so callers keep them
     * consistent.
     */
    @ApiModelProperty(name = "actualCustomerId", value = "实际收货客户id")
    private Long actualCustomerId;
    /**
     * A nested object for additional properties. Its type needs no import because it lives in this
     * package. The setter and getter pass the same instance through, so changes made to the
     * returned object are visible in this DTO. It stays null until set.
     */
    @ApiModelProperty(name = "extensionDto", value = "发货表传输对象扩展类")
    private DgPerformOrderInfoDtoExtension extensionDto;
    /**
     * 0 means not verified and 1 means verification passed. easVerifyTime holds the time of the
     * last change, but setting this status does not touch that timestamp.
     */
    @ApiModelProperty(name = "easVerifyStatus", value = "非药业财务前置单eas验证状态，0 未验证，1验证通过，默认0")
    private Integer easVerifyStatus;
    @ApiModelProperty(name = "totalRebateAmount", value = "订单使用的返利金额")
    private BigDecimal totalRebateAmount;
    /**
     * Discounts are split by who bears them. This field is the platform-borne total,
     * discountGoodsAmount is the goods-level merchant-borne part, and discountFeeAmount is the
     * order-level merchant-borne part. discountAmount and totalOrderDiscountAmount are separate
     * fields, and no sum among them is computed or checked here.
     */
    @ApiModelProperty(name = "discountPlatformAmount", value = "平台优惠总金额,平台承担")
    private BigDecimal discountPlatformAmount;
    @ApiModelProperty(name = "interceptInfo", value = "拦截操作信息")
    private String interceptInfo;
    /**
     * The split sequence number is a String, so "10" sorts before "9" under string comparison.
     * Parse it before ordering split orders numerically.
     */
    @ApiModelProperty(name = "splitLevel", value = "拆单序号")
    private String splitLevel;
    /**
     * 1 means fulfilled by a third-party warehouse and 0 means the own warehouse. The codes are
     * held as text, so match "1" and "0" as strings.
     */
    @ApiModelProperty(name = "consignType", value = "履约标识,1-三方仓履约,0-自有仓")
    private String consignType;
    @ApiModelProperty(name = "repeatOrder", value = "")
    private String repeatOrder;
    @ApiModelProperty(name = "actualCustomerName", value = "实际收货客户名称")
    private String actualCustomerName;
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;
    /**
     * 0 means not split and 1 means split. isSplit carries a similarly described 0/1 flag, and the
     * two are independent fields: writing one does not change the other.
     */
    @ApiModelProperty(name = "splitStatus", value = "拆分状态：0-未拆分 1-已拆分")
    private Integer splitStatus;
    /**
     * Holds the order number the order had before it was split. Together with splitLevel and
     * splitPlatformNo, it links a split order back to its source.
     */
    @ApiModelProperty(name = "originalOrderNo", value = "原订单号（订单被拆分前对应的订单号）")
    private String originalOrderNo;
    /**
     * Per the annotation, this records whether the dealer placed the order or someone ordered on
     * the customer's behalf. The stored text is not constrained.
     */
    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;
    @ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "实际发货的逻辑仓code")
    private String deliveryLogicalWarehouseCode;
    @ApiModelProperty(name = "omsSaleOrderStatus", value = "oms订单状态")
    private String omsSaleOrderStatus;
    @ApiModelProperty(name = "easCode", value = "客户表easCode")
    private String easCode;
    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    private String saleChannel;
    /**
     * Per the annotation, both this and exchangeOrderId are filled only when the order ships goods
     * for an internal exchange, and sourceOrderType 2 marks such an order. Nothing here enforces
     * that pairing.
     */
    @ApiModelProperty(name = "exchangeOrderNo", value = "内部换货单号, 仅作为换货单的发货订单")
    private String exchangeOrderNo;
    @ApiModelProperty(name = "costCenterName", value = "成本中心名称")
    private String costCenterName;
    /**
     * Date fields are java.util.Date, which is mutable. The setters store, and the getters return,
     * the same object, so a caller who modifies a Date after passing it in, or after reading it
     * out, changes this DTO's value too.
     */
    @ApiModelProperty(name = "expectedDeliveryTime", value = "期望发货时间")
    private Date expectedDeliveryTime;
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;
    @ApiModelProperty(name = "outTime", value = "出库时间")
    private Date outTime;
    @ApiModelProperty(name = "flag", value = "旗帜")
    private String flag;
    @ApiModelProperty(name = "deliveryTime", value = "实际发货时间")
    private Date deliveryTime;
    /**
     * 1 means save and 2 means submit. These are held as the Strings "1" and "2".
     */
    @ApiModelProperty(name = "submitType", value = "操作类型（1：保存、2：提交）")
    private String submitType;
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;
    /**
     * The documented values are 0 (not cancelled), buyer_cancle and seller_cancle. Matching code
     * must use those spellings exactly as written.
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;
    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;
    @ApiModelProperty(name = "shippingType", value = "物流方式：express\u00a0快递,\u00a0pickup\u00a0自提")
    private String shippingType;
    /**
     * 0 means splitting is not accepted and 1 means it is. This is a null-capable Integer like the
     * other flags, so unset reads as null, not 0.
     */
    @ApiModelProperty(name = "allowSplitFlag", value = "是否接受拆单 0-否 1-是")
    private Integer allowSplitFlag;
    @ApiModelProperty(name = "physicsWarehouseId", value = "物理仓id")
    private Long physicsWarehouseId;
    @ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;
    /**
     * 0 means no processing, 1 means single and 2 means multiple, describing how goods lines are
     * handled.
     */
    @ApiModelProperty(name = "goodsSplitType", value = "商品行明细状态：0-不处理 1-单独 2-多项")
    private Integer goodsSplitType;
    /**
     * Despite its name, the annotation describes this as the production date. expireDate is the
     * matching expiry date.
     */
    @ApiModelProperty(name = "giveDate", value = "生产日期")
    private Date giveDate;
    @ApiModelProperty(name = "storagePlaceId", value = "指定供货仓id")
    private Long storagePlaceId;
    @ApiModelProperty(name = "regionCode", value = "区域编号")
    private String regionCode;
    /**
     * The annotation calls this the payable amount. Nothing in this class checks it against
     * goodsTotalAmount, the discount fields or freightCost, so a mismatch passes through
     * unnoticed.
     */
    @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount;
    @ApiModelProperty(name = "defaultLogicalWarehouseId", value = "默认目标逻辑仓id")
    private Long defaultLogicalWarehouseId;
    @ApiModelProperty(name = "planShipmentEnterpriseName", value = "计划物流商名称")
    private String planShipmentEnterpriseName;
    @ApiModelProperty(name = "giftAddAmount", value = "本单赠送的赠品额度")
    private BigDecimal giftAddAmount;
    @ApiModelProperty(name = "confirmReceiveTime", value = "确认收货时间")
    private Date confirmReceiveTime;
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码code")
    private String shipmentEnterpriseCode;
    @ApiModelProperty(name = "expireDate", value = "到期日期")
    private Date expireDate;
    /**
     * This is the money value of points spent on the order, not the points count.
     */
    @ApiModelProperty(name = "totalCashOutAmount", value = "积分抵扣-所使用积分所抵扣的金额")
    private BigDecimal totalCashOutAmount;
    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;
    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    private Date deliveryDate;
    @ApiModelProperty(name = "cancelReason", value = "取消订单原因")
    private String cancelReason;
    @ApiModelProperty(name = "originOrderId", value = "原始订单id")
    private Long originOrderId;
    @ApiModelProperty(name = "oaid", value = "解密秘钥")
    private String oaid;
    @ApiModelProperty(name = "exchangeOrderId", value = "内部换货单ID, 仅作为换货单的发货订单")
    private Long exchangeOrderId;
    @ApiModelProperty(name = "easVerifyTime", value = "eas验证更新时间")
    private Date easVerifyTime;
    /**
     * 0 means not split and 1 means split. This is separate from splitStatus, so any code reading
     * either one relies on producers writing both.
     */
    @ApiModelProperty(name = "isSplit", value = "是否已经拆单 ：0 未拆，1已拆 ")
    private Integer isSplit;
    @ApiModelProperty(name = "offlineAmount", value = "线下账户抵扣金额")
    private BigDecimal offlineAmount;
    /**
     * The documented values are THIRDPARTY (external order) and INNER (internal order), held as
     * text.
     */
    @ApiModelProperty(name = "orderSourceModel", value = "外部来源 THIRDPARTY-第三方订单，INNER-内部订单")
    private String orderSourceModel;
    @ApiModelProperty(name = "deliveryInfo", value = "发货备注信息")
    private String deliveryInfo;
    @ApiModelProperty(name = "targetPhysicsWarehouseCode", value = "目标物理仓编码")
    private String targetPhysicsWarehouseCode;
    @ApiModelProperty(name = "exchangePlatformAfterSaleOrderNo", value = "换货平台售后单号")
    private String exchangePlatformAfterSaleOrderNo;
    /**
     * The annotation only repeats the property name, so the documentation gives no further meaning
     * for this amount.
     */
    @ApiModelProperty(name = "totalOrderDiscountAmount", value = "totalOrderDiscountAmount")
    private BigDecimal totalOrderDiscountAmount;
    @ApiModelProperty(name = "deliveryCompany", value = "承运商")
    private String deliveryCompany;
    @ApiModelProperty(name = "businessTypeId", value = "事务类型id")
    private Long businessTypeId;
    @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
    private Date saleCreateTime;
    @ApiModelProperty(name = "pushOrderTime", value = "PCP推单时间")
    private Date pushOrderTime;
    /**
     * The documented values are SUCCESS and FAIL for pushing the delivery status to the platform.
     * The detail of that attempt goes in platformOrderDeliveryStatusSyncResult.
     */
    @ApiModelProperty(name = "platformOrderDeliveryStatusSyncStatus", value = "平台订单发货状态同步状态SUCCESS,FAIL")
    private String platformOrderDeliveryStatusSyncStatus;
    /**
     * 0 means not read, 1 means a read error and 2 means read successfully, with 0 as the
     * documented default. stringCodeTime holds when this last changed, but setting one does not
     * update the other.
     */
    @ApiModelProperty(name = "stringCodeResult", value = "串码验证结果 0-未读取;1-读码异常;2-读码成功;默认0")
    private Integer stringCodeResult;
    @ApiModelProperty(name = "expensesOfTaxation", value = "税费")
    private BigDecimal expensesOfTaxation;
    /**
     * A JSON document stored as a plain String. Nothing here parses it, so malformed JSON is
     * carried unchanged and only fails where some caller parses it.
     */
    @ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录.")
    private String amountDetail;
    /**
     * Per the annotation, this is the platform order number with a dash and the split level
     * appended. That makes it the split-aware counterpart of platformOrderNo.
     */
    @ApiModelProperty(name = "splitPlatformNo", value = "拆分平台单号，-+拆分级别")
    private String splitPlatformNo;
    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;
    /**
     * Described as organisation-department-region scoping, kept as one String. This class defines
     * no separator or parsing for it.
     */
    @ApiModelProperty(name = "dataPermission", value = "数据权限(组织-部门-战区)")
    private String dataPermission;
    @ApiModelProperty(name = "costCenterCode", value = "成本中心编码")
    private String costCenterCode;
    @ApiModelProperty(name = "logicalWarehouseName", value = "指定发货逻辑仓名称")
    private String logicalWarehouseName;
    /**
     * 0 means not an after-sale order and 1 means it is one.
     */
    @ApiModelProperty(name = "isReturn", value = "是否售后, 0 否  1 是")
    private Integer isReturn;
    @ApiModelProperty(name = "planDeliveryTime", value = "预计发货时间")
    private Date planDeliveryTime;
    /**
     * 0 means credit control runs first and the order ships automatically without EAS approval. 1
     * means credit control runs afterwards and shipping waits for an EAS review.
     */
    @ApiModelProperty(name = "orderBizType", value = "订单业务类型 0:信控前置（不需要eas审批订单自动发货） 1:信控后置（需要到eas系统审核订单发货）")
    private Integer orderBizType;
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;
    @ApiModelProperty(name = "easDefaultWarehouseName", value = "EAS默认逻辑仓名称")
    private String easDefaultWarehouseName;
    /**
     * The annotation lists text codes such as cash, other and sign_pay, among others. The field
     * accepts any String.
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;
    @ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
    private String parentOrderNo;
    @ApiModelProperty(name = "actualCustomerCode", value = "实际收货客户编码")
    private String actualCustomerCode;
    @ApiModelProperty(name = "customerServiceRemark", value = "客服备注")
    private String customerServiceRemark;
    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;
    @ApiModelProperty(name = "origAmount", value = "金额小计")
    private BigDecimal origAmount;
    @ApiModelProperty(name = "stringCodeTime", value = "串码更新时间")
    private Date stringCodeTime;
    @ApiModelProperty(name = "businessTypeName", value = "事务类型名称")
    private String businessTypeName;
    @ApiModelProperty(name = "bizModel", value = "业务模型")
    private String bizModel;
    @ApiModelProperty(name = "discountGoodsAmount", value = "商品级优惠,商家承担")
    private BigDecimal discountGoodsAmount;
    @ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;
    @ApiModelProperty(name = "merchantReceivableAmount", value = "商家应收金额")
    private BigDecimal merchantReceivableAmount;
    @ApiModelProperty(name = "merchantOriginReceivableAmount", value = "原商家应收金额")
    private BigDecimal merchantOriginReceivableAmount;
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;
    /**
     * 0 means normal and 1 means community group buying.
     */
    @ApiModelProperty(name = "busType", value = "0 表示普通，1 表示社区团购")
    private Integer busType;
    /**
     * The quantity is a BigDecimal, so fractional totals are representable. Read it with
     * intValue() only if whole numbers are guaranteed, because intValue() silently drops the
     * fraction.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;
    /**
     * 0 means no invoice is needed and 1 means one is.
     */
    @ApiModelProperty(name = "invoiceFlag", value = "是否需要发票, 0 否  1 是")
    private Integer invoiceFlag;
    @ApiModelProperty(name = "platformDiscountAmount", value = "返现金优惠金额")
    private BigDecimal platformDiscountAmount;
    @ApiModelProperty(name = "planShipmentEnterpriseCode", value = "计划物流商")
    private String planShipmentEnterpriseCode;
    @ApiModelProperty(name = "interceptType", value = "拦截类型")
    private String interceptType;
    /**
     * The documented labels are MODIFY_LOGICAL_WAREHOUSE, APPOINT_BATCH, UN_LOCK and
     * CANCEL_APPOINT. The field is a single String, and how more than one label would be combined
     * is not defined here.
     */
    @ApiModelProperty(name = "optLabel", value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
    private String optLabel;
    @ApiModelProperty(name = "discountFeeAmount", value = "订单级优惠,商家承担")
    private BigDecimal discountFeeAmount;
    /**
     * 0 means no and 1 means yes, with a documented default of 0 that this class does not apply.
     */
    @ApiModelProperty(name = "ifPullFinance", value = "是否推送财务中台 0 否;1是 ,默认0")
    private Integer ifPullFinance;
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商公司名称")
    private String shipmentEnterpriseName;
    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;
    @ApiModelProperty(name = "ouid", value = "第三方平台的ouid")
    private String ouid;
    @ApiModelProperty(name = "targetLogicalWarehouseName", value = "目标逻辑仓名称")
    private String targetLogicalWarehouseName;
    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;
    @ApiModelProperty(name = "platformOrderDeliveryStatusSyncResult", value = "平台订单发货状态同步结果")
    private String platformOrderDeliveryStatusSyncResult;
    @ApiModelProperty(name = "easOutOrderNo", value = "eas出库单号")
    private String easOutOrderNo;
    @ApiModelProperty(name = "advancedPaidFeeAmount", value = "定金金额")
    private BigDecimal advancedPaidFeeAmount;
    @ApiModelProperty(name = "logicalWarehouseId", value = "指定发货逻辑仓主键ID")
    private Long logicalWarehouseId;
    @ApiModelProperty(name = "regionName", value = "区域名称")
    private String regionName;
    /**
     * The documented codes include WAIT_CHECK, WAIT_PICK, LOCK_UN_DELIVERY, WAIT_DELIVERY,
     * DELIVERED, COMPLETE, CANCEL, FINISH, SPLIT, RECEIVED, OBSOLETE, WAIT_CUSTOMER_AUDIT and
     * WAIT_BUSINESS_AUDIT. secondOrderStatus refines some of these. Transitions are not checked
     * here, so any code can be written at any time.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核")
    private String orderStatus;
    /**
     * 0 means offline and 1 means online.
     */
    @ApiModelProperty(name = "isOnline", value = "线上/线下：0：线下 1: 线上")
    private Integer isOnline;
    @ApiModelProperty(name = "remark", value = "订单备注 ")
    private String remark;
    /**
     * 0 means a manual hold and 1 a system hold, while 2, 3 and 4 mark holds raised by EAS
     * reversal, EAS deletion and CSP reversal. The annotation puts the default of 0 beside the
     * system entry, but nothing here applies any default.
     */
    @ApiModelProperty(name = "lockType", value = "挂起类型：0-手工，1-系统 默认0，2-eas反审，3-eas删单，4-csp反审")
    private Integer lockType;
    /**
     * Stored as bits. 0 means no review, bit value 1 is customer-service review and bit value 2 is
     * finance review. A value of 3 therefore means both reviews: 3 & 1 = 1 and 3 & 2 = 2.
     */
    @ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;
    @ApiModelProperty(name = "createBizModel", value = "订单创建业务模块")
    private String createBizModel;
    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private String thirdPartyId;
    /**
     * 0 means not held, 1 means held and 2 means the hold failed. lockStatusBefor keeps the order
     * status from before the hold as a String, so it can be restored.
     */
    @ApiModelProperty(name = "lockStatus", value = "挂起状态：0-未挂起 1-已挂起 2-挂起失败")
    private Integer lockStatus;
    /**
     * 0 means original, 1 means main and 2 means child. mainOrderNo and parentOrderNo carry the
     * related order numbers, but nothing here checks that they agree with this level.
     */
    @ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
    private Integer orderLevel;
    @ApiModelProperty(name = "easOrgId", value = "EAS必须-组织编码")
    private String easOrgId;
    @ApiModelProperty(name = "closeTime", value = "订单关闭时间")
    private Date closeTime;
    @ApiModelProperty(name = "interceptReason", value = "拦截原因")
    private String interceptReason;
    @ApiModelProperty(name = "targetLogicalWarehouseCode", value = "目标逻辑仓编码")
    private String targetLogicalWarehouseCode;
    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态")
    private String platformOrderStatus;
    /**
     * 0 means no and 1 means yes. Unlike the other flags, the documented default here is 1, yet
     * the field is still null until set, so an unset value reads neither as 0 nor as 1.
     */
    @ApiModelProperty(name = "ifButtThirdParty", value = "是否对接财务中台或eas平台 0否;1是，默认1")
    private Integer ifButtThirdParty;
    @ApiModelProperty(name = "platformOrderStatusName", value = "平台订单状态名称")
    private String platformOrderStatusName;
    @ApiModelProperty(name = "deliveryCompleteDate", value = "订单全部发货完成时间")
    private Date deliveryCompleteDate;
    @ApiModelProperty(name = "addressCode", value = "地址编码")
    private String addressCode;
    /**
     * Numeric source codes from 0 to 8: manual, CSP push, employee purchase, a named channel,
     * split, import, historical migration, other and promotion. Values outside that range are not
     * rejected.
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入 6-历史迁移 7-其他 8-促销 ")
    private Integer orderSource;
    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    private String saleOrderNo;
    @ApiModelProperty(name = "deliveryType", value = "发货方式")
    private String deliveryType;
    @ApiModelProperty(name = "goodsTotalSupplyAmount", value = "商品总供货价")
    private BigDecimal goodsTotalSupplyAmount;
    /**
     * Per the annotation, this is the physical warehouse text passed down from CSP, and it is
     * unrelated to any rdc field. storagePlaceId and storagePlaceName describe the designated
     * supply warehouse separately.
     */
    @ApiModelProperty(name = "storagePlace", value = "csp传下来的rdc物理仓(与rdc字段无关)")
    private String storagePlace;
    @ApiModelProperty(name = "defaultLogicalWarehouseCode", value = "默认目标逻辑仓code")
    private String defaultLogicalWarehouseCode;
    /**
     * The documented sub-states are WAIT_PICK_UNLOCK, WAIT_PICK_LOCK_UN_APPOINT, PART_OUT_DELIVERY
     * and ALL_OUT_DELIVERY. They are stored independently of orderStatus.
     */
    @ApiModelProperty(name = "secondOrderStatus", value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库")
    private String secondOrderStatus;
    /**
     * Per the annotation, this carries the external number of an OA borrowing document.
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号（OA借用单号）")
    private String externalOrderNo;
    @ApiModelProperty(name = "storagePlaceName", value = "指定供货仓")
    private String storagePlaceName;
    /**
     * 1 means a sales order and 2 means an exchange order, held as an Integer.
     */
    @ApiModelProperty(name = "sourceOrderType", value = "1、销售订单,2 换货订单")
    private Integer sourceOrderType;
    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;
    @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
    private BigDecimal goodsTotalAmount;
    @ApiModelProperty(name = "orderSourceSystemCode", value = "订单来源系统编码")
    private String orderSourceSystemCode;
    @ApiModelProperty(name = "mainOrderNo", value = "主订单")
    private String mainOrderNo;
    @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
    private Date platformCreateTime;
    /**
     * Holds the order status from before the hold, and is set and read only through its own
     * accessors. The spelling of the name is part of the property name, so renaming it changes the
     * property seen by any mapping that uses the accessors.
     */
    @ApiModelProperty(name = "lockStatusBefor", value = "oms订单挂起前状态")
    private String lockStatusBefor;
    /**
     * 0 means stock is not yet reserved and 1 means it has been reserved, with 0 as the documented
     * default.
     */
    @ApiModelProperty(name = "releaseState", value = "是否已预占库存 0否，1是,默认0")
    private Integer releaseState;
    /**
     * 0 means unpaid and 1 means paid. payTime is a separate field and is not filled when this
     * changes.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;
    /**
     * The documented codes are UNPAID, HAVE_PAID, PORTION_DELIVERY, DELIVERED, RECEIVED, COMPLETE,
     * CLOSE and CANCEL. The property name is spelled covertOrderStatus, and any mapping must use
     * it as it stands.
     */
    @ApiModelProperty(name = "covertOrderStatus", value = "转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消")
    private String covertOrderStatus;
    @ApiModelProperty(name = "pickUpLocation", value = "自提地点")
    private String pickUpLocation;
    /**
     * The planned carrier (planShipmentEnterpriseId, code and name) is kept apart from the actual
     * one in the shipmentEnterprise fields and deliveryCompany. Recording the actual carrier
     * leaves the plan untouched.
     */
    @ApiModelProperty(name = "planShipmentEnterpriseId", value = "计划物流商ID")
    private Long planShipmentEnterpriseId;


    /**
     * Every setter below assigns its argument directly. None of them rejects null, trims text or
     * rescales numbers, so passing null clears the field, and the stored value is exactly what was
     * passed.
     */
    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setSendDate(final String sendDate) {
        this.sendDate = sendDate;
    }

    public void setTargetPhysicsWarehouseName(final String targetPhysicsWarehouseName) {
        this.targetPhysicsWarehouseName = targetPhysicsWarehouseName;
    }

    public void setGiftDeductionAmount(final BigDecimal giftDeductionAmount) {
        this.giftDeductionAmount = giftDeductionAmount;
    }

    public void setDiscountAmount(final BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDefaultLogicalWarehouseName(final String defaultLogicalWarehouseName) {
        this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
    }

    public void setGiftFreezeAmount(final BigDecimal giftFreezeAmount) {
        this.giftFreezeAmount = giftFreezeAmount;
    }

    public void setEasOrderNo(final String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    /**
     * Accepts any Integer, including values other than 0 and 1, because no range check is made.
     */
    public void setIfEas(final Integer ifEas) {
        this.ifEas = ifEas;
    }

    public void setPlatformOrderDeliveryStatus(final String platformOrderDeliveryStatus) {
        this.platformOrderDeliveryStatus = platformOrderDeliveryStatus;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setAdjustFeeAmount(final BigDecimal adjustFeeAmount) {
        this.adjustFeeAmount = adjustFeeAmount;
    }

    public void setDeductionAmount(final BigDecimal deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setOrderSourceSystemName(final String orderSourceSystemName) {
        this.orderSourceSystemName = orderSourceSystemName;
    }

    /**
     * Takes the status as a String, so callers pass "0", "1" or "2" rather than numbers.
     */
    public void setAssignStatus(final String assignStatus) {
        this.assignStatus = assignStatus;
    }

    public void setOrderSteps(final String orderSteps) {
        this.orderSteps = orderSteps;
    }

    public void setNeedHandleReason(final String needHandleReason) {
        this.needHandleReason = needHandleReason;
    }

    public void setCompleteReason(final String completeReason) {
        this.completeReason = completeReason;
    }

    public void setLogicalWarehouseCode(final String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public void setEasDefaultWarehouseCode(final String easDefaultWarehouseCode) {
        this.easDefaultWarehouseCode = easDefaultWarehouseCode;
    }

    public void setActualCustomerId(final Long actualCustomerId) {
        this.actualCustomerId = actualCustomerId;
    }

    /**
     * Stores the caller's instance itself, so later changes the caller makes to that object appear
     * through getExtensionDto.
     */
    public void setExtensionDto(final DgPerformOrderInfoDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public void setEasVerifyStatus(final Integer easVerifyStatus) {
        this.easVerifyStatus = easVerifyStatus;
    }

    public void setTotalRebateAmount(final BigDecimal totalRebateAmount) {
        this.totalRebateAmount = totalRebateAmount;
    }

    public void setDiscountPlatformAmount(final BigDecimal discountPlatformAmount) {
        this.discountPlatformAmount = discountPlatformAmount;
    }

    public void setInterceptInfo(final String interceptInfo) {
        this.interceptInfo = interceptInfo;
    }

    public void setSplitLevel(final String splitLevel) {
        this.splitLevel = splitLevel;
    }

    public void setConsignType(final String consignType) {
        this.consignType = consignType;
    }

    public void setRepeatOrder(final String repeatOrder) {
        this.repeatOrder = repeatOrder;
    }

    public void setActualCustomerName(final String actualCustomerName) {
        this.actualCustomerName = actualCustomerName;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setSplitStatus(final Integer splitStatus) {
        this.splitStatus = splitStatus;
    }

    public void setOriginalOrderNo(final String originalOrderNo) {
        this.originalOrderNo = originalOrderNo;
    }

    public void setPlaceType(final String placeType) {
        this.placeType = placeType;
    }

    public void setDeliveryLogicalWarehouseCode(final String deliveryLogicalWarehouseCode) {
        this.deliveryLogicalWarehouseCode = deliveryLogicalWarehouseCode;
    }

    public void setOmsSaleOrderStatus(final String omsSaleOrderStatus) {
        this.omsSaleOrderStatus = omsSaleOrderStatus;
    }

    public void setEasCode(final String easCode) {
        this.easCode = easCode;
    }

    public void setSaleChannel(final String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setExchangeOrderNo(final String exchangeOrderNo) {
        this.exchangeOrderNo = exchangeOrderNo;
    }

    public void setCostCenterName(final String costCenterName) {
        this.costCenterName = costCenterName;
    }

    /**
     * Keeps the passed Date object itself. Callers that reuse or modify that Date afterwards alter
     * this field too.
     */
    public void setExpectedDeliveryTime(final Date expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setOutTime(final Date outTime) {
        this.outTime = outTime;
    }

    public void setFlag(final String flag) {
        this.flag = flag;
    }

    public void setDeliveryTime(final Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setSubmitType(final String submitType) {
        this.submitType = submitType;
    }

    public void setBizDate(final Date bizDate) {
        this.bizDate = bizDate;
    }

    public void setCancelType(final String cancelType) {
        this.cancelType = cancelType;
    }

    public void setPlatformParentOrderNo(final String platformParentOrderNo) {
        this.platformParentOrderNo = platformParentOrderNo;
    }

    public void setShippingType(final String shippingType) {
        this.shippingType = shippingType;
    }

    public void setAllowSplitFlag(final Integer allowSplitFlag) {
        this.allowSplitFlag = allowSplitFlag;
    }

    public void setPhysicsWarehouseId(final Long physicsWarehouseId) {
        this.physicsWarehouseId = physicsWarehouseId;
    }

    public void setShipmentEnterpriseId(final Long shipmentEnterpriseId) {
        this.shipmentEnterpriseId = shipmentEnterpriseId;
    }

    public void setGoodsSplitType(final Integer goodsSplitType) {
        this.goodsSplitType = goodsSplitType;
    }

    public void setGiveDate(final Date giveDate) {
        this.giveDate = giveDate;
    }

    public void setStoragePlaceId(final Long storagePlaceId) {
        this.storagePlaceId = storagePlaceId;
    }

    public void setRegionCode(final String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Stores the amount with whatever scale it arrives with. A value of 10 and a value of 10.00
     * are kept as written.
     */
    public void setOrderTotalAmount(final BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setDefaultLogicalWarehouseId(final Long defaultLogicalWarehouseId) {
        this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
    }

    public void setPlanShipmentEnterpriseName(final String planShipmentEnterpriseName) {
        this.planShipmentEnterpriseName = planShipmentEnterpriseName;
    }

    public void setGiftAddAmount(final BigDecimal giftAddAmount) {
        this.giftAddAmount = giftAddAmount;
    }

    public void setConfirmReceiveTime(final Date confirmReceiveTime) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    public void setShipmentEnterpriseCode(final String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public void setExpireDate(final Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setTotalCashOutAmount(final BigDecimal totalCashOutAmount) {
        this.totalCashOutAmount = totalCashOutAmount;
    }

    public void setPlatformOrderId(final Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public void setDeliveryDate(final Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setOriginOrderId(final Long originOrderId) {
        this.originOrderId = originOrderId;
    }

    public void setOaid(final String oaid) {
        this.oaid = oaid;
    }

    public void setExchangeOrderId(final Long exchangeOrderId) {
        this.exchangeOrderId = exchangeOrderId;
    }

    public void setEasVerifyTime(final Date easVerifyTime) {
        this.easVerifyTime = easVerifyTime;
    }

    public void setIsSplit(final Integer isSplit) {
        this.isSplit = isSplit;
    }

    public void setOfflineAmount(final BigDecimal offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public void setOrderSourceModel(final String orderSourceModel) {
        this.orderSourceModel = orderSourceModel;
    }

    public void setDeliveryInfo(final String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setTargetPhysicsWarehouseCode(final String targetPhysicsWarehouseCode) {
        this.targetPhysicsWarehouseCode = targetPhysicsWarehouseCode;
    }

    public void setExchangePlatformAfterSaleOrderNo(final String exchangePlatformAfterSaleOrderNo) {
        this.exchangePlatformAfterSaleOrderNo = exchangePlatformAfterSaleOrderNo;
    }

    public void setTotalOrderDiscountAmount(final BigDecimal totalOrderDiscountAmount) {
        this.totalOrderDiscountAmount = totalOrderDiscountAmount;
    }

    public void setDeliveryCompany(final String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setBusinessTypeId(final Long businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setSaleCreateTime(final Date saleCreateTime) {
        this.saleCreateTime = saleCreateTime;
    }

    public void setPushOrderTime(final Date pushOrderTime) {
        this.pushOrderTime = pushOrderTime;
    }

    public void setPlatformOrderDeliveryStatusSyncStatus(final String platformOrderDeliveryStatusSyncStatus) {
        this.platformOrderDeliveryStatusSyncStatus = platformOrderDeliveryStatusSyncStatus;
    }

    public void setStringCodeResult(final Integer stringCodeResult) {
        this.stringCodeResult = stringCodeResult;
    }

    public void setExpensesOfTaxation(final BigDecimal expensesOfTaxation) {
        this.expensesOfTaxation = expensesOfTaxation;
    }

    /**
     * Takes the JSON text without checking it, so an empty or malformed document is stored just
     * like a valid one.
     */
    public void setAmountDetail(final String amountDetail) {
        this.amountDetail = amountDetail;
    }

    public void setSplitPlatformNo(final String splitPlatformNo) {
        this.splitPlatformNo = splitPlatformNo;
    }

    public void setFreightCost(final BigDecimal freightCost) {
        this.freightCost = freightCost;
    }

    public void setDataPermission(final String dataPermission) {
        this.dataPermission = dataPermission;
    }

    public void setCostCenterCode(final String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setLogicalWarehouseName(final String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public void setIsReturn(final Integer isReturn) {
        this.isReturn = isReturn;
    }

    public void setPlanDeliveryTime(final Date planDeliveryTime) {
        this.planDeliveryTime = planDeliveryTime;
    }

    public void setOrderBizType(final Integer orderBizType) {
        this.orderBizType = orderBizType;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setEasDefaultWarehouseName(final String easDefaultWarehouseName) {
        this.easDefaultWarehouseName = easDefaultWarehouseName;
    }

    public void setPayWay(final String payWay) {
        this.payWay = payWay;
    }

    public void setParentOrderNo(final String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setActualCustomerCode(final String actualCustomerCode) {
        this.actualCustomerCode = actualCustomerCode;
    }

    public void setCustomerServiceRemark(final String customerServiceRemark) {
        this.customerServiceRemark = customerServiceRemark;
    }

    public void setBuyerRemark(final String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setOrigAmount(final BigDecimal origAmount) {
        this.origAmount = origAmount;
    }

    public void setStringCodeTime(final Date stringCodeTime) {
        this.stringCodeTime = stringCodeTime;
    }

    public void setBusinessTypeName(final String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setBizModel(final String bizModel) {
        this.bizModel = bizModel;
    }

    public void setDiscountGoodsAmount(final BigDecimal discountGoodsAmount) {
        this.discountGoodsAmount = discountGoodsAmount;
    }

    public void setRealPayAmount(final BigDecimal realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public void setMerchantReceivableAmount(final BigDecimal merchantReceivableAmount) {
        this.merchantReceivableAmount = merchantReceivableAmount;
    }

    public void setMerchantOriginReceivableAmount(final BigDecimal merchantOriginReceivableAmount) {
        this.merchantOriginReceivableAmount = merchantOriginReceivableAmount;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setBusType(final Integer busType) {
        this.busType = busType;
    }

    public void setGoodsTotalNum(final BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public void setInvoiceFlag(final Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setPlatformDiscountAmount(final BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public void setPlanShipmentEnterpriseCode(final String planShipmentEnterpriseCode) {
        this.planShipmentEnterpriseCode = planShipmentEnterpriseCode;
    }

    public void setInterceptType(final String interceptType) {
        this.interceptType = interceptType;
    }

    public void setOptLabel(final String optLabel) {
        this.optLabel = optLabel;
    }

    public void setDiscountFeeAmount(final BigDecimal discountFeeAmount) {
        this.discountFeeAmount = discountFeeAmount;
    }

    public void setIfPullFinance(final Integer ifPullFinance) {
        this.ifPullFinance = ifPullFinance;
    }

    public void setShipmentEnterpriseName(final String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public void setBuyerNickname(final String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public void setOuid(final String ouid) {
        this.ouid = ouid;
    }

    public void setTargetLogicalWarehouseName(final String targetLogicalWarehouseName) {
        this.targetLogicalWarehouseName = targetLogicalWarehouseName;
    }

    public void setBizType(final String bizType) {
        this.bizType = bizType;
    }

    public void setPlatformOrderDeliveryStatusSyncResult(final String platformOrderDeliveryStatusSyncResult) {
        this.platformOrderDeliveryStatusSyncResult = platformOrderDeliveryStatusSyncResult;
    }

    public void setEasOutOrderNo(final String easOutOrderNo) {
        this.easOutOrderNo = easOutOrderNo;
    }

    public void setAdvancedPaidFeeAmount(final BigDecimal advancedPaidFeeAmount) {
        this.advancedPaidFeeAmount = advancedPaidFeeAmount;
    }

    public void setLogicalWarehouseId(final Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public void setRegionName(final String regionName) {
        this.regionName = regionName;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setIsOnline(final Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setLockType(final Integer lockType) {
        this.lockType = lockType;
    }

    /**
     * Expects the combined bit value, for example 3 for both reviews, not one of the individual
     * codes.
     */
    public void setAuditType(final Integer auditType) {
        this.auditType = auditType;
    }

    public void setCreateBizModel(final String createBizModel) {
        this.createBizModel = createBizModel;
    }

    public void setThirdPartyId(final String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setLockStatus(final Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setOrderLevel(final Integer orderLevel) {
        this.orderLevel = orderLevel;
    }

    public void setEasOrgId(final String easOrgId) {
        this.easOrgId = easOrgId;
    }

    public void setCloseTime(final Date closeTime) {
        this.closeTime = closeTime;
    }

    public void setInterceptReason(final String interceptReason) {
        this.interceptReason = interceptReason;
    }

    public void setTargetLogicalWarehouseCode(final String targetLogicalWarehouseCode) {
        this.targetLogicalWarehouseCode = targetLogicalWarehouseCode;
    }

    public void setPlatformOrderStatus(final String platformOrderStatus) {
        this.platformOrderStatus = platformOrderStatus;
    }

    public void setIfButtThirdParty(final Integer ifButtThirdParty) {
        this.ifButtThirdParty = ifButtThirdParty;
    }

    public void setPlatformOrderStatusName(final String platformOrderStatusName) {
        this.platformOrderStatusName = platformOrderStatusName;
    }

    public void setDeliveryCompleteDate(final Date deliveryCompleteDate) {
        this.deliveryCompleteDate = deliveryCompleteDate;
    }

    public void setAddressCode(final String addressCode) {
        this.addressCode = addressCode;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setDeliveryType(final String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setGoodsTotalSupplyAmount(final BigDecimal goodsTotalSupplyAmount) {
        this.goodsTotalSupplyAmount = goodsTotalSupplyAmount;
    }

    public void setStoragePlace(final String storagePlace) {
        this.storagePlace = storagePlace;
    }

    public void setDefaultLogicalWarehouseCode(final String defaultLogicalWarehouseCode) {
        this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
    }

    public void setSecondOrderStatus(final String secondOrderStatus) {
        this.secondOrderStatus = secondOrderStatus;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setStoragePlaceName(final String storagePlaceName) {
        this.storagePlaceName = storagePlaceName;
    }

    public void setSourceOrderType(final Integer sourceOrderType) {
        this.sourceOrderType = sourceOrderType;
    }

    public void setCancelTime(final Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setGoodsTotalAmount(final BigDecimal goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public void setOrderSourceSystemCode(final String orderSourceSystemCode) {
        this.orderSourceSystemCode = orderSourceSystemCode;
    }

    public void setMainOrderNo(final String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setPlatformCreateTime(final Date platformCreateTime) {
        this.platformCreateTime = platformCreateTime;
    }

    public void setLockStatusBefor(final String lockStatusBefor) {
        this.lockStatusBefor = lockStatusBefor;
    }

    public void setReleaseState(final Integer releaseState) {
        this.releaseState = releaseState;
    }

    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setCovertOrderStatus(final String covertOrderStatus) {
        this.covertOrderStatus = covertOrderStatus;
    }

    public void setPickUpLocation(final String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public void setPlanShipmentEnterpriseId(final Long planShipmentEnterpriseId) {
        this.planShipmentEnterpriseId = planShipmentEnterpriseId;
    }

    /**
     * Every getter below returns the field as stored. An unset field comes back as null, even
     * where the annotation names a default.
     */
    public String getOrderType() {
        return this.orderType;
    }

    public String getSendDate() {
        return this.sendDate;
    }

    public String getTargetPhysicsWarehouseName() {
        return this.targetPhysicsWarehouseName;
    }

    public BigDecimal getGiftDeductionAmount() {
        return this.giftDeductionAmount;
    }

    public BigDecimal getDiscountAmount() {
        return this.discountAmount;
    }

    public String getDefaultLogicalWarehouseName() {
        return this.defaultLogicalWarehouseName;
    }

    public BigDecimal getGiftFreezeAmount() {
        return this.giftFreezeAmount;
    }

    public String getEasOrderNo() {
        return this.easOrderNo;
    }

    /**
     * Returns a boxed Integer that may be null. Unboxing it straight into an int throws
     * NullPointerException when the field was never set.
     */
    public Integer getIfEas() {
        return this.ifEas;
    }

    public String getPlatformOrderDeliveryStatus() {
        return this.platformOrderDeliveryStatus;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public BigDecimal getAdjustFeeAmount() {
        return this.adjustFeeAmount;
    }

    public BigDecimal getDeductionAmount() {
        return this.deductionAmount;
    }

    public String getOrderSourceSystemName() {
        return this.orderSourceSystemName;
    }

    /**
     * Returns text. Checking getAssignStatus().equals("2") throws NullPointerException when unset,
     * while "2".equals(getAssignStatus()) returns false.
     */
    public String getAssignStatus() {
        return this.assignStatus;
    }

    public String getOrderSteps() {
        return this.orderSteps;
    }

    public String getNeedHandleReason() {
        return this.needHandleReason;
    }

    public String getCompleteReason() {
        return this.completeReason;
    }

    public String getLogicalWarehouseCode() {
        return this.logicalWarehouseCode;
    }

    public String getEasDefaultWarehouseCode() {
        return this.easDefaultWarehouseCode;
    }

    public Long getActualCustomerId() {
        return this.actualCustomerId;
    }

    /**
     * Returns the shared nested instance or null. Chained calls such as
     * getExtensionDto().someGetter() need a null check first.
     */
    public DgPerformOrderInfoDtoExtension getExtensionDto() {
        return this.extensionDto;
    }

    public Integer getEasVerifyStatus() {
        return this.easVerifyStatus;
    }

    public BigDecimal getTotalRebateAmount() {
        return this.totalRebateAmount;
    }

    public BigDecimal getDiscountPlatformAmount() {
        return this.discountPlatformAmount;
    }

    public String getInterceptInfo() {
        return this.interceptInfo;
    }

    public String getSplitLevel() {
        return this.splitLevel;
    }

    public String getConsignType() {
        return this.consignType;
    }

    public String getRepeatOrder() {
        return this.repeatOrder;
    }

    public String getActualCustomerName() {
        return this.actualCustomerName;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

    public Integer getSplitStatus() {
        return this.splitStatus;
    }

    public String getOriginalOrderNo() {
        return this.originalOrderNo;
    }

    public String getPlaceType() {
        return this.placeType;
    }

    public String getDeliveryLogicalWarehouseCode() {
        return this.deliveryLogicalWarehouseCode;
    }

    public String getOmsSaleOrderStatus() {
        return this.omsSaleOrderStatus;
    }

    public String getEasCode() {
        return this.easCode;
    }

    public String getSaleChannel() {
        return this.saleChannel;
    }

    public String getExchangeOrderNo() {
        return this.exchangeOrderNo;
    }

    public String getCostCenterName() {
        return this.costCenterName;
    }

    public Date getExpectedDeliveryTime() {
        return this.expectedDeliveryTime;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    /**
     * Returns the stored Date object itself, not a copy, so modifying the result changes this DTO.
     */
    public Date getOutTime() {
        return this.outTime;
    }

    public String getFlag() {
        return this.flag;
    }

    public Date getDeliveryTime() {
        return this.deliveryTime;
    }

    public String getSubmitType() {
        return this.submitType;
    }

    public Date getBizDate() {
        return this.bizDate;
    }

    public String getCancelType() {
        return this.cancelType;
    }

    public String getPlatformParentOrderNo() {
        return this.platformParentOrderNo;
    }

    public String getShippingType() {
        return this.shippingType;
    }

    public Integer getAllowSplitFlag() {
        return this.allowSplitFlag;
    }

    public Long getPhysicsWarehouseId() {
        return this.physicsWarehouseId;
    }

    public Long getShipmentEnterpriseId() {
        return this.shipmentEnterpriseId;
    }

    public Integer getGoodsSplitType() {
        return this.goodsSplitType;
    }

    public Date getGiveDate() {
        return this.giveDate;
    }

    public Long getStoragePlaceId() {
        return this.storagePlaceId;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public BigDecimal getOrderTotalAmount() {
        return this.orderTotalAmount;
    }

    public Long getDefaultLogicalWarehouseId() {
        return this.defaultLogicalWarehouseId;
    }

    public String getPlanShipmentEnterpriseName() {
        return this.planShipmentEnterpriseName;
    }

    public BigDecimal getGiftAddAmount() {
        return this.giftAddAmount;
    }

    public Date getConfirmReceiveTime() {
        return this.confirmReceiveTime;
    }

    public String getShipmentEnterpriseCode() {
        return this.shipmentEnterpriseCode;
    }

    public Date getExpireDate() {
        return this.expireDate;
    }

    public BigDecimal getTotalCashOutAmount() {
        return this.totalCashOutAmount;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }

    public Date getDeliveryDate() {
        return this.deliveryDate;
    }

    public String getCancelReason() {
        return this.cancelReason;
    }

    public Long getOriginOrderId() {
        return this.originOrderId;
    }

    public String getOaid() {
        return this.oaid;
    }

    public Long getExchangeOrderId() {
        return this.exchangeOrderId;
    }

    public Date getEasVerifyTime() {
        return this.easVerifyTime;
    }

    public Integer getIsSplit() {
        return this.isSplit;
    }

    public BigDecimal getOfflineAmount() {
        return this.offlineAmount;
    }

    public String getOrderSourceModel() {
        return this.orderSourceModel;
    }

    public String getDeliveryInfo() {
        return this.deliveryInfo;
    }

    public String getTargetPhysicsWarehouseCode() {
        return this.targetPhysicsWarehouseCode;
    }

    public String getExchangePlatformAfterSaleOrderNo() {
        return this.exchangePlatformAfterSaleOrderNo;
    }

    public BigDecimal getTotalOrderDiscountAmount() {
        return this.totalOrderDiscountAmount;
    }

    public String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    public Long getBusinessTypeId() {
        return this.businessTypeId;
    }

    public Date getSaleCreateTime() {
        return this.saleCreateTime;
    }

    public Date getPushOrderTime() {
        return this.pushOrderTime;
    }

    public String getPlatformOrderDeliveryStatusSyncStatus() {
        return this.platformOrderDeliveryStatusSyncStatus;
    }

    public Integer getStringCodeResult() {
        return this.stringCodeResult;
    }

    public BigDecimal getExpensesOfTaxation() {
        return this.expensesOfTaxation;
    }

    /**
     * Returns the raw JSON text. Any parsing, and any handling of null or malformed content,
     * belongs to the caller.
     */
    public String getAmountDetail() {
        return this.amountDetail;
    }

    public String getSplitPlatformNo() {
        return this.splitPlatformNo;
    }

    public BigDecimal getFreightCost() {
        return this.freightCost;
    }

    public String getDataPermission() {
        return this.dataPermission;
    }

    public String getCostCenterCode() {
        return this.costCenterCode;
    }

    public String getLogicalWarehouseName() {
        return this.logicalWarehouseName;
    }

    public Integer getIsReturn() {
        return this.isReturn;
    }

    public Date getPlanDeliveryTime() {
        return this.planDeliveryTime;
    }

    public Integer getOrderBizType() {
        return this.orderBizType;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public String getEasDefaultWarehouseName() {
        return this.easDefaultWarehouseName;
    }

    public String getPayWay() {
        return this.payWay;
    }

    public String getParentOrderNo() {
        return this.parentOrderNo;
    }

    public String getActualCustomerCode() {
        return this.actualCustomerCode;
    }

    public String getCustomerServiceRemark() {
        return this.customerServiceRemark;
    }

    public String getBuyerRemark() {
        return this.buyerRemark;
    }

    public BigDecimal getOrigAmount() {
        return this.origAmount;
    }

    public Date getStringCodeTime() {
        return this.stringCodeTime;
    }

    public String getBusinessTypeName() {
        return this.businessTypeName;
    }

    public String getBizModel() {
        return this.bizModel;
    }

    public BigDecimal getDiscountGoodsAmount() {
        return this.discountGoodsAmount;
    }

    public BigDecimal getRealPayAmount() {
        return this.realPayAmount;
    }

    public BigDecimal getMerchantReceivableAmount() {
        return this.merchantReceivableAmount;
    }

    public BigDecimal getMerchantOriginReceivableAmount() {
        return this.merchantOriginReceivableAmount;
    }

    public String getPhysicsWarehouseCode() {
        return this.physicsWarehouseCode;
    }

    public Integer getBusType() {
        return this.busType;
    }

    public BigDecimal getGoodsTotalNum() {
        return this.goodsTotalNum;
    }

    public Integer getInvoiceFlag() {
        return this.invoiceFlag;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return this.platformDiscountAmount;
    }

    public String getPlanShipmentEnterpriseCode() {
        return this.planShipmentEnterpriseCode;
    }

    public String getInterceptType() {
        return this.interceptType;
    }

    public String getOptLabel() {
        return this.optLabel;
    }

    public BigDecimal getDiscountFeeAmount() {
        return this.discountFeeAmount;
    }

    public Integer getIfPullFinance() {
        return this.ifPullFinance;
    }

    public String getShipmentEnterpriseName() {
        return this.shipmentEnterpriseName;
    }

    public String getBuyerNickname() {
        return this.buyerNickname;
    }

    public String getOuid() {
        return this.ouid;
    }

    public String getTargetLogicalWarehouseName() {
        return this.targetLogicalWarehouseName;
    }

    public String getBizType() {
        return this.bizType;
    }

    public String getPlatformOrderDeliveryStatusSyncResult() {
        return this.platformOrderDeliveryStatusSyncResult;
    }

    public String getEasOutOrderNo() {
        return this.easOutOrderNo;
    }

    public BigDecimal getAdvancedPaidFeeAmount() {
        return this.advancedPaidFeeAmount;
    }

    public Long getLogicalWarehouseId() {
        return this.logicalWarehouseId;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public Integer getIsOnline() {
        return this.isOnline;
    }

    public String getRemark() {
        return this.remark;
    }

    public Integer getLockType() {
        return this.lockType;
    }

    /**
     * Returns the packed bit value. To test for finance review, check for null and then evaluate
     * (value & 2) != 0. For a stored 3 that gives 2, which is not 0, so finance review applies.
     */
    public Integer getAuditType() {
        return this.auditType;
    }

    public String getCreateBizModel() {
        return this.createBizModel;
    }

    public String getThirdPartyId() {
        return this.thirdPartyId;
    }

    public Integer getLockStatus() {
        return this.lockStatus;
    }

    public Integer getOrderLevel() {
        return this.orderLevel;
    }

    public String getEasOrgId() {
        return this.easOrgId;
    }

    public Date getCloseTime() {
        return this.closeTime;
    }

    public String getInterceptReason() {
        return this.interceptReason;
    }

    public String getTargetLogicalWarehouseCode() {
        return this.targetLogicalWarehouseCode;
    }

    public String getPlatformOrderStatus() {
        return this.platformOrderStatus;
    }

    public Integer getIfButtThirdParty() {
        return this.ifButtThirdParty;
    }

    public String getPlatformOrderStatusName() {
        return this.platformOrderStatusName;
    }

    public Date getDeliveryCompleteDate() {
        return this.deliveryCompleteDate;
    }

    public String getAddressCode() {
        return this.addressCode;
    }

    /**
     * Returns the numeric source code or null. The meaning of each number lives only in the
     * field's annotation.
     */
    public Integer getOrderSource() {
        return this.orderSource;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getDeliveryType() {
        return this.deliveryType;
    }

    public BigDecimal getGoodsTotalSupplyAmount() {
        return this.goodsTotalSupplyAmount;
    }

    public String getStoragePlace() {
        return this.storagePlace;
    }

    public String getDefaultLogicalWarehouseCode() {
        return this.defaultLogicalWarehouseCode;
    }

    public String getSecondOrderStatus() {
        return this.secondOrderStatus;
    }

    public String getExternalOrderNo() {
        return this.externalOrderNo;
    }

    public String getStoragePlaceName() {
        return this.storagePlaceName;
    }

    public Integer getSourceOrderType() {
        return this.sourceOrderType;
    }

    public Date getCancelTime() {
        return this.cancelTime;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public BigDecimal getGoodsTotalAmount() {
        return this.goodsTotalAmount;
    }

    public String getOrderSourceSystemCode() {
        return this.orderSourceSystemCode;
    }

    public String getMainOrderNo() {
        return this.mainOrderNo;
    }

    public Date getPlatformCreateTime() {
        return this.platformCreateTime;
    }

    public String getLockStatusBefor() {
        return this.lockStatusBefor;
    }

    public Integer getReleaseState() {
        return this.releaseState;
    }

    public Integer getPayStatus() {
        return this.payStatus;
    }

    public String getCovertOrderStatus() {
        return this.covertOrderStatus;
    }

    /**
     * Returns the pickup place as stored. It is not cleared or checked when shippingType is
     * express, so it can hold stale text.
     */
    public String getPickUpLocation() {
        return this.pickUpLocation;
    }

    /**
     * Returns the planned carrier id. This can differ from getShipmentEnterpriseId, which holds
     * the carrier actually recorded.
     */
    public Long getPlanShipmentEnterpriseId() {
        return this.planShipmentEnterpriseId;
    }
}

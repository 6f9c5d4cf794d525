/*
 * Carries one sales order as a flat request payload. It holds the order's own, parent, split and
 * platform identifiers; the organization, shop, channel and customer it belongs to; money totals;
 * payment and delivery data; warehouse assignments; and many status and flag codes. Every field is
 * a private wrapper or reference type with a plain getter and setter, so an unset field reads as
 * null rather than 0 or false, and nothing in the class validates, derives or cross-checks a
 * value. Values come in through the setters or JSON binding and go out through the getters, while
 * the Swagger annotations only describe fields in generated API documentation. Several fields
 * overlap in meaning yet are stored separately, so keeping them consistent is up to whoever fills
 * the object.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "SaleOrderReqDto", description = "销售订单表Eo对象")
public class SaleOrderReqDto extends RequestDto {

    /**
     * Documented as the primary key. Being a Long, a fresh instance holds null until setId runs,
     * and nothing here stops two requests from carrying the same id.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * organizationId, organizationCode and organizationName carry the same documented meaning as
     * orgId, orgCode and orgName further down. The two triples are independent fields, so setting
     * one never updates the other, and a reader must know which triple a given caller fills.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * Identifiers assigned by the selling platform, kept apart from saleOrderNo, which is the
     * internal number. platformOrderId is numeric, while platformOrderNo and platformParentOrderNo
     * are strings whose format is not checked here.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;
    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;
    /**
     * Documented as the main order number. It is a separate string from parentOrderNo and
     * platformParentOrderNo, and the class does not link the three.
     */
    @ApiModelProperty(name = "mainOrderNo", value = "主订单")
    private String mainOrderNo;
    /**
     * Stored as a plain string, not an enum, so an unknown code is kept as given. The documented
     * codes include common_order, agency_order, shoppe_order, integral_order, activity_order,
     * compensation_order, customer_refunding_order and quality_refunding_order. They also include
     * replenishment_order and replenish_order, which are two different types that differ only in a
     * few letters, so comparisons must use the exact code.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
    private String orderType;
    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;
    /**
     * Main lifecycle status as a string code. Documented values are WAIT_CHECK, WAIT_PICK,
     * LOCK_UN_DELIVERY, WAIT_DELIVERY, DELIVERED, COMPLETE, CANCEL, FINISH, SPLIT, RECEIVED,
     * OBSOLETE, WAIT_CUSTOMER_AUDIT and WAIT_BUSINESS_AUDIT. Finer detail lives in
     * secondOrderStatus, and platformOrderStatus, covertOrderStatus and omsSaleOrderStatus hold
     * separate status vocabularies that are not kept in step with this one.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核")
    private String orderStatus;
    /**
     * saleOrderNo is the internal order number and parentOrderNo names the sales order it was
     * derived from. Both are free strings, so an empty string and null are distinct states here.
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    private String saleOrderNo;
    @ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
    private String parentOrderNo;
    /**
     * Shop and shop-channel pairs each come as a numeric id plus a display string. Setting the id
     * does not look up or change the name.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
    @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
    private Long shopChannelId;
    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    private String shopChannel;
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;
    @ApiModelProperty(name = "orgCode", value = "组织code")
    private String orgCode;
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;
    /**
     * Documented codes are 0 for offline and 1 for online. A null value means unset, which is
     * neither of the two.
     */
    @ApiModelProperty(name = "isOnline", value = "线上/线下：0：线下 1: 线上")
    private Integer isOnline;
    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    private String saleChannel;
    /**
     * Ordering customer as id, code and name. The hs customer triple below and the actualCustomer
     * triple further down describe other customer roles, and all three are filled independently.
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * The hs customer triple follows the same id, code and name shape as the customer triple. The
     * class never copies one into the other.
     */
    @ApiModelProperty(name = "hsCustomerId", value = "核算客户id")
    private Long hsCustomerId;
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;
    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;
    /**
     * placeUserAccount is documented as the ordering member's phone number. placeUserId is a
     * String, unlike the numeric customerId, so the two ids cannot be compared without conversion.
     */
    @ApiModelProperty(name = "placeUserAccount", value = "下单会员手机号码")
    private String placeUserAccount;
    @ApiModelProperty(name = "placeUserId", value = "下单会员id")
    private String placeUserId;
    /**
     * Integer source code. Documented values include 0 for manual creation, 2 for employee
     * purchase, 4 for an order produced by splitting and 5 for import. orderSourceModel further
     * down is a separate string code for the external source, and the two are not cross-checked.
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private Integer orderSource;
    /**
     * Sales order creation time. The setter stores the caller's Date instance itself, so mutating
     * that Date afterwards changes this field too.
     */
    @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
    private Date saleCreateTime;
    /**
     * Quantity is a BigDecimal, so fractional quantities such as 2.5 are representable. Scale and
     * rounding are whatever the caller supplies.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;
    /**
     * The amount fields from here through platformDiscountAmount are independent. Whatever
     * relation they should have is neither computed nor checked in this class; for example,
     * goodsTotalAmount 100, discountAmount 5 and orderTotalAmount 200 are stored exactly as given.
     */
    @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
    private BigDecimal goodsTotalAmount;
    /**
     * Points used on the order, held as a BigDecimal like the money fields. A null value is
     * distinct from zero points.
     */
    @ApiModelProperty(name = "integral", value = "使用积分")
    private BigDecimal integral;
    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;
    /**
     * orderTotalAmount is documented as the amount payable and payAmount as the amount actually
     * paid. Neither is filled from the other, so either can be null while the other is set.
     */
    @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount;
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;
    @ApiModelProperty(name = "merchantReceivableAmount", value = "商家应收金额")
    private BigDecimal merchantReceivableAmount;
    @ApiModelProperty(name = "platformDiscountAmount", value = "返现金优惠金额")
    private BigDecimal platformDiscountAmount;
    /**
     * Payment time, status and method are three independent fields. A payStatus of 1 (documented
     * as paid) does not require payTime to be non-null.
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;
    /**
     * Free string method code. Documented values include cash, other and sign_pay, the last
     * described as a marked payment.
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;
    /**
     * Documented codes are 0 for unpaid and 1 for paid, with null meaning not supplied.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;
    /**
     * Platform status code and its display name are stored separately. Changing the code does not
     * refresh the name.
     */
    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态")
    private String platformOrderStatus;
    @ApiModelProperty(name = "platformOrderStatusName", value = "平台订单状态名称")
    private String platformOrderStatusName;
    /**
     * Status in a separate conversion vocabulary. It uses codes such as UNPAID, HAVE_PAID,
     * PORTION_DELIVERY, DELIVERED, RECEIVED, COMPLETE, CLOSE and CANCEL, and CLOSE has no
     * counterpart among the orderStatus codes, so the two statuses cannot be mapped one to one by
     * name.
     */
    @ApiModelProperty(name = "covertOrderStatus", value = "转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消")
    private String covertOrderStatus;
    @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
    private Date platformCreateTime;
    /**
     * deliveryType is a free string. expectedDeliveryTime and planDeliveryTime are separate Dates
     * that the class does not order or compare.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货方式")
    private String deliveryType;
    @ApiModelProperty(name = "expectedDeliveryTime", value = "期望发货时间")
    private Date expectedDeliveryTime;
    @ApiModelProperty(name = "planDeliveryTime", value = "预计发货时间")
    private Date planDeliveryTime;
    /**
     * Single cost center string. costCenterCode and costCenterName further down form a separate
     * pair that is not derived from it.
     */
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;
    /**
     * Carrier as one string. The shipmentEnterprise id, code and name triple further down
     * describes the logistics provider in a structured form and is filled independently.
     */
    @ApiModelProperty(name = "deliveryCompany", value = "承运商")
    private String deliveryCompany;
    /**
     * Four separate remark fields: general, seller, buyer and customer service. None is merged
     * into another here.
     */
    @ApiModelProperty(name = "remark", value = "订单备注 ")
    private String remark;
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;
    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;
    @ApiModelProperty(name = "customerServiceRemark", value = "客服备注")
    private String customerServiceRemark;
    /**
     * Pre-split order number as one string. originalOrderNoList further down holds a list of the
     * same documented meaning, and the class keeps them in separate fields.
     */
    @ApiModelProperty(name = "originalOrderNo", value = "原订单号（订单被拆分前对应的订单号）")
    private String originalOrderNo;
    /**
     * Documented codes are 0 for an original order, 1 for a main order and 2 for a child order.
     * splitStatus and splitLevel describe the split separately.
     */
    @ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
    private Integer orderLevel;
    /**
     * Confirmed receipt time, stored by Date reference like the other time fields.
     */
    @ApiModelProperty(name = "confirmReceiveTime", value = "确认收货时间")
    private Date confirmReceiveTime;
    @ApiModelProperty(name = "needHandleReason", value = "需要人工操作原因")
    private String needHandleReason;
    /**
     * The status flow history is held as one string, and its inner format is not defined in this
     * class.
     */
    @ApiModelProperty(name = "orderSteps", value = "订单状态流转")
    private String orderSteps;
    /**
     * Third-party id as a String. originOrderId further down is a separate numeric id.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private String thirdPartyId;
    @ApiModelProperty(name = "cancelReason", value = "取消订单原因")
    private String cancelReason;
    /**
     * Order channel as a numeric id plus code and name strings. These three are distinct from the
     * shop channel fields and from saleChannel.
     */
    @ApiModelProperty(name = "channelCode", value = "订单渠道编码")
    private String channelCode;
    @ApiModelProperty(name = "channelName", value = "订单渠道名称")
    private String channelName;
    @ApiModelProperty(name = "channelId", value = "订单渠道id")
    private Long channelId;
    /**
     * Specified shipping logical warehouse. The class also holds a default logical warehouse, a
     * channel warehouse, the actual delivery logical warehouse code, physical, target,
     * storagePlace and eas default warehouse sets, and none of them is kept in step with another.
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "指定发货逻辑仓主键ID")
    private Long logicalWarehouseId;
    @ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货逻辑仓编码")
    private String logicalWarehouseCode;
    @ApiModelProperty(name = "logicalWarehouseName", value = "指定发货逻辑仓名称")
    private String logicalWarehouseName;
    /**
     * Documented codes are 0 to refuse splitting and 1 to accept splitting.
     */
    @ApiModelProperty(name = "allowSplitFlag", value = "是否接受拆单 0-否 1-是")
    private Integer allowSplitFlag;
    /**
     * Default target logical warehouse as id, code and name, stored independently of the specified
     * warehouse above.
     */
    @ApiModelProperty(name = "defaultLogicalWarehouseId", value = "默认目标逻辑仓id")
    private Long defaultLogicalWarehouseId;
    @ApiModelProperty(name = "defaultLogicalWarehouseCode", value = "默认目标逻辑仓code")
    private String defaultLogicalWarehouseCode;
    @ApiModelProperty(name = "defaultLogicalWarehouseName", value = "默认目标逻辑仓名称")
    private String defaultLogicalWarehouseName;
    /**
     * Channel warehouse triple. It is declared in code, id, name order, unlike the id-first
     * triples around it.
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;
    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
    private Long channelWarehouseId;
    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;
    /**
     * Only the code of the logical warehouse that actually shipped is kept here. There is no
     * matching id or name field.
     */
    @ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "实际发货的逻辑仓code")
    private String deliveryLogicalWarehouseCode;
    /**
     * Documented as the physical warehouse code, the same meaning as physicsWarehouseCode further
     * down. The two fields are separate and may disagree.
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
    private String warehouseCode;
    /**
     * Logistics provider as id, code and name. It is independent of the deliveryCompany string.
     */
    @ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码code")
    private String shipmentEnterpriseCode;
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商公司名称")
    private String shipmentEnterpriseName;
    /**
     * Documented codes are express and pickup. The description text contains non-breaking spaces,
     * which affect only the rendered docs, not the stored value.
     */
    @ApiModelProperty(name = "shippingType", value = "物流方式：express\u00a0快递,\u00a0pickup\u00a0自提")
    private String shippingType;
    /**
     * Pickup location as free text. Nothing requires it to be set when shippingType is pickup.
     */
    @ApiModelProperty(name = "pickUpLocation", value = "自提地点")
    private String pickUpLocation;
    /**
     * Documented codes are 0 for not split and 1 for split. splitLevel holds the split sequence as
     * a String, not a number.
     */
    @ApiModelProperty(name = "splitStatus", value = "拆分状态：0-未拆分 1-已拆分")
    private Integer splitStatus;
    @ApiModelProperty(name = "splitLevel", value = "拆单序号")
    private String splitLevel;
    /**
     * Sub-status string. Documented codes are WAIT_PICK_UNLOCK, WAIT_PICK_LOCK_UN_APPOINT,
     * PART_OUT_DELIVERY and ALL_OUT_DELIVERY. It is not tied to orderStatus here.
     */
    @ApiModelProperty(name = "secondOrderStatus", value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库")
    private String secondOrderStatus;
    /**
     * Operation label string. Documented codes are MODIFY_LOGICAL_WAREHOUSE, APPOINT_BATCH,
     * UN_LOCK and CANCEL_APPOINT. It is a single String, and how more than one label would be
     * combined is not defined in this class.
     */
    @ApiModelProperty(name = "optLabel", value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
    private String optLabel;
    /**
     * Time all shipping finished, stored by Date reference.
     */
    @ApiModelProperty(name = "deliveryCompleteDate", value = "订单全部发货完成时间")
    private Date deliveryCompleteDate;
    /**
     * giveDate is documented as a production date and expireDate as an expiry date. The class does
     * not check that one precedes the other.
     */
    @ApiModelProperty(name = "giveDate", value = "生产日期")
    private Date giveDate;
    @ApiModelProperty(name = "expireDate", value = "到期日期")
    private Date expireDate;
    /**
     * Interception details as free text.
     */
    @ApiModelProperty(name = "interceptInfo", value = "拦截操作信息")
    private String interceptInfo;
    @ApiModelProperty(name = "omsSaleOrderStatus", value = "oms订单状态")
    private String omsSaleOrderStatus;
    /**
     * External source string with documented values B2B, THIRDPARTY and USER_SERVICE. It is
     * distinct from the Integer orderSource codes.
     */
    @ApiModelProperty(name = "orderSourceModel", value = "外部来源 B2B-B2B订单, THIRDPARTY-第三方订单 USER_SERVICE-用服")
    private String orderSourceModel;
    @ApiModelProperty(name = "flag", value = "旗帜")
    private String flag;
    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;
    /**
     * Site as id, code and name, filled independently.
     */
    @ApiModelProperty(name = "siteId", value = "站点ID")
    private Long siteId;
    @ApiModelProperty(name = "siteCode", value = "站点code")
    private String siteCode;
    @ApiModelProperty(name = "siteName", value = "站点名称")
    private String siteName;
    /**
     * Numeric original order id. originalOrderNo is the string number for the same idea, and the
     * two are not linked.
     */
    @ApiModelProperty(name = "originOrderId", value = "原始订单id")
    private Long originOrderId;
    /**
     * Documented codes are 0 for not suspended, 1 for suspended and 2 for a failed suspension.
     * lockStatusBefor holds the order status before suspension as a String, and lockType further
     * down records how it was suspended.
     */
    @ApiModelProperty(name = "lockStatus", value = "挂起状态：0-未挂起 1-已挂起 2-挂起失败")
    private Integer lockStatus;
    @ApiModelProperty(name = "lockStatusBefor", value = "oms订单挂起前状态")
    private String lockStatusBefor;
    /**
     * A String holding digit codes, documented as "1" for third-party warehouse fulfilment and "0"
     * for own warehouse. It must be compared as a string, because the Integer 1 does not equal
     * "1".
     */
    @ApiModelProperty(name = "consignType", value = "履约标识,1-三方仓履约,0-自有仓")
    private String consignType;
    /**
     * A String holding "0" for not assigned, "1" for assigned and "2" for failed assignment. The
     * documented default "0" is not applied in this class, so a fresh instance returns null.
     */
    @ApiModelProperty(name = "assignStatus", value = "指派转态：0未指派，1指派成功，2指派失败,默认0")
    private String assignStatus;
    /**
     * Documented with 0 meaning yes and 1 meaning no, which is the reverse of allowSplitFlag,
     * ifPullFinance and releaseState, where 1 means yes. The documented default 0 is not applied
     * here, so the field starts as null.
     */
    @ApiModelProperty(name = "ifEas", value = "是否财务后置单 0是1 否；默认0")
    private Integer ifEas;
    /**
     * Documented codes are 0, where the order ships without eas approval, and 1, where eas must
     * approve before shipping.
     */
    @ApiModelProperty(name = "orderBizType", value = "订单业务类型  0:信控前置（不需要eas审批订单自动发货）1:信控后置（需要到eas系统审核订单发货）")
    private Integer orderBizType;
    /**
     * Despite the Id name this field is a String, documented as an organization code that eas
     * requires.
     */
    @ApiModelProperty(name = "easOrgId", value = "EAS必须-组织编码")
    private String easOrgId;
    /**
     * deliveryDate and sendDate are Strings, unlike the Date time fields, so no date format is
     * enforced and any text is stored as given.
     */
    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    private String deliveryDate;
    @ApiModelProperty(name = "sendDate", value = "发货日期")
    private String sendDate;
    /**
     * Documented codes are 0 for no and 1 for yes, with a documented default of 0. A fresh
     * instance holds null until the setter runs.
     */
    @ApiModelProperty(name = "ifPullFinance", value = "是否推送财务中台 0 否;1是 ,默认0")
    private Integer ifPullFinance;
    /**
     * eas order number, distinct from easOutOrderNo and easCode.
     */
    @ApiModelProperty(name = "easOrderNo", value = "eas单号")
    private String easOrderNo;
    /**
     * Free-form extension data held as one string, with no structure defined here.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息字段")
    private String extension;
    /**
     * Documented codes are 0 for not verified and 1 for verified. easVerifyTime further down
     * records when that result changed and is set separately.
     */
    @ApiModelProperty(name = "easVerifyStatus", value = "非药业财务前置单eas验证状态，0 未验证，1验证通过，默认0")
    private Integer easVerifyStatus;
    /**
     * Documented codes are 0 for not reserving stock and 1 for reserving it, with a documented
     * default of 0. The field starts as null here.
     */
    @ApiModelProperty(name = "releaseState", value = "是否预占库存 0否，1是,默认0")
    private Integer releaseState;
    @ApiModelProperty(name = "easCode", value = "客户表easCode")
    private String easCode;
    /**
     * Creator and updater as plain strings. They are not filled automatically by this class.
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;
    /**
     * Documented default is 1, meaning the order connects to a finance system, but the field
     * starts as null. A null-safe comparison such as Integer.valueOf(1).equals(value) avoids an
     * unboxing NullPointerException.
     */
    @ApiModelProperty(name = "ifButtThirdParty", value = "是否对接财务中台或eas平台 0否;1是，默认1")
    private Integer ifButtThirdParty;
    /**
     * The JSON key is pinned to exactly easOutOrderNo for Jackson. Every other field takes its
     * JSON key from its accessor names instead.
     */
    @JsonProperty(value = "easOutOrderNo")
    @ApiModelProperty(name = "easOutOrderNo", value = "eas出库单号")
    private String easOutOrderNo;
    /**
     * Physical warehouse as code, id and name. It overlaps warehouseCode above and is not
     * synchronized with it.
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;
    @ApiModelProperty(name = "physicsWarehouseId", value = "物理仓id")
    private Long physicsWarehouseId;
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;
    /**
     * Documented as the platform order number followed by "-" and the split level, so platform
     * number P100 at split level 2 reads P100-2. The class only stores the value and does not
     * build it.
     */
    @ApiModelProperty(name = "splitPlatformNo", value = "拆分平台单号，-+拆分级别")
    private String splitPlatformNo;
    /**
     * Documented as a physical warehouse sent in from upstream. storagePlaceId and
     * storagePlaceName further down name a specified supply warehouse, and the three are not
     * linked.
     */
    @ApiModelProperty(name = "storagePlace", value = "csp传下来的rdc物理仓(与rdc字段无关)")
    private String storagePlace;
    /**
     * A String holding "0" for not read, "1" for a read error and "2" for read successfully.
     * stringCodeTime records when the result was set, and nothing ties the two together.
     */
    @ApiModelProperty(name = "stringCodeResult", value = "串码验证结果 0-未读取;1-读码异常;2-读码成功;默认0")
    private String stringCodeResult;
    @ApiModelProperty(name = "stringCodeTime", value = "串码验证结果时间")
    private Date stringCodeTime;
    @ApiModelProperty(name = "storagePlaceId", value = "指定供货仓id")
    private Long storagePlaceId;
    @ApiModelProperty(name = "storagePlaceName", value = "指定供货仓名称")
    private String storagePlaceName;
    /**
     * Actual receiving customer as code, id and name. It is separate from the ordering customer
     * and may differ from it.
     */
    @ApiModelProperty(name = "actualCustomerCode", value = "实际收货客户编码")
    private String actualCustomerCode;
    @ApiModelProperty(name = "actualCustomerId", value = "实际收货客户Id")
    private Long actualCustomerId;
    @ApiModelProperty(name = "actualCustomerName", value = "实际收货客户名称")
    private String actualCustomerName;
    /**
     * Structured cost center pair, independent of the costCenter string above.
     */
    @ApiModelProperty(name = "costCenterCode", value = "成本中心编码")
    private String costCenterCode;
    @ApiModelProperty(name = "costCenterName", value = "成本中心名称")
    private String costCenterName;

    /**
     * Time the eas verification was last updated, stored by Date reference.
     */
    @ApiModelProperty(name = "easVerifyTime", value = "eas验证更新时间")
    private Date easVerifyTime;

    /**
     * pushOrderTime, outTime and bizDate are separate Dates for the push, outbound and business
     * moments. Their order relative to each other is not checked.
     */
    @ApiModelProperty(name = "pushOrderTime", value = "PCP推单时间")
    private Date pushOrderTime;

    @ApiModelProperty(name = "outTime", value = "出库时间")
    private Date outTime;

    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;


    /**
     * Documented codes are 0 for manual and 1 for system suspension, with manual as the documented
     * default. The field is still null until set.
     */
    @ApiModelProperty(name = "lockType", value = " 挂起类型：0-手工，1-系统（默认手工挂起）")
    private Integer lockType;
    /**
     * The list is stored and returned as the same reference, so changes the caller makes after
     * setting it are visible through the getter. It is null, not empty, when unset.
     */
    @ApiModelProperty(name = "originalOrderNoList", value = "原订单号（订单被拆分前对应的订单号）")
    private List<String> originalOrderNoList;


    /**
     * Region code and name pair, filled independently.
     */
    @ApiModelProperty(name = "regionCode", value = "区域编号")
    private String regionCode;
    @ApiModelProperty(name = "regionName", value = "区域名称")
    private String regionName;
    /**
     * Transaction type as numeric id plus name. It is unrelated to the string fields bizType and
     * orderBizType.
     */
    @ApiModelProperty(name = "businessTypeId", value = "事务类型id")
    private Long businessTypeId;
    @ApiModelProperty(name = "businessTypeName", value = "事务类型名称")
    private String businessTypeName;

    /**
     * The target logical and physical warehouses carry only code and name, with no id fields,
     * unlike most other warehouse sets.
     */
    @ApiModelProperty(name = "targetLogicalWarehouseCode", value = "目标逻辑仓编码")
    private String targetLogicalWarehouseCode;

    @ApiModelProperty(name = "targetLogicalWarehouseName", value = "目标逻辑仓名称")
    private String targetLogicalWarehouseName;

    @ApiModelProperty(name = "targetPhysicsWarehouseCode", value = "目标物理仓编码")
    private String targetPhysicsWarehouseCode;

    @ApiModelProperty(name = "targetPhysicsWarehouseName", value = "目标物理仓名称")
    private String targetPhysicsWarehouseName;


    /**
     * Documented codes are 0 for no batch inversion and 1 for batch inversion.
     */
    @ApiModelProperty(name = "batchInverted", value = " 是否批次倒挂，0-否，1-是")
    private Integer batchInverted;


    /**
     * Finance organization code and name. This is a third organization pair besides the
     * organization and org triples.
     */
    @ApiModelProperty(name = "costOrgCode", value = "财务组织编码")
    private String costOrgCode;
    @ApiModelProperty(name = "costOrgName", value = "财务组织名称")
    private String costOrgName;

    /**
     * Default logical warehouse as known to eas, stored apart from defaultLogicalWarehouseCode.
     */
    @ApiModelProperty(name = "easDefaultWarehouseCode", value = "EAS默认逻辑仓编码")
    private String easDefaultWarehouseCode;

    @ApiModelProperty(name = "easDefaultWarehouseName", value = "EAS默认逻辑仓名称")
    private String easDefaultWarehouseName;

    /**
     * The accessors do not follow field order: the last-declared fields come first. Each getter
     * returns the field as stored, including null.
     */
    public String getEasDefaultWarehouseCode() {
        return easDefaultWarehouseCode;
    }

    public void setEasDefaultWarehouseCode(String easDefaultWarehouseCode) {
        this.easDefaultWarehouseCode = easDefaultWarehouseCode;
    }

    public String getEasDefaultWarehouseName() {
        return easDefaultWarehouseName;
    }

    public void setEasDefaultWarehouseName(String easDefaultWarehouseName) {
        this.easDefaultWarehouseName = easDefaultWarehouseName;
    }

    public String getCostOrgCode() {
        return costOrgCode;
    }

    public void setCostOrgCode(String costOrgCode) {
        this.costOrgCode = costOrgCode;
    }

    public String getCostOrgName() {
        return costOrgName;
    }

    public void setCostOrgName(String costOrgName) {
        this.costOrgName = costOrgName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Stores the id as given, with no check against values already in use.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformParentOrderNo(String platformParentOrderNo) {
        this.platformParentOrderNo = platformParentOrderNo;
    }

    public String getPlatformParentOrderNo() {
        return platformParentOrderNo;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizType() {
        return bizType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopChannelId(Long shopChannelId) {
        this.shopChannelId = shopChannelId;
    }

    public Long getShopChannelId() {
        return shopChannelId;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public String getShopChannel() {
        return shopChannel;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setHsCustomerId(Long hsCustomerId) {
        this.hsCustomerId = hsCustomerId;
    }

    public Long getHsCustomerId() {
        return hsCustomerId;
    }

    public void setHsCustomerCode(String hsCustomerCode) {
        this.hsCustomerCode = hsCustomerCode;
    }

    public String getHsCustomerCode() {
        return hsCustomerCode;
    }

    public void setHsCustomerName(String hsCustomerName) {
        this.hsCustomerName = hsCustomerName;
    }

    public String getHsCustomerName() {
        return hsCustomerName;
    }

    public void setPlaceUserAccount(String placeUserAccount) {
        this.placeUserAccount = placeUserAccount;
    }

    public String getPlaceUserAccount() {
        return placeUserAccount;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    /**
     * Keeps the caller's Date object, so a later setTime on that object changes this request's
     * value too. The same applies to every Date setter here.
     */
    public void setSaleCreateTime(Date saleCreateTime) {
        this.saleCreateTime = saleCreateTime;
    }

    public Date getSaleCreateTime() {
        return saleCreateTime;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference has no aliasing effect, unlike
     * the Date setters.
     */
    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalAmount(BigDecimal goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public BigDecimal getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setIntegral(BigDecimal integral) {
        this.integral = integral;
    }

    public BigDecimal getIntegral() {
        return integral;
    }

    public void setFreightCost(BigDecimal freightCost) {
        this.freightCost = freightCost;
    }

    public BigDecimal getFreightCost() {
        return freightCost;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setMerchantReceivableAmount(BigDecimal merchantReceivableAmount) {
        this.merchantReceivableAmount = merchantReceivableAmount;
    }

    public BigDecimal getMerchantReceivableAmount() {
        return merchantReceivableAmount;
    }

    public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return platformDiscountAmount;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWay() {
        return payWay;
    }

    /**
     * Accepts any Integer, including values outside the documented 0 and 1.
     */
    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPlatformOrderStatus(String platformOrderStatus) {
        this.platformOrderStatus = platformOrderStatus;
    }

    public String getPlatformOrderStatus() {
        return platformOrderStatus;
    }

    public void setPlatformOrderStatusName(String platformOrderStatusName) {
        this.platformOrderStatusName = platformOrderStatusName;
    }

    public String getPlatformOrderStatusName() {
        return platformOrderStatusName;
    }

    public void setCovertOrderStatus(String covertOrderStatus) {
        this.covertOrderStatus = covertOrderStatus;
    }

    public String getCovertOrderStatus() {
        return covertOrderStatus;
    }

    public void setPlatformCreateTime(Date platformCreateTime) {
        this.platformCreateTime = platformCreateTime;
    }

    public Date getPlatformCreateTime() {
        return platformCreateTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setExpectedDeliveryTime(Date expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public Date getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public void setPlanDeliveryTime(Date planDeliveryTime) {
        this.planDeliveryTime = planDeliveryTime;
    }

    public Date getPlanDeliveryTime() {
        return planDeliveryTime;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setCustomerServiceRemark(String customerServiceRemark) {
        this.customerServiceRemark = customerServiceRemark;
    }

    public String getCustomerServiceRemark() {
        return customerServiceRemark;
    }

    public void setOriginalOrderNo(String originalOrderNo) {
        this.originalOrderNo = originalOrderNo;
    }

    public String getOriginalOrderNo() {
        return originalOrderNo;
    }

    public void setOrderLevel(Integer orderLevel) {
        this.orderLevel = orderLevel;
    }

    public Integer getOrderLevel() {
        return orderLevel;
    }

    public void setConfirmReceiveTime(Date confirmReceiveTime) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    public Date getConfirmReceiveTime() {
        return confirmReceiveTime;
    }

    public void setNeedHandleReason(String needHandleReason) {
        this.needHandleReason = needHandleReason;
    }

    public String getNeedHandleReason() {
        return needHandleReason;
    }

    public void setOrderSteps(String orderSteps) {
        this.orderSteps = orderSteps;
    }

    public String getOrderSteps() {
        return orderSteps;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setLogicalWarehouseId(Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public Long getLogicalWarehouseId() {
        return logicalWarehouseId;
    }

    public void setLogicalWarehouseCode(String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public String getLogicalWarehouseCode() {
        return logicalWarehouseCode;
    }

    public void setLogicalWarehouseName(String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public String getLogicalWarehouseName() {
        return logicalWarehouseName;
    }

    public void setAllowSplitFlag(Integer allowSplitFlag) {
        this.allowSplitFlag = allowSplitFlag;
    }

    public Integer getAllowSplitFlag() {
        return allowSplitFlag;
    }

    public void setDefaultLogicalWarehouseId(Long defaultLogicalWarehouseId) {
        this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
    }

    public Long getDefaultLogicalWarehouseId() {
        return defaultLogicalWarehouseId;
    }

    public void setDefaultLogicalWarehouseCode(String defaultLogicalWarehouseCode) {
        this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
    }

    public String getDefaultLogicalWarehouseCode() {
        return defaultLogicalWarehouseCode;
    }

    public void setDefaultLogicalWarehouseName(String defaultLogicalWarehouseName) {
        this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
    }

    public String getDefaultLogicalWarehouseName() {
        return defaultLogicalWarehouseName;
    }

    public void setChannelWarehouseCode(String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    public String getChannelWarehouseCode() {
        return channelWarehouseCode;
    }

    public void setChannelWarehouseId(Long channelWarehouseId) {
        this.channelWarehouseId = channelWarehouseId;
    }

    public Long getChannelWarehouseId() {
        return channelWarehouseId;
    }

    public void setChannelWarehouseName(String channelWarehouseName) {
        this.channelWarehouseName = channelWarehouseName;
    }

    public String getChannelWarehouseName() {
        return channelWarehouseName;
    }

    public void setDeliveryLogicalWarehouseCode(String deliveryLogicalWarehouseCode) {
        this.deliveryLogicalWarehouseCode = deliveryLogicalWarehouseCode;
    }

    public String getDeliveryLogicalWarehouseCode() {
        return deliveryLogicalWarehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setShipmentEnterpriseId(Long shipmentEnterpriseId) {
        this.shipmentEnterpriseId = shipmentEnterpriseId;
    }

    public Long getShipmentEnterpriseId() {
        return shipmentEnterpriseId;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public void setSplitStatus(Integer splitStatus) {
        this.splitStatus = splitStatus;
    }

    public Integer getSplitStatus() {
        return splitStatus;
    }

    public void setSplitLevel(String splitLevel) {
        this.splitLevel = splitLevel;
    }

    public String getSplitLevel() {
        return splitLevel;
    }

    public void setSecondOrderStatus(String secondOrderStatus) {
        this.secondOrderStatus = secondOrderStatus;
    }

    public String getSecondOrderStatus() {
        return secondOrderStatus;
    }

    public void setOptLabel(String optLabel) {
        this.optLabel = optLabel;
    }

    public String getOptLabel() {
        return optLabel;
    }

    public void setDeliveryCompleteDate(Date deliveryCompleteDate) {
        this.deliveryCompleteDate = deliveryCompleteDate;
    }

    public Date getDeliveryCompleteDate() {
        return deliveryCompleteDate;
    }

    public void setGiveDate(Date giveDate) {
        this.giveDate = giveDate;
    }

    public Date getGiveDate() {
        return giveDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setInterceptInfo(String interceptInfo) {
        this.interceptInfo = interceptInfo;
    }

    public String getInterceptInfo() {
        return interceptInfo;
    }

    public void setOmsSaleOrderStatus(String omsSaleOrderStatus) {
        this.omsSaleOrderStatus = omsSaleOrderStatus;
    }

    public String getOmsSaleOrderStatus() {
        return omsSaleOrderStatus;
    }

    public void setOrderSourceModel(String orderSourceModel) {
        this.orderSourceModel = orderSourceModel;
    }

    public String getOrderSourceModel() {
        return orderSourceModel;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setBuyerNickname(String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public String getBuyerNickname() {
        return buyerNickname;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setOriginOrderId(Long originOrderId) {
        this.originOrderId = originOrderId;
    }

    public Long getOriginOrderId() {
        return originOrderId;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public Integer getLockStatus() {
        return lockStatus;
    }

    public void setLockStatusBefor(String lockStatusBefor) {
        this.lockStatusBefor = lockStatusBefor;
    }

    public String getLockStatusBefor() {
        return lockStatusBefor;
    }

    public void setConsignType(String consignType) {
        this.consignType = consignType;
    }

    public String getConsignType() {
        return consignType;
    }

    /**
     * Returns the String code, so callers compare with "1" rather than 1.
     */
    public String getAssignStatus() {
        return assignStatus;
    }

    public void setAssignStatus(String assignStatus) {
        this.assignStatus = assignStatus;
    }

    /**
     * Returns 0 for yes and 1 for no, per the documented codes, or null when never set.
     */
    public Integer getIfEas() {
        return ifEas;
    }

    public void setIfEas(Integer ifEas) {
        this.ifEas = ifEas;
    }

    public Integer getOrderBizType() {
        return orderBizType;
    }

    public void setOrderBizType(Integer orderBizType) {
        this.orderBizType = orderBizType;
    }

    public String getEasOrgId() {
        return easOrgId;
    }

    public void setEasOrgId(String easOrgId) {
        this.easOrgId = easOrgId;
    }

    /**
     * Returns the raw string as stored, and parsing it into a date is up to the caller.
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public Integer getIfPullFinance() {
        return ifPullFinance;
    }

    public void setIfPullFinance(Integer ifPullFinance) {
        this.ifPullFinance = ifPullFinance;
    }

    public String getEasOrderNo() {
        return easOrderNo;
    }

    public void setEasOrderNo(String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getEasVerifyStatus() {
        return easVerifyStatus;
    }

    public void setEasVerifyStatus(Integer easVerifyStatus) {
        this.easVerifyStatus = easVerifyStatus;
    }

    public Integer getReleaseState() {
        return releaseState;
    }

    public void setReleaseState(Integer releaseState) {
        this.releaseState = releaseState;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    /**
     * May return null even though 1 is the documented default, so auto-unboxing this result to int
     * can throw.
     */
    public Integer getIfButtThirdParty() {
        return ifButtThirdParty;
    }

    public void setIfButtThirdParty(Integer ifButtThirdParty) {
        this.ifButtThirdParty = ifButtThirdParty;
    }

    /**
     * Plain accessor pair for the field whose JSON key is pinned by its annotation.
     */
    public String getEasOutOrderNo() {
        return easOutOrderNo;
    }

    public void setEasOutOrderNo(String easOutOrderNo) {
        this.easOutOrderNo = easOutOrderNo;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public Long getPhysicsWarehouseId() {
        return physicsWarehouseId;
    }

    public void setPhysicsWarehouseId(Long physicsWarehouseId) {
        this.physicsWarehouseId = physicsWarehouseId;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public String getSplitPlatformNo() {
        return splitPlatformNo;
    }

    public void setSplitPlatformNo(String splitPlatformNo) {
        this.splitPlatformNo = splitPlatformNo;
    }

    public String getStoragePlace() {
        return storagePlace;
    }

    public void setStoragePlace(String storagePlace) {
        this.storagePlace = storagePlace;
    }

    public String getStringCodeResult() {
        return stringCodeResult;
    }

    public void setStringCodeResult(String stringCodeResult) {
        this.stringCodeResult = stringCodeResult;
    }

    public Date getStringCodeTime() {
        return stringCodeTime;
    }

    public void setStringCodeTime(Date stringCodeTime) {
        this.stringCodeTime = stringCodeTime;
    }

    public Long getStoragePlaceId() {
        return storagePlaceId;
    }

    public void setStoragePlaceId(Long storagePlaceId) {
        this.storagePlaceId = storagePlaceId;
    }

    public String getStoragePlaceName() {
        return storagePlaceName;
    }

    public void setStoragePlaceName(String storagePlaceName) {
        this.storagePlaceName = storagePlaceName;
    }

    public String getActualCustomerCode() {
        return actualCustomerCode;
    }

    public void setActualCustomerCode(String actualCustomerCode) {
        this.actualCustomerCode = actualCustomerCode;
    }

    public Long getActualCustomerId() {
        return actualCustomerId;
    }

    public void setActualCustomerId(Long actualCustomerId) {
        this.actualCustomerId = actualCustomerId;
    }

    public String getActualCustomerName() {
        return actualCustomerName;
    }

    public void setActualCustomerName(String actualCustomerName) {
        this.actualCustomerName = actualCustomerName;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public void setCostCenterCode(String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public Date getEasVerifyTime() {
        return easVerifyTime;
    }

    public void setEasVerifyTime(Date easVerifyTime) {
        this.easVerifyTime = easVerifyTime;
    }

    public Date getPushOrderTime() {
        return pushOrderTime;
    }

    public void setPushOrderTime(Date pushOrderTime) {
        this.pushOrderTime = pushOrderTime;
    }

    public Date getOutTime() {
        return outTime;
    }

    public void setOutTime(Date outTime) {
        this.outTime = outTime;
    }

    public Date getBizDate() {
        return bizDate;
    }

    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    public Integer getLockType() {
        return lockType;
    }

    public void setLockType(Integer lockType) {
        this.lockType = lockType;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result alter
     * this object.
     */
    public List<String> getOriginalOrderNoList() {
        return originalOrderNoList;
    }

    /**
     * Stores the given list reference, so the caller and this object share one list afterwards.
     */
    public void setOriginalOrderNoList(List<String> originalOrderNoList) {
        this.originalOrderNoList = originalOrderNoList;
    }

    public Long getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(Long businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    /**
     * Returns the stored flag, where 1 means batch inverted, or null when never set.
     */
    public Integer getBatchInverted() {
        return batchInverted;
    }

    public void setBatchInverted(Integer batchInverted) {
        this.batchInverted = batchInverted;
    }

    /**
     * Target warehouse accessors mirror their fields directly. Setting a code here does not touch
     * the name or any other warehouse field.
     */
    public String getTargetLogicalWarehouseCode() {
        return targetLogicalWarehouseCode;
    }

    public void setTargetLogicalWarehouseCode(String targetLogicalWarehouseCode) {
        this.targetLogicalWarehouseCode = targetLogicalWarehouseCode;
    }

    public String getTargetLogicalWarehouseName() {
        return targetLogicalWarehouseName;
    }

    public void setTargetLogicalWarehouseName(String targetLogicalWarehouseName) {
        this.targetLogicalWarehouseName = targetLogicalWarehouseName;
    }

    public String getTargetPhysicsWarehouseCode() {
        return targetPhysicsWarehouseCode;
    }

    public void setTargetPhysicsWarehouseCode(String targetPhysicsWarehouseCode) {
        this.targetPhysicsWarehouseCode = targetPhysicsWarehouseCode;
    }

    public String getTargetPhysicsWarehouseName() {
        return targetPhysicsWarehouseName;
    }

    public void setTargetPhysicsWarehouseName(String targetPhysicsWarehouseName) {
        this.targetPhysicsWarehouseName = targetPhysicsWarehouseName;
    }
}

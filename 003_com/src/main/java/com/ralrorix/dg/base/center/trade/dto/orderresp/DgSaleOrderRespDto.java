/*
 * Holds one sale order's header as a flat, mutable response bean: organization, shop, customer,
 * warehouse and carrier references, several status vocabularies, money totals and timestamps.
 * Callers fill it through the setters and read it back through the getters. Each accessor only
 * stores or returns its own private field, with no validation, defaulting, derivation or
 * cross-field syncing, so every field starts as null and keeps whatever was last set. The Swagger
 * annotations feed the API description only, and one Jackson annotation fixes a JSON property
 * name. It extends BaseRespDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售订单表Eo对象
 */
@ApiModel(value = "SaleOrderRespDto", description = "销售订单表Eo对象")
public class DgSaleOrderRespDto extends BaseRespDto {

	/**
	 * Primary key as a boxed Long, so null until set. Compare ids with equals rather than ==,
	 * because Long objects outside the small cached range are distinct references; two
	 * Long.valueOf(1000L) results are equal by equals but not by ==.
	 */
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;

	/**
	 * First of two parallel organization groups: organizationId/Code/Name here and orgId/Code/Name
	 * further down are independent fields. No setter copies one group into the other, so a
	 * producer that fills only one leaves the other null.
	 */
	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * Platform-side identity of the order. platformOrderId is numeric while platformOrderNo and
	 * platformParentOrderNo are text, and nothing ties the id to the number; either may be set
	 * without the other.
	 */
	@ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
	private Long platformOrderId;

	@ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
	private String platformOrderNo;

	@ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
	private String platformParentOrderNo;

	@ApiModelProperty(name = "mainOrderNo", value = "主订单")
	private String mainOrderNo;

	/**
	 * Held as free text. The annotation lists codes such as common_order and replenish_order, but
	 * the setter accepts any string, so readers should match these literal codes and allow for
	 * unknown values or null.
	 */
	@ApiModelProperty(name = "orderType", value = "订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
	private String orderType;

	@ApiModelProperty(name = "bizType", value = "业务类型")
	private String bizType;


	/**
	 * Main lifecycle status as text. The setter performs no transition check, so moving from
	 * WAIT_AUDIT straight to COMPLETE, or backwards, is stored as given. secondOrderStatus,
	 * lockStatusBefor and the platform, covert and oms status fields are separate and are not
	 * changed when this one is.
	 */
	@ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_AUDIT:待审核 WAIT_CHECK :待确认 WAIT_PICK ：待配货 PICKED:已配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货  DELIVERY_PART：部分发货 DELIVERY_ALL：全部发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 CANCELING：取消中 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核")
	private String orderStatus;

	/**
	 * saleOrderNo is this order's own number; parentOrderNo, mainOrderNo and originalOrderNo are
	 * references to related orders that the class never fills or checks against each other.
	 */
	@ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
	private String saleOrderNo;

	@ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
	private String parentOrderNo;

	/**
	 * Shop triplet of id, code and name. Each part has its own setter, so a caller changing shopId
	 * must also change shopCode and shopName or the three will disagree.
	 */
	@ApiModelProperty(name = "shopId", value = "店铺id")
	private Long shopId;

	@ApiModelProperty(name = "shopCode", value = "店铺code")
	private String shopCode;

	@ApiModelProperty(name = "shopName", value = "店铺名称")
	private String shopName;

	@ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
	private Long shopChannelId;

	@ApiModelProperty(name = "shopChannel", value = "店铺渠道")
	private String shopChannel;

	/**
	 * Second organization group, independent of organizationId/Code/Name above; readers should not
	 * assume orgId equals organizationId.
	 */
	@ApiModelProperty(name = "orgId", value = "组织id")
	private Long orgId;

	@ApiModelProperty(name = "orgCode", value = "组织code")
	private String orgCode;

	@ApiModelProperty(name = "orgName", value = "组织名称")
	private String orgName;

	/**
	 * Integer flag, 0 offline and 1 online per its annotation. Null differs from 0: writing
	 * getIsOnline() == 1 unboxes the value and throws NullPointerException when unset, while
	 * Integer.valueOf(1).equals(getIsOnline()) just yields false. The same holds for every Integer
	 * flag in this class.
	 */
	@ApiModelProperty(name = "isOnline", value = "线上/线下：0：线下 1: 线上")
	private Integer isOnline;

	@ApiModelProperty(name = "saleChannel", value = "经销渠道")
	private String saleChannel;

	/**
	 * Ordering customer. The hsCustomer triplet and the actualCustomer triplet below are separate
	 * identities, so one order can carry three different customers at once, each written by its
	 * own setter.
	 */
	@ApiModelProperty(name = "customerId", value = "客户id")
	private Long customerId;

	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;

	@ApiModelProperty(name = "customerName", value = "客户名称")
	private String customerName;

	@ApiModelProperty(name = "hsCustomerId", value = "核算客户id")
	private Long hsCustomerId;

	@ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
	private String hsCustomerCode;

	@ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
	private String hsCustomerName;

	/**
	 * The annotation calls this the ordering member's phone number. Held as a String, so leading
	 * zeros and a leading plus sign are kept as sent.
	 */
	@ApiModelProperty(name = "placeUserAccount", value = "下单会员手机号码")
	private String placeUserAccount;

	@ApiModelProperty(name = "placeUserId", value = "下单会员id")
	private String placeUserId;

	@ApiModelProperty(name = "ouid", value = "第三方平台的ouid")
	private String ouid;

	/**
	 * Integer source code 0 to 5 per the annotation, where 4 marks orders created by splitting.
	 * orderSourceModel and orderSourceSystemCode/Name are separate text fields and are not derived
	 * from this number.
	 */
	@ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
	private Integer orderSource;

	/**
	 * Dates in this class are java.util.Date, which is mutable; setters keep the caller's object
	 * and getters hand back that same object, so changing it through either reference changes the
	 * value seen here.
	 */
	@ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
	private Date saleCreateTime;

	/**
	 * Total quantity as BigDecimal, so fractional quantities such as 2.5 can be carried; nothing
	 * here recomputes it from order lines.
	 */
	@ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
	private BigDecimal goodsTotalNum;


	/**
	 * Money fields use BigDecimal. Its equals also compares scale, so new BigDecimal("10.0") and
	 * new BigDecimal("10.00") are not equal although compareTo returns 0; compare amounts with
	 * compareTo.
	 */
	@ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
	private BigDecimal goodsTotalAmount;

	@ApiModelProperty(name = "goodsTotalSupplyAmount", value = "商品总供货价")
	private BigDecimal goodsTotalSupplyAmount;

	/**
	 * Points used, kept as BigDecimal next to the money amounts but not converted to money
	 * anywhere in this class.
	 */
	@ApiModelProperty(name = "integral", value = "使用积分")
	private BigDecimal integral;

	@ApiModelProperty(name = "freightCost", value = "运费")
	private BigDecimal freightCost;

	@ApiModelProperty(name = "discountAmount", value = "优惠金额")
	private BigDecimal discountAmount;

	/**
	 * orderTotalAmount, payAmount and realPayAmount are three separate stored amounts. The class
	 * derives none from the others or from freightCost and discountAmount, so any relation among
	 * them holds only if the producer set them that way.
	 */
	@ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
	private BigDecimal orderTotalAmount;

	@ApiModelProperty(name = "payAmount", value = "成交金额")
	private BigDecimal payAmount;

	@ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
	private BigDecimal realPayAmount;



	/**
	 * merchantReceivableAmount and merchantOriginReceivableAmount are stored side by side; writing
	 * one leaves the other untouched, so a producer that revises the receivable must also decide
	 * whether to keep the earlier figure.
	 */
	@ApiModelProperty(name = "merchantReceivableAmount", value = "商家应收金额")
	private BigDecimal merchantReceivableAmount;


	@ApiModelProperty(name = "merchantOriginReceivableAmount", value = "原商家应收金额")
	private BigDecimal merchantOriginReceivableAmount;


	/**
	 * A discount amount kept apart from discountAmount; the two are never added or compared here.
	 */
	@ApiModelProperty(name = "platformDiscountAmount", value = "返现金优惠金额")
	private BigDecimal platformDiscountAmount;

	@ApiModelProperty(name = "payTime", value = "支付时间")
	private Date payTime;

	/**
	 * Payment method as a text code from the list in its annotation. Any other string, or null, is
	 * accepted and stored unchanged.
	 */
	@ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
	private String payWay;

	/**
	 * 0 unpaid and 1 paid per the annotation. payTime is a separate field, so payStatus 1 with a
	 * null payTime is possible if a producer sets only one.
	 */
	@ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
	private Integer payStatus;

	/**
	 * Platform status code and its display name are set separately; changing platformOrderStatus
	 * does not refresh platformOrderStatusName.
	 */
	@ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态")
	private String platformOrderStatus;

	@ApiModelProperty(name = "platformOrderStatusName", value = "平台订单状态名称")
	private String platformOrderStatusName;

	/**
	 * Result of syncing delivery status back to the platform, paired with
	 * platformOrderDeliveryStatusSyncStatus below, whose annotation names SUCCESS and FAIL. Both
	 * are free text and set independently.
	 */
	@ApiModelProperty(name = "platformOrderDeliveryStatusSyncResult", value = "平台订单发货状态同步结果")
	private String platformOrderDeliveryStatusSyncResult;

	@ApiModelProperty(name = "platformOrderDeliveryStatusSyncStatus", value = "平台订单发货状态同步状态SUCCESS,FAIL")
	private String platformOrderDeliveryStatusSyncStatus;

	@ApiModelProperty(name = "platformOrderDeliveryStatus", value = "平台订单发货状态")
	private String platformOrderDeliveryStatus;

	/**
	 * A fourth status vocabulary, with codes such as UNPAID and HAVE_PAID, separate from
	 * orderStatus, platformOrderStatus and omsSaleOrderStatus. Map between them only through code
	 * that knows each list; this class keeps no mapping.
	 */
	@ApiModelProperty(name = "covertOrderStatus", value = "转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消")
	private String covertOrderStatus;

	@ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
	private Date platformCreateTime;

	@ApiModelProperty(name = "deliveryType", value = "发货方式")
	private String deliveryType;

	/**
	 * expectedDeliveryTime, planDeliveryTime and deliveryTime are stored without any ordering
	 * check, so a planned time earlier than the expected one is accepted as given.
	 */
	@ApiModelProperty(name = "expectedDeliveryTime", value = "期望发货时间")
	private Date expectedDeliveryTime;

	@ApiModelProperty(name = "planDeliveryTime", value = "预计发货时间")
	private Date planDeliveryTime;

	@ApiModelProperty(name = "deliveryTime", value = "实际发货时间")
	private Date deliveryTime;

	@ApiModelProperty(name = "costCenter", value = "成本中心")
	private String costCenter;

	@ApiModelProperty(name = "deliveryCompany", value = "承运商")
	private String deliveryCompany;

	/**
	 * Four remark fields, for order, seller, buyer and customer service text, each independent;
	 * none is appended to or copied into another.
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
	 * Number of the order before splitting. Together with orderLevel, splitStatus, splitLevel,
	 * splitPlatformNo and parentOrderNo it describes split structure, but nothing keeps them
	 * consistent: splitStatus 1 with a null originalOrderNo is accepted.
	 */
	@ApiModelProperty(name = "originalOrderNo", value = "原订单号（订单被拆分前对应的订单号）")
	private String originalOrderNo;

	/**
	 * Integer level, 0 original, 1 main and 2 child per the annotation; null means not set rather
	 * than original.
	 */
	@ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
	private Integer orderLevel;

	@ApiModelProperty(name = "confirmReceiveTime", value = "确认收货时间")
	private Date confirmReceiveTime;

	@ApiModelProperty(name = "needHandleReason", value = "需要人工操作原因")
	private String needHandleReason;

	/**
	 * Status history held as one String; its internal layout is not defined or parsed in this
	 * class.
	 */
	@ApiModelProperty(name = "orderSteps", value = "订单状态流转")
	private String orderSteps;

	@ApiModelProperty(name = "thirdPartyId", value = "第三方id")
	private String thirdPartyId;

	@ApiModelProperty(name = "cancelReason", value = "取消订单原因")
	private String cancelReason;

	/**
	 * Order channel triplet, separate from shopChannelId/shopChannel and from saleChannel above;
	 * the three channel notions are never reconciled here.
	 */
	@ApiModelProperty(name = "channelCode", value = "订单渠道编码")
	private String channelCode;

	@ApiModelProperty(name = "channelName", value = "订单渠道名称")
	private String channelName;

	@ApiModelProperty(name = "channelId", value = "订单渠道id")
	private Long channelId;

	/**
	 * Designated delivery logical warehouse. The class also holds default, channel, delivery,
	 * target, physical and EAS-default warehouse references, each a separate group with its own
	 * setters; choosing among them is left to the callers.
	 */
	@ApiModelProperty(name = "logicalWarehouseId", value = "指定发货逻辑仓主键ID")
	private Long logicalWarehouseId;

	@ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货逻辑仓编码")
	private String logicalWarehouseCode;

	@ApiModelProperty(name = "logicalWarehouseName", value = "指定发货逻辑仓名称")
	private String logicalWarehouseName;

	/**
	 * 0 no and 1 yes per the annotation; null is neither, so callers must pick their own reading
	 * of an unset flag.
	 */
	@ApiModelProperty(name = "allowSplitFlag", value = "是否接受拆单 0-否 1-是")
	private Integer allowSplitFlag;

	@ApiModelProperty(name = "defaultLogicalWarehouseId", value = "默认目标逻辑仓id")
	private Long defaultLogicalWarehouseId;

	@ApiModelProperty(name = "defaultLogicalWarehouseCode", value = "默认目标逻辑仓code")
	private String defaultLogicalWarehouseCode;

	@ApiModelProperty(name = "defaultLogicalWarehouseName", value = "默认目标逻辑仓名称")
	private String defaultLogicalWarehouseName;

	/**
	 * Channel warehouse group; note its setters and fields run code, id, name rather than id,
	 * code, name, which does not affect behavior.
	 */
	@ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
	private String channelWarehouseCode;

	@ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
	private Long channelWarehouseId;

	@ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
	private String channelWarehouseName;

	/**
	 * Only a code is kept for the warehouse that actually shipped, with no matching id or name
	 * field.
	 */
	@ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "实际发货的逻辑仓code")
	private String deliveryLogicalWarehouseCode;

	@ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
	private String warehouseCode;

	/**
	 * Carrier actually used, next to the planned carrier group below and to the deliveryCompany
	 * and logisticsCompany text fields; all are stored independently.
	 */
	@ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
	private Long shipmentEnterpriseId;

	@ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码code")
	private String shipmentEnterpriseCode;

	@ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商公司名称")
	private String shipmentEnterpriseName;

	@ApiModelProperty(name = "shippingType", value = "物流方式：express\u00a0快递,\u00a0pickup\u00a0自提")
	private String shippingType;

	@ApiModelProperty(name = "pickUpLocation", value = "自提地点")
	private String pickUpLocation;

	@ApiModelProperty(name = "planShipmentEnterpriseId", value = "计划物流商ID")
	private Long planShipmentEnterpriseId;

	@ApiModelProperty(name = "planShipmentEnterpriseCode", value = "计划物流商")
	private String planShipmentEnterpriseCode;

	@ApiModelProperty(name = "planShipmentEnterpriseName", value = "计划物流商名称")
	private String planShipmentEnterpriseName;

	/**
	 * 0 not split and 1 split per the annotation. splitLevel below is a String, so split ordinals
	 * compare as text, where "10" sorts before "9".
	 */
	@ApiModelProperty(name = "splitStatus", value = "拆分状态：0-未拆分 1-已拆分")
	private Integer splitStatus;

	@ApiModelProperty(name = "splitLevel", value = "拆单序号")
	private String splitLevel;

	/**
	 * Sub-status text with codes such as WAIT_PICK_UNLOCK and ALL_OUT_DELIVERY; it is not derived
	 * from orderStatus.
	 */
	@ApiModelProperty(name = "secondOrderStatus", value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库")
	private String secondOrderStatus;

	/**
	 * A single String holds the label, with codes such as MODIFY_LOGICAL_WAREHOUSE listed in the
	 * annotation; the class neither splits nor validates it.
	 */
	@ApiModelProperty(name = "optLabel", value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
	private String optLabel;

	@ApiModelProperty(name = "deliveryCompleteDate", value = "订单全部发货完成时间")
	private Date deliveryCompleteDate;

	/**
	 * giveDate and expireDate carry no check that one precedes the other.
	 */
	@ApiModelProperty(name = "giveDate", value = "生产日期")
	private Date giveDate;

	@ApiModelProperty(name = "expireDate", value = "到期日期")
	private Date expireDate;

	/**
	 * Intercept info, type and reason are three free-text fields set one by one.
	 */
	@ApiModelProperty(name = "interceptInfo", value = "拦截操作信息")
	private String interceptInfo;

	@ApiModelProperty(name = "interceptType", value = "拦截类型")
	private String interceptType;

	@ApiModelProperty(name = "interceptReason", value = "拦截原因")
	private String interceptReason;

	/**
	 * Status as seen by a separate order system, stored alongside orderStatus without conversion.
	 */
	@ApiModelProperty(name = "omsSaleOrderStatus", value = "oms订单状态")
	private String omsSaleOrderStatus;

	/**
	 * Expected codes THIRDPARTY or INNER per the annotation, stored as text and independent of the
	 * numeric orderSource.
	 */
	@ApiModelProperty(name = "orderSourceModel", value = "外部来源 THIRDPARTY-第三方订单，INNER-内部订单")
	private String orderSourceModel;

	@ApiModelProperty(name = "flag", value = "旗帜")
	private String flag;

	@ApiModelProperty(name = "buyerNickname", value = "买家昵称")
	private String buyerNickname;

	/**
	 * Site triplet of id, code and name, each set on its own.
	 */
	@ApiModelProperty(name = "siteId", value = "站点ID")
	private Long siteId;

	@ApiModelProperty(name = "siteCode", value = "站点code")
	private String siteCode;

	@ApiModelProperty(name = "siteName", value = "站点名称")
	private String siteName;

	@ApiModelProperty(name = "originOrderId", value = "原始订单id")
	private Long originOrderId;

	/**
	 * Integer suspension state: 0 not suspended, 1 suspended, 2 suspension failed. lockStatusBefor
	 * below keeps the status before suspension, and lockType further down records how it happened;
	 * all three are written separately.
	 */
	@ApiModelProperty(name = "lockStatus", value = "挂起状态：0-未挂起 1-已挂起 2-挂起失败")
	private Integer lockStatus;

	@ApiModelProperty(name = "lockStatusBefor", value = "oms订单挂起前状态")
	private String lockStatusBefor;

	/**
	 * Fulfilment marker stored as text, "1" and "0" per the annotation, so compare with
	 * "1".equals(getConsignType()) rather than numerically.
	 */
	@ApiModelProperty(name = "consignType", value = "履约标识,1-三方仓履约,0-自有仓")
	private String consignType;

	/**
	 * Held and returned as the exact String given, with no transformation in this class.
	 */
	@ApiModelProperty(name = "oaid", value = "解密秘钥")
	private String oaid;

	/**
	 * Exchange references, filled per the annotations only when this order ships goods for an
	 * exchange; otherwise they stay null.
	 */
	@ApiModelProperty(name = "exchangeOrderId", value = "内部换货单ID, 仅作为换货单的发货订单")
	private Long exchangeOrderId;

	@ApiModelProperty(name = "exchangeOrderNo", value = "内部换货单号, 仅作为换货单的发货订单")
	private String exchangeOrderNo;

	@ApiModelProperty(name = "exchangePlatformAfterSaleOrderNo", value = "换货平台售后单号")
	private String exchangePlatformAfterSaleOrderNo;

	/**
	 * Reason type as free text; no code list is enforced.
	 */
	@ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
	private String bookReason;

	@ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;

	/**
	 * Waybill number together with logisticsCompanyCode and logisticsCompany below; these three
	 * are not linked to the shipmentEnterprise fields.
	 */
	@ApiModelProperty(name = "invoiceNo", value = "运单号")
	private String invoiceNo;

	@ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
	private String logisticsCompanyCode;

	@ApiModelProperty(name = "logisticsCompany", value = "快递名称")
	private String logisticsCompany;

	/**
	 * Source system code and name, set separately and not derived from orderSource.
	 */
	@ApiModelProperty(name = "orderSourceSystemCode", value = "订单来源系统编码")
	private String orderSourceSystemCode;

	@ApiModelProperty(name = "orderSourceSystemName", value = "订单来源系统")
	private String orderSourceSystemName;

	/**
	 * Assignment status as a String with codes "0", "1" and "2" per the annotation, so compare as
	 * text. The annotation's default of 0 is not applied here; a new object holds null.
	 */
	@ApiModelProperty(name = "assignStatus", value = "指派转态：0未指派，1指派成功，2指派失败,默认0")
	private String assignStatus;

	/**
	 * The annotation states 0 means yes and 1 means no, the reverse of most flags in this class,
	 * so read it as ifEas 0 equals true. It starts as null, not the documented default 0.
	 */
	@ApiModelProperty(name = "ifEas", value = "是否财务后置单 0是1 否；默认0")
	private Integer ifEas;

	/**
	 * 0 and 1 select two credit-control modes per the annotation; null matches neither.
	 */
	@ApiModelProperty(name = "orderBizType", value = "订单业务类型 0:信控前置（不需要eas审批订单自动发货）1:信控后置（需要到eas系统审核订单发货）")
	private Integer orderBizType;

	@ApiModelProperty(name = "easOrgId", value = "EAS必须-组织编码")
	private String easOrgId;

    /**
     * deliveryDate and sendDate are Strings, not Date, so their format is whatever the producer
     * wrote and they cannot be compared with the Date fields without parsing.
     */
    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    private String deliveryDate;

    @ApiModelProperty(name = "sendDate", value = "发货日期")
	private String sendDate;


    /**
     * 0 no and 1 yes, documented default 0, yet the field starts as null until set.
     */
    @ApiModelProperty(name = "ifPullFinance", value = "是否推送财务中台 0 否;1是 ,默认0")
	private Integer ifPullFinance;


    @ApiModelProperty(name = "easOrderNo", value = "eas单号")
	private String easOrderNo;



    /**
     * 0 not verified and 1 passed, documented default 0; easVerifyTime further down is updated
     * only by its own setter.
     */
    @ApiModelProperty(name = "easVerifyStatus", value = "非药业财务前置单eas验证状态，0 未验证，1验证通过，默认0")
	private Integer easVerifyStatus;


    /**
     * Whether stock is pre-occupied, 0 no and 1 yes; null until set despite the documented default
     * 0.
     */
    @ApiModelProperty(name = "releaseState", value = "是否预占库存 0否，1是,默认0")
	private Integer releaseState;



    @ApiModelProperty(name = "easCode", value = "客户表easCode")
	private String easCode;


    /**
     * Creator and updater names as plain text, filled only when a producer sets them.
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
	private String createPerson;


    @ApiModelProperty(name = "updatePerson", value = "更新人")
	private String updatePerson;




    /**
     * Documented default is 1, unlike most flags here, but the field is still null on a new
     * object; a reader defaulting null to 0 would contradict the annotation.
     */
    @ApiModelProperty(name = "ifButtThirdParty", value = "是否对接财务中台或eas平台 0否;1是，默认1")
	private Integer ifButtThirdParty;


    @JsonProperty(value = "easOutOrderNo")
	@ApiModelProperty(name = "easOutOrderNo", value = "eas出库单号")
	private String easOutOrderNo;


	@ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
	private String physicsWarehouseCode;

	@ApiModelProperty(name = "physicsWarehouseId", value = "物理仓id")
	private Long physicsWarehouseId;

	@ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
	private String physicsWarehouseName;

	/**
	 * The annotation describes a platform number with a hyphen and split level appended; the class
	 * does not build it from splitLevel, so it holds whatever string was set.
	 */
	@ApiModelProperty(name = "splitPlatformNo", value = "拆分平台单号，-+拆分级别")
	private String splitPlatformNo;

	/**
	 * Free-text storage place from an upstream system; storagePlaceId and storagePlaceName below
	 * are separate fields and not derived from it.
	 */
	@ApiModelProperty(name = "storagePlace", value = "csp传下来的rdc物理仓(与rdc字段无关)")
	private String storagePlace;


	/**
	 * Read result as a String with codes "0", "1" and "2"; stringCodeTime is a separate Date set
	 * by its own setter.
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
	 * Receiving customer triplet, distinct from customerId/Code/Name and the hsCustomer group.
	 */
	@ApiModelProperty(name = "actualCustomerCode", value = "实际收货客户编码")
	private String actualCustomerCode;

	@ApiModelProperty(name = "actualCustomerId", value = "实际收货客户Id")
	private Long actualCustomerId;

	@ApiModelProperty(name = "actualCustomerName", value = "实际收货客户名称")
	private String actualCustomerName;

	/**
	 * costCenterCode and costCenterName sit beside the older costCenter text field; setting one
	 * does not touch the others.
	 */
	@ApiModelProperty(name = "costCenterCode", value = "成本中心编码")
	private String costCenterCode;

	@ApiModelProperty(name = "costCenterName", value = "成本中心名称")
	private String costCenterName;

	@ApiModelProperty(name = "easVerifyTime", value = "eas验证更新时间")
	private Date easVerifyTime;

	/**
	 * pushOrderTime, outTime and bizDate are plain Date values with no ordering check between
	 * them.
	 */
	@ApiModelProperty(name = "pushOrderTime", value = "PCP推单时间")
	private Date pushOrderTime;

	@ApiModelProperty(name = "outTime", value = "出库时间")
	private Date outTime;

	@ApiModelProperty(name = "bizDate", value = "业务时间")
	private Date bizDate;

	/**
	 * 0 manual and 1 system per the annotation, which names manual as the default; this class
	 * applies none, so an unset value is null.
	 */
	@ApiModelProperty(name = "lockType", value = " 挂起类型：0-手工，1-系统（默认手工挂起）")
	private Integer lockType;

	@ApiModelProperty(name = "regionCode", value = "区域编号")
	private String regionCode;

	@ApiModelProperty(name = "regionName", value = "区域名称")
	private String regionName;

	/**
	 * Transaction type id and name, set separately.
	 */
	@ApiModelProperty(name = "businessTypeId", value = "事务类型id")
	private Long businessTypeId;

	@ApiModelProperty(name = "businessTypeName", value = "事务类型名称")
	private String businessTypeName;

	/**
	 * Target logical and physical warehouses carry only code and name, with no id field.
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
	 * EAS default logical warehouse code and name, stored beside the other warehouse groups and
	 * never compared with them.
	 */
	@ApiModelProperty(name = "easDefaultWarehouseCode", value = "EAS默认逻辑仓编码")
	private String easDefaultWarehouseCode;

	@ApiModelProperty(name = "easDefaultWarehouseName", value = "EAS默认逻辑仓名称")
	private String easDefaultWarehouseName;

	/**
	 * Every setter below assigns its argument directly, including null, with no trimming, range
	 * check or side effect on another field.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Every getter below returns the field as stored; a null result means the value was never set
	 * or was set to null, and the two cases cannot be told apart.
	 */
	public Long getId() {
		return this.id;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getOrganizationCode() {
		return this.organizationCode;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName() {
		return this.organizationName;
	}

	public void setPlatformOrderId(Long platformOrderId) {
		this.platformOrderId = platformOrderId;
	}

	public Long getPlatformOrderId() {
		return this.platformOrderId;
	}

	public void setPlatformOrderNo(String platformOrderNo) {
		this.platformOrderNo = platformOrderNo;
	}

	public String getPlatformOrderNo() {
		return this.platformOrderNo;
	}

	public void setPlatformParentOrderNo(String platformParentOrderNo) {
		this.platformParentOrderNo = platformParentOrderNo;
	}

	public String getPlatformParentOrderNo() {
		return this.platformParentOrderNo;
	}

	public void setMainOrderNo(String mainOrderNo) {
		this.mainOrderNo = mainOrderNo;
	}

	public String getMainOrderNo() {
		return this.mainOrderNo;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderType() {
		return this.orderType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getBizType() {
		return this.bizType;
	}

	/**
	 * Accepts any string, including codes outside the annotated list, and does not touch
	 * lockStatusBefor or secondOrderStatus.
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus() {
		return this.orderStatus;
	}

	public void setSaleOrderNo(String saleOrderNo) {
		this.saleOrderNo = saleOrderNo;
	}

	public String getSaleOrderNo() {
		return this.saleOrderNo;
	}

	public void setParentOrderNo(String parentOrderNo) {
		this.parentOrderNo = parentOrderNo;
	}

	public String getParentOrderNo() {
		return this.parentOrderNo;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public Long getShopId() {
		return this.shopId;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getShopCode() {
		return this.shopCode;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopName() {
		return this.shopName;
	}

	public void setShopChannelId(Long shopChannelId) {
		this.shopChannelId = shopChannelId;
	}

	public Long getShopChannelId() {
		return this.shopChannelId;
	}

	public void setShopChannel(String shopChannel) {
		this.shopChannel = shopChannel;
	}

	public String getShopChannel() {
		return this.shopChannel;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgCode() {
		return this.orgCode;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public Integer getIsOnline() {
		return this.isOnline;
	}

	public void setSaleChannel(String saleChannel) {
		this.saleChannel = saleChannel;
	}

	public String getSaleChannel() {
		return this.saleChannel;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getCustomerId() {
		return this.customerId;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerCode() {
		return this.customerCode;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public void setHsCustomerId(Long hsCustomerId) {
		this.hsCustomerId = hsCustomerId;
	}

	public Long getHsCustomerId() {
		return this.hsCustomerId;
	}

	public void setHsCustomerCode(String hsCustomerCode) {
		this.hsCustomerCode = hsCustomerCode;
	}

	public String getHsCustomerCode() {
		return this.hsCustomerCode;
	}

	public void setHsCustomerName(String hsCustomerName) {
		this.hsCustomerName = hsCustomerName;
	}

	public String getHsCustomerName() {
		return this.hsCustomerName;
	}

	public void setPlaceUserAccount(String placeUserAccount) {
		this.placeUserAccount = placeUserAccount;
	}

	public String getPlaceUserAccount() {
		return this.placeUserAccount;
	}

	public void setPlaceUserId(String placeUserId) {
		this.placeUserId = placeUserId;
	}

	public String getPlaceUserId() {
		return this.placeUserId;
	}

	public void setOuid(String ouid) {
		this.ouid = ouid;
	}

	public String getOuid() {
		return this.ouid;
	}

	/**
	 * No range check, so values outside 0 to 5 are kept as given.
	 */
	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}

	public Integer getOrderSource() {
		return this.orderSource;
	}


	/**
	 * Keeps the caller's Date object rather than a copy, so later changes the caller makes to it
	 * show up here.
	 */
	public void setSaleCreateTime(Date saleCreateTime) {
		this.saleCreateTime = saleCreateTime;
	}

	/**
	 * Returns the stored Date itself; call getTime() or copy it before changing it, or this DTO's
	 * value changes too.
	 */
	public Date getSaleCreateTime() {
		return this.saleCreateTime;
	}

	public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
		this.goodsTotalNum = goodsTotalNum;
	}

	public BigDecimal getGoodsTotalNum() {
		return this.goodsTotalNum;
	}


	public void setGoodsTotalAmount(BigDecimal goodsTotalAmount) {
		this.goodsTotalAmount = goodsTotalAmount;
	}

	public BigDecimal getGoodsTotalAmount() {
		return this.goodsTotalAmount;
	}

	public void setGoodsTotalSupplyAmount(BigDecimal goodsTotalSupplyAmount) {
		this.goodsTotalSupplyAmount = goodsTotalSupplyAmount;
	}

	public BigDecimal getGoodsTotalSupplyAmount() {
		return this.goodsTotalSupplyAmount;
	}

	public void setIntegral(BigDecimal integral) {
		this.integral = integral;
	}

	public BigDecimal getIntegral() {
		return this.integral;
	}

	public void setFreightCost(BigDecimal freightCost) {
		this.freightCost = freightCost;
	}

	public BigDecimal getFreightCost() {
		return this.freightCost;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public BigDecimal getDiscountAmount() {
		return this.discountAmount;
	}

	/**
	 * Stores the amount as given, without comparing it to payAmount or realPayAmount.
	 */
	public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
		this.orderTotalAmount = orderTotalAmount;
	}

	public BigDecimal getOrderTotalAmount() {
		return this.orderTotalAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public BigDecimal getPayAmount() {
		return this.payAmount;
	}

	public void setRealPayAmount(BigDecimal realPayAmount) {
		this.realPayAmount = realPayAmount;
	}

	public BigDecimal getRealPayAmount() {
		return this.realPayAmount;
	}



	public void setMerchantReceivableAmount(BigDecimal merchantReceivableAmount) {
		this.merchantReceivableAmount = merchantReceivableAmount;
	}

	public BigDecimal getMerchantReceivableAmount() {
		return this.merchantReceivableAmount;
	}



	public void setMerchantOriginReceivableAmount(BigDecimal merchantOriginReceivableAmount) {
		this.merchantOriginReceivableAmount = merchantOriginReceivableAmount;
	}

	public BigDecimal getMerchantOriginReceivableAmount() {
		return this.merchantOriginReceivableAmount;
	}


	public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
		this.platformDiscountAmount = platformDiscountAmount;
	}

	public BigDecimal getPlatformDiscountAmount() {
		return this.platformDiscountAmount;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public Date getPayTime() {
		return this.payTime;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getPayWay() {
		return this.payWay;
	}

	/**
	 * A null argument clears the status; it does not mean unpaid.
	 */
	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	public Integer getPayStatus() {
		return this.payStatus;
	}

	public void setPlatformOrderStatus(String platformOrderStatus) {
		this.platformOrderStatus = platformOrderStatus;
	}

	public String getPlatformOrderStatus() {
		return this.platformOrderStatus;
	}

	public void setPlatformOrderStatusName(String platformOrderStatusName) {
		this.platformOrderStatusName = platformOrderStatusName;
	}

	public String getPlatformOrderStatusName() {
		return this.platformOrderStatusName;
	}

	public void setPlatformOrderDeliveryStatusSyncResult(String platformOrderDeliveryStatusSyncResult) {
		this.platformOrderDeliveryStatusSyncResult = platformOrderDeliveryStatusSyncResult;
	}

	public String getPlatformOrderDeliveryStatusSyncResult() {
		return this.platformOrderDeliveryStatusSyncResult;
	}

	public void setPlatformOrderDeliveryStatusSyncStatus(String platformOrderDeliveryStatusSyncStatus) {
		this.platformOrderDeliveryStatusSyncStatus = platformOrderDeliveryStatusSyncStatus;
	}

	public String getPlatformOrderDeliveryStatusSyncStatus() {
		return this.platformOrderDeliveryStatusSyncStatus;
	}

	public void setPlatformOrderDeliveryStatus(String platformOrderDeliveryStatus) {
		this.platformOrderDeliveryStatus = platformOrderDeliveryStatus;
	}

	public String getPlatformOrderDeliveryStatus() {
		return this.platformOrderDeliveryStatus;
	}

	public void setCovertOrderStatus(String covertOrderStatus) {
		this.covertOrderStatus = covertOrderStatus;
	}

	public String getCovertOrderStatus() {
		return this.covertOrderStatus;
	}

	public void setPlatformCreateTime(Date platformCreateTime) {
		this.platformCreateTime = platformCreateTime;
	}

	public Date getPlatformCreateTime() {
		return this.platformCreateTime;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getDeliveryType() {
		return this.deliveryType;
	}

	public void setExpectedDeliveryTime(Date expectedDeliveryTime) {
		this.expectedDeliveryTime = expectedDeliveryTime;
	}

	public Date getExpectedDeliveryTime() {
		return this.expectedDeliveryTime;
	}

	public void setPlanDeliveryTime(Date planDeliveryTime) {
		this.planDeliveryTime = planDeliveryTime;
	}

	public Date getPlanDeliveryTime() {
		return this.planDeliveryTime;
	}

	public void setDeliveryTime(Date deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public Date getDeliveryTime() {
		return this.deliveryTime;
	}

	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}

	public String getCostCenter() {
		return this.costCenter;
	}

	public void setDeliveryCompany(String deliveryCompany) {
		this.deliveryCompany = deliveryCompany;
	}

	public String getDeliveryCompany() {
		return this.deliveryCompany;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setSellerRemark(String sellerRemark) {
		this.sellerRemark = sellerRemark;
	}

	public String getSellerRemark() {
		return this.sellerRemark;
	}

	public void setBuyerRemark(String buyerRemark) {
		this.buyerRemark = buyerRemark;
	}

	public String getBuyerRemark() {
		return this.buyerRemark;
	}

	public void setCustomerServiceRemark(String customerServiceRemark) {
		this.customerServiceRemark = customerServiceRemark;
	}

	public String getCustomerServiceRemark() {
		return this.customerServiceRemark;
	}

	public void setOriginalOrderNo(String originalOrderNo) {
		this.originalOrderNo = originalOrderNo;
	}

	public String getOriginalOrderNo() {
		return this.originalOrderNo;
	}

	public void setOrderLevel(Integer orderLevel) {
		this.orderLevel = orderLevel;
	}

	public Integer getOrderLevel() {
		return this.orderLevel;
	}

	public void setConfirmReceiveTime(Date confirmReceiveTime) {
		this.confirmReceiveTime = confirmReceiveTime;
	}

	public Date getConfirmReceiveTime() {
		return this.confirmReceiveTime;
	}

	public void setNeedHandleReason(String needHandleReason) {
		this.needHandleReason = needHandleReason;
	}

	public String getNeedHandleReason() {
		return this.needHandleReason;
	}

	public void setOrderSteps(String orderSteps) {
		this.orderSteps = orderSteps;
	}

	public String getOrderSteps() {
		return this.orderSteps;
	}

	public void setThirdPartyId(String thirdPartyId) {
		this.thirdPartyId = thirdPartyId;
	}

	public String getThirdPartyId() {
		return this.thirdPartyId;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public String getCancelReason() {
		return this.cancelReason;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelCode() {
		return this.channelCode;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return this.channelName;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public Long getChannelId() {
		return this.channelId;
	}

	public void setLogicalWarehouseId(Long logicalWarehouseId) {
		this.logicalWarehouseId = logicalWarehouseId;
	}

	public Long getLogicalWarehouseId() {
		return this.logicalWarehouseId;
	}

	public void setLogicalWarehouseCode(String logicalWarehouseCode) {
		this.logicalWarehouseCode = logicalWarehouseCode;
	}

	public String getLogicalWarehouseCode() {
		return this.logicalWarehouseCode;
	}

	public void setLogicalWarehouseName(String logicalWarehouseName) {
		this.logicalWarehouseName = logicalWarehouseName;
	}

	public String getLogicalWarehouseName() {
		return this.logicalWarehouseName;
	}

	public void setAllowSplitFlag(Integer allowSplitFlag) {
		this.allowSplitFlag = allowSplitFlag;
	}

	public Integer getAllowSplitFlag() {
		return this.allowSplitFlag;
	}

	public void setDefaultLogicalWarehouseId(Long defaultLogicalWarehouseId) {
		this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
	}

	public Long getDefaultLogicalWarehouseId() {
		return this.defaultLogicalWarehouseId;
	}

	public void setDefaultLogicalWarehouseCode(String defaultLogicalWarehouseCode) {
		this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
	}

	public String getDefaultLogicalWarehouseCode() {
		return this.defaultLogicalWarehouseCode;
	}

	public void setDefaultLogicalWarehouseName(String defaultLogicalWarehouseName) {
		this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
	}

	public String getDefaultLogicalWarehouseName() {
		return this.defaultLogicalWarehouseName;
	}

	public void setChannelWarehouseCode(String channelWarehouseCode) {
		this.channelWarehouseCode = channelWarehouseCode;
	}

	public String getChannelWarehouseCode() {
		return this.channelWarehouseCode;
	}

	public void setChannelWarehouseId(Long channelWarehouseId) {
		this.channelWarehouseId = channelWarehouseId;
	}

	public Long getChannelWarehouseId() {
		return this.channelWarehouseId;
	}

	public void setChannelWarehouseName(String channelWarehouseName) {
		this.channelWarehouseName = channelWarehouseName;
	}

	public String getChannelWarehouseName() {
		return this.channelWarehouseName;
	}

	public void setDeliveryLogicalWarehouseCode(String deliveryLogicalWarehouseCode) {
		this.deliveryLogicalWarehouseCode = deliveryLogicalWarehouseCode;
	}

	public String getDeliveryLogicalWarehouseCode() {
		return this.deliveryLogicalWarehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseCode() {
		return this.warehouseCode;
	}

	public void setShipmentEnterpriseId(Long shipmentEnterpriseId) {
		this.shipmentEnterpriseId = shipmentEnterpriseId;
	}

	public Long getShipmentEnterpriseId() {
		return this.shipmentEnterpriseId;
	}

	public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
		this.shipmentEnterpriseCode = shipmentEnterpriseCode;
	}

	public String getShipmentEnterpriseCode() {
		return this.shipmentEnterpriseCode;
	}

	public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
		this.shipmentEnterpriseName = shipmentEnterpriseName;
	}

	public String getShipmentEnterpriseName() {
		return this.shipmentEnterpriseName;
	}

	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}

	public String getShippingType() {
		return this.shippingType;
	}

	public void setPickUpLocation(String pickUpLocation) {
		this.pickUpLocation = pickUpLocation;
	}

	public String getPickUpLocation() {
		return this.pickUpLocation;
	}

	public void setPlanShipmentEnterpriseId(Long planShipmentEnterpriseId) {
		this.planShipmentEnterpriseId = planShipmentEnterpriseId;
	}

	public Long getPlanShipmentEnterpriseId() {
		return this.planShipmentEnterpriseId;
	}

	public void setPlanShipmentEnterpriseCode(String planShipmentEnterpriseCode) {
		this.planShipmentEnterpriseCode = planShipmentEnterpriseCode;
	}

	public String getPlanShipmentEnterpriseCode() {
		return this.planShipmentEnterpriseCode;
	}

	public void setPlanShipmentEnterpriseName(String planShipmentEnterpriseName) {
		this.planShipmentEnterpriseName = planShipmentEnterpriseName;
	}

	public String getPlanShipmentEnterpriseName() {
		return this.planShipmentEnterpriseName;
	}

	public void setSplitStatus(Integer splitStatus) {
		this.splitStatus = splitStatus;
	}

	public Integer getSplitStatus() {
		return this.splitStatus;
	}

	/**
	 * Text ordinal; sorting these values as strings places "10" before "2".
	 */
	public void setSplitLevel(String splitLevel) {
		this.splitLevel = splitLevel;
	}

	public String getSplitLevel() {
		return this.splitLevel;
	}

	public void setSecondOrderStatus(String secondOrderStatus) {
		this.secondOrderStatus = secondOrderStatus;
	}

	public String getSecondOrderStatus() {
		return this.secondOrderStatus;
	}

	public void setOptLabel(String optLabel) {
		this.optLabel = optLabel;
	}

	public String getOptLabel() {
		return this.optLabel;
	}

	public void setDeliveryCompleteDate(Date deliveryCompleteDate) {
		this.deliveryCompleteDate = deliveryCompleteDate;
	}

	public Date getDeliveryCompleteDate() {
		return this.deliveryCompleteDate;
	}

	public void setGiveDate(Date giveDate) {
		this.giveDate = giveDate;
	}

	public Date getGiveDate() {
		return this.giveDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Date getExpireDate() {
		return this.expireDate;
	}

	public void setInterceptInfo(String interceptInfo) {
		this.interceptInfo = interceptInfo;
	}

	public String getInterceptInfo() {
		return this.interceptInfo;
	}

	public void setInterceptType(String interceptType) {
		this.interceptType = interceptType;
	}

	public String getInterceptType() {
		return this.interceptType;
	}

	public void setInterceptReason(String interceptReason) {
		this.interceptReason = interceptReason;
	}

	public String getInterceptReason() {
		return this.interceptReason;
	}

	public void setOmsSaleOrderStatus(String omsSaleOrderStatus) {
		this.omsSaleOrderStatus = omsSaleOrderStatus;
	}

	public String getOmsSaleOrderStatus() {
		return this.omsSaleOrderStatus;
	}

	public void setOrderSourceModel(String orderSourceModel) {
		this.orderSourceModel = orderSourceModel;
	}

	public String getOrderSourceModel() {
		return this.orderSourceModel;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setBuyerNickname(String buyerNickname) {
		this.buyerNickname = buyerNickname;
	}

	public String getBuyerNickname() {
		return this.buyerNickname;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public Long getSiteId() {
		return this.siteId;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public String getSiteCode() {
		return this.siteCode;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getSiteName() {
		return this.siteName;
	}

	public void setOriginOrderId(Long originOrderId) {
		this.originOrderId = originOrderId;
	}

	public Long getOriginOrderId() {
		return this.originOrderId;
	}

	/**
	 * Does not record the previous status; producers must call setLockStatusBefor themselves if
	 * they need it.
	 */
	public void setLockStatus(Integer lockStatus) {
		this.lockStatus = lockStatus;
	}

	public Integer getLockStatus() {
		return this.lockStatus;
	}

	public void setLockStatusBefor(String lockStatusBefor) {
		this.lockStatusBefor = lockStatusBefor;
	}

	public String getLockStatusBefor() {
		return this.lockStatusBefor;
	}

	public void setConsignType(String consignType) {
		this.consignType = consignType;
	}

	public String getConsignType() {
		return this.consignType;
	}

	/**
	 * Stores the string as given and returns it unchanged from getOaid.
	 */
	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	public String getOaid() {
		return this.oaid;
	}

	public void setExchangeOrderId(Long exchangeOrderId) {
		this.exchangeOrderId = exchangeOrderId;
	}

	public Long getExchangeOrderId() {
		return this.exchangeOrderId;
	}

	public void setExchangeOrderNo(String exchangeOrderNo) {
		this.exchangeOrderNo = exchangeOrderNo;
	}

	public String getExchangeOrderNo() {
		return this.exchangeOrderNo;
	}

	public void setExchangePlatformAfterSaleOrderNo(String exchangePlatformAfterSaleOrderNo) {
		this.exchangePlatformAfterSaleOrderNo = exchangePlatformAfterSaleOrderNo;
	}

	public String getExchangePlatformAfterSaleOrderNo() {
		return this.exchangePlatformAfterSaleOrderNo;
	}

	public void setBookReason(String bookReason) {
		this.bookReason = bookReason;
	}

	public String getBookReason() {
		return this.bookReason;
	}

    public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectId() {
		return this.projectId;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getInvoiceNo() {
		return this.invoiceNo;
	}

	public void setLogisticsCompanyCode(String logisticsCompanyCode) {
		this.logisticsCompanyCode = logisticsCompanyCode;
	}

	public String getLogisticsCompanyCode() {
		return this.logisticsCompanyCode;
	}

	public void setLogisticsCompany(String logisticsCompany) {
		this.logisticsCompany = logisticsCompany;
	}

	public String getLogisticsCompany() {
		return this.logisticsCompany;
	}

	public void setOrderSourceSystemCode(String orderSourceSystemCode) {
		this.orderSourceSystemCode = orderSourceSystemCode;
	}

	public String getOrderSourceSystemCode() {
		return this.orderSourceSystemCode;
	}

	public void setOrderSourceSystemName(String orderSourceSystemName) {
		this.orderSourceSystemName = orderSourceSystemName;
	}

	public String getOrderSourceSystemName() {
		return this.orderSourceSystemName;
	}

	/**
	 * From here the getter comes before its setter in each pair; the order has no effect on
	 * behavior.
	 */
	public String getAssignStatus() {
        return assignStatus;
    }

    public void setAssignStatus(String assignStatus) {
        this.assignStatus = assignStatus;
    }

    /**
     * Returns the raw Integer; under the annotation's 0-means-yes reading, a result of 0 means yes
     * and null means unset.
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
     * Returns the stored text as is, with no parsing or formatting.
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
     * Null is returned for a new object even though the annotation documents 1 as the default.
     */
    public Integer getIfButtThirdParty() {
        return ifButtThirdParty;
    }

    public void setIfButtThirdParty(Integer ifButtThirdParty) {
        this.ifButtThirdParty = ifButtThirdParty;
    }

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

	/**
	 * Returns the text code; compare with "2".equals(...) rather than numerically.
	 */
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

	/**
	 * Returns null when unset, not the manual value 0 described in the annotation.
	 */
	public Integer getLockType() {
		return lockType;
	}

	public void setLockType(Integer lockType) {
		this.lockType = lockType;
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

	public String getEasDefaultWarehouseCode() {
		return easDefaultWarehouseCode;
	}

	public void setEasDefaultWarehouseCode(String easDefaultWarehouseCode) {
		this.easDefaultWarehouseCode = easDefaultWarehouseCode;
	}

	public String getEasDefaultWarehouseName() {
		return easDefaultWarehouseName;
	}

	/**
	 * Last accessor pair; like the others it does not change the easDefaultWarehouseCode set
	 * alongside it.
	 */
	public void setEasDefaultWarehouseName(String easDefaultWarehouseName) {
		this.easDefaultWarehouseName = easDefaultWarehouseName;
	}

}

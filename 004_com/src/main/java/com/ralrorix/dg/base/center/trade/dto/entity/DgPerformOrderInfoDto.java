/*
 * Carries one fulfilment order as a flat set of fields: identity, status codes, amounts, warehouse
 * and carrier choices, finance and EAS sync flags, suspend and audit data, and split and exchange
 * links. The class declares no methods of its own, and Lombok generates getters, setters, a
 * no-args constructor and an all-args constructor. Every field is a boxed or reference type, so
 * any of them may be null, and a null flag is not the same as an explicit 0. Code values are plain
 * Strings or Integers whose allowed values appear only in the Swagger annotations and are never
 * checked here. The parent CanExtensionDto is typed on DgPerformOrderInfoDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 发货表传输对象
 */
@Getter
@Setter
@ApiModel(value = "DgPerformOrderInfoDto", description = "发货表传输对象")
@AllArgsConstructor
@NoArgsConstructor
public class DgPerformOrderInfoDto extends CanExtensionDto<DgPerformOrderInfoDtoExtension> {

    /**
     * The all-args constructor takes every field declared in this class, in declaration order,
     * starting here. Adding, removing or reordering a field changes its parameter list and breaks
     * callers that pass arguments by position. The numeric id here and the String order numbers
     * below are separate fields, and nothing in this class keeps them in step.
     */
    @ApiModelProperty(name ="platformOrderId", value = "平台订单ID")
    private Long platformOrderId;

    @ApiModelProperty(name ="platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name ="platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;

    @ApiModelProperty(name ="mainOrderNo", value = "主订单")
    private String mainOrderNo;

    /**
     * The annotation lists the known codes but does not enforce them, so an unknown code passes
     * through unchecked. Consumers must match the exact lowercase spellings, for example
     * common_order.
     */
    @ApiModelProperty(name ="orderType", value = "订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
    private String orderType;

    @ApiModelProperty(name ="bizType", value = "业务类型")
    private String bizType;

    /**
     * Sub-status codes in secondOrderStatus, such as WAIT_PICK_UNLOCK, carry finer detail under
     * values like WAIT_PICK. lockStatusBefor records the value this field held before the order
     * was suspended.
     */
    @ApiModelProperty(name ="orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核")
    private String orderStatus;

    @ApiModelProperty(name ="saleOrderNo", value = "内部订单号")
    private String saleOrderNo;

    @ApiModelProperty(name ="parentOrderNo", value = "销售订单父订单")
    private String parentOrderNo;

    /**
     * Integer flag, 0 for offline and 1 for online. Unboxing a null Integer into an int throws a
     * NullPointerException, so compare with Integer.valueOf(1).equals(isOnline) here and on the
     * other Integer flags.
     */
    @ApiModelProperty(name ="isOnline", value = "线上/线下：0：线下 1: 线上")
    private Integer isOnline;

    @ApiModelProperty(name ="saleChannel", value = "经销渠道")
    private String saleChannel;

    @ApiModelProperty(name ="ouid", value = "第三方平台的ouid")
    private String ouid;

    /**
     * A numeric code from 0 to 8. Code 4 marks orders created by splitting; such orders go with
     * originalOrderNo, orderLevel and the split fields further down.
     */
    @ApiModelProperty(name ="orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入 6-历史迁移 7-其他 8-促销 ")
    private Integer orderSource;

    @ApiModelProperty(name ="saleCreateTime", value = "销售订单创建时间")
    private Date saleCreateTime;

    /**
     * The quantity is a BigDecimal, not an integer, so fractional totals fit. Compare values with
     * compareTo, because BigDecimal.equals also compares scale: 1.0 and 1.00 are not equal under
     * equals.
     */
    @ApiModelProperty(name ="goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;

    /**
     * This class derives none of the money totals, so whoever fills the object must keep goods,
     * freight, discount and payable figures consistent with one another.
     */
    @ApiModelProperty(name ="goodsTotalAmount", value = "商品总金额")
    private BigDecimal goodsTotalAmount;

    @ApiModelProperty(name ="goodsTotalSupplyAmount", value = "商品总供货价")
    private BigDecimal goodsTotalSupplyAmount;

    @ApiModelProperty(name ="freightCost", value = "运费")
    private BigDecimal freightCost;

    @ApiModelProperty(name ="discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name ="orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount;

    /**
     * Payable, transacted and actually paid amounts are three independent fields, and setting one
     * does not update the others.
     */
    @ApiModelProperty(name ="payAmount", value = "成交金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name ="realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;

    @ApiModelProperty(name ="merchantReceivableAmount", value = "商家应收金额")
    private BigDecimal merchantReceivableAmount;

    /**
     * Holds the receivable before any change, so comparing it with merchantReceivableAmount shows
     * how far the amount was adjusted.
     */
    @ApiModelProperty(name ="merchantOriginReceivableAmount", value = "原商家应收金额")
    private BigDecimal merchantOriginReceivableAmount;

    @ApiModelProperty(name ="platformDiscountAmount", value = "返现金优惠金额")
    private BigDecimal platformDiscountAmount;

    /**
     * The discounts are split by who bears them: order-level and goods-level discounts are borne
     * by the merchant, and discountPlatformAmount below is borne by the platform.
     */
    @ApiModelProperty(name ="discountFeeAmount", value = "订单级优惠,商家承担")
    private BigDecimal discountFeeAmount;

    @ApiModelProperty(name ="discountGoodsAmount", value = "商品级优惠,商家承担")
    private BigDecimal discountGoodsAmount;

    @ApiModelProperty(name ="discountPlatformAmount", value = "平台优惠总金额,平台承担")
    private BigDecimal discountPlatformAmount;

    @ApiModelProperty(name ="adjustFeeAmount", value = "调整金额")
    private BigDecimal adjustFeeAmount;

    @ApiModelProperty(name ="advancedPaidFeeAmount", value = "定金金额")
    private BigDecimal advancedPaidFeeAmount;

    @ApiModelProperty(name ="expensesOfTaxation", value = "税费")
    private BigDecimal expensesOfTaxation;

    @ApiModelProperty(name ="payTime", value = "支付时间")
    private Date payTime;

    /**
     * The allowed codes are lowercase Strings such as alipay, wechat and union_pay, and nothing
     * here normalizes their case.
     */
    @ApiModelProperty(name ="payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;

    @ApiModelProperty(name ="payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

    @ApiModelProperty(name ="platformOrderStatus", value = "平台订单状态")
    private String platformOrderStatus;

    @ApiModelProperty(name ="platformOrderStatusName", value = "平台订单状态名称")
    private String platformOrderStatusName;

    @ApiModelProperty(name ="platformOrderDeliveryStatusSyncResult", value = "平台订单发货状态同步结果")
    private String platformOrderDeliveryStatusSyncResult;

    /**
     * Only SUCCESS and FAIL are documented; the free-text outcome goes in
     * platformOrderDeliveryStatusSyncResult.
     */
    @ApiModelProperty(name ="platformOrderDeliveryStatusSyncStatus", value = "平台订单发货状态同步状态SUCCESS,FAIL")
    private String platformOrderDeliveryStatusSyncStatus;

    @ApiModelProperty(name ="platformOrderDeliveryStatus", value = "平台订单发货状态")
    private String platformOrderDeliveryStatus;

    /**
     * The conversion-center status is held apart from orderStatus and platformOrderStatus, and the
     * three are set independently.
     */
    @ApiModelProperty(name ="covertOrderStatus", value = "转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消")
    private String covertOrderStatus;

    @ApiModelProperty(name ="platformCreateTime", value = "平台下单时间")
    private Date platformCreateTime;

    @ApiModelProperty(name ="deliveryType", value = "发货方式")
    private String deliveryType;

    /**
     * Expected, planned and actual delivery times are three separate Dates, and no ordering
     * between them is enforced.
     */
    @ApiModelProperty(name ="expectedDeliveryTime", value = "期望发货时间")
    private Date expectedDeliveryTime;

    @ApiModelProperty(name ="planDeliveryTime", value = "预计发货时间")
    private Date planDeliveryTime;

    @ApiModelProperty(name ="deliveryTime", value = "实际发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name ="deliveryCompany", value = "承运商")
    private String deliveryCompany;

    @ApiModelProperty(name ="easOrgId", value = "EAS必须-组织编码")
    private String easOrgId;

    /**
     * deliveryDate and sendDate are Strings, unlike the Date fields around them, so their format
     * is whatever the producer wrote and must be parsed accordingly.
     */
    @ApiModelProperty(name ="deliveryDate", value = "交货日期")
    private String deliveryDate;

    @ApiModelProperty(name ="sendDate", value = "发货日期")
    private String sendDate;

    @ApiModelProperty(name ="remark", value = "订单备注 ")
    private String remark;

    @ApiModelProperty(name ="sellerRemark", value = "商家备注")
    private String sellerRemark;

    @ApiModelProperty(name ="buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name ="customerServiceRemark", value = "客服备注")
    private String customerServiceRemark;

    @ApiModelProperty(name ="originalOrderNo", value = "原订单号（订单被拆分前对应的订单号）")
    private String originalOrderNo;

    /**
     * 0 marks the original order, 1 the main order and 2 a child order. A split order therefore
     * appears as level 1 or 2, with originalOrderNo pointing at the order it was split from.
     */
    @ApiModelProperty(name ="orderLevel", value = "订单级别：0-原 1-主 2-子")
    private Integer orderLevel;

    @ApiModelProperty(name ="confirmReceiveTime", value = "确认收货时间")
    private Date confirmReceiveTime;

    @ApiModelProperty(name ="needHandleReason", value = "需要人工操作原因")
    private String needHandleReason;

    @ApiModelProperty(name ="orderSteps", value = "订单状态流转")
    private String orderSteps;

    @ApiModelProperty(name ="thirdPartyId", value = "第三方id")
    private String thirdPartyId;

    @ApiModelProperty(name ="ifEas", value = "是否财务后置单 0 否，1是，默认0")
    private Integer ifEas;

    /**
     * 0 means credit control comes first and the order ships automatically; 1 means the order
     * waits for EAS review before shipping.
     */
    @ApiModelProperty(name ="orderBizType", value = "订单业务类型 0:信控前置（不需要eas审批订单自动发货） 1:信控后置（需要到eas系统审核订单发货）")
    private Integer orderBizType;

    @ApiModelProperty(name ="cancelReason", value = "取消订单原因")
    private String cancelReason;

    /**
     * The specified, default, actual-delivery, target and EAS-default logical warehouses are
     * separate groups of fields, and nothing here ties any of them to the others.
     */
    @ApiModelProperty(name ="logicalWarehouseId", value = "指定发货逻辑仓主键ID")
    private Long logicalWarehouseId;

    @ApiModelProperty(name ="logicalWarehouseCode", value = "指定发货逻辑仓编码")
    private String logicalWarehouseCode;

    @ApiModelProperty(name ="logicalWarehouseName", value = "指定发货逻辑仓名称")
    private String logicalWarehouseName;

    @ApiModelProperty(name ="allowSplitFlag", value = "是否接受拆单 0-否 1-是")
    private Integer allowSplitFlag;

    @ApiModelProperty(name ="defaultLogicalWarehouseId", value = "默认目标逻辑仓id")
    private Long defaultLogicalWarehouseId;

    @ApiModelProperty(name ="defaultLogicalWarehouseCode", value = "默认目标逻辑仓code")
    private String defaultLogicalWarehouseCode;

    @ApiModelProperty(name ="defaultLogicalWarehouseName", value = "默认目标逻辑仓名称")
    private String defaultLogicalWarehouseName;

    @ApiModelProperty(name ="deliveryLogicalWarehouseCode", value = "实际发货的逻辑仓code")
    private String deliveryLogicalWarehouseCode;

    @ApiModelProperty(name ="shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;

    @ApiModelProperty(name ="shipmentEnterpriseCode", value = "物流商编码code")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name ="shipmentEnterpriseName", value = "物流商公司名称")
    private String shipmentEnterpriseName;

    /**
     * The description contains no-break space escapes, but the code values themselves are express
     * and pickup. pickUpLocation is the matching field for pickup.
     */
    @ApiModelProperty(name ="shippingType", value = "物流方式：express\u00a0快递,\u00a0pickup\u00a0自提")
    private String shippingType;

    @ApiModelProperty(name ="pickUpLocation", value = "自提地点")
    private String pickUpLocation;

    @ApiModelProperty(name ="planShipmentEnterpriseId", value = "计划物流商ID")
    private Long planShipmentEnterpriseId;

    @ApiModelProperty(name ="planShipmentEnterpriseCode", value = "计划物流商")
    private String planShipmentEnterpriseCode;

    @ApiModelProperty(name ="planShipmentEnterpriseName", value = "计划物流商名称")
    private String planShipmentEnterpriseName;

    /**
     * isSplit near the end documents the same 0/1 meaning. The two fields are set independently.
     */
    @ApiModelProperty(name ="splitStatus", value = "拆分状态：0-未拆分 1-已拆分")
    private Integer splitStatus;

    @ApiModelProperty(name ="splitLevel", value = "拆单序号")
    private String splitLevel;

    @ApiModelProperty(name ="secondOrderStatus", value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库")
    private String secondOrderStatus;

    @ApiModelProperty(name ="optLabel", value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
    private String optLabel;

    @ApiModelProperty(name ="deliveryCompleteDate", value = "订单全部发货完成时间")
    private Date deliveryCompleteDate;

    @ApiModelProperty(name ="giveDate", value = "生产日期")
    private Date giveDate;

    @ApiModelProperty(name ="expireDate", value = "到期日期")
    private Date expireDate;

    @ApiModelProperty(name ="interceptInfo", value = "拦截操作信息")
    private String interceptInfo;

    @ApiModelProperty(name ="interceptType", value = "拦截类型")
    private String interceptType;

    @ApiModelProperty(name ="interceptReason", value = "拦截原因")
    private String interceptReason;

    @ApiModelProperty(name ="omsSaleOrderStatus", value = "oms订单状态")
    private String omsSaleOrderStatus;

    @ApiModelProperty(name ="orderSourceModel", value = "外部来源 THIRDPARTY-第三方订单，INNER-内部订单")
    private String orderSourceModel;

    @ApiModelProperty(name ="flag", value = "旗帜")
    private String flag;

    @ApiModelProperty(name ="buyerNickname", value = "买家昵称")
    private String buyerNickname;

    @ApiModelProperty(name ="originOrderId", value = "原始订单id")
    private Long originOrderId;

    /**
     * 0 means not suspended, 1 suspended and 2 suspend failed. lockType records whether a hand
     * action, the system, or an EAS or CSP reversal caused the suspend.
     */
    @ApiModelProperty(name ="lockStatus", value = "挂起状态：0-未挂起 1-已挂起 2-挂起失败")
    private Integer lockStatus;

    @ApiModelProperty(name ="lockType", value = "挂起类型：0-手工，1-系统 默认0，2-eas反审，3-eas删单，4-csp反审")
    private Integer lockType;

    @ApiModelProperty(name ="lockStatusBefor", value = "oms订单挂起前状态")
    private String lockStatusBefor;

    /**
     * The documented defaults (0 here, 1 for ifButtThirdParty, 0 for easVerifyStatus) are not
     * applied by this class. A freshly constructed object holds null until a value is set.
     */
    @ApiModelProperty(name ="ifPullFinance", value = "是否推送财务中台 0 否;1是 ,默认0")
    private Integer ifPullFinance;

    @ApiModelProperty(name ="ifButtThirdParty", value = "是否对接财务中台或eas平台 0否;1是，默认1")
    private Integer ifButtThirdParty;

    @ApiModelProperty(name ="easOrderNo", value = "eas单号")
    private String easOrderNo;

    @ApiModelProperty(name ="easVerifyStatus", value = "非药业财务前置单eas验证状态，0 未验证，1验证通过，默认0")
    private Integer easVerifyStatus;

    @ApiModelProperty(name ="easVerifyTime", value = "eas验证更新时间")
    private Date easVerifyTime;

    @ApiModelProperty(name ="releaseState", value = "是否已预占库存 0否，1是,默认0")
    private Integer releaseState;

    @ApiModelProperty(name ="easCode", value = "客户表easCode")
    private String easCode;

    @ApiModelProperty(name ="storagePlace", value = "csp传下来的rdc物理仓(与rdc字段无关)")
    private String storagePlace;

    @ApiModelProperty(name ="storagePlaceId", value = "指定供货仓id")
    private Long storagePlaceId;

    @ApiModelProperty(name ="storagePlaceName", value = "指定供货仓")
    private String storagePlaceName;

    @ApiModelProperty(name ="dataPermission", value = "数据权限(组织-部门-战区)")
    private String dataPermission;

    /**
     * Unlike most flags here, this one is a String, so test it against "1" and "0", not against
     * the integers.
     */
    @ApiModelProperty(name ="consignType", value = "履约标识,1-三方仓履约,0-自有仓")
    private String consignType;

    @ApiModelProperty(name ="easOutOrderNo", value = "eas出库单号")
    private String easOutOrderNo;

    @ApiModelProperty(name ="physicsWarehouseId", value = "物理仓id")
    private Long physicsWarehouseId;

    @ApiModelProperty(name ="physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name ="physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name ="actualCustomerId", value = "实际收货客户id")
    private Long actualCustomerId;

    @ApiModelProperty(name ="actualCustomerCode", value = "实际收货客户编码")
    private String actualCustomerCode;

    @ApiModelProperty(name ="actualCustomerName", value = "实际收货客户名称")
    private String actualCustomerName;

    /**
     * Per its description, the value is the platform order number followed by a dash and the split
     * level. For example, order P100 split at level 2 reads P100-2.
     */
    @ApiModelProperty(name ="splitPlatformNo", value = "拆分平台单号，-+拆分级别")
    private String splitPlatformNo;

    /**
     * 0 means not read, 1 a read error and 2 a successful read. stringCodeTime records when this
     * result last changed.
     */
    @ApiModelProperty(name ="stringCodeResult", value = "串码验证结果 0-未读取;1-读码异常;2-读码成功;默认0")
    private Integer stringCodeResult;

    @ApiModelProperty(name ="stringCodeTime", value = "串码更新时间")
    private Date stringCodeTime;

    @ApiModelProperty(name ="costCenterCode", value = "成本中心编码")
    private String costCenterCode;

    @ApiModelProperty(name ="costCenterName", value = "成本中心名称")
    private String costCenterName;

    @ApiModelProperty(name ="pushOrderTime", value = "PCP推单时间")
    private Date pushOrderTime;

    @ApiModelProperty(name ="outTime", value = "出库时间")
    private Date outTime;

    @ApiModelProperty(name ="addressCode", value = "地址编码")
    private String addressCode;

    @ApiModelProperty(name ="oaid", value = "解密秘钥")
    private String oaid;

    /**
     * The exchange id and number are filled only when this order ships goods for an internal
     * exchange order; otherwise they stay null.
     */
    @ApiModelProperty(name ="exchangeOrderId", value = "内部换货单ID, 仅作为换货单的发货订单")
    private Long exchangeOrderId;

    @ApiModelProperty(name ="exchangeOrderNo", value = "内部换货单号, 仅作为换货单的发货订单")
    private String exchangeOrderNo;

    @ApiModelProperty(name ="exchangePlatformAfterSaleOrderNo", value = "换货平台售后单号")
    private String exchangePlatformAfterSaleOrderNo;

    @ApiModelProperty(name ="orderSourceSystemCode", value = "订单来源系统编码")
    private String orderSourceSystemCode;

    @ApiModelProperty(name ="orderSourceSystemName", value = "订单来源系统")
    private String orderSourceSystemName;

    @ApiModelProperty(name ="goodsSplitType", value = "商品行明细状态：0-不处理 1-单独 2-多项")
    private Integer goodsSplitType;

    @ApiModelProperty(name ="externalOrderNo", value = "外部单号（OA借用单号）")
    private String externalOrderNo;

    @ApiModelProperty(name ="createBizModel", value = "订单创建业务模块")
    private String createBizModel;

    /**
     * Although the documented values are 0, 1 and 2, the field is a String, so compare against
     * "0", "1" and "2".
     */
    @ApiModelProperty(name ="assignStatus", value = "指派转态：0未指派，1指派成功，2指派失败")
    private String assignStatus;

    @ApiModelProperty(name ="bizDate", value = "业务时间")
    private Date bizDate;

    @ApiModelProperty(name ="regionCode", value = "区域编号")
    private String regionCode;

    @ApiModelProperty(name ="regionName", value = "区域名称")
    private String regionName;

    @ApiModelProperty(name ="businessTypeId", value = "事务类型id")
    private Long businessTypeId;

    @ApiModelProperty(name ="businessTypeName", value = "事务类型名称")
    private String businessTypeName;

    @ApiModelProperty(name ="repeatOrder", value = "")
    private String repeatOrder;

    @ApiModelProperty(name ="targetLogicalWarehouseCode", value = "目标逻辑仓编码")
    private String targetLogicalWarehouseCode;

    @ApiModelProperty(name ="targetLogicalWarehouseName", value = "目标逻辑仓名称")
    private String targetLogicalWarehouseName;

    @ApiModelProperty(name ="targetPhysicsWarehouseCode", value = "目标物理仓编码")
    private String targetPhysicsWarehouseCode;

    @ApiModelProperty(name ="targetPhysicsWarehouseName", value = "目标物理仓名称")
    private String targetPhysicsWarehouseName;

    @ApiModelProperty(name ="easDefaultWarehouseCode", value = "EAS默认逻辑仓编码")
    private String easDefaultWarehouseCode;

    @ApiModelProperty(name ="easDefaultWarehouseName", value = "EAS默认逻辑仓名称")
    private String easDefaultWarehouseName;

    /**
     * 1 means a sales order and 2 an exchange order. For an exchange, the exchange fields above
     * are expected to be filled.
     */
    @ApiModelProperty(name ="sourceOrderType", value = "1、销售订单,2 换货订单")
    private Integer sourceOrderType;

    /**
     * A bit set rather than a single code: bit value 1 is customer-service review and bit value 2
     * is finance review. So 3 means both are required and 0 means neither. Check a null value
     * first, then test a bit with (auditType & 2) != 0.
     */
    @ApiModelProperty(name ="auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;

    /**
     * Holds a JSON text of other amounts. This class neither parses nor validates it, so readers
     * must handle malformed or empty JSON themselves.
     */
    @ApiModelProperty(name ="amountDetail", value = "金额详情 json结构的其他金额记录.")
    private String amountDetail;

    /**
     * Mixes the String "0" for not cancelled with word codes, and the spellings buyer_cancle and
     * seller_cancle must be matched exactly as written.
     */
    @ApiModelProperty(name ="cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    @ApiModelProperty(name ="cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name ="deliveryInfo", value = "发货备注信息")
    private String deliveryInfo;

    @ApiModelProperty(name ="closeTime", value = "订单关闭时间")
    private Date closeTime;

    @ApiModelProperty(name ="isSplit", value = "是否已经拆单 ：0 未拆，1已拆 ")
    private Integer isSplit;

    @ApiModelProperty(name ="invoiceFlag", value = "是否需要发票, 0 否  1 是")
    private Integer invoiceFlag;

    @ApiModelProperty(name ="busType", value = "0 表示普通，1 表示社区团购")
    private Integer busType;

    @ApiModelProperty(name ="isReturn", value = "是否售后, 0 否  1 是")
    private Integer isReturn;

    @ApiModelProperty(name ="placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    /**
     * A String code where "1" means save and "2" means submit.
     */
    @ApiModelProperty(name ="submitType", value = "操作类型（1：保存、2：提交）")
    private String submitType;

    /**
     * The points, rebate, gift-quota and offline-account deductions below are separate BigDecimal
     * fields. None is summed here or checked against payAmount or realPayAmount.
     */
    @ApiModelProperty(name ="totalCashOutAmount", value = "积分抵扣-所使用积分所抵扣的金额")
    private BigDecimal totalCashOutAmount;

    @ApiModelProperty(name ="totalRebateAmount", value = "订单使用的返利金额")
    private BigDecimal totalRebateAmount;

    @ApiModelProperty(name ="deductionAmount", value = "赠品实际变动额度")
    private BigDecimal deductionAmount;

    @ApiModelProperty(name ="giftFreezeAmount", value = "赠品实际变动额度")
    private BigDecimal giftFreezeAmount;

    @ApiModelProperty(name ="giftDeductionAmount", value = "本单抵扣的赠品额度")
    private BigDecimal giftDeductionAmount;

    @ApiModelProperty(name ="giftAddAmount", value = "本单赠送的赠品额度")
    private BigDecimal giftAddAmount;

    /**
     * As the last declared field, this is the final parameter of the all-args constructor.
     */
    @ApiModelProperty(name ="offlineAmount", value = "线下账户抵扣金额")
    private BigDecimal offlineAmount;

}

/*
 * Holds the filter criteria for a paged search over delivery-order records: ninety-one order,
 * warehouse, logistics, platform, status and amount fields, added on top of whatever BasePageDto
 * carries. The class is pure data. Each field is private and is reached through a plain getter and
 * setter pair that does no validation, defaulting or conversion. Callers either create an empty
 * instance and set only the criteria they need, or pass every value at once through the
 * all-arguments constructor, whose parameter order must match the field order exactly. The Swagger
 * annotations only describe each property for generated API documentation and do not change
 * behaviour.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extending BasePageDto brings in its state unchanged; no method in this class reads or writes
 * anything inherited, so the filters below are independent of it.
 */
@ApiModel(value = "DgPerformOrderInfoPageReqDto", description = "发货表分页查询对象")
public class DgPerformOrderInfoPageReqDto extends BasePageDto {
    /**
     * Every field is a wrapper or reference type, so a freshly built instance has all ninety-one
     * set to null. A null here means the flag was not given, which is different from 0. The setter
     * accepts any Integer, so the 0/1 meaning in the annotation is a convention this class does
     * not enforce.
     */
    @ApiModelProperty(name = "allowSplitFlag", value = "是否接受拆单 0-否 1-是")
    private Integer allowSplitFlag;

    /**
     * bizModel and bizType are free-form Strings with no listed codes; they are stored exactly as
     * passed, including any surrounding spaces.
     */
    @ApiModelProperty(name = "bizModel", value = "业务模型")
    private String bizModel;

    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;

    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "cancelReason", value = "取消订单原因")
    private String cancelReason;

    /**
     * confirmReceiveTime is a java.util.Date, which is mutable, and the setter and getter hand
     * over the same instance. A caller who later changes that Date object therefore changes this
     * criterion too. The same holds for each Date field in the class.
     */
    @ApiModelProperty(name = "confirmReceiveTime", value = "确认收货时间")
    private Date confirmReceiveTime;

    /**
     * These 1/0 codes are kept as a String, while allowSplitFlag and isOnline keep theirs as
     * Integer. A caller must pass "1" or "0" as text, because no conversion from a number happens
     * in this class.
     */
    @ApiModelProperty(name = "consignType", value = "履约标识,1-三方仓履约,0-自有仓")
    private String consignType;

    /**
     * covertOrderStatus holds one status code as raw text. Nothing maps or checks it, so a
     * misspelled or lower-case code is stored unchanged.
     */
    @ApiModelProperty(name = "covertOrderStatus", value = "转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消")
    private String covertOrderStatus;

    @ApiModelProperty(name = "customerServiceRemark", value = "客服备注")
    private String customerServiceRemark;

    /**
     * The default logical warehouse is described by three independent fields: code, id and name.
     * Setting one neither fills nor clears the others, so a caller can supply any subset and the
     * three may disagree.
     */
    @ApiModelProperty(name = "defaultLogicalWarehouseCode", value = "默认目标逻辑仓code")
    private String defaultLogicalWarehouseCode;

    @ApiModelProperty(name = "defaultLogicalWarehouseId", value = "默认目标逻辑仓id")
    private Long defaultLogicalWarehouseId;

    @ApiModelProperty(name = "defaultLogicalWarehouseName", value = "默认目标逻辑仓名称")
    private String defaultLogicalWarehouseName;

    /**
     * deliveryCompany is a separate carrier String and is not tied to the shipmentEnterprise or
     * planShipmentEnterprise groups further down.
     */
    @ApiModelProperty(name = "deliveryCompany", value = "承运商")
    private String deliveryCompany;

    /**
     * deliveryCompleteDate and deliveryTime are separate Dates, and this class keeps no ordering
     * rule between them.
     */
    @ApiModelProperty(name = "deliveryCompleteDate", value = "订单全部发货完成时间")
    private Date deliveryCompleteDate;

    /**
     * Unlike the default and designated warehouse groups, the warehouse that actually shipped is
     * carried only by its code, with no id or name field.
     */
    @ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "实际发货的逻辑仓code")
    private String deliveryLogicalWarehouseCode;

    @ApiModelProperty(name = "deliveryTime", value = "实际发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "deliveryType", value = "发货方式")
    private String deliveryType;

    /**
     * Amounts use BigDecimal, which keeps its scale: 10.0 and 10.00 are unequal under equals yet
     * compareTo returns 0 for them. Code that matches amounts from this DTO must therefore choose
     * its comparison deliberately. Nothing here rounds or fixes a scale.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * exchangeOrderId and exchangeOrderNo name the exchange order by number and by code. They are
     * stored separately and never cross-checked.
     */
    @ApiModelProperty(name = "exchangeOrderId", value = "内部换货单ID, 仅作为换货单的发货订单")
    private Long exchangeOrderId;

    @ApiModelProperty(name = "exchangeOrderNo", value = "内部换货单号, 仅作为换货单的发货订单")
    private String exchangeOrderNo;

    @ApiModelProperty(name = "exchangePlatformAfterSaleOrderNo", value = "换货平台售后单号")
    private String exchangePlatformAfterSaleOrderNo;

    @ApiModelProperty(name = "expectedDeliveryTime", value = "期望发货时间")
    private Date expectedDeliveryTime;

    @ApiModelProperty(name = "expireDate", value = "到期日期")
    private Date expireDate;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号（OA借用单号）")
    private String externalOrderNo;

    @ApiModelProperty(name = "flag", value = "旗帜")
    private String flag;

    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;

    @ApiModelProperty(name = "giveDate", value = "生产日期")
    private Date giveDate;

    /**
     * goodsSplitType codes 0, 1 and 2 are held as an Integer with no range check, so any other
     * number, or null, passes through unchanged.
     */
    @ApiModelProperty(name = "goodsSplitType", value = "商品行明细状态：0-不处理 1-单独 2-多项")
    private Integer goodsSplitType;

    @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
    private BigDecimal goodsTotalAmount;

    /**
     * goodsTotalNum is a BigDecimal rather than an integer type, so a quantity such as 2.5 can be
     * held. Whole counts still need compareTo, since 3 and 3.0 are not equal under equals.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;

    @ApiModelProperty(name = "goodsTotalSupplyAmount", value = "商品总供货价")
    private BigDecimal goodsTotalSupplyAmount;

    /**
     * interceptInfo, interceptReason and interceptType are three free-text Strings. No code list
     * is given for interceptType and none is enforced.
     */
    @ApiModelProperty(name = "interceptInfo", value = "拦截操作信息")
    private String interceptInfo;

    @ApiModelProperty(name = "interceptReason", value = "拦截原因")
    private String interceptReason;

    @ApiModelProperty(name = "interceptType", value = "拦截类型")
    private String interceptType;

    /**
     * isOnline takes 0 or 1 as an Integer; like every numeric code field here, it accepts other
     * values and null without complaint.
     */
    @ApiModelProperty(name = "isOnline", value = "线上/线下：0：线下 1: 线上")
    private Integer isOnline;

    /**
     * lockStatusBefor keeps the status text from before suspension, and lockStatus keeps the 0/1/2
     * suspension code. The two are set independently, so a caller filtering on one need not set
     * the other.
     */
    @ApiModelProperty(name = "lockStatusBefor", value = "oms订单挂起前状态")
    private String lockStatusBefor;

    @ApiModelProperty(name = "lockStatus", value = "挂起状态：0-未挂起 1-已挂起 2-挂起失败")
    private Integer lockStatus;

    /**
     * The designated logical warehouse mirrors the default-warehouse group with its own code, id
     * and name, and the two groups share no state.
     */
    @ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货逻辑仓编码")
    private String logicalWarehouseCode;

    @ApiModelProperty(name = "logicalWarehouseId", value = "指定发货逻辑仓主键ID")
    private Long logicalWarehouseId;

    @ApiModelProperty(name = "logicalWarehouseName", value = "指定发货逻辑仓名称")
    private String logicalWarehouseName;

    /**
     * mainOrderNo, parentOrderNo, originalOrderNo, originOrderId and platformParentOrderNo each
     * point at another order. They are separate fields, and this class keeps no link between them.
     */
    @ApiModelProperty(name = "mainOrderNo", value = "主订单")
    private String mainOrderNo;

    @ApiModelProperty(name = "merchantOriginReceivableAmount", value = "原商家应收金额")
    private BigDecimal merchantOriginReceivableAmount;

    @ApiModelProperty(name = "merchantReceivableAmount", value = "商家应收金额")
    private BigDecimal merchantReceivableAmount;

    @ApiModelProperty(name = "needHandleReason", value = "需要人工操作原因")
    private String needHandleReason;

    /**
     * oaid is an opaque String that is stored and returned unchanged; this class performs no
     * decoding with it.
     */
    @ApiModelProperty(name = "oaid", value = "解密秘钥")
    private String oaid;

    @ApiModelProperty(name = "omsSaleOrderStatus", value = "oms订单状态")
    private String omsSaleOrderStatus;

    /**
     * optLabel holds its value as one String. The annotation lists four labels, and the class
     * neither splits nor validates the text.
     */
    @ApiModelProperty(name = "optLabel", value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
    private String optLabel;

    /**
     * orderLevel codes 0, 1 and 2 form an unchecked Integer, so nothing stops a level that
     * contradicts the order-linking fields.
     */
    @ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
    private Integer orderLevel;

    @ApiModelProperty(name = "orderSourceModel", value = "外部来源 THIRDPARTY-第三方订单，INNER-内部订单")
    private String orderSourceModel;

    @ApiModelProperty(name = "orderSourceSystemCode", value = "订单来源系统编码")
    private String orderSourceSystemCode;

    @ApiModelProperty(name = "orderSourceSystemName", value = "订单来源系统")
    private String orderSourceSystemName;

    /**
     * orderSource (Integer code 0 to 8), orderSourceModel (THIRDPARTY or INNER as text) and the
     * source system code and name are four unrelated fields. Setting one never derives another.
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入 6-历史迁移 7-其他 8-促销 ")
    private Integer orderSource;

    /**
     * Besides orderStatus, the class carries secondOrderStatus, omsSaleOrderStatus,
     * platformOrderStatus and covertOrderStatus. Each is plain text set on its own, and no
     * transition or consistency rule links them here.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核")
    private String orderStatus;

    /**
     * orderSteps is a single String; any structure inside it is not parsed here.
     */
    @ApiModelProperty(name = "orderSteps", value = "订单状态流转")
    private String orderSteps;

    /**
     * orderTotalAmount, payAmount, realPayAmount, discountAmount, platformDiscountAmount and
     * freightCost sit side by side with no arithmetic between them. For example, orderTotalAmount
     * 100 and discountAmount 10 do not make payAmount 90 unless the caller sets 90.
     */
    @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount;

    /**
     * orderType codes are lower-case with underscores, unlike the upper-case status codes. The
     * String is stored exactly as given, so its case must match the codes.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
    private String orderType;

    @ApiModelProperty(name = "originOrderId", value = "原始订单id")
    private Long originOrderId;

    @ApiModelProperty(name = "originalOrderNo", value = "原订单号（订单被拆分前对应的订单号）")
    private String originalOrderNo;

    @ApiModelProperty(name = "ouid", value = "第三方平台的ouid")
    private String ouid;

    @ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
    private String parentOrderNo;

    @ApiModelProperty(name = "payAmount", value = "成交金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "pickUpLocation", value = "自提地点")
    private String pickUpLocation;

    @ApiModelProperty(name = "planDeliveryTime", value = "预计发货时间")
    private Date planDeliveryTime;

    /**
     * The planned shipment enterprise (code, id, name) and the actual one (shipmentEnterprise
     * fields) are independent groups. Neither is copied into the other.
     */
    @ApiModelProperty(name = "planShipmentEnterpriseCode", value = "计划物流商")
    private String planShipmentEnterpriseCode;

    @ApiModelProperty(name = "planShipmentEnterpriseId", value = "计划物流商ID")
    private Long planShipmentEnterpriseId;

    @ApiModelProperty(name = "planShipmentEnterpriseName", value = "计划物流商名称")
    private String planShipmentEnterpriseName;

    /**
     * platformCreateTime and saleCreateTime are separate Dates with no ordering enforced between
     * them.
     */
    @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
    private Date platformCreateTime;

    @ApiModelProperty(name = "platformDiscountAmount", value = "返现金优惠金额")
    private BigDecimal platformDiscountAmount;

    @ApiModelProperty(name = "platformOrderDeliveryStatusSyncResult", value = "平台订单发货状态同步结果")
    private String platformOrderDeliveryStatusSyncResult;

    /**
     * The sync status is text that by convention is SUCCESS or FAIL, and the sync result beside it
     * is free text. Neither is checked.
     */
    @ApiModelProperty(name = "platformOrderDeliveryStatusSyncStatus", value = "平台订单发货状态同步状态SUCCESS,FAIL")
    private String platformOrderDeliveryStatusSyncStatus;

    @ApiModelProperty(name = "platformOrderDeliveryStatus", value = "平台订单发货状态")
    private String platformOrderDeliveryStatus;

    /**
     * platformOrderId is a Long and platformOrderNo a String, and either may be set or left null
     * without the other.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderStatusName", value = "平台订单状态名称")
    private String platformOrderStatusName;

    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态")
    private String platformOrderStatus;

    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;

    @ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;

    @ApiModelProperty(name = "remark", value = "订单备注 ")
    private String remark;

    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    private String saleChannel;

    @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
    private Date saleCreateTime;

    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    private String saleOrderNo;

    /**
     * secondOrderStatus carries a sub-status with its own codes. The class does not check that a
     * sub-status fits the orderStatus value.
     */
    @ApiModelProperty(name = "secondOrderStatus", value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定 WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库")
    private String secondOrderStatus;

    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    /**
     * The actual shipment enterprise is again split into code, id and name. Setting the id does
     * not look up or fill the code or name.
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码code")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商公司名称")
    private String shipmentEnterpriseName;

    /**
     * shippingType expects express or pickup as text. pickUpLocation is a separate field and is
     * neither required nor cleared based on this value.
     */
    @ApiModelProperty(name = "shippingType", value = "物流方式：express快递,pickup自提")
    private String shippingType;

    /**
     * splitLevel is text even though it holds a sequence number, so String ordering applies: "10"
     * sorts before "2".
     */
    @ApiModelProperty(name = "splitLevel", value = "拆单序号")
    private String splitLevel;

    /**
     * splitStatus 0/1 is an unchecked Integer, and it is not kept in step with splitLevel or
     * originalOrderNo.
     */
    @ApiModelProperty(name = "splitStatus", value = "拆分状态：0-未拆分 1-已拆分")
    private Integer splitStatus;

    /**
     * thirdPartyId is a String, whereas every other field in the class ending in Id is a Long.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private String thirdPartyId;

    /**
     * Each setter assigns its argument directly, with no null check, trimming or validation, so
     * passing null clears a criterion set earlier.
     */
    public void setAllowSplitFlag(Integer allowSplitFlag) {
        this.allowSplitFlag = allowSplitFlag;
    }

    public void setBizModel(String bizModel) {
        this.bizModel = bizModel;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBuyerNickname(String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Stores the caller's Date instance itself, not a copy.
     */
    public void setConfirmReceiveTime(Date confirmReceiveTime) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    public void setConsignType(String consignType) {
        this.consignType = consignType;
    }

    public void setCovertOrderStatus(String covertOrderStatus) {
        this.covertOrderStatus = covertOrderStatus;
    }

    public void setCustomerServiceRemark(String customerServiceRemark) {
        this.customerServiceRemark = customerServiceRemark;
    }

    public void setDefaultLogicalWarehouseCode(String defaultLogicalWarehouseCode) {
        this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
    }

    public void setDefaultLogicalWarehouseId(Long defaultLogicalWarehouseId) {
        this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
    }

    public void setDefaultLogicalWarehouseName(String defaultLogicalWarehouseName) {
        this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryCompleteDate(Date deliveryCompleteDate) {
        this.deliveryCompleteDate = deliveryCompleteDate;
    }

    public void setDeliveryLogicalWarehouseCode(String deliveryLogicalWarehouseCode) {
        this.deliveryLogicalWarehouseCode = deliveryLogicalWarehouseCode;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * BigDecimal is immutable, so sharing the instance here does not let later caller code alter
     * the stored amount.
     */
    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExchangeOrderId(Long exchangeOrderId) {
        this.exchangeOrderId = exchangeOrderId;
    }

    public void setExchangeOrderNo(String exchangeOrderNo) {
        this.exchangeOrderNo = exchangeOrderNo;
    }

    public void setExchangePlatformAfterSaleOrderNo(String exchangePlatformAfterSaleOrderNo) {
        this.exchangePlatformAfterSaleOrderNo = exchangePlatformAfterSaleOrderNo;
    }

    public void setExpectedDeliveryTime(Date expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFreightCost(BigDecimal freightCost) {
        this.freightCost = freightCost;
    }

    public void setGiveDate(Date giveDate) {
        this.giveDate = giveDate;
    }

    public void setGoodsSplitType(Integer goodsSplitType) {
        this.goodsSplitType = goodsSplitType;
    }

    public void setGoodsTotalAmount(BigDecimal goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    /**
     * Accepts any BigDecimal, including fractional or negative quantities.
     */
    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public void setGoodsTotalSupplyAmount(BigDecimal goodsTotalSupplyAmount) {
        this.goodsTotalSupplyAmount = goodsTotalSupplyAmount;
    }

    public void setInterceptInfo(String interceptInfo) {
        this.interceptInfo = interceptInfo;
    }

    public void setInterceptReason(String interceptReason) {
        this.interceptReason = interceptReason;
    }

    public void setInterceptType(String interceptType) {
        this.interceptType = interceptType;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setLockStatusBefor(String lockStatusBefor) {
        this.lockStatusBefor = lockStatusBefor;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setLogicalWarehouseCode(String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public void setLogicalWarehouseId(Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public void setLogicalWarehouseName(String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setMerchantOriginReceivableAmount(BigDecimal merchantOriginReceivableAmount) {
        this.merchantOriginReceivableAmount = merchantOriginReceivableAmount;
    }

    public void setMerchantReceivableAmount(BigDecimal merchantReceivableAmount) {
        this.merchantReceivableAmount = merchantReceivableAmount;
    }

    public void setNeedHandleReason(String needHandleReason) {
        this.needHandleReason = needHandleReason;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOmsSaleOrderStatus(String omsSaleOrderStatus) {
        this.omsSaleOrderStatus = omsSaleOrderStatus;
    }

    public void setOptLabel(String optLabel) {
        this.optLabel = optLabel;
    }

    public void setOrderLevel(Integer orderLevel) {
        this.orderLevel = orderLevel;
    }

    public void setOrderSourceModel(String orderSourceModel) {
        this.orderSourceModel = orderSourceModel;
    }

    public void setOrderSourceSystemCode(String orderSourceSystemCode) {
        this.orderSourceSystemCode = orderSourceSystemCode;
    }

    public void setOrderSourceSystemName(String orderSourceSystemName) {
        this.orderSourceSystemName = orderSourceSystemName;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderSteps(String orderSteps) {
        this.orderSteps = orderSteps;
    }

    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriginOrderId(Long originOrderId) {
        this.originOrderId = originOrderId;
    }

    public void setOriginalOrderNo(String originalOrderNo) {
        this.originalOrderNo = originalOrderNo;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public void setPlanDeliveryTime(Date planDeliveryTime) {
        this.planDeliveryTime = planDeliveryTime;
    }

    public void setPlanShipmentEnterpriseCode(String planShipmentEnterpriseCode) {
        this.planShipmentEnterpriseCode = planShipmentEnterpriseCode;
    }

    public void setPlanShipmentEnterpriseId(Long planShipmentEnterpriseId) {
        this.planShipmentEnterpriseId = planShipmentEnterpriseId;
    }

    public void setPlanShipmentEnterpriseName(String planShipmentEnterpriseName) {
        this.planShipmentEnterpriseName = planShipmentEnterpriseName;
    }

    public void setPlatformCreateTime(Date platformCreateTime) {
        this.platformCreateTime = platformCreateTime;
    }

    public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public void setPlatformOrderDeliveryStatusSyncResult(String platformOrderDeliveryStatusSyncResult) {
        this.platformOrderDeliveryStatusSyncResult = platformOrderDeliveryStatusSyncResult;
    }

    public void setPlatformOrderDeliveryStatusSyncStatus(String platformOrderDeliveryStatusSyncStatus) {
        this.platformOrderDeliveryStatusSyncStatus = platformOrderDeliveryStatusSyncStatus;
    }

    public void setPlatformOrderDeliveryStatus(String platformOrderDeliveryStatus) {
        this.platformOrderDeliveryStatus = platformOrderDeliveryStatus;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setPlatformOrderStatusName(String platformOrderStatusName) {
        this.platformOrderStatusName = platformOrderStatusName;
    }

    public void setPlatformOrderStatus(String platformOrderStatus) {
        this.platformOrderStatus = platformOrderStatus;
    }

    public void setPlatformParentOrderNo(String platformParentOrderNo) {
        this.platformParentOrderNo = platformParentOrderNo;
    }

    public void setRealPayAmount(BigDecimal realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setSaleCreateTime(Date saleCreateTime) {
        this.saleCreateTime = saleCreateTime;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSecondOrderStatus(String secondOrderStatus) {
        this.secondOrderStatus = secondOrderStatus;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseId(Long shipmentEnterpriseId) {
        this.shipmentEnterpriseId = shipmentEnterpriseId;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * Takes the level as text, so a numeric level must be turned into a String by the caller.
     */
    public void setSplitLevel(String splitLevel) {
        this.splitLevel = splitLevel;
    }

    public void setSplitStatus(Integer splitStatus) {
        this.splitStatus = splitStatus;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    /**
     * Each getter returns its field directly, so a value is null until its setter or the
     * all-arguments constructor assigns it.
     */
    public Integer getAllowSplitFlag() {
        return allowSplitFlag;
    }

    public String getBizModel() {
        return bizModel;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBuyerNickname() {
        return buyerNickname;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * Returns the stored Date instance, so changing the returned object changes this DTO's value
     * too.
     */
    public Date getConfirmReceiveTime() {
        return confirmReceiveTime;
    }

    public String getConsignType() {
        return consignType;
    }

    public String getCovertOrderStatus() {
        return covertOrderStatus;
    }

    public String getCustomerServiceRemark() {
        return customerServiceRemark;
    }

    public String getDefaultLogicalWarehouseCode() {
        return defaultLogicalWarehouseCode;
    }

    public Long getDefaultLogicalWarehouseId() {
        return defaultLogicalWarehouseId;
    }

    public String getDefaultLogicalWarehouseName() {
        return defaultLogicalWarehouseName;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public Date getDeliveryCompleteDate() {
        return deliveryCompleteDate;
    }

    public String getDeliveryLogicalWarehouseCode() {
        return deliveryLogicalWarehouseCode;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public Long getExchangeOrderId() {
        return exchangeOrderId;
    }

    public String getExchangeOrderNo() {
        return exchangeOrderNo;
    }

    public String getExchangePlatformAfterSaleOrderNo() {
        return exchangePlatformAfterSaleOrderNo;
    }

    public Date getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getFlag() {
        return flag;
    }

    public BigDecimal getFreightCost() {
        return freightCost;
    }

    public Date getGiveDate() {
        return giveDate;
    }

    public Integer getGoodsSplitType() {
        return goodsSplitType;
    }

    public BigDecimal getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public BigDecimal getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public BigDecimal getGoodsTotalSupplyAmount() {
        return goodsTotalSupplyAmount;
    }

    public String getInterceptInfo() {
        return interceptInfo;
    }

    public String getInterceptReason() {
        return interceptReason;
    }

    public String getInterceptType() {
        return interceptType;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public String getLockStatusBefor() {
        return lockStatusBefor;
    }

    public Integer getLockStatus() {
        return lockStatus;
    }

    public String getLogicalWarehouseCode() {
        return logicalWarehouseCode;
    }

    public Long getLogicalWarehouseId() {
        return logicalWarehouseId;
    }

    public String getLogicalWarehouseName() {
        return logicalWarehouseName;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public BigDecimal getMerchantOriginReceivableAmount() {
        return merchantOriginReceivableAmount;
    }

    public BigDecimal getMerchantReceivableAmount() {
        return merchantReceivableAmount;
    }

    public String getNeedHandleReason() {
        return needHandleReason;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOmsSaleOrderStatus() {
        return omsSaleOrderStatus;
    }

    public String getOptLabel() {
        return optLabel;
    }

    public Integer getOrderLevel() {
        return orderLevel;
    }

    public String getOrderSourceModel() {
        return orderSourceModel;
    }

    public String getOrderSourceSystemCode() {
        return orderSourceSystemCode;
    }

    public String getOrderSourceSystemName() {
        return orderSourceSystemName;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderSteps() {
        return orderSteps;
    }

    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getOrderType() {
        return orderType;
    }

    public Long getOriginOrderId() {
        return originOrderId;
    }

    public String getOriginalOrderNo() {
        return originalOrderNo;
    }

    public String getOuid() {
        return ouid;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public Date getPlanDeliveryTime() {
        return planDeliveryTime;
    }

    public String getPlanShipmentEnterpriseCode() {
        return planShipmentEnterpriseCode;
    }

    public Long getPlanShipmentEnterpriseId() {
        return planShipmentEnterpriseId;
    }

    public String getPlanShipmentEnterpriseName() {
        return planShipmentEnterpriseName;
    }

    public Date getPlatformCreateTime() {
        return platformCreateTime;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return platformDiscountAmount;
    }

    public String getPlatformOrderDeliveryStatusSyncResult() {
        return platformOrderDeliveryStatusSyncResult;
    }

    public String getPlatformOrderDeliveryStatusSyncStatus() {
        return platformOrderDeliveryStatusSyncStatus;
    }

    public String getPlatformOrderDeliveryStatus() {
        return platformOrderDeliveryStatus;
    }

    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getPlatformOrderStatusName() {
        return platformOrderStatusName;
    }

    public String getPlatformOrderStatus() {
        return platformOrderStatus;
    }

    public String getPlatformParentOrderNo() {
        return platformParentOrderNo;
    }

    public BigDecimal getRealPayAmount() {
        return realPayAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public Date getSaleCreateTime() {
        return saleCreateTime;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSecondOrderStatus() {
        return secondOrderStatus;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public Long getShipmentEnterpriseId() {
        return shipmentEnterpriseId;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public String getShippingType() {
        return shippingType;
    }

    public String getSplitLevel() {
        return splitLevel;
    }

    public Integer getSplitStatus() {
        return splitStatus;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    /**
     * The explicit super() runs BasePageDto's no-argument constructor, the same call Java would
     * insert implicitly, and all ninety-one fields here stay null. Code that creates the object
     * first and then fills it through setters depends on this constructor.
     */
    public DgPerformOrderInfoPageReqDto() {
        super();
    }

    /**
     * The ninety-one parameters are positional and follow field declaration order. Many neighbours
     * share a type, so swapping, say, buyerNickname and buyerRemark compiles without error and
     * silently stores each value under the other name. The implicit super() call leaves inherited
     * state as BasePageDto's no-argument constructor sets it, because this constructor assigns
     * nothing inherited.
     */
    public DgPerformOrderInfoPageReqDto(Integer allowSplitFlag, String bizModel, String bizType, String buyerNickname, String buyerRemark, String cancelReason, Date confirmReceiveTime, String consignType, String covertOrderStatus, String customerServiceRemark, String defaultLogicalWarehouseCode, Long defaultLogicalWarehouseId, String defaultLogicalWarehouseName, String deliveryCompany, Date deliveryCompleteDate, String deliveryLogicalWarehouseCode, Date deliveryTime, String deliveryType, BigDecimal discountAmount, Long exchangeOrderId, String exchangeOrderNo, String exchangePlatformAfterSaleOrderNo, Date expectedDeliveryTime, Date expireDate, String externalOrderNo, String flag, BigDecimal freightCost, Date giveDate, Integer goodsSplitType, BigDecimal goodsTotalAmount, BigDecimal goodsTotalNum, BigDecimal goodsTotalSupplyAmount, String interceptInfo, String interceptReason, String interceptType, Integer isOnline, String lockStatusBefor, Integer lockStatus, String logicalWarehouseCode, Long logicalWarehouseId, String logicalWarehouseName, String mainOrderNo, BigDecimal merchantOriginReceivableAmount, BigDecimal merchantReceivableAmount, String needHandleReason, String oaid, String omsSaleOrderStatus, String optLabel, Integer orderLevel, String orderSourceModel, String orderSourceSystemCode, String orderSourceSystemName, Integer orderSource, String orderStatus, String orderSteps, BigDecimal orderTotalAmount, String orderType, Long originOrderId, String originalOrderNo, String ouid, String parentOrderNo, BigDecimal payAmount, String pickUpLocation, Date planDeliveryTime, String planShipmentEnterpriseCode, Long planShipmentEnterpriseId, String planShipmentEnterpriseName, Date platformCreateTime, BigDecimal platformDiscountAmount, String platformOrderDeliveryStatusSyncResult, String platformOrderDeliveryStatusSyncStatus, String platformOrderDeliveryStatus, Long platformOrderId, String platformOrderNo, String platformOrderStatusName, String platformOrderStatus, String platformParentOrderNo, BigDecimal realPayAmount, String remark, String saleChannel, Date saleCreateTime, String saleOrderNo, String secondOrderStatus, String sellerRemark, String shipmentEnterpriseCode, Long shipmentEnterpriseId, String shipmentEnterpriseName, String shippingType, String splitLevel, Integer splitStatus, String thirdPartyId) {
        // Adding or removing a field means updating this parameter list, these assignments and
        // every caller that passes arguments by position, because position alone pairs a value
        // with its field.
        this.allowSplitFlag = allowSplitFlag;
        this.bizModel = bizModel;
        this.bizType = bizType;
        this.buyerNickname = buyerNickname;
        this.buyerRemark = buyerRemark;
        this.cancelReason = cancelReason;
        this.confirmReceiveTime = confirmReceiveTime;
        this.consignType = consignType;
        this.covertOrderStatus = covertOrderStatus;
        this.customerServiceRemark = customerServiceRemark;
        this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
        this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
        this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
        this.deliveryCompany = deliveryCompany;
        this.deliveryCompleteDate = deliveryCompleteDate;
        this.deliveryLogicalWarehouseCode = deliveryLogicalWarehouseCode;
        this.deliveryTime = deliveryTime;
        this.deliveryType = deliveryType;
        this.discountAmount = discountAmount;
        this.exchangeOrderId = exchangeOrderId;
        this.exchangeOrderNo = exchangeOrderNo;
        this.exchangePlatformAfterSaleOrderNo = exchangePlatformAfterSaleOrderNo;
        this.expectedDeliveryTime = expectedDeliveryTime;
        this.expireDate = expireDate;
        this.externalOrderNo = externalOrderNo;
        this.flag = flag;
        this.freightCost = freightCost;
        this.giveDate = giveDate;
        this.goodsSplitType = goodsSplitType;
        this.goodsTotalAmount = goodsTotalAmount;
        this.goodsTotalNum = goodsTotalNum;
        this.goodsTotalSupplyAmount = goodsTotalSupplyAmount;
        this.interceptInfo = interceptInfo;
        this.interceptReason = interceptReason;
        this.interceptType = interceptType;
        this.isOnline = isOnline;
        this.lockStatusBefor = lockStatusBefor;
        this.lockStatus = lockStatus;
        this.logicalWarehouseCode = logicalWarehouseCode;
        this.logicalWarehouseId = logicalWarehouseId;
        this.logicalWarehouseName = logicalWarehouseName;
        this.mainOrderNo = mainOrderNo;
        this.merchantOriginReceivableAmount = merchantOriginReceivableAmount;
        this.merchantReceivableAmount = merchantReceivableAmount;
        this.needHandleReason = needHandleReason;
        this.oaid = oaid;
        this.omsSaleOrderStatus = omsSaleOrderStatus;
        this.optLabel = optLabel;
        this.orderLevel = orderLevel;
        this.orderSourceModel = orderSourceModel;
        this.orderSourceSystemCode = orderSourceSystemCode;
        this.orderSourceSystemName = orderSourceSystemName;
        this.orderSource = orderSource;
        this.orderStatus = orderStatus;
        this.orderSteps = orderSteps;
        this.orderTotalAmount = orderTotalAmount;
        this.orderType = orderType;
        this.originOrderId = originOrderId;
        this.originalOrderNo = originalOrderNo;
        this.ouid = ouid;
        this.parentOrderNo = parentOrderNo;
        this.payAmount = payAmount;
        this.pickUpLocation = pickUpLocation;
        this.planDeliveryTime = planDeliveryTime;
        this.planShipmentEnterpriseCode = planShipmentEnterpriseCode;
        this.planShipmentEnterpriseId = planShipmentEnterpriseId;
        this.planShipmentEnterpriseName = planShipmentEnterpriseName;
        this.platformCreateTime = platformCreateTime;
        this.platformDiscountAmount = platformDiscountAmount;
        this.platformOrderDeliveryStatusSyncResult = platformOrderDeliveryStatusSyncResult;
        this.platformOrderDeliveryStatusSyncStatus = platformOrderDeliveryStatusSyncStatus;
        this.platformOrderDeliveryStatus = platformOrderDeliveryStatus;
        this.platformOrderId = platformOrderId;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderStatusName = platformOrderStatusName;
        this.platformOrderStatus = platformOrderStatus;
        this.platformParentOrderNo = platformParentOrderNo;
        this.realPayAmount = realPayAmount;
        this.remark = remark;
        this.saleChannel = saleChannel;
        this.saleCreateTime = saleCreateTime;
        this.saleOrderNo = saleOrderNo;
        this.secondOrderStatus = secondOrderStatus;
        this.sellerRemark = sellerRemark;
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
        this.shipmentEnterpriseId = shipmentEnterpriseId;
        this.shipmentEnterpriseName = shipmentEnterpriseName;
        this.shippingType = shippingType;
        this.splitLevel = splitLevel;
        this.splitStatus = splitStatus;
        this.thirdPartyId = thirdPartyId;
    }

}

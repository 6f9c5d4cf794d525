/*
 * Holds one sales-order request as a flat set of nullable fields, each read and written only
 * through its own public getter and setter, with Swagger annotation text describing the codes it
 * is expected to carry. No method touches more than its own field, so nothing here validates,
 * defaults, converts or derives values: amounts, statuses, codes and times come out exactly as a
 * caller put them in. Every field is a boxed number, String, Date or BigDecimal, so an unset value
 * reads as null rather than zero. Setters may be called in any order. The class extends RequestDto
 * and so also carries whatever that base type defines.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 销售订单表Eo
 * </p>
 *
 */
@ApiModel(value = "SaleOrderReqDto", description = "销售订单表Eo对象")
public class DgSaleOrderReqDto extends RequestDto {

    /**
     * Stays null until a caller sets it, so a missing key can be told apart from a key of zero;
     * nothing in this class assigns it.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * The organization id, code and name are three independent fields; setting the id does not
     * look up or change the code or name, so a caller changing one should set the others to match.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * The numeric platform order id and the String platform order number are stored separately,
     * and neither is filled in from the other.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;




    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;




    /**
     * The platform parent number, main order number, internal sale order number and parent order
     * number are four unlinked Strings; any parent–child relation between orders exists only in
     * the values callers put here.
     */
    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;

    @ApiModelProperty(name = "mainOrderNo", value = "主订单")
    private String mainOrderNo;

    /**
     * Holds one code as a plain String; the setter accepts any text, including null or a code not
     * in the documented list. Comparisons need an exact, case-sensitive String.equals against the
     * lower-case snake_case codes.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 common_order: 普通订单," +
            "agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单," +
            "customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
    private String orderType;

    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;

    /**
     * A single status code with no transition rules in this class: moving straight from WAIT_CHECK
     * to COMPLETE, or back again, is accepted just like any other assignment.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 " +
            "WAIT_CHECK :待确认 " +
            "WAIT_PICK ：待配货 " +
            "LOCK_UN_DELIVERY :已锁未发 " +
            "WAIT_DELIVERY:待发货 " +
            "DELIVERED:已发货 " +
            "COMPLETE:已完成 " +
            "CANCEL:已取消 " +
            "FINISH:已完结 " +
            "SPLIT:被拆分 " +
            "RECEIVED：已签收 " +
            "OBSOLETE：已作废 " +
            "WAIT_CUSTOMER_AUDIT待客服审核 " +
            "WAIT_BUSINESS_AUDIT:待商务审核")
    private String orderStatus;

    /**
     * The internal order number is held apart from platformOrderNo, so a request can carry both
     * the internal and the external number for the same order.
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
    private String parentOrderNo;

    /**
     * The shop id, code and name, like the other id/code/name triples here, are not checked
     * against each other.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "店铺code")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * The channel id is numeric and the channel itself a String; the two are set independently.
     */
    @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
    private Long shopChannelId;

    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    private String shopChannel;

    /**
     * Documented with the same meaning as organizationId, organizationCode and organizationName
     * but stored in separate fields: a value written through setOrgId is not returned by
     * getOrganizationId, and the reverse is also true, so readers must use the set their caller
     * filled.
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgCode", value = "组织code")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    /**
     * A 0/1 flag held as Integer. Unboxing a null value into an int throws NullPointerException,
     * and == between two Integer objects compares references, so compare with equals or after a
     * null check.
     */
    @ApiModelProperty(name = "isOnline", value = "线上/线下：0：线下 1: 线上")
    private Integer isOnline;

    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    private String saleChannel;

    /**
     * Customer id, code and name are set separately; nothing resolves the code or name from the
     * id.
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * A second customer identity kept alongside customerId and its code and name; the two
     * identities may differ and are never reconciled here. In this group the getters come before
     * the setters, which changes nothing in behaviour.
     */
    @ApiModelProperty(name = "hsCustomerId", value = "核算客户id")
    private Long hsCustomerId;

    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;

    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;

    /**
     * Documented as a mobile number but stored as a plain String with no format check. The user id
     * beside it is also a String, unlike the Long customerId.
     */
    @ApiModelProperty(name = "placeUserAccount", value = "下单会员手机号码")
    private String placeUserAccount;

    @ApiModelProperty(name = "placeUserId", value = "下单会员id")
    private String placeUserId;

    @ApiModelProperty(name = "ouid", value = "第三方平台的ouid")
    private String ouid;

    /**
     * Numeric source codes from zero to five are documented, but there is no enum or range check;
     * a value such as 6 or -1 is stored and returned unchanged.
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private Integer orderSource;

    /**
     * The Date is kept by reference: the setter stores the caller's object and the getter returns
     * that same object, so calling setTime on either changes the value this request holds.
     */
    @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
    private Date saleCreateTime;

    /**
     * Held as BigDecimal rather than an integer type, so fractional quantities and their scale
     * survive. BigDecimal.equals treats 2 and 2.00 as different values, while compareTo treats
     * them as equal.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;

    /**
     * None of the money fields is computed from the others. For example, setting goodsTotalAmount
     * to 100 and discountAmount to 10 leaves orderTotalAmount null until a caller sets it, and
     * setting it to 95 would not be rejected.
     */
    @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
    private BigDecimal goodsTotalAmount;

    /**
     * The supply total sits beside the goods total amount, and the two are never compared or
     * summed here.
     */
    @ApiModelProperty(name = "goodsTotalSupplyAmount", value = "商品总供货价")
    private BigDecimal goodsTotalSupplyAmount;

    /**
     * Points are held as BigDecimal like the money amounts, but no rate converts them to money and
     * they are not subtracted from any total here.
     */
    @ApiModelProperty(name = "integral", value = "使用积分")
    private BigDecimal integral;

    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;

    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * The payable, transaction and actually paid amounts are three separate values; a caller may
     * fill any subset, and unset ones read as null, not zero.
     */
    @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount;

    @ApiModelProperty(name = "payAmount", value = "成交金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;

    /**
     * The current and original merchant receivable amounts sit side by side, so a request can
     * carry both before and after an adjustment; updating one leaves the other as it was.
     */
    @ApiModelProperty(name = "merchantReceivableAmount", value = "商家应收金额")
    private BigDecimal merchantReceivableAmount;

    @ApiModelProperty(name = "merchantOriginReceivableAmount", value = "原商家应收金额")
    private BigDecimal merchantOriginReceivableAmount;

    /**
     * This discount is independent of discountAmount; no total combines the two.
     */
    @ApiModelProperty(name = "platformDiscountAmount", value = "返现金优惠金额")
    private BigDecimal platformDiscountAmount;

    /**
     * Stored by reference like the other Date fields. Nothing ties it to payStatus, so a pay time
     * with a status of 0 or null is accepted.
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * One lower-case code held as a String; the setter does not check it against the documented
     * list.
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;

    /**
     * A 0/1 Integer with the same null and == caveats as isOnline; null is distinct from 0 and
     * shows that no status was supplied.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

    /**
     * The platform status code and its display name are set separately, so a name is not looked up
     * from the code.
     */
    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态")
    private String platformOrderStatus;

    @ApiModelProperty(name = "platformOrderStatusName", value = "平台订单状态名称")
    private String platformOrderStatusName;

    /**
     * The sync status is documented as SUCCESS or FAIL, while the sync result is a separate free
     * String; the two can disagree, since neither is derived from the other.
     */
    @ApiModelProperty(name = "platformOrderDeliveryStatusSyncResult", value = "平台订单发货状态同步结果")
    private String platformOrderDeliveryStatusSyncResult;

    @ApiModelProperty(name = "platformOrderDeliveryStatusSyncStatus", value = "平台订单发货状态同步状态SUCCESS,FAIL")
    private String platformOrderDeliveryStatusSyncStatus;

    @ApiModelProperty(name = "platformOrderDeliveryStatus", value = "平台订单发货状态")
    private String platformOrderDeliveryStatus;

    /**
     * In the documented list only tokens before an equals sign are codes; entries without one name
     * no value of their own. The field is unrelated to orderStatus, omsSaleOrderStatus and
     * platformOrderStatus.
     */
    @ApiModelProperty(name = "covertOrderStatus", value = "转单中心状态:UNPAID=待支付," +
            "HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货," +
            "待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消")
    private String covertOrderStatus;

    /**
     * The platform creation time and saleCreateTime are separate Dates; neither is defaulted from
     * the other.
     */
    @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
    private Date platformCreateTime;

    @ApiModelProperty(name = "deliveryType", value = "发货方式")
    private String deliveryType;

    /**
     * The expected, planned and actual delivery times are three independent Dates with no ordering
     * check, so an actual time earlier than the planned one is stored as given.
     */
    @ApiModelProperty(name = "expectedDeliveryTime", value = "期望发货时间")
    private Date expectedDeliveryTime;

    @ApiModelProperty(name = "planDeliveryTime", value = "预计发货时间")
    private Date planDeliveryTime;

    @ApiModelProperty(name = "deliveryTime", value = "实际发货时间")
    private Date deliveryTime;

    /**
     * A plain String carried through unchanged.
     */
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;

    /**
     * The carrier appears here, in the shipment enterprise fields and in the logistics company
     * fields; each is set on its own and none fills the others.
     */
    @ApiModelProperty(name = "deliveryCompany", value = "承运商")
    private String deliveryCompany;

    /**
     * The order, seller, buyer and customer service remarks are four separate Strings; none is
     * appended to another.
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
     * The pre-split order number, orderLevel, splitStatus and splitLevel together describe a
     * split, but nothing here keeps them consistent: a level of 2 with a split status of 0 is
     * accepted.
     */
    @ApiModelProperty(name = "originalOrderNo", value = "原订单号（订单被拆分前对应的订单号）")
    private String originalOrderNo;

    /**
     * A 0/1/2 level held as Integer; values outside that range are not rejected.
     */
    @ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
    private Integer orderLevel;

    @ApiModelProperty(name = "confirmReceiveTime", value = "确认收货时间")
    private Date confirmReceiveTime;

    /**
     * Free text; nothing in this class sets it from any status field.
     */
    @ApiModelProperty(name = "needHandleReason", value = "需要人工操作原因")
    private String needHandleReason;

    /**
     * A single String; any step history packed inside it is neither parsed nor appended to here,
     * so setting it replaces the whole value.
     */
    @ApiModelProperty(name = "orderSteps", value = "订单状态流转")
    private String orderSteps;

    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private String thirdPartyId;

    /**
     * Independent of orderStatus; a cancel reason can be present while the status is not CANCEL.
     */
    @ApiModelProperty(name = "cancelReason", value = "取消订单原因")
    private String cancelReason;

    /**
     * The channel code, name and id are separate from shopChannel and shopChannelId, with no link
     * between the two sets.
     */
    @ApiModelProperty(name = "channelCode", value = "订单渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "订单渠道名称")
    private String channelName;

    @ApiModelProperty(name = "channelId", value = "订单渠道id")
    private Long channelId;

    /**
     * The designated logical warehouse triple is one of several warehouse sets here, alongside the
     * default logical, channel, actual delivery logical and physical warehouse fields. Each is
     * filled independently, and none falls back to another when null.
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "指定发货逻辑仓主键ID")
    private Long logicalWarehouseId;

    @ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货逻辑仓编码")
    private String logicalWarehouseCode;

    @ApiModelProperty(name = "logicalWarehouseName", value = "指定发货逻辑仓名称")
    private String logicalWarehouseName;

    /**
     * A 0/1 Integer; null is distinct from 0, so callers must decide how to treat a missing flag.
     */
    @ApiModelProperty(name = "allowSplitFlag", value = "是否接受拆单 0-否 1-是")
    private Integer allowSplitFlag;

    /**
     * The default target warehouse triple, kept apart from the designated one above; setting one
     * leaves the other untouched.
     */
    @ApiModelProperty(name = "defaultLogicalWarehouseId", value = "默认目标逻辑仓id")
    private Long defaultLogicalWarehouseId;

    @ApiModelProperty(name = "defaultLogicalWarehouseCode", value = "默认目标逻辑仓code")
    private String defaultLogicalWarehouseCode;

    @ApiModelProperty(name = "defaultLogicalWarehouseName", value = "默认目标逻辑仓名称")
    private String defaultLogicalWarehouseName;

    /**
     * The channel warehouse code, id and name, with the same independence as the other warehouse
     * sets.
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
    private Long channelWarehouseId;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;

    /**
     * Only a code is kept for the warehouse that actually shipped, with no id or name beside it.
     */
    @ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "实际发货的逻辑仓code")
    private String deliveryLogicalWarehouseCode;

    /**
     * The physical warehouse code is a plain String, not linked to any of the logical warehouse
     * codes.
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
    private String warehouseCode;

    /**
     * The shipment enterprise triple holds the carrier actually used, and the
     * planShipmentEnterprise triple holds the planned one; nothing copies the plan into the actual
     * values.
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

    /**
     * The planned carrier triple is independent of the actual shipment enterprise fields and of
     * deliveryCompany.
     */
    @ApiModelProperty(name = "planShipmentEnterpriseId", value = "计划物流商ID")
    private Long planShipmentEnterpriseId;

    @ApiModelProperty(name = "planShipmentEnterpriseCode", value = "计划物流商")
    private String planShipmentEnterpriseCode;

    @ApiModelProperty(name = "planShipmentEnterpriseName", value = "计划物流商名称")
    private String planShipmentEnterpriseName;

    /**
     * A 0/1 Integer with no link to orderLevel or originalOrderNo.
     */
    @ApiModelProperty(name = "splitStatus", value = "拆分状态：0-未拆分 1-已拆分")
    private Integer splitStatus;

    /**
     * A sequence held as a String, so ordering is textual: "10" sorts before "2" unless callers
     * compare the values as numbers.
     */
    @ApiModelProperty(name = "splitLevel", value = "拆单序号")
    private String splitLevel;

    /**
     * A sub-status kept alongside orderStatus, with no check that the two agree.
     */
    @ApiModelProperty(name = "secondOrderStatus", value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定 " +
            " WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派" +
            "PART_OUT_DELIVERY-部分出库" +
            " ALL_OUT_DELIVERY-全部出库")
    private String secondOrderStatus;

    /**
     * One String field although several labels are documented; whether and how several labels
     * share it is not decided in this class.
     */
    @ApiModelProperty(name = "optLabel", value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
    private String optLabel;

    /**
     * Stored by reference; it is not set from deliveryTime or from any status change here.
     */
    @ApiModelProperty(name = "deliveryCompleteDate", value = "订单全部发货完成时间")
    private Date deliveryCompleteDate;

    /**
     * The production and expiry dates are independent Dates; an expiry earlier than production is
     * stored as given.
     */
    @ApiModelProperty(name = "giveDate", value = "生产日期")
    private Date giveDate;

    @ApiModelProperty(name = "expireDate", value = "到期日期")
    private Date expireDate;

    /**
     * The intercept info, type and reason are three separate Strings, none derived from another.
     */
    @ApiModelProperty(name = "interceptInfo", value = "拦截操作信息")
    private String interceptInfo;

    @ApiModelProperty(name = "interceptType", value = "拦截类型")
    private String interceptType;

    @ApiModelProperty(name = "interceptReason", value = "拦截原因")
    private String interceptReason;

    /**
     * A third status field, apart from orderStatus and platformOrderStatus; the three are never
     * synchronised here.
     */
    @ApiModelProperty(name = "omsSaleOrderStatus", value = "oms订单状态")
    private String omsSaleOrderStatus;

    /**
     * String codes that are separate from the numeric orderSource codes; the two fields can
     * disagree.
     */
    @ApiModelProperty(name = "orderSourceModel", value = "外部来源 THIRDPARTY-第三方订单，INNER-内部订单")
    private String orderSourceModel;

    @ApiModelProperty(name = "flag", value = "旗帜")
    private String flag;

    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;

    /**
     * The site id, code and name form another unchecked triple.
     */
    @ApiModelProperty(name = "siteId", value = "站点ID")
    private Long siteId;

    @ApiModelProperty(name = "siteCode", value = "站点code")
    private String siteCode;

    @ApiModelProperty(name = "siteName", value = "站点名称")
    private String siteName;

    /**
     * A numeric original order id, not linked to the String originalOrderNo.
     */
    @ApiModelProperty(name = "originOrderId", value = "原始订单id")
    private Long originOrderId;

    /**
     * A 0/1/2 Integer with the same unboxing caveats as the other flags. The field below stores
     * the prior status as a String, and its accessors derive the bean property name
     * lockStatusBefor exactly as spelled.
     */
    @ApiModelProperty(name = "lockStatus", value = "挂起状态：0-未挂起 1-已挂起 2-挂起失败")
    private Integer lockStatus;

    @ApiModelProperty(name = "lockStatusBefor", value = "oms订单挂起前状态")
    private String lockStatusBefor;

    /**
     * Unlike the Integer flags, this holds the documented 1/0 codes as a String, so test it with
     * "1".equals(value); an Integer comparison will never match.
     */
    @ApiModelProperty(name = "consignType", value = "履约标识,1-三方仓履约,0-自有仓")
    private String consignType;

    @ApiModelProperty(name = "oaid", value = "解密秘钥")
    private String oaid;

    /**
     * The exchange order id, number and after-sale number are set separately; nothing here
     * requires them to be present together.
     */
    @ApiModelProperty(name = "exchangeOrderId", value = "内部换货单ID, 仅作为换货单的发货订单")
    private Long exchangeOrderId;

    @ApiModelProperty(name = "exchangeOrderNo", value = "内部换货单号, 仅作为换货单的发货订单")
    private String exchangeOrderNo;

    @ApiModelProperty(name = "exchangePlatformAfterSaleOrderNo", value = "换货平台售后单号")
    private String exchangePlatformAfterSaleOrderNo;

    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;

    /**
     * A String despite the Id suffix, so non-numeric values pass through unchanged.
     */
    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;

    /**
     * Grouped with the logistics company code and name, which are separate from deliveryCompany
     * and the shipment enterprise fields.
     */
    @ApiModelProperty(name = "invoiceNo", value = "运单号")
    private String invoiceNo;

    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;

    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;

    /**
     * The source system code and name are Strings unrelated to the numeric orderSource or to
     * orderSourceModel.
     */
    @ApiModelProperty(name = "orderSourceSystemCode", value = "订单来源系统编码")
    private String orderSourceSystemCode;

    @ApiModelProperty(name = "orderSourceSystemName", value = "订单来源系统")
    private String orderSourceSystemName;


    /**
     * Each setter only assigns its field, with no null check, copy or validation, and each getter
     * returns the stored value as is; later accessors follow the same pattern.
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

    /**
     * Returns null when the second customer identity was never set, even if customerId was.
     */
    public Long getHsCustomerId() {
        return hsCustomerId;
    }

    public void setHsCustomerId(Long hsCustomerId) {
        this.hsCustomerId = hsCustomerId;
    }

    public String getHsCustomerCode() {
        return hsCustomerCode;
    }

    public void setHsCustomerCode(String hsCustomerCode) {
        this.hsCustomerCode = hsCustomerCode;
    }

    public String getHsCustomerName() {
        return hsCustomerName;
    }

    public void setHsCustomerName(String hsCustomerName) {
        this.hsCustomerName = hsCustomerName;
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

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    /**
     * Keeps the caller's Date object itself, so changing that object after this call also changes
     * what getSaleCreateTime returns.
     */
    public void setSaleCreateTime(Date saleCreateTime) {
        this.saleCreateTime = saleCreateTime;
    }

    public Date getSaleCreateTime() {
        return saleCreateTime;
    }

    /**
     * Stores the BigDecimal unchanged; its scale is kept, so 3 and 3.000 remain distinguishable
     * through the getter.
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

    public BigDecimal getGoodsTotalSupplyAmount() {
        return goodsTotalSupplyAmount;
    }

    public void setGoodsTotalSupplyAmount(BigDecimal goodsTotalSupplyAmount) {
        this.goodsTotalSupplyAmount = goodsTotalSupplyAmount;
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

    /**
     * Does not check the value against goodsTotalAmount, freightCost or discountAmount; any
     * amount, including a negative one, is stored.
     */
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

    public void setRealPayAmount(BigDecimal realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public BigDecimal getRealPayAmount() {
        return realPayAmount;
    }

    public void setMerchantReceivableAmount(BigDecimal merchantReceivableAmount) {
        this.merchantReceivableAmount = merchantReceivableAmount;
    }

    public BigDecimal getMerchantReceivableAmount() {
        return merchantReceivableAmount;
    }

    public void setMerchantOriginReceivableAmount(BigDecimal merchantOriginReceivableAmount) {
        this.merchantOriginReceivableAmount = merchantOriginReceivableAmount;
    }

    public BigDecimal getMerchantOriginReceivableAmount() {
        return merchantOriginReceivableAmount;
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
     * Does not touch payTime; the two must be set separately to stay consistent.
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

    public void setPlatformOrderDeliveryStatusSyncResult(String platformOrderDeliveryStatusSyncResult) {
        this.platformOrderDeliveryStatusSyncResult = platformOrderDeliveryStatusSyncResult;
    }

    public String getPlatformOrderDeliveryStatusSyncResult() {
        return platformOrderDeliveryStatusSyncResult;
    }

    public void setPlatformOrderDeliveryStatusSyncStatus(String platformOrderDeliveryStatusSyncStatus) {
        this.platformOrderDeliveryStatusSyncStatus = platformOrderDeliveryStatusSyncStatus;
    }

    public String getPlatformOrderDeliveryStatusSyncStatus() {
        return platformOrderDeliveryStatusSyncStatus;
    }

    public void setPlatformOrderDeliveryStatus(String platformOrderDeliveryStatus) {
        this.platformOrderDeliveryStatus = platformOrderDeliveryStatus;
    }

    public String getPlatformOrderDeliveryStatus() {
        return platformOrderDeliveryStatus;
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

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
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

    public void setPlanShipmentEnterpriseId(Long planShipmentEnterpriseId) {
        this.planShipmentEnterpriseId = planShipmentEnterpriseId;
    }

    public Long getPlanShipmentEnterpriseId() {
        return planShipmentEnterpriseId;
    }

    public void setPlanShipmentEnterpriseCode(String planShipmentEnterpriseCode) {
        this.planShipmentEnterpriseCode = planShipmentEnterpriseCode;
    }

    public String getPlanShipmentEnterpriseCode() {
        return planShipmentEnterpriseCode;
    }

    public void setPlanShipmentEnterpriseName(String planShipmentEnterpriseName) {
        this.planShipmentEnterpriseName = planShipmentEnterpriseName;
    }

    public String getPlanShipmentEnterpriseName() {
        return planShipmentEnterpriseName;
    }

    /**
     * Setting a split status changes neither orderLevel nor splitLevel.
     */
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

    public void setInterceptType(String interceptType) {
        this.interceptType = interceptType;
    }

    public String getInterceptType() {
        return interceptType;
    }

    public void setInterceptReason(String interceptReason) {
        this.interceptReason = interceptReason;
    }

    public String getInterceptReason() {
        return interceptReason;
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

    /**
     * Accepts any Integer, including null or a value outside 0 to 2, and does not record the
     * previous status in lockStatusBefor.
     */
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

    /**
     * Stores the String as given; passing a number's text such as "01" is not normalised to "1".
     */
    public void setConsignType(String consignType) {
        this.consignType = consignType;
    }

    public String getConsignType() {
        return consignType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExchangeOrderId(Long exchangeOrderId) {
        this.exchangeOrderId = exchangeOrderId;
    }

    public Long getExchangeOrderId() {
        return exchangeOrderId;
    }

    public void setExchangeOrderNo(String exchangeOrderNo) {
        this.exchangeOrderNo = exchangeOrderNo;
    }

    public String getExchangeOrderNo() {
        return exchangeOrderNo;
    }

    public void setExchangePlatformAfterSaleOrderNo(String exchangePlatformAfterSaleOrderNo) {
        this.exchangePlatformAfterSaleOrderNo = exchangePlatformAfterSaleOrderNo;
    }

    public String getExchangePlatformAfterSaleOrderNo() {
        return exchangePlatformAfterSaleOrderNo;
    }

    public void setBookReason(String bookReason) {
        this.bookReason = bookReason;
    }

    public String getBookReason() {
        return bookReason;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setLogisticsCompanyCode(String logisticsCompanyCode) {
        this.logisticsCompanyCode = logisticsCompanyCode;
    }

    public String getLogisticsCompanyCode() {
        return logisticsCompanyCode;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setOrderSourceSystemCode(String orderSourceSystemCode) {
        this.orderSourceSystemCode = orderSourceSystemCode;
    }

    public String getOrderSourceSystemCode() {
        return orderSourceSystemCode;
    }

    public void setOrderSourceSystemName(String orderSourceSystemName) {
        this.orderSourceSystemName = orderSourceSystemName;
    }

    /**
     * Returns the stored name, which stays null unless setOrderSourceSystemName was called, even
     * when a code is present.
     */
    public String getOrderSourceSystemName() {
        return orderSourceSystemName;
    }
}

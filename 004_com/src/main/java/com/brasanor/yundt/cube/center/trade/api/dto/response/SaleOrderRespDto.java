/*
 * Carries one sales order out of the trade center API as a plain Java bean. Each private field has
 * a Swagger description and a public getter and setter. Each setter only stores the value it is
 * given, and each getter only returns the stored field. No method reads another field, validates,
 * converts or computes anything, so amounts, status codes, flags and warehouse data come out
 * exactly as the caller put them in. Jackson reads and writes the JSON through these accessors.
 * Only easOutOrderNo pins its JSON key with an annotation. Setters may be called in any order, and
 * a field that is never set stays null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 销售订单表 Dto
 * </p>
 *
 */
@ApiModel(value="SaleOrderRespDto", description="销售订单表Eo对象")
public class SaleOrderRespDto extends com.brasanor.dto.BaseRespDto {


	/**
	 * A boxed Long, so an id that was never assigned stays null rather than 0. Reading getId()
	 * into a primitive long on such an instance throws NullPointerException through auto-unboxing.
	 * The same holds for every Long, Integer and BigDecimal field below, because none of them has
	 * an initializer.
	 */
	@ApiModelProperty(name="id", value="主键")
    private Long id;
	/**
	 * The organization is held twice: here, and again further down as orgId, orgCode and orgName.
	 * No method copies one set into the other. A caller that fills only organizationId therefore
	 * leaves getOrgId() returning null, and a reader must know which of the two sets its producer
	 * fills.
	 */
	@ApiModelProperty(name="organizationId", value="组织id")
    private Long organizationId;
	@ApiModelProperty(name="organizationCode", value="组织code")
    private String organizationCode;
	@ApiModelProperty(name="organizationName", value="组织名称")
    private String organizationName;
	/**
	 * The platform order has both a numeric id and a String number. No method derives one from the
	 * other, so either may be null while the other is set.
	 */
	@ApiModelProperty(name="platformOrderId", value="平台订单ID")
    private Long platformOrderId;
	@ApiModelProperty(name="platformOrderNo", value="平台订单号")
    private String platformOrderNo;
	@ApiModelProperty(name="platformParentOrderNo", value="平台父订单号")
    private String platformParentOrderNo;
	/**
	 * mainOrderNo, parentOrderNo, platformParentOrderNo and originalOrderNo are separate Strings
	 * that the class never links. Setting a parent number does not fill the main or original
	 * number.
	 */
	@ApiModelProperty(name="mainOrderNo", value="主订单")
    private String mainOrderNo;
	/**
	 * A plain String, not an enum, so any text is accepted and kept. Codes such as common_order
	 * must be compared with equals. A misspelled code is stored and serialized unchanged, because
	 * nothing here checks it against the listed values.
	 */
	@ApiModelProperty(name="orderType", value="订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
    private String orderType;
	@ApiModelProperty(name="bizType", value="业务类型")
    private String bizType;
	/**
	 * A free String holding the main status code. Nothing here enforces the order of transitions
	 * or rejects an unknown code. secondOrderStatus, omsSaleOrderStatus, platformOrderStatus,
	 * covertOrderStatus and lockStatusBefor are separate fields, and no method keeps them in step
	 * with this one.
	 */
	@ApiModelProperty(name="orderStatus", value="订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核")
    private String orderStatus;
	@ApiModelProperty(name="saleOrderNo", value="内部订单号")
    private String saleOrderNo;
	@ApiModelProperty(name="parentOrderNo", value="销售订单父订单")
    private String parentOrderNo;
	@ApiModelProperty(name="shopId", value="店铺id")
    private Long shopId;
	@ApiModelProperty(name="shopName", value="店铺名称")
    private String shopName;
	/**
	 * The shop channel has an id and a text value. The order channel (channelId, channelCode,
	 * channelName) and saleChannel are held apart from it, and nothing copies between them.
	 */
	@ApiModelProperty(name="shopChannelId", value="店铺渠道ID")
    private Long shopChannelId;
	@ApiModelProperty(name="shopChannel", value="店铺渠道")
    private String shopChannel;
	@ApiModelProperty(name="orgId", value="组织id")
    private Long orgId;
	@ApiModelProperty(name="orgCode", value="组织code")
    private String orgCode;
	@ApiModelProperty(name="orgName", value="组织名称")
    private String orgName;
	/**
	 * An Integer flag. Jackson derives the bean name isOnline from getIsOnline, so the JSON key
	 * stays isOnline. Because the type is Integer and not boolean, clients see 0, 1 or null, never
	 * true or false.
	 */
	@ApiModelProperty(name="isOnline", value="线上/线下：0：线下 1: 线上")
    private Integer isOnline;
	@ApiModelProperty(name="saleChannel", value="经销渠道")
    private String saleChannel;
	/**
	 * This is the ordering customer. The accounting customer (hsCustomer fields) and the actual
	 * receiving customer (actualCustomer fields) are independent sets, so any of the three may be
	 * null while another is filled.
	 */
	@ApiModelProperty(name="customerId", value="客户id")
    private Long customerId;
	@ApiModelProperty(name="customerCode", value="客户编码")
    private String customerCode;
	@ApiModelProperty(name="customerName", value="客户名称")
    private String customerName;
	@ApiModelProperty(name="hsCustomerId", value="核算客户id")
    private Long hsCustomerId;
	@ApiModelProperty(name="hsCustomerCode", value="核算客户编码")
    private String hsCustomerCode;
	@ApiModelProperty(name="hsCustomerName", value="核算客户名称")
    private String hsCustomerName;
	/**
	 * Kept as a String, so leading zeros or a leading plus sign in an account number survive
	 * unchanged. No format check is made.
	 */
	@ApiModelProperty(name="placeUserAccount", value="下单会员手机号码")
    private String placeUserAccount;
	/**
	 * A String, unlike the Long ids around it. A caller needing a number must convert it itself,
	 * for example Long.valueOf("123"), which throws NumberFormatException on non-digit text and
	 * NullPointerException on null.
	 */
	@ApiModelProperty(name="placeUserId", value="下单会员id")
    private String placeUserId;
	/**
	 * An Integer code. Compare it with equals or after unboxing, because == on two Integer objects
	 * compares references. That comparison happens to work for small cached values, but it is not
	 * a general rule.
	 */
	@ApiModelProperty(name="orderSource", value="订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private Integer orderSource;
	@ApiModelProperty(name="saleCreateTime", value="销售订单创建时间")
    private Date saleCreateTime;
	/**
	 * Quantity is a BigDecimal, so fractional amounts can be stored. Use compareTo rather than
	 * equals to test values. new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false because
	 * the scales differ, while compareTo returns 0.
	 */
	@ApiModelProperty(name="goodsTotalNum", value="商品总数量")
    private BigDecimal goodsTotalNum;
	/**
	 * No method derives one amount from another. goodsTotalAmount, freightCost, discountAmount,
	 * orderTotalAmount, payAmount, merchantReceivableAmount and platformDiscountAmount are each
	 * stored as set, so a total that disagrees with its parts passes through unchanged.
	 */
	@ApiModelProperty(name="goodsTotalAmount", value="商品总金额")
    private BigDecimal goodsTotalAmount;
	/**
	 * Points are held as a BigDecimal, so a fractional value such as 12.5 is kept exactly. No
	 * rounding is applied here.
	 */
	@ApiModelProperty(name="integral", value="使用积分")
    private BigDecimal integral;
	@ApiModelProperty(name="freightCost", value="运费")
    private BigDecimal freightCost;
	@ApiModelProperty(name="discountAmount", value="优惠金额")
    private BigDecimal discountAmount;
	@ApiModelProperty(name="orderTotalAmount", value="应付金额")
    private BigDecimal orderTotalAmount;
	@ApiModelProperty(name="payAmount", value="实付金额")
    private BigDecimal payAmount;
	@ApiModelProperty(name="merchantReceivableAmount", value="商家应收金额")
    private BigDecimal merchantReceivableAmount;
	@ApiModelProperty(name="platformDiscountAmount", value="返现金优惠金额")
    private BigDecimal platformDiscountAmount;
	/**
	 * A java.util.Date with no format annotation. Jackson writes it according to the
	 * ObjectMapper's date settings, and the same holds for every Date field in this class.
	 */
	@ApiModelProperty(name="payTime", value="支付时间")
    private Date payTime;
	@ApiModelProperty(name="payWay", value="支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;
	/**
	 * Integer status. A null value means the field was not filled, which is different from 0. Code
	 * that treats null as unpaid must check for it explicitly.
	 */
	@ApiModelProperty(name="payStatus", value="支付状态（0-未支付、1-已支付）")
    private Integer payStatus;
	@ApiModelProperty(name="platformOrderStatus", value="平台订单状态")
    private String platformOrderStatus;
	@ApiModelProperty(name="platformOrderStatusName", value="平台订单状态名称")
    private String platformOrderStatusName;
	/**
	 * The field name is spelled covertOrderStatus. Jackson uses that spelling as the JSON key
	 * through getCovertOrderStatus, so clients must send and read exactly this key.
	 */
	@ApiModelProperty(name="covertOrderStatus", value="转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消")
    private String covertOrderStatus;
	@ApiModelProperty(name="platformCreateTime", value="平台下单时间")
    private Date platformCreateTime;
	@ApiModelProperty(name="deliveryType", value="发货方式")
    private String deliveryType;
	@ApiModelProperty(name="expectedDeliveryTime", value="期望发货时间")
    private Date expectedDeliveryTime;
	@ApiModelProperty(name="planDeliveryTime", value="预计发货时间")
    private Date planDeliveryTime;
	/**
	 * costCenter is a single String. costCenterCode and costCenterName further down are separate
	 * fields, and no method fills one from the others.
	 */
	@ApiModelProperty(name="costCenter", value="成本中心")
    private String costCenter;
	@ApiModelProperty(name="deliveryCompany", value="承运商")
    private String deliveryCompany;
	@ApiModelProperty(name="remark", value="订单备注 ")
    private String remark;
	@ApiModelProperty(name="sellerRemark", value="商家备注")
    private String sellerRemark;
	@ApiModelProperty(name="buyerRemark", value="买家备注")
    private String buyerRemark;
	@ApiModelProperty(name="customerServiceRemark", value="客服备注")
    private String customerServiceRemark;
	/**
	 * The split-related values are not tied together: orderLevel, splitStatus, splitLevel,
	 * splitPlatformNo, parentOrderNo and originalOrderNo. Setting splitStatus to 1, for example,
	 * leaves orderLevel and originalOrderNo as they were.
	 */
	@ApiModelProperty(name="originalOrderNo", value="原订单号（订单被拆分前对应的订单号）")
    private String originalOrderNo;
	/**
	 * An Integer code with three documented values. Nothing rejects other numbers, so a 3 set by a
	 * caller is kept and serialized.
	 */
	@ApiModelProperty(name="orderLevel", value="订单级别：0-原 1-主 2-子")
    private Integer orderLevel;
	@ApiModelProperty(name="confirmReceiveTime", value="确认收货时间")
    private Date confirmReceiveTime;
	@ApiModelProperty(name="needHandleReason", value="需要人工操作原因")
    private String needHandleReason;
	/**
	 * Held as one String. This class does not parse or append to it, so any structure inside is
	 * produced and read elsewhere.
	 */
	@ApiModelProperty(name="orderSteps", value="订单状态流转")
    private String orderSteps;
	@ApiModelProperty(name="thirdPartyId", value="第三方id")
    private String thirdPartyId;
	@ApiModelProperty(name="cancelReason", value="取消订单原因")
    private String cancelReason;
	@ApiModelProperty(name="channelCode", value="订单渠道编码")
    private String channelCode;
	@ApiModelProperty(name="channelName", value="订单渠道名称")
    private String channelName;
	@ApiModelProperty(name="channelId", value="订单渠道id")
    private Long channelId;
	/**
	 * Logical warehouses appear in several independent groups: the one assigned here, the default
	 * target, the channel warehouse, deliveryLogicalWarehouseCode, the target logical warehouse
	 * and the EAS default. Setting one group never changes another.
	 */
	@ApiModelProperty(name="logicalWarehouseId", value="指定发货逻辑仓主键ID")
    private Long logicalWarehouseId;
	@ApiModelProperty(name="logicalWarehouseCode", value="指定发货逻辑仓编码")
    private String logicalWarehouseCode;
	@ApiModelProperty(name="logicalWarehouseName", value="指定发货逻辑仓名称")
    private String logicalWarehouseName;
	/**
	 * Starts as null on a new instance, and nothing here supplies a default. Readers must decide
	 * how to treat null as well as 0 and 1.
	 */
	@ApiModelProperty(name="allowSplitFlag", value="是否接受拆单 0-否 1-是")
    private Integer allowSplitFlag ;
	@ApiModelProperty(name="defaultLogicalWarehouseId", value="默认目标逻辑仓id")
    private Long defaultLogicalWarehouseId;
	@ApiModelProperty(name="defaultLogicalWarehouseCode", value="默认目标逻辑仓code")
    private String defaultLogicalWarehouseCode;
	@ApiModelProperty(name="defaultLogicalWarehouseName", value="默认目标逻辑仓名称")
    private String defaultLogicalWarehouseName;
	@ApiModelProperty(name="channelWarehouseCode", value="渠道仓编码")
    private String channelWarehouseCode;
	@ApiModelProperty(name="channelWarehouseId", value="渠道仓id")
    private Long channelWarehouseId;
	@ApiModelProperty(name="channelWarehouseName", value="渠道仓名称")
    private String channelWarehouseName;
	/**
	 * Only a code is kept for the warehouse that actually shipped. There is no matching id or name
	 * field, so callers needing the name must look it up themselves.
	 */
	@ApiModelProperty(name="deliveryLogicalWarehouseCode", value="实际发货的逻辑仓code")
    private String deliveryLogicalWarehouseCode;
	/**
	 * warehouseCode and physicsWarehouseCode are both physical warehouse codes held in separate
	 * fields. No method keeps them equal.
	 */
	@ApiModelProperty(name="warehouseCode", value="物理仓仓库编码")
    private String warehouseCode;
	@ApiModelProperty(name="shipmentEnterpriseId", value="物流商ID")
    private Long shipmentEnterpriseId;
	@ApiModelProperty(name="shipmentEnterpriseCode", value="物流商编码code")
    private String shipmentEnterpriseCode;
	@ApiModelProperty(name="shipmentEnterpriseName", value="物流商公司名称")
    private String shipmentEnterpriseName;
	@ApiModelProperty(name="shippingType", value="物流方式：express\u00a0快递,\u00a0pickup\u00a0自提")
    private String shippingType;
	@ApiModelProperty(name="pickUpLocation", value="自提地点")
    private String pickUpLocation;
	@ApiModelProperty(name="splitStatus", value="拆分状态：0-未拆分 1-已拆分")
    private Integer splitStatus;
	/**
	 * A String, not a number. Sorting by it is lexical, so "10" comes before "2". Callers that
	 * need numeric order must parse it first.
	 */
	@ApiModelProperty(name="splitLevel", value="拆单序号")
    private String splitLevel;
	@ApiModelProperty(name="secondOrderStatus", value="订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库")
    private String secondOrderStatus;
	/**
	 * A single String holds the label. Nothing here splits, merges or validates labels, so
	 * combining several labels, if wanted, is up to the caller.
	 */
	@ApiModelProperty(name="optLabel", value="订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
    private String optLabel;
	@ApiModelProperty(name="deliveryCompleteDate", value="订单全部发货完成时间")
    private Date deliveryCompleteDate;
	/**
	 * giveDate and expireDate are set independently. Nothing checks that the expiry date falls
	 * after the production date.
	 */
	@ApiModelProperty(name="giveDate", value="生产日期")
    private Date giveDate;
	@ApiModelProperty(name="expireDate", value="到期日期")
    private Date expireDate;
	@ApiModelProperty(name="interceptInfo", value="拦截操作信息")
    private String interceptInfo;
	@ApiModelProperty(name="omsSaleOrderStatus", value="oms订单状态")
    private String omsSaleOrderStatus;
	/**
	 * A String code, separate from the Integer orderSource above. The two are not kept consistent
	 * by this class.
	 */
	@ApiModelProperty(name="orderSourceModel", value="外部来源 B2B-B2B订单, THIRDPARTY-第三方订单 USER_SERVICE-用服")
    private String orderSourceModel;
	@ApiModelProperty(name="flag", value="旗帜")
    private String flag;
	@ApiModelProperty(name="buyerNickname", value="买家昵称")
    private String buyerNickname;
	@ApiModelProperty(name="siteId", value="站点ID")
    private Long siteId;
	@ApiModelProperty(name="siteCode", value="站点code")
    private String siteCode;
	@ApiModelProperty(name="siteName", value="站点名称")
    private String siteName;
	@ApiModelProperty(name="originOrderId", value="原始订单id")
    private Long originOrderId;
	/**
	 * lockStatus, lockType and lockStatusBefor describe suspension together, but each is set on
	 * its own. Setting lockStatus does not record the prior status into lockStatusBefor.
	 */
	@ApiModelProperty(name="lockStatus", value="挂起状态：0-未挂起 1-已挂起 2-挂起失败")
    private Integer lockStatus;
	/**
	 * The field name is lockStatusBefor, spelled exactly so. It becomes the JSON key through
	 * getLockStatusBefor.
	 */
	@ApiModelProperty(name="lockStatusBefor", value="oms订单挂起前状态")
    private String lockStatusBefor;
	/**
	 * The codes are held as a String, so compare with text, as in "1".equals(getConsignType()).
	 * That form also returns false instead of throwing when the field is null.
	 */
	@ApiModelProperty(name="consignType", value="履约标识,1-三方仓履约,0-自有仓")
    private String consignType;
	/**
	 * Also a String of numeric codes, compared as text. The documented default of "0" is not
	 * assigned here, so a new instance returns null until a caller sets it.
	 */
	@ApiModelProperty(name="assignStatus", value="指派转态：0未指派，1指派成功，2指派失败,默认0")
    private String assignStatus;
	/**
	 * The polarity is reversed compared with ifPullFinance and ifButtThirdParty. Here 0 means yes
	 * and 1 means no. A reader applying the other fields' convention would invert the meaning.
	 */
	@ApiModelProperty(name="ifEas", value="是否财务后置单 0是1 否；默认0")
    private Integer ifEas;
	/**
	 * An Integer code that is separate from bizType and businessTypeId. None of these three is
	 * derived from the others.
	 */
	@ApiModelProperty(name="orderBizType", value="订单业务类型 0:信控前置（不需要eas审批订单自动发货）1:信控后置（需要到eas系统审核订单发货）")
    private Integer orderBizType;
	@ApiModelProperty(name="easOrgId", value="EAS必须-组织编码")
    private String easOrgId;
	/**
	 * deliveryDate and sendDate are Strings, not Dates. No parsing or format check happens, so the
	 * text is serialized exactly as given, and comparing two values compares characters rather
	 * than times.
	 */
	@ApiModelProperty(name="deliveryDate", value="交货日期")
    private String deliveryDate;
	@ApiModelProperty(name="sendDate", value="发货日期")
    private String sendDate;
	@ApiModelProperty(name="ifPullFinance", value="是否推送财务中台 0 否;1是 ,默认0")
    private Integer ifPullFinance;
	@ApiModelProperty(name="easOrderNo", value="eas单号")
    private String easOrderNo;
	/**
	 * easVerifyStatus and easVerifyTime are independent. Changing the status does not stamp the
	 * time.
	 */
	@ApiModelProperty(name="easVerifyStatus", value="非药业财务前置单eas验证状态，0 未验证，1验证通过，默认0")
    private Integer easVerifyStatus;
	/**
	 * An Integer flag with no initializer. The documented default is not applied by this class.
	 */
	@ApiModelProperty(name="releaseState", value="是否预占库存 0否，1是,默认0")
    private Integer releaseState ;
	@ApiModelProperty(name="easCode", value="客户表easCode")
    private String easCode;
	@ApiModelProperty(name="createPerson", value="创建人")
    private String createPerson;
	@ApiModelProperty(name="updatePerson", value="更新人")
    private String updatePerson;
	/**
	 * Also has no initializer. A new instance returns null, not the documented default of 1.
	 */
	@ApiModelProperty(name="ifButtThirdParty", value="是否对接财务中台或eas平台 0否;1是，默认1")
    private Integer ifButtThirdParty;
	/**
	 * Fixes the JSON key to easOutOrderNo. Jackson links this field annotation with
	 * getEasOutOrderNo and setEasOutOrderNo because their names match.
	 */
	@JsonProperty(value = "easOutOrderNo")
    @ApiModelProperty(name="easOutOrderNo", value="eas出库单号")
    private String easOutOrderNo;
    @ApiModelProperty(name="physicsWarehouseCode",value="物理仓编码")
    private String  physicsWarehouseCode;
    @ApiModelProperty(name="physicsWarehouseId",value="物理仓id")
    private   Long physicsWarehouseId;
    @ApiModelProperty(name="physicsWarehouseName",value="物理仓名称")
    private  String physicsWarehouseName;
    /**
     * The class does not build this value from platformOrderNo and splitLevel. Callers store the
     * finished string, and no method checks its form.
     */
    @ApiModelProperty(name="splitPlatformNo",value="拆分平台单号，-+拆分级别")
    private String  splitPlatformNo;
    /**
     * storagePlace, storagePlaceId and storagePlaceName are separate fields. The text from the
     * order source can differ from the id and name, because nothing ties them together.
     */
    @ApiModelProperty(name="storagePlace",value="csp传下来的rdc物理仓(与rdc字段无关)")
    private   String  storagePlace;
    /**
     * A String holding numeric codes. stringCodeTime is set separately, so a result can be present
     * without a time, or the reverse.
     */
    @ApiModelProperty(name="stringCodeResult",value="串码验证结果 0-未读取;1-读码异常;2-读码成功;默认0")
    private   String  stringCodeResult;
    @ApiModelProperty(name="stringCodeTime",value="串码验证结果时间")
    private Date   stringCodeTime;
    @ApiModelProperty(name="storagePlaceId",value="指定供货仓id")
    private   Long  storagePlaceId;
    @ApiModelProperty(name="storagePlaceName",value="指定供货仓名称")
    private   String  storagePlaceName;

    /**
     * The actual receiving customer's code, id and name are each set on their own. A partly filled
     * set, such as a code with a null name, is possible.
     */
    @ApiModelProperty(name="actualCustomerCode",value="实际收货客户编码")
    private   String  actualCustomerCode;
    @ApiModelProperty(name="actualCustomerId",value="实际收货客户Id")
    private   Long  actualCustomerId;
    @ApiModelProperty(name="actualCustomerName",value="实际收货客户名称")
    private   String   actualCustomerName;

    @ApiModelProperty(name="costCenterCode",value="成本中心编码")
    private   String  costCenterCode;
    @ApiModelProperty(name="costCenterName",value="成本中心名称")
    private   String  costCenterName;
    @ApiModelProperty(name="easVerifyTime",value="eas验证更新时间")
    private Date   easVerifyTime;
    
    /**
     * pushOrderTime, outTime and bizDate are separate Date values. No ordering between them is
     * checked.
     */
    @ApiModelProperty(name="pushOrderTime",value="PCP推单时间")
    private Date   pushOrderTime;
    @ApiModelProperty(name="outTime",value="出库时间")
    private Date   outTime;
    @ApiModelProperty(name="bizDate",value="业务时间")
    private Date   bizDate;

    @ApiModelProperty(name="lockType",value=" 挂起类型：0-手工，1-系统（默认手工挂起）")
    private Integer   lockType;
    
    @ApiModelProperty(name="regionCode",value="区域编号")
    private String   regionCode;
    @ApiModelProperty(name="regionName",value="区域名称")
    private String   regionName;
    /**
     * businessTypeId and businessTypeName are independent of each other and of bizType.
     */
    @ApiModelProperty(name="businessTypeId",value="事务类型id")
    private Long businessTypeId;
    @ApiModelProperty(name="businessTypeName",value="事务类型名称")
    private String businessTypeName;
    
    /**
     * An Integer flag with no initializer, so null is possible alongside the documented 0 and 1.
     */
    @ApiModelProperty(name="batchInverted",value=" 是否批次倒挂，0-否，1-是")
    private Integer   batchInverted;

    /**
     * The target warehouses carry only a code and a name, with no id field. The logical and
     * physical targets are independent of each other.
     */
    @ApiModelProperty(name="targetLogicalWarehouseCode",value="目标逻辑仓编码")
    private    String    targetLogicalWarehouseCode;
    @ApiModelProperty(name="targetLogicalWarehouseName",value="目标逻辑仓名称")
    private    String    targetLogicalWarehouseName;
    @ApiModelProperty(name="targetPhysicsWarehouseCode",value="目标物理仓编码")
    private    String    targetPhysicsWarehouseCode;
    @ApiModelProperty(name="targetPhysicsWarehouseName",value="目标物理仓名称")
    private    String    targetPhysicsWarehouseName;
    
    /**
     * The EAS default warehouse is held apart from defaultLogicalWarehouseCode. Neither field is
     * filled from the other.
     */
    @ApiModelProperty(name="easDefaultWarehouseCode",value="EAS默认逻辑仓编码")
    private    String    easDefaultWarehouseCode;
    @ApiModelProperty(name="easDefaultWarehouseName",value="EAS默认逻辑仓名称")
    private    String    easDefaultWarehouseName;
    

	/**
	 * The accessors for the EAS default warehouse and the region are placed first, but they behave
	 * like all the others: they return or overwrite the field with no check.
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
	 * 主键
	 */
	public void setId(Long id) {
		 // Overwrites the id with no check. Passing null clears it.
		 this.id = id;
	}
	/**
	 * 主键
	 */
	public Long getId() {
		return id;
	}
	/**
	 * 组织id
	 */
	public void setOrganizationId(Long organizationId) {
		 this.organizationId = organizationId;
	}
	/**
	 * 组织id
	 */
	public Long getOrganizationId() {
		return organizationId;
	}
	/**
	 * 组织code
	 */
	public void setOrganizationCode(String organizationCode) {
		 this.organizationCode = organizationCode;
	}
	/**
	 * 组织code
	 */
	public String getOrganizationCode() {
		return organizationCode;
	}
	/**
	 * 组织名称
	 */
	public void setOrganizationName(String organizationName) {
		 this.organizationName = organizationName;
	}
	/**
	 * 组织名称
	 */
	public String getOrganizationName() {
		return organizationName;
	}
	/**
	 * 平台订单ID
	 */
	public void setPlatformOrderId(Long platformOrderId) {
		 this.platformOrderId = platformOrderId;
	}
	/**
	 * 平台订单ID
	 */
	public Long getPlatformOrderId() {
		return platformOrderId;
	}
	/**
	 * 平台订单号
	 */
	public void setPlatformOrderNo(String platformOrderNo) {
		 this.platformOrderNo = platformOrderNo;
	}
	/**
	 * 平台订单号
	 */
	public String getPlatformOrderNo() {
		return platformOrderNo;
	}
	/**
	 * 平台父订单号
	 */
	public void setPlatformParentOrderNo(String platformParentOrderNo) {
		 this.platformParentOrderNo = platformParentOrderNo;
	}
	/**
	 * 平台父订单号
	 */
	public String getPlatformParentOrderNo() {
		return platformParentOrderNo;
	}
	/**
	 * 主订单
	 */
	public void setMainOrderNo(String mainOrderNo) {
		 this.mainOrderNo = mainOrderNo;
	}
	/**
	 * 主订单
	 */
	public String getMainOrderNo() {
		return mainOrderNo;
	}
	/**
	 * 订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发
	 */
	public void setOrderType(String orderType) {
		 this.orderType = orderType;
	}
	/**
	 * 订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发
	 */
	public String getOrderType() {
		return orderType;
	}
	/**
	 * 业务类型
	 */
	public void setBizType(String bizType) {
		 this.bizType = bizType;
	}
	/**
	 * 业务类型
	 */
	public String getBizType() {
		return bizType;
	}
	/**
	 * 订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核
	 */
	public void setOrderStatus(String orderStatus) {
		 this.orderStatus = orderStatus;
	}
	/**
	 * 订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核
	 */
	public String getOrderStatus() {
		return orderStatus;
	}
	/**
	 * 内部订单号
	 */
	public void setSaleOrderNo(String saleOrderNo) {
		 this.saleOrderNo = saleOrderNo;
	}
	/**
	 * 内部订单号
	 */
	public String getSaleOrderNo() {
		return saleOrderNo;
	}
	/**
	 * 销售订单父订单
	 */
	public void setParentOrderNo(String parentOrderNo) {
		 this.parentOrderNo = parentOrderNo;
	}
	/**
	 * 销售订单父订单
	 */
	public String getParentOrderNo() {
		return parentOrderNo;
	}
	/**
	 * 店铺id
	 */
	public void setShopId(Long shopId) {
		 this.shopId = shopId;
	}
	/**
	 * 店铺id
	 */
	public Long getShopId() {
		return shopId;
	}
	/**
	 * 店铺名称
	 */
	public void setShopName(String shopName) {
		 this.shopName = shopName;
	}
	/**
	 * 店铺名称
	 */
	public String getShopName() {
		return shopName;
	}
	/**
	 * 店铺渠道ID
	 */
	public void setShopChannelId(Long shopChannelId) {
		 this.shopChannelId = shopChannelId;
	}
	/**
	 * 店铺渠道ID
	 */
	public Long getShopChannelId() {
		return shopChannelId;
	}
	/**
	 * 店铺渠道
	 */
	public void setShopChannel(String shopChannel) {
		 this.shopChannel = shopChannel;
	}
	/**
	 * 店铺渠道
	 */
	public String getShopChannel() {
		return shopChannel;
	}
	/**
	 * 组织id
	 */
	public void setOrgId(Long orgId) {
		 this.orgId = orgId;
	}
	/**
	 * 组织id
	 */
	public Long getOrgId() {
		return orgId;
	}
	/**
	 * 组织code
	 */
	public void setOrgCode(String orgCode) {
		 this.orgCode = orgCode;
	}
	/**
	 * 组织code
	 */
	public String getOrgCode() {
		return orgCode;
	}
	/**
	 * 组织名称
	 */
	public void setOrgName(String orgName) {
		 this.orgName = orgName;
	}
	/**
	 * 组织名称
	 */
	public String getOrgName() {
		return orgName;
	}
	/**
	 * 线上/线下：0：线下 1: 线上
	 */
	public void setIsOnline(Integer isOnline) {
		 this.isOnline = isOnline;
	}
	/**
	 * 线上/线下：0：线下 1: 线上
	 */
	public Integer getIsOnline() {
		return isOnline;
	}
	/**
	 * 经销渠道
	 */
	public void setSaleChannel(String saleChannel) {
		 this.saleChannel = saleChannel;
	}
	/**
	 * 经销渠道
	 */
	public String getSaleChannel() {
		return saleChannel;
	}
	/**
	 * 客户id
	 */
	public void setCustomerId(Long customerId) {
		 this.customerId = customerId;
	}
	/**
	 * 客户id
	 */
	public Long getCustomerId() {
		return customerId;
	}
	/**
	 * 客户编码
	 */
	public void setCustomerCode(String customerCode) {
		 this.customerCode = customerCode;
	}
	/**
	 * 客户编码
	 */
	public String getCustomerCode() {
		return customerCode;
	}
	/**
	 * 客户名称
	 */
	public void setCustomerName(String customerName) {
		 this.customerName = customerName;
	}
	/**
	 * 客户名称
	 */
	public String getCustomerName() {
		return customerName;
	}
	/**
	 * 核算客户id
	 */
	public void setHsCustomerId(Long hsCustomerId) {
		 this.hsCustomerId = hsCustomerId;
	}
	/**
	 * 核算客户id
	 */
	public Long getHsCustomerId() {
		return hsCustomerId;
	}
	/**
	 * 核算客户编码
	 */
	public void setHsCustomerCode(String hsCustomerCode) {
		 this.hsCustomerCode = hsCustomerCode;
	}
	/**
	 * 核算客户编码
	 */
	public String getHsCustomerCode() {
		return hsCustomerCode;
	}
	/**
	 * 核算客户名称
	 */
	public void setHsCustomerName(String hsCustomerName) {
		 this.hsCustomerName = hsCustomerName;
	}
	/**
	 * 核算客户名称
	 */
	public String getHsCustomerName() {
		return hsCustomerName;
	}
	/**
	 * 下单会员手机号码
	 */
	public void setPlaceUserAccount(String placeUserAccount) {
		 this.placeUserAccount = placeUserAccount;
	}
	/**
	 * 下单会员手机号码
	 */
	public String getPlaceUserAccount() {
		return placeUserAccount;
	}
	/**
	 * 下单会员id
	 */
	public void setPlaceUserId(String placeUserId) {
		 this.placeUserId = placeUserId;
	}
	/**
	 * 下单会员id
	 */
	public String getPlaceUserId() {
		return placeUserId;
	}
	/**
	 * 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入
	 */
	public void setOrderSource(Integer orderSource) {
		 this.orderSource = orderSource;
	}
	/**
	 * 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入
	 */
	public Integer getOrderSource() {
		return orderSource;
	}
	/**
	 * 销售订单创建时间
	 */
	public void setSaleCreateTime(Date saleCreateTime) {
		 this.saleCreateTime = saleCreateTime;
	}
	/**
	 * 销售订单创建时间
	 */
	public Date getSaleCreateTime() {
		// Returns the stored Date instance itself, so a caller that calls setTime on the result
		// changes this DTO's value too. The same applies to every Date getter in the class.
		return saleCreateTime;
	}
	/**
	 * 商品总数量
	 */
	public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
		 // Stores the BigDecimal with the scale it was given. A value set as 3.000 is returned and
		 // serialized as 3.000, not as 3.
		 this.goodsTotalNum = goodsTotalNum;
	}
	/**
	 * 商品总数量
	 */
	public BigDecimal getGoodsTotalNum() {
		return goodsTotalNum;
	}
	/**
	 * 商品总金额
	 */
	public void setGoodsTotalAmount(BigDecimal goodsTotalAmount) {
		 this.goodsTotalAmount = goodsTotalAmount;
	}
	/**
	 * 商品总金额
	 */
	public BigDecimal getGoodsTotalAmount() {
		return goodsTotalAmount;
	}
	/**
	 * 使用积分
	 */
	public void setIntegral(BigDecimal integral) {
		 this.integral = integral;
	}
	/**
	 * 使用积分
	 */
	public BigDecimal getIntegral() {
		return integral;
	}
	/**
	 * 运费
	 */
	public void setFreightCost(BigDecimal freightCost) {
		 this.freightCost = freightCost;
	}
	/**
	 * 运费
	 */
	public BigDecimal getFreightCost() {
		return freightCost;
	}
	/**
	 * 优惠金额
	 */
	public void setDiscountAmount(BigDecimal discountAmount) {
		 this.discountAmount = discountAmount;
	}
	/**
	 * 优惠金额
	 */
	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}
	/**
	 * 应付金额
	 */
	public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
		 this.orderTotalAmount = orderTotalAmount;
	}
	/**
	 * 应付金额
	 */
	public BigDecimal getOrderTotalAmount() {
		return orderTotalAmount;
	}
	/**
	 * 实付金额
	 */
	public void setPayAmount(BigDecimal payAmount) {
		 this.payAmount = payAmount;
	}
	/**
	 * 实付金额
	 */
	public BigDecimal getPayAmount() {
		return payAmount;
	}
	/**
	 * 商家应收金额
	 */
	public void setMerchantReceivableAmount(BigDecimal merchantReceivableAmount) {
		 this.merchantReceivableAmount = merchantReceivableAmount;
	}
	/**
	 * 商家应收金额
	 */
	public BigDecimal getMerchantReceivableAmount() {
		return merchantReceivableAmount;
	}
	/**
	 * 返现金优惠金额
	 */
	public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
		 this.platformDiscountAmount = platformDiscountAmount;
	}
	/**
	 * 返现金优惠金额
	 */
	public BigDecimal getPlatformDiscountAmount() {
		return platformDiscountAmount;
	}
	/**
	 * 支付时间
	 */
	public void setPayTime(Date payTime) {
		 this.payTime = payTime;
	}
	/**
	 * 支付时间
	 */
	public Date getPayTime() {
		return payTime;
	}
	/**
	 * 支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付
	 */
	public void setPayWay(String payWay) {
		 this.payWay = payWay;
	}
	/**
	 * 支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付
	 */
	public String getPayWay() {
		return payWay;
	}
	/**
	 * 支付状态（0-未支付、1-已支付）
	 */
	public void setPayStatus(Integer payStatus) {
		 this.payStatus = payStatus;
	}
	/**
	 * 支付状态（0-未支付、1-已支付）
	 */
	public Integer getPayStatus() {
		return payStatus;
	}
	/**
	 * 平台订单状态
	 */
	public void setPlatformOrderStatus(String platformOrderStatus) {
		 this.platformOrderStatus = platformOrderStatus;
	}
	/**
	 * 平台订单状态
	 */
	public String getPlatformOrderStatus() {
		return platformOrderStatus;
	}
	/**
	 * 平台订单状态名称
	 */
	public void setPlatformOrderStatusName(String platformOrderStatusName) {
		 this.platformOrderStatusName = platformOrderStatusName;
	}
	/**
	 * 平台订单状态名称
	 */
	public String getPlatformOrderStatusName() {
		return platformOrderStatusName;
	}
	/**
	 * 转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消
	 */
	public void setCovertOrderStatus(String covertOrderStatus) {
		 this.covertOrderStatus = covertOrderStatus;
	}
	/**
	 * 转单中心状态:UNPAID=待支付,HAVE_PAID=已支付,待发货,PORTION_DELIVERY=部分发货,DELIVERED=已发货,待收货,RECEIVED=已签收,COMPLETE=已完成,CLOSE=已关闭,CANCEL=已取消
	 */
	public String getCovertOrderStatus() {
		return covertOrderStatus;
	}
	/**
	 * 平台下单时间
	 */
	public void setPlatformCreateTime(Date platformCreateTime) {
		 this.platformCreateTime = platformCreateTime;
	}
	/**
	 * 平台下单时间
	 */
	public Date getPlatformCreateTime() {
		return platformCreateTime;
	}
	/**
	 * 发货方式
	 */
	public void setDeliveryType(String deliveryType) {
		 this.deliveryType = deliveryType;
	}
	/**
	 * 发货方式
	 */
	public String getDeliveryType() {
		return deliveryType;
	}
	/**
	 * 期望发货时间
	 */
	public void setExpectedDeliveryTime(Date expectedDeliveryTime) {
		 this.expectedDeliveryTime = expectedDeliveryTime;
	}
	/**
	 * 期望发货时间
	 */
	public Date getExpectedDeliveryTime() {
		return expectedDeliveryTime;
	}
	/**
	 * 预计发货时间
	 */
	public void setPlanDeliveryTime(Date planDeliveryTime) {
		 this.planDeliveryTime = planDeliveryTime;
	}
	/**
	 * 预计发货时间
	 */
	public Date getPlanDeliveryTime() {
		return planDeliveryTime;
	}
	/**
	 * 成本中心
	 */
	public void setCostCenter(String costCenter) {
		 this.costCenter = costCenter;
	}
	/**
	 * 成本中心
	 */
	public String getCostCenter() {
		return costCenter;
	}
	/**
	 * 承运商
	 */
	public void setDeliveryCompany(String deliveryCompany) {
		 this.deliveryCompany = deliveryCompany;
	}
	/**
	 * 承运商
	 */
	public String getDeliveryCompany() {
		return deliveryCompany;
	}
	/**
	 * 订单备注 
	 */
	public void setRemark(String remark) {
		 this.remark = remark;
	}
	/**
	 * 订单备注 
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * 商家备注
	 */
	public void setSellerRemark(String sellerRemark) {
		 this.sellerRemark = sellerRemark;
	}
	/**
	 * 商家备注
	 */
	public String getSellerRemark() {
		return sellerRemark;
	}
	/**
	 * 买家备注
	 */
	public void setBuyerRemark(String buyerRemark) {
		 this.buyerRemark = buyerRemark;
	}
	/**
	 * 买家备注
	 */
	public String getBuyerRemark() {
		return buyerRemark;
	}
	/**
	 * 客服备注
	 */
	public void setCustomerServiceRemark(String customerServiceRemark) {
		 this.customerServiceRemark = customerServiceRemark;
	}
	/**
	 * 客服备注
	 */
	public String getCustomerServiceRemark() {
		return customerServiceRemark;
	}
	/**
	 * 原订单号（订单被拆分前对应的订单号）
	 */
	public void setOriginalOrderNo(String originalOrderNo) {
		 this.originalOrderNo = originalOrderNo;
	}
	/**
	 * 原订单号（订单被拆分前对应的订单号）
	 */
	public String getOriginalOrderNo() {
		return originalOrderNo;
	}
	/**
	 * 订单级别：0-原 1-主 2-子
	 */
	public void setOrderLevel(Integer orderLevel) {
		 this.orderLevel = orderLevel;
	}
	/**
	 * 订单级别：0-原 1-主 2-子
	 */
	public Integer getOrderLevel() {
		return orderLevel;
	}
	/**
	 * 确认收货时间
	 */
	public void setConfirmReceiveTime(Date confirmReceiveTime) {
		 this.confirmReceiveTime = confirmReceiveTime;
	}
	/**
	 * 确认收货时间
	 */
	public Date getConfirmReceiveTime() {
		return confirmReceiveTime;
	}
	/**
	 * 需要人工操作原因
	 */
	public void setNeedHandleReason(String needHandleReason) {
		 this.needHandleReason = needHandleReason;
	}
	/**
	 * 需要人工操作原因
	 */
	public String getNeedHandleReason() {
		return needHandleReason;
	}
	/**
	 * 订单状态流转
	 */
	public void setOrderSteps(String orderSteps) {
		 this.orderSteps = orderSteps;
	}
	/**
	 * 订单状态流转
	 */
	public String getOrderSteps() {
		return orderSteps;
	}
	/**
	 * 第三方id
	 */
	public void setThirdPartyId(String thirdPartyId) {
		 this.thirdPartyId = thirdPartyId;
	}
	/**
	 * 第三方id
	 */
	public String getThirdPartyId() {
		return thirdPartyId;
	}
	/**
	 * 取消订单原因
	 */
	public void setCancelReason(String cancelReason) {
		 this.cancelReason = cancelReason;
	}
	/**
	 * 取消订单原因
	 */
	public String getCancelReason() {
		return cancelReason;
	}
	/**
	 * 订单渠道编码
	 */
	public void setChannelCode(String channelCode) {
		 this.channelCode = channelCode;
	}
	/**
	 * 订单渠道编码
	 */
	public String getChannelCode() {
		return channelCode;
	}
	/**
	 * 订单渠道名称
	 */
	public void setChannelName(String channelName) {
		 this.channelName = channelName;
	}
	/**
	 * 订单渠道名称
	 */
	public String getChannelName() {
		return channelName;
	}
	/**
	 * 订单渠道id
	 */
	public void setChannelId(Long channelId) {
		 this.channelId = channelId;
	}
	/**
	 * 订单渠道id
	 */
	public Long getChannelId() {
		return channelId;
	}
	/**
	 * 指定发货逻辑仓主键ID
	 */
	public void setLogicalWarehouseId(Long logicalWarehouseId) {
		 this.logicalWarehouseId = logicalWarehouseId;
	}
	/**
	 * 指定发货逻辑仓主键ID
	 */
	public Long getLogicalWarehouseId() {
		return logicalWarehouseId;
	}
	/**
	 * 指定发货逻辑仓编码
	 */
	public void setLogicalWarehouseCode(String logicalWarehouseCode) {
		 this.logicalWarehouseCode = logicalWarehouseCode;
	}
	/**
	 * 指定发货逻辑仓编码
	 */
	public String getLogicalWarehouseCode() {
		return logicalWarehouseCode;
	}
	/**
	 * 指定发货逻辑仓名称
	 */
	public void setLogicalWarehouseName(String logicalWarehouseName) {
		 this.logicalWarehouseName = logicalWarehouseName;
	}
	/**
	 * 指定发货逻辑仓名称
	 */
	public String getLogicalWarehouseName() {
		return logicalWarehouseName;
	}
	/**
	 * 是否接受拆单 0-否 1-是
	 */
	public void setAllowSplitFlag(Integer allowSplitFlag) {
		 this.allowSplitFlag = allowSplitFlag;
	}
	/**
	 * 是否接受拆单 0-否 1-是
	 */
	public Integer getAllowSplitFlag() {
		return allowSplitFlag;
	}
	/**
	 * 默认目标逻辑仓id
	 */
	public void setDefaultLogicalWarehouseId(Long defaultLogicalWarehouseId) {
		 this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
	}
	/**
	 * 默认目标逻辑仓id
	 */
	public Long getDefaultLogicalWarehouseId() {
		return defaultLogicalWarehouseId;
	}
	/**
	 * 默认目标逻辑仓code
	 */
	public void setDefaultLogicalWarehouseCode(String defaultLogicalWarehouseCode) {
		 this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
	}
	/**
	 * 默认目标逻辑仓code
	 */
	public String getDefaultLogicalWarehouseCode() {
		return defaultLogicalWarehouseCode;
	}
	/**
	 * 默认目标逻辑仓名称
	 */
	public void setDefaultLogicalWarehouseName(String defaultLogicalWarehouseName) {
		 this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
	}
	/**
	 * 默认目标逻辑仓名称
	 */
	public String getDefaultLogicalWarehouseName() {
		return defaultLogicalWarehouseName;
	}
	/**
	 * 渠道仓编码
	 */
	public void setChannelWarehouseCode(String channelWarehouseCode) {
		 this.channelWarehouseCode = channelWarehouseCode;
	}
	/**
	 * 渠道仓编码
	 */
	public String getChannelWarehouseCode() {
		return channelWarehouseCode;
	}
	/**
	 * 渠道仓id
	 */
	public void setChannelWarehouseId(Long channelWarehouseId) {
		 this.channelWarehouseId = channelWarehouseId;
	}
	/**
	 * 渠道仓id
	 */
	public Long getChannelWarehouseId() {
		return channelWarehouseId;
	}
	/**
	 * 渠道仓名称
	 */
	public void setChannelWarehouseName(String channelWarehouseName) {
		 this.channelWarehouseName = channelWarehouseName;
	}
	/**
	 * 渠道仓名称
	 */
	public String getChannelWarehouseName() {
		return channelWarehouseName;
	}
	/**
	 * 实际发货的逻辑仓code
	 */
	public void setDeliveryLogicalWarehouseCode(String deliveryLogicalWarehouseCode) {
		 this.deliveryLogicalWarehouseCode = deliveryLogicalWarehouseCode;
	}
	/**
	 * 实际发货的逻辑仓code
	 */
	public String getDeliveryLogicalWarehouseCode() {
		return deliveryLogicalWarehouseCode;
	}
	/**
	 * 物理仓仓库编码
	 */
	public void setWarehouseCode(String warehouseCode) {
		 this.warehouseCode = warehouseCode;
	}
	/**
	 * 物理仓仓库编码
	 */
	public String getWarehouseCode() {
		return warehouseCode;
	}
	/**
	 * 物流商ID
	 */
	public void setShipmentEnterpriseId(Long shipmentEnterpriseId) {
		 this.shipmentEnterpriseId = shipmentEnterpriseId;
	}
	/**
	 * 物流商ID
	 */
	public Long getShipmentEnterpriseId() {
		return shipmentEnterpriseId;
	}
	/**
	 * 物流商编码code
	 */
	public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
		 this.shipmentEnterpriseCode = shipmentEnterpriseCode;
	}
	/**
	 * 物流商编码code
	 */
	public String getShipmentEnterpriseCode() {
		return shipmentEnterpriseCode;
	}
	/**
	 * 物流商公司名称
	 */
	public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
		 this.shipmentEnterpriseName = shipmentEnterpriseName;
	}
	/**
	 * 物流商公司名称
	 */
	public String getShipmentEnterpriseName() {
		return shipmentEnterpriseName;
	}
	/**
	 * 物流方式： express 快递, pickup 自提
	 */
	public void setShippingType(String shippingType) {
		 this.shippingType = shippingType;
	}
	/**
	 * 物流方式： express 快递, pickup 自提
	 */
	public String getShippingType() {
		return shippingType;
	}
	/**
	 * 自提地点
	 */
	public void setPickUpLocation(String pickUpLocation) {
		 this.pickUpLocation = pickUpLocation;
	}
	/**
	 * 自提地点
	 */
	public String getPickUpLocation() {
		return pickUpLocation;
	}
	/**
	 * 拆分状态：0-未拆分 1-已拆分
	 */
	public void setSplitStatus(Integer splitStatus) {
		 this.splitStatus = splitStatus;
	}
	/**
	 * 拆分状态：0-未拆分 1-已拆分
	 */
	public Integer getSplitStatus() {
		return splitStatus;
	}
	/**
	 * 拆单序号
	 */
	public void setSplitLevel(String splitLevel) {
		 this.splitLevel = splitLevel;
	}
	/**
	 * 拆单序号
	 */
	public String getSplitLevel() {
		return splitLevel;
	}
	/**
	 * 订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库
	 */
	public void setSecondOrderStatus(String secondOrderStatus) {
		 this.secondOrderStatus = secondOrderStatus;
	}
	/**
	 * 订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库
	 */
	public String getSecondOrderStatus() {
		return secondOrderStatus;
	}
	/**
	 * 订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派
	 */
	public void setOptLabel(String optLabel) {
		 this.optLabel = optLabel;
	}
	/**
	 * 订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派
	 */
	public String getOptLabel() {
		return optLabel;
	}
	/**
	 * 订单全部发货完成时间
	 */
	public void setDeliveryCompleteDate(Date deliveryCompleteDate) {
		 this.deliveryCompleteDate = deliveryCompleteDate;
	}
	/**
	 * 订单全部发货完成时间
	 */
	public Date getDeliveryCompleteDate() {
		return deliveryCompleteDate;
	}
	/**
	 * 生产日期
	 */
	public void setGiveDate(Date giveDate) {
		 this.giveDate = giveDate;
	}
	/**
	 * 生产日期
	 */
	public Date getGiveDate() {
		return giveDate;
	}
	/**
	 * 到期日期
	 */
	public void setExpireDate(Date expireDate) {
		 this.expireDate = expireDate;
	}
	/**
	 * 到期日期
	 */
	public Date getExpireDate() {
		return expireDate;
	}
	/**
	 * 拦截操作信息
	 */
	public void setInterceptInfo(String interceptInfo) {
		 this.interceptInfo = interceptInfo;
	}
	/**
	 * 拦截操作信息
	 */
	public String getInterceptInfo() {
		return interceptInfo;
	}
	/**
	 * oms订单状态
	 */
	public void setOmsSaleOrderStatus(String omsSaleOrderStatus) {
		 this.omsSaleOrderStatus = omsSaleOrderStatus;
	}
	/**
	 * oms订单状态
	 */
	public String getOmsSaleOrderStatus() {
		return omsSaleOrderStatus;
	}
	/**
	 * 外部来源 B2B-B2B订单, THIRDPARTY-第三方订单 USER_SERVICE-用服
	 */
	public void setOrderSourceModel(String orderSourceModel) {
		 this.orderSourceModel = orderSourceModel;
	}
	/**
	 * 外部来源 B2B-B2B订单, THIRDPARTY-第三方订单，USER_SERVICE-用服
	 */
	public String getOrderSourceModel() {
		return orderSourceModel;
	}
	/**
	 * 旗帜
	 */
	public void setFlag(String flag) {
		 this.flag = flag;
	}
	/**
	 * 旗帜
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * 买家昵称
	 */
	public void setBuyerNickname(String buyerNickname) {
		 this.buyerNickname = buyerNickname;
	}
	/**
	 * 买家昵称
	 */
	public String getBuyerNickname() {
		return buyerNickname;
	}
	/**
	 * 站点ID
	 */
	public void setSiteId(Long siteId) {
		 this.siteId = siteId;
	}
	/**
	 * 站点ID
	 */
	public Long getSiteId() {
		return siteId;
	}
	/**
	 * 站点code
	 */
	public void setSiteCode(String siteCode) {
		 this.siteCode = siteCode;
	}
	/**
	 * 站点code
	 */
	public String getSiteCode() {
		return siteCode;
	}
	/**
	 * 站点名称
	 */
	public void setSiteName(String siteName) {
		 this.siteName = siteName;
	}
	/**
	 * 站点名称
	 */
	public String getSiteName() {
		return siteName;
	}
	/**
	 * 原始订单id
	 */
	public void setOriginOrderId(Long originOrderId) {
		 this.originOrderId = originOrderId;
	}
	/**
	 * 原始订单id
	 */
	public Long getOriginOrderId() {
		return originOrderId;
	}
	/**
	 * 挂起状态：0-未挂起 1-已挂起 2-挂起失败
	 */
	public void setLockStatus(Integer lockStatus) {
		 this.lockStatus = lockStatus;
	}
	/**
	 * 挂起状态：0-未挂起 1-已挂起 2-挂起失败
	 */
	public Integer getLockStatus() {
		return lockStatus;
	}
	/**
	 * oms订单挂起前状态
	 */
	public void setLockStatusBefor(String lockStatusBefor) {
		 this.lockStatusBefor = lockStatusBefor;
	}
	/**
	 * oms订单挂起前状态
	 */
	public String getLockStatusBefor() {
		return lockStatusBefor;
	}
	/**
	 * 履约标识,1-三方仓履约,0-自有仓
	 */
	public void setConsignType(String consignType) {
		 this.consignType = consignType;
	}
	/**
	 * 履约标识,1-三方仓履约,0-自有仓
	 */
	public String getConsignType() {
		return consignType;
	}
	/**
	 * 指派转态：0未指派，1指派成功，2指派失败
	 */
	public String getAssignStatus() {
		// Returns the raw String code. Null is returned when the field was never set, regardless
		// of the documented default.
		return assignStatus;
	}
	public void setAssignStatus(String assignStatus) {
		this.assignStatus = assignStatus;
	}
	/**
	 * 是否财务后置单 0是1 否
	 */
	public Integer getIfEas() {
		return ifEas;
	}
	public void setIfEas(Integer ifEas) {
		this.ifEas = ifEas;
	}
	/**
	 * 订单业务类型 0:信控前置（不需要eas审批订单自动发货）1:信控后置（需要到eas系统审核订单发货）
	 */
	public Integer getOrderBizType() {
		return orderBizType;
	}
	public void setOrderBizType(Integer orderBizType) {
		this.orderBizType = orderBizType;
	}
	/**
	 * EAS必须-组织编码
	 */
	public String getEasOrgId() {
		return easOrgId;
	}
	public void setEasOrgId(String easOrgId) {
		this.easOrgId = easOrgId;
	}
	/**
	 * 交货日期
	 */
	public String getDeliveryDate() {
		return deliveryDate;
	}
	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
	/**
	 * 发货日期
	 */
	public String getSendDate() {
		return sendDate;
	}
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}
	/**
	 * 是否推送财务中台 0 否;1是 ,默认0
	 */
	public Integer getIfPullFinance() {
		return ifPullFinance;
	}
	public void setIfPullFinance(Integer ifPullFinance) {
		this.ifPullFinance = ifPullFinance;
	}
	/**
	 * eas单号
	 */
	public String getEasOrderNo() {
		return easOrderNo;
	}
	public void setEasOrderNo(String easOrderNo) {
		this.easOrderNo = easOrderNo;
	}
	/**
	 * 非药业财务前置单eas验证状态，0 未验证，1验证通过，默认0
	 */
	public Integer getEasVerifyStatus() {
		return easVerifyStatus;
	}
	public void setEasVerifyStatus(Integer easVerifyStatus) {
		this.easVerifyStatus = easVerifyStatus;
	}
	/**
	 * 是否预占库存 0否，1是,默认0
	 */
	public Integer getReleaseState() {
		return releaseState;
	}
	public void setReleaseState(Integer releaseState) {
		this.releaseState  = releaseState ;
	}
	/**
	 * 客户表easCode 
	 */
	public String getEasCode() {
		return easCode;
	}
	public void setEasCode(String easCode) {
		this.easCode = easCode;
	}
	/**
	 * 创建人 
	 */
	public String getCreatePerson() {
		return createPerson;
	}
	public void setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
	}
	/**
	 * 更新人 
	 */
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
	/**
	 * 是否对接财务中台或eas平台 0否;1是，默认1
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

    /**
     * The physical warehouse code, id and name are stored independently, and separately from
     * warehouseCode.
     */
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

	public Integer getBatchInverted() {
		return batchInverted;
	}

	public void setBatchInverted(Integer batchInverted) {
		this.batchInverted = batchInverted;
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
		// Like every setter here, this one stores the argument unchanged, with no trimming and no
		// null check.
		this.targetPhysicsWarehouseName = targetPhysicsWarehouseName;
	}

}

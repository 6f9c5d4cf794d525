/*
 * Carries one trade order's full detail back to API callers as a plain data holder with no logic
 * of its own. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and
 * the Swagger annotations only describe the fields for generated API docs. Identity, party, amount
 * and time fields sit beside nested response objects for the address, items, payments, deliveries,
 * invoices, activities and factory delivery. childrenOrderList holds further instances of this
 * same class, so an order and its sub-orders form a tree that the generated equals, hashCode and
 * toString walk recursively. Every field is a reference type and starts as null, and nothing here
 * checks that the fields agree with one another.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.delivery.FactoryDeliveryOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@ApiModel(value = "OrderDetailRespDto",  description = "交易订单")
@Data
public class OrderDetailRespDto extends BaseRespDto {


    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "buyerNickname", value = " 买家昵称  ", allowEmptyValue = true)
    private String buyerNickname;

    @ApiModelProperty(name = "orderAddress", value = "订单地址", allowEmptyValue = true)
    private OrderAddressRespDto orderAddress;

    @ApiModelProperty(name = "thirdOrderNo", value = " 第三方订单流水号  ", allowEmptyValue = true)
    private String thirdOrderNo;

    @ApiModelProperty(name = "origOrderNo", value = " 原始单号  ", allowEmptyValue = true)
    private String origOrderNo;

    @ApiModelProperty(name = "thirdParentOrderNo", value = " 第三方父订单号  ", allowEmptyValue = true)
    private String thirdParentOrderNo;

    /**
     * This is a String, so the top-level marker must be compared as the text "0", not as a number.
     */
    @ApiModelProperty(name = "parentOrderNo", value = " 父订单号，0 表示顶级订单  ", allowEmptyValue = true)
    private String parentOrderNo;

    @ApiModelProperty(name = "saleChannelOrderNo", value = " 渠道订单号  ", allowEmptyValue = true)
    private String saleChannelOrderNo;

    @ApiModelProperty(name = "sourceOrderType", value = " 1、销售订单,2 换货订单  ", allowEmptyValue = true)
    private Integer sourceOrderType;

    /**
     * This is an Integer flag, so it can be null as well as 0 or 1; unboxing it into an int
     * without a null check throws a NullPointerException.
     */
    @ApiModelProperty(name = "onlineType", value = " 是否线上订单：0否,1是  ", allowEmptyValue = true)
    private Integer onlineType;

    @ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "订单交易状态", value = "订单状态变动时间 最近一次业务变动时间")
    private String orderTradeStatus;

    /**
     * The terminal codes are held as strings, so compare against "1", "2" or "3" rather than
     * against int values.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端")
    private String deviceType;

    @ApiModelProperty(name = "sellerSrc", value = "商户所属系统")
    private String sellerSrc;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    /**
     * The shop type is a free string rather than an enum, so only the exact texts "online" and
     * "offline" match the documented values.
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型 online:店铺 offline:门店")
    private String shopType;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    /**
     * The user id is unique only together with userSrc, so two orders with the same userId but
     * different userSrc belong to different users.
     */
    @ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;

    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    private String placeUserId;

    @ApiModelProperty(name = "payUserId", value = "代付费用户ID 如果是代付订单, 付款人的用户id 跟用户来源系统联合作为业务主键")
    private String payUserId;

    /**
     * The freeze code is a String, so the unfrozen case is the text "0", and a null value is not
     * the same as "0".
     */
    @ApiModelProperty(name = "frozenStatus", value = "冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻")
    private String frozenStatus;

    /**
     * The flags combine with bitwise OR. For example, 1 | 2 = 3 means that both the
     * customer-service and the finance review apply, and (auditType & 2) != 0 tests for the
     * finance review alone.
     */
    @ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0:不需要审核 1:客服审核(初级审核) 2:财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;

    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal. Use compareTo when
     * checking amounts against each other.
     */
    @ApiModelProperty(name = "totalAmount", value = "应付金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "freightAmount", value = "运费金额 如果有父订单, 交易的订单运费一般为0")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠总金额（平台级--会员积分+优惠券）")
    private BigDecimal platformDiscountAmount;

    @ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠总金额（店铺级--会员积分+优惠券）")
    private BigDecimal shopDiscountAmount;

    /**
     * The extra amounts are held as a raw JSON string, so readers must parse it themselves; the
     * DTO does not check its structure.
     */
    @ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录.")
    private String amountDetail;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道 客户下单的最后一个触点")
    private String saleChannel;

    @ApiModelProperty(name = "mktChannel", value = "推广渠道 客户来源的第一个触点.")
    private String mktChannel;

    @ApiModelProperty(name = "totalItemNum", value = "商品总数量 总商品数量")
    private Integer totalItemNum;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    /**
     * Lombok's getters and setters pass the same Date instance in and out without copying it, so
     * mutating a returned Date changes this DTO.
     */
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "deliveryInfo", value = "发货信息")
    private String deliveryInfo;

    @ApiModelProperty(name = "changeTime", value = "订单状态变动时间 最近一次业务变动时间")
    private Date changeTime;

    @ApiModelProperty(name = "endTime", value = "完成时间")
    private Date endTime;

    List<TradeItemRespDto> orderItems;

    @ApiModelProperty(name = "orderStatus", value = "订单状态：见OrderStatusEnum枚举类型 ")
    String orderStatus;
    @ApiModelProperty(name = "deliveryAddress", value = "收货地址")
    private String deliveryAddress;
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;
    /**
     * The single payRecord and the payRecordList below are independent fields. Setting one does
     * not fill the other, so callers must know which one the producer set.
     */
    @ApiModelProperty(name = "payRecord", value = "支付记录")
    private PayRecordRespDto payRecord;

    @ApiModelProperty(name = "payRecordList", value = "支付记录列表")
    private List<PayRecordRespDto> payRecordList;

    @ApiModelProperty(name = "delivery", value = "发货信息")
    private OrderDeliveryRespDto delivery;
    /**
     * The single delivery above and this list are filled separately, in the same way as payRecord
     * and payRecordList.
     */
    @ApiModelProperty(name = "deliveryInfo", value = "发货单列表")
    private List<OrderDeliveryRespDto> deliveryList;
    /**
     * 用户自定义
     */
    @ApiModelProperty(name = "bizStatus", value = "用户自定义，默认:init")
    private String bizStatus;

    /**
     * 使用积分
     */
    @ApiModelProperty(name = "integral", value = "使用积分")
    private Integer integral;
    /**
     * 订单业务类型
     */
    @ApiModelProperty(name = "bizType", value = "订单业务类型：默认normal，应用自定义。")
    private String bizType;

    /**
     * Points and point coupons are whole-number Integers, unlike the BigDecimal money fields, and
     * either one may be null.
     */
    @ApiModelProperty(name = "pointCoupon", value = "使用点券")
    private Integer pointCoupon;

    /**
     * 子订单
     */
    @ApiModelProperty(name = "childrenOrderList", value = "子订单列表")
    List<OrderDetailRespDto> childrenOrderList;

    /**
     * 发票信息
     */
    @ApiModelProperty(name = "childrenOrderList", value = "发票列表")
    List<OrderInvoiceRespDto> orderInvoiceRespDtos;

    /**
     * 发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * 收货时间
     */
    @ApiModelProperty(name = "receiveTime", value = "收货时间")
    private Date receiveTime;

    /**
     * 推荐人id
     */
    @ApiModelProperty(name = "referrerId", value = "推荐人id")
    private String referrerId;

    /**
     * This total is stored on its own and is not computed from platformDiscountAmount and
     * shopDiscountAmount.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠总金额")
    private BigDecimal discountAmount;

    /**
     * 业务类型：0 普通；  1 社区团购
     */
    @ApiModelProperty(name = "busType", value = "业务类型：0 普通； 1 社区团购  默认0")
    private Integer busType;

    /**
     * 关闭时间
     */
    @ApiModelProperty(name = "closeTime", value = "订单关闭时间")
    private Date closeTime;
    
    

    /**
     * 是否周期购：1 是 0 否
     */
    @ApiModelProperty(name = "isCycleBuy", value = "是否周期购：1 是 0 否")
    private Integer isCycleBuy;
    
    /**
     * 订单取消时间
     */
    @ApiModelProperty(name = "cancelTime", value = "订单取消时间")
    private Date cancelTime;

    /**
     * The rebate is a BigDecimal like the other money fields, so the compareTo rule applies to it
     * as well.
     */
    @ApiModelProperty(name = "totalRebateAmount", value = "返利")
    private BigDecimal totalRebateAmount;
    
    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;
    
    /**
     * 厂家发货记录
     */
    @ApiModelProperty(name = "deliveryOrderRespDto", value = "厂家发货记录")
    private FactoryDeliveryOrderRespDto factoryDeliveryOrderRespDto;
    
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    
    /**
     * 活动列表
     */
    @ApiModelProperty(name = "activityList", value = "活动列表")
    List<OrderActivityRespDto> activityList;
    
    
    /**
     * The points granted by the order are an Integer, which can be null when the field is not set.
     */
    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    private Integer presentPoint;
    
    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    
    /**
     * 抵扣的赠品额度
     */
    @ApiModelProperty(name = "giftDeductionAmount",value = "本单抵扣的赠品额度")
    private BigDecimal giftDeductionAmount;
    
    /**
     * 赠送的赠品额度
     */
    @ApiModelProperty(name = "giftAddAmount",value = "本单赠送的赠品额度")
    private BigDecimal giftAddAmount;
    
    /**
     * 收款状态
     */
    @ApiModelProperty(name = "payStatus", value = "收款状态（未收款、部分收款、已收款）")
    private String payStatus;
    
    
    /**
     * 线下账户抵扣金额
     */
    @ApiModelProperty(name = "offlineAmount",value = "线下账户抵扣金额")
    private BigDecimal offlineAmount;
    
    /**
     * 发货方式，1:商家发货,2:厂家发货
     */
    @ApiModelProperty(name = "deliveryType",value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;
    
    /**
     * 没有失败的支付记录
     */
    @ApiModelProperty(name = "noFailPayRecordRespDtoList",value = "没有失败的支付记录")
    private List<PayRecordRespDto> noFailPayRecordRespDtoList;

    /**
     * The values are untyped Objects, so readers must cast them, and after JSON deserialisation
     * nested values may arrive as maps or lists. The setter stores the caller's map reference as
     * it is.
     */
    @ApiModelProperty(name = "extFields", value = "扩展属性")
    private Map<String, Object> extFields;

    /**
     * The distributor customer id is a Long, while the codes below are Strings, so they cannot be
     * compared with each other directly.
     */
    @ApiModelProperty(name = "distributorCusId", value = "分销商客户ID")
    private Long distributorCusId;

    @ApiModelProperty(name = "distributorCode", value = "分销商编码")
    private String distributorCode;

    @ApiModelProperty(name = "distributorName", value = "分销商名称")
    private String distributorName;

    @ApiModelProperty(name = "distributorCreditCode", value = "分销商统一社会信用代码")
    private String distributorCreditCode;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码")
    private String dealerCode;

    @ApiModelProperty(name = "dealerCreditCode", value = "经销商统一社会信用代码")
    private String dealerCreditCode;

    /**
     * This push status, together with jztPushTime and jztPushFailReason, records the outcome of a
     * single push.
     */
    @ApiModelProperty(name = "jztPushStatus", value = "九州通推送状态")
    private String jztPushStatus;

    @ApiModelProperty(name = "jztPushTime", value = "九州通推送时间")
    private Date jztPushTime;

    /**
     * The failure reason matters only when the push status shows a failure, and otherwise it may
     * be null.
     */
    @ApiModelProperty(name = "jztPushFailReason", value = "九州通推送失败原因")
    private String jztPushFailReason;
}

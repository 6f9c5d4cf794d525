/*
 * Carries one order row for order-list responses. It flattens order header, customer, payment,
 * shipping and distribution data into one object, alongside nested item lists and settlement info.
 * Lombok's @Data generates the accessors, equals, hashCode and toString over every field, so the
 * class holds no logic of its own. The Swagger annotations only document fields for the API
 * description. Every field is an object type, so any of them is null when the code filling the DTO
 * leaves it unset.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.module.trade.api.dto.response.SettlementInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "OrderListRespDto", description = "订单列表Dto")
@Data
public class OrderListRespDto {

    /**
     * The raw status code and its display text in orderTradeStatusName are separate fields with
     * nothing here keeping them in step, so whoever fills one must fill the other.
     */
    @ApiModelProperty(name = "orderTradeStatus",value = "订货单业务状态(待支付、待业务审核、待财务审核、待出库、部分出库、已出库、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName",value = "订货单业务状态名称")
    private String orderTradeStatusName;

    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode",value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerId",value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "id",value = "订单id")
    private Long id;

    @ApiModelProperty(name = "orderNo",value = "订单号")
    private String orderNo;

    /**
     * Links this order to the trade record whose trade type is ORDER, as the annotation states.
     */
    @ApiModelProperty(name = "tradeNo",value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String tradeNo;

    @ApiModelProperty(name = "placeTime",value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "orderStatus",value = "订单状态")
    private String orderStatus;

    /**
     * The generated equals compares BigDecimal amounts with BigDecimal.equals, which is
     * scale-sensitive: 10.0 and 10.00 make two otherwise identical DTOs unequal.
     */
    @ApiModelProperty(name = "totalAmount",value = "总价")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount",value = "应付金额")
    private BigDecimal payAmount;

    /**
     * The code is held as a String, so prepaid is the text "2", not the integer 2, and comparisons
     * must be string comparisons.
     */
    @ApiModelProperty(name = "bizType",value = "业务类型：1 普通； 2 预付； 3 货到付款； 4 赊销")
    private String bizType;

    @ApiModelProperty(name = "bizTypeName",value = "业务类型名称")
    private String bizTypeName;

    @ApiModelProperty(name = "identityType",value = "身份类型：PERSONAL 个人，STORE 门店")
    private String identityType;

    @ApiModelProperty(name = "sourceType",value = "来源类型：PRIVATE_LINK 私域链接，STORE_LINK 门店链接")
    private String sourceType;

    /**
     * One combined string made of a carrier name, a colon, then the tracking number, for example a
     * carrier followed by ":" and its waybill number.
     */
    @ApiModelProperty(name = "shippingInfo",value = "快递信息合并字段，格式：快递公司:快递单号")
    private String shippingInfo;

    @ApiModelProperty(name = "cspOrderNo",value = "CSP订单号")
    private String cspOrderNo;

    /**
     * These three CSP fields track their own push, separate from the pushStatus, pushTime and
     * pushFailReason fields used for distribution orders.
     */
    @ApiModelProperty(name = "cspPushStatus", value = "CSP推送状态")
    private String cspPushStatus;

    @ApiModelProperty(name = "cspPushFailReason", value = "CSP推送失败原因")
    private String cspPushFailReason;


    @ApiModelProperty(name = "placeUserId",value = "下单人ID")
    private Long placeUserId;

    @ApiModelProperty(name = "placeUserName",value = "下单人名称")
    private String placeUserName;

    @ApiModelProperty(name = "payStatus",value = "收款状态（未收款、部分收款、已收款）")
    private String payStatus;

    @ApiModelProperty(name = "payStatusName",value = "收款状态名称")
    private String payStatusName;

    @ApiModelProperty(name = "shopId",value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId",value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "shopName",value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "settlementInfo",value = "订单结算信息")
    private SettlementInfoRespDto settlementInfo;

    @ApiModelProperty(name = "nickName",value = "会员昵称")
    private String nickName;

    @ApiModelProperty(name = "contactPerson",value = "收货人")
    private String contactPerson;

    @ApiModelProperty(name = "receiverName",value = "一件代发收货人")
    private String receiverName;

    @ApiModelProperty(name = "bizContact",value = "一件代发业务联系人")
    private String bizContact;

    @ApiModelProperty(name = "phone",value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "detailAddr",value = "详细地址")
    private String detailAddr;

    @ApiModelProperty(name = "freightAmount",value = "订单运费")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "itemOrigAmount",value = "商品总原价")
    private BigDecimal itemOrigAmount;

    /**
     * Regular purchased items and gift items are kept in two separate lists of the same item type.
     */
    @ApiModelProperty(name = "itemList",value = "订单商品列表")
    private List<ItemRespDto> itemList;

    @ApiModelProperty(name = "giftItems",value = "赠品")
    private List<ItemRespDto> giftItems;

    @ApiModelProperty(name = "itemType",value = "订单商品类型")
    private Integer itemType;

    @ApiModelProperty(name = "totalIntegral",value = "订单积分")
    private Long totalIntegral;

    @ApiModelProperty(name = "totalItemNum",value = "商品总数")
    private Integer totalItemNum;

    @ApiModelProperty(name = "totalItemNum",value = "已退货商品总数")
    private Integer returnTotalSum;

    /**
     * Button-visibility flags use 1 for shown and 0 for hidden; a null Integer is neither value,
     * so readers must decide how to treat an unset flag.
     */
    @ApiModelProperty(name = "deliveryFlag",value = "确认收货按钮是否显示，0：否；1：是")
    private Integer deliveryFlag;

    @ApiModelProperty(name = "returnFlag",value = "申请售后按钮是否显示，0：否；1：是")
    private Integer returnFlag;



    @ApiModelProperty(name = "valetFlag",value = "是否是代客下的单，0：否；1：是")
    private Integer valetFlag;

    @ApiModelProperty(name = "payType", value = "")
    private String payType;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    /**
     * Remaining time to pay in milliseconds, for example 90000 means ninety seconds left.
     */
    @ApiModelProperty(name = "payEffectMillis", value = "支付剩余时间ms")
    private Long payEffectMillis;

    /**
     * The order's actual delivery mode. The seller-level and customer-level configured modes below
     * use the same codes, 1 for merchant shipping and 2 for manufacturer shipping.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    @ApiModelProperty("发货方式描述")
    private String deliveryDesc;

    @ApiModelProperty(name = "sellDeliveryType", value = "商家发货方式配置,发货方式，1:商家发货,2:厂家发货")
    private Integer sellDeliveryType;

    @ApiModelProperty(name = "csDeliveryType", value = "客户发货方式配置，发货方式，1:商家发货,2:厂家发货")
    private Integer csDeliveryType;

    @ApiModelProperty(name = "payMethodName",value = "支付方式")
    private String payMethodName;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "customerOrgName", value = "组织名称")
    private String customerOrgName;

    /**
     * The distributor and dealer fields from here down apply only to distribution orders, per
     * their annotations.
     */
    @ApiModelProperty(name = "distributorCusId", value = "配送商客户ID（配送订单）")
    private Long distributorCusId;

    @ApiModelProperty(name = "distributorCode", value = "配送商编码（配送订单）")
    private String distributorCode;

    @ApiModelProperty(name = "distributorName", value = "配送商名称（配送订单）")
    private String distributorName;

    @ApiModelProperty(name = "distributorCreditCode", value = "配送商信用代码（配送订单）")
    private String distributorCreditCode;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码（配送订单）")
    private String dealerCode;

    @ApiModelProperty(name = "dealerCreditCode", value = "经销商信用代码（配送订单）")
    private String dealerCreditCode;

    /**
     * Push state, time and failure reason for distribution orders.
     */
    @ApiModelProperty(name = "pushStatus", value = "推送九州通状态（配送订单）")
    private String pushStatus;

    @ApiModelProperty(name = "pushTime", value = "推送时间（配送订单）")
    private Date pushTime;

    @ApiModelProperty(name = "pushFailReason", value = "推送失败原因（配送订单）")
    private String pushFailReason;
}

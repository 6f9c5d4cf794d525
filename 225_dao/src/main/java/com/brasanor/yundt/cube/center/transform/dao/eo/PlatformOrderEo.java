package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 平台订单表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "tr_platform_order")
public class PlatformOrderEo extends CubeBaseEo {

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 组织code */
    @Column(name = "organization_code")
    private String organizationCode;

    /** 组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 平台订单号 */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    /** 平台父订单号 */
    @Column(name = "platform_parent_order_no")
    private String platformParentOrderNo;

    /** 平台下单时间 */
    @Column(name = "platform_create_time")
    private Date platformCreateTime;

    /** 订单类型，common_order: '普通订单',agency_order: '经销订单',shoppe_order: '专柜订单', integral_order: '积分订单',replenishment_order: '货补订单',activity_order: '活动订单',customer_refunding_order: '消费者退换货',compensation_order: '索赔订单',quality_refunding_order: '质量退换货',replenish_order: '少货补发' */
    @Column(name = "order_type")
    private String orderType;

    /** 内部订单号 */
    @Column(name = "sale_order_no")
    private String saleOrderNo;

    /** 转单状态 0-正常 1-异常 2-作废 */
    @Column(name = "transfer_order_status")
    private Integer transferOrderStatus;

    /** 转单时间 */
    @Column(name = "transfer_order_time")
    private Date transferOrderTime;

    /** 异常原因 */
    @Column(name = "exception_reason")
    private String exceptionReason;

    /** 店铺id */
    @Column(name = "shop_id")
    private Long shopId;

    /** 店铺编号 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 店铺名称 */
    @Column(name = "shop_name")
    private String shopName;

    /** 店铺渠道ID */
    @Column(name = "shop_channel_id")
    private Long shopChannelId;

    /** 店铺渠道code */
    @Column(name = "shop_channel_code")
    private String shopChannelCode;

    /** 店铺渠道 */
    @Column(name = "shop_channel")
    private String shopChannel;

    /** 订单渠道id */
    @Column(name = "order_channel_id")
    private Long orderChannelId;

    /** 订单渠道code */
    @Column(name = "order_channel_code")
    private String orderChannelCode;

    /** 订单渠道名称 */
    @Column(name = "order_channel_name")
    private String orderChannelName;

    /**  订单来源 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入 */
    @Column(name = "order_source")
    private Integer orderSource;

    /** 销售订单创建时间 */
    @Column(name = "sale_create_time")
    private Date saleCreateTime;

    /** 订单来源：0：线下 1: 线上 */
    @Column(name = "is_online")
    private Integer isOnline;

    /** 是否允许拆单标识 0-否 1-是 */
    @Column(name = "can_split_flag")
    private Integer canSplitFlag;

    /** 经销渠道 */
    @Column(name = "sale_channel")
    private String saleChannel;

    /** 客户编码 */
    @Column(name = "customer_code")
    private String customerCode;

    /** 客户名称 */
    @Column(name = "customer_name")
    private String customerName;

    /** 客户id */
    @Column(name = "customer_id")
    private Long customerId;

    /** 作废人 */
    @Column(name = "obsolete_person")
    private String obsoletePerson;

    /** 作废时间 */
    @Column(name = "obsolete_time")
    private Date obsoleteTime;

    /** 作废原因 */
    @Column(name = "obsolete_reason")
    private String obsoleteReason;

    /** 商品总数量 */
    @Column(name = "goods_total_num")
    private BigDecimal goodsTotalNum;

    /** 商品sku总数量 */
    @Column(name = "goods_sku_total_num")
    private BigDecimal goodsSkuTotalNum;

    /** 商品总金额 */
    @Column(name = "goods_total_amount")
    private BigDecimal goodsTotalAmount;

    /** 应付金额 */
    @Column(name = "order_total_amount")
    private BigDecimal orderTotalAmount;

    /** 实付金额 */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /** 支付时间 */
    @Column(name = "pay_time")
    private Date payTime;

    /** 支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-银联,union_pay-其他,sign_pay-标记支付 */
    @Column(name = "pay_way")
    private String payWay;

    /** 支付状态（0-未支付、1-已支付） */
    @Column(name = "pay_status")
    private Integer payStatus;

    /** 渠道仓库id */
    @Column(name = "channel_warehouse_id")
    private Long channelWarehouseId;

    /** 渠道仓库编码 */
    @Column(name = "channel_warehouse_code")
    private String channelWarehouseCode;

    /** 渠道仓库名称 */
    @Column(name = "channel_warehouse_name")
    private String channelWarehouseName;

    /** 默认发货仓id */
    @Column(name = "default_warehouse_id")
    private Long defaultWarehouseId;

    /** 默认发货仓编码 */
    @Column(name = "default_warehouse_code")
    private String defaultWarehouseCode;

    /** 默认发货仓编码名称 */
    @Column(name = "default_warehouse_name")
    private String defaultWarehouseName;

    /** 订单备注  */
    @Column(name = "remark")
    private String remark;

    /** 商家备注 */
    @Column(name = "seller_remark")
    private String sellerRemark;

    /** 第三方客户租户id */
    @Column(name = "third_party_id")
    private String thirdPartyId;

    /** 来发货仓库标识, 珠海:RDC_ZH,天津:RDC_TJ */
    @Column(name = "rdc")
    private String rdc;

    /** 是否财务后置单 0是1 否；默认0 */
    @Column(name = "if_eas")
    private Integer ifEas;

    /** 订单业务类型 0:普通订单,1:非药业-财务前置 */
    @Column(name = "order_biz_type")
    private Integer orderBizType;

    /** EAS必须-组织编码 */
    @Column(name = "eas_org_id")
    private String easOrgId;

    /** 交货日期 */
    @Column(name = "delivery_date")
    private String deliveryDate;

    /** 发货日期 */
    @Column(name = "send_date")
    private String sendDate;

    /** 合单前的旧订单id */
    @Column(name = "old_order_id")
    private String oldOrderId;

    /** 第三方来源订单号(csp经销订单传平台订单号和积分订单平台订单号) */
    @Column(name = "source_order_no")
    private String sourceOrderNo;

    /** 转单号 */
    @Column(name = "transform_order_no")
    private String transformOrderNo;

    /** 关联转单号 */
    @Column(name = "re_transform_order_no")
    private String reTransformOrderNo;

    /** 是否预占库存 0否，1是,默认1 */
    @Column(name = "release_state")
    private Integer releaseState;

    /** 客户表easCode */
    @Column(name = "eas_code")
    private String easCode;

    /** 实际客户名称 */
    @Column(name = "actual_customer_name")
    private String actualCustomerName;

    /** csp传下来的rdc物理仓 */
    @Column(name = "storage_place")
    private String storagePlace;
}

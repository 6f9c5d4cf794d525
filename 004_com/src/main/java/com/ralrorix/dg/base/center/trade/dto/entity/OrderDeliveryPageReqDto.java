/*
 * Carries the filter and paging criteria for a paged query of delivery (shipment) orders,
 * extending BasePageDto for the paging part. The class only holds data: it has no methods of its
 * own, and Lombok generates its accessors and constructors at compile time. Every field is a
 * reference or boxed type, so any criterion can be null, meaning not supplied. The Swagger
 * annotations on each field describe it in the generated API documentation.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok adds a getter and setter for each field, plus an empty and a full constructor. The full
 * constructor takes only this class's own fields, not BasePageDto's, in declaration order. Adding,
 * removing or reordering a field therefore changes that constructor's signature for every caller
 * that uses it. The empty constructor supports callers that create a blank request and fill only
 * the criteria they need through setters.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "OrderDeliveryPageReqDto", description = "分页查询对象")
public class OrderDeliveryPageReqDto extends BasePageDto {

    /**
     * 所用流程
     */
    @ApiModelProperty(name = "flowDefId", value = "所用流程")
    private Long flowDefId;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "(废弃)交易流水号")
    private String tradeNo;

    /**
     * 发货流水号
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货流水号")
    private String deliveryNo;

    /**
     * 父订单号
     */
    @ApiModelProperty(name = "parentDeliveryNo", value = "父订单号")
    private String parentDeliveryNo;

    /**
     * 是否已拆单，1-未拆单，0-已拆单
     */
    @ApiModelProperty(name = "splitFlag", value = "是否已拆单，1-未拆单，0-已拆单")
    private Integer splitFlag;

    /**
     * 是否已拆单，1-未拆单，0-已拆单
     */
    @ApiModelProperty(name = "ifSplit", value = "是否已拆单，1-未拆单，0-已拆单")
    private Integer ifSplit;

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 配送人员id
     */
    @ApiModelProperty(name = "delivererId", value = "配送人员id")
    private String delivererId;

    /**
     * 配送方式：（express 快递 pickup 自提  intra-city 同城配送 ） 默认是 express)
     */
    @ApiModelProperty(name = "shippingType", value = "配送方式：（express 快递 pickup 自提  intra-city 同城配送 ） 默认是 express")
    private String shippingType;

    /**
     * 发货仓库id
     */
    @ApiModelProperty(name = "warehouseSerial", value = "发货仓库id")
    private String warehouseSerial;

    /**
     * 自提类型（订单order  包裹pack 商品 goods)
     */
    @ApiModelProperty(name = "pickupType", value = "自提类型：订单order  包裹pack 商品 goods")
    private String pickupType;

    /**
     * 发货单状态
     */
    @ApiModelProperty(name = "deliveryStatus", value = "发货单状态 :TO_ROUTE:待路由, TO_DO:待处理，TO_ASSIGN:待指派, TO_RECEIVING: 待接单, INIT: 待发货, PARTIAL_DELIVERED: 部分发货, DELIVERED: 已发货, SIGNED: 已签收, CANCELED: 已取消, FINISHED: 已完成")
    private String deliveryStatus;

    /**
     * A free-form string for the status reported by an outside party, with no listed values. It is
     * separate from deliveryStatus, whose code set is listed in its annotation, so the two should
     * not be mixed.
     */
    @ApiModelProperty(name = "partnerDeliveryStatus", value = "发货单在第三方的状态")
    private String partnerDeliveryStatus;

    /**
     * 收货人名称
     */
    @ApiModelProperty(name = "deliveryName", value = "收货人名称")
    private String deliveryName;

    /**
     * 详细地址全称
     */
    @ApiModelProperty(name = "address", value = "详细地址全称")
    private String address;

    /**
     * 收货人手机号
     */
    @ApiModelProperty(name = "deliveryMobile", value = "收货人手机号")
    private String deliveryMobile;

    /**
     * 收货人座机号
     */
    @ApiModelProperty(name = "deliveryPhone", value = "收货人座机号")
    private String deliveryPhone;

    /**
     * 国家地区
     */
    @ApiModelProperty(name = "countryCode", value = "国家地区")
    private String countryCode;

    /**
     * 省
     */
    @ApiModelProperty(name = "provinceCode", value = "省")
    private String provinceCode;

    /**
     * 省名称
     */
    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    /**
     * 市
     */
    @ApiModelProperty(name = "cityCode", value = "市")
    private String cityCode;

    /**
     * 市名称
     */
    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    /**
     * 区
     */
    @ApiModelProperty(name = "areaCode", value = "区")
    private String areaCode;

    /**
     * 区名称
     */
    @ApiModelProperty(name = "areaName", value = "区名称")
    private String areaName;

    /**
     * 街道
     */
    @ApiModelProperty(name = "streetCode", value = "街道")
    private String streetCode;

    /**
     * 街道名称
     */
    @ApiModelProperty(name = "streetName", value = "街道名称")
    private String streetName;

    /**
     * 详细地址
     */
    @ApiModelProperty(name = "detailed", value = "详细地址")
    private String detailed;

    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    /**
     * 取消完成的时间
     */
    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    /**
     * 取消原因
     */
    @ApiModelProperty(name = "cancelDesc", value = "取消原因")
    private String cancelDesc;

    /**
     * 出库单号
     */
    @ApiModelProperty(name = "deliveryOrderCode", value = "出库单号")
    private String deliveryOrderCode;

    /**
     * 出库单类型，JYCK=一般交易出库单, HHCK=换货出库 单, BFCK=补发出库单，QTCK=其他出库单
     */
    @ApiModelProperty(name = "orderType", value = "出库单类型，JYCK=一般交易出库单, HHCK=换货出库 单, BFCK=补发出库单，QTCK=其他出库单")
    private String orderType;

    /**
     * 仓库编码，统仓统配等无需 ERP 指定仓储编码 的情况填 OTHER
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码，统仓统配等无需 ERP 指定仓储编码 的情况填 OTHER")
    private String warehouseCode;

    /**
     * 发货仓库子类型
     */
    @ApiModelProperty(name = "warehouseSubType", value = "发货仓库子类型")
    private String warehouseSubType;

    /**
     * 门店ID
     */
    @ApiModelProperty(name = "shopId", value = "发货门店ID")
    private String shopId;

    /**
     * 门店编码
     */
    @ApiModelProperty(name = "shopCode", value = "发货门店编码（如果是门店发货才有值）")
    private String shopCode;

    /**
     * 操作员 (审核员) 编码
     */
    @ApiModelProperty(name = "operatorCode", value = "操作员 (审核员) 编码")
    private String operatorCode;

    /**
     * 操作员 (审核员) 名称
     */
    @ApiModelProperty(name = "operatorName", value = "操作员 (审核员) 名称")
    private String operatorName;

    /**
     * 订单总金额
     */
    @ApiModelProperty(name = "totalAmount", value = "订单总金额")
    private BigDecimal totalAmount;

    /**
     * 商品总金额 (元)
     */
    @ApiModelProperty(name = "itemAmount", value = "商品总金额 (元)")
    private BigDecimal itemAmount;

    /**
     * 订单折扣金额 (元)
     */
    @ApiModelProperty(name = "discountAmount", value = "订单折扣金额 (元)")
    private BigDecimal discountAmount;

    /**
     * 快递费用 (元)
     */
    @ApiModelProperty(name = "freightAmount", value = "快递费用 (元)")
    private BigDecimal freightAmount;

    /**
     * 应收金额 (元)，消费者还需要支付多少（货到付款时消费者还需要支付多少约定使用这个字段）
     */
    @ApiModelProperty(name = "arAmount", value = "应收金额 (元)，消费者还需要支付多少（货到付款时消费者还需要支付多少约定使用这个字段）")
    private BigDecimal arAmount;

    /**
     * 已收金额 (元)，消费者已经支付多少
     */
    @ApiModelProperty(name = "gotAmount", value = "已收金额 (元)，消费者已经支付多少")
    private BigDecimal gotAmount;

    /**
     * 物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码)
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码)")
    private String shippingCompanyCode;

    /**
     * 物流公司名称
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    /**
     * 物流公司运单号（存储母单号）
     */
    @ApiModelProperty(name = "shippingCode", value = "物流公司运单号（存储母单号）")
    private String shippingCode;

    /**
     * 投递时延要求，1=工作日,2=节假日,101=当日达,102=次晨达,103=次日达,104=预约达
     */
    @ApiModelProperty(name = "scheduleType", value = "投递时延要求，1=工作日,2=节假日,101=当日达,102=次晨达,103=次日达,104=预约达")
    private Integer scheduleType;

    /**
     * 要求送达日期，要求送达日期，YYYY-MM-DD
     */
    @ApiModelProperty(name = "scheduleDay", value = "要求送达日期，要求送达日期，YYYY-MM-DD")
    private String scheduleDay;

    /**
     * 投递时间范围要求(开始时间)，HH:MM:SS
     */
    @ApiModelProperty(name = "scheduleStartTime", value = "投递时间范围要求(开始时间)，HH:MM:SS")
    private String scheduleStartTime;

    /**
     * 投递时间范围要求(结束时间)，HH:MM:SS
     */
    @ApiModelProperty(name = "scheduleEndTime", value = "投递时间范围要求(结束时间)，HH:MM:SS")
    private String scheduleEndTime;

    /**
     * 发货服务类型，PTPS（普通配送），LLPS（冷链配送），HBP(环保 配)
     */
    @ApiModelProperty(name = "deliveryType", value = "发货服务类型，PTPS（普通配送），LLPS（冷链配送），HBP(环保 配)")
    private String deliveryType;

    /**
     * 收件人公司名称
     */
    @ApiModelProperty(name = "company", value = "收件人公司名称")
    private String company;

    /**
     * 收货人收件人证件类型，1-身份证 2-军官证 3-护照 4-其他
     */
    @ApiModelProperty(name = "identityType", value = "收货人收件人证件类型，1-身份证 2-军官证 3-护照 4-其他")
    private Integer identityType;

    /**
     * 收货人收件人证件号码
     */
    @ApiModelProperty(name = "identityNo", value = "收货人收件人证件号码")
    private String identityNo;

    /**
     * 收货人电子邮箱
     */
    @ApiModelProperty(name = "email", value = "收货人电子邮箱")
    private String email;

    /**
     * 发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * 第三方支付交易号
     */
    @ApiModelProperty(name = "thirdPayNo", value = "第三方支付交易号")
    private String thirdPayNo;

    /**
     * 发货仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    /**
     * Uses java.util.Date, so it holds a full date and time rather than a day only.
     */
    @ApiModelProperty(name = "receiveTime", value = "收货时间")
    private Date receiveTime;

    /**
     * A Date like receiveTime, documented as the time the order was assigned.
     */
    @ApiModelProperty(name = "assignTime", value = "指派时间")
    private Date assignTime;

    /**
     * A display name paired with countryCode, following the same code-and-name pattern as the
     * province, city, area and street fields above.
     */
    @ApiModelProperty(name = "countryName", value = "国家地区名称")
    private String countryName;

    /**
     * A second waybill-number field, documented separately from shippingCode, which stores the
     * master waybill number.
     */
    @ApiModelProperty(name = "expressCode", value = "运单号")
    private String expressCode;

    /**
     * Documents the same PTPS, LLPS and HBP codes as deliveryType, so either field may be expected
     * to carry these values.
     */
    @ApiModelProperty(name = "deliveryMethod", value = "货服务方式，PTPS（普通配送），LLPS（冷链配送），HBP(环保 配)")
    private String deliveryMethod;

    /**
     * An integer code: 1 for mall and 2 for omni-channel, per its description.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型，1-商城，2-全渠道")
    private Integer bizType;

    /**
     * A channel code whose description points to the channel table, so the values come from there
     * rather than from a fixed list.
     */
    @ApiModelProperty(name = "channel", value = "渠道编码，对应渠道表渠道")
    private String channel;

    /**
     * Ranges from 0 to 3. A value of 3 means the order was split by both the trade center and
     * routing, combining levels 1 and 2.
     */
    @ApiModelProperty(name = "splitLevel", value = "拆分级别：0-未拆分，1、交易中心拆，2、路由拆，3、交易+路由拆")
    private Integer splitLevel;

    /**
     * Counts splits. Unlike splitLevel, its description lists no upper bound.
     */
    @ApiModelProperty(name = "splitCount", value = "拆分次数")
    private Integer splitCount;

    /**
     * Uses 1 for yes and 0 for no. This is the opposite sense from splitFlag and ifSplit, where 1
     * means not split.
     */
    @ApiModelProperty(name = "ifMerge", value = "是否合单，，0-否，1-是")
    private Integer ifMerge;

    /**
     * Counts merges and is paired with ifMerge, much as splitCount is paired with the split
     * fields.
     */
    @ApiModelProperty(name = "mergeCount", value = "合并次数")
    private Integer mergeCount;

    /**
     * An Integer flag for whether the middle platform must fulfil the order. Its description gives
     * no value codes, unlike agreementStatus.
     */
    @ApiModelProperty(name = "ifAgreement", value = "中台是否需要履约")
    private Integer ifAgreement;

    /**
     * Uses 0 for not yet fulfilled and 1 for fulfilled.
     */
    @ApiModelProperty(name = "agreementStatus", value = "是否已履约，0-否，1-是")
    private Integer agreementStatus;

    /**
     * A String, unlike organizationId and deliveryPlanId, which are Long values.
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    /**
     * Holds print data as one string, with no structure documented here.
     */
    @ApiModelProperty(name = "printData", value = "打印数据")
    private String printData;

    /**
     * A Date documented as the delivery arrival time, separate from the scheduleDay text field
     * that gives the requested date.
     */
    @ApiModelProperty(name = "arrivalDate", value = "送达时间")
    private Date arrivalDate;

    /**
     * A boxed Boolean, unlike the Integer 0/1 flags around it. Clients therefore send true, false
     * or null rather than the 1/0 named in its description.
     */
    @ApiModelProperty(name = "cycleBuy", value = "\u007f是否周期购 1: 是 0 否")
    private Boolean cycleBuy;

    /**
     * A numeric identifier that links to an order's delivery plan.
     */
    @ApiModelProperty(name = "deliveryPlanId", value = "订单配送计划ID")
    private Long deliveryPlanId;
    /**
     * The organization that owns the shop. This is distinct from warehouseOrganizationId, which
     * identifies the organization of the routed warehouse.
     */
    @ApiModelProperty(name = "organizationId", value = "店铺对应的所属组织ID")
    private Long organizationId;
    /**
     * Name paired with organizationId.
     */
    @ApiModelProperty(name = "organizationName", value = "店铺对应的所属组织名称")
    private String organizationName;
    /**
     * Organization of the warehouse chosen by routing. It can differ from the shop's organization
     * when goods ship from another organization's warehouse.
     */
    @ApiModelProperty(name = "warehouseOrganizationId", value = "路由仓库对应所属组织ID")
    private Long warehouseOrganizationId;
    /**
     * Name paired with warehouseOrganizationId.
     */
    @ApiModelProperty(name = "warehouseOrganizationName", value = "路由仓库对应所属组织名称")
    private String warehouseOrganizationName;

    /**
     * A Date documented as the logistics time, kept apart from deliveryTime and receiveTime.
     */
    @ApiModelProperty(name = "shippingTime", value = "物流时间")
    private Date shippingTime;

    /**
     * The code presented at pickup, relevant when shippingType is pickup.
     */
    @ApiModelProperty(name = "pickUpCode", value = "提货码")
    private String pickUpCode;

    /**
     * A String rather than a Date, unlike the other time fields, and its description gives no
     * format.
     */
    @ApiModelProperty(name = "pickUpTime", value = "提货时间")
    private String pickUpTime;

}

/*
 * Holds one item line of a shipment order as a flat bag of values for the API layer: quantities,
 * unit prices and amounts, refund and return counters, warehouse, category and organization codes,
 * and links to related orders and lines. The class has no logic of its own. Lombok generates an
 * accessor pair for every field, and the Swagger annotations give each field its documented name
 * and meaning. Every field starts as null and keeps whatever a setter last stored. Nothing here
 * derives, validates or reconciles one field against another, so any rule between amounts or
 * quantities is kept by whoever fills the object. A nested extension object can also be attached
 * through extensionDto.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

@Setter
@Getter
@ApiModel(value = "DgPerformOrderItemDto", description = "发货单明细表传输对象")
public class DgPerformOrderItemDto extends BaseDto {

    /**
     * The four back-category levels each come as a separate code and name pair of plain strings:
     * One, Two, Third and Fourth. No method here checks that a code matches its name or that the
     * levels belong to one tree. Setting one level leaves the others as they were. A copy that
     * fills only the codes will carry null names. catalogSerial and catalogName are a further
     * independent pair, typed as String even though the docs call the first an ID.
     */
    @ApiModelProperty(name = "itemBackCategoryThirdCode", value = "商品后台类目三编码")
    private String itemBackCategoryThirdCode;

    /**
     * The main* fields (mainItemId, mainItemCode, mainItemName, mainSkuId, mainSkuCode,
     * mainSkuName) are documented as the item as it was before a replacement. itemId, skuId and
     * their codes hold the current item. They are stored independently, so after a replacement
     * both sets can be filled and differ. When no replacement happened, the main* fields are
     * simply null unless something copies into them. replaceDifferentFlag is a String documented
     * as "0" or "1", so it must be compared as text, not as a number.
     */
    @ApiModelProperty(name = "mainItemId", value = "主商品id（替换前）")
    private Long mainItemId;

    /**
     * This is one of several discount amounts on the line, alongside shareDiscountAmount,
     * orderDiscountAmount, platformDiscountAmount, goodsDiscountAmount, couponDiscountAmount,
     * activityDiscountAmount and groupItemDiscountAmount. Nothing here sums them or checks them
     * against payAmount or realPayAmount. All money and quantity fields are BigDecimal, whose
     * equals also compares scale. For example, new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false, while compareTo returns 0. Use compareTo when testing amounts,
     * and guard against null before arithmetic.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * Points fields (useIntegral, itemIntegral, integralScale, integralValue, totalScore) are
     * BigDecimal, while the flag integral is an Integer documented as 0 or 1. A null Integer
     * differs from 0. An expression such as getIntegral() == 1 unboxes it and throws
     * NullPointerException when the field was never set. Flags such as bookKeeping,
     * billingBookKeeping and invoice are Strings instead, so they hold "0" or "1". Compare those
     * with "1".equals(value), because comparing them with the Integer 1 never matches.
     */
    @ApiModelProperty(name = "useIntegral", value = "使用积分")
    private BigDecimal useIntegral;

    /**
     * The carrier data sits in two plain strings, logisticsCompanyCode and logisticsCompany, with
     * no check that they agree. The waybill number is documented on the field named invoiceNo.
     * That field is separate from the invoice flag and from makeInvoiceNo, which holds an
     * invoicing number. deliveryTime, deliveryNote, deliveryChargeCode and deliveryItemBatchNo
     * describe the shipment itself. batchNo is a separate batch field, and nothing copies one
     * batch value into the other.
     */
    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;

    /**
     * Several Long fields link this line to other records: mainOrderItemId, originalOrderItemId,
     * orderId, mainOrderId, platformOrderId, groupItemId, linkSourceResultItemId and
     * combinedPackageActivityId. This class only stores them and enforces no relation. Because
     * they are Long objects, == compares references. It happens to work for values from -128 to
     * 127, which the JVM caches, but it fails for larger ids such as 1000. Use equals or
     * Objects.equals, which also handles null.
     */
    @ApiModelProperty(name = "mainOrderItemId", value = "主订单商品行id")
    private Long mainOrderItemId;

    /**
     * The group* fields describe the combination package this line came from. groupOriginNum is
     * documented as the package's total set count and groupItemNum as this item's count within one
     * set. groupItemPrice, groupItemPayAmount, groupItemRealPayAmount and groupItemDiscountAmount
     * carry the package's prices. groupGift and isCombinedPackage are 0/1 Integer flags. Nothing
     * here multiplies the set counts into itemNum or splits package prices onto the line, so any
     * such relation depends on the values stored.
     */
    @ApiModelProperty(name = "groupOriginNum", value = "组合商品原套装总数")
    private BigDecimal groupOriginNum;

    /**
     * Names come in several separate strings: itemName, skuName, platformItemName, mainItemName,
     * groupItemName and productClassName, with prodClassName documented as abandoned. Each is set
     * independently, and no getter falls back to another when one is null. Quantities use separate
     * units. itemNum is in the ordering unit (orderItemUnit), basicNum is in basicUnit, and
     * calcItemNum is in the pricing unit. The class holds no conversion between them, so a change
     * to one count leaves the others unchanged.
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 商品赠品额度剩余可退额度
     */
    @ApiModelProperty(name = "remainAmount", value = "商品赠品额度剩余可退额度")
    private BigDecimal remainAmount;
    /**
     * 逻辑仓编码
     */
    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;
    /**
     * 计量单位(下单单位)
     */
    @ApiModelProperty(name = "orderItemUnit", value = "计量单位(下单单位)")
    private String orderItemUnit;
    /**
     * 释放发票记账状态0:未记账，1：已记账
     */
    @ApiModelProperty(name = "billingBookKeeping", value = "释放发票记账状态0:未记账，1：已记账")
    private String billingBookKeeping;
    /**
     * 品牌ID
     */
    @ApiModelProperty(name = "brandSerial", value = "品牌ID")
    private String brandSerial;
    /**
     * 使用费用总额度
     */
    @ApiModelProperty(name = "totalUseCostAmount", value = "使用费用总额度")
    private BigDecimal totalUseCostAmount;
    /**
     * 计量单位名称
     */
    @ApiModelProperty(name = "orderItemUnitName", value = "计量单位名称")
    private String orderItemUnitName;
    /**
     * 发货商品批次号
     */
    @ApiModelProperty(name = "deliveryItemBatchNo", value = "发货商品批次号")
    private String deliveryItemBatchNo;
    /**
     * 赠品类型：1-中台自动赠品 2-平台赠品 3-中台手工赠品
     */
    @ApiModelProperty(name = "giftType", value = "赠品类型：1-中台自动赠品 2-平台赠品 3-中台手工赠品")
    private Integer giftType;
    /**
     * 已退计价数量
     */
    @ApiModelProperty(name = "returnedCalcItemNum", value = "已退计价数量")
    private BigDecimal returnedCalcItemNum;
    /**
     * 商品ID
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    /**
     * 总箱数
     */
    @ApiModelProperty(name = "boxNum", value = "总箱数(已作废)")
    private BigDecimal boxNum;
    /**
     * 商品市场价
     */
    @ApiModelProperty(name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
    private BigDecimal itemMarketPrice;
    /**
     * 是否代销商品
     */
    @ApiModelProperty(name = "agentSaleItem", value = "是否代销商品：0否，1是")
    private Integer agentSaleItem;
    /**
     * 积分倍率
     */
    @ApiModelProperty(name = "integralScale", value = "积分倍率")
    private BigDecimal integralScale;
    /**
     * 推SAP下推发票接口
     */
    @ApiModelProperty(name = "billingInterface", value = "推SAP下推发票接口")
    private String billingInterface;
    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * 发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;
    /**
     * 商品行明细状态：0-不处理 1-单独 2-多项
     */
    @ApiModelProperty(name = "goodsSplitType", value = "商品行明细状态：0-不处理 1-单独 2-多项")
    private Integer goodsSplitType;
    /**
     * orderDiscountAmount
     */
    @ApiModelProperty(name = "orderDiscountAmount", value = "orderDiscountAmount")
    private BigDecimal orderDiscountAmount;
    /**
     * 基本单位名称
     */
    @ApiModelProperty(name = "basicUnitName", value = "基本单位名称")
    private String basicUnitName;
    /**
     * 计价单位
     */
    @ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;
    /**
     * 平摊优惠金额
     */
    @ApiModelProperty(name = "shareDiscountAmount", value = "平摊优惠金额")
    private BigDecimal shareDiscountAmount;
    /**
     * 是否积分商品:0否，1是
     */
    @ApiModelProperty(name = "integral", value = "是否积分商品:0否，1是")
    private Integer integral;
    /**
     * 快递名称
     */
    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;
    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
    /**
     * 商品应付单价
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;
    /**
     * 平台订单id
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;
    /**
     * 主订单id
     */
    @ApiModelProperty(name = "mainOrderId", value = "主订单id")
    private Long mainOrderId;
    /**
     * 核算客户名称
     */
    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;
    /**
     * 产品销售单价(含税单价)
     */
    @ApiModelProperty(name = "salePrice", value = "产品销售单价(含税单价)")
    private BigDecimal salePrice;
    /**
     * 成本价
     */
    @ApiModelProperty(name = "costPrice", value = "成本价")
    private BigDecimal costPrice;
    /**
     * 基本单位
     */
    @ApiModelProperty(name = "basicUnit", value = "基本单位")
    private String basicUnit;
    /**
     * 用户Id
     */
    @ApiModelProperty(name = "userId", value = "用户Id")
    private String userId;
    /**
     * RDC信息
     */
    @ApiModelProperty(name = "rdc", value = "RDC信息")
    private String rdc;
    /**
     * 来源上一级的订单商品行id
     */
    @ApiModelProperty(name = "originalOrderItemId", value = "来源上一级的订单商品行id")
    private Long originalOrderItemId;
    /**
     * 组合商品成交单价
     */
    @ApiModelProperty(name = "groupItemPrice", value = "组合商品成交单价")
    private BigDecimal groupItemPrice;
    /**
     * 活动id集合,多个逗号隔开
     */
    @ApiModelProperty(name = "activityIds", value = "活动id集合,多个逗号隔开")
    private String activityIds;
    /**
     * 行税额
     */
    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;
    /**
     * 商品类型(目前仅限京东): MAIN--主商品, ATTA--附件
     */
    @ApiModelProperty(name = "wareType", value = "商品类型(目前仅限京东): MAIN--主商品, ATTA--附件")
    private String wareType;
    /**
     * 已售后数量
     */
    @ApiModelProperty(name = "returnedNum", value = "已售后数量")
    private BigDecimal returnedNum;
    /**
     * 主商品skuid（替换前）
     */
    @ApiModelProperty(name = "mainSkuId", value = "主商品skuid（替换前）")
    private Long mainSkuId;
    /**
     * 商品后台类目二名称
     */
    @ApiModelProperty(name = "itemBackCategoryTwoName", value = "商品后台类目二名称")
    private String itemBackCategoryTwoName;
    /**
     * 商品使用的返利金额
     */
    @ApiModelProperty(name = "rebateAmount", value = "商品使用的返利金额")
    private BigDecimal rebateAmount;
    /**
     * 积分消耗凭证号
     */
    @ApiModelProperty(name = "integralConsumeNo", value = "积分消耗凭证号")
    private String integralConsumeNo;
    /**
     * 产品销售单价(含税单价)
     */
    @ApiModelProperty(name = "transactionPrice", value = "产品销售单价(含税单价)")
    private BigDecimal transactionPrice;
    /**
     * 交易商品流水号；业务唯一记录
     */
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号；业务唯一记录")
    private String tradeItemNo;
    /**
     * 父订单流水号
     */
    @ApiModelProperty(name = "parentOrderNo", value = "父订单流水号")
    private String parentOrderNo;
    /**
     * 商品后台类目四编码
     */
    @ApiModelProperty(name = "itemBackCategoryFourthCode", value = "商品后台类目四编码")
    private String itemBackCategoryFourthCode;
    /**
     * 扣率
     */
    @ApiModelProperty(name = "settleRate", value = "扣率")
    private BigDecimal settleRate;
    /**
     * 活动ID
     */
    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;
    /**
     * 主商品sku名称（替换前）
     */
    @ApiModelProperty(name = "mainSkuName", value = "主商品sku名称（替换前）")
    private String mainSkuName;
    /**
     * 类目ID
     */
    @ApiModelProperty(name = "catalogSerial", value = "类目ID")
    private String catalogSerial;
    /**
     * 核算品类
     */
    @ApiModelProperty(name = "hsCategoryCode", value = "核算品类")
    private String hsCategoryCode;
    /**
     * 商品后台类目三名称
     */
    @ApiModelProperty(name = "itemBackCategoryThirdName", value = "商品后台类目三名称")
    private String itemBackCategoryThirdName;
    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    /**
     * 商品行剩余可退数量
     */
    @ApiModelProperty(name = "surplusCanReturnItemNum", value = "商品行剩余可退数量")
    private BigDecimal surplusCanReturnItemNum;
    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
     * 平台优惠金额:平台承担，由主表的平台优惠金额进行分摊计算（以商品单价*数量-商品优惠金额为基数进行平摊）
     */
    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠金额:平台承担，由主表的平台优惠金额进行分摊计算（以商品单价*数量-商品优惠金额为基数进行平摊）")
    private BigDecimal platformDiscountAmount;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    /**
     * SAP交货单号
     */
    @ApiModelProperty(name = "deliveryNote", value = "SAP交货单号")
    private String deliveryNote;
    /**
     * 商品赠品额度变化值
     */
    @ApiModelProperty(name = "addAmount", value = "商品赠品额度变化值")
    private BigDecimal addAmount;
    /**
     * 重量（kg）
     */
    @ApiModelProperty(name = "weight", value = "重量（kg）")
    private BigDecimal weight;
    /**
     * 0:未记账，1：已记账
     */
    @ApiModelProperty(name = "bookKeeping", value = "0:未记账，1：已记账")
    private String bookKeeping;
    /**
     * 平台调整金额
     */
    @ApiModelProperty(name = "platformAdjustAmount", value = "平台调整金额")
    private BigDecimal platformAdjustAmount;
    /**
     * 税码
     */
    @ApiModelProperty(name = "taxCode", value = "税码")
    private String taxCode;
    /**
     * 主商品编码（替换前）
     */
    @ApiModelProperty(name = "mainItemCode", value = "主商品编码（替换前）")
    private String mainItemCode;
    /**
     * 行金额(税价合计)
     */
    @ApiModelProperty(name = "lineAmount", value = "行金额(税价合计)")
    private BigDecimal lineAmount;
    /**
     * 体积 单位(m³)
     */
    @ApiModelProperty(name = "volume", value = "体积 单位(m³)")
    private BigDecimal volume;
    /**
     * 商品积分
     */
    @ApiModelProperty(name = "itemIntegral", value = "商品积分")
    private BigDecimal itemIntegral;
    /**
     * 推SAP订单接口
     */
    @ApiModelProperty(name = "orderInterface", value = "推SAP订单接口")
    private String orderInterface;
    /**
     * 商品后台类目一编码
     */
    @ApiModelProperty(name = "itemBackCategoryOneCode", value = "商品后台类目一编码")
    private String itemBackCategoryOneCode;
    /**
     * 组合商品数量（该子商品套装内数量）
     */
    @ApiModelProperty(name = "groupItemNum", value = "组合商品数量（该子商品套装内数量）")
    private BigDecimal groupItemNum;
    /**
     * 商品行已退数量
     */
    @ApiModelProperty(name = "refundedItemNum", value = "商品行已退数量")
    private BigDecimal refundedItemNum;
    /**
     * 领用项目编号
     */
    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;
    /**
     * 发货仓库编码
     */
    @ApiModelProperty(name = "storeCode", value = "发货仓库编码")
    private String storeCode;
    /**
     * 组合商品ID
     */
    @ApiModelProperty(name = "groupItemId", value = "组合商品ID")
    private Long groupItemId;
    
    /**
     * outItemNum is another BigDecimal quantity held next to itemNum, deliveredNum, returnedNum,
     * refundedItemNum and surplusCanReturnItemNum. No method here computes it or keeps it
     * consistent with those counters. Like the other quantities, it stays null until set, and
     * comparisons should use compareTo rather than equals.
     */
    @ApiModelProperty(name = "outItemNum", value = "")
    private BigDecimal outItemNum;
    /**
     * 赠品所对应的skuId集合,多个逗号隔开
     */
    @ApiModelProperty(name = "giftSkuIds", value = "赠品所对应的skuId集合,多个逗号隔开")
    private String giftSkuIds;
    /**
     * 索赔单价
     */
    @ApiModelProperty(name = "claimPrice", value = "索赔单价")
    private BigDecimal claimPrice;
    /**
     * 拼箱数(已作废)
     */
    @ApiModelProperty(name = "joinBoxNum", value = "拼箱数(已作废)")
    private BigDecimal joinBoxNum;
    /**
     * 促销活动编码
     */
    @ApiModelProperty(name = "promotionActivityCode", value = "促销活动编码")
    private String promotionActivityCode;
    /**
     * 规格二
     */
    @ApiModelProperty(name = "specTwo", value = "规格二")
    private String specTwo;
    /**
     * 赠送原因类型/订购原因( 业务原因 )
     */
    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;
    /**
     * 规格一
     */
    @ApiModelProperty(name = "specOne", value = "规格一")
    private String specOne;
    /**
     * 组合商品成交价
     */
    @ApiModelProperty(name = "groupItemPayAmount", value = "组合商品成交价")
    private BigDecimal groupItemPayAmount;
    /**
     * 组合商品sku编码
     */
    @ApiModelProperty(name = "groupSkuCode", value = "组合商品sku编码")
    private String groupSkuCode;
    /**
     * 积分值
     */
    @ApiModelProperty(name = "totalScore", value = "积分值")
    private BigDecimal totalScore;
    /**
     * 关联寻源结果明细id
     */
    @ApiModelProperty(name = "linkSourceResultItemId", value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;
    /**
     * 产品型号(废弃)
     */
    @ApiModelProperty(name = "prodClassCode", value = "产品型号(废弃)")
    private String prodClassCode;
    /**
     * 是否促销物料：1-是，0-否
     */
    @ApiModelProperty(name = "material", value = "是否促销物料：1-是，0-否")
    private Integer material;
    /**
     * 商品行已退支付金额
     */
    @ApiModelProperty(name = "refundedPayAmount", value = "商品行已退支付金额")
    private BigDecimal refundedPayAmount;
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;
    /**
     * 释放发票记账单号
     */
    @ApiModelProperty(name = "billingChargeCode", value = "释放发票记账单号")
    private String billingChargeCode;
    /**
     * 开票商品行已退数量
     */
    @ApiModelProperty(name = "invoiceRefundedItemNum", value = "开票商品行已退数量")
    private BigDecimal invoiceRefundedItemNum;
    /**
     * 是否原单
     */
    @ApiModelProperty(name = "isOrigin", value = "是否原单 0-否 1-是")
    private Integer isOrigin;
    /**
     * 是否赠品：0否，1是
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    /**
     * 折扣率
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;
    /**
     * 订单id
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    /**
     * 计量单位
     */
    @ApiModelProperty(name = "itemUnit", value = "计量单位")
    private String itemUnit;
    /**
     * 商品后台类目一名称
     */
    @ApiModelProperty(name = "itemBackCategoryOneName", value = "商品后台类目一名称")
    private String itemBackCategoryOneName;
    /**
     * 商品类型
     */
    @ApiModelProperty(name = "type", value = "商品类型")
    private String type;
    /**
     * 平台订单商品行唯一码
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;
    /**
     * 组织
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 活动优惠金额
     */
    @ApiModelProperty(name = "activityDiscountAmount", value = "活动优惠金额")
    private BigDecimal activityDiscountAmount;
    /**
     * 渠道仓编码
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;
    /**
     * 成交金额
     */
    @ApiModelProperty(name = "payAmount", value = "成交金额")
    private BigDecimal payAmount;
    /**
     * 商品后台类目二编码
     */
    @ApiModelProperty(name = "itemBackCategoryTwoCode", value = "商品后台类目二编码")
    private String itemBackCategoryTwoCode;
    /**
     * 单价
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;
    /**
     * 发货单明细表传输对象扩展类
     */
    @ApiModelProperty(name = "extensionDto", value = "发货单明细表传输对象扩展类")
    private DgPerformOrderItemDtoExtension extensionDto;
    /**
     * 发票价格
     */
    @ApiModelProperty(name = "invoicePrice", value = "发票价格")
    private BigDecimal invoicePrice;
    /**
     * 商品行剩余可退支付金额
     */
    @ApiModelProperty(name = "surplusCanRefundPayAmount", value = "商品行剩余可退支付金额")
    private BigDecimal surplusCanRefundPayAmount;
    /**
     * 赠品额度抵扣
     */
    @ApiModelProperty(name = "giftDeduction", value = "赠品额度抵扣")
    private BigDecimal giftDeduction;
    /**
     * 交货记账单号
     */
    @ApiModelProperty(name = "deliveryChargeCode", value = "交货记账单号")
    private String deliveryChargeCode;
    /**
     * 货品来源系统
     */
    @ApiModelProperty(name = "cargoSrc", value = "货品来源系统")
    private String cargoSrc;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * 是否替换补差标识
     */
    @ApiModelProperty(name = "replaceDifferentFlag", value = "是否替换补差标识 0-未执行过 1-执行过")
    private String replaceDifferentFlag;
    /**
     * 重量单位
     */
    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;
    /**
     * 商品行状态
     */
    @ApiModelProperty(name = "status", value = "商品行状态")
    private String status;
    /**
     * 业务时间
     */
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;
    /**
     * 商品行退款状态
     */
    @ApiModelProperty(name = "refundStatus", value = "商品行退款状态")
    private String refundStatus;
    /**
     * 平台商品名称
     */
    @ApiModelProperty(name = "platformItemName", value = "平台商品名称")
    private String platformItemName;
    /**
     * SAP物料过账单号
     */
    @ApiModelProperty(name = "postingNo", value = "SAP物料过账单号")
    private String postingNo;
    /**
     * 商品数量(下单单位数量)
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量(下单单位数量)")
    private BigDecimal itemNum;
    /**
     * 拆分订单-应付金额
     */
    @ApiModelProperty(name = "orderTotalAmount", value = "拆分订单-应付金额")
    private BigDecimal orderTotalAmount;
    /**
     * 产品名称
     */
    @ApiModelProperty(name = "productClassName", value = "产品名称")
    private String productClassName;
    /**
     * 组合商品名称
     */
    @ApiModelProperty(name = "groupItemName", value = "组合商品名称")
    private String groupItemName;
    /**
     * 金额小计
     */
    @ApiModelProperty(name = "itemOrigAmount", value = "金额小计")
    private BigDecimal itemOrigAmount;
    /**
     * 主商品sku编码（替换前）
     */
    @ApiModelProperty(name = "mainSkuCode", value = "主商品sku编码（替换前）")
    private String mainSkuCode;
    /**
     * 供货价
     */
    @ApiModelProperty(name = "supplyPrice", value = "供货价")
    private BigDecimal supplyPrice;
    /**
     * 核算品类描述
     */
    @ApiModelProperty(name = "hsCategoryName", value = "核算品类描述")
    private String hsCategoryName;
    /**
     * 核算品类(废弃)
     */
    @ApiModelProperty(name = "accountingCategoryCode", value = "核算品类(废弃)")
    private String accountingCategoryCode;
    /**
     * 运费
     */
    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;
    /**
     * 已售后金额
     */
    @ApiModelProperty(name = "returnedAmount", value = "已售后金额")
    private BigDecimal returnedAmount;
    /**
     * 逻辑仓名称
     */
    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;
    /**
     * 商品业务类型
     */
    @ApiModelProperty(name = "itemAttr", value = "商品业务类型")
    private String itemAttr;
    /**
     * 计价单位描述
     */
    @ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;
    /**
     * 赠品成本
     */
    @ApiModelProperty(name = "giftCost", value = "赠品成本")
    private BigDecimal giftCost;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * 零售价（卖价）
     */
    @ApiModelProperty(name = "sellPrice", value = "零售价（卖价）")
    private BigDecimal sellPrice;
    /**
     * 优惠券优惠金额
     */
    @ApiModelProperty(name = "couponDiscountAmount", value = "优惠券优惠金额")
    private BigDecimal couponDiscountAmount;
    /**
     * 实际支付金额
     */
    @ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;
    /**
     * 运单号
     */
    @ApiModelProperty(name = "invoiceNo", value = "运单号")
    private String invoiceNo;
    /**
     * skuId
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    /**
     * 实付是否包含折扣；默认没有
     */
    @ApiModelProperty(name = "discounted", value = "实付是否包含折扣；默认没有")
    private Integer discounted;
    /**
     * 开票商品行已退支付金额
     */
    @ApiModelProperty(name = "invoiceRefundedPayAmount", value = "开票商品行已退支付金额")
    private BigDecimal invoiceRefundedPayAmount;
    /**
     * 订单号订单中的 trade_no或者order_no
     */
    @ApiModelProperty(name = "orderNo", value = "订单号订单中的 trade_no或者order_no")
    private String orderNo;
    /**
     * 商品行退款拦截状态
     */
    @ApiModelProperty(name = "refundInterceptStatus", value = "商品行退款拦截状态")
    private String refundInterceptStatus;
    /**
     * 平台商品编号
     */
    @ApiModelProperty(name = "platformItemCode", value = "平台商品编号")
    private String platformItemCode;
    /**
     * 记账类型编码
     */
    @ApiModelProperty(name = "chargeAccountName", value = "记账类型编码")
    private String chargeAccountName;
    /**
     * SAP销售单号
     */
    @ApiModelProperty(name = "saleNo", value = "SAP销售单号")
    private String saleNo;
    /**
     * 产品名称(废弃)
     */
    @ApiModelProperty(name = "prodClassName", value = "产品名称(废弃)")
    private String prodClassName;
    /**
     * 套餐ID
     */
    @ApiModelProperty(name = "packId", value = "套餐ID")
    private String packId;
    /**
     * 类目名
     */
    @ApiModelProperty(name = "catalogName", value = "类目名")
    private String catalogName;
    /**
     * 税率
     */
    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;
    /**
     * 归属平台
     */
    @ApiModelProperty(name = "belongPlatform", value = "归属平台")
    private String belongPlatform;
    /**
     * 商品版本
     */
    @ApiModelProperty(name = "itemVer", value = "商品版本")
    private String itemVer;
    /**
     * 是否为换购商品，0否，1是
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;
    /**
     * 组合商品实付价
     */
    @ApiModelProperty(name = "groupItemRealPayAmount", value = "组合商品实付价")
    private BigDecimal groupItemRealPayAmount;
    /**
     * 组合套装活动id
     */
    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;
    /**
     * 逻辑仓主键ID
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "逻辑仓主键ID")
    private Long logicalWarehouseId;
    /**
     * 折扣额
     */
    @ApiModelProperty(name = "settleAmount", value = "折扣额")
    private BigDecimal settleAmount;
    /**
     * 积分价值
     */
    @ApiModelProperty(name = "integralValue", value = "积分价值")
    private BigDecimal integralValue;
    /**
     * 产品型号
     */
    @ApiModelProperty(name = "productClassCode", value = "产品型号")
    private String productClassCode;
    /**
     * 商品备注
     */
    @ApiModelProperty(name = "remark", value = "商品备注")
    private String remark;
    /**
     * 商品计价数量
     */
    @ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;
    /**
     * 主商品名称（替换前）
     */
    @ApiModelProperty(name = "mainItemName", value = "主商品名称（替换前）")
    private String mainItemName;
    /**
     * 规格名称
     */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    /**
     * 组合商品优惠金额
     */
    @ApiModelProperty(name = "groupItemDiscountAmount", value = "组合商品优惠金额")
    private BigDecimal groupItemDiscountAmount;
    /**
     * 平台退款状态
     */
    @ApiModelProperty(name = "platformRefundStatus", value = "平台退款状态")
    private String platformRefundStatus;
    /**
     * 商品优惠金额:商家承担
     */
    @ApiModelProperty(name = "goodsDiscountAmount", value = "商品优惠金额:商家承担")
    private BigDecimal goodsDiscountAmount;
    /**
     * 组合商品是否为赠品：0否，1是
     */
    @ApiModelProperty(name = "groupGift", value = "组合商品是否为赠品：0否，1是")
    private Integer groupGift;
    /**
     * 基本单位数量
     */
    @ApiModelProperty(name = "basicNum", value = "基本单位数量")
    private BigDecimal basicNum;
    /**
     * 规格描述
     */
    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;
    /**
     * 核算品类描述(废弃)
     */
    @ApiModelProperty(name = "accountingCategoryName", value = "核算品类描述(废弃)")
    private String accountingCategoryName;
    /**
     * 审批计价数量
     */
    @ApiModelProperty(name = "auditItemNum", value = "审批计价数量")
    private BigDecimal auditItemNum;
    /**
     * 平台商品sku编号
     */
    @ApiModelProperty(name = "platformItemSkuCode", value = "平台商品sku编号")
    private String platformItemSkuCode;
    /**
     * 商品后台类目四名称
     */
    @ApiModelProperty(name = "itemBackCategoryFourthName", value = "商品后台类目四名称")
    private String itemBackCategoryFourthName;
    /**
     * SAP开票号
     */
    @ApiModelProperty(name = "makeInvoiceNo", value = "SAP开票号")
    private String makeInvoiceNo;
    /**
     * 图片地址URL
     */
    @ApiModelProperty(name = "imgUrl", value = "图片地址URL")
    private String imgUrl;
    /**
     * 已发货数量
     */
    @ApiModelProperty(name = "deliveredNum", value = "已发货数量")
    private BigDecimal deliveredNum;
    /**
     * 商品来源系统
     */
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;
    /**
     * 是否为组合套装，0否，1是
     */
    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;
    /**
     * 核算客户编码
     */
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;
    /**
     * 积分发放凭证号
     */
    @ApiModelProperty(name = "integralIssueNo", value = "积分发放凭证号")
    private String integralIssueNo;
    /**
     * 是否开票,0：否，1：是
     */
    @ApiModelProperty(name = "invoice", value = "是否开票,0：否，1：是")
    private String invoice;

}

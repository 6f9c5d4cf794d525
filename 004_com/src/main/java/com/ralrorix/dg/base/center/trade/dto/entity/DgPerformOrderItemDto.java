/*
 * Holds one line of a delivery order as a plain mutable bean, with no logic of its own: Lombok's
 * @Getter and @Setter generate an accessor pair for every field, and each @ApiModelProperty gives
 * the API documentation its property name and description. No field is validated, defaulted or
 * derived here, so every amount, quantity, flag and status is exactly what the caller stored, and
 * any field never set stays null. An instance is built either empty through the no-argument
 * constructor and then filled through setters, or in one step through the positional all-fields
 * constructor. Any extension payload belongs to the generic CanExtensionDto parent, typed to
 * DgPerformOrderItemDtoExtension, and neither constructor here touches it.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 发货单明细表 Dto
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "DgPerformOrderItemDto", description = "发货单明细表传输对象")
public class DgPerformOrderItemDto extends CanExtensionDto<DgPerformOrderItemDtoExtension> {

    /**
     * The organization is held three ways, as id, code and name. Nothing here keeps them
     * consistent, so a caller that changes the id must also update the code and name.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    /**
     * orderId is a numeric key, while orderNo further down holds the order number as a String. The
     * class stores both but never links or checks one against the other.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    /**
     * Per its description, invoiceNo is a waybill number. It is a different value from
     * makeInvoiceNo and from the invoice flag below, so do not read them as one.
     */
    @ApiModelProperty(name = "invoiceNo", value = "运单号")
    private String invoiceNo;
    /**
     * These identifiers come from the platform side and sit beside the internal orderId; a line
     * can carry both sets at once.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;
    @ApiModelProperty(name = "platformItemName", value = "平台商品名称")
    private String platformItemName;
    @ApiModelProperty(name = "platformItemCode", value = "平台商品编号")
    private String platformItemCode;
    @ApiModelProperty(name = "platformItemSkuCode", value = "平台商品sku编号")
    private String platformItemSkuCode;
    @ApiModelProperty(name = "promotionActivityCode", value = "促销活动编码")
    private String promotionActivityCode;
    /**
     * packId is a String while groupItemId just below is a Long, so code that matches set or
     * combination identifiers must use the right type for each.
     */
    @ApiModelProperty(name = "packId", value = "套餐ID")
    private String packId;
    /**
     * The group fields describe the combination product this line belongs to. Per the
     * descriptions, a set bought 3 times that holds 2 of this child gives groupItemNum 2 and
     * groupOriginNum 3. This class never multiplies them into itemNum, so any caller that needs
     * that product must compute it.
     */
    @ApiModelProperty(name = "groupItemId", value = "组合商品ID")
    private Long groupItemId;
    @ApiModelProperty(name = "groupSkuCode", value = "组合商品sku编码")
    private String groupSkuCode;
    @ApiModelProperty(name = "groupItemName", value = "组合商品名称")
    private String groupItemName;
    @ApiModelProperty(name = "groupItemPayAmount", value = "组合商品成交价")
    private BigDecimal groupItemPayAmount;
    @ApiModelProperty(name = "groupItemRealPayAmount", value = "组合商品实付价")
    private BigDecimal groupItemRealPayAmount;
    @ApiModelProperty(name = "groupItemDiscountAmount", value = "组合商品优惠金额")
    private BigDecimal groupItemDiscountAmount;
    @ApiModelProperty(name = "groupItemNum", value = "组合商品数量（该子商品套装内数量）")
    private BigDecimal groupItemNum;
    @ApiModelProperty(name = "groupOriginNum", value = "组合商品原套装总数")
    private BigDecimal groupOriginNum;
    @ApiModelProperty(name = "groupItemPrice", value = "组合商品成交单价")
    private BigDecimal groupItemPrice;
    /**
     * This is a 0/1 flag held as a nullable Integer. Auto-unboxing a null value, as in "groupGift
     * == 1" where groupGift is null, throws NullPointerException, so check for null first or
     * compare with Integer.valueOf(1).equals(groupGift).
     */
    @ApiModelProperty(name = "groupGift", value = "组合商品是否为赠品：0否，1是")
    private Integer groupGift;
    @ApiModelProperty(name = "imgUrl", value = "图片地址URL")
    private String imgUrl;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * The quantity is a BigDecimal, so it can hold fractions. BigDecimal.equals also compares
     * scale: 2.0 and 2.00 are not equal under equals but give 0 under compareTo, so compare
     * quantities and amounts in this class with compareTo.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;
    /**
     * The back-end category is held as four levels, each a code and name pair. The class does not
     * require levels to be filled in order, so a lower level may be null while a deeper one is
     * set.
     */
    @ApiModelProperty(name = "itemBackCategoryOneCode", value = "商品后台类目一编码")
    private String itemBackCategoryOneCode;
    @ApiModelProperty(name = "itemBackCategoryOneName", value = "商品后台类目一名称")
    private String itemBackCategoryOneName;
    @ApiModelProperty(name = "itemBackCategoryTwoCode", value = "商品后台类目二编码")
    private String itemBackCategoryTwoCode;
    @ApiModelProperty(name = "itemBackCategoryTwoName", value = "商品后台类目二名称")
    private String itemBackCategoryTwoName;
    @ApiModelProperty(name = "itemBackCategoryThirdCode", value = "商品后台类目三编码")
    private String itemBackCategoryThirdCode;
    @ApiModelProperty(name = "itemBackCategoryThirdName", value = "商品后台类目三名称")
    private String itemBackCategoryThirdName;
    @ApiModelProperty(name = "itemBackCategoryFourthCode", value = "商品后台类目四编码")
    private String itemBackCategoryFourthCode;
    @ApiModelProperty(name = "itemBackCategoryFourthName", value = "商品后台类目四名称")
    private String itemBackCategoryFourthName;
    /**
     * Several unit prices sit side by side, and none is derived from another. lineAmount is not
     * computed from price times itemNum either, so changing a price leaves every other amount as
     * it was.
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;
    @ApiModelProperty(name = "salePrice", value = "产品销售单价(含税单价)")
    private BigDecimal salePrice;
    @ApiModelProperty(name = "transactionPrice", value = "产品销售单价(含税单价)")
    private BigDecimal transactionPrice;
    @ApiModelProperty(name = "costPrice", value = "成本价")
    private BigDecimal costPrice;
    @ApiModelProperty(name = "supplyPrice", value = "供货价")
    private BigDecimal supplyPrice;
    /**
     * The SKU is held as id, code and name. The main-prefixed fields further down hold the same
     * three facts for the SKU before replacement.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    /**
     * batchNo and deliveryItemBatchNo further down are separate fields. Setting one does not fill
     * the other.
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    @ApiModelProperty(name = "rdc", value = "RDC信息")
    private String rdc;
    /**
     * Volume and weight each have the unit given in their descriptions. weightUnit is a separate
     * string, and no conversion happens here, so a caller that stores grams in weight must keep
     * weightUnit in step by hand.
     */
    @ApiModelProperty(name = "volume", value = "体积 单位(m³)")
    private BigDecimal volume;
    /**
     * gift and integral are nullable Integer 0/1 flags, with the same unboxing hazard as groupGift
     * when they are null.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    @ApiModelProperty(name = "integral", value = "是否积分商品:0否，1是")
    private Integer integral;
    /**
     * The logical warehouse is held as id, code and name. channelWarehouseCode and storeCode below
     * are independent fields and are not filled from these.
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "逻辑仓主键ID")
    private Long logicalWarehouseId;
    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;
    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;
    @ApiModelProperty(name = "outItemNum", value = "")
    private BigDecimal outItemNum;
    @ApiModelProperty(name = "joinBoxNum", value = "拼箱数(已作废)")
    private BigDecimal joinBoxNum;
    @ApiModelProperty(name = "boxNum", value = "总箱数(已作废)")
    private BigDecimal boxNum;
    @ApiModelProperty(name = "weight", value = "重量（kg）")
    private BigDecimal weight;
    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;
    /**
     * Per the descriptions, the main-prefixed fields keep the product as it was before
     * replacement. After a replacement, itemId and skuId hold the new product while mainItemId and
     * mainSkuId keep the old one, and both sets must be set explicitly.
     */
    @ApiModelProperty(name = "originalOrderItemId", value = "来源上一级的订单商品行id")
    private Long originalOrderItemId;
    @ApiModelProperty(name = "mainOrderId", value = "主订单id")
    private Long mainOrderId;
    @ApiModelProperty(name = "mainOrderItemId", value = "主订单商品行id")
    private Long mainOrderItemId;
    @ApiModelProperty(name = "mainItemId", value = "主商品id（替换前）")
    private Long mainItemId;
    @ApiModelProperty(name = "mainItemCode", value = "主商品编码（替换前）")
    private String mainItemCode;
    @ApiModelProperty(name = "mainItemName", value = "主商品名称（替换前）")
    private String mainItemName;
    @ApiModelProperty(name = "mainSkuId", value = "主商品skuid（替换前）")
    private Long mainSkuId;
    @ApiModelProperty(name = "mainSkuCode", value = "主商品sku编码（替换前）")
    private String mainSkuCode;
    @ApiModelProperty(name = "mainSkuName", value = "主商品sku名称（替换前）")
    private String mainSkuName;
    /**
     * lineAmount is stored, never calculated. Per its description it includes tax, so it need not
     * equal price times itemNum when tax or discounts apply.
     */
    @ApiModelProperty(name = "lineAmount", value = "行金额(税价合计)")
    private BigDecimal lineAmount;
    @ApiModelProperty(name = "linkSourceResultItemId", value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;
    @ApiModelProperty(name = "deliveryItemBatchNo", value = "发货商品批次号")
    private String deliveryItemBatchNo;
    @ApiModelProperty(name = "type", value = "商品类型")
    private String type;
    @ApiModelProperty(name = "itemAttr", value = "商品业务类型")
    private String itemAttr;
    /**
     * Freight and points values are carried as given. integralScale is never applied to
     * itemIntegral or useIntegral inside this class.
     */
    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;
    @ApiModelProperty(name = "useIntegral", value = "使用积分")
    private BigDecimal useIntegral;
    @ApiModelProperty(name = "itemIntegral", value = "商品积分")
    private BigDecimal itemIntegral;
    @ApiModelProperty(name = "integralValue", value = "积分价值")
    private BigDecimal integralValue;
    @ApiModelProperty(name = "integralScale", value = "积分倍率")
    private BigDecimal integralScale;
    /**
     * The discount is broken down across several fields, and nothing enforces that the parts add
     * up to discountAmount. Per the platformDiscountAmount description, its base is unit price
     * times quantity minus the goods discount: price 10, quantity 3 and goodsDiscountAmount 5 give
     * a base of 25.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;
    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠金额:平台承担，由主表的平台优惠金额进行分摊计算（以商品单价*数量-商品优惠金额为基数进行平摊）")
    private BigDecimal platformDiscountAmount;
    @ApiModelProperty(name = "goodsDiscountAmount", value = "商品优惠金额:商家承担")
    private BigDecimal goodsDiscountAmount;
    @ApiModelProperty(name = "shareDiscountAmount", value = "平摊优惠金额")
    private BigDecimal shareDiscountAmount;
    @ApiModelProperty(name = "platformAdjustAmount", value = "平台调整金额")
    private BigDecimal platformAdjustAmount;
    /**
     * payAmount and realPayAmount are independent stored values. Neither is recomputed when a
     * discount or adjustment field changes.
     */
    @ApiModelProperty(name = "payAmount", value = "成交金额")
    private BigDecimal payAmount;
    @ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;
    @ApiModelProperty(name = "orderTotalAmount", value = "拆分订单-应付金额")
    private BigDecimal orderTotalAmount;
    /**
     * Statuses are free Strings with no enum behind them here, so any value can be stored and
     * comparisons must match the exact text.
     */
    @ApiModelProperty(name = "platformRefundStatus", value = "平台退款状态")
    private String platformRefundStatus;
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;
    @ApiModelProperty(name = "status", value = "商品行状态")
    private String status;
    @ApiModelProperty(name = "refundStatus", value = "商品行退款状态")
    private String refundStatus;
    @ApiModelProperty(name = "refundInterceptStatus", value = "商品行退款拦截状态")
    private String refundInterceptStatus;
    /**
     * The refunded and surplus fields are not linked. If a caller treats surplus as itemNum minus
     * refunded, then itemNum 5 and refundedItemNum 2 give 3, and that 3 must be set with its own
     * setter.
     */
    @ApiModelProperty(name = "refundedItemNum", value = "商品行已退数量")
    private BigDecimal refundedItemNum;
    @ApiModelProperty(name = "refundedPayAmount", value = "商品行已退支付金额")
    private BigDecimal refundedPayAmount;
    @ApiModelProperty(name = "surplusCanReturnItemNum", value = "商品行剩余可退数量")
    private BigDecimal surplusCanReturnItemNum;
    @ApiModelProperty(name = "surplusCanRefundPayAmount", value = "商品行剩余可退支付金额")
    private BigDecimal surplusCanRefundPayAmount;
    /**
     * isOrigin is another nullable Integer 0/1 flag. Unset means null, not 0.
     */
    @ApiModelProperty(name = "isOrigin", value = "是否原单 0-否 1-是")
    private Integer isOrigin;
    /**
     * The tax code, rate and line tax are stored separately. lineTaxAmount is not derived from
     * taxRate and lineAmount here.
     */
    @ApiModelProperty(name = "taxCode", value = "税码")
    private String taxCode;
    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;
    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;
    /**
     * settleRate and settleAmount are held independently, so changing the rate does not change the
     * amount.
     */
    @ApiModelProperty(name = "settleRate", value = "扣率")
    private BigDecimal settleRate;
    @ApiModelProperty(name = "settleAmount", value = "折扣额")
    private BigDecimal settleAmount;
    @ApiModelProperty(name = "totalScore", value = "积分值")
    private BigDecimal totalScore;
    @ApiModelProperty(name = "claimPrice", value = "索赔单价")
    private BigDecimal claimPrice;
    @ApiModelProperty(name = "itemUnit", value = "计量单位")
    private String itemUnit;
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;
    @ApiModelProperty(name = "remark", value = "商品备注")
    private String remark;
    /**
     * giftType holds the codes 1 to 3 named in its description and is separate from the gift flag.
     * A line can have gift 0 with a giftType set, because nothing here ties them together.
     */
    @ApiModelProperty(name = "giftType", value = "赠品类型：1-中台自动赠品 2-平台赠品 3-中台手工赠品")
    private Integer giftType;
    /**
     * The accounting customer is held as a code and name pair, independent of customerId and
     * userId below.
     */
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;
    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;
    /**
     * The shipping warehouse and courier are held as codes and names, with no check that a code
     * matches its name.
     */
    @ApiModelProperty(name = "storeCode", value = "发货仓库编码")
    private String storeCode;
    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;
    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;
    /**
     * Unlike gift, this 0/1 flag is a String. Integer.valueOf(1).equals("1") is false, so compare
     * with "1".equals(bookKeeping) and do not mix the two flag styles.
     */
    @ApiModelProperty(name = "bookKeeping", value = "0:未记账，1：已记账")
    private String bookKeeping;
    /**
     * These are external document numbers stored as plain Strings. An empty string and null are
     * different values here.
     */
    @ApiModelProperty(name = "deliveryNote", value = "SAP交货单号")
    private String deliveryNote;
    @ApiModelProperty(name = "saleNo", value = "SAP销售单号")
    private String saleNo;
    @ApiModelProperty(name = "postingNo", value = "SAP物料过账单号")
    private String postingNo;
    @ApiModelProperty(name = "makeInvoiceNo", value = "SAP开票号")
    private String makeInvoiceNo;
    /**
     * The points issue and consume voucher numbers are separate Strings, set independently.
     */
    @ApiModelProperty(name = "integralIssueNo", value = "积分发放凭证号")
    private String integralIssueNo;
    @ApiModelProperty(name = "integralConsumeNo", value = "积分消耗凭证号")
    private String integralConsumeNo;
    @ApiModelProperty(name = "chargeAccountName", value = "记账类型编码")
    private String chargeAccountName;
    /**
     * invoice is a String 0/1 flag, as are billingBookKeeping and replaceDifferentFlag below.
     * Compare them as text.
     */
    @ApiModelProperty(name = "invoice", value = "是否开票,0：否，1：是")
    private String invoice;
    @ApiModelProperty(name = "orderInterface", value = "推SAP订单接口")
    private String orderInterface;
    @ApiModelProperty(name = "billingInterface", value = "推SAP下推发票接口")
    private String billingInterface;
    /**
     * wareType holds the String codes MAIN or ATTA per its description. Any other text is accepted
     * as well.
     */
    @ApiModelProperty(name = "wareType", value = "商品类型(目前仅限京东): MAIN--主商品, ATTA--附件")
    private String wareType;
    /**
     * The delivery and billing charge codes, with their own bookkeeping flag, are stored
     * separately from bookKeeping above.
     */
    @ApiModelProperty(name = "deliveryChargeCode", value = "交货记账单号")
    private String deliveryChargeCode;
    @ApiModelProperty(name = "billingChargeCode", value = "释放发票记账单号")
    private String billingChargeCode;
    @ApiModelProperty(name = "billingBookKeeping", value = "释放发票记账状态0:未记账，1：已记账")
    private String billingBookKeeping;
    @ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
    private String bookReason;
    @ApiModelProperty(name = "projectId", value = " 领用项目编号")
    private String projectId;
    @ApiModelProperty(name = "replaceDifferentFlag", value = "是否替换补差标识 0-未执行过 1-执行过")
    private String replaceDifferentFlag;
    /**
     * agentSaleItem is an Integer flag, unlike the String flags around it.
     */
    @ApiModelProperty(name = "agentSaleItem", value = "是否代销商品：0否，1是")
    private Integer agentSaleItem;
    @ApiModelProperty(name = "accountingCategoryCode", value = "核算品类(废弃)")
    private String accountingCategoryCode;
    @ApiModelProperty(name = "accountingCategoryName", value = "核算品类描述(废弃)")
    private String accountingCategoryName;
    /**
     * belongPlatform is a free String and is not derived from the platform order fields above.
     */
    @ApiModelProperty(name = "belongPlatform", value = "归属平台")
    private String belongPlatform;
    /**
     * These invoice-side refund totals are kept apart from refundedItemNum and refundedPayAmount,
     * so updating one pair does not update the other.
     */
    @ApiModelProperty(name = "invoiceRefundedItemNum", value = "开票商品行已退数量")
    private BigDecimal invoiceRefundedItemNum;
    @ApiModelProperty(name = "invoiceRefundedPayAmount", value = "开票商品行已退支付金额")
    private BigDecimal invoiceRefundedPayAmount;
    /**
     * goodsSplitType takes 0, 1 or 2 per its description and is a nullable Integer.
     */
    @ApiModelProperty(name = "goodsSplitType", value = "商品行明细状态：0-不处理 1-单独 2-多项")
    private Integer goodsSplitType;
    @ApiModelProperty(name = "prodClassCode", value = "产品型号(废弃)")
    private String prodClassCode;
    @ApiModelProperty(name = "prodClassName", value = "产品名称(废弃)")
    private String prodClassName;
    /**
     * The accounting category and product model each come as a code and name pair.
     */
    @ApiModelProperty(name = "hsCategoryCode", value = "核算品类")
    private String hsCategoryCode;
    @ApiModelProperty(name = "hsCategoryName", value = "核算品类描述")
    private String hsCategoryName;
    @ApiModelProperty(name = "productClassCode", value = "产品型号")
    private String productClassCode;
    @ApiModelProperty(name = "productClassName", value = "产品名称")
    private String productClassName;
    /**
     * orderNo, parentOrderNo and tradeItemNo are String identifiers with no link to the numeric
     * ids kept here.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号 订单中的 trade_no或者order_no")
    private String orderNo;
    @ApiModelProperty(name = "parentOrderNo", value = "父订单流水号")
    private String parentOrderNo;
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号 业务唯一记录")
    private String tradeItemNo;
    /**
     * The source and catalog identifiers are Strings, even where they name IDs, so they must not
     * be parsed as numbers without checking.
     */
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;
    @ApiModelProperty(name = "catalogSerial", value = "类目ID")
    private String catalogSerial;
    @ApiModelProperty(name = "catalogName", value = "类目名")
    private String catalogName;
    @ApiModelProperty(name = "brandSerial", value = "品牌ID")
    private String brandSerial;
    @ApiModelProperty(name = "itemVer", value = "商品版本")
    private String itemVer;
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    @ApiModelProperty(name = "cargoSrc", value = "货品来源系统")
    private String cargoSrc;
    /**
     * The rate, activity discount and coupon discount are stored separately. None of them feeds
     * discountAmount inside this class.
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;
    @ApiModelProperty(name = "activityDiscountAmount", value = "活动优惠金额")
    private BigDecimal activityDiscountAmount;
    @ApiModelProperty(name = "couponDiscountAmount", value = "优惠券优惠金额")
    private BigDecimal couponDiscountAmount;
    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;
    /**
     * discounted is an Integer that stays null until set. Its description gives a default of none,
     * but the field itself is never initialized to 0.
     */
    @ApiModelProperty(name = "discounted", value = "实付是否包含折扣 默认没有")
    private Integer discounted;
    /**
     * The original, market and invoice prices, and itemOrigAmount below, are independent stored
     * values.
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;
    @ApiModelProperty(name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
    private BigDecimal itemMarketPrice;
    @ApiModelProperty(name = "invoicePrice", value = "发票价格")
    private BigDecimal invoicePrice;
    /**
     * activityId holds one Long, while activityIds holds a comma-separated String of several, so
     * readers must split the String and parse each part.
     */
    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;
    @ApiModelProperty(name = "itemOrigAmount", value = "金额小计")
    private BigDecimal itemOrigAmount;
    @ApiModelProperty(name = "userId", value = "用户Id")
    private String userId;
    @ApiModelProperty(name = "activityIds", value = "活动id集合,多个逗号隔开")
    private String activityIds;
    /**
     * giftSkuIds is comma-separated too. "11,12" splits into two ids, and an empty string splits
     * into one empty element, not zero elements.
     */
    @ApiModelProperty(name = "giftSkuIds", value = "赠品所对应的skuId集合,多个逗号隔开")
    private String giftSkuIds;
    @ApiModelProperty(name = "giftCost", value = "赠品成本")
    private BigDecimal giftCost;
    /**
     * These counts are Integers while itemNum is a BigDecimal. To compare them, check for null and
     * then use BigDecimal.valueOf(deliveredNum).compareTo(itemNum); against an itemNum of 2.0 that
     * gives 0.
     */
    @ApiModelProperty(name = "deliveredNum", value = "已发货数量")
    private Integer deliveredNum;
    @ApiModelProperty(name = "returnedNum", value = "已售后数量")
    private Integer returnedNum;
    /**
     * presentPoint is a Long, unlike the BigDecimal points fields above.
     */
    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    private Long presentPoint;
    @ApiModelProperty(name = "sellPrice", value = "零售价（卖价）")
    private BigDecimal sellPrice;
    @ApiModelProperty(name = "rebateAmount", value = "商品使用的返利金额")
    private BigDecimal rebateAmount;
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;
    /**
     * customerId is a Long while userId above is a String, and neither is checked against the
     * other.
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
    /**
     * The gift quota change, remaining quota and deduction are held independently. remainAmount is
     * not recomputed from addAmount.
     */
    @ApiModelProperty(name = "addAmount", value = "商品赠品额度变化值")
    private BigDecimal addAmount;
    @ApiModelProperty(name = "remainAmount", value = "商品赠品额度剩余可退额度")
    private BigDecimal remainAmount;
    @ApiModelProperty(name = "giftDeduction", value = "赠品额度抵扣")
    private BigDecimal giftDeduction;
    /**
     * isCombinedPackage is a nullable Integer flag. combinedPackageActivityId can be set whatever
     * value the flag holds.
     */
    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;
    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;
    /**
     * The pricing-unit quantities are kept apart from itemNum. No conversion between calcUnit and
     * itemNum happens here.
     */
    @ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;
    @ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;
    @ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;
    @ApiModelProperty(name = "auditItemNum", value = "审批计价数量")
    private BigDecimal auditItemNum;
    @ApiModelProperty(name = "returnedCalcItemNum", value = "已退计价数量")
    private BigDecimal returnedCalcItemNum;
    /**
     * This whole-order discount share is stored apart from the other discount fields and is the
     * last constructor parameter.
     */
    @ApiModelProperty(value = "orderDiscountAmount", name ="订单优惠（整单维度活动优惠）")
    private BigDecimal orderDiscountAmount;

    /**
     * This constructor is needed because declaring the all-fields constructor stops Java from
     * adding a default one. Without it, "new DgPerformOrderItemDto()" would not compile, nor would
     * anything that needs a no-argument constructor. It also implicitly calls the no-argument
     * constructor of CanExtensionDto.
     */
    public DgPerformOrderItemDto() {
    }

    /**
     * The parameters follow the field declaration order exactly and are bound by position only.
     * Long runs share a type, such as BigDecimal, so two swapped arguments still compile and
     * silently land in the wrong fields. Adding a field means inserting a parameter at the
     * matching place and updating every caller.
     */
    public DgPerformOrderItemDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String invoiceNo, Long platformOrderId, String platformOrderNo, String platformOrderItemNo, String platformItemName, String platformItemCode, String platformItemSkuCode, String promotionActivityCode, String packId, Long groupItemId, String groupSkuCode, String groupItemName, BigDecimal groupItemPayAmount, BigDecimal groupItemRealPayAmount, BigDecimal groupItemDiscountAmount, BigDecimal groupItemNum, BigDecimal groupOriginNum, BigDecimal groupItemPrice, Integer groupGift, String imgUrl, String itemName, Long itemId, String itemCode, BigDecimal itemNum, String itemBackCategoryOneCode, String itemBackCategoryOneName, String itemBackCategoryTwoCode, String itemBackCategoryTwoName, String itemBackCategoryThirdCode, String itemBackCategoryThirdName, String itemBackCategoryFourthCode, String itemBackCategoryFourthName, BigDecimal price, BigDecimal salePrice, BigDecimal transactionPrice, BigDecimal costPrice, BigDecimal supplyPrice, Long skuId, String skuCode, String skuName, String batchNo, String rdc, BigDecimal volume, Integer gift, Integer integral, Long logicalWarehouseId, String logicalWarehouseCode, String logicalWarehouseName, BigDecimal outItemNum, BigDecimal joinBoxNum, BigDecimal boxNum, BigDecimal weight, String weightUnit, String channelWarehouseCode, Long originalOrderItemId, Long mainOrderId, Long mainOrderItemId, Long mainItemId, String mainItemCode, String mainItemName, Long mainSkuId, String mainSkuCode, String mainSkuName, BigDecimal lineAmount, Long linkSourceResultItemId, String deliveryItemBatchNo, String type, String itemAttr, BigDecimal freightCost, BigDecimal useIntegral, BigDecimal itemIntegral, BigDecimal integralValue, BigDecimal integralScale, BigDecimal discountAmount, BigDecimal platformDiscountAmount, BigDecimal goodsDiscountAmount, BigDecimal shareDiscountAmount, BigDecimal platformAdjustAmount, BigDecimal payAmount, BigDecimal realPayAmount, BigDecimal orderTotalAmount, String platformRefundStatus, Date deliveryTime, String status, String refundStatus, String refundInterceptStatus, BigDecimal refundedItemNum, BigDecimal refundedPayAmount, BigDecimal surplusCanReturnItemNum, BigDecimal surplusCanRefundPayAmount, Integer isOrigin, String taxCode, BigDecimal taxRate, BigDecimal lineTaxAmount, BigDecimal settleRate, BigDecimal settleAmount, BigDecimal totalScore, BigDecimal claimPrice, String itemUnit, Date bizDate, String remark, Integer giftType, String hsCustomerCode, String hsCustomerName, String storeCode, String logisticsCompanyCode, String logisticsCompany, String bookKeeping, String deliveryNote, String saleNo, String postingNo, String makeInvoiceNo, String integralIssueNo, String integralConsumeNo, String chargeAccountName, String invoice, String orderInterface, String billingInterface, String wareType, String deliveryChargeCode, String billingChargeCode, String billingBookKeeping, String bookReason, String projectId, String replaceDifferentFlag, Integer agentSaleItem, String accountingCategoryCode, String accountingCategoryName, String belongPlatform, BigDecimal invoiceRefundedItemNum, BigDecimal invoiceRefundedPayAmount, Integer goodsSplitType, String prodClassCode, String prodClassName, String hsCategoryCode, String hsCategoryName, String productClassCode, String productClassName, String orderNo, String parentOrderNo, String tradeItemNo, String itemSrc, String catalogSerial, String catalogName, String brandSerial, String itemVer, String shopId, String cargoSrc, BigDecimal discountRate, BigDecimal activityDiscountAmount, BigDecimal couponDiscountAmount, String skuDesc, Integer discounted, BigDecimal itemOrigPrice, BigDecimal itemMarketPrice, BigDecimal invoicePrice, Long activityId, BigDecimal itemOrigAmount, String userId, String activityIds, String giftSkuIds, BigDecimal giftCost, Integer deliveredNum, Integer returnedNum, Long presentPoint, BigDecimal sellPrice, BigDecimal rebateAmount, Integer ifExchange, Long customerId, BigDecimal addAmount, BigDecimal remainAmount, BigDecimal giftDeduction, Integer isCombinedPackage, Long combinedPackageActivityId, String calcUnitDesc, BigDecimal calcUnit, BigDecimal calcItemNum, BigDecimal auditItemNum, BigDecimal returnedCalcItemNum, BigDecimal orderDiscountAmount) {
        // Each assignment copies its argument with no null check, conversion or default, so a null
        // argument leaves a null field.
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.orderId = orderId;
        this.invoiceNo = invoiceNo;
        this.platformOrderId = platformOrderId;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderItemNo = platformOrderItemNo;
        this.platformItemName = platformItemName;
        this.platformItemCode = platformItemCode;
        this.platformItemSkuCode = platformItemSkuCode;
        this.promotionActivityCode = promotionActivityCode;
        this.packId = packId;
        this.groupItemId = groupItemId;
        this.groupSkuCode = groupSkuCode;
        this.groupItemName = groupItemName;
        this.groupItemPayAmount = groupItemPayAmount;
        this.groupItemRealPayAmount = groupItemRealPayAmount;
        this.groupItemDiscountAmount = groupItemDiscountAmount;
        this.groupItemNum = groupItemNum;
        this.groupOriginNum = groupOriginNum;
        this.groupItemPrice = groupItemPrice;
        this.groupGift = groupGift;
        this.imgUrl = imgUrl;
        this.itemName = itemName;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.itemNum = itemNum;
        this.itemBackCategoryOneCode = itemBackCategoryOneCode;
        this.itemBackCategoryOneName = itemBackCategoryOneName;
        this.itemBackCategoryTwoCode = itemBackCategoryTwoCode;
        this.itemBackCategoryTwoName = itemBackCategoryTwoName;
        this.itemBackCategoryThirdCode = itemBackCategoryThirdCode;
        this.itemBackCategoryThirdName = itemBackCategoryThirdName;
        this.itemBackCategoryFourthCode = itemBackCategoryFourthCode;
        this.itemBackCategoryFourthName = itemBackCategoryFourthName;
        this.price = price;
        this.salePrice = salePrice;
        this.transactionPrice = transactionPrice;
        this.costPrice = costPrice;
        this.supplyPrice = supplyPrice;
        this.skuId = skuId;
        this.skuCode = skuCode;
        this.skuName = skuName;
        this.batchNo = batchNo;
        this.rdc = rdc;
        this.volume = volume;
        this.gift = gift;
        this.integral = integral;
        this.logicalWarehouseId = logicalWarehouseId;
        this.logicalWarehouseCode = logicalWarehouseCode;
        this.logicalWarehouseName = logicalWarehouseName;
        this.outItemNum = outItemNum;
        this.joinBoxNum = joinBoxNum;
        this.boxNum = boxNum;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.channelWarehouseCode = channelWarehouseCode;
        this.originalOrderItemId = originalOrderItemId;
        this.mainOrderId = mainOrderId;
        this.mainOrderItemId = mainOrderItemId;
        this.mainItemId = mainItemId;
        this.mainItemCode = mainItemCode;
        this.mainItemName = mainItemName;
        this.mainSkuId = mainSkuId;
        this.mainSkuCode = mainSkuCode;
        this.mainSkuName = mainSkuName;
        this.lineAmount = lineAmount;
        this.linkSourceResultItemId = linkSourceResultItemId;
        this.deliveryItemBatchNo = deliveryItemBatchNo;
        this.type = type;
        this.itemAttr = itemAttr;
        this.freightCost = freightCost;
        this.useIntegral = useIntegral;
        this.itemIntegral = itemIntegral;
        this.integralValue = integralValue;
        this.integralScale = integralScale;
        this.discountAmount = discountAmount;
        this.platformDiscountAmount = platformDiscountAmount;
        this.goodsDiscountAmount = goodsDiscountAmount;
        this.shareDiscountAmount = shareDiscountAmount;
        this.platformAdjustAmount = platformAdjustAmount;
        this.payAmount = payAmount;
        this.realPayAmount = realPayAmount;
        this.orderTotalAmount = orderTotalAmount;
        this.platformRefundStatus = platformRefundStatus;
        this.deliveryTime = deliveryTime;
        this.status = status;
        this.refundStatus = refundStatus;
        this.refundInterceptStatus = refundInterceptStatus;
        this.refundedItemNum = refundedItemNum;
        this.refundedPayAmount = refundedPayAmount;
        this.surplusCanReturnItemNum = surplusCanReturnItemNum;
        this.surplusCanRefundPayAmount = surplusCanRefundPayAmount;
        this.isOrigin = isOrigin;
        this.taxCode = taxCode;
        this.taxRate = taxRate;
        this.lineTaxAmount = lineTaxAmount;
        this.settleRate = settleRate;
        this.settleAmount = settleAmount;
        this.totalScore = totalScore;
        this.claimPrice = claimPrice;
        this.itemUnit = itemUnit;
        this.bizDate = bizDate;
        this.remark = remark;
        this.giftType = giftType;
        this.hsCustomerCode = hsCustomerCode;
        this.hsCustomerName = hsCustomerName;
        this.storeCode = storeCode;
        this.logisticsCompanyCode = logisticsCompanyCode;
        this.logisticsCompany = logisticsCompany;
        this.bookKeeping = bookKeeping;
        this.deliveryNote = deliveryNote;
        this.saleNo = saleNo;
        this.postingNo = postingNo;
        this.makeInvoiceNo = makeInvoiceNo;
        this.integralIssueNo = integralIssueNo;
        this.integralConsumeNo = integralConsumeNo;
        this.chargeAccountName = chargeAccountName;
        this.invoice = invoice;
        this.orderInterface = orderInterface;
        this.billingInterface = billingInterface;
        this.wareType = wareType;
        this.deliveryChargeCode = deliveryChargeCode;
        this.billingChargeCode = billingChargeCode;
        this.billingBookKeeping = billingBookKeeping;
        this.bookReason = bookReason;
        this.projectId = projectId;
        this.replaceDifferentFlag = replaceDifferentFlag;
        this.agentSaleItem = agentSaleItem;
        this.accountingCategoryCode = accountingCategoryCode;
        this.accountingCategoryName = accountingCategoryName;
        this.belongPlatform = belongPlatform;
        this.invoiceRefundedItemNum = invoiceRefundedItemNum;
        this.invoiceRefundedPayAmount = invoiceRefundedPayAmount;
        this.goodsSplitType = goodsSplitType;
        this.prodClassCode = prodClassCode;
        this.prodClassName = prodClassName;
        this.hsCategoryCode = hsCategoryCode;
        this.hsCategoryName = hsCategoryName;
        this.productClassCode = productClassCode;
        this.productClassName = productClassName;
        this.orderNo = orderNo;
        this.parentOrderNo = parentOrderNo;
        this.tradeItemNo = tradeItemNo;
        this.itemSrc = itemSrc;
        this.catalogSerial = catalogSerial;
        this.catalogName = catalogName;
        this.brandSerial = brandSerial;
        this.itemVer = itemVer;
        this.shopId = shopId;
        this.cargoSrc = cargoSrc;
        this.discountRate = discountRate;
        this.activityDiscountAmount = activityDiscountAmount;
        this.couponDiscountAmount = couponDiscountAmount;
        this.skuDesc = skuDesc;
        this.discounted = discounted;
        this.itemOrigPrice = itemOrigPrice;
        this.itemMarketPrice = itemMarketPrice;
        this.invoicePrice = invoicePrice;
        this.activityId = activityId;
        this.itemOrigAmount = itemOrigAmount;
        this.userId = userId;
        this.activityIds = activityIds;
        this.giftSkuIds = giftSkuIds;
        this.giftCost = giftCost;
        // Here Integer parameters sit beside BigDecimal ones, so passing a BigDecimal in this
        // position fails to compile. That catches some swaps that runs of one type cannot.
        this.deliveredNum = deliveredNum;
        this.returnedNum = returnedNum;
        this.presentPoint = presentPoint;
        this.sellPrice = sellPrice;
        this.rebateAmount = rebateAmount;
        this.ifExchange = ifExchange;
        this.customerId = customerId;
        this.addAmount = addAmount;
        this.remainAmount = remainAmount;
        this.giftDeduction = giftDeduction;
        this.isCombinedPackage = isCombinedPackage;
        this.combinedPackageActivityId = combinedPackageActivityId;
        this.calcUnitDesc = calcUnitDesc;
        this.calcUnit = calcUnit;
        this.calcItemNum = calcItemNum;
        this.auditItemNum = auditItemNum;
        this.returnedCalcItemNum = returnedCalcItemNum;
        // No extension value is passed in, so the parent's extension state is whatever its
        // no-argument constructor leaves.
        this.orderDiscountAmount = orderDiscountAmount;
    }
}

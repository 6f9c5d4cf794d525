/*
 * Maps one row of tr_trade_item, a trade line item, onto a Java object that extends StdTradeItemEo
 * with extra columns for pricing, discounts, cash-out, rebates, packages, markup and fulfilment
 * counts. Each added field is private and reached only through a plain getter and setter pair with
 * no checks or derived logic, so values such as the sell price or the markup total are worked out
 * elsewhere and only stored here. Instances come from newInstance, which hands construction to
 * BaseEo.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_trade_item")
public class TradeItemEo extends StdTradeItemEo {

    /**
     * 单位
     */
    @Column(name = "unit")
    private String unit;

    /**
     * 总的原商品金额
     */
    @Column(name = "item_orig_amount")
    private BigDecimal itemOrigAmount;
    /**
     * 订单商品可提现积分
     */
    @Column(name = "cash_out_point")
    private Integer cashOutPoint;

    /**
     * 订单商品可提现金额
     */
    @Column(name = "cash_out_amount")
    private BigDecimal cashOutAmount;

    /**
     * 参与商品所参加的营销活动ID用","隔开
     */
    @Column(name = "activity_ids")
    private String activityIds;

    /**
     * 商品市场价
     */
    @Column(name = "item_market_price")
    private BigDecimal itemMarketPrice;

    /**
     * Holds the gift SKU ids as one raw string; nothing in this class splits or validates it, so
     * any separator format is set by the code that writes and reads it.
     */
    @Column(name = "gift_sku_ids")
    private String giftSkuIds;

    /**
     * 已退商品数量
     */
    @Column(name = "returned_num")
    private Integer returnedNum;

    /**
     * 已发货数量
     */
    @Column(name = "delivered_num")
    private Integer deliveredNum;

    /**
     * 返利活动中该商品extract from promotion
     */
    @Column(name = "rebate_amount")
    private BigDecimal rebateAmount;

    /**
     * 销售价=原商品金额 - 已优惠金额(销售价)
     */
    @Column(name = "sell_price")
    private BigDecimal sellPrice;

    /**
     * 赠品成本
     */
    @Column(name = "gift_cost")
    private BigDecimal giftCost;

    /**
     * 顾客id
     */
    @Column(name = "customer_id")
    private String customerId;

    /**
     * 补足金额
     */
    @Column(name = "add_amount")
    private BigDecimal addAmount;

    /**
     * 保单剩余差额
     */
    @Column(name = "remain_amount")
    private BigDecimal remainAmount;

    /**
     * Backs getGiftDeduction; like every amount here it is a boxed BigDecimal that starts as null,
     * so an unset value reads as null rather than zero and callers summing amounts must handle
     * that.
     */
    @Column(name = "gift_deduction")
    private BigDecimal giftDeduction;

    /**
     * 参与的果品兑换活动id
     */
    private Long exchangeActivityId;

    public Long getExchangeActivityId() {
        return exchangeActivityId;
    }

    public void setExchangeActivityId(Long exchangeActivityId) {
        this.exchangeActivityId = exchangeActivityId;
    }

    public BigDecimal getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(BigDecimal addAmount) {
        this.addAmount = addAmount;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getGiftCost() {
        return giftCost;
    }

    public void setGiftCost(BigDecimal giftCost) {
        this.giftCost = giftCost;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    /**
     * returnedNum and deliveredNum are boxed Integers that start as null; no code here checks them
     * against each other or against any quantity.
     */
    public Integer getReturnedNum() {
        return returnedNum;
    }

    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public String getGiftSkuIds() {
        return giftSkuIds;
    }

    public void setGiftSkuIds(String giftSkuIds) {
        this.giftSkuIds = giftSkuIds;
    }

    public BigDecimal getItemMarketPrice() {
        return itemMarketPrice;
    }

    public void setItemMarketPrice(BigDecimal itemMarketPrice) {
        this.itemMarketPrice = itemMarketPrice;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getItemOrigAmount() {
        return itemOrigAmount;
    }

    public void setItemOrigAmount(BigDecimal itemOrigAmount) {
        this.itemOrigAmount = itemOrigAmount;
    }

    /**
     * Builds an instance through BaseEo.newInstance with this class literal and returns it as
     * TradeItemEo, so callers need no cast.
     */
    public static TradeItemEo newInstance() {
        return BaseEo.newInstance(TradeItemEo.class);
    }

    public Integer getCashOutPoint() {
        return cashOutPoint;
    }

    public void setCashOutPoint(Integer cashOutPoint) {
        this.cashOutPoint = cashOutPoint;
    }

    public BigDecimal getCashOutAmount() {
        return cashOutAmount;
    }

    public void setCashOutAmount(BigDecimal cashOutAmount) {
        this.cashOutAmount = cashOutAmount;
    }


    /**
     * Stores the activity-driven discount apart from the coupon discount below; this class never
     * combines either one with sellPrice or itemOrigAmount.
     */
    @Column(name = "activity_discount_amount")
    private BigDecimal activityDiscountAmount;

    public BigDecimal getActivityDiscountAmount() {
        return activityDiscountAmount;
    }

    public void setActivityDiscountAmount(BigDecimal activityDiscountAmount) {
        this.activityDiscountAmount = activityDiscountAmount;
    }


    @Column(name = "coupon_discount_amount")
    private BigDecimal couponDiscountAmount;

    public BigDecimal getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(BigDecimal couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    // 套餐id
    @Column(name = "package_id")
    private Long packageId;

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    // 套餐名称
    @Column(name = "package_name")
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 加价商品总金额, (原价 - 优惠金额) * 商品数(itemNum)
     */
    @Column(name = "markup_amount")
    private BigDecimal markupAmount;

    /**
     * 加价商品总数
     */
    @Column(name = "markup_num")
    private Integer markupNum;

    /**
     * markupAmount is only stored, never derived here; under the formula on the field, an original
     * price of 10 with 2 off and an itemNum of 3 would be stored as (10 - 2) * 3 = 24.
     */
    public BigDecimal getMarkupAmount() {
        return markupAmount;
    }

    public void setMarkupAmount(BigDecimal markupAmount) {
        this.markupAmount = markupAmount;
    }

    public Integer getMarkupNum() {
        return markupNum;
    }

    public void setMarkupNum(Integer markupNum) {
        this.markupNum = markupNum;
    }

    /**
     * 批次号
     */
    @Column(name = "batch_no")
    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
    /**
     * 南昌名称
     */
    @Column(name = "nc_name")
    private String ncName;

    public String getNcName() {
        return ncName;
    }

    public void setNcName(String ncName) {
        this.ncName = ncName;
    }

    /**
     * sellPrice is kept exactly as given; an original amount of 100 with 15 already discounted
     * gives 85 under the rule on the field, and no code here checks that relation.
     */
    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    // 赠送商品成本合计
    public BigDecimal getGiftDeduction() {
        return giftDeduction;
    }

    public void setGiftDeduction(BigDecimal giftDeduction) {
        this.giftDeduction = giftDeduction;
    }

    /**
     * 是否组合套餐
     */
    @Column(name = "is_combined_package")
    private Integer isCombinedPackage;

    /**
     * isCombinedPackage is an Integer flag rather than a boolean, so it can be null; compare it
     * with equals, since == on boxed Integers compares references outside the small cached range.
     */
    public Integer getIsCombinedPackage() {
        return isCombinedPackage;
    }

    public void setIsCombinedPackage(Integer isCombinedPackage) {
        this.isCombinedPackage = isCombinedPackage;
    }

    /**
     * 组合套餐活动id
     */
    @Column(name = "combined_package_activity_id")
    private Long combinedPackageActivityId;

    public Long getCombinedPackageActivityId() {
        return combinedPackageActivityId;
    }

    public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
        this.combinedPackageActivityId = combinedPackageActivityId;
    }
}

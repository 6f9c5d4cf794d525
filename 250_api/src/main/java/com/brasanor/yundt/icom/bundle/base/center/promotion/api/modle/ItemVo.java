/*
 * Holds one item as the promotion engine sees it: SKU, item, shop, seller and shelf ids, a
 * quantity, BigDecimal prices and amounts, brand and category id lists, and fields for activities,
 * coupons, combined packages, exchanges, gifts and point deduction. Five collection fields start
 * as empty HashMap or ArrayList instances, so a freshly built item can be added to or iterated
 * without null checks. Per-activity discounts live in activityDiscountAmount and are found with
 * getDiscountAmountByActivityId, while addExtendsAttribute writes free-form extras into
 * extendsAttribute. Getters and setters pass field references straight through, with no copying.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Swagger annotations here and on each field only describe the model in generated API docs;
 * they change no runtime behaviour.
 */
@ApiModel(value = "ItemVo", description = "活动引擎商品")
public class ItemVo implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * streams written before a compatible field change still deserialize; serializing an item also
     * needs every list element and every extendsAttribute value to be Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Money values are BigDecimal so that arithmetic on them stays exact; like every
     * non-collection field, they stay null until set.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "origPrice", value = "origPrice")
    private BigDecimal origPrice;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private String skuId;

    /**
     * Boxed Integer, so null means not set and is distinct from 0; unboxing it in arithmetic or
     * comparisons without a null check throws NullPointerException, and the same holds for the
     * other Integer and Long fields.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Integer num;

    @ApiModelProperty(name = "exchange", value = "exchange")
    private Integer exchange;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private String shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private String itemId;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private String sellerId;

    @ApiModelProperty(name = "shelfId", value = "shelfId")
    private String shelfId;

    /**
     * Unlike the five collections initialised below, itemBrands and itemCategory start null, so
     * they must be null-checked before iterating.
     */
    @ApiModelProperty(name = "itemBrands", value = "itemBrands")
    private List<Long> itemBrands;

    @ApiModelProperty(name = "itemCategory", value = "itemCategory")
    private List<Long> itemCategory;

    @ApiModelProperty(name = "exchangeActivityId", value = "exchangeActivityId")
    private Long exchangeActivityId;

    @ApiModelProperty(name = "isCombinedPackage", value = "isCombinedPackage")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "combinedPackageActivityId", value = "combinedPackageActivityId")
    private Long combinedPackageActivityId;

    @ApiModelProperty(name = "discountPrice", value = "discountPrice")
    private BigDecimal discountPrice;

    /**
     * Starts as an empty HashMap; setLackRemainingStockMap can replace it with any map, null
     * included.
     */
    @ApiModelProperty(name = "lackRemainingStockMap", value = "lackRemainingStockMap")
    private Map<Long,Long> lackRemainingStockMap = new HashMap<>();

    @ApiModelProperty(name = "totoalDiscountAmount", value = "totoalDiscountAmount")
    private BigDecimal totoalDiscountAmount;

    @ApiModelProperty(name = "exchangePrice", value = "exchangePrice")
    private BigDecimal exchangePrice;

    @ApiModelProperty(name = "clearExchangeItem", value = "clearExchangeItem")
    private Integer clearExchangeItem;

    @ApiModelProperty(name = "shopPointDeductRuleId", value = "shopPointDeductRuleId")
    private String shopPointDeductRuleId;

    @ApiModelProperty(name = "shopPointDeductRule", value = "shopPointDeductRule")
    private Integer shopPointDeductRule;

    @ApiModelProperty(name = "minCashOutPoint", value = "minCashOutPoint")
    private Integer minCashOutPoint;

    @ApiModelProperty(name = "maxCashOutPoint", value = "maxCashOutPoint")
    private Integer maxCashOutPoint;

    /**
     * Free-form extra values keyed by string; addExtendsAttribute writes into whatever map is held
     * here, so after setExtendsAttribute(null) that call throws NullPointerException. HashMap
     * accepts null values, and a repeated key replaces the earlier value.
     */
    @ApiModelProperty(name = "extendsAttribute", value = "extendsAttribute")
    private Map<String,Object> extendsAttribute = new HashMap<>();

    @ApiModelProperty(name = "giftCost", value = "giftCost")
    private BigDecimal giftCost;

    @ApiModelProperty(name = "giftSkuList", value = "giftSkuList")
    private List<String> giftSkuList = new ArrayList<>();

    @ApiModelProperty(name = "couponId", value = "couponId")
    private Long couponId;

    @ApiModelProperty(name = "activityList", value = "activityList")
    private List<Long> activityList = new ArrayList<>();

    @ApiModelProperty(name = "discountTotalPrice", value = "discountTotalPrice")
    private BigDecimal discountTotalPrice;

    /**
     * The entries getDiscountAmountByActivityId scans; when two entries share an activity id, only
     * the first one in list order is ever found.
     */
    @ApiModelProperty(name = "activityDiscountAmount", value = "activityDiscountAmount")
    private List<DiscountAmount> activityDiscountAmount = new ArrayList<>();

    /**
     * Writes into the live map, so an existing key is overwritten: adding k twice keeps only the
     * second value.
     */
    public void addExtendsAttribute(String key, Object value) {
        extendsAttribute.put(key, value);
    }

    /**
     * The discount this item got from the activity, or null when it got none.
     */
    public DiscountAmount getDiscountAmountByActivityId(Long activityId) {
        // Linear scan in list order that returns the first match; entries with a null activityId
        // are skipped before equals, and a null argument matches nothing because Long.equals(null)
        // is false. Example: entries with ids 7, null and 9 queried with 9 return the third entry,
        // and queried with null return null. The list must not have been set to null.
        for (DiscountAmount amount : activityDiscountAmount) {
            if (amount.getActivityId() != null && amount.getActivityId().equals(activityId)) {
                return amount;
            }
        }
        return null;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(BigDecimal origPrice) {
        this.origPrice = origPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getExchange() {
        return exchange;
    }

    public void setExchange(Integer exchange) {
        this.exchange = exchange;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getShelfId() {
        return shelfId;
    }

    public void setShelfId(String shelfId) {
        this.shelfId = shelfId;
    }

    public List<Long> getItemBrands() {
        return itemBrands;
    }

    public void setItemBrands(List<Long> itemBrands) {
        this.itemBrands = itemBrands;
    }

    public List<Long> getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(List<Long> itemCategory) {
        this.itemCategory = itemCategory;
    }

    public Long getExchangeActivityId() {
        return exchangeActivityId;
    }

    public void setExchangeActivityId(Long exchangeActivityId) {
        this.exchangeActivityId = exchangeActivityId;
    }

    public Integer getIsCombinedPackage() {
        return isCombinedPackage;
    }

    public void setIsCombinedPackage(Integer isCombinedPackage) {
        this.isCombinedPackage = isCombinedPackage;
    }

    public Long getCombinedPackageActivityId() {
        return combinedPackageActivityId;
    }

    public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
        this.combinedPackageActivityId = combinedPackageActivityId;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Returns the live map, so changes made through the result show up on this item.
     */
    public Map<Long,Long> getLackRemainingStockMap() {
        return lackRemainingStockMap;
    }

    /**
     * Keeps the caller's map by reference; later changes the caller makes to it are seen here too.
     */
    public void setLackRemainingStockMap(Map<Long,Long> lackRemainingStockMap) {
        this.lackRemainingStockMap = lackRemainingStockMap;
    }

    public BigDecimal getTotoalDiscountAmount() {
        return totoalDiscountAmount;
    }

    public void setTotoalDiscountAmount(BigDecimal totoalDiscountAmount) {
        this.totoalDiscountAmount = totoalDiscountAmount;
    }

    public BigDecimal getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public Integer getClearExchangeItem() {
        return clearExchangeItem;
    }

    public void setClearExchangeItem(Integer clearExchangeItem) {
        this.clearExchangeItem = clearExchangeItem;
    }

    public String getShopPointDeductRuleId() {
        return shopPointDeductRuleId;
    }

    public void setShopPointDeductRuleId(String shopPointDeductRuleId) {
        this.shopPointDeductRuleId = shopPointDeductRuleId;
    }

    public Integer getShopPointDeductRule() {
        return shopPointDeductRule;
    }

    public void setShopPointDeductRule(Integer shopPointDeductRule) {
        this.shopPointDeductRule = shopPointDeductRule;
    }

    public Integer getMinCashOutPoint() {
        return minCashOutPoint;
    }

    public void setMinCashOutPoint(Integer minCashOutPoint) {
        this.minCashOutPoint = minCashOutPoint;
    }

    public Integer getMaxCashOutPoint() {
        return maxCashOutPoint;
    }

    public void setMaxCashOutPoint(Integer maxCashOutPoint) {
        this.maxCashOutPoint = maxCashOutPoint;
    }

    public Map<String,Object> getExtendsAttribute() {
        return extendsAttribute;
    }

    /**
     * Stores the given map as is; if it rejects put, as an unmodifiable map does,
     * addExtendsAttribute throws UnsupportedOperationException.
     */
    public void setExtendsAttribute(Map<String,Object> extendsAttribute) {
        this.extendsAttribute = extendsAttribute;
    }

    public BigDecimal getGiftCost() {
        return giftCost;
    }

    public void setGiftCost(BigDecimal giftCost) {
        this.giftCost = giftCost;
    }

    public List<String> getGiftSkuList() {
        return giftSkuList;
    }

    public void setGiftSkuList(List<String> giftSkuList) {
        this.giftSkuList = giftSkuList;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public List<Long> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<Long> activityList) {
        this.activityList = activityList;
    }

    public BigDecimal getDiscountTotalPrice() {
        return discountTotalPrice;
    }

    public void setDiscountTotalPrice(BigDecimal discountTotalPrice) {
        this.discountTotalPrice = discountTotalPrice;
    }

    /**
     * Returns the same list getDiscountAmountByActivityId scans, so entries added through it are
     * found at once.
     */
    public List<DiscountAmount> getActivityDiscountAmount() {
        return activityDiscountAmount;
    }

    public void setActivityDiscountAmount(List<DiscountAmount> activityDiscountAmount) {
        this.activityDiscountAmount = activityDiscountAmount;
    }
}

/*
 * Carries one goods item in a coupon-activity request: its identity, regular price and gross
 * margin, activity price and margin, unit and stock, and its category at big, middle and small
 * levels, each with a code and a description. It is a plain bean of private fields with get/set
 * pairs and no logic. Every field starts null, and nothing here relates the activity figures to
 * the regular ones or checks that the category levels agree.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class ItemsReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    /**
     * Regular item price. Compare BigDecimal values with compareTo, not equals, because equals
     * also compares scale: 9.9 and 9.90 are unequal under equals but compare as 0.
     */
    @ApiModelProperty(name = "price", value = "商品价格")
    private BigDecimal price;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * A boxed Long, so null means not supplied; unboxing a null stock into a long throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "stock", value = "库存")
    private Long stock;

    /**
     * Gross-margin rate at the regular price, per its annotation. The class fixes no scale and
     * does not say whether the value is a fraction or a percentage.
     */
    @ApiModelProperty(name = "rate", value = "毛利率")
    private BigDecimal rate;

    /**
     * Price during the activity, held next to price so both can be shown. Neither value is
     * computed from the other here.
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private BigDecimal activityPrice;

    /**
     * Gross margin at the activity price, stored as given rather than derived from activityPrice
     * and price.
     */
    @ApiModelProperty(name = "activityRate", value = "活动毛利率")
    private BigDecimal activityRate;

    /**
     * The category ID is held as text, not a number, so a leading zero or a non-numeric code
     * passes through unchanged.
     */
    @ApiModelProperty(name = "category", value = "类别ID")
    private String category;

    @ApiModelProperty(name = "categoryDesc", value = "类别描述")
    private String categoryDesc;

    /**
     * The small (s), middle (m) and big (b) category levels each keep a code and a description in
     * separate fields, all set independently.
     */
    @ApiModelProperty(name = "sCategory", value = "小类")
    private String sCategory;

    @ApiModelProperty(name = "sCategoryDesc", value = "小类描述")
    private String sCategoryDesc;

    @ApiModelProperty(name = "mCategory", value = "中类")
    private String mCategory;

    @ApiModelProperty(name = "mCategoryDesc", value = "中类描述")
    private String mCategoryDesc;

    @ApiModelProperty(name = "bCategory", value = "大类")
    private String bCategory;

    @ApiModelProperty(name = "bCategoryDesc", value = "大类描述")
    private String bCategoryDesc;

    /**
     * Per its annotation, holds an ID at the product, material-category, or big/middle/small
     * level. It is kept apart from the per-level fields above, and descCondition is its
     * description counterpart.
     */
    @ApiModelProperty(name = "categoryCondition", value = "产品/物料类别/大类中类/小类ID")
    private String categoryCondition;

    @ApiModelProperty(name = "descCondition", value = "产品/物料类别/大类中类/小类描述")
    private String descCondition;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public BigDecimal getActivityRate() {
        return activityRate;
    }

    public void setActivityRate(BigDecimal activityRate) {
        this.activityRate = activityRate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    /**
     * Spelled getsCategory, not getSCategory. Under the JavaBeans decapitalize rule, getSCategory
     * would yield the property SCategory, while this spelling yields sCategory, matching the field
     * and the annotation name.
     */
    public String getsCategory() {
        return sCategory;
    }

    public void setsCategory(String sCategory) {
        this.sCategory = sCategory;
    }

    public String getsCategoryDesc() {
        return sCategoryDesc;
    }

    public void setsCategoryDesc(String sCategoryDesc) {
        this.sCategoryDesc = sCategoryDesc;
    }

    /**
     * Same lowercase-after-get spelling as getsCategory, so the derived property name stays
     * mCategory.
     */
    public String getmCategory() {
        return mCategory;
    }

    public void setmCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public String getmCategoryDesc() {
        return mCategoryDesc;
    }

    public void setmCategoryDesc(String mCategoryDesc) {
        this.mCategoryDesc = mCategoryDesc;
    }

    /**
     * Same lowercase-after-get spelling as getsCategory, so the derived property name stays
     * bCategory.
     */
    public String getbCategory() {
        return bCategory;
    }

    public void setbCategory(String bCategory) {
        this.bCategory = bCategory;
    }

    public String getbCategoryDesc() {
        return bCategoryDesc;
    }

    public void setbCategoryDesc(String bCategoryDesc) {
        this.bCategoryDesc = bCategoryDesc;
    }

    public String getCategoryCondition() {
        return categoryCondition;
    }

    public void setCategoryCondition(String categoryCondition) {
        this.categoryCondition = categoryCondition;
    }

    public String getDescCondition() {
        return descCondition;
    }

    public void setDescCondition(String descCondition) {
        this.descCondition = descCondition;
    }
}

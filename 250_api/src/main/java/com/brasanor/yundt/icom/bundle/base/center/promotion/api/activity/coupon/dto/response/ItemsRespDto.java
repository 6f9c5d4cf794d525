/*
 * Describes one product in a coupon context, carrying its regular price and gross margin beside an
 * activity price and activity margin. It also holds stock and a three-level category path with
 * descriptions. It extends BaseVo, and every field has a plain getter and setter with no
 * derivation, so nothing here computes the activity figures from the regular ones. The category
 * accessors keep a lowercase letter after get and set, as in getsCategory, matching the field
 * spelling.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class ItemsRespDto extends BaseVo {
    
    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    @ApiModelProperty(name = "price", value = "商品价格")
    private BigDecimal price;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * Stock is a Long wrapper and stays null when never set, so unboxing it for arithmetic would
     * throw NullPointerException.
     */
    @ApiModelProperty(name = "stock", value = "库存")
    private Long stock;

    /**
     * Margin and price are separate fields. Changing price does not update rate, so callers must
     * set both together.
     */
    @ApiModelProperty(name = "rate", value = "毛利率")
    private BigDecimal rate;

    /**
     * Activity price and activity margin mirror price and rate for the promotion, and each pair is
     * set independently.
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "activityRate", value = "活动毛利率")
    private BigDecimal activityRate;

    /**
     * category and categoryDesc hold a general category id and label, separate from the small,
     * middle and large category fields below.
     */
    @ApiModelProperty(name = "category", value = "类别ID")
    private String category;

    @ApiModelProperty(name = "categoryDesc", value = "类别描述")
    private String categoryDesc;

    /**
     * Small category, the finest of the three levels. mCategory is the middle level and bCategory
     * the large one, each with its own description field.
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
     * Named with a lowercase s after get so the accessor matches the field sCategory. Renaming it
     * to getSCategory would change the property name that JavaBeans introspection derives to
     * SCategory.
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
     * Follows the same naming pattern as the small and middle category accessors; keep all three
     * consistent when editing.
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
}

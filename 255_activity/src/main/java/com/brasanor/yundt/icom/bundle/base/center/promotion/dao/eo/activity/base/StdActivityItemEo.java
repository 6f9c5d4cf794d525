/*
 * Maps an mk_activity_item row, one product or SKU taking part in an activity, with its display
 * data, tax rate, category, three stock counters, activity price and PV, status, shop and SKU
 * description. The class only stores values. The stock fields are independent Longs and no
 * accessor recomputes one from another, so any rule that links original, remaining and activity
 * stock must be kept by the caller.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 活动商品表
 */
@Table(name = "mk_activity_item")
public class StdActivityItemEo extends BaseEo {
	/** 活动商品类型 */
	@Column(name = "item_type")
	private String itemType;
	/** 商品id */
	@Column(name = "item_id")
	private Long itemId;
	/** 商品skuid */
	@Column(name = "sku_id")
	private Long skuId;
	/** 商品名称 */
	@Column(name = "item_name")
	private String itemName;
	/** 图片链接地址 */
	@Column(name = "picture")
	private String picture;
	/** 税率 */
	@Column(name = "tax_rate")
	private Float taxRate;
	/** 商品品类编码 */
	@Column(name = "category_code")
	private String categoryCode;
	/** 附件数量 */
	@Column(name = "attach_num")
	private Integer attachNum;
	/** 初始化库存 */
	@Column(name = "original_stock")
	private Long originalStock;
	/** 剩余库存 */
	@Column(name = "remaining_stock")
	private Long remainingStock;
	/** 活动库存量 */
	@Column(name = "activity_stock")
	private Long activityStock;
	/** 活动id */
	@Column(name = "activity_id")
	private Long activityId;
	/** 活动商品金额 */
	@Column(name = "activity_price")
	private BigDecimal activityPrice;
	/** 活动商品PV */
	@Column(name = "activity_pv")
	private Long activityPv;
	/** 商品状态 */
	@Column(name = "status")
	private String  status;
    
	
	/** 扩展字段 */
	@Column(name = "extension")
	private String extension;
	
    /** 门店ID */
    @Column(name = "shop_id")
    private Long shopId;

    /** Sku描述  */
    @Column(name = "sku_desc")
    private String skuDesc;
   
	
	
	
	public static StdActivityItemEo newInstance() {
		return newInstance(StdActivityItemEo.class);
	}

	/**
	 * Activity, original and remaining stock are separate nullable Longs, and setting one leaves
	 * the others unchanged; for example, setting remaining stock to 5 does not touch an original
	 * stock of 10.
	 */
	public Long getActivityStock() {
		return activityStock;
	}

	public void setActivityStock(Long activityStock) {
		this.activityStock = activityStock;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setOriginalStock(Long originalStock) {
		this.originalStock = originalStock;
	}

	public Long getOriginalStock() {
		return originalStock;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getActivityId() {
		return activityId;
	}

	/**
	 * The price is a BigDecimal, so its scale is whatever the caller supplied, and the setter does
	 * no rounding.
	 */
	public void setActivityPrice(BigDecimal activityPrice) {
		this.activityPrice = activityPrice;
	}

	public BigDecimal getActivityPrice() {
		return activityPrice;
	}

	/**
	 * PV is a Long here, unlike the BigDecimal price, so it holds only whole numbers.
	 */
	public void setActivityPv(Long activityPv) {
		this.activityPv = activityPv;
	}

	public Long getActivityPv() {
		return activityPv;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public Long getSkuId() {
		return skuId;
	}

	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	/**
	 * The tax rate is held as a nullable Float, so a caller that unboxes it to a primitive float
	 * gets a NullPointerException when it was never set.
	 */
	public void setTaxRate(Float taxRate) {
		this.taxRate = taxRate;
	}

	public Float getTaxRate() {
		return taxRate;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public Integer getAttachNum() {
		return attachNum;
	}

	public void setAttachNum(Integer attachNum) {
		this.attachNum = attachNum;
	}

	public Long getRemainingStock() {
		return remainingStock;
	}

	public void setRemainingStock(Long remainingStock) {
		this.remainingStock = remainingStock;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Status is free text and is checked nowhere here, so any value passed is stored.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }
	
}

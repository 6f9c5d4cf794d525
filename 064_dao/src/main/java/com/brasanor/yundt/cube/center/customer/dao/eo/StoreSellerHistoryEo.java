/*
 * Maps one row of cs_store_seller_history, which records a seller–store pairing with its supply
 * flag, brand, store category and parent distribution. The fields mirror the columns one to one
 * and carry no logic. The store is keyed by a String id, while the seller and the parent
 * distribution use Long ids.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 商家药店关系历史
 */
@Table(name = "cs_store_seller_history")
public class StoreSellerHistoryEo extends CubeBaseEo {

    @Column(name = "seller_id")
    private Long sellerId;
    /**
     * Stored as a String, unlike the Long seller id, so lookups against it must compare text
     * values.
     */
    @Column(name = "store_id")
    private String storeId;
    /**
     * Integer wrapper for the if_supply column, null when unset. This class does not fix its
     * allowed values.
     */
    @Column(name = "if_supply")
    private Integer ifSupply;
    @Column(name = "brand")
    private String brand;
    @Column(name = "store_category_code")
    private String storeCategoryCode;
    /**
     * The parent distribution is kept both by id and by code, and nothing here keeps the two in
     * step.
     */
    @Column(name = "parent_distribution_id")
    private Long parentDistributionId;
    @Column(name = "parent_distribution_code")
    private String parentDistributionCode;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getIfSupply() {
        return ifSupply;
    }

    public void setIfSupply(Integer ifSupply) {
        this.ifSupply = ifSupply;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getStoreCategoryCode() {
        return storeCategoryCode;
    }

    public void setStoreCategoryCode(String storeCategoryCode) {
        this.storeCategoryCode = storeCategoryCode;
    }

    public Long getParentDistributionId() {
        return parentDistributionId;
    }

    public void setParentDistributionId(Long parentDistributionId) {
        this.parentDistributionId = parentDistributionId;
    }

    public String getParentDistributionCode() {
        return parentDistributionCode;
    }

    public void setParentDistributionCode(String parentDistributionCode) {
        this.parentDistributionCode = parentDistributionCode;
    }
}

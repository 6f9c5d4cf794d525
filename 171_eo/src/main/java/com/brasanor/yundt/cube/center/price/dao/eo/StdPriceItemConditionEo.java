/*
 * Maps product-side filter values to pr_price_item_condition and, like StdCustomerConditionEo,
 * links to another record through relateType and relateId. Each filter field (sku ids, item ids,
 * types, back-end category ids, brand ids and the ext category column) is one String rather than a
 * collection. The accessors copy these in and out unchanged, so any separator or parsing lives in
 * the calling code.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 商品条件 EO 对象
 * StdPriceItemConditionEo
 * </p>
 *
 */
@Table(name = "pr_price_item_condition")
public class StdPriceItemConditionEo extends CubeBaseEo {

    /**
    * 货品IDS
    */
    @Column(name = "sku_ids")
    private String skuIds;

    /**
    * 商品Id
    */
    @Column(name = "item_ids")
    private String itemIds;

    /**
    * 商品类型
    */
    @Column(name = "item_types")
    private String itemTypes;

    /**
    * 商品后台类目
    */
    @Column(name = "item_back_dir_ids")
    private String itemBackDirIds;

    /**
    * 商品品牌
    */
    @Column(name = "item_brand_ids")
    private String itemBrandIds;

    /**
    * 关联类型
    */
    @Column(name = "relate_type")
    private String relateType;

    /**
    * 关联ID
    */
    @Column(name = "relate_id")
    private Long relateId;

    /**
    * 组织ID
    */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
    * 商品后台类目ext
    */
    @Column(name = "item_back_dir_ids_ext")
    private String itemBackDirIdsExt;

    /**
     * skuIds and itemIds are separate columns; setting one does not narrow or update the other.
     */
    public String getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(String skuIds) {
        this.skuIds = skuIds;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
    }

    /**
     * itemBackDirIds and itemBackDirIdsExt are written by separate setters, so they can disagree;
     * this class does not keep them in step.
     */
    public String getItemBackDirIds() {
        return itemBackDirIds;
    }

    public void setItemBackDirIds(String itemBackDirIds) {
        this.itemBackDirIds = itemBackDirIds;
    }

    public String getItemBrandIds() {
        return itemBrandIds;
    }

    public void setItemBrandIds(String itemBrandIds) {
        this.itemBrandIds = itemBrandIds;
    }

    /**
     * relateType is a String while relateId is a Long, and the class sets no rule on which type
     * values are allowed.
     */
    public String getRelateType() {
        return relateType;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

    public Long getRelateId() {
        return relateId;
    }

    public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    /**
     * Returns a boxed Long that is null when unset, so check it before unboxing.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getItemBackDirIdsExt() {
        return itemBackDirIdsExt;
    }

    public void setItemBackDirIdsExt(String itemBackDirIdsExt) {
        this.itemBackDirIdsExt = itemBackDirIdsExt;
    }
}

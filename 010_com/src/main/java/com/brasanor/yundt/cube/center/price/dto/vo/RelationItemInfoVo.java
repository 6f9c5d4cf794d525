/*
 * Holds counts summarising a policy's item restrictions: linked SKUs, back-end categories, item
 * types and brands, plus the number of excluded items. Each value is exposed through plain setters
 * and getters.
 */
package com.brasanor.yundt.cube.center.price.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 商品限制条件详情VO
 *
 */
@ApiModel(value="RelationItemInfoVo", description="商品限制条件")
public class RelationItemInfoVo {

    /**
     * Integer rather than int, so an unset count reads as null instead of zero, and no setter
     * rejects negatives.
     */
    @ApiModelProperty(name = "skuIdNum", value = "商品sku个数")
    private Integer skuIdNum;

    @ApiModelProperty(name = "itemBackDirIdNum", value = "后台类目个数")
    private Integer itemBackDirIdNum;

    /**
     * The excluded-item count is stored on its own and is not subtracted from or checked against
     * skuIdNum.
     */
    @ApiModelProperty(name = "rejectItemCount", value = "剔除商品数")
    private Integer rejectItemCount;

    @ApiModelProperty(name = "itemTypeNum", value = "商品类型个数")
    private Integer itemTypeNum;

    @ApiModelProperty(name = "itemBrandIdNum", value = "商品品牌个数")
    private Integer itemBrandIdNum;

    public void setSkuIdNum(Integer skuIdNum) {
        this.skuIdNum = skuIdNum;
    }

    public void setItemBackDirIdNum(Integer itemBackDirIdNum) {
        this.itemBackDirIdNum = itemBackDirIdNum;
    }

    public void setRejectItemCount(Integer rejectItemCount) {
        this.rejectItemCount = rejectItemCount;
    }

    public void setItemTypeNum(Integer itemTypeNum) {
        this.itemTypeNum = itemTypeNum;
    }

    public void setItemBrandIdNum(Integer itemBrandIdNum) {
        this.itemBrandIdNum = itemBrandIdNum;
    }

    /**
     * Getters return the stored value unchanged, null included.
     */
    public Integer getSkuIdNum() {
        return skuIdNum;
    }

    public Integer getItemBackDirIdNum() {
        return itemBackDirIdNum;
    }

    public Integer getRejectItemCount() {
        return rejectItemCount;
    }

    public Integer getItemTypeNum() {
        return itemTypeNum;
    }

    public Integer getItemBrandIdNum() {
        return itemBrandIdNum;
    }
}

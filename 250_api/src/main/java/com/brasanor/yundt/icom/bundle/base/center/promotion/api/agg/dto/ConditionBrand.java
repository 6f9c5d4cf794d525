/*
 * Holds one brand condition: a brand id and an exclude flag that starts false, so the brand is
 * included unless the flag is set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto;

public class ConditionBrand {

    /*
   * 商品品牌id
   */
    private Long brandId;

    /*
     * 不包含
     */
    private Boolean exclude = false;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Boolean getExclude() {
        return exclude;
    }

    public void setExclude(Boolean exclude) {
        this.exclude = exclude;
    }
}

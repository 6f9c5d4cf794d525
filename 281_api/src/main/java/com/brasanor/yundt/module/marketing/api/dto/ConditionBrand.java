/*
 * Holds one brand ID and an exclude flag that starts as false, so a new instance counts as
 * including the brand unless set otherwise.
 */
package com.brasanor.yundt.module.marketing.api.dto;

public class ConditionBrand {
    /**
     * 品牌ID
     */
    private Long brandId;

    /**
     * 是否排除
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

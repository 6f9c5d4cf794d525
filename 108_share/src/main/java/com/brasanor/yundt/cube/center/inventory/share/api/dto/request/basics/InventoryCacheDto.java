/*
 * Describes one inventory cache slot and renders its address. getCacheKey joins classify, group,
 * key and an optional field name, while initLuaCacheKey also packs in the validate flag and the
 * upper and lower limits.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request.basics;

import java.math.BigDecimal;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * @description: 库存修改缓存实体类
 */
@Data
public  class InventoryCacheDto {
    public static final String GROUP_INVENTORY = "_inventory";
    public static final String GROUP_SOURCE = "_source";
    public static final String GROUP_SOURCE_INVENTORY = "_source_inventory";
    public static final String GROUP_SPLIT = ":";
    public static final String VALIDATE_SPLIT = "|";
    private String classify;
    private String group;
    private String key;
    private String filed;
    private String source;
    /**
     * Defaults are value zero, validate 1, lower limit zero and no upper limit.
     */
    private BigDecimal value = BigDecimal.ZERO;
    private Integer validate = 1;
    private BigDecimal upLimit;
    private BigDecimal lowerLimit = BigDecimal.ZERO;

    public InventoryCacheDto(String classify) {
        this.classify = classify;
    }

    public InventoryCacheDto() {
    }

    /**
     * Group follows classify with no separator; key and, if not blank, filed are then joined by
     * colons. Classify A, group _inventory, key W1:S1 and filed x give A_inventory:W1:S1:x, while
     * a blank filed ends the string after W1:S1.
     */
    public String getCacheKey() {
        StringBuffer keyBuffer = new StringBuffer();
        keyBuffer.append(this.getClassify()).append(this.getGroup()).append(GROUP_SPLIT).append(this.getKey());
        if (StringUtils.isNotBlank(this.getFiled())) {
            keyBuffer.append(GROUP_SPLIT).append(this.getFiled());
        }
        return keyBuffer.toString();
    }

    /**
     * Unlike getCacheKey, this always appends filed, and validate and the limits follow with no
     * separators. Each limit is written as its text followed by that text's length, and a null
     * limit is written as 01, the same as zero. Validate 1, upLimit 100 and lowerLimit 0 end the
     * string with x1100301.
     */
    public String initLuaCacheKey() {
        StringBuffer keyBuffer = new StringBuffer();
        keyBuffer.append(this.getClassify()).append(this.getGroup()).append(GROUP_SPLIT)
                .append(this.getKey()).append(GROUP_SPLIT).append(this.getFiled())
                .append(this.getValidate() == null ? 0 : this.getValidate())
                .append(this.getUpLimit() == null ? "01" : this.getUpLimit().toString()+this.getUpLimit().toString().length())
                .append(this.getLowerLimit() == null ? "01" : this.getLowerLimit().toString()+this.getLowerLimit().toString().length());
        return keyBuffer.toString();
    }
}

/*
 * Holds one condition of an account rebate rule as a Serializable bean: the rule id, the condition
 * id, an Integer item dimension type, and lists of category and brand ids.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 账户返利规则DTO
 */
public class AccountRuleEsDto implements Serializable {

    /**
     * 账户返利规则ID
     */
    private Long accountRuleId;
    /**
     * 明细ID
     */
    private Long conditionId;
    /**
     * 商品维度类型
     */
    private Integer itemDimensionType;
    /**
     * 类目ID
     */
    private List<Long> itemCategoryIds = new ArrayList<>();
    /**
     * 品牌ID
     */
    private List<Long> itemBrandIds = new ArrayList<>();

    public Long getAccountRuleId() {
        return accountRuleId;
    }

    public void setAccountRuleId(Long accountRuleId) {
        this.accountRuleId = accountRuleId;
    }

    public Long getConditionId() {
        return conditionId;
    }

    public void setConditionId(Long conditionId) {
        this.conditionId = conditionId;
    }

    public Integer getItemDimensionType() {
        return itemDimensionType;
    }

    public void setItemDimensionType(Integer itemDimensionType) {
        this.itemDimensionType = itemDimensionType;
    }

    /**
     * Returns the live list, not a copy, so adding ids through it changes this DTO. On a fresh
     * instance it is an empty ArrayList rather than null.
     */
    public List<Long> getItemCategoryIds() {
        return itemCategoryIds;
    }

    /**
     * Stores the list reference as given. Passing null makes the getter return null afterwards,
     * and later changes to the caller's list show through here.
     */
    public void setItemCategoryIds(List<Long> itemCategoryIds) {
        this.itemCategoryIds = itemCategoryIds;
    }

    /**
     * Like the category ids, this list starts empty and is shared with the caller rather than
     * copied.
     */
    public List<Long> getItemBrandIds() {
        return itemBrandIds;
    }

    public void setItemBrandIds(List<Long> itemBrandIds) {
        this.itemBrandIds = itemBrandIds;
    }

}

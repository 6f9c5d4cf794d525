/*
 * Request model for a policy's accounting rule: an id, a list of segmented calculation rules, and
 * the items the rule covers. itemDimensionType chooses how items are scoped, with 0 for specific
 * items and 1 for categories per its annotation. Separate lists hold the items, the category ids
 * and the brand ids. Every setter keeps the given list reference as is, and every getter returns
 * it, with no copying, null handling or validation.
 */
package com.brasanor.yundt.cube.center.rebate.api.modle.policy.acccount;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.ItemBaseDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentCalcReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PolicyAccountRule {
    @ApiModelProperty(name="accountRuleId",value = "核算规则id")
    private Long accountRuleId;

    @ApiModelProperty(name = "segmentCalcRuleList",value = "分段核算规则")
    private List<PolicySegmentCalcReqDto> segmentCalcRuleList;

    /**
     * Only 0 and 1 are documented, and nothing here checks that the list matching the chosen value
     * is filled or that the other lists are empty.
     */
    @ApiModelProperty(name = "itemDimensionType", value = "参与商品维度类型: 0 指定商品  1 指定品类")
    private Integer itemDimensionType;

    @ApiModelProperty(name = "items", value = "指定商品")
    private List<ItemBaseDto> items;

    @ApiModelProperty(name = "itemCategoryIds", value = "商品类目id")
    private List<Long> itemCategoryIds;

    /**
     * Brand ids sit beside category ids, but no itemDimensionType value in the annotation names
     * them.
     */
    @ApiModelProperty(name = "itemBrandIds", value = "商品品牌id")
    private List<Long> itemBrandIds;

    public List<PolicySegmentCalcReqDto> getSegmentCalcRuleList() {
        return segmentCalcRuleList;
    }

    public void setSegmentCalcRuleList(List<PolicySegmentCalcReqDto> segmentCalcRuleList) {
        this.segmentCalcRuleList = segmentCalcRuleList;
    }

    public Integer getItemDimensionType() {
        return itemDimensionType;
    }

    public void setItemDimensionType(Integer itemDimensionType) {
        this.itemDimensionType = itemDimensionType;
    }

    public List<ItemBaseDto> getItems() {
        return items;
    }

    public void setItems(List<ItemBaseDto> items) {
        this.items = items;
    }

    public List<Long> getItemCategoryIds() {
        return itemCategoryIds;
    }

    public void setItemCategoryIds(List<Long> itemCategoryIds) {
        this.itemCategoryIds = itemCategoryIds;
    }

    public List<Long> getItemBrandIds() {
        return itemBrandIds;
    }

    public void setItemBrandIds(List<Long> itemBrandIds) {
        this.itemBrandIds = itemBrandIds;
    }

    public Long getAccountRuleId() {
        return accountRuleId;
    }

    public void setAccountRuleId(Long accountRuleId) {
        this.accountRuleId = accountRuleId;
    }
}

/*
 * Carries one segmented rule of a rebate policy from a client: the accounting rule it belongs to,
 * the per-segment calculation rules, and which goods take part. Goods are given either as named
 * items or as category and brand id lists, chosen by the dimension type. The class only stores and
 * returns these values and checks nothing.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 策略分段规则请求对象
 *
 */
public class PolicySegmentReqDto extends RequestDto {


    /**
     * Left null on create and set on edit, as its annotation says. The class does not check either
     * case, so any create-versus-edit decision lies with the caller.
     */
    @ApiModelProperty(name = "conditionId", value = "条件模板id，新增不用填，编辑需要附带")
    private Long conditionId;
    @ApiModelProperty(name = "accountRuleId", value = "核算规则id")
    private Long accountRuleId;
    @ApiModelProperty(name = "segmentCalcRuleList", value = "分段核算规则")
    private List<PolicySegmentCalcReqDto> segmentCalcRuleList;
    /**
     * Held as a nullable Integer, so an omitted value stays null rather than defaulting to 0,
     * which would read as the specific-goods choice.
     */
    @ApiModelProperty(name = "itemDimensionType", value = "参与商品维度类型: 0 指定商品  1 指定品类")
    private Integer itemDimensionType;
    @ApiModelProperty(name = "items", value = "指定商品")
    private List<ItemBaseDto> items;
    @ApiModelProperty(name = "itemCategoryIds", value = "商品类目id")
    private List<Long> itemCategoryIds;
    @ApiModelProperty(name = "itemBrandIds", value = "商品品牌id")
    private List<Long> itemBrandIds;

    public Long getConditionId() {
        return conditionId;
    }

    public void setConditionId(Long conditionId) {
        this.conditionId = conditionId;
    }

    public List<PolicySegmentCalcReqDto> getSegmentCalcRuleList() {
        return segmentCalcRuleList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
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

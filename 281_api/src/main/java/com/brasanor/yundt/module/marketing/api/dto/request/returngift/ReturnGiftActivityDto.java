/*
 * Request body for a spend-threshold promotion that gives gifts or returns a benefit. It adds
 * scope, method, type, condition and rule-tier fields to the shared PromotionActivityDto fields.
 * The codes are plain Integers and are not checked here, so any value or null passes through.
 * Tiers go in promotionContents as ReturnGiftRuleContent entries and are read together with
 * promotionCondition.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.returngift;

import com.brasanor.yundt.module.marketing.api.common.PromotionActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ReturnGiftActivityDto", description = "满赠满返活动dto")
public class ReturnGiftActivityDto extends PromotionActivityDto {

    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类")
    private Integer selectType;
    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;
    @ApiModelProperty(name = "promotionType", value = "促销类别：3 满赠，4 满返")
    private Integer promotionType;
    /**
     * The condition code decides how the tiers in promotionContents are read: 1 as tiered
     * thresholds, 2 as a rule repeating for each threshold reached.
     */
    @ApiModelProperty(name = "promotionCondition", value = "促销条件： 1 阶梯，2 每满")
    private Integer promotionCondition;
    /**
     * The list is stored and returned as the same reference, so changes made through the getter
     * show in this object.
     */
    @ApiModelProperty(name = "promotionContents", value = "促销内容条件")
    private List<ReturnGiftRuleContent> promotionContents;
    /**
     * Defaults to 1 (gift) when the caller never sets it, but a setter call with null still clears
     * it to null.
     */
    @ApiModelProperty(name = "presentType", value = "赠送类型 1 赠品, 2 积分(默认是1 赠品)")
    private Integer presentType = 1;
    @ApiModelProperty("店铺名字")
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getPresentType() {
        return presentType;
    }

    public void setPresentType(Integer presentType) {
        this.presentType = presentType;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getPromotionCondition() {
        return promotionCondition;
    }

    public void setPromotionCondition(Integer promotionCondition) {
        this.promotionCondition = promotionCondition;
    }

    public List<ReturnGiftRuleContent> getPromotionContents() {
        return promotionContents;
    }

    public void setPromotionContents(List<ReturnGiftRuleContent> promotionContents) {
        this.promotionContents = promotionContents;
    }
}
